// Stand-in for the Polyv SDK's brightness overlay.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerLightView extends PolyvPlayerValueView {
    public PolyvPlayerLightView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewLightValue(int brightness, boolean end) { showValue("亮度 " + brightness + "%", end); }
}
