/*
 * Response envelope carrying a single LoadBean as data, alongside BasicResponse's flag and
 * message.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravadex.yunduoketang.net.response.bean.LoadBean;

public class LoadResponse extends BasicResponse{
    public LoadBean getData() {
        return data;
    }

    public void setData(LoadBean data) {
        this.data = data;
    }

    /**
     * The serialized name equals the field name, so the JSON key is "data" either way.
     */
    @Expose @SerializedName("data")
    private LoadBean data;

    public LoadResponse(int flag, String msg, LoadBean data) {
        super(flag, msg);
        this.data = data;
    }
}
