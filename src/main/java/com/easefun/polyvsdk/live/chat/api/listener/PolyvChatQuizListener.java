/*
 * Callback whose success carries a single boolean flag; failures come through the inherited
 * fail(String, int).
 */
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvChatQuizListener extends NetUtilApiListener {
    /**
     * 获取成功
     * @param open 是否开启
     */
    public abstract void success(boolean open);
}
