// Stand-in for the Polyv live SDK's ijk video view: a render surface plus the clock player stand-in.
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.ijk.widget.media.IMediaController;
import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.ijk.widget.media.SurfaceRenderView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class BaseIjkVideoView extends FrameLayout {
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5;

    private final SurfaceRenderView renderView;
    private IjkMediaPlayer player;
    private Uri uri;
    private int state = STATE_IDLE;
    private int aspectRatio;
    private boolean looping;
    private Object[][] options;
    private IMediaController controller;
    private IMediaPlayer.OnPreparedListener onPrepared;
    private IMediaPlayer.OnCompletionListener onCompletion;
    private IMediaPlayer.OnErrorListener onError;
    private IMediaPlayer.OnInfoListener onInfo;

    public BaseIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderView = new SurfaceRenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    public void setIjkLogLevel(int level) { IjkMediaPlayer.native_setLogLevel(level); }

    public void setVideoURI(Uri uri) {
        release(false);
        this.uri = uri;
        player = new IjkMediaPlayer();
        if (options != null) {
            for (Object[] o : options) {
                if (o[2] instanceof Number) player.setOption((Integer) o[0], (String) o[1], ((Number) o[2]).longValue());
                else player.setOption((Integer) o[0], (String) o[1], String.valueOf(o[2]));
            }
        }
        player.setLooping(looping);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            public void onPrepared(IMediaPlayer mp) {
                state = STATE_PREPARED;
                if (onPrepared != null) onPrepared.onPrepared(mp);
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            public void onCompletion(IMediaPlayer mp) {
                state = STATE_PLAYBACK_COMPLETED;
                if (onCompletion != null) onCompletion.onCompletion(mp);
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                state = STATE_ERROR;
                return onError != null && onError.onError(mp, what, extra);
            }
        });
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            public boolean onInfo(IMediaPlayer mp, int what, int extra) { return onInfo != null && onInfo.onInfo(mp, what, extra); }
        });
        player.setDataSource(getContext(), uri);
        player.setDisplay(renderView.getHolder());
        state = STATE_PREPARING;
        player.prepareAsync();
    }

    public boolean isInPlaybackState() { return player != null && state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING; }

    public void start() {
        if (isInPlaybackState()) { player.start(); state = STATE_PLAYING; }
    }

    public void pause() {
        if (isInPlaybackState() && player.isPlaying()) { player.pause(); state = STATE_PAUSED; }
    }

    public void resume() { if (uri != null) setVideoURI(uri); }

    public boolean isPlaying() { return isInPlaybackState() && player.isPlaying(); }

    public void release(boolean clearTargetState) {
        if (player != null) { player.release(); player = null; }
        state = STATE_IDLE;
    }

    public IMediaPlayer getMediaPlayer() { return player; }

    public IRenderView getRenderView() { return renderView; }

    public SurfaceHolder getSurfaceHolder() { return renderView.getHolder(); }

    public void setOptionParameters(Object[][] values) { options = values; }

    public void clearOptionParameters() { options = null; }

    public void setLooping(boolean looping) { this.looping = looping; if (player != null) player.setLooping(looping); }

    public int getCurrentState() { return state; }

    public int getStatePauseCode() { return STATE_PAUSED; }

    public int getCurrentAspectRatio() { return aspectRatio; }

    public void setCurrentAspectRatio(int aspectRatio) { this.aspectRatio = aspectRatio; }

    public void setMediaController(IMediaController controller) { this.controller = controller; }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) { onPrepared = l; }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) { onCompletion = l; }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) { onError = l; }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) { onInfo = l; }
}
