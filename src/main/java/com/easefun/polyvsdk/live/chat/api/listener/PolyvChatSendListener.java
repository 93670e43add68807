/*
 * Callback with an argument-free success; failures come through the inherited fail(String, int).
 */
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvChatSendListener extends NetUtilApiListener {
    /**
     * 发送成功
     */
    public abstract void success();
}
