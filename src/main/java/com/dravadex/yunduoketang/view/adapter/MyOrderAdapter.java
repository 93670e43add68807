/*
 * Shows a list of orders in a RecyclerView and also serves as the paint, visibility and margin
 * source for a horizontal divider decoration between rows. setData replaces the adapter's own list
 * and addData appends to it, and each then triggers a full refresh. onBindViewHolder hands each
 * order to Holder.setData, which picks text and visibility from the order's commodity type and
 * payment status. Tapping an unpaid or failed order opens PayNewActivity with its commodity and
 * order ids, and tapping its cancel button goes to the listener set through
 * setmOnItemClickListener. Holder reads the outer list and activity directly, so it exists only
 * inside an adapter instance.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.Holder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Optional; cancel taps are dropped while it is unset.
     */
    private OnButtonClickListener mOnItemClickListener;

    /**
     * Elements are copied in by setData and addData, so later changes to a caller's list do not
     * show until it is passed again.
     */
    private ArrayList<OrderBean> mDatas = new ArrayList<>();
    Activity context;

    public MyOrderAdapter(Activity context) {
        this.context = context;
    }

    public void setData(ArrayList<OrderBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(ArrayList<OrderBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false applies the parent's layout params while leaving it to
        // RecyclerView to add the view.
        return new Holder(context.getLayoutInflater().inflate(R.layout.item_order_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Zero margins on both sides, together with shouldHideDivider always returning false, make the
     * divider span the full width under every row.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        // The stroke width is 15dp converted to pixels, so at density 2.0 the divider is 30 px
        // thick; a new Paint is built on every call.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 15);
        paint.setColor(context.getResources().getColor(R.color.gray_six));
        return paint;
    }

    public void setmOnItemClickListener(OnButtonClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, OrderBean orderBean, int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_course_name)
        TextView name;
        @BindView(R.id.order_order_num)
        TextView num;
        @BindView(R.id.order_order_time)
        TextView orderTime;
        @BindView(R.id.order_order_money)
        TextView cost;
        @BindView(R.id.order_pay_type)
        TextView type;
        @BindView(R.id.order_pay_status)
        TextView status;
        @BindView(R.id.order_pay_time)
        TextView payTime;
        @BindView(R.id.order_pay_retry)
        Button retry;
        @BindView(R.id.order_pay_cancel)
        Button cancel;
        @BindView(R.id.order_pay_layout)
        RelativeLayout payLayout;

        @OnClick(R.id.order_item_root)
        void click() {

            OrderBean bean = mDatas.get(getAdapterPosition());
            // Only the unpaid and payment-failed status texts lead to payment, and other statuses
            // ignore the tap; statuses are compared exactly, and a null status throws.
            if(bean.getPayStatus().equals("未支付")||bean.getPayStatus().equals("支付失败")){
                Intent intent = new Intent(context, PayNewActivity.class);
                intent.putExtra("comId",mDatas.get(getAdapterPosition()).getCommodityId());
                intent.putExtra("orderId",mDatas.get(getAdapterPosition()).getId());
                context.startActivity(intent);
            }
        }

        @OnClick(R.id.order_pay_cancel)
        void clickCancel() {

            OrderBean bean = mDatas.get(getAdapterPosition());
            if(bean.getPayStatus().equals("未支付")||bean.getPayStatus().equals("支付失败")){
                // The view passed is the cancel button, and the position is the adapter position
                // at the moment of the tap.
                if (CheckUtil.isNotEmpty(mOnItemClickListener)) {
                    mOnItemClickListener.onItemClick(cancel, bean, getAdapterPosition());
                }
            }
        }

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every branch below sets visibility explicitly, because a recycled holder may still show
         * the state of another order.
         */
        public void setData(OrderBean data) {
            String header = "";
            // Commodity type is matched ignoring case to a label prefix, so "member" gives "会员:"
            // before the name; an unknown or null type leaves the prefix empty.
            if ("COMMODITY_CLASS".equalsIgnoreCase(data.getCommdityType())) {
                header = "课程:";
            } else if ("COMMODITY_PACKAGE".equalsIgnoreCase(data.getCommdityType())) {
                header = "课程包:";
            } else if ("MEMBER".equalsIgnoreCase(data.getCommdityType())) {
                header = "会员:";
            } else if ("INTEGRAL".equalsIgnoreCase(data.getCommdityType())) {
                header = "积分:";
            }
            name.setText(header + data.getCommodityName());
            num.setText(context.getString(R.string.order_order_num, data.getOrderNum()));
            orderTime.setText(context.getString(R.string.order_order_time, data.getOrderTime()));
            // The pay price is turned into a double before CommonUtil formats it, and a null price
            // throws here.
            cost.setText(context.getString(R.string.order_order_money, CommonUtil.covertYuanToString(data.getPayPrice().doubleValue())));
            if (CheckUtil.isNotEmpty(data.getPayType())) {
                type.setVisibility(View.VISIBLE);
                type.setText(context.getString(R.string.order_pay_type, data.getPayType()));
            } else {
                type.setVisibility(View.GONE);
            }
            // Each status branch sets the retry text, the status line and whether payLayout shows.
            // Only "支付失败" and "未支付" show payLayout, which matches the statuses that click and
            // clickCancel act on. Only the success branch uses the success text and status format,
            // and every branch colours the retry text green.
            if (data.getPayStatus().equals("支付成功")) {
                retry.setText(context.getString(R.string.order_pay_success));
                retry.setTextColor(CommonUtil.getColor(R.color.green));
                // The format resource is filled with the raw status and then parsed as HTML, so
                // markup in the resource is rendered rather than shown as text.
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_successed), data.getPayStatus())));
                payLayout.setVisibility(View.GONE);
            } else if (data.getPayStatus().equals("汇款中")) {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(CommonUtil.getColor(R.color.green));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.GONE);
            } else if (data.getPayStatus().equals("支付失败")) {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(CommonUtil.getColor(R.color.green));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.VISIBLE);
            } else if (data.getPayStatus().equals("未支付")) {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(CommonUtil.getColor(R.color.green));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.VISIBLE);
            } else {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(CommonUtil.getColor(R.color.green));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.GONE);
            }
            if(CheckUtil.isEmpty(data.getPayTimeStr())){
                payTime.setVisibility(View.GONE);
            }else{
                payTime.setText(context.getString(R.string.order_pay_time,data.getPayTime()));
                payTime.setVisibility(View.VISIBLE);
            }
        }
    }
}
