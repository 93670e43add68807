// Stand-in for the Polyv SDK's player controller view.
// Shows and hides, reads the player's position, and pauses / resumes it with the screen's
// lifecycle.
package com.easefun.polyvsdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerMediaController extends FrameLayout {
    private PolyvVideoView videoView;
    private ViewGroup parentLayout;
    private String title;
    private boolean onlyLandScape, pausedByLifecycle;

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void initConfig(ViewGroup parentLayout) { this.parentLayout = parentLayout; }

    public void setMediaPlayer(PolyvVideoView videoView) { this.videoView = videoView; }

    public void preparedView() { show(); }

    public boolean isShowing() { return getVisibility() == VISIBLE; }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }

    public long getCurrentPosition() { return videoView == null ? 0 : videoView.getCurrentPosition(); }

    public long getDuration() { return videoView == null ? 0 : videoView.getDuration(); }

    public void pause() {
        pausedByLifecycle = videoView != null && videoView.isPlaying();
        if (pausedByLifecycle) videoView.pause();
    }

    public void resume() {
        if (pausedByLifecycle && videoView != null) videoView.start();
        pausedByLifecycle = false;
    }

    public void stopPlayback() { if (videoView != null) videoView.release(); }

    public void changeToLandscape() { orientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); }

    public void changeToPortrait() { if (!onlyLandScape) orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

    private void orientation(int o) { if (getContext() instanceof Activity) ((Activity) getContext()).setRequestedOrientation(o); }

    public void setVidTitle(String title) { this.title = title; }

    public void setIsOnlyLandScape(boolean onlyLandScape) { this.onlyLandScape = onlyLandScape; }

    public void disable() {
        hide();
        videoView = null;
    }
}
