/*
 * Holds the status code and message shared by server replies, and subclasses add a typed data
 * field. @Expose marks these fields for Gson when it is built to exclude unannotated fields.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The outer fields every server reply carries: flag (0 = ok) and msg.
 */
public class BasicResponse implements Serializable {
    @Expose
    private int flag;
    @Expose
    private String msg;

    public BasicResponse(int flag, String msg) {
        this.flag = flag;
        this.msg = msg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
