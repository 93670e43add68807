// Stand-in for the Polyv SDK's VOD player view.
// There is no video host and nothing is decoded: a video id plays as a clock of
// Video.durationMillis on the main looper, reporting status, prepared, play/pause and completion
// through the app's listeners. With mustFromLocal the downloaded placeholder file must be complete,
// as an offline copy would.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.ijk.widget.media.SurfaceRenderView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    public static final int ERROR_LOCAL_FILE_MISSING = 20;
    public static final int ERROR_VID_EMPTY = 21;
    public static final int STATUS_OK = 60;
    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, COMPLETED = 5;
    private static final Map<String, Integer> lastPositions = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SurfaceRenderView renderView;
    private final GestureDetector gestureDetector;
    private PolyvPlayerMediaController mediaController;
    private View bufferingView;
    private String vid;
    private int state = IDLE, aspectRatio = -1, gesture;
    private long basePos, startedAt;
    private boolean autoContinue, needGesture, pptResume, openAd, openTeaser, openQuestion, openSRT, openPreload;

    private final Runnable prepared = new Runnable() {
        public void run() {
            state = PREPARED;
            if (bufferingView != null) bufferingView.setVisibility(GONE);
            Integer last = autoContinue ? lastPositions.get(vid) : null;
            basePos = last == null ? 0 : last;
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            start();
        }
    };
    private final Runnable tick = new Runnable() {
        public void run() {
            if (state != PLAYING) return;
            if (getCurrentPosition() < getDuration()) { handler.postDelayed(this, 1000); return; }
            basePos = getDuration();
            state = COMPLETED;
            lastPositions.remove(vid);
            if (onPlayPauseListener != null) onPlayPauseListener.onCompletion();
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        }
    };

    public PolyvVideoView(Context context) { this(context, null); }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new SurfaceRenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onGestureClickListener != null) onGestureClickListener.callback(true, true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (e1 == null) return false;
                if (gesture == 0 && Math.abs(dx) > Math.abs(dy)) gesture = dx > 0 ? 1 : 2;
                else if (gesture != 1 && gesture != 2) gesture = (e1.getX() < getWidth() / 2f ? 3 : 5) + (dy > 0 ? 0 : 1);
                fireGesture(false);
                return true;
            }
        });
    }

    /** gesture: 1 swipe left, 2 swipe right, 3/4 left side up/down, 5/6 right side up/down. */
    private void fireGesture(boolean end) {
        boolean start = !end;
        switch (gesture) {
            case 1: if (onGestureSwipeLeftListener != null) onGestureSwipeLeftListener.callback(start, end); break;
            case 2: if (onGestureSwipeRightListener != null) onGestureSwipeRightListener.callback(start, end); break;
            case 3: if (onGestureLeftUpListener != null) onGestureLeftUpListener.callback(start, end); break;
            case 4: if (onGestureLeftDownListener != null) onGestureLeftDownListener.callback(start, end); break;
            case 5: if (onGestureRightUpListener != null) onGestureRightUpListener.callback(start, end); break;
            case 6: if (onGestureRightDownListener != null) onGestureRightDownListener.callback(start, end); break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!needGesture) return super.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            fireGesture(true);
            gesture = 0;
        }
        return true;
    }

    /** The completed download of vid at bitrate (any bitrate for 0), or null. */
    public static File getLocalFile(String vid, int bitrate) {
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        for (int b = bitrate > 0 ? bitrate : 1; dir != null && b <= (bitrate > 0 ? bitrate : 3); b++) {
            File f = new File(dir, vid + b + ".mp4");
            if (f.length() >= Video.fileSize(b)) return f;
        }
        return null;
    }

    public void setVid(String vid, int bitrate, boolean mustFromLocal) {
        release();
        this.vid = vid;
        int error = TextUtils.isEmpty(vid) ? ERROR_VID_EMPTY : mustFromLocal && getLocalFile(vid, bitrate) == null ? ERROR_LOCAL_FILE_MISSING : 0;
        if (error != 0) {
            final int code = error;
            handler.post(new Runnable() {
                public void run() {
                    boolean handled = onVideoPlayErrorListener != null && onVideoPlayErrorListener.onVideoPlayError(code);
                    if (!handled && onErrorListener != null) onErrorListener.onError();
                }
            });
            return;
        }
        open();
    }

    public void setVideoPath(String path) {
        release();
        vid = path;
        open();
    }

    private void open() {
        state = PREPARING;
        if (bufferingView != null) bufferingView.setVisibility(VISIBLE);
        if (onVideoStatusListener != null) onVideoStatusListener.onStatus(STATUS_OK);
        handler.postDelayed(prepared, 300);
    }

    public boolean isInPlaybackState() { return state >= PREPARED; }

    public boolean isCompletedState() { return state == COMPLETED; }

    public boolean isPlaying() { return state == PLAYING; }

    public void start() {
        if (state < PREPARED || state == PLAYING) return;
        if (state == COMPLETED) basePos = 0;
        state = PLAYING;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
        if (onPlayPauseListener != null) onPlayPauseListener.onPlay();
    }

    public void pause() {
        if (state != PLAYING) return;
        basePos = getCurrentPosition();
        state = PAUSED;
        handler.removeCallbacks(tick);
        if (onPlayPauseListener != null) onPlayPauseListener.onPause();
    }

    public void seekTo(long msec) {
        if (state < PREPARED) return;
        basePos = Math.max(0, Math.min(msec, getDuration()));
        startedAt = SystemClock.uptimeMillis();
        if (state == COMPLETED && basePos < getDuration()) state = PAUSED;
    }

    public int getCurrentPosition() {
        if (state < PREPARED) return 0;
        long pos = state == PLAYING ? basePos + SystemClock.uptimeMillis() - startedAt : basePos;
        return (int) Math.min(pos, getDuration());
    }

    public int getDuration() { return state >= PREPARED ? (int) Video.durationMillis : 0; }

    public void release() {
        if (state > PREPARED && state < COMPLETED && vid != null) lastPositions.put(vid, getCurrentPosition());
        handler.removeCallbacks(prepared);
        handler.removeCallbacks(tick);
        state = IDLE;
        basePos = 0;
    }

    public void destroy() {
        release();
        clearListener();
        mediaController = null;
    }

    /** Pauses and tells whether the video was playing. */
    public boolean onActivityStop() {
        boolean playing = isPlaying();
        pause();
        return playing;
    }

    public void onActivityResume() { if (state == PAUSED) start(); }

    public void setMediaController(PolyvPlayerMediaController controller) {
        mediaController = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setPlayerBufferingIndicator(View view) { bufferingView = view; }

    public void setOpenAd(boolean open) { openAd = open; }

    public void setOpenTeaser(boolean open) { openTeaser = open; }

    public void setOpenQuestion(boolean open) { openQuestion = open; }

    public void setOpenSRT(boolean open) { openSRT = open; }

    public void setOpenPreload(boolean open, int bitrate) { openPreload = open; }

    public void setAutoContinue(boolean autoContinue) { this.autoContinue = autoContinue; }

    public void setNeedGestureDetector(boolean need) { needGesture = need; }

    public boolean getNeedGestureDetector() { return needGesture; }

    public void clearGestureInfo() { gesture = 0; }

    public IRenderView getRenderView() { return renderView; }

    public boolean setAspectRatio(int aspectRatio) {
        if (this.aspectRatio == aspectRatio) return false;
        this.aspectRatio = aspectRatio;
        renderView.setAspectRatio(aspectRatio);
        return true;
    }

    public void setPPTStatus(boolean resume) { pptResume = resume; }

    public boolean isPPTResume() { return pptResume; }

    /** Window brightness in percent; the system value when the window follows it. */
    public int getBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        if (b >= 0) return (int) (b * 100);
        return android.provider.Settings.System.getInt(activity.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    /** Music volume in percent. */
    public int getVolume() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVolume(int volume) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(100, volume)) * am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
    }
}
