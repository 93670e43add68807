/*
 * Abstract callback on NetUtilApiListener whose success hook delivers isLive, hasRecordFile and
 * linkMicOpen together.
 */
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public  abstract class PolyvLiveStatusListener extends NetUtilApiListener {

    public abstract void success(boolean isLive, boolean hasRecordFile, boolean linkMicOpen);
}
