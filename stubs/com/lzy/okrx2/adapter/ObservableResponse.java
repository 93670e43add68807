// Stands in for okrx2's ObservableResponse (com.lzy.okrx2.adapter.ObservableResponse): one reply per subscription as an RxJava 2 Observable.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    /** Emits the reply (a cached one too) and completes, or signals the failure through onError. */
    @Override
    public Observable<Response<T>> adapt(final Request<T, ?> request) {
        return Observable.create(e -> {
            e.setCancellable(request::cancel);
            Response<T> r = request.fetch();
            if (r.isSuccessful()) {
                e.onNext(r);
                e.onComplete();
            } else {
                e.tryOnError(r.getException());
            }
        });
    }
}
