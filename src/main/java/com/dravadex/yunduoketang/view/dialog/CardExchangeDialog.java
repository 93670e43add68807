/*
 * Shows a bottom-anchored input dialog for redeeming a code, titled either as a coupon or a
 * balance top-up according to its ExchangeType. The submit button stays disabled until the input
 * holds text, the dialog watches its own input as a TextWatcher, and a non-empty submit hands the
 * text to the registered OnExchangeListener; closing after an exchange is left to the caller.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;

@SuppressLint("ValidFragment")
public class CardExchangeDialog extends DialogFragment implements TextWatcher {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.cancel)
    TextView cancel;

    /**
     * Set only by the private constructor; the arguments Bundle from newInstance is empty, so an
     * instance made with the public no-argument constructor has a null type and initView keeps the
     * layout's own title, hint and button text.
     */
    ExchangeType type;
    private OnExchangeListener listener;

    public static CardExchangeDialog newInstance(ExchangeType type){
        Bundle args = new Bundle();
        CardExchangeDialog fragment = new CardExchangeDialog(type);
        fragment.setArguments(args);
        return fragment;
    }

    public CardExchangeDialog(){
    }

    @SuppressLint("ValidFragment")
    private CardExchangeDialog(ExchangeType type){
        this.type=type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_card_excharge, container);
        Window dialogWindow = getDialog().getWindow();
        // White background, zero decor padding, full width, content height and bottom gravity make
        // the dialog sit as a strip along the bottom of the screen.
        dialogWindow.setBackgroundDrawableResource(R.color.white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Binding must come before the listener and initView, since input, submit and title are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        input.addTextChangedListener(this);
        boolean isFocused = input.requestFocus();// 请求获取焦点
        if (isFocused){
            // 获取焦点后弹出软键盘
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        initView();
        return view;
    }

    private void initView() {
        submit.setSelected(false);
        // Starts disabled and greyed because the input is empty; onTextChanged turns it on once
        // text appears.
        submit.setEnabled(false);
        submit.setEnabled(false);
        submit.setTextColor(CommonUtil.getColor(R.color.unenable_blue));
        if (type==ExchangeType.EXCHANGE_TYPE_COUPON){
            title.setText("兑换优惠码");
            input.setHint(" 输入优惠码，不区分字母大小写");
            submit.setText("兑换");
        }else if (type==ExchangeType.EXCHANGE_TYPE_MONEY){
            title.setText("余额充值");
            input.setHint(" 输入充值码，不区分字母大小写");
            submit.setText("提交");
        }
    }

    public void show(FragmentManager fragmentManager){
        show(fragmentManager,"cardExchangeDialog");
    }

    @OnClick(R.id.submit)
    void submit(){
        String content = input.getText().toString();
        // Empty input is ignored; listener is called without a null check, so
        // setOnExchangeListener must run before a non-empty submit.
        if(!TextUtils.isEmpty(content)){
            listener.exchange(content);
        }
    }

    @OnClick(R.id.cancel)
    void cancel(){
        dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enabled whenever the text has any length, e.g. a single space enables it and deleting
        // back to an empty field disables it again.
        boolean enable = !StringUtils.isEmpty(s);
        submit.setSelected(enable);
        submit.setEnabled(enable);
        submit.setTextColor(CommonUtil.getColor(enable?R.color.blue:R.color.unenable_blue));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnExchangeListener{
        void exchange(String money);
    }

    public void setOnExchangeListener(OnExchangeListener listener){
        this.listener=listener;
    }

    public enum ExchangeType{
        EXCHANGE_TYPE_COUPON("coupon","优惠券"),
        EXCHANGE_TYPE_MONEY("card","充值卡");
        /**
         * code and msg are not stored, so only the constant itself distinguishes the two types.
         */
        ExchangeType(String code,String msg){

        }
    }
}
