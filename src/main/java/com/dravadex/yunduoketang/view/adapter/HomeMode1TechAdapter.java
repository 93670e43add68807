/*
 * Binds course cards with a cover, a title, a count on the left and a price on the right. The
 * price comes from either the current price or the real price, depending on showCurrentPrice. It
 * is then shown as a free label or as a two-size currency amount, split the same way as in the
 * course package list.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.ArrayList;

public class HomeMode1TechAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    /**
     * False by default, so the real price is used until this is set; a change shows only when rows
     * are bound again.
     */
    boolean showCurrentPrice;//是否展示当前价格
    Context context;

    public void setShowCurrentPrice(boolean showCurrentPrice) {
        this.showCurrentPrice = showCurrentPrice;
    }

    public HomeMode1TechAdapter(Context context, @Nullable ArrayList<CourseBean> data) {
        super(R.layout.item_technology, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        RoundedImageView image = helper.getView(R.id.iv_image);
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(item.getCoverUrl()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(image);
        helper.setText(R.id.tv_title, item.getName());

        // The actual number is formatted with %d, so it shows as a plain integer.
        helper.setText(R.id.tv_left, String.format("%d", item.getActualNum()));
        TextView price = (TextView) helper.getView(R.id.tv_right);
        double fina_currentPrice;
        if (showCurrentPrice) {
            fina_currentPrice = item.getCurrentPrice();
        } else {
            fina_currentPrice = item.getRealPrice();
        }
        // An exact zero shows the free label in the free colour at 14sp instead of an amount.
        if (fina_currentPrice == 0) {
            price.setText("免费");
            price.setTextColor(CommonUtil.getColor(R.color.free_color));
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            String pri = CommonUtil.covertYuanToString(fina_currentPrice);
            String price_before = pri;//整数
            String price_after = "";
            // The amount is split at the dot: "99.90" gives a bold 14sp "￥99", a dot, and a 12sp
            // "90". Without a dot, the fraction stays empty.
            if (pri.contains(".")) {
                String[] prits = pri.split("\\.");
                if (prits.length > 1) {
                    price_before = prits[0];
                    price_after = prits[1];
                }
            }
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("￥" + price_before).setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color)).setFontSize(SizeUtils.sp2px(14)).setBold()
                    .append(".").setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color))
                    .append(price_after).setForegroundColor(ContextCompat.getColor(mContext, R.color.price_color)).setFontSize(SizeUtils.sp2px(12));
            price.setText(spanUtils.create());
        }
    }
}
