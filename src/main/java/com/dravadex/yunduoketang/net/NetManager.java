/*
 * Builds OkGo HTTP requests for the app's API. Most of them are wrapped as RxJava observables that
 * subscribe on the io scheduler and deliver to the Android main thread. Relative paths are
 * resolved through UrlList.getApiUrl, while some methods take an address as given and must receive
 * an absolute one. JSON-body posts get a cache key from getCacheKey, which hashes the address and
 * body without the token. Static methods cover blocking calls that return a raw okhttp3 response,
 * and a file download driven by a callback.
 */
package com.dravadex.yunduoketang.net;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.download.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NetManager {

    private Context mContext;
    @Inject
    public NetManager(Context mContext) {
        this.mContext = mContext;
    }


    /** The token is left out of the cache key and put back afterwards. */
    public static String getCacheKey(String url, JsonObject object){
        String cacheKey;
        // The token is captured before removal so that the same value can be restored at the end;
        // if the object has no token this is null.
        JsonElement element = object.get("token");
        if(CheckUtil.isNotEmpty(object)){
            // Because the token is left out of the key, the same request made with different
            // tokens maps to one cache entry, so cached replies survive a token refresh.
            object.remove("token");
            // Example: url U with {"token":"t","id":1} hashes the text U + {"id":1}, and a later
            // call with token "t2" produces the same key.
            cacheKey = MD5Utils.getMD5(url+object.toString());
        }else{
            cacheKey = MD5Utils.getMD5(url);
        }
        // Gson stores a null element as JsonNull, so an object that had no token leaves with
        // "token":null. A token that was present is re-added after the other members, and the
        // caller's object is changed in place either way.
        object.add("token",element);
        return cacheKey;
    }

    public Observable<com.lzy.okgo.model.Response<String>> getApiDataFirstNet(String url, JsonObject json){
        // REQUEST_FAILED_READ_CACHE tries the network first and falls back to the response cached
        // under the same key only when the request fails.
        return getApiData(url, json, CacheMode.REQUEST_FAILED_READ_CACHE);
    }

    public Observable<com.lzy.okgo.model.Response<String>> getApiData(String url, JsonObject json){
       return  getApiData(url,json, CacheMode.REQUEST_FAILED_READ_CACHE);
    }

    public Observable<com.lzy.okgo.model.Response<String>> getApiData(String url, JsonObject json,CacheMode mode){
        // The path is resolved before the cache key is built, so the key hashes the full address
        // rather than the short path.
        url = UrlList.getApiUrl(url);
        // The chain evaluates upJson(json.toString()) before getCacheKey runs, so the body sent
        // keeps the token where the caller put it and is unaffected by the reordering getCacheKey
        // causes.
        return  OkGo.<String>post(url)
                .upJson(json.toString())
                .cacheKey(getCacheKey(url, json))
                .cacheMode(mode)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    public Observable<com.lzy.okgo.model.Response<String>>  getAppUpdateData(String bundleid,String apiToken){
        // The address comes ready-made from UrlList and skips getApiUrl; with NO_CACHE every
        // subscription goes to the network.
        return  OkGo.<String>get(UrlList.getUpdateAppUrl(bundleid,apiToken))
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;

    }

    public Observable<com.lzy.okgo.model.Response<String>>  getSocketConfig(long companyId){
        // Same pattern as the update check: an absolute GET address from UrlList, never cached.
        return  OkGo.<String>get(UrlList.getSocketConfigUrl(companyId))
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;

    }

    public Observable<com.lzy.okgo.model.Response<String>> postApiDataNoCache( String url, JsonObject json){
        // A cache key is still computed even though nothing is cached, so getCacheKey still
        // reorders or adds the token in json.
        return getApiData(url,json,CacheMode.NO_CACHE);
    }

    public Observable<com.lzy.okgo.model.Response<String>> postApiData(String url, Map<String, String> map){
        url = UrlList.getApiUrl(url);
        // Map entries are sent as form parameters rather than a JSON body, and with NO_CACHE no
        // cache key is set.
        return  OkGo.<String>post(url)
                .params(map)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<com.lzy.okgo.model.Response<String>> postApiDataWithAllUrl(String url, JsonObject json,CacheMode mode){
        // The url is used exactly as given, so it must already be absolute; the cache key and
        // token handling match getApiData.
        return  OkGo.<String>post(url)
                .upJson(json.toString())
                .cacheKey(getCacheKey(url, json))
                .cacheMode(mode)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<com.lzy.okgo.model.Response<String>> postApiFile(String url, String token, String fileName, List<File> files){
        url = UrlList.getApiUrl(url);
        // Multipart form: the token travels as a plain field, and every file in files is attached
        // under the same field name fileName.
        return  OkGo.<String>post(url)
                .isMultipart(true)
                .params("token",token)
                .cacheMode(CacheMode.NO_CACHE)
                .addFileParams(fileName,files)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<com.lzy.okgo.model.Response<String>>  getMethodApiData(String url, Map<String, String> map){
       url = UrlList.getApiUrl(url);
        // A GET request whose map entries become query parameters on the resolved address.
        return  OkGo.<String>get(url)
                .params(map)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Blocking: execute() runs on the calling thread, so Android forbids calling this from the
     * main thread, and the caller owns the returned response and should close it. Settings are
     * read through the application-wide YunApplation.context, which lets this work without a
     * NetManager instance.
     */
    public static okhttp3.Response getSyncUserToken()throws IOException {
        JsonObject jsonObjectss = BasicBean.newInstance(YunApplation.context);
        jsonObjectss.addProperty("companyId", Setting.getInstance(YunApplation.context).getCompanyId());
        // userId is sent only when the stored value is not -1; otherwise the body carries just the
        // basic fields and companyId.
        if(Setting.getInstance(YunApplation.context).getUserId()!=-1){
            jsonObjectss.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        }
        String url = UrlList.getApiUrl(UrlList.COMPANY_GETUSERTOKEN);
        PostRequest postRequest= OkGo.<String>post(url)
                .upJson(jsonObjectss.toString())
                .cacheKey(getCacheKey(url,jsonObjectss))
                .cacheMode(CacheMode.NO_CACHE)
                ;
        return postRequest.execute();
    }


    public static okhttp3.Response getDataAgain(String url, JsonObject json) throws IOException {
        // The url does not go through getApiUrl and no cache mode is set, so OkGo's default mode
        // applies. The call blocks like getSyncUserToken.
        return    OkGo.<String>post(url)
                    .upJson(json.toString())
                    .cacheKey(getCacheKey(url, json))
                    .execute()
                    ;



    }

    public static void downLoadFile(String url, FileCallback fileCallback){
        // Asynchronous: progress and the resulting file arrive through fileCallback, and url is
        // used as given.
        OkGo.get(url).execute(fileCallback);
    }
}
