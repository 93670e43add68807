/*
 * Adds a progress dialog to BaseSubscriber, shown in onSubscribe and dismissed in
 * onHandleComplete. Because BaseSubscriber calls onHandleComplete from both onComplete and
 * onError, the dialog closes on either outcome. The Dialog is fetched from IProgressDialog once,
 * during construction. If isShowProgress is false, both showing and dismissing are skipped.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.app.Dialog;
import android.content.Context;

import com.dravadex.yunduoketang.YunApplation;

import io.reactivex.disposables.Disposable;

/**
 * 显示加载框
 */
public abstract class YunduoProgressSubscriber<T> extends BaseSubscriber<T> {

    /**
     * Cached by init, so a different Dialog that IProgressDialog returns later is never shown or
     * dismissed.
     */
    private Dialog mDialog;
    private boolean isShowProgress = true;
    private IProgressDialog progressDialog;

    public YunduoProgressSubscriber( Context context, IProgressDialog progressDialog) {
        super(context);
        this.progressDialog = progressDialog;
        // This constructor makes the dialog non-cancelable, while the two constructors that take
        // only IProgressDialog make it cancelable.
        init(false);
    }

    public YunduoProgressSubscriber( Context context, IProgressDialog progressDialog,
                                     boolean isShowProgress, boolean cancelCancelable) {
        super(context);
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        init(cancelCancelable);
    }

    public YunduoProgressSubscriber(IProgressDialog progressDialog) {
        super(YunApplation.context);
        this.progressDialog = progressDialog;
        this.isShowProgress = true;
        init(true);
    }

    public YunduoProgressSubscriber(IProgressDialog progressDialog,boolean isShowProgress) {
        super(YunApplation.context);
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        init(true);
    }

    /**
     * 初始化
     *
     * @param cancelCancelable 是否可以取消加载框
     */
    private void init(boolean cancelCancelable) {
        if (progressDialog == null) {
            return;
        }
        // A null progressDialog or a null Dialog leaves mDialog unset, so every later show and
        // dismiss does nothing.
        mDialog = progressDialog.getIProgressDialog();
        if (mDialog == null) {
            return;
        }
        // Decides whether the back key can close the dialog while the request is still running.
        mDialog.setCancelable(cancelCancelable);
    }

    private void showProgress() {
        if (!isShowProgress) {
            return;
        }
        // Checks isShowing so that a dialog shared by several subscribers is not shown a second
        // time.
        if (mDialog != null && mDialog.getContext()!=null&& !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void dismissProgress() {
        if (!isShowProgress) {
            return;
        }
        // Dismissing can throw once the dialog's window is gone, so the exception is only printed
        // and completion carries on.
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        showProgress();
    }

    @Override
    protected void onHandleComplete() {
        // Dismisses the dialog before the parent hook, which is empty in BaseSubscriber.
        dismissProgress();
        super.onHandleComplete();
    }
}
