/*
 * Receives a successful response string; a thrown exception is reported as a failure.
 */
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilCallListener {
    void success(String dataStr) throws Exception;
}
