/*
 * A read-only holder with no setters. All three values come from reflective filling, and uid stays
 * 0 if absent.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * Sign-in for a live room: user id, key and the name shown in the room.
 */
public class ZsAuthBean {
    private long uid;
    private String k;
    private String nickname;

    public long getUid() {
        return uid;
    }

    public String getK() {
        return k;
    }

    public String getNickname() {
        return nickname;
    }
}
