/*
 * Loads a range of chat history for a room and hands it to a PolyvChatHistoryListener as a list of
 * PolyvChatMessage. The start and end bounds go into the query, and getData runs the request with
 * failure codes 7001 to 7005. The success callback converts the body with
 * PolyvChatMessage.jsonToObject, then delivers the list through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatHistoryListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.List;

/**
 * 获取聊天室的历史信息
 */
public class PolyvChatHistory extends NetUtilApiH1 {
    // <editor-fold defaultstate="collapsed" desc="变量">
    // 聊天室返回的错误码
    private static final int[] failCodes = {7001, 7002, 7003, 7004, 7005};

    // 聊天室历史url
    private static final String APIURL = "http://api.chat.polyv.net/front/history?roomId=%s&start=%d&end=%d";
    // </editor-fold>

    /**
     * 获取聊天室的历史信息
     *
     * @param chatHistoryListener 成功返回聊天消息列表、失败抛异常的回调函数
     */
    public void getChatHistory(String channelId, final String chatUserId, int start, int end, PolyvChatHistoryListener chatHistoryListener) {
        // Default overload, with one retry.
        getChatHistory(channelId, chatUserId, start, end, 1, chatHistoryListener);
    }

    /**
     * 获取聊天室的历史信息
     *
     * @param chatHistoryListener 成功返回聊天消息列表、失败抛异常的回调函数
     */
    public void getChatHistory(String channelId, final String chatUserId, int start, int end, int retryTimes, final PolyvChatHistoryListener chatHistoryListener) {
        // start and end are written with %d as plain decimals; e.g. channelId "c9", start 0 and
        // end 19 give roomId=c9&start=0&end=19.
        String url = String.format(APIURL, channelId, start, end);
        init(url, "GET", retryTimes, false, true);
        //获取数据，网络访问错误直接返回，成功后解析查询结果
        getData(chatHistoryListener, new NetUtilCallListener() {
            @Override
            public void success(String result) throws Exception {
                // chatUserId is forwarded to jsonToObject, which is why it is declared final; the
                // list is final so that the delivery callback can capture it.
                final List<PolyvChatMessage> list = PolyvChatMessage.jsonToObject(result, chatUserId);
                //成功返回聊天室历史
                callOnSuccess(chatHistoryListener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        chatHistoryListener.success(list);
                    }
                });
            }
        }, failCodes);
    }

}
