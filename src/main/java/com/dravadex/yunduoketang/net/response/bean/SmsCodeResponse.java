/*
 * Wraps an SmsCode payload in the code-and-message envelope of BasicResponse, passing code and
 * message to the superclass constructor.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.net.response.BasicResponse;

public class SmsCodeResponse extends BasicResponse {
    private SmsCode data;

    public SmsCode getData() {
        return data;
    }

    public void setData(SmsCode data) {
        this.data = data;
    }

    public SmsCodeResponse(int code, String message, SmsCode data) {
        super(code, message);
        this.data = data;
    }
}
