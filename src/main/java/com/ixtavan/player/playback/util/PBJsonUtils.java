/*
 * Parses JSON into the given class with a fresh default Gson on each call.
 */
package com.ixtavan.player.playback.util;

import com.google.gson.Gson;

public class PBJsonUtils {
    public static <T> T parseString(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
