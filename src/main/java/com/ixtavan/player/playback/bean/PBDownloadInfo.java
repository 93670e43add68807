/*
 * Plain value holder with public mutable fields; PBRoomData keeps it transient, so Gson never
 * fills it.
 */
package com.ixtavan.player.playback.bean;

/**
 * What identifies a playback to load: room, session and token.
 */
public class PBDownloadInfo {
    public long roomId;
    public long sessionId;
    public String token;

    public PBDownloadInfo(long roomId, long sessionId, String token) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.token = token;
    }
}
