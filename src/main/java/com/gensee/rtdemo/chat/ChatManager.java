/*
 * Chat message list shared across threads: every method locks the instance, and getMsgs returns a
 * snapshot copy so callers can iterate it without holding the lock.
 */
package com.gensee.rtdemo.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 一个聊天列表；SDK 回调与界面线程都会访问，故加锁。
 */
public class ChatManager {
    private final List<AbsChatMessage> msgs = new ArrayList<>();

    public synchronized void addMsg(AbsChatMessage msg) {
        msgs.add(msg);
    }

    /**
     * 删除被审核掉的消息：发送人为 userId 且 id 为 msgId。
     */
    public synchronized void remove(long userId, String msgId) {
        for (Iterator<AbsChatMessage> it = msgs.iterator(); it.hasNext(); ) {
            AbsChatMessage m = it.next();
            // A null msgId matches nothing, and every entry matching both fields is removed, not
            // just the first.
            if (m.getSendUserId() == userId && msgId != null && msgId.equals(m.getId())) {
                it.remove();
            }
        }
    }

    public synchronized void clearAll() {
        msgs.clear();
    }

    public synchronized List<AbsChatMessage> getMsgs() {
        return new ArrayList<>(msgs);
    }
}
