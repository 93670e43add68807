/*
 * Parses a JSON text with type and status keys into an immutable PolyvMicrophoneStatusEntity.
 * Absent keys become empty strings, and malformed JSON throws from the JSONObject constructor.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import org.json.JSONObject;

/**
 * 连麦用户麦克风状态改变事件
 *
 */
public class PolyvMicrophoneStatusEntity {

    public static PolyvMicrophoneStatusEntity jsonToObject(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);

        String type = jsonObject.optString("type");
        String status = jsonObject.optString("status");

        return new PolyvMicrophoneStatusEntity(type, status);
    }

    /**
     * Both fields are copied from the JSON text unchecked, so any string value may appear.
     */
    public final String type;
    public final String status;

    public PolyvMicrophoneStatusEntity(String type, String status) {
        this.type = type;
        this.status = status;
    }

    @Override
    public String toString() {
        return "PolyvMicrophoneStatusEntity{" +
                "type='" + type + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
