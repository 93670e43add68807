/*
 * Binds a sectioned list of course packages. Header rows get a title and a clickable "more" view.
 * Content rows get a cover, a name, stage, lesson and learner counts, a status line that depends
 * on the mode, an optional agreement row and an edit-mode checkbox. The mode set through setType
 * decides whether the status line shows the price, the learning progress or a cancel-favorite
 * action, and mStatus decides whether the checkbox layer shows. Checkbox changes are written
 * straight into each CoursePackageBean, so the data list itself holds the selection. None of the
 * setters calls notifyDataSetChanged, so visible rows change only when they are bound again.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;

import java.util.List;

// 列表类型1 课程套餐封装
public class HomeCoursePkgMode1Adapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {

    /**
     * Display modes compared in convert to choose what the status text view shows; a value other
     * than these three leaves that view untouched by the mode branch.
     */
    public static final int TYPE_SHOW_COURSEPACKAGE = 1001;
    public static final int TYPE_MYCOURSEPACKAGE = 1002;
    public static final int TYPE_FAVORITE_COURSEPACKAGE = 1003;//收藏的课程


    /**
     * Starts in show mode; the constructor assigns the same value again.
     */
    int type = TYPE_SHOW_COURSEPACKAGE;//默认  展示

    /**
     * 0 hides the checkbox layer on every row; any other value shows it.
     */
    public int mStatus = 0;// 编辑模式

    /**
     * Checked together with each bean's isShowProtocol flag, so the agreement row appears only
     * when both are true.
     */
    boolean visAgreement=false;//查看协议

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    Context context;

    public HomeCoursePkgMode1Adapter(Context context, List<CoursePackageBeanSection> data) {
        // The first layout is used for content rows and the second for section headers.
        super(R.layout.item_home_mode1_footer_course, R.layout.item_home_mode1_title, data);
        this.context = context;
        type=TYPE_SHOW_COURSEPACKAGE;
    }

    ViewClickListener viewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoursePackageBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        // Clicks on the "more" view go to the adapter's item-child click listener with the
        // header's position, so the host decides what to open.
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {
        final CoursePackageBean cb = item.t;
        ImageView image = helper.getView(R.id.item_course_image);
        TextView name = helper.getView(R.id.item_home_title_name);
        TextView people = helper.getView(R.id.item_course_people);
        TextView free = helper.getView(R.id.item_course_free);
        LinearLayout lin_agreement= helper.getView(R.id.item_course_agreement);
        lin_agreement.setVisibility(cb.isShowProtocol()&&visAgreement?View.VISIBLE:View.GONE);
        // Taps on the agreement row also go to the item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.item_course_agreement);

        FrameLayout frameLayout = helper.getView(R.id.item_course_check_layout);
        CheckBox checkBox = helper.getView(R.id.item_course_check);
        TextViewUtils.setText(name, cb.getName());
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(cb.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(image);

        StringBuilder pe = new StringBuilder();
        // Example: a stage count of 3, 12 lessons and 450 learners give "阶段 3 • 课程 12 • 450人已学习".
        pe.append("阶段 ").append(cb.getStageCount()).append(" • 课程 ").append(cb.getCountLesson()).append(" • ");
        pe.append(cb.getTotalCount()).append("人已学习");
        TextViewUtils.setText(people, pe.toString());


        if (type == TYPE_SHOW_COURSEPACKAGE) {
            // A price of exactly 0 shows the free label in the free colour instead of a formatted
            // amount.
            if (cb.getRealPrice() == 0) {
                free.setText("免费");
                free.setTextColor(CommonUtil.getColor(R.color.free_color));
            } else {

                String price = CommonUtil.covertYuanToString(cb.getRealPrice());
                String price_before = price;//整数
                String price_after = "";
                // The formatted price is split at the dot so the integer part can be drawn larger:
                // "128.50" becomes "128" and "50". A string without a dot keeps everything in the
                // integer part and an empty fraction.
                if (price.contains(".")) {
                    String[] prits = price.split("\\.");
                    if (prits.length > 1) {
                        price_before = prits[0];
                        price_after = prits[1];
                    }
                }
                SpanUtils spanUtils = new SpanUtils();
                // The currency sign and integer part are bold at 14sp and the fraction is 12sp,
                // all in the price colour.
                spanUtils.append("￥" + price_before).setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color)).setFontSize(SizeUtils.sp2px(14)).setBold()
                        .append(".").setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color))
                        .append(price_after).setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color)).setFontSize(SizeUtils.sp2px(12));
                free.setText(spanUtils.create());
            }
        } else if (type == TYPE_MYCOURSEPACKAGE) {
            // Example: a learn percent of 40 shows "学习进度：40%" in blue.
            free.setText("学习进度：" + cb.getClassPackageLearnPercent() + "%");
            free.setTextColor(CommonUtil.getColor(R.color.blue));
        } else if (type==TYPE_FAVORITE_COURSEPACKAGE){//收藏的课程（亮的收藏状态）

            Drawable dar = context.getResources().getDrawable(R.mipmap.pitchon);
            // setCompoundDrawables uses the bounds as given, so they are set to the drawable's
            // minimum size first; with empty bounds the icon would not show.
            dar.setBounds(0, 0, dar.getMinimumWidth(), dar.getMinimumHeight());
            free.setCompoundDrawables(dar, null, null, null);
            free.setText("取消收藏");
            free.setTextColor(CommonUtil.getColor(R.color.gray_four));
            // The listener captures this row's bean, so the callback receives the package that was
            // shown when the row was last bound.
            free.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 取消收藏
                    if (CheckUtil.isNotEmpty(viewClickListener)) {
                        viewClickListener.onClick(cb);
                    }
                }
            });

        }


        if (mStatus == 0) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
        }

        // The checked state is set before the listener is attached. The recycled row's old
        // listener is cleared first so it cannot write this state back into the previous bean.
        checkBox.setOnCheckedChangeListener(null);
        if (cb.isChose()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the bean in step with the box, so a recycled row that binds the same bean
                // again restores the user's choice.
                cb.setChose(isChecked);
            }
        });
    }

    /**
     * Renders text into a white bitmap with the glyphs cut out as transparent pixels, so whatever
     * lies under the bitmap shows through the letters. The width is the measured text width plus
     * 10 and the height is the text size plus 10. Example: textSize 30 and a measured width of 60
     * give a 70 by 40 bitmap.
     */
    public Bitmap createBitmap(String text, int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        //设置xfermode为SRC_OUT，显示底层图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        //text的宽度
        int width = (int) paint.measureText(text) + 10;
        //text的高度
        int height = textSize + 10;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        //画底色
        canvas.drawColor(Color.WHITE);
        // The white fill must come first: SRC_OUT keeps source pixels only where the destination
        // is transparent, so drawing over opaque white clears the glyph pixels. The text starts 5
        // pixels in, with its baseline at textSize.
        canvas.drawText(text, 5, textSize, paint);

        return bitmap;
    }


    /**
     * Callback for the cancel-favorite action in favorite mode; it receives the bean of the tapped
     * row.
     */
    public interface ViewClickListener {
        void onClick(CoursePackageBean cb);
    }
}
