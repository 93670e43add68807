/*
 * Immutable record of one download change, keyed by both lesson id and video id. All five values
 * are fixed in the constructor and read only through getters.
 */
package com.dravadex.yunduoketang.view.event;

import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

/**
 * A lesson video's download state changed; while downloading, progress of total bytes.
 */
public class DownloadStateEvent {
    private final long lessonid;
    private final String vid;
    private final DownloadState state;
    private final long progress;
    private final long total;

    public DownloadStateEvent(long lessonid, String vid, DownloadState state) {
        // States that carry no byte counts use this form, which leaves progress and total at 0, so
        // their ratio is 0 of 0.
        this(lessonid, vid, state, 0, 0);
    }

    public DownloadStateEvent(long lessonid, String vid, DownloadState state, long progress, long total) {
        this.lessonid = lessonid;
        this.vid = vid;
        this.state = state;
        this.progress = progress;
        this.total = total;
    }

    public long getLessonid() {
        return lessonid;
    }

    public String getVid() {
        return vid;
    }

    public DownloadState getState() {
        return state;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }
}
