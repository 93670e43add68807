/*
 * Fetches a room's banned-keyword list and hands it to a PolyvChatBadwordListener. The URL is
 * filled in and init records the method and retry count. getData then runs the request with
 * failure codes 13001 to 13005. Its inner success callback receives the response body, parses it
 * as a JSON array of words and delivers the list through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 获取直播(点播)中被禁言的关键字match
 */
public class PolyvChatBadword extends NetUtilApiH1 {
    // <editor-fold defaultstate="collapsed" desc="变量">
    // 获取禁言关键字返回的错误码
    private static final int[] failCodes = {13001, 13002, 13003, 13004, 13005};

    // 禁言关键字url
    private static final String APIURL = "http://apichat.polyv.net/admin/listBanned?roomId=%s&accountId=%s&type=badword";
    // </editor-fold>

    /**
     * 获取直播(点播)中被禁言的关键字match
     *
     * @param badwordListener 成功返回关键字列表、失败抛异常的回调函数
     */
    public void getBadwordList(String accountId, String channelId, PolyvChatBadwordListener badwordListener) {
        // Default overload, with one retry.
        getBadwordList(accountId, channelId, 1, badwordListener);
    }

    /**
     * 获取直播(点播)中被禁言的关键字match
     *
     * @param badwordListener 成功返回关键字列表、失败抛异常的回调函数
     */
    public void getBadwordList(String accountId, String channelId, int retryTimes, final PolyvChatBadwordListener badwordListener) {
        // The format fills roomId first and accountId second, so channelId becomes roomId even
        // though accountId is the first parameter; e.g. accountId "a1" and channelId "c9" give
        // roomId=c9&accountId=a1.
        String url = String.format(APIURL, channelId, accountId);
        init(url, "GET", retryTimes, false, true);
        //获取数据，网络访问错误直接返回，成功后解析查询结果
        getData(badwordListener, new NetUtilCallListener() {
            @Override
            public void success(String result) throws Exception {
                final List<String> list = new ArrayList<>();
                // The body must be a top-level JSON array; anything else makes the constructor
                // throw, and that exception leaves the callback to getData.
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString turns every element into text, so numbers keep their string form;
                    // an empty array delivers an empty list.
                    String badword = jsonArray.optString(i);
                    list.add(badword);
                }
                //成功返回禁言关键字
                callOnSuccess(badwordListener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        badwordListener.success(list);
                    }
                });
            }
        }, failCodes);
    }

}
