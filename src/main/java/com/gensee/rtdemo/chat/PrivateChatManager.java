/*
 * Lazily created process-wide singleton that keeps one ChatManager per peer user id, creating it
 * when the first message for that peer arrives.
 */
package com.gensee.rtdemo.chat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私聊记录，按对方的用户 id 分开保存。
 */
public class PrivateChatManager {
    private static PrivateChatManager ins;
    private final Map<Long, ChatManager> chats = new HashMap<>();

    public static synchronized PrivateChatManager getIns() {
        if (ins == null) {
            ins = new PrivateChatManager();
        }
        return ins;
    }

    public synchronized void addMsg(long userId, AbsChatMessage msg) {
        ChatManager chat = chats.get(userId);
        if (chat == null) {
            chat = new ChatManager();
            chats.put(userId, chat);
        }
        chat.addMsg(msg);
    }

    public synchronized List<AbsChatMessage> getMsgs(long userId) {
        ChatManager chat = chats.get(userId);
        // An unknown peer gets a fresh empty list rather than null, and no ChatManager is stored
        // for it.
        return chat == null ? new ChatManager().getMsgs() : chat.getMsgs();
    }
}
