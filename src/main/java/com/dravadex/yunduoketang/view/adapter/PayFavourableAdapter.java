/*
 * Shows discount entries as plain rows that pair a name with its coupon text, with no selection or
 * click handling. The adapter also tells a horizontal divider decoration how to draw: indented on
 * the left, full width on the right, never hidden, and a thin gray line.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.bean.PayFavourableInfoBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

public class PayFavourableAdapter extends BaseQuickAdapter<PayFavourableInfoBean, BaseViewHolder> implements
        FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {
    /**
     * Cached once from the constructor's context for the divider margin lookup.
     */
    Resources res;
    Context context;

    public PayFavourableAdapter(Context context) {
        super(R.layout.item_pay_favourable);
        this.context = context;
        res = context.getResources();
    }

    /**
     * The item's name fills tv_title, and its getSpCoupon text fills tv_schoolname.
     */
    @Override
    protected void convert(BaseViewHolder helper, PayFavourableInfoBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_schoolname = helper.getView(R.id.tv_schoolname);
        tv_title.setText(item.getName());
        tv_schoolname.setText(item.getSpCoupon());
    }

    /**
     * The left inset comes from the setting_item_margin dimension, converted to whole pixels.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return (int) res.getDimension(R.dimen.setting_item_margin);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }

    /**
     * A new 1-pixel gray_six paint is created on every call.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_six));
        return paint;
    }
}
