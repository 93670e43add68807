/*
 * Abstract callback: a subclass implements success to receive a PolyvLivePlaybackEntity, adding
 * that hook to NetUtilApiListener.
 */
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLivePlaybackEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public  abstract class PolyvLivePlaybackListener extends NetUtilApiListener {

    public abstract void success(PolyvLivePlaybackEntity entity);

}
