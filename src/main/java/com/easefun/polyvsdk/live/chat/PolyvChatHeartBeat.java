/*
 * Issues the chat heartbeat GET for a channel through the NetUtilApiH2 base, with one retry by
 * default.
 */
package com.easefun.polyvsdk.live.chat;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiH2;

class PolyvChatHeartBeat extends NetUtilApiH2 {
    // <editor-fold defaultstate="collapsed" desc="变量">
    // 心跳url
    final static String HEARTBEAT_URL = "https://apichat.polyv.net/front/heartbeat?";
    // </editor-fold>

    void start(String channelId) {
        start(channelId, 1);
    }

    void start(String channelId, int retryTimes) {
        // init receives the channel id rather than a full URL, and it runs before only_getData.
        init(channelId, "GET", retryTimes, false, true);
        only_getData(0, 60000);
    }
}
