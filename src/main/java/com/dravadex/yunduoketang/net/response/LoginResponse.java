/*
 * Response envelope carrying a LoginBean as data, plus a sign string alongside BasicResponse's
 * flag and message.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;
import com.dravadex.yunduoketang.net.response.bean.LoginBean;

public class LoginResponse extends BasicResponse {

    @Expose
    private LoginBean data;

    /**
     * Has no setter, and the constructor leaves it unset, so it stays null unless filled through
     * reflection.
     */
    private String sign;

    public String getSign() {
        return sign;
    }

    public LoginResponse(int flag, String msg, LoginBean data) {
        super(flag, msg);
        this.data = data;
    }

    public LoginBean getData() {
        return data;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }

}
