/*
 * Abstract callback on NetUtilApiListener whose success hook delivers one boolean flag and a
 * notice string.
 */
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public  abstract class PolyvLiveRestrictListener extends NetUtilApiListener {

    public abstract void success(boolean companyLiveRestrict, String notice);
}
