// Stands in for OkGo 3's request base (com.lzy.okgo.request.base.Request), run over the OkHttpClient set in OkGo.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private Converter<T> converter;
    private volatile Call call;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        if (map != null) for (Map.Entry<String, String> e : map.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** The OkHttp request with url, method and body set. */
    protected abstract okhttp3.Request.Builder build();

    private Call newCall() {
        okhttp3.Request.Builder b = build();
        if (tag != null) b.tag(tag);
        return call = OkGo.getInstance().getOkHttpClient().newCall(b.build());
    }

    /** Blocking; the cache mode is not applied and the caller closes the reply. */
    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    /** Asynchronous; the callback converts the reply on a worker and hears the rest on the main thread. */
    public void execute(Callback<?> callback) {
        enqueue(callback);
    }

    private <C> void enqueue(final Callback<C> cb) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            cb.onStart((Request<C, ? extends Request>) (Request) this);
            Schedulers.io().scheduleDirect(() -> {
                final Response<C> r = fetch(cb);
                main.post(() -> {
                    if (r.isSuccessful()) cb.onSuccess(r);
                    else cb.onError(r);
                    cb.onFinish();
                });
            });
        });
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    public void cancel() {
        Call c = call;
        if (c != null) c.cancel();
    }

    /** Blocking: runs the request with the set converter and cache mode; failures come back as an error reply. */
    public Response<T> fetch() {
        return fetch(converter);
    }

    private <C> Response<C> fetch(Converter<C> conv) {
        String key = cacheKey != null ? cacheKey : url;
        Call c = null;
        okhttp3.Response raw = null;
        try {
            c = newCall();
            raw = c.execute();
            // Every non-2xx code becomes an error reply here, unlike OkGo, which only treats 404
            // and codes from 500 up as network errors and converts other replies as usual.
            if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code() + " " + raw.message());
            // Any mode other than NO_CACHE stores the reply, but the cache is read back only after
            // a failure and only for REQUEST_FAILED_READ_CACHE, unlike OkGo, where modes such as
            // IF_NONE_CACHE_REQUEST answer from the cache before requesting.
            if (cacheMode == CacheMode.NO_CACHE) return Response.success(conv.convertResponse(raw), raw);
            MediaType type = raw.body().contentType();
            byte[] bytes = raw.body().bytes();
            C body = conv.convertResponse(raw.newBuilder().body(ResponseBody.create(type, bytes)).build());
            OkGo.getInstance().putCache(key, type, bytes);
            return Response.success(body, raw);
        } catch (Throwable e) {
            if (raw != null) raw.close();
            ResponseBody cached = c != null && !c.isCanceled() && cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE
                    ? OkGo.getInstance().getCache(key) : null;
            if (cached != null) {
                okhttp3.Response fromCache = new okhttp3.Response.Builder().request(c.request())
                        .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK (cache)").body(cached).build();
                try {
                    return Response.success(conv.convertResponse(fromCache), fromCache);
                } catch (Throwable ignored) {
                }
            }
            return Response.error(e, raw);
        }
    }
}
