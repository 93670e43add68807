/*
 * Gson maps the snake_case keys through SerializedName. message_type and offset_timestamp are the
 * keys SAEngine uses to order and dispatch messages, and from holds the sender, whose type
 * SAEngine checks for teachers.
 */
package com.ixtavan.player.playback.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A chat message of a playback signal, in the signal's own field names.
 */
public class MessageSendBean {
    @SerializedName("class_id")
    public String classId;
    public String content;
    public User from;
    @SerializedName("message_type")
    public String messageType;
    @SerializedName("offset_timestamp")
    public long offsetTimestamp;
    public long timestamp;
    public String channel;

    public static class User {
        public String avatar, id, name, number;
        @SerializedName("end_type")
        public int endType;
        public int status, type;
    }
}
