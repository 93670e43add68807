/*
 * Turns an onSliceOpen chat message into a model. jsonToObject reads EVENT and roomId from the top
 * level and six fields from the nested data object, then passes a Data and both strings to the
 * constructor. The payload has the same shape as the onSliceID one minus isShareOpen. Unlike that
 * parser, this one has no null check, so a message without data throws instead of yielding null.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * ppt聊天室发送的onSliceOpen事件数据模型
 */
public class PolyvLiveOnSliceOpen extends PolyvLiveOnSliceParent {

    /**
     * 事件名
     */
    public static final String THE_EVENT = "onSliceOpen";

    /**
     * 事件有效载荷
     */
    public final Data data;
    /**
     * 房间ID
     */
    public final String roomId;

    /**
     * Stores EVENT in the field inherited from PolyvLiveOnSliceParent.
     */
    public PolyvLiveOnSliceOpen(String EVENT, Data data, String roomId) {
        this.EVENT = EVENT;
        this.data = data;
        this.roomId = roomId;
    }

    /**
     * 将json串解析为PolyvLiveOnSliceOpen对象
     */
    public static PolyvLiveOnSliceOpen jsonToObject(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        String EVENT = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        JSONObject jsonObject_data = jsonObject.optJSONObject("data");
        // Absent numeric keys read as 0; for example data {"pageId":2} gives autoId 0, isCamClosed
        // 0, pageId 2.
        long autoId = jsonObject_data.optLong("autoId");
        int isCamClosed = jsonObject_data.optInt("isCamClosed");
        int pageId = jsonObject_data.optInt("pageId");
        // Read from the lower-case key pushtime; JSON keys are case-sensitive.
        long pushTime = jsonObject_data.optLong("pushtime");
        String sessionId = jsonObject_data.optString("sessionId");
        long timeStamp = jsonObject_data.optLong("timeStamp");
        Data data = new Data(autoId, isCamClosed, pageId, pushTime, sessionId, timeStamp);
        return new PolyvLiveOnSliceOpen(EVENT, data, roomId);
    }

    /**
     * 事件有效载荷
     */
    public static class Data implements Serializable{
        public final long autoId;
        public final int isCamClosed;
        public final int pageId;
        public final long pushtime;
        public final String sessionId;
        public final long timeStamp;

        /**
         * Values are stored as given; several parameters share a type, so argument order must
         * match the signature exactly.
         */
        public Data(long autoId, int isCamClosed, int pageId, long pushtime, String sessionId, long timeStamp) {
            this.autoId = autoId;
            this.isCamClosed = isCamClosed;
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
                    ", pageId=" + pageId +
                    ", pushtime=" + pushtime +
                    ", sessionId='" + sessionId + '\'' +
                    ", timeStamp=" + timeStamp +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceOpen{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
