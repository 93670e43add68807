/*
 * Chat message subclass that adds only a settable receiver user id.
 */
package com.gensee.rtdemo.chat;

/**
 * 私聊消息，另记接收人。
 */
public class PrivateChatMessage extends AbsChatMessage {
    private long receiveUserId;

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }
}
