/*
 * Android Handler base that holds its target only weakly and hands it to the subclass with each
 * message.
 */
package com.dravadex.yunduoketang.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler弱引用类，继承该类后需要自己实现handleMessage(Message msg, T activity)方法
 */
public abstract class WeakReferenceHandler<T> extends Handler {
    WeakReference<T> weakReference;

    public WeakReferenceHandler(T activity) {
        weakReference = new WeakReference<T>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the target has been garbage collected, get() returns null, so subclasses must
        // handle a null activity.
        handleMessage(msg, weakReference.get());
    }

    protected abstract void handleMessage(Message msg, T activity);
}
