/*
 * Binds each course package to a list row: teacher names go into a MultiTextViews strip, and the
 * price becomes one two-line styled text. The buyer count, VIP badge and name go into their own
 * views. BaseQuickAdapter calls convert for each bound row with the item at that position, so
 * every view is set again from the item on each bind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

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
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageAdapterModeTwo extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {

    public CoursePackageAdapterModeTwo() {
        super(R.layout.item_course_package_mode2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {
        MultiTextViews multiTextViews = helper.getView(R.id.multi_text_teacher);
        // Only non-empty teacher names are kept; if none remain, the strip is hidden rather than
        // shown blank.
        List<String> textList = new ArrayList<>();
        List<RelatedTeachers> teachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(teachers)) {
            for (RelatedTeachers temp : teachers) {
                if (!TextUtils.isEmpty(temp.getName())) {
                    textList.add(temp.getName());
                }
            }
        }
        multiTextViews.setList(textList);
        multiTextViews.setCurrentTextColor(CommonUtil.getColor(R.color.course_teacher_color));
        multiTextViews.setVisibility(textList.size() > 0 ? View.VISIBLE : View.GONE);
        final SpanUtils spanUtils = new SpanUtils();
        // A real price of exactly zero selects the free layout; its first line is a white space,
        // so "免费" sits on the second line like the real price does in the priced layout.
        if (item.getRealPrice() == 0.0) {
            spanUtils.append(" ").setForegroundColor(ContextCompat.getColor(mContext,R.color.white)).setFontSize(SizeUtils.sp2px(10f)).appendLine()
                    .append("免费").setForegroundColor(CommonUtil.getColor(R.color.free_color)).setFontSize(SizeUtils.sp2px(12)).setBold();
        } else {
            // Priced layout: the original price, struck through and right-aligned, goes on line
            // one, then the real price in the price colour with a smaller " RMB" suffix goes on
            // line two.
            spanUtils.append("￥"+CommonUtil.covertYuanToString(item.getOriginalPrice())).setForegroundColor(ContextCompat.getColor(mContext,R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10f)).setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough().appendLine()
                    .append(CommonUtil.covertYuanToString(item.getRealPrice())).setForegroundColor(ContextCompat.getColor(mContext,R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(12)).append(" RMB").setForegroundColor(ContextCompat.getColor(mContext,R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(10f)).setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE);
        }

        // The VIP badge shows only when the only-VIP flag equals 1; setGone hides it otherwise.
        boolean visibleVip = 1 == item.getOnlyVipFlag();
        // Shown buyers are paid count plus base number, e.g. 120 paid and 30 base give "已有150人购买".
        String buyCount = String.format("已有%1$d人购买", item.getPayCount() + item.getBaseNum());
        helper.setText(R.id.item_course_name, item.getName())
                .setText(R.id.item_course_free, spanUtils.create())
                .setText(R.id.item_course_people, buyCount)
                .setGone(R.id.img_vip, visibleVip);
        // The time view is hidden in every row this adapter binds.
        helper.getView(R.id.item_course_time).setVisibility(View.GONE);

    }


}
