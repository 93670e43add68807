// Stand-in for the Polyv live SDK's base view of auxiliary (ad/remind) videos.
package com.easefun.polyvsdk.live.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class LiveVideoBaseView extends FrameLayout {
    public LiveVideoBaseView(Context context) { super(context); }

    public LiveVideoBaseView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LiveVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public LiveVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }
}
