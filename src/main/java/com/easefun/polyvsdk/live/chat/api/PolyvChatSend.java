/*
 * Posts a text and/or image message to a channel's chat on behalf of userId and reports success to
 * a PolyvChatSendListener. It first builds a parameter map and signs the sorted keys and values
 * with MD5 under appSecret. It then assembles a separate form-style parameter string, which
 * getData sends with failure codes 15001 to 15005. The success callback accepts only a JSON status
 * of "success".
 */
package com.easefun.polyvsdk.live.chat.api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatSendListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发送聊天室消息
 */
public class PolyvChatSend extends NetUtilApiH1 {
    // <editor-fold defaultstate="collapsed" desc="变量">
    // 聊天室返回的错误码
    private static final int[] failCodes = {15001, 15002, 15003, 15004, 15005};

    // 发送聊天室信息url
    private static final String APIURL = "http://api.polyv.net/live/v1/channelSetting/%s/send-chat";
    // </editor-fold>

    /**
     * 发送聊天室消息，可发送文字/图片消息
     */
    public void sendCustomMessage(String channelId, final String userId, String appId, String appSecret, String text, String imageUrl, PolyvChatSendListener sendListener) {
        long timestamp = System.currentTimeMillis();
        //传入参数
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("appId", appId);
        parameterMap.put("userId", userId);
        if (!TextUtils.isEmpty(text)) {
            // Text goes out as URL-safe Base64 with no line breaks, using the default charset;
            // e.g. "hi" becomes "aGk=". Null or empty text leaves content out of both the
            // signature and the body.
            String base64Str = Base64.encodeToString(text.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            parameterMap.put("content", base64Str);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            parameterMap.put("imgUrl", imageUrl);
        }
        parameterMap.put("timestamp", Long.toString(timestamp));

        // Sorting the keys fixes the signature order; with every field present that order is
        // appId, content, imgUrl, timestamp, userId.
        String[] keyArray = parameterMap.keySet().toArray(new String[]{});
        //系统升序
        Arrays.sort(keyArray);
        //signature签名=md5(appSecret+排序后[key + value + ……] + appSecret)
        StringBuilder signString = new StringBuilder();
        // The sign text is appSecret, then each key followed by its value, then appSecret again;
        // e.g. appId "a", timestamp 5 and userId "u", with no text or image, give
        // appSecret+"appIda"+"timestamp5"+"userIdu"+appSecret, which is then hashed with MD5 and
        // upper-cased.
        signString.append(appSecret);
        for (String key : keyArray) {
            signString.append(key).append(parameterMap.get(key));
        }
        signString.append(appSecret);
        String sign = Md5Util.getMd5(signString.toString()).toUpperCase();

        // 消息发送url
        String url = String.format(APIURL, channelId);
        // The retry count is fixed at one here.
        init(url, "POST", 1, false, true);

        StringBuilder parameters = new StringBuilder();
        parameters.append("userId=").append(userId);
        parameters.append("&appId=").append(appId);
        parameters.append("&sign=").append(sign);
        parameters.append("&timestamp=").append(timestamp);
        if (!TextUtils.isEmpty(text)) {
            parameters.append("&content=").append(Base64.encodeToString(text.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP));
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // The body carries the image URL Uri-encoded, while the signature used it raw.
            parameters.append("&imgUrl=").append(Uri.encode(imageUrl));
        }
        getData(sendListener, new NetUtilCallListener() {
            @Override
            public void success(String result) throws Exception {
                final JSONObject jsonObject = new JSONObject(result);
                String status = jsonObject.optString("status");
                // Any other status, including a missing one, throws instead of reaching the
                // listener, so reporting that failure is left to getData.
                if ("success".equals(status)) {
                    //成功返回result
                    callOnSuccess(sendListener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            sendListener.success();
                        }
                    });
                } else {
                    throw new Exception("status error");
                }

            }
        }, failCodes, parameters.toString());
    }
}
