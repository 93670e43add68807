/*
 * Response envelope that adds a sign string to BasicResponse; sign has no setter.
 */
package com.dravadex.yunduoketang.net.response;

public class BasicSignResponse extends BasicResponse {
    private String sign;
    public BasicSignResponse(int flag, String msg) {
        super(flag, msg);
    }

    public String getSign() {
        return sign;
    }
}
