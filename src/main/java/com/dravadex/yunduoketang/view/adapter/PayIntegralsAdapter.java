package com.dravadex.yunduoketang.view.adapter;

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
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.bean.PayIntegralsBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.filter.CashierInputFilter;

import java.util.regex.Pattern;

/**
 * PayIntegralsAdapter  积分信息适配器
 */
public class PayIntegralsAdapter extends BaseQuickAdapter<PayIntegralsBean, BaseViewHolder> implements
        FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {
    /**
     * Written when a click deselects the current row. getSelectBalanceValue checks for it before
     * looking up an item.
     */
    public static final  int CANCEL_SELECTPOSITION = -1;
    public static final  int DEFAULT_SELECTPOSITION = 0;

    /**
     * Cached in the constructor for the divider margin lookup.
     */
    Resources res;
    PayNewActivity activity;
    /**
     * The field of the last editable row bound. It stays null until one is shown, and
     * getSelectBalanceValue reads the entered points from it.
     */
    EditText et_balance_numCopy = null;
    /**
     * The first row starts selected.
     */
    int selectPosition = DEFAULT_SELECTPOSITION;

    public PayIntegralsAdapter(PayNewActivity activity) {
        super(R.layout.item_pay_integrals_info);
        this.activity = activity;
        res = activity.getResources();
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int selectPosition) {
                if (PayIntegralsAdapter.this.selectPosition == selectPosition) {
                    PayIntegralsAdapter.this.selectPosition = -1;
                } else {
                    PayIntegralsAdapter.this.selectPosition = selectPosition;
                }
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Does not rebind rows; the tick moves only at the next refresh.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Returns 0 when nothing is selected. An editable row returns the positive number typed in, so
     * "300" gives 300.0, while empty or zero text gives 0. A fixed row returns its maximum.
     * Exceptions are swallowed, leaving 0.
     */
    public double getSelectBalanceValue() {
        if (selectPosition == CANCEL_SELECTPOSITION) {
            return 0;
        }
        PayIntegralsBean payBalanceInfoBean = getItem(selectPosition);
        double balanceValue = 0;
        try {
            if (payBalanceInfoBean.isInput()) {
                String textText = StringUtils.getEditTextText(et_balance_numCopy);
                if (CheckUtil.isNotEmpty(textText) && Double.parseDouble(textText) > 0) {
                    balanceValue = Double.parseDouble(textText);
                }
            } else {
                balanceValue = payBalanceInfoBean.getIntegralMaxUse();
            }
        } catch (Exception e) {
        }

        return balanceValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayIntegralsBean item) {
        TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
        ImageView img_pay_select = helper.getView(R.id.img_pay_select);
        TextView tv_price = helper.getView(R.id.tv_price);
        final EditText et_balance_num = helper.getView(R.id.et_balance_num);
        // Set on every bind so it updates the item currently in this recycled view. When focus
        // leaves the field, a positive parsed value is saved on the item; other text is ignored.
        et_balance_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String textText = StringUtils.getEditTextText(et_balance_num);
                        if (CheckUtil.isNotEmpty(textText) && Double.parseDouble(textText) > 0) {
                            item.setInputValue(Double.parseDouble(textText));
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        tv_pay_name.setText(item.getItemName());
        // The points unit name is fetched once per bind and used in both the hint and the
        // fixed-amount label.
        String integralName = CommonUtil.getIntegralName();
        if (item.isInput()) {
            et_balance_numCopy = et_balance_num;
            // Casting to int drops the fraction, so a maximum of 150.7 is shown as 150.
            et_balance_num.setHint("输入"+integralName+",最多可用"+(int)item.getIntegralMaxUse()+integralName);
            // The pattern accepts digits only, so no decimal point can be typed.
            et_balance_num.setFilters(new InputFilter[]{new CashierInputFilter(activity, 1002, Pattern.compile("([0-9])*"))});
            // The saved value is shown as a whole number, or the field is cleared so a recycled
            // view shows no stale text.
            if (item.getInputValue() > 0) {
                et_balance_num.setText((int)item.getInputValue()+"");
            } else {
                et_balance_num.setText("");
            }
            et_balance_num.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.GONE);
        } else {
            et_balance_num.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText((int)item.getIntegralMaxUse()+integralName);
        }
        // The selected row gets the plain selected icon, untinted, and its field is enabled only
        // if the row is editable. All other rows show the unselected icon and a disabled field.
        int position = helper.getLayoutPosition();
        if (selectPosition == position) {
            img_pay_select.setImageResource(R.mipmap.selected);
            if (item.isInput()) {
                et_balance_num.setEnabled(true);
            }
        } else {
            img_pay_select.setImageResource(R.mipmap.unselected);
            et_balance_num.setEnabled(false);
        }
    }

    /**
     * Divider inset on the left by setting_item_margin, none on the right, and never hidden.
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
     * A 1-pixel gray_six paint is built anew for each divider.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_six));
        return paint;
    }
}
