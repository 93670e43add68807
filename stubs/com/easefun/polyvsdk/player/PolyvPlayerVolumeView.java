// Stand-in for the Polyv SDK's volume overlay.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerVolumeView extends PolyvPlayerValueView {
    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewVolumeValue(int volume, boolean end) { showValue("音量 " + volume + "%", end); }
}
