// Stand-in for the Polyv live SDK's callback of the link-mic status request.
package com.easefun.polyvsdk.live.chat.linkmic.api.listener;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvMicrophoneStatusEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvMicrophoneStatusListener extends NetUtilApiListener {
    public abstract void success(PolyvMicrophoneStatusEntity statusEntity);
}
