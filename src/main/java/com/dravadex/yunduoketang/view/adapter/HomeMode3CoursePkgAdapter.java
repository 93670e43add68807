/*
 * Binds a second sectioned course-package layout. Header rows get the section title and a
 * clickable more link. Item rows show the name, the teacher names as plain text, a purchase count
 * and a price pair. The MultiTextViews teacher widget is hidden when no name remains after
 * filtering. Two spacing dimensions are read from resources once, in the constructor.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;

public class HomeMode3CoursePkgAdapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {
    public static final int TYPE_SHOW_COURSEPACKAGE = 1001;
    public static final int TYPE_MYCOURSEPACKAGE = 1002;
    public static final int TYPE_FAVORITE_COURSEPACKAGE = 1003;
    int type = TYPE_SHOW_COURSEPACKAGE;
    public int mStatus = 0;
    boolean visAgreement = false;
    ViewClickListener viewClickListener;
    Context context;
    int home_space;
    int home_bottom_space;

    public HomeMode3CoursePkgAdapter(Context context, List<CoursePackageBeanSection> list) {
        super(R.layout.item_home_mode3_course_pkg, R.layout.item_home_mode3_title, list);
        this.context = context;
        // getDimension returns float pixels, and the cast truncates them, so 12.75px becomes 12.
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
        this.type = TYPE_SHOW_COURSEPACKAGE;
    }

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    public void setViewClickListener(HomeMode3CoursePkgAdapter.ViewClickListener viewClickListener) {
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
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {
        CoursePackageBean bean = item.t;
        helper.addOnClickListener(R.id.item_course_agreement);

        MultiTextViews multiText = helper.getView(R.id.multi_text_teacher);
        multiText.setCurrentTextColor(CommonUtil.getColor(R.color.course_teacher_color));

        // Names are kept in list order and duplicates stay, because this is a list rather than a
        // name-keyed map.
        List<String> datas = new ArrayList<>();
        if(CheckUtil.isNotEmpty(bean.getRelatedTeachers())) {
            for(RelatedTeachers tt : bean.getRelatedTeachers()) {
                // Teachers with a null or empty name are skipped, but tt itself is dereferenced,
                // so every list entry must be non-null.
                if(!TextUtils.isEmpty(tt.getName())) {
                    datas.add(tt.getName());
                }
            }
        }

        // setList runs only when at least one name exists; otherwise the widget is hidden and its
        // earlier list is left as it was.
        if (datas.size() > 0) {
            multiText.setList(datas);
            multiText.setVisibility(View.VISIBLE);
        } else {
            multiText.setVisibility(View.GONE);
        }

        TextView tvPrice = helper.getView(R.id.item_course_free);

        TextView tvOldPrice = helper.getView(R.id.item_course_old_price);

        // The lesson-count view is hidden on every bind in this layout.
        helper.getView(R.id.item_course_time).setVisibility(View.GONE);
        helper.setText(R.id.item_course_name, bean.getName());

        // %d needs getTotalCount to return an integer type; 45 buyers puts 45 where %d stands.
        helper.setText(R.id.item_course_people, String.format("已有%d人购买", bean.getTotalCount()));

        double price = bean.getRealPrice();
        // The original price shows only when both prices are nonzero, and unlike the paid price it
        // has no currency suffix. It is hidden otherwise, so recycled rows stay consistent.
        if (bean.getOriginalPrice() != 0 && price != 0) {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            tvOldPrice.setText(CommonUtil.covertYuanToString(bean.getOriginalPrice()));
        } else {
            tvOldPrice.setVisibility(View.GONE);
        }

        // Zero shows the free label; otherwise the converted amount gets an RMB suffix, so an
        // amount that converts to 99 shows 99RMB. Unlike the other package adapter, no text size
        // is set here.
        if (price == 0) {
            tvPrice.setText("免费");
            tvPrice.setTextColor(CommonUtil.getColor(R.color.free_color));
        } else {
            tvPrice.setText(CommonUtil.covertYuanToString(price) + "RMB");
            tvPrice.setTextColor(CommonUtil.getColor(R.color.price_color));
        }
    }

    public interface ViewClickListener {
        void onClick(CoursePackageBean bean);
    }
}
