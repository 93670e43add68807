/*
 * Binds CourseNewBean items into the item_home_mode2_course row. The row holds a strip of teacher
 * names with head pictures, a two-line price, a VIP tag and a schedule line. The teacher strip and
 * the schedule line are set GONE when they have nothing to show, so the row height follows the
 * data. Each convert call rebuilds its map, span and string builder, so nothing carries over from
 * a recycled row.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.LinkedHashMap;
import java.util.List;

public class CourseListAdapterModeThree extends BaseQuickAdapter<CourseNewBean, BaseViewHolder> {

    public CourseListAdapterModeThree() {
        super(R.layout.item_home_mode2_course, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean item) {
        MultiHorizontalTextImageViews teacherView = helper.getView(R.id.item_course_people);
        // Keyed by teacher name in list order. A repeated name keeps its first position but takes
        // the later head picture, so teachers A, B, A give two entries, A then B.
        LinkedHashMap<String, String> textAndImageMaps = new LinkedHashMap<>();
        List<CourseNewBean.RelatedTeachersBean> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)) {
            for (CourseNewBean.RelatedTeachersBean bean : relatedTeachers) {
                // Null entries and empty names are skipped.
                if (CheckUtil.isNotEmpty(bean) && !TextUtils.isEmpty(bean.getName())) {
                    textAndImageMaps.put(bean.getName(), CommonUtil.getImageUrl(bean.getHeadPic()));
                }
            }
        }
        teacherView.setList(textAndImageMaps);
        teacherView.setVisibility(textAndImageMaps.size() > 0 ? View.VISIBLE : View.GONE);
        SpanUtils spanUtils = new SpanUtils();

        // Free rows show only the bold 16sp label. Paid rows put the bold 14sp real price on the
        // first line and the struck-through original price on a second line, at 10sp and aligned
        // to the opposite edge.
        if (item.getRealPrice() == 0) {
            spanUtils.append("免费")
                    .setForegroundColor(CommonUtil.getColor(R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(16))
                    .setBold();
        } else {
            spanUtils.append("￥" + CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(CommonUtil.getColor(R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(14))
                    .setBold()
                    .appendLine()
                    .append("￥" + CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(CommonUtil.getColor(R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10))
                    .setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough();
        }
        // Only a memberFlag of exactly 1 shows the tag.
        boolean isShowVip = 1 == item.getMemberFlag() ? true : false;
        TextView tvVip = helper.getView(R.id.tv_vip);
        // The tag background is reapplied in blue on every bind, whether or not the tag is
        // visible.
        CommonUtil.setGradientDrawable(tvVip, R.color.blue);
        tvVip.setVisibility(isShowVip ? View.VISIBLE : View.GONE);
        helper.setText(R.id.item_course_name, item.getName())
                .setText(R.id.item_course_free, spanUtils.create());

        String beginDate = item.getBeginDate();
        String endDate = item.getEndDate();
        StringBuilder sb = new StringBuilder();
        // A date range is written only for live courses (liveFlag 1) that have both dates; for
        // example, begin 03-01 and end 03-10 give 03-01～03-10.
        if (item.getLiveFlag() == 1) {
            if (CheckUtil.isNotEmpty(beginDate) && CheckUtil.isNotEmpty(endDate)) {
                sb.append(beginDate);
                sb.append("～");
                sb.append(endDate);
            }
        }
        // The middle-dot separator is added only after a range was written.
        if (CheckUtil.isNotEmpty(sb.toString())) {
            sb.append(" " + "\u00b7" + " ");
        }
        TextView tvCount = helper.getView(R.id.item_course_time);
        int courseNumNew = item.getCountLesson();
        // The lesson count is appended only when remoteFlag is 0. With a range and 8 lessons the
        // line reads 03-01～03-10 · 8次课; without a range it reads 8次课.
        if (item.getRemoteFlag() == 0) {
            sb.append(courseNumNew);
            sb.append("次课");
        }
        // When neither part was added, the line is removed with GONE.
        if (CheckUtil.isNotEmpty(sb.toString())) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(sb.toString());
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

}
