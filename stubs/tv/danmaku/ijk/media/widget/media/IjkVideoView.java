// Stand-in for ijkplayer's sample IjkVideoView: a FrameLayout that drives the IjkMediaPlayer stand-in (renders nothing).
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Draws no video: no surface or render view is created, so mRenderView stays null, unlike the
 * sample, which renders frames through a surface or texture view.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    public interface IRenderView { void setAspectRatio(int aspectRatio); }

    protected static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5;
    protected Uri mUri;
    protected Map<String, String> mHeaders;
    protected int mCurrentState = STATE_IDLE, mTargetState = STATE_IDLE, mSeekWhenPrepared, mCurrentAspectRatio, mBufferPercent;
    protected boolean mIsLive;
    protected IMediaPlayer mMediaPlayer;
    protected View mMediaBufferingIndicator;
    protected IRenderView mRenderView;
    protected IMediaPlayer.OnCompletionListener mOnCompletionListener;
    protected IMediaPlayer.OnPreparedListener mOnPreparedListener;
    protected IMediaPlayer.OnErrorListener mOnErrorListener;
    protected IMediaPlayer.OnInfoListener mOnInfoListener;
    protected IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    protected IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;

    public IjkVideoView(Context context) { super(context); }
    public IjkVideoView(Context context, AttributeSet attrs) { super(context, attrs); }
    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setVideoPath(String path) { setVideoURI(Uri.parse(path), null); }

    protected void setVideoURI(Uri uri, Map<String, String> headers) {
        mUri = uri;
        mHeaders = headers;
        mSeekWhenPrepared = 0;
        openVideo();
    }

    protected void openVideo() {
        if (mUri == null) return;
        releasePlayer();
        mMediaPlayer = createPlayer();
        mMediaPlayer.setOnPreparedListener(mp -> {
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(mp);
            setMediaControllerEnable(true);
            if (mSeekWhenPrepared != 0) seekTo(mSeekWhenPrepared);
            if (mTargetState == STATE_PLAYING) start();
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mCurrentState = mTargetState = STATE_PLAYBACK_COMPLETED;
            mediaControllerHide();
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mCurrentState = mTargetState = STATE_ERROR;
            mediaControllerHide();
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra));
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            mBufferPercent = percent;
            if (mOnBufferingUpdateListener != null) mOnBufferingUpdateListener.onBufferingUpdate(mp, percent);
        });
        mMediaPlayer.setOnSeekCompleteListener(mp -> { if (mOnSeekCompleteListener != null) mOnSeekCompleteListener.onSeekComplete(mp); });
        mMediaPlayer.setDataSource(getContext(), mUri);
        mMediaPlayer.prepareAsync();
        mCurrentState = STATE_PREPARING;
        attachMediaController();
    }

    /**
     * Always the IjkMediaPlayer clock; the sample can choose among player types from its settings.
     */
    public IMediaPlayer createPlayer() { return new IjkMediaPlayer(); }

    private void releasePlayer() {
        if (mMediaPlayer == null) return;
        mMediaPlayer.release();
        mMediaPlayer = null;
        mCurrentState = STATE_IDLE;
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) mMediaPlayer.stop();
        releasePlayer();
        mTargetState = STATE_IDLE;
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    /**
     * These controller hooks do nothing here, so no MediaController is ever attached or shown.
     */
    protected void attachMediaController() { }
    protected void mediaControllerShow() { }
    protected void mediaControllerShow(int timeout) { }
    protected void mediaControllerHide() { }
    protected void setMediaControllerEnable(boolean enable) { }
    public void toggleMediaControlsVisiblity() { }

    public void start() {
        if (isInPlaybackState()) { mMediaPlayer.start(); mCurrentState = STATE_PLAYING; }
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) { mMediaPlayer.pause(); mCurrentState = STATE_PAUSED; }
        mTargetState = STATE_PAUSED;
    }

    public int getDuration() { return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1; }
    public int getCurrentPosition() { return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0; }

    public void seekTo(int msec) {
        if (isInPlaybackState()) { mMediaPlayer.seekTo(msec); mSeekWhenPrepared = 0; } else mSeekWhenPrepared = msec;
    }

    public boolean isPlaying() { return isInPlaybackState() && mMediaPlayer.isPlaying(); }
    public int getBufferPercentage() { return mMediaPlayer != null ? mBufferPercent : 0; }
    public boolean canPause() { return true; }
    public boolean canSeekBackward() { return !mIsLive; }
    public boolean canSeekForward() { return !mIsLive; }
    /**
     * Fixed at 0; the sample returns a session id obtained from an Android MediaPlayer.
     */
    public int getAudioSessionId() { return 0; }
}
