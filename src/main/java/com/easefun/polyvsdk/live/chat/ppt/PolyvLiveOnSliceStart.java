/*
 * Turns an onSliceStart chat message into a model. Unlike the other slice events, pushtime,
 * roomId, sessionId and timeStamp sit at the top level of the message, while data carries only
 * autoId, pageId and isCamClosed. jsonToObject always builds a Data whose fields fall back to -1,
 * whereas the top-level numbers fall back to 0.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * ppt聊天室发送的onSliceStart事件数据模型
 */
public class PolyvLiveOnSliceStart extends PolyvLiveOnSliceParent {

    /**
     * 事件名
     */
    public static final String THE_EVENT = "onSliceStart";

    /**
     * 事件载荷
     */
    public final Data data;

    /**
     * 推送时间戳
     */
    public final long pushtime;
    /**
     * 频道号
     */
    public final long roomId;
    /**
     * 会话ID
     */
    public final String sessionId;
    /**
     * 时间戳
     */
    public final long timeStamp;

    /**
     * Parameters come in a different order from the fields, with data last.
     */
    public PolyvLiveOnSliceStart(String EVENT, long pushTime, long roomId, String sessionId, long timeStamp,
            Data data) {
        this.EVENT = EVENT;
        this.pushtime = pushTime;
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.timeStamp = timeStamp;
        this.data = data;
    }

    /**
     * 将json串解析为PolyvLiveOnSliceStart对象，data缺失时各字段取-1
     */
    public static PolyvLiveOnSliceStart jsonToObject(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        String EVENT = jsonObject.optString("EVENT");
        long pushtime = jsonObject.optLong("pushtime");
        // roomId is read as a long here, not a string as in the other events; a numeric string is
        // coerced, but a non-numeric one gives 0.
        long roomId = jsonObject.optLong("roomId");
        String sessionId = jsonObject.optString("sessionId");
        long timeStamp = jsonObject.optLong("timeStamp");
        JSONObject jsonObject_data = jsonObject.optJSONObject("data");
        long autoId = -1;
        int pageId = -1;
        int isCamClosed = -1;
        if (jsonObject_data != null) {
            // The -1 fallback means a key missing from a present data object also gives -1, so
            // data {"pageId":3} yields autoId -1, pageId 3, isCamClosed -1.
            autoId = jsonObject_data.optLong("autoId", -1);
            pageId = jsonObject_data.optInt("pageId", -1);
            isCamClosed = jsonObject_data.optInt("isCamClosed", -1);
        }
        // Data is built on every path, so the data field is never null; -1 marks an absent value.
        Data data = new Data(autoId, pageId, isCamClosed);
        PolyvLiveOnSliceStart polyvLiveOnSliceStart = new PolyvLiveOnSliceStart(EVENT, pushtime, roomId, sessionId,
                timeStamp, data);
        return polyvLiveOnSliceStart;
    }

    /**
     * 事件载荷
     */
    public static class Data implements Serializable {
        public final long autoId;
        /**
         * 当前页
         */
        public final int pageId;
        /**
         * 摄像头关闭
         */
        public final int isCamClosed;

        public Data(long autoId, int pageId, int isCamClosed) {
            this.autoId = autoId;
            this.pageId = pageId;
            this.isCamClosed = isCamClosed;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "autoId=" + autoId +
                    ", pageId=" + pageId +
                    ", isCamClosed=" + isCamClosed +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceStart{" +
                "EVENT='" + EVENT + '\'' +
                ", pushtime=" + pushtime +
                ", roomId=" + roomId +
                ", sessionId='" + sessionId + '\'' +
                ", timeStamp=" + timeStamp +
                ", data=" + data +
                '}';
    }
}
