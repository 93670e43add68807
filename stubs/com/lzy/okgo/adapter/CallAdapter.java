// Stands in for OkGo 3's call adapter (com.lzy.okgo.adapter.CallAdapter): turns a request into E.
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, E> {
    E adapt(Request<T, ?> request);
}
