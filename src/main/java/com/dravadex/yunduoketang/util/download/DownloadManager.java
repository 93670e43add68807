/*
 * A task first passes through start on the caller's thread, which names its file, inserts its
 * database row and reports it as added. It then passes through download on the single worker
 * thread. That step fetches into a temporary file, renames it into place, updates the row and
 * reports the outcome. The manager is a singleton, and its context, folder and listener are shared
 * by all tasks. getInstance must run before start.
 */
package com.dravadex.yunduoketang.util.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files over HTTP into one folder, one at a time, records each task in the
 * downloadApkTask table and reports to the listener on the main thread.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private Context context;
    /**
     * A single thread runs the queued downloads strictly one after another, in the order start was
     * called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String dir;
    private DownloadListener listener;

    /**
     * The one manager; dir (created when missing) is where the next downloads are saved.
     */
    public static synchronized DownloadManager getInstance(Context context, String dir) {
        if (instance == null) instance = new DownloadManager();
        // Each call replaces context and dir on the shared instance. dir is read in start, so a
        // new dir affects only tasks started afterwards.
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance.dir = dir;
        return instance;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void start(final DownloadTaskInfo task) {
        // getLastPathSegment decodes escapes, so a segment may itself contain a separator. Such
        // names, dot names and url paths without a segment fall back to MD5Utils.getMD5 of the
        // url.
        String name = Uri.parse(task.getUrl()).getLastPathSegment();
        task.setFileName(name == null || name.isEmpty() || name.equals(".") || name.equals("..")
                || name.contains("/") || name.contains("\\") ? MD5Utils.getMD5(task.getUrl()) : name);
        task.setPath(new File(dir, task.getFileName()).getAbsolutePath());
        task.setStatus(DownloadStatus.STATUS_PENDING);
        ContentValues cv = new ContentValues();
        cv.put("url", task.getUrl());
        cv.put("fileName", task.getFileName());
        cv.put("path", task.getPath());
        cv.put("startTime", System.currentTimeMillis());
        cv.put("status", task.getStatus());
        cv.put("needReStart", false);
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        // insert returns -1 when the row cannot be written, and the later update then matches no
        // row.
        task.setTaskId(db.insert("downloadApkTask", null, cv));
        db.close();
        // This report is posted before the work is queued, so the added report always reaches the
        // main thread ahead of the started one.
        report(task, 0, -1);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
    }

    private void download(DownloadTaskInfo task) {
        task.setStatus(DownloadStatus.STATUS_RUNNING);
        report(task, 1, -1);
        File out = new File(task.getPath());
        // Bytes go to path.tmp first, so an unfinished download never sits at the final path.
        File tmp = new File(task.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            out.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            conn.setConnectTimeout(DownLoaderConfig.WIFI_TIME_OUT);
            conn.setReadTimeout(DownLoaderConfig.WIFI_TIME_OUT);
            conn.setInstanceFollowRedirects(true);
            // Any non-2xx status, such as 404, becomes an IOException and the task ends as failed.
            if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
            // getContentLength is -1 when the server sends no length, which turns off both the
            // percentages and the short-read check.
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = -1;
            InputStream in = conn.getInputStream();
            OutputStream os = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                boolean first = true;
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (first) {
                        report(task, 2, -1);
                        first = false;
                    }
                    os.write(buf, 0, n);
                    done += n;
                    // Progress is reported only when the whole percent changes. For 20000 bytes
                    // read in full 8192-byte chunks, the reports are 40, 81 and 100.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        report(task, 3, percent);
                    }
                }
            } finally {
                in.close();
                os.close();
            }
            if (total > 0 && done != total) throw new IOException("short read " + done + "/" + total);
            // renameTo may fail onto an existing file, so any older copy is deleted first.
            if (out.exists()) out.delete();
            if (!tmp.renameTo(out)) throw new IOException("cannot move " + tmp);
            // size is set only on success; a failed task keeps whatever size it had before.
            task.setSize(done);
            task.setStatus(DownloadStatus.STATUS_FINISHED);
        } catch (IOException e) {
            // The partial temporary file is removed on every failure, including a refused rename.
            tmp.delete();
            task.setStatus(DownloadStatus.STATUS_FAILED);
        } finally {
            if (conn != null) conn.disconnect();
        }
        // The row is updated on the worker thread for both outcomes, before the final report is
        // posted.
        ContentValues cv = new ContentValues();
        cv.put("status", task.getStatus());
        cv.put("size", task.getSize());
        cv.put("finishTime", System.currentTimeMillis());
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        db.update("downloadApkTask", cv, "task_id=?", new String[]{String.valueOf(task.getTaskId())});
        db.close();
        report(task, task.getStatus() == DownloadStatus.STATUS_FINISHED ? 4 : 5, -1);
    }

    /**
     * what: 0 added, 1 started, 2 first bytes, 3 progress, 4 success, 5 error.
     */
    private void report(final DownloadTaskInfo task, final int what, final int progress) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the post runs, not when it was made, so setting or
                // clearing it in between decides which reports are delivered.
                DownloadListener l = listener;
                if (l == null) return;
                switch (what) {
                    case 0:
                        l.onAdd(task);
                        l.onAdded(task);
                        break;
                    case 1:
                        l.onStart(task);
                        break;
                    case 2:
                        l.onFirstStart(task);
                        break;
                    case 3:
                        l.onProgressUpdate(progress, task);
                        break;
                    case 4:
                        l.onSuccess(task);
                        break;
                    default:
                        // Every code other than 0 to 4 reaches onError, always with STATUS_FAILED.
                        l.onError(task, DownloadStatus.STATUS_FAILED);
                }
            }
        });
    }
}
