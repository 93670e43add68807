/*
 * Wraps the ijkplayer IjkVideoView with buffering-indicator handling, an optional Android
 * MediaController, and volume and speed values that persist across player instances. The
 * constructor installs two internal callbacks into the inherited listener fields; they forward to
 * the caller's listeners set through setOnPreparedListener and setOnInfoListener, toggle the
 * buffering view, and report buffering start and end to whatever ListenerManager holds under
 * "playerLoadStateChangeListener". setVideoURI signals buffering start before opening, and
 * preparation or a BUFFERING_END info event signals its end. Volume and speed are stored in fields
 * and pushed into the current player, or into a new one in createPlayer.
 */
package com.zalrerex.media.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnPlayerLoadStateChangeListener;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

public class TFVideoView extends IjkVideoView implements MediaController.MediaPlayerControl{
    private static final String TAG = TFVideoView.class.getName();
    private int scaleMode;
    private MediaController mediaController;
    /**
     * Kept only so getVideoPath can return the last path passed to setVideoPath.
     */
    private String videoPath;
    /**
     * Stored so createPlayer can apply them to a player created after they were set.
     */
    private float volumeLeft = 1.0F, volumeRight = 1.0F;
    private float speed = 1.0f;
    /**
     * Checked on each touch; when false, touches never toggle the controller.
     */
    public boolean showControllerOnTouch = true;

    public TFVideoView(Context context) {
        this(context, null);
    }

    public TFVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVideoScaleMode(1);
        // Field initializers run after super() returns and before this body, so both internal
        // listeners already exist when they are stored into the inherited fields.
        mOnPreparedListener = internalPreparedListener;
        mOnInfoListener = internalInfoListener;
    }

    /**
     * Treats preparation as the end of the buffering that setVideoURI announced: the caller's
     * listener runs first, then the indicator is hidden and BUFFERING_END is reported.
     */
    private IMediaPlayer.OnPreparedListener internalPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
            if (mMediaBufferingIndicator != null) {
                mMediaBufferingIndicator.setVisibility(View.GONE);
            }
            //准备完成，通知缓冲结束
            ListenerManager manager = ListenerManager.getInstance();
            if (manager.isContainsListener("playerLoadStateChangeListener")) {
                OnPlayerLoadStateChangeListener listener = (OnPlayerLoadStateChangeListener) manager.getListener("playerLoadStateChangeListener");
                listener.onPlayerLoadStateChange(IMediaPlayer.MEDIA_INFO_BUFFERING_END);
            }
        }
    };
    /**
     * Always returns true; the caller's listener is invoked first and its return value is ignored.
     */
    private IMediaPlayer.OnInfoListener internalInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            if (infoListener != null) {
                infoListener.onInfo(mp, what, extra);
            }
            // The caller's listener still sees the event when no player exists, but the indicator
            // and the load-state listener are left alone.
            if (mMediaPlayer == null) {
                return true;
            }
            ListenerManager manager = ListenerManager.getInstance();
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (mMediaBufferingIndicator != null) {
                        mMediaBufferingIndicator.setVisibility(View.VISIBLE);
                    }
                    // Registration is checked on every event, so a listener added or removed
                    // during playback takes effect on the next one.
                    if (!manager.isContainsListener("playerLoadStateChangeListener")) return true;
                    OnPlayerLoadStateChangeListener startListener = (OnPlayerLoadStateChangeListener) manager.getListener("playerLoadStateChangeListener");
                    startListener.onPlayerLoadStateChange(IMediaPlayer.MEDIA_INFO_BUFFERING_START);
                    return true;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (mMediaBufferingIndicator != null) {
                        mMediaBufferingIndicator.setVisibility(View.GONE);
                    }
                    if (!manager.isContainsListener("playerLoadStateChangeListener")) return true;
                    OnPlayerLoadStateChangeListener endListener = (OnPlayerLoadStateChangeListener) manager.getListener("playerLoadStateChangeListener");
                    endListener.onPlayerLoadStateChange(IMediaPlayer.MEDIA_INFO_BUFFERING_END);
                    return true;
                default:
            }

            return true;
        }
    };
    /**
     * Caller-supplied targets that the internal listeners forward to; they do not replace the
     * internal listeners.
     */
    IMediaPlayer.OnPreparedListener preparedListener;
    IMediaPlayer.OnInfoListener infoListener;
    @Override
    protected void attachMediaController() {
        // Binds only when both a player and a controller exist; setMediaController calls this
        // again after a controller is swapped.
        if (mMediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            // Anchoring to the parent lets the controller position against the enclosing layout;
            // without a View parent it falls back to this view.
            View anchorView = this.getParent() instanceof View ?
                    (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            // The controller stays disabled until the player reaches a playback state.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    @Override
    protected void mediaControllerShow() {
        if(mediaController!= null){
            // Hiding first when already showing makes each call redisplay the controller rather
            // than leaving it as it was.
            if(mediaController.isShowing()){
                mediaController.hide();
            }
            mediaController.show();
        }
    }

    @Override
    protected void mediaControllerHide() {
        if(mediaController != null){
            mediaController.hide();
        }
    }

    @Override
    protected void mediaControllerShow(int timeout) {
        if(mediaController!= null)
            mediaController.show(timeout);
    }

    @Override
    protected void setMediaControllerEnable(boolean enable) {
        if(mediaController != null){
            mediaController.setEnabled(enable);
        }
    }

    public int getAudioSessionId() {
        return getId();
    }

    public void clearCanvas() {
    }

    /**
     * Stops playback and drops every callback; nulling mOnPreparedListener and mOnInfoListener
     * also detaches the internal listeners set by the constructor, and the two setters only change
     * the forwarding targets.
     */
    public void release() {
        stop();
        //清除listener
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnSeekCompleteListener = null;
        mOnPreparedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;

        preparedListener = null;
        infoListener = null;
        // Speed goes back to normal so the next createPlayer starts at 1.0; volume is kept.
        speed = 1.0f;
    }

    public void stop() {
        super.stopPlayback();
        clearCanvas();
    }

    /**
     * Returns 0 for live streams and 3 otherwise.
     */
    public int getBufferTimer() {
        return mIsLive ? 0 : 3;
    }


    @Override
    protected void setVideoURI(Uri uri, Map<String, String> mHeaders) {
        mUri = uri;
        this.mHeaders = mHeaders;
        // A new source always starts from the beginning.
        mSeekWhenPrepared = 0;

        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(View.VISIBLE);
        }
        // Paired with the BUFFERING_END sent when preparation completes or a buffering-end info
        // arrives.
        if (ListenerManager.getInstance().isContainsListener("playerLoadStateChangeListener")) {
            //缓冲开始
            OnPlayerLoadStateChangeListener listener = (OnPlayerLoadStateChangeListener) ListenerManager.getInstance().getListener("playerLoadStateChangeListener");
            listener.onPlayerLoadStateChange(IMediaPlayer.MEDIA_INFO_BUFFERING_START);
        }
        openVideo();
        requestLayout();
        invalidate();
    }
    /**
     * Each player made here gets the stored volume and speed, so values set before the player
     * existed still apply; the speed call casts to IjkMediaPlayer.
     */
    public IMediaPlayer createPlayer(){
        IMediaPlayer mediaPlayer = super.createPlayer();
        if(mediaPlayer!= null){
            mediaPlayer.setVolume(volumeLeft, volumeRight);
            ((IjkMediaPlayer) mediaPlayer).setSpeed(speed);
        }
        return mediaPlayer;
    }

    /**
     * The fields are updated even with no player, for createPlayer to reuse later.
     */
    public void setVolume(float volumeLeft, float volumeRight) {
        if(this.volumeLeft != volumeLeft || this.volumeRight != volumeRight){
            this.volumeLeft = volumeLeft;
            this.volumeRight = volumeRight;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volumeLeft, volumeRight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means this view does not claim the gesture, so under Android touch
        // dispatch only the down event reaches it and the controller toggles once per touch.
        if(showControllerOnTouch && isInPlaybackState() && mediaController != null){
            toggleMediaControlsVisiblity();
        }
        return false;
    }

    @Override
    public void toggleMediaControlsVisiblity() {
        if(mediaController == null)
            return;
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    @Override
    public void start() {
        // Outside a playback state nothing starts yet; the indicator is shown and mTargetState
        // records that playing was requested.
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }else{
            //缓冲开始
            if (mMediaBufferingIndicator != null) {
                mMediaBufferingIndicator.setVisibility(View.VISIBLE);
            }
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // The indicator is hidden even if pausing happens before preparation finishes.
        if (mMediaBufferingIndicator != null) {
            if(mMediaBufferingIndicator.getVisibility() == View.VISIBLE){
                mMediaBufferingIndicator.setVisibility(View.GONE);
            }
        }
        if (isInPlaybackState()) {
            // Only a player that is actually playing moves to STATE_PAUSED; mTargetState is set
            // regardless.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
            }
        }
        mTargetState = STATE_PAUSED;
    }

    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public void setVideoPath(String path) {
        videoPath = path;
        super.setVideoPath(path);
    }

    public void setSpeed(float speed){
        this.speed = speed;
        // The stored speed also reaches any later player through createPlayer.
        if(mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer){
            ((IjkMediaPlayer)mMediaPlayer).setSpeed(speed);
        }
    }

    public float getSpeed(){
        float speed = 1.0f;
        // Returns 1.0 when there is no IjkMediaPlayer, otherwise the player's reported speed,
        // which may differ from the stored field.
        if(mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
            speed = ((IjkMediaPlayer) mMediaPlayer).getSpeed(0.0f);
        }
        return speed;
    }

    public void setVideoScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
        // Values other than 1 and 2 are stored but leave mCurrentAspectRatio as it was, which is
        // then reapplied.
        switch (this.scaleMode) {
            case 1:
                // 按比例适应父布局
                mCurrentAspectRatio = 0;
                break;
            case 2:
                // 按比例填满父布局
                mCurrentAspectRatio = 1;
                break;
        }

        // The render view may not exist yet, so the ratio is kept in mCurrentAspectRatio for
        // later.
        if (mRenderView != null) {
            mRenderView.setAspectRatio(mCurrentAspectRatio);
        }
    }

    public void setMediaBufferingIndicator(View mediaBufferingIndicator) {
        // Hides the old indicator so it does not stay on screen after being replaced.
        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(View.GONE);
        }
        mMediaBufferingIndicator = mediaBufferingIndicator;
    }

    public void setMediaController(MediaController mediaController) {
        // Hides the old controller so it does not remain visible once detached.
        if (this.mediaController != null) {
            this.mediaController.hide();
        }
        this.mediaController = mediaController;
        attachMediaController();
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener infoListener){
        this.infoListener = infoListener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener preparedListener){
        this.preparedListener = preparedListener;
    }
}
