/*
 * Binds course-package sections into a sectioned list: header rows show a title and register their
 * "more" control as a child click, and item rows show cover, name, totals, stage and class counts
 * and one status text. What that status text shows depends on the adapter-wide type: price,
 * learning progress, or a cancel-favorite control. The host sets type, agreement visibility and
 * the favor listener through setters, and convert reads them on every bind, so changes reach only
 * rows bound afterwards. Agreement taps go through the base adapter's child-click mechanism, while
 * cancel-favorite taps go to FavorClickListener with the row position taken at bind time.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.widget.ImageTextView;

import java.util.List;

/**
 * description: 首页底部课程适配器
 */
public class HomeCourseFooterAdapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {

    /**
     * Mode values compared in convert to choose what item_course_free shows; the adapter starts in
     * the show-all mode.
     */
    public final static int TYPE_SHOW_COURSEPACKAGE = 1001;//默认显示全部
    public final static int TYPE_MYCOURSEPACKAGE = 1002;//我的课程包
    public final static int TYPE_FAVORITE_COURSEPACKAGE = 1003;//收藏课程包

    /**
     * Receives the position of a row whose cancel-favorite text was tapped; it may stay null,
     * which is checked at click time.
     */
    FavorClickListener listener;
    Context context;
    int type = TYPE_SHOW_COURSEPACKAGE;
    /**
     * Pixel sizes read from dimension resources and truncated by the int cast, so for example
     * 7.5px becomes 7.
     */
    int home_space;
    int home_bottom_space;
    public int mStatus = 0;
    /**
     * Only one of two conditions for the agreement row; each bean's own protocol flag must also be
     * true.
     */
    boolean visAgreement = false;

    /**
     * 设置是否显示协议
     *
     * @param visAgreement
     */
    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    public HomeCourseFooterAdapter(Context context, int sectionHeadResId, int layoutResId, List<CoursePackageBeanSection> data) {
        super(sectionHeadResId, layoutResId, data);
        this.context = context;
        // Dimensions are resolved once, here, from the given context's resources.
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);

        // Same value as the field initializer; a later setType call replaces it.
        type = TYPE_SHOW_COURSEPACKAGE;
    }

    public void setViewClickListener(FavorClickListener viewClickListener) {
        this.listener = viewClickListener;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Already-bound rows keep their old status text until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoursePackageBeanSection item) {
        // Registering item_home_title_more as a child click lets the base adapter's child-click
        // listener receive header "more" taps.
        helper.setText(R.id.item_home_title_name, item.header);
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {
        // Item rows carry their package in t; header rows go to convertHead instead.
        CoursePackageBean bean = item.t;

        ImageView image = helper.getView(R.id.item_course_image);
        TextView item_home_title_name = helper.getView(R.id.item_home_title_name);
        TextView item_course_people = helper.getView(R.id.item_course_people);
        ImageTextView item_course_free = helper.getView(R.id.item_course_free);
        TextView item_course_count = helper.getView(R.id.item_course_count);
        LinearLayout item_course_agreement = helper.getView(R.id.item_course_agreement);
        // Both branches set visibility, so a recycled row never keeps the previous item's
        // agreement state.
        item_course_agreement.setVisibility(bean.isShowProtocol() && visAgreement ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.item_course_agreement);
        FrameLayout itemCheckLayout = helper.getView(R.id.item_course_check_layout);
        CheckBox itemCheck = helper.getView(R.id.item_course_check);
        TextViewUtils.setText(item_home_title_name, bean.getName());
        // The total is shown as a plain decimal string, e.g. 120 becomes "120".
        TextViewUtils.setText(item_course_people, String.valueOf(bean.getTotalCount()));
        // The cover path is turned into a full URL by CommonUtil, and the default image is shown
        // while loading and on failure.
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(bean.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(image);

        // With 3 stages and 12 class types the text reads "阶段 3 | 课程 12".
        TextViewUtils.setText(item_course_count, "阶段 " + bean.getStageCount() + " | 课程 " + bean.getClassTypeCount());
        if (type == TYPE_SHOW_COURSEPACKAGE) {
            // An exact zero price shows free in blue; any other price is converted from yuan by
            // CommonUtil and shown in red after a yuan sign.
            if (bean.getRealPrice() == 0) {
                item_course_free.setText("免费");
                item_course_free.setTextColor(CommonUtil.getColor(R.color.blue));
            } else {
                item_course_free.setText("￥" + CommonUtil.covertYuanToString(bean.getRealPrice()));
                item_course_free.setTextColor(CommonUtil.getColor(R.color.red));
            }
        } else if (type == TYPE_MYCOURSEPACKAGE) {
            //进度等于课程包的
            item_course_free.setText("学习进度：" + bean.getClassPackageLearnPercent() + "%");
            // Progress 45 gives "学习进度：45%" in red.
            item_course_free.setTextColor(CommonUtil.getColor(R.color.red));
        } else if (type == TYPE_FAVORITE_COURSEPACKAGE) {
            // The click later reports this bind-time position, not the position at the moment of
            // the tap.
            int position = helper.getAdapterPosition();
            Logger.d("取消收藏:" + position);
            // In this mode the status text gets a left icon and a gray cancel label instead of a
            // price.
            item_course_free.setDrawableLeft(context.getResources().getDrawable(R.mipmap.pitchon));
            item_course_free.setText("取消收藏");
            item_course_free.setTextColor(CommonUtil.getColor(R.color.gray_four));
            item_course_free.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the tap does nothing.
                    if (CheckUtil.isNotEmpty(listener))
                        listener.onClick(position);
                }
            });
        }
    }

    /**
     * Callback for cancel-favorite taps, given the adapter position of the row.
     */
    public interface FavorClickListener {
        void onClick(int position);
    }
}
