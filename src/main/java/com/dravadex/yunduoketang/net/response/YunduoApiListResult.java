/*
 * Read-only generic envelope that declares its own flag and msg instead of extending
 * BasicResponse, so callers choose T per request.
 */
package com.dravadex.yunduoketang.net.response;

import java.util.List;

/**
 * A reply {flag, msg, data} whose data is a list of T.
 */
public class YunduoApiListResult<T> {
    private int flag;
    private String msg;
    private List<T> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
