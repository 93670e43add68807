/*
 * Parses a JSON text describing a link-mic open or close event into an immutable
 * PolyvMicrophoneEvent, and offers checks on its status and on whether it names a teacher.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 开启/结束连麦事件
 *
 */
public class PolyvMicrophoneEvent {

    /**
     * These are the known values for the type field. The status constants below are what
     * isOpenStatus and isCloseStatus compare against.
     */
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";

    public static final String STATUS_OPEN = "open";
    public static final String STATUS_CLOSE = "close";

    public static PolyvMicrophoneEvent jsonToObject(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);

        // The event name is read from the upper-case EVENT key, and any absent key is stored as an
        // empty string.
        String event = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        String status = jsonObject.optString("status");
        String teacherId = jsonObject.optString("teacherId");
        String userId = jsonObject.optString("userId");
        String type = jsonObject.optString("type");

        return new PolyvMicrophoneEvent(event, roomId, status, teacherId, userId, type);
    }

    public final String EVENT;
    public final String roomId;
    public final String status;
    public final String teacherId;
    public final String userId;
    public final String type;

    public PolyvMicrophoneEvent(String EVENT, String roomId, String status, String teacherId, String userId, String type) {
        this.EVENT = EVENT;
        this.roomId = roomId;
        this.status = status;
        this.teacherId = teacherId;
        this.userId = userId;
        this.type = type;
    }

    public boolean isOpenStatus(){
        return STATUS_OPEN.equals(status);
    }

    /**
     * TextUtils.isEmpty treats both null and empty as absent, so an event parsed without teacherId
     * is not a teacher event.
     */
    public boolean isTeacherEvent(){
        return !TextUtils.isEmpty(teacherId);
    }

    /**
     * This is the exact negation of isTeacherEvent, so every event is exactly one of the two
     * kinds.
     */
    public boolean isStopLinkMicEvent(){
        return !isTeacherEvent();
    }

    /**
     * A status other than open or close, such as an empty one, makes both isOpenStatus and
     * isCloseStatus false.
     */
    public boolean isCloseStatus(){
        return STATUS_CLOSE.equals(status);
    }

    @Override
    public String toString() {
        return "PolyvMicrophoneEvent{" +
                "EVENT='" + EVENT + '\'' +
                ", roomId='" + roomId + '\'' +
                ", status='" + status + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
