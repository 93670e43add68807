/*
 * Callback for a request that yields a list of PolyvChatMessage items; failures arrive through the
 * fail(String, int) inherited from NetUtilApiListener.
 */
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

import java.util.List;

public abstract class PolyvChatHistoryListener extends NetUtilApiListener {
    /**
     * 获取成功
     * @param list 聊天室历史信息
     */
    public abstract void success(List<PolyvChatMessage> list);
}
