// Stand-in for the BJY player's proxy around the chosen media player.
package com.baijiahulian.player.mediaplayer;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class MediaPlayerProxy implements IMediaPlayer {
    private final IMediaPlayer p;

    public MediaPlayerProxy(IMediaPlayer player) {
        p = player;
    }

    public void startPlay(String path, int startPosition) {
        try {
            p.setDataSource(path, startPosition);
            p.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPlayerState(int playState) { p.setPlayerState(playState); }
    public int getPlayState() { return p.getPlayState(); }
    public void setLooping(boolean isLooping) { p.setLooping(isLooping); }
    public boolean isLooping() { return p.isLooping(); }
    public boolean isPlaying() { return p.isPlaying(); }
    public void setDataSource(String dataSourcePath, int start_position) throws IOException { p.setDataSource(dataSourcePath, start_position); }
    public void setDisplay(SurfaceHolder surfaceHolder) { p.setDisplay(surfaceHolder); }
    public void setSurface(Surface surface) { p.setSurface(surface); }
    public void pause() { p.pause(); }
    public void stop() { p.stop(); }
    public void seekTo(long position) { p.seekTo(position); }
    public long getCurrentPosition() { return p.getCurrentPosition(); }
    public long getDuration() { return p.getDuration(); }
    public int getVideoWidth() { return p.getVideoWidth(); }
    public int getVideoHeight() { return p.getVideoHeight(); }
    public void reset() { p.reset(); }
    public void close() { p.close(); }
    public void setOnCompletionListener(OnCompletionListener listener) { p.setOnCompletionListener(listener); }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) { p.setOnBufferingUpdateListener(listener); }
    public void setOnBufferingBlockListener(OnBufferingBlockListener listener) { p.setOnBufferingBlockListener(listener); }
    public void setOnCatonListener(OnCatonListener listener) { p.setOnCatonListener(listener); }
    public void setOnPreparedListener(OnPreparedListener listener) { p.setOnPreparedListener(listener); }
    public void setOnWillPlayListener(OnWillPlayListener listener) { p.setOnWillPlayListener(listener); }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) { p.setOnVideoSizeChangedListener(listener); }
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) { p.setOnSeekCompleteListener(listener); }
    public void setOnErrorListener(OnErrorListener listener) { p.setOnErrorListener(listener); }
    public void setOnInfoListener(OnInfoListener listener) { p.setOnInfoListener(listener); }
    public void setOnUpdatePlayPositionListener(OnUpdatePlayPositionListener listener) { p.setOnUpdatePlayPositionListener(listener); }
    public void setScreenOnWhilePlaying(boolean screenOn) { p.setScreenOnWhilePlaying(screenOn); }
    public void prepareAsync() { p.prepareAsync(); }
    public void start() { p.start(); }
    public void release() { p.release(); }
    public void setSpeedUp(float speedUp) { p.setSpeedUp(speedUp); }
    public void pause(boolean pauseByTouch) { p.pause(pauseByTouch); }
    public void setVolume(float leftVolume, float rightVolume) { p.setVolume(leftVolume, rightVolume); }
    public void setAudioStreamType(int streamtype) { p.setAudioStreamType(streamtype); }
    public int getAudioSessionId() { return p.getAudioSessionId(); }
    public int getVideoSarNum() { return p.getVideoSarNum(); }
    public int getVideoSarDen() { return p.getVideoSarDen(); }
    public long getTcpSpeed() { return p.getTcpSpeed(); }
    public void onDestroy() { p.onDestroy(); }
    public String getDataSource() { return p.getDataSource(); }
}
