// Stand-in for the Polyv live SDK's HTTP user agent.
package com.easefun.polyvsdk.live.util;

import android.os.Build;

public class UserAgentProvider {
    private static String playId = "";

    public static void setPlayId(String id) { playId = id == null ? "" : id; }

    public static String getUserAgent() { return "polyv-live-android-sdk (Android " + Build.VERSION.RELEASE + ") " + playId; }
}
