// Stand-in for the SDK's file logger: writes to logcat while started.
package com.baijiayun.log;

import android.content.Context;
import android.util.Log;

public class BJFileLog {
    private static volatile boolean started;

    public static void start(Context context) { started = true; }
    public static void stop() { started = false; }
    public static void updatePosition(int position) {}
    public static void d(Class<?> c, String tag, String msg) { if (started) Log.d(tag, msg); }
    public static void i(Class<?> c, String tag, String msg) { if (started) Log.i(tag, msg); }
    public static void w(Class<?> c, String tag, String msg) { if (started) Log.w(tag, msg); }
    public static void e(Class<?> c, String tag, String msg) { if (started) Log.e(tag, msg); }
}
