/*
 * Same envelope as the list form, but data is a single object whose type T the caller chooses.
 */
package com.dravadex.yunduoketang.net.response;

/**
 * A reply {flag, msg, data} whose data is one T.
 */
public class YunduoApiResult<T> {
    private int flag;
    private String msg;
    private T data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
