// Stand-in for the BJY live SDK web API client (the playback mock passes a local address; nothing is called).
package com.baijiahulian.livecore.network;

import android.content.Context;

public class LPWebServer {
    public static LPWebServer getNewInstance(Context context, String host, String version) {
        return new LPWebServer();
    }
}
