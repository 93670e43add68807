// Stand-in for the Polyv live SDK's playback statistics parameters.
package com.easefun.polyvsdk.live.video;

import java.io.Serializable;

public class PolyvPlaybackParam implements Serializable {
    public final String userId, channelId, sessionId, param1, param2, param3;
    public final long time;
    public final int reportFreq;

    private PolyvPlaybackParam(String userId, String channelId, long time, String sessionId, int reportFreq, String param1, String param2, String param3) {
        this.userId = userId;
        this.channelId = channelId;
        this.time = time;
        this.sessionId = sessionId;
        this.reportFreq = reportFreq;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    public static PolyvPlaybackParam with(String userId, String channelId, long time, String sessionId, int reportFreq, String param1, String param2, String param3) {
        return new PolyvPlaybackParam(userId, channelId, time, sessionId, reportFreq, param1, param2, param3);
    }
}
