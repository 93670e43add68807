/*
 * Requests a channel's link-mic status from the chat API and hands it to a listener as a
 * PolyvMicrophoneStatusEntity. One request is set up with init and run with getData, which takes a
 * fail handler, a success handler and the failCodes set. A failure with code 6002 and an empty
 * quoted body both turn into a default "video"/"close" entity rather than an error, while other
 * failures pass straight to listener.fail. Quoted bodies are unwrapped before JSON parsing, and
 * results reach the listener through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvMicrophoneStatusEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvMicrophoneStatusListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

/**
 * 获取连麦前端配置状态H1
 */
public class PolyvMicrophoneStatus extends NetUtilApiH1 {
    private static final String APIURL = "http://api.chat.polyv.net/front/getMicrophoneStatus?roomId=%s";
    /**
     * Passed to getData as this request's failure codes; 6002 among them is mapped to a default
     * result below.
     */
    private static final int[] failCodes = {6001, 6002, 6003, 6004, 6005};

    /**
     * Uses a reconnection count of 1.
     */
    public void getMicrophoneStatus(String channelId, final PolyvMicrophoneStatusListener listener) {
        getMicrophoneStatus(channelId, 1, listener);
    }

    public void getMicrophoneStatus(String channelId, int reconnectionCount, final PolyvMicrophoneStatusListener listener) {
        //初始化链接
        init(String.format(APIURL, channelId), "GET", reconnectionCount, false, true);
        // The fail handler checks listener for null itself, while the success path hands listener
        // to callOnSuccess.
        getData(new NetUtilApiListener() {
            @Override
            public void fail(String s, int code) {
                if (listener != null) {
                    // For example, code 6002 yields success with ("video", "close"), while 6001 is
                    // reported through listener.fail with its message.
                    if (code == 6002) {
                        listener.success(new PolyvMicrophoneStatusEntity("video","close"));//视频连麦，关闭
                    } else {
                        listener.fail(s, code);
                    }
                }
            }
        }, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                //服务器可能用引号包住，返回格式为："{...}"，也可能为空 ""
                if (s.startsWith("\"")) {
                    // A body of exactly two quote characters yields the default entity; any other
                    // quoted body loses its first and last character and every backslash, so a
                    // quoted {\"k\":\"v\"} becomes {"k":"v"}.
                    if (s.equals("\"\"")) {//空结果
                        callOnSuccess(listener, new NetUtilOnListener() {
                            @Override
                            public void on() {
                                listener.success(new PolyvMicrophoneStatusEntity("video", "close"));//视频连麦，关闭
                            }
                        });
                        return;
                    } else {
                        //去掉返回结果引号转义
                        s = s.substring(1, s.length() - 1).replaceAll("\\\\", "");
                    }
                }

                //json转对象
                final PolyvMicrophoneStatusEntity statusEntity = PolyvMicrophoneStatusEntity.jsonToObject(s);
                // Parsing above runs before this call, so a JSON error is thrown out of success
                // before the listener is reached.
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(statusEntity);
                    }
                });
            }
        }, failCodes);
    }

}
