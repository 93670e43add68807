// Stand-in for the Polyv live SDK's quality-of-service reporter; there is no statistics host, so it only logs.
package com.easefun.polyvsdk.live;

import android.util.Log;

public class LiveQosReporter {
    private static final String TAG = "LiveQosReporter";

    public static String getExtraParam() { return ""; }

    public static void reportError(String playId, String userId, String channelId, String type, String error, String param1, String dataSource, String param2, String extra) {
        Log.w(TAG, type + " " + channelId + " " + error);
    }

    public static void reportLoading(String playId, String userId, String channelId, int loadTime, String param, String extra) {
        Log.d(TAG, "loading " + channelId + " " + loadTime + "ms");
    }

    public static void reportBuffer(String playId, String userId, String channelId, int bufferTime, String param, String extra) {
        Log.d(TAG, "buffer " + channelId + " " + bufferTime + "ms");
    }
}
