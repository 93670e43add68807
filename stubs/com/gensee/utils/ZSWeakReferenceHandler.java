// Stand-in for the Gensee SDK's main-looper handler that holds its owner weakly.
package com.gensee.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class ZSWeakReferenceHandler extends Handler {
    private final WeakReference<Object> owner;

    public ZSWeakReferenceHandler(Object owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        Object o = owner.get();
        if (o != null) handleMessage(msg, o);
    }

    protected abstract void handleMessage(Message msg, Object owner);
}
