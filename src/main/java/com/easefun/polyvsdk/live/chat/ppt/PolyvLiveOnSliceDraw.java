/*
 * Turns an onSliceDraw chat message into a model of one drawing action on a slide page.
 * jsonToObject reads EVENT and roomId from the top level and copies the scalar fields out of the
 * nested data object. It rebuilds the points array as a list of Point values before assembling
 * Data and the outer object. Absent scalar keys fall back to 0 or an empty string, but both the
 * data object and its points array must be present.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ppt聊天室发送的onSliceDraw事件数据模型
 */
public class PolyvLiveOnSliceDraw extends PolyvLiveOnSliceParent {

    /**
     * 事件名
     */
    public static final String THE_EVENT = "onSliceDraw";

    /**
     * 事件有效载荷
     */
    public Data data;
    /**
     * 房间ID
     */
    public final String roomId;

    public PolyvLiveOnSliceDraw(String EVENT, Data data, String roomId) {
        // Sets the name field inherited from PolyvLiveOnSliceParent, which declares no constructor
        // taking it.
        this.EVENT = EVENT;
        this.data = data;
        this.roomId = roomId;
    }

    /**
     * 将json串解析为PolyvLiveOnSliceDraw对象
     */
    public static PolyvLiveOnSliceDraw jsonToObject(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        String EVENT = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        // A missing data object makes this null, and the next read throws.
        JSONObject jsonObject_data = jsonObject.optJSONObject("data");
        int ID = jsonObject_data.optInt("ID");
        long autoId = jsonObject_data.optLong("autoId");
        int clientHeight = jsonObject_data.optInt("clientHeight");
        int clientWidth = jsonObject_data.optInt("clientWidth");
        String color = jsonObject_data.optString("color");
        String content = jsonObject_data.optString("content");
        String font = jsonObject_data.optString("font");
        int pageId = jsonObject_data.optInt("pageId");

        List<Point> lists = new ArrayList<>();
        // optJSONArray returns null when points is absent or not an array, and length() then
        // throws; an empty array simply gives an empty list.
        JSONArray jsonObject_points = jsonObject_data.optJSONArray("points");
        for (int i = 0; i < jsonObject_points.length(); i++) {
            // getJSONObject throws if an element is not an object, which aborts the whole parse; a
            // point without y, for example {"x":15}, becomes Point(15, 0).
            JSONObject jsonObject_point = jsonObject_points.getJSONObject(i);
            int x = jsonObject_point.optInt("x");
            int y = jsonObject_point.optInt("y");
            lists.add(new Point(x, y));
        }
        // pointscount is read as sent and is not checked against the list size, so the two can
        // differ.
        int pointscount = jsonObject_data.optInt("pointscount");
        int size = jsonObject_data.optInt("size");
        long timeStamp = jsonObject_data.optLong("timeStamp");
        String type = jsonObject_data.optString("type");
        Data data = new Data(ID, autoId, clientHeight, clientWidth, color, content, font, pageId, lists, pointscount,
                size, timeStamp, type);
        return new PolyvLiveOnSliceDraw(EVENT, data, roomId);
    }

    /**
     * 事件有效载荷
     */
    public static class Data implements Serializable{
        public final int ID;
        public final long autoId;
        public final int clientHeight;
        public final int clientWidth;
        public final String color;
        public final String content;
        public final String font;
        public final int pageId;
        public final List<Point> points;
        public final int pointscount;
        public final int size;
        public final long timeStamp;
        public final String type;

        public Data(int ID, long autoId, int clientHeight, int clientWidth, String color, String content,
                String font, int pageId, List<Point> points, int pointscount, int size, long timeStamp, String type) {
            this.ID = ID;
            this.autoId = autoId;
            this.clientHeight = clientHeight;
            this.clientWidth = clientWidth;
            this.color = color;
            this.content = content;
            this.font = font;
            this.pageId = pageId;
            // The list is stored as given, not copied, so later changes to it show through this
            // final field.
            this.points = points;
            this.pointscount = pointscount;
            this.size = size;
            this.timeStamp = timeStamp;
            this.type = type;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ID=" + ID +
                    ", autoId=" + autoId +
                    ", clientHeight=" + clientHeight +
                    ", clientWidth=" + clientWidth +
                    ", color='" + color + '\'' +
                    ", content='" + content + '\'' +
                    ", font='" + font + '\'' +
                    ", pageId=" + pageId +
                    ", points=" + points +
                    ", pointscount=" + pointscount +
                    ", size=" + size +
                    ", timeStamp=" + timeStamp +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /**
     * Integer coordinate pair taken exactly as it appears in one element of the points array.
     */
    public static class Point implements Serializable {
        public final int x;
        public final int y;

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceDraw{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
