package com.easefun.polyvsdk.live.chat;

/**
 * 直播播放器view接口
 * 以活动的形式打开一个单独的直播
 */
public interface PolyvLiveAloneListener {
    /**
     * 以活动的形式打开一个单独的直播
     */
    void callLiveAlone();
}
