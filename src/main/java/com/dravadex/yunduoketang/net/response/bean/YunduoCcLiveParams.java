package com.dravadex.yunduoketang.net.response.bean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Live-room parameters with getters only, filled by deserialization. Only viewername is decoded on
 * read.
 */
public class YunduoCcLiveParams {
    private String userId;
    private String liveId;
    private String rePlayId;
    private String passWord;
    private String nikeName;
    private String viewername;
    private String liveRoomId;

    public String getPassWord() {
        return passWord;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getRePlayId() {
        return rePlayId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getNikeName() {
        return nikeName;
    }

    /**
     * Decodes URL form as UTF-8, so "+" and "%20" both become a space. The field keeps the received
     * value, so every call returns the same name; an absent name stays null. UTF-8 is always
     * supported, so the catch does not run in practice.
     */
    public String getViewername() {
        String name = viewername;
        try {
            name = viewername == null ? null : URLDecoder.decode(viewername, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }
}
