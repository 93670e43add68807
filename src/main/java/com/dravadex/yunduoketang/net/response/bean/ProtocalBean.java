/*
 * Maps one purchase protocol from JSON; it is Serializable so the protocol can be carried to the
 * screen that shows it and asks for the signature.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

/**
 * A purchase protocol: its text (content, HTML), type (1 course package, 0 class), status and
 * useTime (1 = signed before use).
 */
public class ProtocalBean implements Serializable {
    private String title;
    /**
     * HTML, so it needs HTML rendering rather than plain text display.
     */
    private String content;
    private int type;
    private int status;
    private int useTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getUseTime() {
        return useTime;
    }
}
