/*
 * Read-only holder filled by parsing the server's payment reply, and getters are its only access.
 * timestamp is parsed as a number, while the other values, including sign, are kept as strings.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters signed by the server; "package" is a Java keyword, hence packageX.
 */
public class AppUnionPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Makes parsing read the JSON key package into packageX, and serialization writes it back
     * under that key.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
