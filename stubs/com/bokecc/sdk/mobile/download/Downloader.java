// Stand-in for the CC VOD SDK's downloader: writes a small placeholder file in steps on the main looper and reports progress and status.
package com.bokecc.sdk.mobile.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class Downloader {
    public static final int WAIT = 100, DOWNLOAD = 200, PAUSE = 300, FINISH = 400;
    public static final long SIZE = 64 * 1024;
    private static final int CHUNK = 8 * 1024;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String videoId, userId;
    private File file;
    private int status = WAIT, definition;
    private DownloadListener listener;
    private OnProcessDefinitionListener definitionListener;

    private final Runnable step = new Runnable() {
        public void run() {
            try {
                file.getParentFile().mkdirs();
                long done = file.length();
                FileOutputStream out = new FileOutputStream(file, true);
                out.write(new byte[(int) Math.min(CHUNK, SIZE - done)]);
                out.close();
            } catch (IOException | RuntimeException e) {
                setStatus(PAUSE);
                if (listener != null) listener.handleException(new DreamwinException("写入失败"), PAUSE);
                return;
            }
            long done = file.length();
            if (listener != null) listener.handleProcess(done, SIZE, videoId);
            if (done >= SIZE) setStatus(FINISH); else handler.postDelayed(this, 100);
        }
    };

    /**
     * No account is checked here: any videoId and userId are accepted, and apiKey and
     * verificationCode are ignored.
     */
    public Downloader(String videoId, String userId, String apiKey, String verificationCode) {
        this.videoId = videoId;
        this.userId = userId;
    }

    public void setFile(File file) { this.file = file; }

    /**
     * The definition is stored but never used: each download writes SIZE zero bytes, unlike the
     * SDK, which fetches the chosen definition's file.
     */
    public void setDownloadDefinition(int definition) { this.definition = definition; }

    public void setDownloadListener(DownloadListener l) { listener = l; }

    public void setOnProcessDefinitionListener(OnProcessDefinitionListener l) { definitionListener = l; }

    public int getStatus() { return status; }

    /**
     * The stub reports a fixed one-entry map, unlike the SDK, which reports the definitions its
     * server holds for the video.
     */
    public void getDefinitionMap() {
        handler.post(new Runnable() {
            public void run() {
                if (definitionListener == null) return;
                if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(userId)) {
                    definitionListener.onProcessException(new DreamwinException("视频参数错误"));
                    return;
                }
                HashMap<Integer, String> map = new HashMap<>();
                map.put(10, "清晰");
                definitionListener.onProcessDefinition(map);
            }
        });
    }

    public void start() {
        if (status == DOWNLOAD || status == FINISH || file == null) return;
        setStatus(DOWNLOAD);
        handler.post(step);
    }

    public void pause() {
        if (status != DOWNLOAD) return;
        handler.removeCallbacks(step);
        setStatus(PAUSE);
    }

    public void cancel() {
        handler.removeCallbacks(step);
        if (file != null) file.delete();
        status = WAIT;
        if (listener != null) listener.handleCancel(videoId);
    }

    private void setStatus(int s) {
        status = s;
        if (listener != null) listener.handleStatus(videoId, s);
    }
}
