// Stand-in for the BJY player's base media player: keeps the state and the listeners and notifies them.
package com.baijiahulian.player.mediaplayer;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private volatile int playState = PlayerState.STATE_STOPPED;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnBufferingBlockListener onBufferingBlock;
    private OnCatonListener onCaton;
    private OnWillPlayListener onWillPlay;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnUpdatePlayPositionListener onUpdatePlayPosition;

    public void setPlayerState(int playState) { this.playState = playState; }
    public int getPlayState() { return playState; }
    public boolean isPlaying() { return playState == PlayerState.STATE_PLAYING; }
    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdate = l; }
    public void setOnBufferingBlockListener(OnBufferingBlockListener l) { onBufferingBlock = l; }
    public void setOnCatonListener(OnCatonListener l) { onCaton = l; }
    public void setOnWillPlayListener(OnWillPlayListener l) { onWillPlay = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChanged = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    public void setOnUpdatePlayPositionListener(OnUpdatePlayPositionListener l) { onUpdatePlayPosition = l; }

    protected void notifyOnPrepared() { if (onPrepared != null) onPrepared.onPrepared(this); }
    protected void notifyOnCompletion() { if (onCompletion != null) onCompletion.onCompletion(this); }
    protected void notifyOnBufferingUpdate(int percent) { if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(this, percent); }
    protected void notifyOnWillPlay() { if (onWillPlay != null) onWillPlay.onWillPlay(this); }
    protected void notifyOnSeekComplete() { if (onSeekComplete != null) onSeekComplete.onSeekComplete(this); }
    protected void notifyOnUpdatePlayPosition(long position) { if (onUpdatePlayPosition != null) onUpdatePlayPosition.onUpdatePlayPosition(this, position); }
    protected void notifyOnVideoSizeChanged(int w, int h, int sarNum, int sarDen) { if (onVideoSizeChanged != null) onVideoSizeChanged.onVideoSizeChanged(this, w, h, sarNum, sarDen); }
    protected boolean notifyOnError(int what, int extra) { return onError != null && onError.onError(this, what, extra); }
    protected boolean notifyOnInfo(int what, int extra) { return onInfo != null && onInfo.onInfo(this, what, extra); }
}
