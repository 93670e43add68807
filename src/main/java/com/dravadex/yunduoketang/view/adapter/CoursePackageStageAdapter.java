/*
 * Binds package stage course cards: each row gets a white shadowed card and a title led by an
 * inline type badge. It then shows either study progress or price and learner count, depending on
 * the isPaid flag fixed at construction. getTitle builds the badge through DrawableUtils and wraps
 * it in CenterAlignImageSpan, which redraws the image centred on the text line. Tapping a row
 * opens the course detail screen.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.widget.ShadowDrawable;

import java.util.Locale;

public class CoursePackageStageAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    private boolean isPaid;
    public CoursePackageStageAdapter(int layoutResId,boolean isPaid) {
        super(layoutResId);
        this.isPaid = isPaid;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        TextView textView = helper.getView(R.id.title);
        LinearLayout contentView =  helper.getView(R.id.course_pk_two);
        // White card background with a shadow from ShadowDrawable; it is set again each time a row
        // is bound.
        ShadowDrawable.setShadowDrawable(contentView, Color.parseColor("#ffffff"), 8,
                Color.parseColor("#26858689"), 8, 0, 0);
        textView.setText(getTitle(item));

        TextView tv_amount = helper.getView(R.id.amount);
        TextView tv_price = helper.getView(R.id.price);

        if (isPaid) {
            setPaid(tv_amount, tv_price, item);
        } else {
            setUnpaid(tv_amount, tv_price, item);
        }
        // An item whose data is not valid shows a "课程已过期" toast, and the detail screen is opened
        // in either case.
        helper.itemView.setOnClickListener(v -> {
            if(!item.isDataValid()){
                ToastUtil.showStringToast(YunApplation.context, "课程已过期");

            }
            ModeController.startCourseDetailActivity(mContext, item.getClassTypeId());
        });
    }

    private  SpannableString getTitle(CourseBean courseBean) {
        String type = courseBean.getTypeName();

        if ("一对一约课".equalsIgnoreCase(type)){
            type = "一对一";
        }
        final Drawable typeDrawable = DrawableUtils.getShapeDrawable(
                type, mContext, R.color.blue,
                R.color.select_blue
        );
        // The "[icon]" placeholder covers the first six characters; the span over exactly that
        // range replaces it with the badge, leaving a space before the course name.
        String text ="[icon] "+courseBean.getName();
        SpannableString span = new SpannableString(text);
        // Bounds must be set before the span draws, because draw reads getBounds().bottom for the
        // centring.
        typeDrawable.setBounds(0, 0, typeDrawable.getIntrinsicWidth(), typeDrawable.getIntrinsicHeight());
        // 设置图片对齐方式 , 这里设置居中对齐
        span.setSpan( new CenterAlignImageSpan(typeDrawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, "[icon]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Draws its image vertically centred on the text line, ignoring the alignment passed to the
     * constructor when positioning.
     */
    class CenterAlignImageSpan extends ImageSpan {
        CenterAlignImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom,
                         @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt lineMetrics = paint.getFontMetricsInt();
            // Line centre (baseline plus the average of ascent and descent) minus half the image
            // height; e.g. y=50, ascent=-40, descent=10, bottom=20 gives 70/2-10=25, so the image
            // spans 25 to 45 around the centre 35.
            int transY = (y + lineMetrics.descent + y + lineMetrics.ascent) / 2 - b.getBounds().bottom / 2;
            // save and restore keep the translation from affecting the rest of the text drawing.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    private void setUnpaid(TextView tv_amount, TextView tv_price, CourseBean courseBean) {
        tv_amount.setVisibility(View.VISIBLE);
        // Learner count is pay number plus base number, e.g. 12 + 30 shows "42人学习".
        tv_amount.setText(String.format(Locale.CHINA,"%s人学习", courseBean.getPayNum() +courseBean.getBaseNum()));
        final SpanUtils spanUtils = new SpanUtils();
        final Double realPrice = courseBean.getRealPrice();
        // Price text is appended only when CheckUtil accepts realPrice; otherwise tv_price gets a
        // span with nothing appended. A positive price shows "￥" and the amount in red, and zero
        // or less shows "免费".
        if (CheckUtil.isNotEmpty(realPrice)) {
            if (realPrice > 0.0) {
                spanUtils.append(String.format(Locale.CHINA, "￥%s", CommonUtil.covertYuanToString(courseBean.getRealPrice().doubleValue()))).setBold()
                        .setForegroundColor(CommonUtil.getColor(R.color.red));
            } else {
                spanUtils.append("免费").setBold().setForegroundColor(CommonUtil.getColor(R.color.free_color));
            }
        }
        tv_price.setText(spanUtils.create());
    }

    private void setPaid(TextView tv_amount, TextView tv_price, CourseBean courseBean) {
        // INVISIBLE rather than GONE hides the count but keeps its space in the layout.
        tv_amount.setVisibility(View.INVISIBLE);

        final SpanUtils spanUtils = new SpanUtils();
        String ctLearnCount = courseBean.getCtLearnCount();
        float countF = 0;
        try {
            // A non-numeric or null progress value falls back to 0 and shows "未学习".
            countF = Float.valueOf(ctLearnCount);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        // Above 0 and below 100 shows "已学" plus the raw string, 100 or more shows "已学完", and
        // anything else shows "未学习".
        if (countF > 0 && countF < 100F) {
            spanUtils.append(String.format(Locale.CHINA, "已学%s%%", ctLearnCount)).setForegroundColor(CommonUtil.getColor(R.color.gray_four));
        } else if (countF >= 100F) {
            spanUtils.append("已学完").setForegroundColor(CommonUtil.getColor(R.color.gray_four));
        } else {
            spanUtils.append("未学习").setForegroundColor(CommonUtil.getColor(R.color.blue));
        }
        tv_price.setText(spanUtils.create());
    }


}
