/*
 * Bridges one Downloader to an optional outer listener. Downloader callbacks update the
 * DownloadInfo and set change flags under the object lock. update takes and clears those flags
 * under the same lock and then calls the listener outside it, so listener code runs on update's
 * caller and never inside the downloader's callback. Exceptions and cancels are forwarded at once
 * instead.
 */
package com.dravadex.yunduoketang.view.activity.cc.downloadutil;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.activity.cc.MediaUtil;

/**
 * 一个下载任务及其下载器。下载器的进度与状态先记在 DownloadInfo 里，由 update() 定时转给监听器。
 */
public class DownloaderWrapper implements DownloadListener {
    private final DownloadInfo downloadInfo;
    private final Downloader downloader;
    private DownloadListener listener;
    private boolean progressChanged, statusChanged;

    public DownloaderWrapper(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        // Credentials are read here, so ConfigUtil must be filled before wrappers are built.
        downloader = new Downloader(downloadInfo.getVideoId(), ConfigUtil.USERID, ConfigUtil.API_KEY, "");
        // The file is named after the task title through MediaUtil.
        downloader.setFile(MediaUtil.createFile(downloadInfo.getTitle()));
        downloader.setDownloadDefinition(downloadInfo.getDefinition());
        downloader.setDownloadListener(this);
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public synchronized void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
        // Attaching a listener marks the status dirty, so the next update hands it the current
        // status at once; detaching leaves the flag as it was.
        statusChanged = statusChanged || listener != null;
    }

    public void start() {
        // A finished task is never restarted; any other status starts the downloader.
        if (downloadInfo.getStatus() != Downloader.FINISH) {
            downloader.start();
        }
    }

    public void pause() {
        downloader.pause();
    }

    public void cancel() {
        downloader.cancel();
    }

    /**
     * 把上次以来的变化交给监听器；返回任务是否有变化（需要保存）。
     */
    public boolean update() {
        DownloadListener l;
        boolean progress, status;
        synchronized (this) {
            l = listener;
            progress = progressChanged;
            status = statusChanged;
            // Flags are cleared in the same locked block as the snapshot, so a callback that
            // arrives afterwards sets them again for the next round.
            progressChanged = statusChanged = false;
        }
        if (l != null && progress) {
            // Values are read outside the lock and may already include a newer callback; that
            // change is then reported again next round.
            l.handleProcess(downloadInfo.getStart(), downloadInfo.getEnd(), downloadInfo.getVideoId());
        }
        if (l != null && status) {
            l.handleStatus(downloadInfo.getVideoId(), downloadInfo.getStatus());
        }
        // Returns true even without a listener, so the controller still saves the change.
        return progress || status;
    }

    @Override
    public synchronized void handleProcess(long done, long total, String videoId) {
        downloadInfo.setStart(done);
        downloadInfo.setEnd(total);
        progressChanged = true;
    }

    @Override
    public synchronized void handleStatus(String videoId, int status) {
        downloadInfo.setStatus(status);
        statusChanged = true;
    }

    @Override
    public void handleException(DreamwinException e, int status) {
        // Copied to a local so the null check and the call use the same reference.
        DownloadListener l = listener;
        if (l != null) {
            l.handleException(e, status);
        }
    }

    @Override
    public void handleCancel(String videoId) {
        DownloadListener l = listener;
        if (l != null) {
            l.handleCancel(videoId);
        }
    }
}
