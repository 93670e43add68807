/*
 * Carries a user id, an API key and a verification code as strings set one at a time. Nothing
 * checks that all three are present, so a getter returns null for any field not yet set.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class YunduoCC {
    private String ccUserId;
    private String ccApiKey;
    private String verificationcode;

    public void setCcApiKey(String ccApiKey) {
        this.ccApiKey = ccApiKey;
    }

    public void setCcUserId(String ccUserId) {
        this.ccUserId = ccUserId;
    }

    public void setVerificationcode(String verificationcode) {
        this.verificationcode = verificationcode;
    }

    public String getCcUserId() {
        return ccUserId;
    }

    public String getCcApiKey() {
        return ccApiKey;
    }

    public String getVerificationcode() {
        return verificationcode;
    }
}
