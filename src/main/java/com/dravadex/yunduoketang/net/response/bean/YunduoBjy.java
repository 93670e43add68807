/*
 * Read-only holder for the values needed to enter one live room or its playback. Every field stays
 * a String. A caller that needs roomId, userRole or partnerId as a number must parse it and handle
 * null or non-numeric text.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * Live-room and playback credentials for one room: numeric texts for roomId, userRole and partnerId.
 */
public class YunduoBjy {
    private String roomId;
    private String token;
    private String sign;
    private String userName;
    private String userAvatar;
    private String userNumber;
    private String userRole;
    private String privateDomain;
    private String partnerId;

    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getSign() {
        return sign;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getPrivateDomain() {
        return privateDomain;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
