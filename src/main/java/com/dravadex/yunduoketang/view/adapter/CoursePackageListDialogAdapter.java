/*
 * Binds the courses inside a course package for a dialog list, with one of two row styles fixed at
 * construction: paid rows show study progress, and unpaid rows show price and learner count. Each
 * row gets a type badge drawable and opens the course detail screen on tap. hasMeet scans the
 * whole data list, so the title guideline offset of every row depends on whether any item is a
 * type-5 course.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;

import java.util.Locale;

public class CoursePackageListDialogAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /**
     * Set once in the constructor; it decides between the progress and the price descriptions for
     * every row.
     */
    private boolean isPaid;

    public CoursePackageListDialogAdapter(boolean isPaid) {
        super(R.layout.item_coursepackage_detail_mode2_dialog);
        this.isPaid = isPaid;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tv_title = helper.getView(R.id.tv_title);

        tv_title.setTextColor(CommonUtil.getColor(R.color.black_2a));

        TextView tv_type = helper.getView(R.id.tv_type);
        String type = item.getTypeName();

        // The long type name is shortened to "一对一" before it is drawn into the type badge.
        if ("一对一约课".equalsIgnoreCase(type)){
            type = "一对一";
        }
        Guideline guideline = helper.getView(R.id.guideline);
        // 49dp normally, and 59dp for all rows when at least one item in the list is type 5.
        guideline.setGuidelineBegin(SizeUtils.dp2px(hasMeet()? 59 : 49));

        TextView tv_desc = helper.getView(R.id.tv_desc);
        final SpanUtils spanUtils = new SpanUtils();
        // Here it only picks the badge tint: a finished course gets the faded blue colours, and
        // the tap still opens the detail page.
        boolean canClick = true; //true 未学完  false 已学完
        if (isPaid) {
            String ctLearnCount = item.getCtLearnCount();
            float countF = 0;
            // A progress string that is not a number leaves progress at 0, so the row reads "未学习";
            // a null string does the same.
            try {
                countF = Float.valueOf(ctLearnCount);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // Progress is read as a percentage: "45.5" shows "已学45.5%" using the raw string, 100
            // or more shows "已学完" and greys the title, and 0 or less shows "未学习".
            if (countF > 0 && countF < 100F) {
                spanUtils.append(String.format(Locale.CHINA,"已学%s%%",ctLearnCount)).setForegroundColor(CommonUtil.getColor(R.color.gray_four));
                canClick = true;
            } else if (countF >= 100F) {
                tv_title.setTextColor(CommonUtil.getColor(R.color.gray_four));
                spanUtils.append("已学完").setForegroundColor(CommonUtil.getColor(R.color.gray_four));
                canClick = false;
            } else {
                canClick = true;
                spanUtils.append("未学习").setForegroundColor(CommonUtil.getColor(R.color.blue));
            }
        } else {
            final String moenyStr = CommonUtil.covertYuanToString(item.getRealPrice());
            // A positive price shows "￥" plus the converted amount in red, otherwise "免费"; the
            // following setBold applies to that price span before the learner count is appended.
            if (item.getRealPrice() > 0) {
                spanUtils.append(String.format(Locale.CHINA, "￥%s   ", moenyStr)).setForegroundColor(CommonUtil.getColor(R.color.red));
            } else {
                spanUtils.append("免费   ").setForegroundColor(CommonUtil.getColor(R.color.black_2a));
            }
            spanUtils.setBold().append(String.format(Locale.CHINA, "%d人学习", getLearnedCount(item))).setForegroundColor(CommonUtil.getColor(R.color.gray_four));
        }
        tv_desc.setText(spanUtils.create());
        final Drawable typeDrawable = getTypeDrawable(!canClick, type);
        tv_type.setCompoundDrawablesWithIntrinsicBounds(typeDrawable, null, null, null);
        helper.itemView.setOnClickListener(v->{
            ModeController.startCourseDetailActivity(mContext, item.getClassTypeId());
        });
    }


    /**
     * Learner count is base number plus paid number, e.g. 30 + 12 shows "42人学习".
     */
    private int getLearnedCount(CourseBean item) {
        return item.getBaseNum() + item.getPayNum();
    }

    /**
     * Linear scan over the adapter's data that stops at the first type-5 item; it runs on every
     * row bind.
     */
    private boolean hasMeet() {
        for (CourseBean child : getData()) {
            if (isMeet(child)) {
                return true;
            }
        }
        return false;
    }

    private boolean isMeet(CourseBean courseBean) {
        return courseBean.getType() == 5;//5: 一对一约课
    }

    /**
     * Faded blue_t40 colours when learned, plain blue otherwise; the type text is handed to
     * DrawableUtils to build the badge.
     */
    private Drawable getTypeDrawable(boolean isHasLearned, String type) {
        return DrawableUtils.getShapeDrawable(
                type, mContext, isHasLearned ? R.color.blue_t40 : R.color.blue,
                isHasLearned ? R.color.select_blue_t40 : R.color.select_blue
        );
    }
}
