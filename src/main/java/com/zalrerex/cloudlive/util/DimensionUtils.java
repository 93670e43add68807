/*
 * Divides by density and adds 0.5 before truncating: 100 px at density 3 gives 33.
 */
package com.zalrerex.cloudlive.util;

import android.content.Context;

public class DimensionUtils {
    /**
     * Pixels to dp, rounded: 150 px at density 3 gives 50.
     */
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
