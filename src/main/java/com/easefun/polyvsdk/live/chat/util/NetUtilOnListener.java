/*
 * No-argument callback that callOnSuccess and callOnSuccessS run on the Handler thread.
 */
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilOnListener {
    void on();
}
