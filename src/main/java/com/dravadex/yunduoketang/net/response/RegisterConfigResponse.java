/*
 * Response envelope carrying a RegisterConfigBean as data, and marked Serializable so it can be
 * passed as Java-serialized data.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;
import com.dravadex.yunduoketang.net.response.bean.RegisterConfigBean;

import java.io.Serializable;

/**
 * Java serialization writes the data field too, so RegisterConfigBean must be Serializable at
 * runtime, or writeObject throws NotSerializableException.
 */
public class RegisterConfigResponse extends BasicResponse implements Serializable {
    @Expose
    private RegisterConfigBean data;

    public RegisterConfigResponse(int flag, String msg, RegisterConfigBean data) {
        super(flag, msg);
        this.data = data;
    }

    public RegisterConfigBean getData() {
        return data;
    }

    public void setData(RegisterConfigBean data) {
        this.data = data;
    }
}
