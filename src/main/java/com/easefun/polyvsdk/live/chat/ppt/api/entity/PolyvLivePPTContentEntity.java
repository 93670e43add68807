/*
 * Parses a JSON array of PPT update records into a list of entities. Each entity holds the
 * record's id, roomId, sessionid and time, plus a slice event object chosen by the EVENT field
 * inside the record's "content" string.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.entity;

import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceControl;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceDraw;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceOpen;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceParent;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceStart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ppt更新列表
 */
public class PolyvLivePPTContentEntity implements Serializable {

    /**
     * Null when the EVENT value is not one of the four handled names.
     */
    public final PolyvLiveOnSliceParent onSliceParent;
    public final String id;
    public final String roomId;
    public final String sessionid;
    public final long time;

    public PolyvLivePPTContentEntity(PolyvLiveOnSliceParent onSliceParent, String id, String roomId, String sessionid, long time) {
        this.onSliceParent = onSliceParent;
        this.id = id;
        this.roomId = roomId;
        this.sessionid = sessionid;
        this.time = time;
    }

    /**
     * 解析json格式到实体对象。
     *
     * @param jsonText json文本
     * @return 返回实体对象列表。
     */
    public static List<PolyvLivePPTContentEntity> jsonToObject(String jsonText) throws Exception {
        // The input must be a JSON array, each element an object, and each "content" text holding
        // a JSON object. Otherwise a JSONException propagates and no partial list is returned.
        JSONArray jsonArray = new JSONArray(jsonText);

        List<PolyvLivePPTContentEntity> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            String content = jsonObject.optString("content");

            PolyvLiveOnSliceParent onSliceParent = null;
            //区分不同的EVENT类型
            JSONObject object = new JSONObject(content);
            String eventType = object.optString("EVENT");
            if ("onSliceControl".equals(eventType)) {
                onSliceParent = PolyvLiveOnSliceControl.jsonToObject(content);
            } else if ("onSliceDraw".equals(eventType)) {
                onSliceParent = PolyvLiveOnSliceDraw.jsonToObject(content);
            } else if ("onSliceOpen".equals(eventType)) {
                onSliceParent = PolyvLiveOnSliceOpen.jsonToObject(content);
            } else if ("onSliceStart".equals(eventType)) {
                onSliceParent = PolyvLiveOnSliceStart.jsonToObject(content);
            }

            String id = jsonObject.optString("id");
            String roomId = jsonObject.optString("roomId");
            String sessionid = jsonObject.optString("sessionid");
            // optLong gives 0 when time is missing or not numeric.
            long time = jsonObject.optLong("time");

            PolyvLivePPTContentEntity pptContentEntity = new PolyvLivePPTContentEntity(onSliceParent, id, roomId, sessionid, time);
            list.add(pptContentEntity);
        }

        // The list keeps the array order; an empty array gives an empty list.
        return list;
    }

    @Override
    public String toString() {
        return "PolyvLivePPTContentEntity{" +
                "onSliceParent=" + onSliceParent +
                ", id='" + id + '\'' +
                ", roomId='" + roomId + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", time=" + time +
                '}';
    }
}
