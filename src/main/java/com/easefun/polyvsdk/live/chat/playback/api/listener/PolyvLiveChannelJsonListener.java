/*
 * Abstract callback: a subclass implements success to receive a PolyvLiveChannelJsonEntity, adding
 * that hook to NetUtilApiListener.
 */
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public  abstract class PolyvLiveChannelJsonListener extends NetUtilApiListener {

    public abstract void success(PolyvLiveChannelJsonEntity entity);

}
