/*
 * Lists balance payment options, each either a fixed amount or an editable amount, and allows at
 * most one to be selected. A row click sets selectPosition to that row, or to -1 if the row was
 * already selected, and then rebinds all rows. convert draws the tinted tick on the selected row
 * and enables the amount field only there. getSelectBalanceValue reports the chosen amount: the
 * item's maximum for a fixed row, or the text in the most recently bound editable field. The
 * adapter also supplies paint, visibility and margins to a horizontal divider decoration.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.bean.PayBalanceInfoBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.filter.CashierInputFilter;

import java.util.regex.Pattern;

public class PayBalanceInfoAdapter extends BaseQuickAdapter<PayBalanceInfoBean, BaseViewHolder> implements
        FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {
    /**
     * Cached in the constructor for the divider margin lookup.
     */
    Resources res;
    PayNewActivity activity;
    /**
     * Set whenever an editable row is bound. getSelectBalanceValue reads the amount from it, so it
     * stays null until such a row has been shown.
     */
    EditText et_balance_numCopy = null;
    /**
     * Index of the selected row; it starts on the first row, and -1 means nothing is selected.
     */
    int selectPosition = 0;

    public PayBalanceInfoAdapter(PayNewActivity activity) {
        super(R.layout.item_pay_balance_info);
        this.activity = activity;
        res = activity.getResources();
        // Clicking toggles the selection. With row 0 selected, a click on 0 gives -1 and a click
        // on 2 gives 2. A full refresh is needed so the previously selected row also loses its
        // tick.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(selectPosition == position){
                    selectPosition = -1;
                }else {
                    selectPosition = position;
                }
                notifyDataSetChanged();
            }
        });
    }
    public int getSelectPosition() {
        return selectPosition;
    }
    /**
     * Unlike a click, this does not rebind rows, so the ticks change only at the next refresh.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    /**
     * Returns 0 when nothing is selected. For an editable row, text "12.5" gives 12.5, while
     * empty, zero or negative text gives 0. For a fixed row it returns the item's maximum. Any
     * exception while reading, such as unparsable text, is swallowed and the result stays 0.
     */
    public double getSelectBalanceValue() {
        if(selectPosition == -1){
            return 0;
        }
        PayBalanceInfoBean payBalanceInfoBean = getItem(selectPosition);
        double balanceValue = 0;
        try {
            if(payBalanceInfoBean.isInput()){
                String textText = StringUtils.getEditTextText(et_balance_numCopy);
                if(CheckUtil.isNotEmpty(textText) && Double.parseDouble(textText) > 0){
                    balanceValue = Double.parseDouble(textText);
                }
            } else {
                balanceValue = payBalanceInfoBean.getIntegralMaxUse();
            }
        } catch (Exception e) { }

        return balanceValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayBalanceInfoBean item) {
        TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
        ImageView img_pay_select = helper.getView(R.id.img_pay_select);
        TextView tv_price = helper.getView(R.id.tv_price);
        final EditText et_balance_num = helper.getView(R.id.et_balance_num);
        // The listener is replaced on every bind, so it always writes to the item now shown in
        // this recycled view. On losing focus, a positive parsed amount is stored on the item so
        // it survives rebinding; other input leaves the stored value unchanged.
        et_balance_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    try {
                        String textText = StringUtils.getEditTextText(et_balance_num);
                        if(CheckUtil.isNotEmpty(textText) && Double.parseDouble(textText) > 0){
                            item.setInputValue(Double.parseDouble(textText));
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        tv_pay_name.setText(item.getItemName());
        if(item.isInput()){
            // The hint shows the item's maximum converted to yuan. The field is refilled from the
            // stored value, or cleared, so a recycled view never shows another row's text.
            et_balance_numCopy = et_balance_num;
            et_balance_num.setHint(StringUtils.getStringByKey(activity,R.string.please_enter_your_balance,CommonUtil.covertYuanToString(item.getIntegralMaxUse())));
            if(item.getInputValue() > 0){
                et_balance_num.setText(item.getInputValue()+"");
            }else{
                et_balance_num.setText("");
            }
            // The pattern admits only digits and dots; the filter is set again on every bind.
            et_balance_num.setFilters(new InputFilter[]{new CashierInputFilter(activity,1001, Pattern.compile("([0-9]|\\.)*"))});
            et_balance_num.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.GONE);
        }else{
            et_balance_num.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(CommonUtil.covertYuanToString(item.getIntegralMaxUse())+"元");
        }
        // Only the selected editable row has an enabled field, and every unselected row is
        // disabled. A selected fixed row hides the field, so its enabled state does not matter.
        int position = helper.getLayoutPosition();
        if(selectPosition == position){
            img_pay_select.setImageDrawable(DrawableUtils.tintDrawableWithDefault(CommonUtil.getDrawable(R.mipmap.selected), ColorStateList.valueOf(CommonUtil.getColor(R.color.blue))));
            if(item.isInput()){
                et_balance_num.setEnabled(true);
            }
        }else{
            img_pay_select.setImageResource(R.mipmap.unselected);
            et_balance_num.setEnabled(false);
        }
    }

    /**
     * The divider starts at setting_item_margin from the left, reaches the right edge, and is
     * never hidden.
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
     * A new 1-pixel gray_six paint is built for each divider request.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_six));
        return paint;
    }
}
