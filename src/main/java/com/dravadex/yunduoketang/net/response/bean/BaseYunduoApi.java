/*
 * Parsing a reply into this type drops its data field, so callers that need only the status can
 * use it.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * Only the outer flag and msg of a reply, whatever its data.
 */
public class BaseYunduoApi {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
