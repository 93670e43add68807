/*
 * Holds three SDK key strings as private fields with setters and getters. No value is checked or
 * transformed, so each getter returns what was last set, or null.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class YunduoBlvs {
    // blvs sdk服务颁发的
    private String sdkSecretKey;
    private String sdkPramsKey;
    private String sdkScretStr;

    public void setSdkPramsKey(String sdkPramsKey) {
        this.sdkPramsKey = sdkPramsKey;
    }

    public void setSdkScretStr(String sdkScretStr) {
        this.sdkScretStr = sdkScretStr;
    }

    public void setSdkSecretKey(String sdkSecretKey) {
        this.sdkSecretKey = sdkSecretKey;
    }

    public String getSdkPramsKey() {
        return sdkPramsKey;
    }

    public String getSdkScretStr() {
        return sdkScretStr;
    }

    public String getSdkSecretKey() {
        return sdkSecretKey;
    }
}
