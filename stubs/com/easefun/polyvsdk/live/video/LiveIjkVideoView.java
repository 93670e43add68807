// Stand-in for the Polyv live SDK's ijk view that renders for one PolyvLiveVideoView.
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.util.AttributeSet;

public class LiveIjkVideoView extends BaseIjkVideoView {
    private BaseLiveVideoView liveVideoView;

    public LiveIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public LiveIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    public void setLiveVideoView(BaseLiveVideoView liveVideoView) { this.liveVideoView = liveVideoView; }
}
