/*
 * Reads a response body as text without using it up, and tells whether a host belongs to a fixed
 * list of hosts that the subclasses leave unchecked. Subclasses first test the request host with
 * isGreenUrl and read the body only for other hosts, so listed hosts never have their body
 * buffered here.
 */
package com.dravadex.yunduoketang.net.interceptor;

import com.dravadex.yunduoketang.util.CheckUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 功能介绍：拦截器基类
 */
public abstract class BaseInterceptor implements Interceptor{
    /** 绿色通道 */
    private String[] GREENS_URLS = new String[]{"fir.im", "image.cloudschool.example"};

    /**
     * 方法描述：获取请求数据
     * @param response
     */
    protected String getResponseData(Response response) throws IOException {
        // 获取返回流数据
        ResponseBody responseBody = response.body();
        // The whole body is pulled into the source's own buffer, and the text is read from a clone
        // of that buffer, so the original bytes stay in place for whoever reads the response after
        // the interceptor returns it.
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        // 获取返回数据字符集
        Charset charset = Charset.defaultCharset();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // The charset parameter of Content-Type wins when present; otherwise the platform
            // default charset chosen above is used.
            charset = contentType.charset(charset);
        }

        // 获取返回数据
        return buffer.clone().readString(charset);
    }

    /**
     * 方法描述：判断请求是否是绿色通行
     * @param url
     */
    public boolean isGreenUrl(String url) {
        if (CheckUtil.isNotEmpty(GREENS_URLS)) {
            for (String greenUrl : GREENS_URLS) {
                // This is a substring match, so any host containing a listed entry counts, for
                // example a subdomain such as "a.fir.im".
                if (url.contains(greenUrl)) {
                    return true;
                }
            }
        }
        return false;
    }
}
