// Stand-in for the Polyv SDK's video downloader.
// There is no video host: it writes the video's placeholder file <downloadDir>/<vid><bitrate>.mp4
// in steps on the main looper and reports progress and success through the listener. A stopped
// download resumes where the file ends.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.io.File;
import java.io.FileOutputStream;

public class PolyvDownloader {
    private static final int CHUNK = 8 * 1024;
    private static final long STEP_MS = 100;

    private final String vid;
    private final int bitrate;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPolyvDownloaderProgressListener listener;
    private Context context;
    private final Runnable step = new Runnable() { public void run() { writeStep(); } };

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    public void setPolyvDownloadProressListener(IPolyvDownloaderProgressListener listener) { this.listener = listener; }

    public void start(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        PolyvDownloaderManager.enqueue(this);
    }

    void begin() { handler.post(step); }

    public void stop() {
        handler.removeCallbacks(step);
        PolyvDownloaderManager.finished(this);
    }

    public boolean deleteVideo() {
        stop();
        File f = getFile();
        return f != null && (!f.exists() || f.delete());
    }

    public File getFile() {
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        return dir == null ? null : new File(dir, vid + bitrate + ".mp4");
    }

    private void writeStep() {
        if (PolyvSDKClient.getInstance().getDownloadDir() == null && context != null) PolyvSDKClient.getInstance().initSetting(context);
        File f = getFile();
        if (f == null) { fail(PolyvDownloaderErrorReason.DOWNLOAD_DIR_IS_NULL); return; }
        long total = Video.fileSize(bitrate);
        long loaded = f.length();
        if (loaded < total) {
            int n = (int) Math.min(CHUNK, total - loaded);
            FileOutputStream out = null;
            try {
                f.getParentFile().mkdirs();
                out = new FileOutputStream(f, true);
                out.write(new byte[n]);
                loaded += n;
            } catch (Exception e) {
                fail(PolyvDownloaderErrorReason.WRITE_FILE_ERROR);
                return;
            } finally {
                try { if (out != null) out.close(); } catch (Exception ignored) { }
            }
            if (listener != null) listener.onDownload(loaded, total);
        }
        if (loaded < total) {
            handler.postDelayed(step, STEP_MS);
            return;
        }
        PolyvDownloaderManager.finished(this);
        if (listener != null) listener.onDownloadSuccess();
    }

    private void fail(int type) {
        PolyvDownloaderManager.finished(this);
        if (listener != null) listener.onDownloadFail(new PolyvDownloaderErrorReason(type));
    }
}
