/*
 * Holds the record of one download. The context and url are fixed when the object is built and
 * have no setters. Every other field starts at its Java default (zero or null) and is filled in
 * later through plain setters. The one exception is status, which starts as pending. No setter
 * checks or reacts to its value, so callers own the meaning and order of updates.
 */
package com.dravadex.yunduoketang.util.download;

import android.content.Context;

/**
 * One download: the url, where the file went (path), its state and the question-bank data it
 * belongs to.
 */
public class DownloadTaskInfo {
    private final Context context;
    private final String url;
    /**
     * Zero until setTaskId is called, so an unset id looks the same as an id of zero.
     */
    private long taskId;
    private String fileName;
    private String path;
    private long size;
    /**
     * setStatus accepts any int; nothing here checks it against the DownloadStatus constants.
     */
    private int status = DownloadStatus.STATUS_PENDING;
    private int tikuId;
    private int topicNum;
    /**
     * Zero until set. The class never reads the clock, so the unit is whatever callers pass.
     */
    private long timestamp;

    public DownloadTaskInfo(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTikuId() {
        return tikuId;
    }

    public void setTikuId(int tikuId) {
        this.tikuId = tikuId;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
