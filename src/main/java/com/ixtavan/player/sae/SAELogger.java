/*
 * Warnings go to the Android log only after setEnable(true), and volatile makes the switch visible
 * across threads.
 */
package com.ixtavan.player.sae;

import android.util.Log;

public class SAELogger {
    private static volatile boolean enable;

    public static void setEnable(boolean enable) {
        SAELogger.enable = enable;
    }

    static void w(String msg, Throwable e) {
        if (enable) Log.w("SAEngine", msg, e);
    }
}
