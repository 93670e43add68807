/*
 * Binds CourseNewBean items into the item_course_course_mode2 row: teacher names, a two-line
 * price, a buyer-count line, a VIP tag and an optional live date range. convert gathers the values
 * and then sets the texts and the VIP visibility in one chained holder call. getPriceContent is
 * its helper and returns a SpanUtils that is not yet built; convert finishes it with create().
 * Views with nothing to show are set GONE.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CourseListAdapterModeTwo extends BaseQuickAdapter<CourseNewBean, BaseViewHolder> {

    public CourseListAdapterModeTwo() {
        super(R.layout.item_course_course_mode2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean item) {
        MultiTextViews teacherView = helper.getView(R.id.multi_text_teacher);
        // A plain list, so repeated names stay repeated; only entries whose name passes the
        // emptiness check are kept.
        List<String> list = new ArrayList<>();
        List<CourseNewBean.RelatedTeachersBean> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)) {
            for (CourseNewBean.RelatedTeachersBean bean : relatedTeachers) {
                String name = bean.getName();
                if (CheckUtil.isNotEmpty(name)) {
                    list.add(name);
                }
            }
        }
        teacherView.setCurrentTextColor(CommonUtil.getColor(R.color.course_teacher_color));
        teacherView.setList(list);
        // The strip is hidden when no teacher name survived the filter.
        teacherView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        SpanUtils priceContent = getPriceContent(item);

        // True only when memberFlag is 1.
        boolean isFlag = 1 == item.getMemberFlag() ? true : false;
        int personCount = item.getBuyNum();
        int personCountMax = item.getBuyNumMax();
        String buyPeople = "";
        // A positive purchase limit is shown in front of the count: limit 50 with 12 buyers gives
        // 限购50人   已有12人购买. A limit of zero or less gives 已有12人购买. Locale.CHINA fixes the number
        // formatting regardless of the device locale.
        if (personCountMax > 0) {
            buyPeople = String.format(Locale.CHINA, "限购%1$d人   已有%2$d人购买", personCountMax, personCount);
        } else {
            buyPeople = String.format(Locale.CHINA, "已有%1$d人购买", personCount);
        }
        TextView tvVip = helper.getView(R.id.img_vip);
        CommonUtil.setGradientDrawable(tvVip, R.color.blue);
        // setGone shows the VIP tag (VISIBLE) when isFlag is true and hides it with GONE when
        // false.
        helper.setText(R.id.item_course_name, item.getName())
                .setText(R.id.item_course_free, priceContent.create())
                .setText(R.id.item_course_people, buyPeople)
                .setGone(R.id.img_vip, isFlag);

        String beginDate = item.getBeginDate();
        String endDate = item.getEndDate();
        StringBuilder sb = new StringBuilder();
        // Only live courses (liveFlag 1) with both dates get a range such as 03-01～03-10. Unlike
        // the mode-three adapter, no lesson count is added here.
        if (item.getLiveFlag() == 1) {
            if (CheckUtil.isNotEmpty(beginDate) && CheckUtil.isNotEmpty(endDate)) {
                sb.append(beginDate);
                sb.append("～");
                sb.append(endDate);
            }
        }
        TextView tvCount = helper.getView(R.id.item_course_time);
        if (CheckUtil.isNotEmpty(sb.toString())) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(sb.toString());
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the two-line price span without calling create(). For free items, a white 10sp space
     * fills the first line so the label sits on the second line, as in paid rows, and bold 12sp 免费
     * follows. For paid items, the original price comes first, struck through in gray at 10sp and
     * aligned to the opposite edge. The next line holds the bold 12sp real price, followed by RMB
     * at 10sp, also opposite-aligned.
     */
    @NonNull
    private SpanUtils getPriceContent(CourseNewBean item) {
        SpanUtils spanUtils = new SpanUtils();
        if (item.getRealPrice() == 0) {
            spanUtils.append(" ")
                    .setForegroundColor(CommonUtil.getColor(R.color.white))
                    .setFontSize(SizeUtils.sp2px(10))
                    .appendLine()
                    .append("免费")
                    .setForegroundColor(CommonUtil.getColor(R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(12))
                    .setBold();
        } else {
            spanUtils.append("￥" + CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(CommonUtil.getColor(R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10))
                    .setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough()
                    .appendLine()
                    .append(CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setBold()
                    .setForegroundColor(CommonUtil.getColor(R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(12))
                    .append(" RMB")
                    .setBold()
                    .setForegroundColor(CommonUtil.getColor(R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(10))
                    .setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE);
        }
        return spanUtils;
    }
}
