// Stand-in for the BJY download service: hands out the download manager (no Android service is started).
package com.baijiahulian.downloader.download;

import android.content.Context;

import com.baijiahulian.downloader.DownloadClient;

public class VideoDownloadService {
    public static VideoDownloadManager getDownloadManager(Context context) {
        DownloadClient.init(context);
        return VideoDownloadManager.getInstance();
    }
}
