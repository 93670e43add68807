/*
 * Reads the platform's status bar height in pixels, or 0 when that resource isn't found.
 */
package com.zalnotra.tools;

import android.content.Context;

public class FullScreenTools {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
