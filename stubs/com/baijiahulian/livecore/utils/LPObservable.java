// Stand-in for the BJY live SDK observable factory.
package com.baijiahulian.livecore.utils;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class LPObservable {
    public static <T> Observable<T> create(Action1<Emitter<T>> emitter) {
        return Observable.create(emitter, Emitter.BackpressureMode.BUFFER);
    }
}
