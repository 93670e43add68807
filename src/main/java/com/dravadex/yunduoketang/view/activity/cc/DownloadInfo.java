/*
 * Holds one download task. Video id, title, definition and creation time are fixed at
 * construction, while status and byte counts change through setters as downloader callbacks arrive
 * and are then written back through DataSet.
 */
package com.dravadex.yunduoketang.view.activity.cc;

/**
 * 一个 CC 视频下载任务：title 是文件名，start/end 为已下载/总字节数，status 为下载器状态码（100 等待、200 下载中、300 暂停、400 完成）。
 */
public class DownloadInfo {
    private final String videoId;
    private final String title;
    private final int definition;
    private final long createTime;
    /**
     * Status and the two byte counters are the only mutable state; DownloaderWrapper sets them
     * from its synchronized callbacks.
     */
    private int status;
    private long start;
    private long end;

    /**
     * Parameter order is videoId, title, definition, status, start, end, createTime; DataSet
     * relies on this order when rebuilding rows.
     */
    public DownloadInfo(String videoId, String title, int definition, int status, long start, long end, long createTime) {
        this.videoId = videoId;
        this.title = title;
        this.definition = definition;
        this.status = status;
        this.start = start;
        this.end = end;
        this.createTime = createTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getDefinition() {
        return definition;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /**
     * Stored in the endSize column.
     */
    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
