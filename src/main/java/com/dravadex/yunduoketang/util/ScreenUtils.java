/*
 * Each call reads the context's current display metrics afresh; nothing is cached between calls.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;

/**
 * Screen size in pixels from the context's display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
