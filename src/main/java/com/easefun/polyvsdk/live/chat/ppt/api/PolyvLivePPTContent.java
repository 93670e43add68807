/*
 * Fetches a room's slide content for a session and parses the reply into a list of
 * PolyvLivePPTContentEntity. The overloads differ in the list query parameter: the boolean
 * overloads send list=Y or list=N, and the int-only overloads omit it. Instance methods call init,
 * then getData, and deliver through callOnSuccess. The static syncGetPPTContent variants build a
 * NetUtil with syncInit, pass it to syncGetData, and call the listener directly.
 */
package com.easefun.polyvsdk.live.chat.ppt.api;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLivePPTContentEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLivePPTContentListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.List;

public class PolyvLivePPTContent extends NetUtilApiH1 {

    // <editor-fold defaultstate="collapsed" desc="参数">

    private static final String APIURL = "http://api.chat.polyv.net/front/pptContent?";
    /**
     * Public, unlike the failCodes arrays of PolyvLiveMessage and PolyvLiveOneJson, so code
     * outside this class can refer to this same array.
     */
    public static final int[] failCodes = new int[]{PolyvLiveConstants.PPTCONTENT_CODE_1, PolyvLiveConstants.PPTCONTENT_CODE_2, PolyvLiveConstants.PPTCONTENT_CODE_3, PolyvLiveConstants.PPTCONTENT_CODE_4, PolyvLiveConstants.PPTCONTENT_CODE_5};

    // </editor-fold>

    /**
     * 请求数据，默认超时重试次数为1
     * 获取房间的ppt内容
     *
     * @param sessionId       会话ID
     * @param roomId          房间号
     * @param isOneJsonFormat 为true时请求参数list=Y，否则list=N
     * @param listener        回调接口
     */
    public void getPPTContent(String sessionId, String roomId, boolean isOneJsonFormat, PolyvLivePPTContentListener listener) {
        // This overload always sends the list parameter. To omit it, call the overload that takes
        // an int timeoutCount and no boolean.
        getPPTContent(sessionId, roomId, isOneJsonFormat, 1, listener);
    }

    /**
     * 请求数据
     * 获取房间的ppt内容
     *
     * @param sessionId       会话ID
     * @param roomId          房间号
     * @param isOneJsonFormat 为true时请求参数list=Y，否则list=N
     * @param timeoutCount 超时重试次数
     * @param listener        回调接口
     */
    public void getPPTContent(String sessionId, String roomId, boolean isOneJsonFormat, int timeoutCount, PolyvLivePPTContentListener listener) {
        // For sessionId s1, roomId 10 and isOneJsonFormat true, the query becomes
        // sessionId=s1&roomId=10&list=Y, with each value appended as given.
        init(APIURL + "sessionId=" + sessionId + "&roomId=" + roomId + "&list=" + (isOneJsonFormat ? "Y" : "N"), "GET", timeoutCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                // jsonToObject runs before callOnSuccess, so a parse exception leaves
                // success(String) and the listener is never called with a partial list.
                final List<PolyvLivePPTContentEntity> entitys = PolyvLivePPTContentEntity.jsonToObject(s);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(entitys);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * 请求数据
     * 获取房间的ppt内容
     *
     * @param sessionId       会话ID
     * @param roomId          房间号
     * @param timeoutCount 超时重试次数
     * @param listener        回调接口
     */
    public void getPPTContent(String sessionId, String roomId, int timeoutCount, PolyvLivePPTContentListener listener) {
        // Same query as the boolean overload minus the list part, for example
        // sessionId=s1&roomId=10.
        init(APIURL + "sessionId=" + sessionId + "&roomId=" + roomId, "GET", timeoutCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                final List<PolyvLivePPTContentEntity> entitys = PolyvLivePPTContentEntity.jsonToObject(s);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(entitys);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * 同步请求数据
     * 获取房间的ppt内容
     *
     * @param sessionId       会话ID
     * @param roomId          房间号
     * @param isOneJsonFormat 为true时请求参数list=Y，否则list=N
     * @param timeoutCount 超时重试次数
     * @param listener        回调接口
     * @param getListener     请求回调接口
     */
    public static void syncGetPPTContent(String sessionId, String roomId, boolean isOneJsonFormat, int timeoutCount, @NonNull final PolyvLivePPTContentListener listener, NetUtilGetListener getListener) {
        // Static, so nothing is shared with an instance: the NetUtil returned by syncInit carries
        // this request into syncGetData.
        NetUtil util = syncInit(APIURL + "sessionId=" + sessionId + "&roomId=" + roomId + "&list=" + (isOneJsonFormat ? "Y" : "N"), "GET", timeoutCount, false, true, getListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                final List<PolyvLivePPTContentEntity> entitys = PolyvLivePPTContentEntity.jsonToObject(s);
                // Checked even though the parameter is marked @NonNull. With a null listener the
                // parsed list is dropped and no callback runs.
                if (listener != null) {
                    listener.success(entitys);
                }
            }
        }, failCodes, util);
    }

    /**
     * 同步请求数据
     * 获取房间的ppt内容
     *
     * @param sessionId       会话ID
     * @param roomId          房间号
     * @param timeoutCount 超时重试次数
     * @param listener        回调接口
     * @param getListener     请求回调接口
     */
    public static void syncGetPPTContent(String sessionId, String roomId, int timeoutCount, @NonNull final PolyvLivePPTContentListener listener, NetUtilGetListener getListener) {
        // Like the sync method above but without the list parameter, matching the int-only
        // instance overload.
        NetUtil util = syncInit(APIURL + "sessionId=" + sessionId + "&roomId=" + roomId, "GET", timeoutCount, false, true, getListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                final List<PolyvLivePPTContentEntity> entitys = PolyvLivePPTContentEntity.jsonToObject(s);
                if (listener != null) {
                    listener.success(entitys);
                }
            }
        }, failCodes, util);
    }

}
