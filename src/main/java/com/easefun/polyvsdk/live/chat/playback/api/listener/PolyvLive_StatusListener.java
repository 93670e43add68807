package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

/**
 * Same three-flag callback shape as PolyvLiveStatusListener; the two are separate types, so one
 * cannot be passed where the other is expected.
 */
public  abstract class PolyvLive_StatusListener extends NetUtilApiListener {

    /**
     * 直播状态回调
     * @param isLive 当前频道是否在直播中
     * @param hasRecordFile 当前频道是否有可回看的文件
     * @param linkMicOpen 当前是否开启连麦
     */
    public abstract void success(boolean isLive, boolean hasRecordFile, boolean linkMicOpen);
}
