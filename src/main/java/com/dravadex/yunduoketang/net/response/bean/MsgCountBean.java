/*
 * Maps the unread-message count from JSON; it is 0 when the key is missing.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * How many messages are unread.
 */
public class MsgCountBean {
    private int unRead;

    public int getUnRead() {
        return unRead;
    }
}
