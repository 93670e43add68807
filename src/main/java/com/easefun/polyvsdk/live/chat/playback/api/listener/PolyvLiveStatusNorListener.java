/*
 * Abstract callback on NetUtilApiListener whose success hook reports only the isLive flag.
 */
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public  abstract class PolyvLiveStatusNorListener extends NetUtilApiListener {

    /**
     * 直播状态回调
     * @param isLive 当前频道是否在直播中
     */
    public abstract void success(boolean isLive);
}
