/*
 * Abstract callback: a subclass implements success to receive a PolyvLiveRecordFilesEntity, adding
 * that hook to NetUtilApiListener.
 */
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveRecordFilesEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public  abstract class PolyvLiveRecordFilesListener extends NetUtilApiListener {

    public abstract  void success(PolyvLiveRecordFilesEntity entity);
}
