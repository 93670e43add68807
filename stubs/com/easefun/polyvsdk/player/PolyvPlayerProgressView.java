// Stand-in for the Polyv SDK's seek overlay (target position / duration).
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

public class PolyvPlayerProgressView extends PolyvPlayerValueView {
    public PolyvPlayerProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewProgressValue(int position, int duration, boolean end, boolean forward) {
        showValue(String.format(Locale.US, "%s %s / %s", forward ? ">>" : "<<", time(Math.max(0, position)), time(duration)), end);
    }

    private static String time(int ms) { return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60); }
}
