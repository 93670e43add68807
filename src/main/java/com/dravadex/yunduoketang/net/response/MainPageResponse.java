/*
 * Response envelope carrying a MainPageBean as data, alongside BasicResponse's flag and message,
 * settable through the constructor or setter.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;

public class MainPageResponse extends BasicResponse {

    @Expose
    private MainPageBean data;

    public MainPageResponse(int flag, String msg, MainPageBean data) {
        super(flag, msg);
        this.data = data;
    }

    public MainPageBean getData() {
        return data;
    }

    public void setData(MainPageBean data) {
        this.data = data;
    }
}
