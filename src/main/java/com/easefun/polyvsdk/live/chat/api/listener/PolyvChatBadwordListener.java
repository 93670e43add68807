/*
 * Callback for a request that yields a list of strings; failures arrive through the inherited
 * fail(String, int).
 */
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

import java.util.List;

public abstract class PolyvChatBadwordListener extends NetUtilApiListener {
    /**
     * 获取成功
     * @param list 敏感词列表
     */
    public abstract void success(List<String> list);
}
