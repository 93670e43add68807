package com.dravadex.yunduoketang.util.download;

/**
 * Integer codes for a download task's state: pending 1, running 2, paused 3, finished 5, failed 6;
 * no code 4 is defined here.
 */
public class DownloadStatus {
    
    /**
     * 已缓存
     */
    public static final int STATUS_FINISHED = 5;

    /**
     * 失败
     */
    public static final int STATUS_FAILED = 6;

    /**
     * 等待
     */
    public static final int STATUS_PENDING = 1;
    /**
     * 下载中
     */
    public static final int STATUS_RUNNING = 2;
    /**
     * 暂停
     */
    public static final int STATUS_PAUSE=3;
    
    
    
}
