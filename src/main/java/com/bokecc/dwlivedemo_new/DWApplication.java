/*
 * Keeps the application context in a static field, so the stored reference never pins an Activity.
 */
package com.bokecc.dwlivedemo_new;

import android.content.Context;

/**
 * 直播模块的全局上下文，CCLive 首次使用时设置。
 */
public class DWApplication {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
