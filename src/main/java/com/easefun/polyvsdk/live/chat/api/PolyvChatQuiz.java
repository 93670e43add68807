/*
 * Asks whether a channel has sent a quiz and passes the boolean answer to a PolyvChatQuizListener.
 * The query carries the channel id, a millisecond timestamp and an MD5 signature over both.
 * getData runs the request with failure codes 12001 to 12006. The success callback checks the JSON
 * code field, then reports either the data flag or a failure.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatQuizListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import org.json.JSONObject;

/**
 * 查询频道是否发送过问卷问题
 */
public class PolyvChatQuiz extends NetUtilApiH1 {
    // <editor-fold defaultstate="collapsed" desc="变量">
    // 问卷查询返回的错误码
    private static final int[] failCodes = {12001, 12002, 12003, 12004, 12005, 12006};

    // 问卷查询url
    private static final String APIURL = "http://api.polyv.net/live/v2/channels/has-quiz?%s";
    // </editor-fold>

    /**
     * 查询已发送过问卷问题的查询结果
     *
     * @param quizListener 成功返回true/false信息、失败抛异常的回调函数
     */
    public void hasQuiz(String channelId, PolyvChatQuizListener quizListener) {
        hasQuiz(channelId, 1, quizListener);
    }

    /**
     * 查询已发送过问卷问题的查询结果
     *
     * @param quizListener 成功返回true/false信息、失败抛异常的回调函数
     */
    public void hasQuiz(String channelId, int retryTimes, final PolyvChatQuizListener quizListener) {
        // A single timestamp feeds both the signature and the query, so the query carries the same
        // value that was signed.
        long timestamp = System.currentTimeMillis();
        // The signed text is the fixed API secret, then "channelId" and its value, then
        // "timestamp" and its value, then the secret again; e.g. channel 123 at 1000 gives
        // secret+"channelId123timestamp1000"+secret, which is hashed and upper-cased.
        String sign = Md5Util.getMd5("YOUR_LIVE_API_SECRET" + "channelId" + channelId + "timestamp" + timestamp + "YOUR_LIVE_API_SECRET").toUpperCase();
        String parameter = "channelId=" + channelId + "&timestamp=" + timestamp + "&sign=" + sign;
        String url = String.format(APIURL, parameter);
        init(url, "GET", retryTimes, false, true);
        //获取数据，网络访问错误直接返回，成功后解析查询结果
        getData(quizListener, new NetUtilCallListener() {
            @Override
            public void success(String result) throws Exception {
                final JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                // A body whose code is not 200 counts as a failure even though the request went
                // through; its message goes out with failCodes[5], which is 12006.
                if (code != 200) {
                    String message = jsonObject.optString("message");
                    callOnFail(quizListener, message, failCodes[5]);
                } else {
                    callOnSuccess(quizListener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            // optBoolean reads a missing data field as false.
                            quizListener.success(jsonObject.optBoolean("data"));
                        }
                    });
                }
            }
        }, failCodes);
    }

}
