/*
 * Binds course sections: header rows show a title and a fixed "查看更多" label registered as a child
 * click, and item rows show a schedule line, name, teacher avatars, an optional struck-through
 * original price, the current price and a VIP tag. The schedule line depends on the course type
 * and the live flag: live courses show a date range with lesson count, some types show only the
 * count, and the rest hide it. Teachers are gathered into an ordered name-to-avatar map before
 * being handed to the custom avatar row. VIP tag visibility is fixed at construction.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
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
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * description: 首页模块课程列表
 */
public class HomeCourseMode2Adapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {

    Context context;
    /**
     * Applies to every item row; it is set only in the constructor.
     */
    boolean showVip;

    public HomeCourseMode2Adapter(Context context, boolean showVip, List<CourseBeanSection> data) {
        // The item layout goes first and the header layout second.
        super(R.layout.item_home_mode2_course, R.layout.item_home_mode2_course_title, data);
        this.context = context;
        this.showVip = showVip;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CourseBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        // The "more" label is written here on every header bind, whatever the layout contains.
        helper.setText(R.id.item_home_title_more, "查看更多");
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        CourseBean bean = item.t;

        TextView freePrice = helper.getView(R.id.item_course_free);
        TextView oldPrice = helper.getView(R.id.item_course_old_price);
        int countLesson = bean.getCountLesson();
        String startDate = bean.getBeginDate();
        String endDate = bean.getEndDate();
        // A row counts as live when type is 1 or the boxed live flag equals 1; the null check
        // keeps the equals call off null.
        if (bean.getType() == 1 || (bean.getLiveFlag() != null && bean.getLiveFlag().equals(1))) {
            if (CheckUtil.isNotEmpty(startDate) && CheckUtil.isNotEmpty(endDate)) {
                helper.setVisible(R.id.item_course_time, true);
                // With start A, end B and 8 lessons the text reads "A～B · 8次课".
                helper.setText(R.id.item_course_time, startDate + "～" + endDate + " · " + countLesson + "次课");
            } else if (CheckUtil.isNotEmpty(countLesson)) {
                helper.setText(R.id.item_course_time, countLesson + "次课");
            } else {
                helper.getView(R.id.item_course_time).setVisibility(View.GONE);
            }
        } else if (bean.getType() == 2 || bean.getType() == 0 || bean.getType() == 4 || bean.getType() == 5 || bean.getType() == 6) {
            helper.setVisible(R.id.item_course_time, true);
            helper.setText(R.id.item_course_time, countLesson + "次课");
        } else {
            helper.getView(R.id.item_course_time).setVisibility(View.GONE);
        }

        helper.setText(R.id.item_course_name, bean.getName());

        MultiHorizontalTextImageViews views = helper.getView(R.id.item_course_people);

        // Insertion order keeps teachers in list order, and a repeated name keeps its first
        // position but takes the later avatar URL.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (bean.getRelatedTeachers() != null) {
            List<RelatedTeachers> relatedTeachers = bean.getRelatedTeachers();
            for (int i = 0; i < relatedTeachers.size(); i++) {
                RelatedTeachers ballot = relatedTeachers.get(i);
                if (CheckUtil.isNotEmpty(ballot)) {
                    // CommonUtil turns each head picture path into a full image URL.
                    map.put(ballot.getName(), CommonUtil.getImageUrl(ballot.getHeadPic()));
                }
            }
            // An empty map hides the view but the list is still passed to it; a non-empty map
            // makes it visible again.
            if (map.size() <= 0) {
                views.setVisibility(View.GONE);
            } else {
                views.setVisibility(View.VISIBLE);
            }
            views.setList(map);
        } else {
            views.setVisibility(View.GONE);
        }

        // Only the real price is used here, with no current-price option.
        double price = bean.getRealPrice();

        // The struck-through original price shows only when both prices are non-zero; otherwise
        // it is hidden.
        if (bean.getOriginalPrice() != 0 && price != 0) {
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.getPaint().setAntiAlias(true);//抗锯齿
            // The original price is converted from yuan and drawn with a strike-through in the
            // default price color.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            oldPrice.setTextColor(CommonUtil.getColor(R.color.free_def_color));
            oldPrice.setText("￥" + CommonUtil.covertYuanToString(bean.getOriginalPrice()));
        } else {
            oldPrice.setVisibility(View.GONE);
        }

        if (price == 0f) {
            freePrice.setText("免费");
            // Free rows use 16sp and priced rows 12sp; both branches set the size, so recycled
            // rows get the right one.
            freePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            freePrice.setTextColor(CommonUtil.getColor(R.color.free_color));
        } else {
            // A non-zero price is converted from yuan and shown after a yuan sign in the price
            // color.
            freePrice.setText("￥" + CommonUtil.covertYuanToString(price));
            freePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            freePrice.setTextColor(CommonUtil.getColor(R.color.price_color));
        }

        // The VIP tag gets a blue gradient background on every bind.
        CommonUtil.setGradientDrawable(helper.getView(R.id.tv_vip), R.color.blue);
        // setGone here shows the tag when showVip is true and removes it otherwise.
        helper.setGone(R.id.tv_vip, showVip);
    }
}
