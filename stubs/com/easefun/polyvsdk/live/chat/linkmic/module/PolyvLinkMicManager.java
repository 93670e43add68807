// Stand-in for the Polyv live SDK's link-mic (camera/mic) engine; no media device is opened.
package com.easefun.polyvsdk.live.chat.linkmic.module;

import android.content.Context;

public class PolyvLinkMicManager {
    private static Context appContext;

    public static void init(Context context) { appContext = context == null ? null : context.getApplicationContext(); }
}
