/*
 * Binds course sections: header rows show only a title, and item rows show teacher names, a VIP
 * marker, a live-course date range, name, purchase counts and a price with an optional original
 * price. Teacher names are collected in list order and handed to the multi-text view, which is
 * hidden when no usable name remains. The purchase line includes a limit only when the course sets
 * a positive maximum. Prices carry an "RMB" suffix instead of a yuan sign.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 首页模块课程列表
 */
public class HomeCourseMode3Adapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {

    Context context;
    /**
     * Set only in the constructor; it drives the img_vip visibility on every row.
     */
    boolean showVip;

    public HomeCourseMode3Adapter(Context context, boolean showVip, List<CourseBeanSection> data) {
        // The item layout goes first and the header layout second.
        super(R.layout.item_home_mode3_course, R.layout.item_home_mode3_title, data);
        this.context = context;
        this.showVip = showVip;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CourseBeanSection item) {
        // Unlike the other home adapters, no "more" child click is registered, so header taps are
        // not reported as child clicks.
        helper.setText(R.id.item_home_title_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        CourseBean bean = item.t;

        MultiTextViews multiTextViews = helper.getView(R.id.multi_text_teacher);
        // The teacher text color is set before the list is supplied.
        multiTextViews.setCurrentTextColor(CommonUtil.getColor(R.color.course_teacher_color));
        List<String> list = new ArrayList<>();
        // Names go into a plain list, so duplicate teacher names are all kept, and null entries
        // rejected by CheckUtil are skipped.
        if (CheckUtil.isNotEmpty(bean.getRelatedTeachers())) {
            List<RelatedTeachers> relatedTeachers = bean.getRelatedTeachers();
            for (int i = 0; i < relatedTeachers.size(); i++) {
                RelatedTeachers ballot = relatedTeachers.get(i);
                if (CheckUtil.isNotEmpty(ballot)) {
                    list.add(ballot.getName());
                }
            }
            if (list.size() > 0) {
                multiTextViews.setList(list);
                multiTextViews.setVisibility(View.VISIBLE);
            } else {
                multiTextViews.setVisibility(View.GONE);
            }
        } else {
            multiTextViews.setVisibility(View.GONE);
        }

        TextView freePrice = helper.getView(R.id.item_course_free);
        TextView oldPrice = helper.getView(R.id.item_course_old_price);
        TextView vipPrice = helper.getView(R.id.img_vip);
        vipPrice.setVisibility(showVip ? View.VISIBLE : View.GONE);
        String startDate = bean.getBeginDate();
        String endDate = bean.getEndDate();
        // The live test matches the other mode adapter, but only the date range "A～B" is shown,
        // without a lesson count.
        if (bean.getType() == 1 || (bean.getLiveFlag() != null && bean.getLiveFlag().equals(1))) {
            if (CheckUtil.isNotEmpty(startDate) && CheckUtil.isNotEmpty(endDate)) {
                helper.setVisible(R.id.item_course_time, true);
                helper.setText(R.id.item_course_time, startDate + "～" + endDate);
            } else {
                helper.getView(R.id.item_course_time).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.item_course_time).setVisibility(View.GONE);
        }

        helper.setText(R.id.item_course_name, bean.getName());
        // A maximum of zero or less means no limit is shown, giving e.g. "已有5人购买"; with a maximum
        // of 30 and 12 buyers the text reads "限购30人   已有12人购买".
        if (bean.getBuyNumMax() <= 0) {
            helper.setText(R.id.item_course_people, String.format("已有%d人购买", bean.getActualNum()));
        } else {
            helper.setText(R.id.item_course_people, String.format("限购%1$d人   已有%2$d人购买", bean.getBuyNumMax(), bean.getActualNum()));
        }
        double price = bean.getRealPrice();
        // The old price is hidden before the price branches run, so free courses never show it.
        oldPrice.setVisibility(View.GONE);
        if (price == 0f) {
            freePrice.setText("免费");
            freePrice.setTextColor(CommonUtil.getColor(R.color.free_color));
        } else {
            // The yuan-converted price is followed by "RMB", for example "99RMB" when CommonUtil
            // returns "99".
            freePrice.setText(CommonUtil.covertYuanToString(price) + "RMB");
            freePrice.setTextColor(CommonUtil.getColor(R.color.price_color));
            // The old price is only ever made visible here; a recycled row whose new item lacks it
            // keeps it hidden.
            if (bean.getOriginalPrice() > 0) {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.getPaint().setAntiAlias(true);//抗锯齿
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                // The original price is shown struck through, without the RMB suffix.
                oldPrice.setText(CommonUtil.covertYuanToString(bean.getOriginalPrice()));
            }
        }
    }
}
