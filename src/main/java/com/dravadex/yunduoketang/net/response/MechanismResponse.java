/*
 * Response envelope carrying a single Mechanism as data, alongside BasicResponse's flag and
 * message.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;
import com.dravadex.yunduoketang.net.response.bean.Mechanism;

public class MechanismResponse extends BasicResponse {

    @Expose
    private Mechanism data;

    public MechanismResponse(int flag, String msg, Mechanism data) {
        super(flag, msg);
        this.data = data;
    }

    public Mechanism getData() {
        return data;
    }

    public void setData(Mechanism data) {
        this.data = data;
    }
}
