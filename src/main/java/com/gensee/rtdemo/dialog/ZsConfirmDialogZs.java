/*
 * Shows a modal confirmation dialog with a title, an optional body text and cancel/confirm
 * buttons. The constructor inflates the layout and binds its views, and callers then set the text
 * and listeners. Each button click dismisses the dialog first and then calls the matching
 * listener. The back key closes it only after setCanBackCancel(true).
 */
package com.gensee.rtdemo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.demo.R;

/**
 * 确认弹框
 */
public class ZsConfirmDialogZs extends ZsBasicDialog {

    private View.OnClickListener cancelListener;
    private View.OnClickListener mListener;
    //----------ButterKnife声明控件---------------
    @BindView(R.id.zs_confirm_dialog_title)
    TextView title;
    @BindView(R.id.zs_confirm_dialog_content)
    TextView content;
    @BindView(R.id.zs_confirm_dialog_cancel)
    Button cancel;
    @BindView(R.id.zs_confirm_dialog_configm)
    Button confirm;

    @BindView(R.id.zs_view_space)
    View view_space;

    private String titleText = "";//弹框标题文字
    private String contentText = "";//弹框内容文字
    private boolean canBackCancel = false;//是否可以用返回键取消
    private Context mContext;

    public ZsConfirmDialogZs(Context context) {
        super(context);
        this.mContext = context;
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the dialog's content.
        setContentView(R.layout.zs_dialog_confirm);//设置弹框布局
        ButterKnife.bind(this);//ButterKnife绑定控件
        // Here titleText and contentText still hold their initial empty strings, so the title
        // keeps the layout's text and the content view starts hidden until setText or
        // setContentText is called.
        if (!TextUtils.isEmpty(titleText)) title.setText(titleText);//设置标题文字
        if (TextUtils.isEmpty(contentText))
            content.setVisibility(View.GONE);//设置内容文字
        else content.setText(contentText);
    }

    public void setLeftBtnText(String text) {
        cancel.setText(text);
    }

    public void setRightBtnText(String text) {
        confirm.setText(text);
    }

    @OnClick(R.id.zs_confirm_dialog_cancel)
    void cancelClick() {
        // Dismissing before calling the listener means the listener runs with the dialog already
        // closed; the cancel button itself is passed as the clicked view.
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(cancel);
        }
    }

    public void setCanBackCancel(boolean canBackCancel) {
        this.canBackCancel = canBackCancel;
    }

    @OnClick({R.id.zs_confirm_dialog_configm})
    void confirm() {
        dismiss();
        if (null != mListener) {
            mListener.onClick(confirm);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置文字
     *
     * @param title 标题文字
     */
    public void setText(String title) {
        // A null content makes the two-argument overload hide the content view, so only the title
        // is shown.
        setText(title, null);
    }

    /**
     * 设置文字
     *
     * @param title   标题文字
     * @param content 下方内容文字
     */
    public void setText(String title, String content) {
        this.titleText = title;
        this.contentText = content;
        // The strings are stored even when the views are null, and the view updates are skipped in
        // that case.
        if (this.title != null) {
            this.title.setText(title);
        }
        if (this.content != null) {
            if (TextUtils.isEmpty(content)) {
                this.content.setVisibility(View.GONE);
            } else {
                this.content.setText(content);
                this.content.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setMtextColor(int color) {
        if (confirm != null) {
            confirm.setTextColor(color);
        }
    }

    /**
     * 只设置内容文字,隐藏标题
     *
     * @param content 提示内容文字
     */
    public void setContentText(String content) {
        this.contentText = content;
        if (this.title != null) {
            this.title.setVisibility(View.GONE);//隐藏标题
        }
        if (this.content != null) {
            if (TextUtils.isEmpty(content)) {
                this.content.setVisibility(View.GONE);
            } else {
                this.content.setText(content);
                this.content.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so by default the back key does nothing and the dialog closes only
        // through its buttons.
        if (canBackCancel) {
            dismiss();
        }
    }

    public void setOnclick(View.OnClickListener onclick) {
        this.mListener = onclick;
    }

    /**
     * 自定义取消按钮被点击时的监听器
     *
     * @param onclick 取消按钮点击监听器
     */
    public void setOnCancelClick(View.OnClickListener onclick) {
        this.cancelListener = onclick;
    }

    /**
     * 只有一个按钮时使用这个,隐藏取消按钮
     *
     * @param onclick 确认按钮点击监听器
     */
    public void setOnlyOnclick(View.OnClickListener onclick) {
        this.mListener = onclick;
        // The spacer is hidden along with the cancel button so the confirm button stands alone;
        // the constructor has already bound these views.
        view_space.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
    }

}
