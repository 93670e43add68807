// Stand-in for the BJY live SDK subscriber that prints errors instead of crashing.
package com.baijiahulian.livecore.utils;

import rx.Subscriber;

public abstract class LPErrorPrintSubscriber<T> extends Subscriber<T> {
    public abstract void call(T t);

    @Override
    public void onNext(T t) {
        call(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onCompleted() {
    }
}
