/*
 * Mutable holder for one user; the constructor sets identity and role, leaving publishState at 0
 * and both video flags false.
 */
package com.velmeren.room;

/**
 * 课堂中的一位用户。role：0 老师，2 学生；publishState 2、3 表示在发布视频。
 */
public class RoomUser {
    public String peerId;
    public String nickName;
    public int role;
    public int publishState;
    public boolean disablevideo;
    public boolean hasVideo;

    public RoomUser(String peerId, String nickName, int role) {
        this.peerId = peerId;
        this.nickName = nickName;
        this.role = role;
    }
}
