package com.dravadex.yunduoketang.util.download;

/**
 * Callbacks through which a download task reports its lifecycle, each receiving the task's
 * DownloadTaskInfo; onError also passes an int status and onProgressUpdate a progress value.
 */
public interface DownloadListener {

    /**
     * 添加后通知
     */
    void onAdded(DownloadTaskInfo taskInfo);

    void onAddWait(DownloadTaskInfo taskInfo);

    void onStart(DownloadTaskInfo taskInfo);

    void onSuccess(DownloadTaskInfo taskInfo);

    void onError(DownloadTaskInfo taskInfo, int status);

    void onPause(DownloadTaskInfo taskInfo);

    void onProgressUpdate(Integer progress, DownloadTaskInfo taskInfo);

    void onAdd(DownloadTaskInfo taskInfo);
    /**
     * 当真实的网络连接并且开始传输数据的时候调用
     *
     */
    void onFirstStart(DownloadTaskInfo taskInfo);
}
