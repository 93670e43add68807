/*
 * Formats player time labels.
 */
package com.dravadex.yunduoketang.view.activity.cc;

public class ParamsUtil {
    /**
     * 毫秒转播放时间，不足一小时为 mm:ss（75000 为 "01:15"），否则为 h:mm:ss。
     */
    public static String millsecondsToStr(int milliseconds) {
        // Negative input is clamped to 0 and leftover milliseconds are dropped; for example,
        // 3725000 gives 3725 s, h=1, m=2, s=5, so "1:02:05".
        int seconds = Math.max(0, milliseconds) / 1000;
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
