/*
 * An OkHttp interceptor whose intercept passes each request down the chain. A private helper
 * fetches a fresh user token through the given activity's NetManager. On a success flag it stores
 * the token via Setting and opens LoginActivity; otherwise it shows the server's message through
 * the activity.
 */
package com.dravadex.yunduoketang.net;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    public static final String TAG = "TokenInterceptor.java";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request =  chain.request();
        request.body();

        // The request is forwarded as it came and the downstream response is returned as is, so
        // this step changes no traffic.
        return chain.proceed(request);
    }


    /**
     * The request body starts from BasicBean's fields plus companyId, the same body
     * getSyncUserToken builds, but here it is sent asynchronously with the reply delivered on the
     * main thread.
     */
    private void getUserToken(final MainActivity activity) {

        JsonObject jsonObjectss = BasicBean.newInstance(activity);
        jsonObjectss.addProperty("companyId", Setting.getInstance(activity).getCompanyId());
        // -1 is treated as no stored user, so the userId field is omitted then.
        if(Setting.getInstance(activity).getUserId()!=-1){
            jsonObjectss.addProperty("userId", Setting.getInstance(activity).getUserId());
        }

        // The path is relative and resolved inside NetManager.getApiData. This tries the network
        // first and uses the cached reply only if the request fails.
        activity.getMNetManager().getApiDataFirstNet(UrlList.COMPANY_GETUSERTOKEN, jsonObjectss)
                .subscribe(new BaseSubscriber<com.lzy.okgo.model.Response<String>>(){

                    @Override
                    protected void onHandleSuccess(com.lzy.okgo.model.Response<String> response) {
                        YunduoApiResult<String> result= JsonUtil.json2Bean(response.body(),new TypeToken<YunduoApiResult<String>>(){});
                        // Only flag 0 (FLAG_SUCCEE) counts as success; the data field then holds
                        // the new token string saved by Setting.
                        if(result.getFlag()==NetMessageUtil.FLAG_SUCCEE){
                            Setting.getInstance(activity).setToken(result.getData());
                            activity.startActivity(new Intent(activity,LoginActivity.class));
                        }else{
                            // Any other flag, such as FLAG_TOKEN_INVALID, just surfaces the
                            // message; nothing is stored and no screen is opened.
                            activity.noticeError(result.getMsg());
                        }
                    }
                })
        ;
    }


}
