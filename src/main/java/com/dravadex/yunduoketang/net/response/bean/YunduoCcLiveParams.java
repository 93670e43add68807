package com.dravadex.yunduoketang.net.response.bean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Live-room parameters with getters only, filled by deserialization. Only viewername is changed on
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
     * Decodes URL form as UTF-8, so "+" and "%20" both become a space. The result overwrites the
     * field, so each later call decodes the stored value again. UTF-8 is always supported, so the
     * catch does not run in practice.
     */
    public String getViewername() {
        try {
            viewername= URLDecoder.decode(viewername, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return viewername;
    }
}
