/*
 * Turns an onSliceID chat message into a model, or yields null when the message carries no data
 * object. jsonToObject reads EVENT from the top level and seven fields from data; unlike the open
 * and control parsers, it reads no roomId. Missing scalar keys become 0 or an empty string through
 * the opt accessors.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * ppt聊天室发送的onSliceID事件数据模型
 */
public class PolyvLiveOnSliceID extends PolyvLiveOnSliceParent {

    /**
     * 事件名
     */
    public static final String THE_EVENT = "onSliceID";

    /**
     * 事件有效载荷
     */
    public final Data data;

    public PolyvLiveOnSliceID(String EVENT, Data data) {
        this.EVENT = EVENT;
        this.data = data;
    }

    /**
     * 将json串解析为PolyvLiveOnSliceID对象，没有data时返回null
     */
    public static PolyvLiveOnSliceID jsonToObject(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        String EVENT = jsonObject.optString("EVENT");
        JSONObject jsonObject_data = jsonObject.optJSONObject("data");
        // Callers must null-check the result: this return, not an exception, is what a message
        // without data produces.
        if (jsonObject_data == null) {
            return null;
        }
        long autoId = jsonObject_data.optLong("autoId");
        int isCamClosed = jsonObject_data.optInt("isCamClosed");
        int isShareOpen = jsonObject_data.optInt("isShareOpen");
        int pageId = jsonObject_data.optInt("pageId");
        // The JSON key is the lower-case pushtime; keys are case-sensitive, so a key spelled
        // pushTime would be ignored and read as 0.
        long pushTime = jsonObject_data.optLong("pushtime");
        // sessionId is an empty string, not null, when absent.
        String sessionId = jsonObject_data.optString("sessionId");
        long timeStamp = jsonObject_data.optLong("timeStamp");
        Data data = new Data(autoId, isCamClosed, isShareOpen, pageId, pushTime, sessionId, timeStamp);
        return new PolyvLiveOnSliceID(EVENT, data);
    }

    /**
     * 事件有效载荷
     */
    public static class Data implements Serializable {
        public final long autoId;
        public final int isCamClosed;
        public final int isShareOpen;
        public final int pageId;
        public final long pushtime;
        public final String sessionId;
        public final long timeStamp;

        /**
         * Arguments are positional and several share a type, so swapping isCamClosed and
         * isShareOpen, or pushtime and timeStamp, would compile unnoticed.
         */
        public Data(long autoId, int isCamClosed, int isShareOpen, int pageId, long pushtime, String sessionId,
                long timeStamp) {
            this.autoId = autoId;
            this.isCamClosed = isCamClosed;
            this.isShareOpen = isShareOpen;
            this.pageId = pageId;
            this.pushtime = pushtime;
            this.sessionId = sessionId;
            this.timeStamp = timeStamp;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "autoId=" + autoId +
                    ", isCamClosed=" + isCamClosed +
                    ", isShareOpen=" + isShareOpen +
                    ", pageId=" + pageId +
                    ", pushtime=" + pushtime +
                    ", sessionId='" + sessionId + '\'' +
                    ", timeStamp=" + timeStamp +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceID{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                '}';
    }
}
