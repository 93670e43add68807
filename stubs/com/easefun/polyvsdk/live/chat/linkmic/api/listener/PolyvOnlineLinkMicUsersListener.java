// Stand-in for the Polyv live SDK's callback of the online / link-mic users request.
package com.easefun.polyvsdk.live.chat.linkmic.api.listener;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvOnlineLinkMicUsersListener extends NetUtilApiListener {
    public abstract void success(PolyvOnlineLinkMicUsersEntity entity);
}
