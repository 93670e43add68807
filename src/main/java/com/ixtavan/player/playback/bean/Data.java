/*
 * Gson fills code and message directly and maps the JSON key data into roomData.
 */
package com.ixtavan.player.playback.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the playback info request: code 0 carries the room.
 */
public class Data {
    public int code;
    public String message;
    @SerializedName("data")
    public PBRoomData roomData;
}
