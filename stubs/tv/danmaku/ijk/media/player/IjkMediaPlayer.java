// Stand-in for ijkplayer's IjkMediaPlayer (native decoder, not served).
// A clock on the main looper that prepares, plays, seeks and completes a source of
// `defaultDuration` ms; nothing is decoded.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_UNKNOWN = 0, IJK_LOG_DEFAULT = 1, IJK_LOG_VERBOSE = 2, IJK_LOG_DEBUG = 3,
            IJK_LOG_INFO = 4, IJK_LOG_WARN = 5, IJK_LOG_ERROR = 6, IJK_LOG_FATAL = 7, IJK_LOG_SILENT = 8;
    /** Length given to every source, since nothing is probed. */
    public static long defaultDuration = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared, playing, looping;
    private long basePos, startedAt;
    private float speed = 1f;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    private final Runnable completeTask = new Runnable() {
        public void run() {
            if (looping) { basePos = 0; startedAt = SystemClock.uptimeMillis(); schedule(); return; }
            basePos = defaultDuration;
            playing = false;
            if (onCompletion != null) onCompletion.onCompletion(IjkMediaPlayer.this);
        }
    };

    /**
     * Loads no native libraries; this and the native_, log and option calls below are no-ops,
     * unlike ijkplayer.
     */
    public static void loadLibrariesOnce(Object libLoader) { }

    public static void native_profileBegin(String libName) { }

    public static void native_profileEnd() { }

    public static void native_setLogLevel(int level) { }

    public void setLogEnabled(boolean enable) { }

    public void setOption(int category, String name, String value) { }

    public void setOption(int category, String name, long value) { }

    public void setSpeed(float speed) {
        long pos = getCurrentPosition();
        this.speed = speed <= 0 ? 1f : speed;
        basePos = pos;
        startedAt = SystemClock.uptimeMillis();
        if (playing) schedule();
    }

    /**
     * Ignores defaultSpeed and returns the stored speed; ijkplayer reads the native playback rate
     * and falls back to the argument.
     */
    public float getSpeed(float defaultSpeed) { return speed; }

    public void setDisplay(SurfaceHolder sh) { }

    public void setSurface(Surface surface) { }

    public void setDataSource(Context context, Uri uri) { setDataSource(uri == null ? null : uri.toString()); }

    public void setDataSource(String path) { dataSource = path; }

    public String getDataSource() { return dataSource; }

    /**
     * Always posts to the main looper; an empty source reports MEDIA_ERROR_UNKNOWN with extra
     * MEDIA_ERROR_IO, and nothing is opened or probed as ijkplayer does natively.
     */
    public void prepareAsync() {
        handler.post(new Runnable() {
            public void run() {
                if (dataSource == null || dataSource.length() == 0) {
                    if (onError != null) onError.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                    return;
                }
                prepared = true;
                if (onPrepared != null) onPrepared.onPrepared(IjkMediaPlayer.this);
                if (onSizeChanged != null) onSizeChanged.onVideoSizeChanged(IjkMediaPlayer.this, getVideoWidth(), getVideoHeight(), 1, 1);
                if (onBuffering != null) onBuffering.onBufferingUpdate(IjkMediaPlayer.this, 100);
            }
        });
    }

    public void start() {
        if (!prepared || playing) return;
        if (basePos >= defaultDuration) basePos = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        schedule();
        if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    private void schedule() {
        handler.removeCallbacks(completeTask);
        handler.postDelayed(completeTask, (long) ((defaultDuration - basePos) / speed));
    }

    public void pause() {
        if (!playing) return;
        basePos = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completeTask);
    }

    public void stop() { pause(); prepared = false; }

    public void seekTo(long msec) {
        basePos = Math.max(0, Math.min(msec, defaultDuration));
        startedAt = SystemClock.uptimeMillis();
        if (playing) schedule();
        handler.post(new Runnable() {
            public void run() { if (onSeekComplete != null) onSeekComplete.onSeekComplete(IjkMediaPlayer.this); }
        });
    }

    public long getCurrentPosition() {
        if (!playing) return basePos;
        return Math.min(defaultDuration, basePos + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    /**
     * Every prepared source reports defaultDuration, not its real length.
     */
    public long getDuration() { return prepared ? defaultDuration : 0; }

    public boolean isPlaying() { return playing; }

    public void release() { reset(); onPrepared = null; onCompletion = null; onBuffering = null; onSeekComplete = null; onSizeChanged = null; onError = null; onInfo = null; }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        prepared = playing = false;
        basePos = 0;
        dataSource = null;
    }

    public void setLooping(boolean looping) { this.looping = looping; }

    public boolean isLooping() { return looping; }

    public void setVolume(float left, float right) { }

    /**
     * Fixed at 1280x720 after prepare, where ijkplayer reports the decoded video's size.
     */
    public int getVideoWidth() { return prepared ? 1280 : 0; }

    public int getVideoHeight() { return prepared ? 720 : 0; }

    public void setScreenOnWhilePlaying(boolean screenOn) { }

    public void setAudioStreamType(int streamtype) { }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBuffering = l; }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onSizeChanged = l; }

    public void setOnErrorListener(OnErrorListener l) { onError = l; }

    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
}
