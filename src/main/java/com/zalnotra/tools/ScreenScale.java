/*
 * Reads the screen width from the system display metrics, and measures views unconstrained so that
 * their natural size can be read afterwards.
 */
package com.zalnotra.tools;

import android.content.res.Resources;
import android.view.View;

public class ScreenScale {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 按内容测量视图（布局为 dp 单位，无需再缩放），调用方随后读取测量宽高来定位弹窗。
     */
    public static void scaleView(View view, String tag) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
}
