// Stand-in for the BJY downloader's task listener.
package com.baijiahulian.downloader.listener;

import com.baijiahulian.downloader.download.DownloadInfo;

public abstract class DownloadListener {
    public abstract void onProgress(DownloadInfo info);

    public abstract void onFinish(DownloadInfo info);

    public abstract void onError(DownloadInfo info, String message, Exception e);
}
