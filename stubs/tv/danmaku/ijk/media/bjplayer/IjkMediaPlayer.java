// Stand-in for the BJY fork of ijkplayer: decodes nothing; a main-thread Handler timer moves the position (ms) to the end.
package tv.danmaku.ijk.media.bjplayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    public static final int IJK_LOG_WARN = 5;
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;
    private static final long TICK_MS = 250;
    /** Length every stand-in video reports. */
    public static long defaultDurationMs = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private volatile boolean prepared, playing, looping;
    private volatile long position;
    private float speed = 1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position += (long) (TICK_MS * speed);
            if (position >= defaultDurationMs) {
                if (looping) {
                    position = 0;
                } else {
                    position = defaultDurationMs;
                    playing = false;
                    if (onCompletion != null) onCompletion.onCompletion(IjkMediaPlayer.this);
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public static void native_setLogLevel(int level) {}
    /**
     * Options are ignored here; in ijkplayer they configure the native FFmpeg-based player.
     */
    public void setOption(int category, String name, long value) {}
    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdate = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChanged = l; }
    /**
     * Error, info, timed-text and native-invoke listeners are dropped, so these never fire here;
     * the native player reports through them.
     */
    public void setOnErrorListener(OnErrorListener l) {}
    public void setOnInfoListener(OnInfoListener l) {}
    public void setOnTimedTextListener(OnTimedTextListener l) {}
    public void setOnNativeInvokeListener(OnNativeInvokeListener l) {}
    public void setDisplay(SurfaceHolder holder) {}
    public void setSurface(Surface surface) {}
    public void setScreenOnWhilePlaying(boolean on) {}
    public void setVolume(float left, float right) {}
    public void setAudioStreamType(int type) {}
    public int getAudioSessionId() { return 0; }
    public int getVideoSarNum() { return 1; }
    public int getVideoSarDen() { return 1; }
    /**
     * Fixed at 640x360 once prepared, rather than the decoded stream's size.
     */
    public int getVideoWidth() { return prepared ? 640 : 0; }
    public int getVideoHeight() { return prepared ? 360 : 0; }
    public long getTcpSpeed() { return 0; }
    public void setLooping(boolean looping) { this.looping = looping; }
    public boolean isLooping() { return looping; }
    public void setSpeed(float speed) { this.speed = speed; }
    public long getCurrentPosition() { return position; }
    public long getDuration() { return prepared ? defaultDurationMs : 0; }

    /**
     * Only a null or empty path fails; nothing is opened or probed, so any other string later
     * prepares.
     */
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("no data source");
    }

    public void prepareAsync() {
        handler.post(() -> {
            prepared = true;
            if (onVideoSizeChanged != null) onVideoSizeChanged.onVideoSizeChanged(this, 640, 360, 1, 1);
            if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(this, 100);
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    public void start() {
        if (!prepared || playing) return;
        playing = true;
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seekTo(long ms) {
        position = Math.max(0, Math.min(ms, defaultDurationMs));
        handler.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    public void stop() {
        pause();
    }

    public void reset() {
        pause();
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        position = 0;
    }

    public void release() {
        reset();
    }
}
