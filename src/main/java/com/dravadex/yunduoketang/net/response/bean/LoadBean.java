/*
 * Holds a reply with a URL, a force-update int, a token and a VideoAccount. The VideoAccount
 * groups credential strings for two configurations, BLVSConfing and CCConfing, each with a plain
 * and a private_ prefixed copy of its keys. The nested types expose getters only, so their values
 * come from deserialization rather than from app code.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadBean {

    private int forceUpdate;

    @Expose
    @SerializedName("url")
    private String url;
    private String token;

    public VideoAccount getVideoAccount() {
        return videoAccount;
    }

    public void setVideoAccount(VideoAccount videoAccount) {
        this.videoAccount = videoAccount;
    }

    private VideoAccount videoAccount;
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This is the only constructor, so the class has no no-arg constructor; it sets just url and
     * token, leaving forceUpdate at 0 and videoAccount null.
     */
    public LoadBean(String url, String token) {
        this.url = url;
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * Non-static inner class, so every instance is bound to an enclosing LoadBean; blvs and cc are
     * package-private and have no setters.
     */
    public class VideoAccount {
        BLVSConfing blvs;

        public BLVSConfing getBlvs() {
            return blvs;
        }

        public CCConfing getCc() {
            return cc;
        }

        CCConfing cc;

    }

    public class BLVSConfing {

        /**
         * sdkSecretKey : string
         * sdkPramsKey : string
         * sdkScretStr : string
         * private_sdkSecretKey : string
         * private_sdkPramsKey : string
         * private_sdkScretStr : string
         * appId : string
         * appSecret : string
         */

         String sdkSecretKey;
         String sdkPramsKey;
         String sdkScretStr;
         /**
          * The private_ fields keep a second copy of the three sdk keys above under separate
          * names, each with its own getter.
          */
         String private_sdkSecretKey;
         String private_sdkPramsKey;
         String private_sdkScretStr;
         String appId;
         String appSecret;

        public String getSdkSecretKey() {
            return sdkSecretKey;
        }

        public String getSdkPramsKey() {
            return sdkPramsKey;
        }

        public String getSdkScretStr() {
            return sdkScretStr;
        }

        public String getPrivate_sdkSecretKey() {
            return private_sdkSecretKey;
        }

        public String getPrivate_sdkPramsKey() {
            return private_sdkPramsKey;
        }

        public String getPrivate_sdkScretStr() {
            return private_sdkScretStr;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }
    }

    public class CCConfing {
        /**
         * ccApiKey : string
         * ccUserId : string
         * private_ccApiKey : string
         * private_ccUserId : string
         */

         String ccApiKey;
         String ccUserId;
         String private_ccApiKey;
         String private_ccUserId;

        public String getCcUserId() {
            return ccUserId;
        }

        public String getCcApiKey() {
            return ccApiKey;
        }

        public String getPrivate_ccUserId() {
            return private_ccUserId;
        }

        public String getPrivate_ccApiKey() {
            return private_ccApiKey;
        }
    }
}
