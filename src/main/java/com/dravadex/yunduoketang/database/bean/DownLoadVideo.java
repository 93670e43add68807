/*
 * Carries one downloaded video's details: lesson, course and user ids, names, cover, storage type,
 * state, bitrate and a creation time. It also carries a selection flag. Every value passes
 * unchanged through the constructor and the getter and setter pairs, and no method derives one
 * field from another.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * A video the user downloads, one row per user and lesson; selected is screen state and is not
 * stored.
 */
public class DownLoadVideo {

    private Long id;
    private long lessonId;
    private String vid;
    private String videoName;
    private long courseId;
    private String courseName;
    private String cover;
    private String storageType;
    private String state;
    /**
     * Boxed, so a video built with the no-arg constructor has a null bitrate. Unboxing
     * getBitrate() into an int in that case throws NullPointerException.
     */
    private Integer bitrate;
    private long userId;
    private long companyId;
    /**
     * A plain long with no unit fixed here. The no-arg constructor leaves it at 0.
     */
    private long createdate;
    /**
     * Not a constructor argument, so it starts false after either constructor and changes only
     * through setSelected.
     */
    private boolean selected;

    /**
     * Takes thirteen values in declared order. lessonId, courseId, userId, companyId and
     * createdate are all long, and vid, videoName, courseName, cover, storageType and state are
     * all String, so a swapped pair compiles without error.
     */
    public DownLoadVideo(Long id, long lessonId, String vid, String videoName, long courseId, String courseName, String cover, String storageType, String state, Integer bitrate, long userId, long companyId, long createdate) {
        this.id = id;
        this.lessonId = lessonId;
        this.vid = vid;
        this.videoName = videoName;
        this.courseId = courseId;
        this.courseName = courseName;
        this.cover = cover;
        this.storageType = storageType;
        this.state = state;
        this.bitrate = bitrate;
        this.userId = userId;
        this.companyId = companyId;
        this.createdate = createdate;
    }

    /**
     * Leaves id and bitrate null, the String fields null, and the long ids and createdate at 0.
     */
    public DownLoadVideo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStorageType() {
        return this.storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getBitrate() {
        return this.bitrate;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getCreatedate() {
        return this.createdate;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    /**
     * Returns the flag set by setSelected, or false if it was never set.
     */
    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
