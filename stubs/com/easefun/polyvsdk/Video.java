// Stand-in for the Polyv SDK's video metadata.
// There is no video host: every vid is a video of durationMillis offering three definitions, whose
// download is a small placeholder file.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

public class Video {
    public interface OnVideoLoaded { void onloaded(Video video); }

    /** Length of every stand-in video. */
    public static long durationMillis = 60 * 1000;
    /** Placeholder bytes written per definition step. */
    static final long BYTES_PER_BITRATE = 32 * 1024;

    private final String vid;

    private Video(String vid) { this.vid = vid; }

    /** Answers on the main thread; an empty vid gives null. */
    public static void loadVideo(final String vid, final OnVideoLoaded listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.onloaded(TextUtils.isEmpty(vid) ? null : new Video(vid)); }
        });
    }

    public String getVid() { return vid; }

    public int getDfNum() { return PolyvBitRate.chaoQing.getNum(); }

    public String getDuration() {
        long s = durationMillis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public long getFileSizeMatchVideoType(int bitrate) { return fileSize(bitrate); }

    public static long fileSize(int bitrate) { return BYTES_PER_BITRATE * Math.max(1, bitrate); }
}
