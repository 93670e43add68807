/*
 * Base Observer that sends each emitted value to onHandleSuccess and turns failures into a
 * network-error toast through onHandleError. onError calls onHandleError and then onComplete, so
 * onHandleComplete runs after both a normal end and a stream error. onSubscribe does nothing here,
 * which leaves setup to subclasses.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * observer基类
 */
public abstract class BaseSubscriber<T> implements Observer<T> {
    /**
     * Held weakly so that a pending request does not keep a Context alive. It stays null when the
     * no-argument constructor is used or when null is passed.
     */
    public WeakReference<Context> contextWeakReference;

    public BaseSubscriber(Context context) {
        if (context != null) {
            contextWeakReference = new WeakReference<>(context);
        }
    }

    public BaseSubscriber() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        onHandleComplete();
    }

    @Override
    public void onNext(T t) {
        try {
            // An exception here goes to onHandleError but does not trigger onHandleComplete,
            // because only onComplete and onError lead there.
            onHandleSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
            onHandleError(e);
        }

    }


    @Override
    public void onError(Throwable e) {
        onHandleError(e);
        // Routes the error path through onComplete so that the cleanup in onHandleComplete also
        // runs when the stream fails.
        onComplete();
    }

    protected void onHandleError(Throwable e) {
        // Uses the weakly held context only if both the reference and its target are present, and
        // otherwise falls back to the application context.
        ToastUtil.showToast(CheckUtil.isNotEmpty(contextWeakReference) && CheckUtil.isNotEmpty(contextWeakReference.get()) ? contextWeakReference.get() : YunApplation.context, R.string.network_error);
        Logger.d("网络错误：" + e.getMessage());
    }


    protected void onHandleComplete() {
    }

    protected abstract void onHandleSuccess(T t);

}
