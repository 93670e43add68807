/*
 * Retries a POST once, with a fresh token, when the server answers that the token has expired. For
 * hosts outside the green list, checkTokenOutTime reads the body copy. On flag 100 it fetches a
 * new token synchronously and stores it in Setting, and only then returns true. intercept then
 * copies the original JSON body, sets "token" from Setting and resends it through
 * NetManager.getDataAgain. The store must happen before the rebuild, because the rebuild reads the
 * token back from Setting.
 */
package com.dravadex.yunduoketang.net.interceptor;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.BaseYunduoApi;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 功能介绍：请求失败，自动申请Token并重试拦截器
 */
public class TokenOutTimeInterceptor extends BaseInterceptor {
    /**
     * 类名
     */
    public static final String TAG = "TokenOutTimeInterceptor.java";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (isGreenUrl(request.url().host())) {
            // 绿色通道
        } else {
            // 校验是否需要重试
            String responseStr = getResponseData(response);
            // True only after a new token has been saved; in every other case the first response
            // is returned.
            if (checkTokenOutTime(request.method(), responseStr)) {
                RequestBody oldBody = request.body();

                Buffer buffer = new Buffer();
                // Writing the request body into a fresh buffer gives its JSON text without
                // touching the original request.
                oldBody.writeTo(buffer);
                JsonObject body = JsonUtil.json2Bean(buffer.readUtf8(), new TypeToken<JsonObject>(){});
                // Overwrites any "token" already in the body; every other field is sent again as
                // it was.
                body.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
                // The retried response replaces the first one.
                response = NetManager.getDataAgain(request.url().toString(), body);
            }
        }

        return response;
    }

    /**
     * Returns true only for a POST whose body parses to flag 100 and whose token refresh answers
     * flag 0. Any exception on the way yields false.
     */
    private boolean checkTokenOutTime(String method, String responseStr) {
        try {
            // 只有POST请求才去检验
            if (!"POST".equalsIgnoreCase(method)) {
                return false;
            }
            if (!CheckUtil.isNotEmpty(responseStr)) {
                return false;
            }

            BaseYunduoApi yunduoApi;
            try {
                yunduoApi = JsonUtil.json2Bean(responseStr, new TypeToken<BaseYunduoApi>(){});
            } catch (Exception e) {
                yunduoApi = null;
            }

            if (CheckUtil.isEmpty(yunduoApi)) {
                return false;
            }

            if (yunduoApi.getFlag() == 100) { // Token失效
                // This token request is synchronous, so it blocks the current network thread until
                // it finishes.
                YunduoApiResult result = JsonUtil.json2Bean(NetManager.getSyncUserToken().body().string(), new TypeToken<YunduoApiResult<String>>(){});
                // Any flag other than 0 leaves the stored token unchanged and prevents a retry.
                if (result.getFlag() == 0) {
                    Setting.getInstance(YunApplation.context).setToken((String) result.getData());
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }
}
