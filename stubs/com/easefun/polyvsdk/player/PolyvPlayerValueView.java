// Stand-in base of the Polyv SDK's gesture overlays (light, volume, progress): shows a value while a gesture runs.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

class PolyvPlayerValueView extends TextView {
    PolyvPlayerValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    void showValue(String text, boolean end) {
        setText(text);
        setVisibility(end ? GONE : VISIBLE);
    }

    public void hide() { setVisibility(GONE); }
}
