/*
 * Stores, for one user, course and lesson, a remaining count, a course status, a play id and two
 * progress percentages kept as text. The text percentages are stored raw, and the two Double
 * getters parse them afresh on each call through one shared helper.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * Remaining plays of a downloaded lesson and the course progress thresholds; a missing or non-
 * numeric percent reads as 0.
 */
public class DownLoadVideoPermission {

    private Long id;
    private long userId;
    private long courseId;
    private long lessonId;
    /**
     * Boxed, so an unset remaining count reads as null rather than 0. A caller must check it
     * before unboxing.
     */
    private Long residueDegree;
    /**
     * Boxed Integer, so null is possible after the no-arg constructor.
     */
    private Integer courseStatus;
    private long playUUID;
    /**
     * Kept as the String that was given. Reading it through getStudyCountPercentDouble never
     * changes this field.
     */
    private String studyCountPercent;
    private String studyFinishPercent;

    /**
     * Takes nine values in declared order. userId, courseId, lessonId and playUUID are all long,
     * and the two percent Strings sit side by side, so swaps compile unnoticed.
     */
    public DownLoadVideoPermission(Long id, long userId, long courseId, long lessonId, Long residueDegree, Integer courseStatus, long playUUID, String studyCountPercent, String studyFinishPercent) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.residueDegree = residueDegree;
        this.courseStatus = courseStatus;
        this.playUUID = playUUID;
        this.studyCountPercent = studyCountPercent;
        this.studyFinishPercent = studyFinishPercent;
    }

    public DownLoadVideoPermission() {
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

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public Long getResidueDegree() {
        return this.residueDegree;
    }

    public void setResidueDegree(Long residueDegree) {
        this.residueDegree = residueDegree;
    }

    public Integer getCourseStatus() {
        return this.courseStatus;
    }

    public void setCourseStatus(Integer courseStatus) {
        this.courseStatus = courseStatus;
    }

    public long getPlayUUID() {
        return this.playUUID;
    }

    public void setPlayUUID(long playUUID) {
        this.playUUID = playUUID;
    }

    public String getStudyCountPercent() {
        return this.studyCountPercent;
    }

    public void setStudyCountPercent(String studyCountPercent) {
        this.studyCountPercent = studyCountPercent;
    }

    public String getStudyFinishPercent() {
        return this.studyFinishPercent;
    }

    public void setStudyFinishPercent(String studyFinishPercent) {
        this.studyFinishPercent = studyFinishPercent;
    }

    /**
     * Parses studyCountPercent on every call, with nothing cached, so a later setStudyCountPercent
     * shows up on the next read.
     */
    public double getStudyCountPercentDouble() {
        return toDouble(studyCountPercent);
    }

    /**
     * Parses studyFinishPercent the same way as the count percent, falling back to 0 when parsing
     * fails.
     */
    public double getStudyFinishPercentDouble() {
        return toDouble(studyFinishPercent);
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 80.5 " gives 80.5, while "80%" throws
     * NumberFormatException. A value such as "0.8" is returned as 0.8 with no scaling.
     */
    private static double toDouble(String percent) {
        try {
            return Double.parseDouble(percent);
        } catch (Exception e) {
            // Reached for any exception, such as NullPointerException on a null string or
            // NumberFormatException on text like "80%". Both give 0, so a bad value cannot be told
            // apart from a real 0.
            return 0;
        }
    }
}
