/*
 * Defines the player contract for this package: callback interfaces for player events, integer
 * state, info and error codes, and the control, query and listener-registration methods a player
 * provides. IJKMediaPlayer overrides these methods for the native player, records state through
 * setPlayerState and reports events through these listener types.
 */
package com.baijiahulian.player.mediaplayer;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnBufferingBlockListener {
        void onBufferingBlock(IMediaPlayer mp);
    }

    interface OnCatonListener {
        boolean onCaton(IMediaPlayer mp, String jsonInfo);
    }

    interface OnWillPlayListener {
        void onWillPlay(IMediaPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    /**
     * In IJKMediaPlayer the position is the raw native value, not the coarser getCurrentPosition
     * units. It arrives from a timer thread, and only when it has changed.
     */
    interface OnUpdatePlayPositionListener {
        void onUpdatePlayPosition(IMediaPlayer mp, long position);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den);
    }

    /**
     * In IJKMediaPlayer the boolean answer is passed back to the native player.
     */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    /**
     * Each nonzero state is a distinct single bit, and STOPPED is 0. IJKMediaPlayer stores one
     * state at a time through setPlayerState.
     */
    class PlayerState {
        public static final int STATE_PREPARING = 1;//正在准备
        public static final int STATE_PREPARED = 2;//准备完毕
        public static final int STATE_PAUSED = 4;//已暂停
        public static final int STATE_PLAYING = 8;//正在播放
        public static final int STATE_COMPLETED = 16;//播放完成
        public static final int STATE_STOPPED = 0; //停止
    }

    // *********************************** 常量定义 ***********************************
    int MEDIA_INFO_UNKNOWN = 1;
    int MEDIA_INFO_STARTED_AS_NEXT = 2;
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
    /**
     * IJKMediaPlayer logs this code and the next one with the current position before forwarding
     * them.
     */
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_INFO_NETWORK_BANDWIDTH = 703;

    int MEDIA_INFO_BAD_INTERLEAVING = 800;
    int MEDIA_INFO_NOT_SEEKABLE = 801;
    int MEDIA_INFO_METADATA_UPDATE = 802;

    int MEDIA_INFO_TIMED_TEXT_ERROR = 900;
    int MEDIA_INFO_UNSUPPORTED_SUBTITLE = 901;
    int MEDIA_INFO_SUBTITLE_TIMED_OUT = 902;

    int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_SERVER_DIED = 100;
    /**
     * Not a native code. IJKMediaPlayer raises it itself, with extra 403, when the native player
     * reports an HTTP 403.
     */
    int MEDIA_ERROR_SERVER_FORBIDDEN = -88888;
    int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;

    int MEDIA_ERROR_IJK_DEFAULT = -10000;
    int MEDIA_ERROR_IJK_DEFAULT_ALIAS = 500;

    int MEDIA_ERROR_MALFORMED = -1007;
    int MEDIA_ERROR_IO = -1004;
    int MEDIA_ERROR_TIMED_OUT = -110;
    int MEDIA_ERROR_UNSUPPORTED = -1010;

    // ********************************* 播放器抽象接口 ********************************

    // 设置播放状态
    void setPlayerState(int playState);

    /**
     * Reads back the value stored by setPlayerState. The start and pause guards in IJKMediaPlayer
     * depend on it.
     */
    int getPlayState();

    // 设置是否循环播放
    void setLooping(boolean isLooping);

    // 视频是否在循环播放
    boolean isLooping();

    // 判断是否处于播放状态中
    boolean isPlaying();

    // 设置DataSource
    void setDataSource(String dataSourcePath, int start_position) throws IOException;

    // 根据Surface设置显示
    void setDisplay(SurfaceHolder surfaceHolder);

    // 根据Surface设置显示
    void setSurface(Surface surface);

    void pause();

    void stop();

    /**
     * IJKMediaPlayer multiplies this value by 1000 before passing it to the native player, and
     * getCurrentPosition and getDuration return values on the same scale.
     */
    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * In IJKMediaPlayer, reset sets STOPPED, so start has no effect until prepareAsync is called
     * again.
     */
    void reset();

    /**
     * IJKMediaPlayer routes both close and onDestroy to release.
     */
    void close();

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnBufferingBlockListener(OnBufferingBlockListener listener);

    void setOnCatonListener(OnCatonListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnWillPlayListener(OnWillPlayListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnUpdatePlayPositionListener(OnUpdatePlayPositionListener listener);

    // 播时保持屏幕常亮
    void setScreenOnWhilePlaying(boolean screenOn);

    /**
     * Completion is reported later through OnPreparedListener. IJKMediaPlayer does not begin
     * playback at that point.
     */
    void prepareAsync();

    void start();

    void release();

    // 设置倍速播放
    void setSpeedUp(float speedUp);

    /**
     * IJKMediaPlayer pauses the native player either way and records PAUSED only when the flag is
     * true.
     */
    void pause(boolean pauseByTouch);

    // 设置音量
    void setVolume(float leftVolume, float rightVolume);

    void setAudioStreamType(int streamtype);

    // 得到当前覆用的Session ID
    int getAudioSessionId();

    /* for adjust aspect ratio. */
    int getVideoSarNum();

    /**
     * IJKMediaPlayer returns 1 for both ratio terms when it has no native player.
     */
    int getVideoSarDen();

    /**
     * IJKMediaPlayer returns -1 when it has no native player.
     */
    long getTcpSpeed();

    // 在ActivityDestroy时执行
    void onDestroy();

    /**
     * Returns the stored path, which in IJKMediaPlayer may carry an appended uuid query.
     */
    String getDataSource();
}
