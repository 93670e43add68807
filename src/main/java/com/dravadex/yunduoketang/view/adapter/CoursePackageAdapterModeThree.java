/*
 * Binds CoursePackageNewBean items into the item_course_package_mode3 row: a teacher strip with
 * names and head pictures, a two-line price, a VIP-only tag, the name and a lesson count. Colors
 * are resolved through ContextCompat with the adapter's context. The teacher strip is hidden when
 * no named teacher exists, while the lesson count line is always filled.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.LinkedHashMap;
import java.util.List;

public class CoursePackageAdapterModeThree extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {

    public CoursePackageAdapterModeThree() {
        super(R.layout.item_course_package_mode3);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {
        MultiHorizontalTextImageViews teacherView = helper.getView(R.id.item_course_people);
        // Keyed by name in list order, so a repeated name appears once, in its first position,
        // with the later head picture.
        LinkedHashMap<String, String> textAndImageMaps = new LinkedHashMap<>();
        List<RelatedTeachers> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)) {
            for (RelatedTeachers bean : relatedTeachers) {
                // Only teachers with a non-empty name are added.
                if (!TextUtils.isEmpty(bean.getName())) {
                    textAndImageMaps.put(bean.getName(), CommonUtil.getImageUrl(bean.getHeadPic()));
                }
            }
        }
        teacherView.setList(textAndImageMaps);

        teacherView.setVisibility(textAndImageMaps.size() > 0 ? View.VISIBLE : View.GONE);
        SpanUtils spanUtils = new SpanUtils();
        // Free rows put a white two-space 14sp line above the bold 16sp 免费, so they take two lines
        // like paid rows. Paid rows show the bold 14sp real price above the struck-through
        // original price at 10sp, aligned to the opposite edge.
        if (item.getRealPrice() == 0) {
            spanUtils.append("  ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                    .setFontSize(SizeUtils.sp2px(14))
                    .appendLine()
                    .append("免费")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(16))
                    .setBold();
        } else {
            spanUtils.append("￥" + CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(14))
                    .setBold()
                    .appendLine()
                    .append("￥" + CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10))
                    .setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough();
        }
        // Driven by onlyVipFlag, not memberFlag as in the course adapters; only a value of 1 shows
        // the tag.
        boolean isShowVip = 1 == item.getOnlyVipFlag() ? true : false;
        TextView tvVip = helper.getView(R.id.tv_vip);
        CommonUtil.setGradientDrawable(tvVip,R.color.blue);
        tvVip.setVisibility(isShowVip ? View.VISIBLE : View.GONE);
        String name = item.getName();
        helper.setText(R.id.item_course_name,name)
                .setText(R.id.item_course_free, spanUtils.create());
        // Always set, even for zero: 0 lessons reads 0次课.
        String count = item.getCountLesson() + "次课";
        helper.setText(R.id.item_course_time,count);
    }

}
