package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

/**
 * Two-flag status callback for the live state and whether recorded files can be watched back.
 */
public  abstract class PolyvLive_StatusNorListener extends NetUtilApiListener {

    /**
     * 直播状态回调
     * @param isLive 当前频道是否在直播中
     * @param hasRecordFile 当前频道是否有可回看的文件
     */
    public abstract  void success(boolean isLive, boolean hasRecordFile);
}
