/*
 * Callback base: fail must be implemented, and reconnect has an empty default.
 */
package com.easefun.polyvsdk.live.chat.util;

public abstract class NetUtilApiListener {
    public abstract void fail(String failStr, int failCode);

    public void reconnect(long delay) {
    }
}
