/*
 * Checks each response from a host outside the green list for a session-ending result and, when
 * one is found, asks the main activity to show an exit dialog. The body text comes from
 * getResponseData and is parsed into the BaseYunduoApi envelope. A flag of -2 or -4 posts
 * showExitDialog with the server's message to the UI thread. The response itself is always passed
 * back unchanged.
 */
package com.dravadex.yunduoketang.net.interceptor;

import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.BaseYunduoApi;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能介绍：网络请求拦截器
 */
public class NetLogInterceptor extends BaseInterceptor {
    /**
     * 类名
     */
    public static final String TAG = "NetLogInterceptor.java";
    ConfirmDialog exitDialog;
    MainActivity mainActivity;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Green-list hosts skip parsing entirely, and their body is never read here.
        if (isGreenUrl(request.url().host())) {
            // 绿色通道
        } else {
            // 校验返回结果
            String responseStr = getResponseData(response);
            checkTokenValided(responseStr);
        }

        return response;
    }

    /**
     * 方法描述：验证请求的token是否有效
     * @param responseStr
     */
    private void checkTokenValided(String responseStr) {
        // An empty body gives nothing to check.
        if (!CheckUtil.isNotEmpty(responseStr)) {
            return;
        }

        BaseYunduoApi yunduoApi = null;
        try {
            // A body that is not the expected JSON throws, and the exception is swallowed, so
            // yunduoApi stays null and the check ends below.
            yunduoApi = JsonUtil.json2Bean(responseStr, new TypeToken<BaseYunduoApi>(){});
        } catch (Exception e) {
        }

        if (CheckUtil.isEmpty(yunduoApi)) {
            return;
        }

        // 返回-2或-4时提示退出
        if (yunduoApi.getFlag() == -2 || yunduoApi.getFlag() == -4) {
            // 在主线程弹出对话框
            mainActivity = YunApplation.getMaiActivity();
            // If no main activity is registered, the exit prompt is skipped without any error.
            if (CheckUtil.isNotEmpty(mainActivity)) {
                // yunduoApi is assigned twice, so it is not effectively final; this final copy
                // lets the anonymous Runnable capture it.
                final BaseYunduoApi finalApiResult = yunduoApi;
                // intercept runs on OkHttp's network thread, so the dialog has to be posted to the
                // UI thread.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.showExitDialog(finalApiResult.getMsg());
                    }
                });
            }
        }
    }
}
