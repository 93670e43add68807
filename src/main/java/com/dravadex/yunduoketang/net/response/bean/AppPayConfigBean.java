/*
 * Carries three numeric values with plain getters and setters; nothing here interprets them, so
 * callers decide what zero or other values mean.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class AppPayConfigBean {
    int status;
    int aliPayOpen;
    /**
     * Unlike aliPayOpen this is a long, so putting its getter result into an int needs an explicit
     * cast.
     */
    long wxPayOpen;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAliPayOpen() {
        return aliPayOpen;
    }

    public void setAliPayOpen(int aliPayOpen) {
        this.aliPayOpen = aliPayOpen;
    }

    public long getWxPayOpen() {
        return wxPayOpen;
    }

    public void setWxPayOpen(long wxPayOpen) {
        this.wxPayOpen = wxPayOpen;
    }
}
