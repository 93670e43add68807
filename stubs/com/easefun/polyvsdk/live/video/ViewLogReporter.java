// Stand-in for the Polyv live SDK's view-log reporter; there is no statistics host, so it only logs.
package com.easefun.polyvsdk.live.video;

import android.util.Log;

public class ViewLogReporter {
    public static void sendViewLog(String playId, String userId, String channelId, long flow, int watchTime, int stayTime,
                                   String sessionId, String param1, String param2, String type, String param4, String param5) {
        Log.d("ViewLogReporter", type + " " + channelId + " watch " + watchTime + "s stay " + stayTime + "s");
    }
}
