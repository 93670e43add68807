/*
 * Lists the PayTypeInfoEnum payment methods, each with its icon, its name and a tick on the
 * selected row. A click does not change the selection here; it passes the method and position to
 * PayNewActivity.changeCanBuy. The tick moves only when setSelectPosition is called, which rebinds
 * every row. The adapter also supplies divider paint, visibility and margins like the other pay
 * adapters.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.typeEnum.PayTypeInfoEnum;

public class PayTypeInfoAdapter extends BaseQuickAdapter<PayTypeInfoEnum, BaseViewHolder> implements
        FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {
    Resources res;
    PayNewActivity context;
    /**
     * The first method starts ticked until setSelectPosition is called.
     */
    int selectPosition = 0;

    public PayTypeInfoAdapter(PayNewActivity context) {
        super(R.layout.item_pay_type_info);
        this.context = context;
        res = context.getResources();

        // The activity decides whether the clicked method can be chosen and is expected to call
        // setSelectPosition to move the tick.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayTypeInfoEnum payTypeInfoEnum = (PayTypeInfoEnum) adapter.getItem(position);
                PayTypeInfoAdapter.this.context.changeCanBuy(payTypeInfoEnum,position);
            }
        });
    }

    /**
     * Stores the index and rebinds all rows, so the old tick clears and the new one appears.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, PayTypeInfoEnum item) {
        ImageView imgPayIcon = helper.getView(R.id.img_pay_icon);
        TextView tvPayName = helper.getView(R.id.tv_pay_name);
        ImageView imgPaySelect = helper.getView(R.id.img_pay_select);
        // The selected row gets the blue-tinted selected icon, and every other row gets the plain
        // unselected one.
        int position = helper.getLayoutPosition();
        if (selectPosition == position) {
            imgPaySelect.setImageDrawable(DrawableUtils.tintDrawableWithDefault(CommonUtil.getDrawable(R.mipmap.selected), ColorStateList.valueOf(CommonUtil.getColor(R.color.blue))));
        } else {
            imgPaySelect.setImageResource(R.mipmap.unselected);
        }

        // The icon and name come from the enum at this layout position in the adapter's list.
        PayTypeInfoEnum payTypeInfoEnum = getItem(position);
        imgPayIcon.setImageResource(payTypeInfoEnum.getImgResId());
        tvPayName.setText(payTypeInfoEnum.getName());

    }

    /**
     * Left inset from setting_item_margin, no right inset, and dividers are shown between all
     * rows.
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
     * Each call builds a fresh 1-pixel gray_six paint.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_six));
        return paint;
    }

}
