/*
 * Parses a JSON response that holds a status and a result object into an immutable entity. Any
 * status other than "success" is turned into an exception. Otherwise the nested result's fields
 * are copied into a Result as strings, and the cover image URL is made absolute.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.entity;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Live api的messages返回数据
 */
public class PolyvLiveMessageEntity {
    /**
     * This is the only status value jsonToObject accepts. Any other value, including a missing one
     * (optString gives ""), makes it throw.
     */
    private static final String STATUS_SUCCESS = "success";

    public final String status;
    public final Result result;

    public PolyvLiveMessageEntity(String status, Result result) {
        this.status = status;
        this.result = result;
    }

    @Override
    public String toString() {
        return "PolyvLiveMessageEntity{" +
                "status='" + status + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * 解析json格式到实体对象。
     *
     * @param jsonText json文本
     * @return 返回实体对象。
     */
    public static PolyvLiveMessageEntity jsonToObject(String jsonText) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonText);
        String status = jsonObject.optString("status");
        // On failure the text of "result" becomes the exception message when it is non-empty.
        // Otherwise the message names the status, e.g. status "error" with no result gives "status
        // is error".
        if (!STATUS_SUCCESS.equals(status)) {
            String errorMsg = jsonObject.optString("result");
            if (!TextUtils.isEmpty(errorMsg)) {
                throw new Exception(errorMsg);
            } else {
                throw new Exception("status is " + status);
            }
        }

        // Every field is read with optString, so a missing key becomes "" rather than null in
        // Result.
        JSONObject resultObject = jsonObject.optJSONObject("result");
        String channelId = resultObject.optString("channelId");
        String name = resultObject.optString("name");
        String splashEnabled = resultObject.optString("splashEnabled");
        String splashImg = resultObject.optString("splashImg");
        String coverImg = resultObject.optString("coverImg");
        if (coverImg.startsWith("//")) {
            coverImg = "http:" + coverImg;
        } else if (coverImg.startsWith("/")) {
            coverImg = "http://static.example" + coverImg;
        }
        String authType = resultObject.optString("authType");
        String authCode = resultObject.optString("authCode");
        String customKey = resultObject.optString("customKey");
        String customUri = resultObject.optString("customUri");
        String liveType = resultObject.optString("liveType");
        String price = resultObject.optString("price");
        Result result = new Result(channelId, name, splashEnabled, splashImg, coverImg, authType, authCode, customKey, customUri, liveType, price);

        return new PolyvLiveMessageEntity(status, result);
    }

    /**
     * Parsed channel data. Every field is kept as the string read from JSON, even flag-like and
     * numeric ones such as splashEnabled and price.
     */
    public static class Result {
        /**
         * double 双路
         * ppt    桌面录播
         * alone  单路
         */
        @Deprecated
        public static final String LIVETYPE_DOUBLE = "double";
        /**
         * These are values that liveType can be compared with; parsing itself checks none of them.
         */
        public static final String LIVETYPE_PPT = "ppt";
        public static final String LIVETYPE_ALONE = "alone";

        public final String channelId;
        public final String name;
        public final String splashEnabled;
        public final String splashImg;
        public final String coverImg;
        public final String authType;
        public final String authCode;
        public final String customKey;
        public final String customUri;
        public final String liveType;
        public final String price;


        public Result(String channelId, String name, String splashEnabled, String splashImg, String coverImg, String authType, String authCode, String customKey, String customUri, String liveType, String price) {
            this.channelId = channelId;
            this.name = name;
            this.splashEnabled = splashEnabled;
            this.splashImg = splashImg;
            this.coverImg = coverImg;
            this.authType = authType;
            this.authCode = authCode;
            this.customKey = customKey;
            this.customUri = customUri;
            this.liveType = liveType;
            this.price = price;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "channelId='" + channelId + '\'' +
                    ", name='" + name + '\'' +
                    ", splashEnabled='" + splashEnabled + '\'' +
                    ", splashImg='" + splashImg + '\'' +
                    ", coverImg='" + coverImg + '\'' +
                    ", authType='" + authType + '\'' +
                    ", authCode='" + authCode + '\'' +
                    ", customKey='" + customKey + '\'' +
                    ", customUri='" + customUri + '\'' +
                    ", liveType='" + liveType + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }
}
