/*
 * Wraps the native IjkMediaPlayer behind this package's player methods, converting time units,
 * tracking playback state and passing native events to the listeners held by the parent class. The
 * constructor configures the native player and registers one inner listener object for every
 * native callback. That listener updates the state and calls the parent's notify methods. A caller
 * sets a data source and surface, calls prepareAsync, and then calls start after preparation is
 * reported, because the native player is told not to start on its own. While playing, a background
 * Timer polls the position and reports changes until completion, reset or release.
 */
package com.baijiahulian.player.mediaplayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.baijiahulian.BJVideoPlayerSDK;
import com.baijiahulian.player.utils.BJLog;
import com.baijiahulian.player.utils.Utils;
import com.baijiayun.log.BJFileLog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.bjplayer.IjkMediaPlayer;
import tv.danmaku.ijk.media.bjplayer.IjkTimedText;

public class IJKMediaPlayer extends AbstractMediaPlayer {
    private static final String TAG = IJKMediaPlayer.class.getSimpleName();

    /**
     * Assigned once in the constructor and never cleared in this class, so the null checks below
     * always find an object. After release the object still exists, and only mIsReleased marks it
     * as unusable.
     */
    private IjkMediaPlayer mMediaPlayer;
    /**
     * Serializes construction with setDisplay and setSurface. release does not take this lock, so
     * those two methods rely on the volatile mIsReleased read inside it.
     */
    private final Object mInitLock = new Object();
    /**
     * Pending seek target in this class's coarse units. onPrepared applies it once and then zeroes
     * it, and release and reset also zero it.
     */
    private int mStartPosition;
    /**
     * For remote paths that parse as URIs, holds the path as it was handed to the native player,
     * including the appended uuid query.
     */
    private String mDataSource;
    /**
     * Set to true only in release and never set back, so reset alone does not re-enable a released
     * player.
     */
    private volatile boolean mIsReleased = false;

    public IJKMediaPlayer() {
        synchronized (mInitLock) {
            this.mMediaPlayer = new IjkMediaPlayer();

            // A static call, so the log level is not tied to this instance.
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_WARN);

            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
            // All options are set here, before any data source or prepare call. start-on-prepared
            // 0 keeps the native player from playing on its own after preparation, so playback
            // begins only when start is called.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);

            // One listener object handles all nine callback kinds. The field keeps it strongly
            // reachable for the life of this wrapper.
            ijkMediaPlayerListenerHolder = new MediaPlayerListener(this);
            mMediaPlayer.setOnPreparedListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnVideoSizeChangedListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnCompletionListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnErrorListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnInfoListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnBufferingUpdateListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnSeekCompleteListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnTimedTextListener(ijkMediaPlayerListenerHolder);
            mMediaPlayer.setOnNativeInvokeListener(ijkMediaPlayerListenerHolder);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        synchronized (mInitLock) {
            // A released native player gets no display, and a null holder is ignored rather than
            // clearing the display.
            if (!mIsReleased && sh != null) {
                mMediaPlayer.setDisplay(sh);
            }
        }
    }

    @Override
    public void setSurface(Surface surface) {
        synchronized (mInitLock) {
            // Same guard as setDisplay: a null surface is ignored, so this method cannot detach a
            // surface.
            if (!mIsReleased && surface != null) {
                mMediaPlayer.setSurface(surface);
            }
        }
    }

    /*
     * DataSource可能是本地文件路径
     * 不是本地文件时，在地址后加上uuid这个query
     */
    @Override
    public void setDataSource(String path, int startPosition) throws IOException {
        if (mMediaPlayer != null) {
            // A leading slash marks an absolute local path, which is passed on unchanged.
            if (path.startsWith("/")) { //skip if path is local file
                mMediaPlayer.setDataSource(path);
            } else {
                // Remote paths get the SDK uuid appended as a query parameter, and the separator
                // depends on whether a query already exists. For example, a path with no query
                // gains "?uuid=" plus the id, while one ending in "?x=1" gains "&uuid=" plus the
                // id.
                String uuid = BJVideoPlayerSDK.getInstance().getUUID();
                try {
                    URI uri = new URI(path);
                    String query = uri.getQuery();
                    if (query == null) {
                        path += "?uuid=" + uuid;
                    } else {
                        path += "&uuid=" + uuid;
                    }
                    mMediaPlayer.setDataSource(path);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            BJLog.d(TAG, "setDataSource " + path + " " + startPosition);
            BJFileLog.d(IJKMediaPlayer.class, TAG, "setDataSource " + path + " " + startPosition);
        }
        // These fields are stored even when the native player is null, so getDataSource returns
        // the last requested path.
        this.mDataSource = path;
        this.mStartPosition = startPosition;
    }

    @Override
    public String getDataSource() {
        return this.mDataSource;
    }

    @Override
    public void prepareAsync() {
        if (mMediaPlayer != null) {
            // The state becomes PREPARING once the asynchronous call returns, and onPrepared later
            // moves it to PREPARED.
            mMediaPlayer.prepareAsync();
            setPlayerState(PlayerState.STATE_PREPARING);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "prepareAsync setPlayerState " + "STATE_PREPARING");
        }
    }

    @Override
    public void start() {
        if (mMediaPlayer != null) {
            BJLog.i(TAG, "start straight");
            BJFileLog.i(IJKMediaPlayer.class, TAG, "start straight");
            // A STOPPED state blocks starting. After stop or reset, prepareAsync must set
            // PREPARING before start has any effect. Released players are skipped as well.
            if (mMediaPlayer != null && !mIsReleased && getPlayState() != PlayerState.STATE_STOPPED) {
                mMediaPlayer.start();
                setPlayerState(PlayerState.STATE_PLAYING);
                BJFileLog.i(IJKMediaPlayer.class, TAG, "start() setPlayerState " + "STATE_PLAYING");
            }
            // The position timer is restarted even when the guard above skipped the native start.
            startUpdatePositionTimer();
        }
    }

    @Override
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            setPlayerState(PlayerState.STATE_STOPPED);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "stop() setPlayerState " + "STATE_STOPPED");
        }
    }

    @Override
    public void pause(boolean updateState) {
        // Pausing is ignored once the player is released, stopped or completed, so COMPLETED never
        // turns into PAUSED.
        if (mMediaPlayer == null || mIsReleased || getPlayState() == PlayerState.STATE_STOPPED ||
                getPlayState() == PlayerState.STATE_COMPLETED) {
            return;
        }
        mMediaPlayer.pause();
        // With updateState false, the native player still pauses, but getPlayState keeps reporting
        // the previous state, such as PLAYING.
        if (updateState) {
            setPlayerState(PlayerState.STATE_PAUSED);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "pause() setPlayerState " + "STATE_PAUSED");
        }
    }

    @Override
    public void pause() {
        this.pause(true);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setScreenOnWhilePlaying(screenOn);
        }
    }

    @Override
    public int getVideoWidth() {
        return (int) mMediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return (int) mMediaPlayer.getVideoHeight();
    }

    /**
     * Positions in this class are 1000 times coarser than the native player's. For example,
     * seekTo(5) sends 5000 to the native player, and the getters below divide by 1000.
     */
    @Override
    public void seekTo(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec * 1000);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            try {
                // Integer division truncates, so a native 12345 becomes 12. Native exceptions are
                // swallowed and reported as 0.
                return (long) (mMediaPlayer.getCurrentPosition() / 1000);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns the raw native position without dividing by 1000. The position timer uses this
     * method, so update listeners receive native units rather than the units of
     * getCurrentPosition.
     */
    public long getCurrentPositionInLong() {
        if (mMediaPlayer != null) {
            try {
                return (long) (mMediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (mMediaPlayer != null) {
            try {
                // Scaled the same way as getCurrentPosition, so the two values can be compared
                // directly.
                return (long) (mMediaPlayer.getDuration() / 1000);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void release() {
        // The flag is set before the native release, so the guarded methods skip the player from
        // this point on, and a second call does not release twice.
        if (mMediaPlayer != null && !mIsReleased) {
            mIsReleased = true;
            this.mMediaPlayer.release();
            setPlayerState(PlayerState.STATE_STOPPED);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "release setPlayerState " + "STATE_STOPPED");
        }
        // The start position and the timer are cleared on every call, even when the player was
        // already released.
        this.mStartPosition = 0;
        stopUpdatePositionTimer();
    }

    @Override
    public void reset() {
        // reset leaves mIsReleased unchanged, and the STOPPED state it sets blocks start until
        // prepareAsync runs again.
        if (mMediaPlayer != null) {
            this.mMediaPlayer.reset();
            setPlayerState(PlayerState.STATE_STOPPED);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "reset setPlayerState " + "STATE_STOPPED");
        }
        stopUpdatePositionTimer();
        this.mStartPosition = 0;
    }

    @Override
    public void setSpeedUp(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "setSpeedUp speed=" + speed);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public int getAudioSessionId() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getAudioSessionId();
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        // Both onDestroy and close delegate to release, so either can safely follow the other.
        release();
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setAudioStreamType(streamtype);
        }
    }

    @Override
    public int getVideoSarNum() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getVideoSarNum();
        }

        // Returning 1 here and in getVideoSarDen gives a 1/1 sample aspect ratio when there is no
        // player.
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getVideoSarDen();
        }

        return 1;
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(isLooping);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "setLooping looping=" + isLooping);
        }
    }

    @Override
    public boolean isLooping() {
        return this.mMediaPlayer.isLooping();
    }

    @Override
    public void close() {
        this.release();
    }

    @Override
    public long getTcpSpeed() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getTcpSpeed();
        }
        // -1 means no speed is available.
        return -1;
    }

    private class MediaPlayerListener implements
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnBufferingUpdateListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnCompletionListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnErrorListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnInfoListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnPreparedListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnSeekCompleteListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnTimedTextListener,
            tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnVideoSizeChangedListener,
            IjkMediaPlayer.OnNativeInvokeListener {
        /**
         * Each callback looks up the wrapper through this reference and returns early if it has
         * been cleared.
         */
        public final WeakReference<IJKMediaPlayer> playerRef;
        /**
         * Last reported buffering percent, starting at 0. It is used only to suppress repeated log
         * lines.
         */
        private int bufferingPercent;

        public MediaPlayerListener(IJKMediaPlayer player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void onBufferingUpdate(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp, int percent) {
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return;
            // Listeners are notified on every update. Only the logging is deduplicated.
            notifyOnBufferingUpdate(percent);
            if (bufferingPercent != percent) {
                BJLog.i(TAG, "onBufferingUpdate percent=" + percent + ", tcpSpeed=" + Utils.formatedSpeed(player.getTcpSpeed(), 1000));
                BJFileLog.d(IJKMediaPlayer.class, TAG, "onBufferingUpdate percent=" + percent + ", tcpSpeed=" + Utils.formatedSpeed(player.getTcpSpeed(), 1000));
            }
            bufferingPercent = percent;
        }

        @Override
        public void onCompletion(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp) {
            BJFileLog.d(IJKMediaPlayer.class, TAG, "onCompletion");
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return;
            // The COMPLETED state turns later pause calls into no-ops. The timer is stopped after
            // listeners are notified.
            player.setPlayerState(PlayerState.STATE_COMPLETED);
            notifyOnCompletion();
            stopUpdatePositionTimer();
        }

        @Override
        public boolean onError(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp, int what, int extra) {
            BJLog.e(TAG, "onError " + what + " " + extra);
            BJFileLog.e(IJKMediaPlayer.class, TAG, "onError " + what + " " + extra);
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return false;
            // The listener's answer goes back to the native player, or false if the wrapper is
            // gone.
            return notifyOnError(what, extra);
        }

        @Override
        public boolean onInfo(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp, int what, int extra) {
            // These codes come from this package's IMediaPlayer. Buffering start and end are
            // logged with the position in coarse units, and every code is then forwarded to
            // listeners.
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                BJFileLog.i(IJKMediaPlayer.class, TAG, "onInfo buffering_start extra=" + extra + ", currentPos=" + getCurrentPosition());
            }
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                BJFileLog.i(IJKMediaPlayer.class, TAG, "onInfo buffering_end extra=" + extra + ", currentPos=" + getCurrentPosition());
            }
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return false;
            return notifyOnInfo(what, extra);
        }

        @Override
        public void onPrepared(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp) {
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return;
            // The state is PREPARED before listeners are told, so getPlayState inside their
            // handlers already reports it.
            player.setPlayerState(PlayerState.STATE_PREPARED);
            BJFileLog.i(IJKMediaPlayer.class, TAG, "onPrepared setPlayerState " + "STATE_PREPARED");
            notifyOnPrepared();
            // The pending start position is applied once and then cleared, so a later preparation
            // does not seek again. It goes through seekTo and is therefore multiplied by 1000.
            if (mStartPosition > 0) {
                BJLog.d(TAG, "prepared and will seek to " + mStartPosition);
                BJFileLog.d(IJKMediaPlayer.class, TAG, "prepared and will seek to " + mStartPosition);
                player.seekTo(mStartPosition);
                mStartPosition = 0;
            }
            // Nothing here starts playback. That happens only when start is called.
            notifyOnWillPlay();
            player.setScreenOnWhilePlaying(true);
        }

        @Override
        public void onSeekComplete(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp) {
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return;
            notifyOnSeekComplete();
        }

        @Override
        public void onTimedText(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp, IjkTimedText text) {
        }

        @Override
        public void onVideoSizeChanged(tv.danmaku.ijk.media.bjplayer.IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            IJKMediaPlayer player = playerRef.get();
            if (player == null) return;
            notifyOnVideoSizeChanged(width, height, sarNum, sarDen);
        }

        @Override
        public boolean onNativeInvoke(int i, Bundle bundle) {
            // For callback codes 2 and 4, an http_code entry of 403 in the bundle becomes a
            // MEDIA_ERROR_SERVER_FORBIDDEN error with extra 403. A missing entry reads as 0 and is
            // ignored.
            if (i == 2 || i == 4) {
                BJLog.e("bjy", "onNativeInvoke i=" + i + ", bundle=" + bundle);
                if (bundle.getInt("http_code", 0) == 403) {
                    BJFileLog.e(IJKMediaPlayer.class, TAG, "onNativeInvoke i=" + i + ", bundle=" + bundle);
                    // The error is posted to the main looper, so error listeners run on the main
                    // thread whichever thread delivered the native event.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            notifyOnError(IMediaPlayer.MEDIA_ERROR_SERVER_FORBIDDEN, 403);
                        }
                    });
                }
            }
            // Returns false in every case, including the 403 case.
            return false;
        }
    }

    private MediaPlayerListener ijkMediaPlayerListenerHolder;
    /**
     * Replaced on every start and cleared on stop. It is volatile so a replacement made on one
     * thread is visible to the others.
     */
    private volatile Timer updatePositionTimer = null;

    private IjkMediaPlayer getInternalPlayer() {
        return this.mMediaPlayer;
    }

    private void startUpdatePositionTimer() {
        // Any running timer is cancelled first, so repeated start calls leave a single poller.
        if (null != updatePositionTimer) {
            updatePositionTimer.cancel();
        }
        updatePositionTimer = new Timer();
        TimerTask t = new TimerTask() {
            // Both values start at 0, so an initial position of 0 produces no notification.
            private long lastPosition = 0;
            private long currentPosition = 0;

            @Override
            public void run() {
                // Runs on the Timer's own thread, so notifyOnUpdatePlayPosition is called off the
                // main thread.
                currentPosition = getCurrentPositionInLong();
                if (lastPosition != currentPosition) {
                    notifyOnUpdatePlayPosition(currentPosition);
                    lastPosition = currentPosition;
                }
            }
        };
        // The first poll happens after 200 ms, then every 255 ms.
        updatePositionTimer.schedule(t, 200, 255);
    }

    private void stopUpdatePositionTimer() {
        if (null != updatePositionTimer) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // start creates a new one.
            updatePositionTimer.cancel();
            updatePositionTimer = null;
        }
    }

    @Deprecated
    public static boolean isPlayBackground = false;
}
