/*
 * Hit test of a touch against a view, done in screen coordinates.
 */
package com.zalnotra.tools;

import android.view.MotionEvent;
import android.view.View;

public class Tools {
    /**
     * 触点（屏幕坐标）是否落在 view 内。
     */
    public static boolean isInView(MotionEvent event, View view) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Edges are inclusive: a 50×30 view at (100,200) accepts x from 100 to 150 and y from 200
        // to 230.
        return x >= location[0] && x <= location[0] + view.getWidth() && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
