/*
 * Binds a sectioned course-package list. Header rows get the section title and a clickable more
 * link. Item rows show the lesson count, the name, the teachers with their head images, and a
 * price pair. The library calls convertHead for header sections and convert for item sections, and
 * the CoursePackageBean sits in each section's t. Taps on the more link and the agreement view are
 * registered with addOnClickListener, so they reach the adapter's item-child click listener.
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
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.LinkedHashMap;
import java.util.List;

public class HomeMode2CoursePkgAdapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {
    /**
     * Values for setType; the constructor starts every instance at TYPE_SHOW_COURSEPACKAGE.
     */
    public static final int TYPE_SHOW_COURSEPACKAGE = 1001;
    public static final int TYPE_MYCOURSEPACKAGE = 1002;
    public static final int TYPE_FAVORITE_COURSEPACKAGE = 1003;
    int type = TYPE_SHOW_COURSEPACKAGE;
    public int mStatus = 0;
    boolean visAgreement = false;
    ViewClickListener viewClickListener;
    Context context;

    public HomeMode2CoursePkgAdapter(Context context, List<CoursePackageBeanSection> list) {
        // BaseSectionQuickAdapter takes the item-row layout first and the section-header layout
        // second.
        super(R.layout.item_home_mode2_course, R.layout.item_home_mode2_course_title, list);
        this.context = context;
        this.type = TYPE_SHOW_COURSEPACKAGE;
    }

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    public void setViewClickListener(HomeMode2CoursePkgAdapter.ViewClickListener viewClickListener) {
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
        helper.setText(R.id.item_home_title_more, "查看更多");
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {
        CoursePackageBean bean = item.t;
        helper.addOnClickListener(R.id.item_course_agreement);

        MultiHorizontalTextImageViews multiText = helper.getView(R.id.item_course_people);

        // A LinkedHashMap keeps teachers in list order but is keyed by name, so two teachers with
        // the same name become one entry that holds the later teacher's image URL.
        LinkedHashMap<String,String> datas = new LinkedHashMap<>();
        if(CheckUtil.isNotEmpty(bean.getRelatedTeachers())) {
            for(RelatedTeachers tt : bean.getRelatedTeachers()) {
                // Entries that CheckUtil rejects are skipped before their name and head picture
                // are read.
                if(CheckUtil.isNotEmpty(tt)) {
                    datas.put(tt.getName(), CommonUtil.getImageUrl(tt.getHeadPic()));
                }
            }
        }

        multiText.setList(datas);

        TextView tvPrice = helper.getView(R.id.item_course_free);

        TextView tvOldPrice = helper.getView(R.id.item_course_old_price);

        // Prepending an empty string turns the count into text; 12 lessons gives 12 followed by
        // the lesson suffix.
        helper.setText(R.id.item_course_time, ""+ bean.getCountLesson() + "次课");
        helper.setText(R.id.item_course_name, bean.getName());

        double price = bean.getRealPrice();
        // The struck-through original price appears only when both prices are nonzero. Otherwise it
        // is hidden, so a recycled row does not keep the price its last package
        // left.
        if (bean.getOriginalPrice() != 0 && price != 0) {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            tvOldPrice.setTextColor(CommonUtil.getColor(R.color.free_def_color));
            tvOldPrice.setText("￥" + CommonUtil.covertYuanToString(bean.getOriginalPrice()));
        } else {
            tvOldPrice.setVisibility(View.GONE);
        }

        // A zero real price shows the free label at 16sp in the free color, and any other price
        // shows the currency sign and the converted amount at 12sp. Both branches set size and
        // color, so a recycled row cannot keep the other style.
        if (price == 0) {
            tvPrice.setText("免费");
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvPrice.setTextColor(CommonUtil.getColor(R.color.free_color));
        } else {
            tvPrice.setText("￥" + CommonUtil.covertYuanToString(price));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvPrice.setTextColor(CommonUtil.getColor(R.color.price_color));
        }
    }

    public interface ViewClickListener {
        void onClick(CoursePackageBean bean);
    }
}
