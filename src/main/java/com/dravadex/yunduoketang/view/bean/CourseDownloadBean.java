/*
 * A mutable grouping set up through setters. The selected flag is stored only and is never derived
 * from the videos' own state.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.DownLoadVideo;

import java.util.List;

/**
 * A course's downloaded videos, grouped for the download list.
 */
public class CourseDownloadBean {
    private long courseId;
    private List<DownLoadVideo> list;
    private boolean selected;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public List<DownLoadVideo> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show here too.
     */
    public void setList(List<DownLoadVideo> list) {
        this.list = list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
