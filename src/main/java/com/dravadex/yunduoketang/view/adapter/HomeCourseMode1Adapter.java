/*
 * Binds course sections into a two-column style list: header rows show a title with a clickable
 * "more" control, and item rows show cover, name, buyer count, price and a VIP badge. Each item's
 * horizontal padding depends on whether its section position is even or odd, so the two columns
 * get asymmetric gutters. The price comes from either the current or the real price, depending on
 * setShowCurrentPrice, and is drawn as a span with a bold integer part and a smaller fractional
 * part. VIP badge visibility is fixed at construction.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

/**
 * description: 首页模块课程列表
 */
public class HomeCourseMode1Adapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {

    Context context;
    /**
     * Pixel gutter sizes from dimension resources, truncated to int.
     */
    int home_space;
    int home_bottom_space;
    /**
     * Set only in the constructor; it applies to every item row.
     */
    boolean showVip;
    /**
     * Defaults to false, which selects the real price; when true the current price is used.
     */
    boolean showCurrentPrice;

    public HomeCourseMode1Adapter(Context context, boolean showVip, List<CourseBeanSection> data) {
        // The item layout goes first and the header layout second.
        super(R.layout.item_home_mdoe1_course, R.layout.item_home_mode1_title, data);
        this.context = context;
        this.showVip = showVip;
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
    }

    public void setShowCurrentPrice(boolean showCurrentPrice) {
        this.showCurrentPrice = showCurrentPrice;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CourseBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        // Lets the base adapter's child-click listener receive header "more" taps.
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        CourseBean bean = item.t;
        bean.getTypeName();

        LinearLayout layout = helper.getView(R.id.item_course_root);
        // With home_space 15, even positions get padding (7, 0, 15, bottom) and odd positions (15,
        // 0, 7, bottom), because 15 / 2.0 = 7.5 truncates to 7.
        if (item.postion % 2 == 0) {
            layout.setPadding((int) ((double) home_space / 2d), 0, home_space, home_bottom_space);
        } else {
            layout.setPadding(home_space, 0, (int) ((double) home_space / 2d), home_bottom_space);
        }

        ImageView image = helper.getView(R.id.item_course_image);
        TextView freePrice = helper.getView(R.id.item_course_free);

        // If cover is empty, coverUrl is used instead, and either one goes to Glide as-is, without
        // CommonUtil.getImageUrl.
        String url = bean.getCover();
        if (CheckUtil.isEmpty(url)) {
            url = bean.getCoverUrl();
        }
        GlideApp.with(context)
                .load(url)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(image);
        helper.setText(R.id.item_course_name, bean.getName());
        helper.setText(R.id.item_course_people, String.format("%d", bean.getActualNum()));

        // The price is chosen on every bind from showCurrentPrice.
        double price = 0;
        if (showCurrentPrice) {
            price = bean.getCurrentPrice();
        } else {
            price = bean.getRealPrice();
        }

        // Only an exact zero counts as free; the float literal is widened to double for the
        // comparison.
        if (price == 0f) {
            freePrice.setText("免费");
            freePrice.setTextColor(CommonUtil.getColor(R.color.free_color));
            // Only the free branch sets a plain text size; the priced branch sizes its spans
            // instead.
            freePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        } else {
            String stringPrice = CommonUtil.covertYuanToString(price);
            String sin = stringPrice;
            String tail = "";
            // "12.50" splits into sin "12" and tail "50", which then display as "￥12" in bold 14sp
            // followed by ".50".
            if (stringPrice.contains(".")) {
                String[] split = stringPrice.split("\\.");
                if (split.length > 1) {
                    sin = split[0];
                    tail = split[1];
                }
            } else {
                sin = stringPrice;
            }
            SpanUtils priceSpan = new SpanUtils();
            // Each SpanUtils setter styles the segment appended just before it; mContext is the
            // base adapter's context.
            priceSpan.append("￥" + sin).setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color)).setFontSize(SizeUtils.sp2px(14)).setBold()
                    .append(".").append(tail).setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color)).setFontSize(SizeUtils.sp2px(12));
            freePrice.setText(priceSpan.create());
        }

        SuperButton btn = helper.getView(R.id.img_vip);
        btn.setText("VIP ");
        // setVisibility below runs last and wins, so when showVip is false the badge is GONE and
        // takes no space, rather than INVISIBLE.
        helper.setVisible(R.id.img_vip, showVip);
        View view = helper.getView(R.id.img_vip);
        view.setVisibility(showVip ? View.VISIBLE : View.GONE);
    }
}
