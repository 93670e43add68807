/*
 * Maps an SMS code reply from JSON; smsCode and uuid are read as a pair.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * An SMS check code and the uuid the server pairs it with.
 */
public class SmsCode {
    private String smsCode;
    private String uuid;

    public String getSmsCode() {
        return smsCode;
    }

    public String getUuid() {
        return uuid;
    }
}
