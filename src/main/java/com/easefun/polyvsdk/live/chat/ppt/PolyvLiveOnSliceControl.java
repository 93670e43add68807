/*
 * Turns an onSliceControl chat message into an immutable model. jsonToObject reads EVENT and
 * roomId from the top level and seven fields from the nested data object. It then builds a Data
 * and passes both to the constructor, which stores EVENT in the field inherited from
 * PolyvLiveOnSliceParent. Every read uses the opt accessors, so an absent or unconvertible key
 * becomes 0 or an empty string instead of failing; only the data object itself is required.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * ppt聊天室发送的onSliceControl事件数据模型
 */
public class PolyvLiveOnSliceControl extends PolyvLiveOnSliceParent {

    /**
     * 事件名
     */
    public static final String THE_EVENT = "onSliceControl";

    /**
     * 切换ppt页的类型
     */
    public static final String TYPE_SWITCHPAGE = "switchpage";
    public static final String TYPE_CLOSECAMERA = "closeCamera";
    /**
     * Unlike the other type values, this one begins with a capital letter, so it must be compared
     * exactly as written.
     */
    public static final String TYPE_SCREENSHAEE = "ScreenShare";
    public static final String TYPE_DELETE = "delete";
    public static final String TYPE_ALLDELETE = "alldelete";

    /**
     * 事件有效载荷
     */
    public final Data data;
    /**
     * 房间ID
     */
    public final String roomId;

    /**
     * EVENT is passed in rather than taken from THE_EVENT, so the object carries whatever name the
     * message held.
     */
    public PolyvLiveOnSliceControl(String EVENT, Data data, String roomId) {
        this.EVENT = EVENT;
        this.data = data;
        this.roomId = roomId;
    }

    /**
     * 将json串解析为PolyvLiveOnSliceControl对象
     */
    public static PolyvLiveOnSliceControl jsonToObject(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        String EVENT = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        // optJSONObject gives null when data is absent or not an object, and the optInt call below
        // then throws, so the message must contain a data object.
        JSONObject jsonObject_data = jsonObject.optJSONObject("data");
        // Numeric strings are coerced, so a pageId of "4" yields 4, while a missing or non-numeric
        // value yields 0.
        int ID = jsonObject_data.optInt("ID");
        long autoId = jsonObject_data.optLong("autoId");
        int pageId = jsonObject_data.optInt("pageId");
        long timeStamp = jsonObject_data.optLong("timeStamp");
        String type = jsonObject_data.optString("type");
        // The camera and share flags are kept as ints, not booleans, exactly as sent.
        int isCamClosed = jsonObject_data.optInt("isCamClosed");
        int isShareOpen = jsonObject_data.optInt("isShareOpen");
        Data data = new Data(ID, autoId, pageId, isCamClosed, isShareOpen, timeStamp, type);
        return new PolyvLiveOnSliceControl(EVENT, data, roomId);
    }

    /**
     * 事件有效载荷
     */
    public static class Data implements Serializable {
        public final int ID;
        public final long autoId;
        public final int pageId;
        public final int isCamClosed;
        public final int isShareOpen;
        public final long timeStamp;
        public final String type;

        public Data(int ID, long autoId, int pageId, int isCamClosed, int isShareOpen, long timeStamp, String type) {
            this.ID = ID;
            this.autoId = autoId;
            this.pageId = pageId;
            this.isCamClosed = isCamClosed;
            this.isShareOpen = isShareOpen;
            this.timeStamp = timeStamp;
            this.type = type;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ID=" + ID +
                    ", autoId=" + autoId +
                    ", pageId=" + pageId +
                    ", isCamClosed=" + isCamClosed +
                    ", isShareOpen=" + isShareOpen +
                    ", timeStamp=" + timeStamp +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceControl{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                ", roomId='" + roomId + '\'' +
                '}';
    }

}
