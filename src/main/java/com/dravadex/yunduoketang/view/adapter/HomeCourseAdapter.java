/*
 * Fills a sectioned course list for the home screen. Header rows show a section title with a
 * clickable "more" control, and item rows show one course card. Cards are padded by the parity of
 * each item's postion, so neighbouring cards get mirrored spacing. Each card shows its cover,
 * name, buyer count, price or free label, and a VIP badge. showCurrentPrice picks which price
 * field is shown.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

public class HomeCourseAdapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {
    Context context;
    boolean showVip;
    boolean showCurrentPrice;
    int home_space;
    int home_bottom_space;

    public void setShowCurrentPrice(boolean showCurrentPrice) {
        this.showCurrentPrice = showCurrentPrice;
    }

    public HomeCourseAdapter(Context context, boolean showVip, int sectionHeadResId, int layoutResId, List<CourseBeanSection> data) {
        super(sectionHeadResId, layoutResId, data);
        this.context = context;
        this.showVip = showVip;

        // Spacing dimensions are read once and cut to whole pixels, not looked up on each bind.
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CourseBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        // Registers the more control for the base adapter's child-click listener.
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBeanSection item) {
        SuperButton superButton = baseViewHolder.getView(R.id.item_course_type);
        CourseBean t = item.t;
        superButton.setText(t.getTypeName());
        LinearLayout root = baseViewHolder.getView(R.id.item_course_root);

        // Even postion values get half the gap on the left and the full gap on the right, and odd
        // ones the reverse; e.g. with home_space 16, even gives left 8, right 16 and odd gives
        // left 16, right 8.
        if (item.postion % 2 == 0) {

            root.setPadding(home_space / 2, 0, home_space, home_bottom_space);
        } else {
            root.setPadding(home_space, 0, home_space / 2, home_bottom_space);
        }
        ImageView image = baseViewHolder.getView(R.id.item_course_image);
        TextView free = baseViewHolder.getView(R.id.item_course_free);
        // Uses cover, and falls back to coverUrl when cover is empty.
        String url = t.getCover();
        if (CheckUtil.isEmpty(url))
            url = t.getCoverUrl();
        GlideApp.with(context)
                .load(url)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(image);
        baseViewHolder.setText(R.id.item_course_name, t.getName());
        // The shown count is buyNum plus baseNum; e.g. 30 buyers with a base of 100 shows 130.
        baseViewHolder.setText(R.id.item_course_people, String.format("%d", t.getBuyNum() + t.getBaseNum()));
        double currentPrice;
        if (showCurrentPrice) {
            currentPrice = t.getCurrentPrice();
        } else {
            currentPrice = t.getRealPrice();
        }

        // Only an exact zero price shows the free label in blue; any other value is formatted from
        // yuan and shown in red after the currency sign.
        if (currentPrice == 0) {
            free.setText("免费");
            free.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            free.setText("￥" + CommonUtil.covertYuanToString(currentPrice));
            free.setTextColor(CommonUtil.getColor(R.color.red));
        }
        int memberFlag = 0;
        // memberFlag counts only when CheckUtil reports it non-empty and it equals 1; the badge
        // shows when that holds or the section item is VIP.
        if (CheckUtil.isNotEmpty(t.getMemberFlag()) && 1 == (t.getMemberFlag())) {
            memberFlag = 1;
        }
        baseViewHolder.setVisible(R.id.img_vip, item.isVip() || memberFlag == 1);

    }

}
