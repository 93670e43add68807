/*
 * Records one study progress entry: the user, class type and lecture it belongs to, the length
 * studied, the total, a play id, two history ids and a sync flag. Only id is nullable; the rest
 * are primitives reached through getters and setters.
 */
package com.dravadex.yunduoketang.database.bean;

public class SubmitStudyProgressBean {

    /**
     * The only wrapper field, so it alone can be null; the primitives default to 0.
     */
    private Long id;

    /**
     * These fields have no access modifier and are open to code in the same package without the
     * accessors.
     */
    long userId;
    long classTypeId;
    long lectureId;
    long studyLength;
    long totalMills;
    long palyUUID;
    int historyId;
    int historyAllId;

    // 是否同步公网了，默认是没有 0， 1同步
    int isSync = 0;

    public SubmitStudyProgressBean() {
    }

    /**
     * The full constructor overwrites isSync with whatever is passed, so callers must supply 0 or
     * 1 themselves.
     */
    public SubmitStudyProgressBean(Long id, long userId, long classTypeId, long lectureId, long studyLength, long totalMills, long palyUUID, int historyId, int historyAllId, int isSync) {
        this.id = id;
        this.userId = userId;
        this.classTypeId = classTypeId;
        this.lectureId = lectureId;
        this.studyLength = studyLength;
        this.totalMills = totalMills;
        this.palyUUID = palyUUID;
        this.historyId = historyId;
        this.historyAllId = historyAllId;
        this.isSync = isSync;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getClassTypeId() {
        return this.classTypeId;
    }

    public void setClassTypeId(long classTypeId) {
        this.classTypeId = classTypeId;
    }

    public long getLectureId() {
        return this.lectureId;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public long getStudyLength() {
        return this.studyLength;
    }

    public void setStudyLength(long studyLength) {
        this.studyLength = studyLength;
    }

    public long getTotalMills() {
        return this.totalMills;
    }

    public void setTotalMills(long totalMills) {
        this.totalMills = totalMills;
    }

    public long getPalyUUID() {
        return this.palyUUID;
    }

    public void setPalyUUID(long palyUUID) {
        this.palyUUID = palyUUID;
    }

    public int getHistoryId() {
        return this.historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getHistoryAllId() {
        return this.historyAllId;
    }

    public void setHistoryAllId(int historyAllId) {
        this.historyAllId = historyAllId;
    }

    public int getIsSync() {
        return this.isSync;
    }

    /**
     * Stores any int as given; nothing limits it to 0 or 1.
     */
    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

}
