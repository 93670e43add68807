// Stand-in for the Polyv SDK player's listener holder (the base of PolyvVideoView).
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    protected IPolyvOnPreparedListener2 onPreparedListener;
    protected IPolyvOnCompletionListener2 onCompletionListener;
    protected IPolyvOnErrorListener2 onErrorListener;
    protected IPolyvOnVideoPlayErrorListener2 onVideoPlayErrorListener;
    protected IPolyvOnVideoStatusListener onVideoStatusListener;
    protected IPolyvOnPlayPauseListener onPlayPauseListener;
    protected IPolyvOnAdvertisementEventListener2 onAdvertisementEventListener;
    protected IPolyvOnGestureClickListener onGestureClickListener;
    protected IPolyvOnGestureLeftUpListener onGestureLeftUpListener;
    protected IPolyvOnGestureLeftDownListener onGestureLeftDownListener;
    protected IPolyvOnGestureRightUpListener onGestureRightUpListener;
    protected IPolyvOnGestureRightDownListener onGestureRightDownListener;
    protected IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    protected IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) { onPreparedListener = l; }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 l) { onCompletionListener = l; }

    public void setOnErrorListener(IPolyvOnErrorListener2 l) { onErrorListener = l; }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) { onVideoPlayErrorListener = l; }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { onVideoStatusListener = l; }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) { onPlayPauseListener = l; }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 l) { onAdvertisementEventListener = l; }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) { onGestureClickListener = l; }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) { onGestureLeftUpListener = l; }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) { onGestureLeftDownListener = l; }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) { onGestureRightUpListener = l; }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) { onGestureRightDownListener = l; }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) { onGestureSwipeLeftListener = l; }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) { onGestureSwipeRightListener = l; }

    protected void clearListener() {
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onVideoPlayErrorListener = null;
        onVideoStatusListener = null;
        onPlayPauseListener = null;
        onAdvertisementEventListener = null;
        onGestureClickListener = null;
        onGestureLeftUpListener = null;
        onGestureLeftDownListener = null;
        onGestureRightUpListener = null;
        onGestureRightDownListener = null;
        onGestureSwipeLeftListener = null;
        onGestureSwipeRightListener = null;
    }
}
