/*
 * Wraps Observable.create with buffering backpressure, so emissions that outrun downstream demand
 * are queued, not dropped.
 */
package com.ixtavan.player.playback.util;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class PBObservable {
    public static <T> Observable<T> create(Action1<Emitter<T>> emitter) {
        return Observable.create(emitter, Emitter.BackpressureMode.BUFFER);
    }
}
