// Stand-in for the Polyv SDK's storage mount probe; reports back on the main thread.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PolyvDevMountInfo {
    public interface OnLoadCallback { void callback(); }

    private static final PolyvDevMountInfo INSTANCE = new PolyvDevMountInfo();

    public static PolyvDevMountInfo getInstance() { return INSTANCE; }

    public void init(Context context, final OnLoadCallback callback) {
        // This only posts the callback; the SDK first reads storage mounts.
        new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { if (callback != null) callback.callback(); } });
    }
}
