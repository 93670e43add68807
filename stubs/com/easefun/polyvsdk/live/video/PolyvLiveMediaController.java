// Stand-in for the Polyv live SDK's base media controller view (shown over the live video).
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.ijk.widget.media.IMediaController;

public class PolyvLiveMediaController extends FrameLayout implements IMediaController {
    public PolyvLiveMediaController(Context context) { super(context); }

    public PolyvLiveMediaController(Context context, AttributeSet attrs) { super(context, attrs); }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }

    public boolean isShowing() { return getVisibility() == VISIBLE; }

    public void onLongBuffering(String tips) { }

    public void release() { }

    public void destroy() { hide(); }
}
