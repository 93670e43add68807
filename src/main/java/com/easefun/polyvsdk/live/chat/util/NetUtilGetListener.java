/*
 * Receives the newly built NetUtil from syncInit before syncInit returns it.
 */
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilGetListener {
    void get(NetUtil netUtil);
}
