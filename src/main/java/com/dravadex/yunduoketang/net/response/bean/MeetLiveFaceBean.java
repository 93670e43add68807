/*
 * Wraps a server reply as flag, msg and an unparsed JSON array.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.google.gson.JsonArray;

/**
 * The lessons live now, kept as raw JSON for the caller to read as LiveFace.
 */
public class MeetLiveFaceBean {
    private int flag;
    private String msg;
    /**
     * Kept as a Gson JsonArray so each element can be turned into another type later instead of at
     * parse time.
     */
    private JsonArray data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public JsonArray getData() {
        return data;
    }
}
