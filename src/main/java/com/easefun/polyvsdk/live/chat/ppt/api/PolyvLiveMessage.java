/*
 * Asks the channel-setting message endpoint for a channel's settings, parses the reply into a
 * PolyvLiveMessageEntity, and reports whether result.liveType is "ppt". The two instance methods
 * configure the inherited request with init, then call getData and hand success back through
 * callOnSuccess. The static method instead gets a NetUtil from syncInit and passes it to
 * syncGetData, so it uses no instance state.
 */
package com.easefun.polyvsdk.live.chat.ppt.api;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveMessageEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLiveMessageListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

public class PolyvLiveMessage extends NetUtilApiH1 {

    // <editor-fold defaultstate="collapsed" desc="参数">

    private static final String APIURL = "http://api.live.polyv.net/v1/channelSetting/%s/message?";
    /**
     * Passed to every getData and syncGetData call in this class, for both the instance and the
     * static paths.
     */
    private static final int[] failCodes = new int[]{PolyvLiveConstants.LIVEMESSAGE_CODE_1, PolyvLiveConstants.LIVEMESSAGE_CODE_2, PolyvLiveConstants.LIVEMESSAGE_CODE_3, PolyvLiveConstants.LIVEMESSAGE_CODE_4, PolyvLiveConstants.LIVEMESSAGE_CODE_5};

    // </editor-fold>

    /**
     * 请求数据，默认超时重试次数为1
     * 获取当前的推流直播类型，回调中的布尔值表示result.liveType是否为"ppt"
     *
     * @param channelId 频道号
     * @param listener  回调接口
     */
    public void getLiveType(String channelId, PolyvLiveMessageListener listener) {
        getLiveType(channelId, 1, listener);
    }

    /**
     * 请求数据
     * 获取当前的推流直播类型，回调中的布尔值表示result.liveType是否为"ppt"
     *
     * @param channelId 频道号
     * @param timeoutCount 超时重试次数
     * @param listener  回调接口
     */
    public void getLiveType(String channelId, int timeoutCount, PolyvLiveMessageListener listener) {
        String url = String.format(APIURL, channelId);
        // The sign covers only the channel ID and not ptime, so ptime can differ per request
        // without changing the sign.
        String sign = Md5Util.getMd5(PolyvLiveConstants.INNER_APP_PARAM + "channelId=" + channelId + PolyvLiveConstants.INNER_APP_PARAM).toUpperCase();
        // The URL pattern already ends with '?', so appending gives ...?sign=<upper-case
        // MD5>&ptime=<current millis>, and ptime makes each request URL different.
        init(new StringBuilder(url).append("sign=" + sign).append("&ptime=" + System.currentTimeMillis()).toString(), "GET", timeoutCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                final PolyvLiveMessageEntity entity = PolyvLiveMessageEntity.jsonToObject(s);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        // Calling "ppt".equals means a null liveType reports false rather than
                        // throwing. Any other value, including "PPT" in a different case, also
                        // reports false.
                        listener.success("ppt".equals(entity.result.liveType), entity);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * 同步请求数据
     * 获取当前的推流直播类型，回调中的布尔值表示result.liveType是否为"ppt"
     *
     * @param channelId 频道号
     * @param timeoutCount 超时重试次数
     * @param listener  回调接口
     * @param getListener 请求回调接口
     */
    public static void syncGetLiveType(String channelId, int timeoutCount, @NonNull final PolyvLiveMessageListener listener, NetUtilGetListener getListener) {
        String url = String.format(APIURL, channelId);
        String sign = Md5Util.getMd5(PolyvLiveConstants.INNER_APP_PARAM + "channelId=" + channelId + PolyvLiveConstants.INNER_APP_PARAM).toUpperCase();
        NetUtil util = syncInit(new StringBuilder(url).append("sign=" + sign).append("&ptime=" + System.currentTimeMillis()).toString(), "GET", timeoutCount, false, true, getListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                final PolyvLiveMessageEntity entity = PolyvLiveMessageEntity.jsonToObject(s);
                // The sync path calls the listener directly instead of through callOnSuccess, and
                // skips it when null despite the @NonNull annotation.
                if (listener != null) {
                    listener.success("ppt".equals(entity.result.liveType), entity);
                }
            }
        }, failCodes, util);
    }

}
