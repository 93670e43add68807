// Stand-in for the Polyv live SDK's base live video view.
// Forwards playback to its ijk view and delivers the public listeners on the main thread.
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.ijk.widget.media.IMediaController;
import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class BaseLiveVideoView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseIjkVideoView ijk;
    private boolean clearCanvasInStart;
    protected PolyvLiveVideoViewListener.OnAdvertisementOutListener advertisementOutListener;
    protected PolyvLiveVideoViewListener.OnAdvertisementCountDownListener advertisementCountDownListener;
    private PolyvLiveVideoViewListener.OnPreparedListener preparedListener;
    private PolyvLiveVideoViewListener.OnCompletionListener completionListener;
    private PolyvLiveVideoViewListener.OnVideoPlayListener playListener;
    private PolyvLiveVideoViewListener.OnVideoPauseListener pauseListener;
    private PolyvLiveVideoViewListener.OnVideoPlayErrorListener playErrorListener;
    private PolyvLiveVideoViewListener.OnNoLiveAtPresentListener noLiveListener;

    public BaseLiveVideoView(Context context) { super(context); }

    public BaseLiveVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaseLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public BaseLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    protected void initIPolyvIjkVideoView(BaseIjkVideoView ijkVideoView) { ijk = ijkVideoView; }

    protected boolean isInPlaybackStateForwarding() { return ijk != null && ijk.isInPlaybackState(); }

    public SurfaceHolder getSurfaceHolder() { return ijk.getSurfaceHolder(); }

    public IRenderView getRenderView() { return ijk == null ? null : ijk.getRenderView(); }

    public boolean isPlaying() { return ijk != null && ijk.isPlaying(); }

    public void resume() { ijk.resume(); }

    public void start() { ijk.start(); }

    public void pause() { ijk.pause(); }

    public void release(boolean clearTargetState) { if (ijk != null) ijk.release(clearTargetState); }

    public IMediaPlayer getMediaPlayer() { return ijk.getMediaPlayer(); }

    public void setVideoURI(Uri uri) { ijk.setVideoURI(uri); }

    public void setLooping(boolean looping) { ijk.setLooping(looping); }

    public void clearOptionParameters() { ijk.clearOptionParameters(); }

    public void setOptionParameters(Object[][] values) { ijk.setOptionParameters(values); }

    public int getCurrentState() { return ijk.getCurrentState(); }

    public int getStatePauseCode() { return ijk.getStatePauseCode(); }

    public int getCurrentAspectRatio() { return ijk.getCurrentAspectRatio(); }

    public void setCurrentAspectRatio(int aspectRatio) { ijk.setCurrentAspectRatio(aspectRatio); }

    public void setMediaController(IMediaController controller) { ijk.setMediaController(controller); }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) { ijk.setOnPreparedListener(l); }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) { ijk.setOnCompletionListener(l); }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) { ijk.setOnErrorListener(l); }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) { ijk.setOnInfoListener(l); }

    protected void clearCanvasInStart(boolean clear) { clearCanvasInStart = clear; }

    public void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener l) { preparedListener = l; }

    public void setOnCompletionListener(PolyvLiveVideoViewListener.OnCompletionListener l) { completionListener = l; }

    public void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener l) { playListener = l; }

    public void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener l) { pauseListener = l; }

    public void setOnVideoPlayErrorListener(PolyvLiveVideoViewListener.OnVideoPlayErrorListener l) { playErrorListener = l; }

    public void setOnNoLiveAtPresentListener(PolyvLiveVideoViewListener.OnNoLiveAtPresentListener l) { noLiveListener = l; }

    private void postMain(Runnable r) { handler.post(r); }

    protected void callOnPreparedListener() {
        postMain(new Runnable() { public void run() { if (preparedListener != null) preparedListener.onPrepared(); } });
    }

    protected void callOnCompletionListener() {
        postMain(new Runnable() { public void run() { if (completionListener != null) completionListener.onCompletion(); } });
    }

    protected void callOnVideoPlayListener() {
        postMain(new Runnable() { public void run() { if (playListener != null) playListener.onPlay(); } });
    }

    protected void callOnVideoPauseListener() {
        postMain(new Runnable() { public void run() { if (pauseListener != null) pauseListener.onPause(); } });
    }

    protected void callOnVideoPlayErrorListener(final PolyvLivePlayErrorReason reason) {
        postMain(new Runnable() { public void run() { if (playErrorListener != null) playErrorListener.onVideoPlayError(reason); } });
    }

    protected void callOnNoLiveAtPresentListener() {
        postMain(new Runnable() { public void run() { if (noLiveListener != null) noLiveListener.onNoLiveAtPresent(); } });
    }

    // The remaining events have no listener in this stand-in.
    protected void callOnErrorListener(int what, int extra) { }

    protected void callOnInfoListener(int what, int extra) { }

    protected void callOnSeekCompleteListener() { }

    protected void callOnBufferingUpdateListener(int percent) { }

    protected void callOnVideoSizeChangedListener(int width, int height, int sarNum, int sarDen) { }

    protected void callOnWillPlayWaittingListener(boolean noImage) { }

    protected void callOnCoverImageOutListener(String coverImage, String coverHref) { }

    protected void callOnNoLivePlaybackListener(String url, String sessionId, String name, boolean isList) { }

    protected void callOnAsyncCallback(Object data, int what) { }

    protected void callOnGetMarqueeVoListener(PolyvLiveMarqueeVo marqueeVo) { }

    protected void callOnGestureClickListener(boolean start, boolean end) { }

    protected void callOnGestureLeftUpListener(boolean start, boolean end) { }

    protected void callOnGestureLeftDownListener(boolean start, boolean end) { }

    protected void callOnGestureRightUpListener(boolean start, boolean end) { }

    protected void callOnGestureRightDownListener(boolean start, boolean end) { }

    protected void callOnGestureSwipeLeftListener(boolean start, boolean end) { }

    protected void callOnGestureSwipeRightListener(boolean start, boolean end) { }

    protected void clearListener() {
        preparedListener = null;
        completionListener = null;
        playListener = null;
        pauseListener = null;
        playErrorListener = null;
        noLiveListener = null;
        advertisementOutListener = null;
        advertisementCountDownListener = null;
    }
}
