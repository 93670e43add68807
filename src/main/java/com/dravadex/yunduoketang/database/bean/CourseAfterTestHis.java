/*
 * Holds one record of ids that ties an exercise to a test for a user, with each field read and
 * written through plain getters and setters. id and remoteId are boxed Longs, so either can be
 * null, while the other ids and isNet are primitives.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * Links a local exercise to the lecture test it was started for.
 */
public class CourseAfterTestHis {

    private Long id;
    private Long remoteId;
    private long testId;
    private long exerciseId;
    private long userId;
    private int isNet;

    /**
     * Stores every argument as given, with no checks. testId, exerciseId and userId are all long,
     * so passing two of them in the wrong order still compiles.
     */
    public CourseAfterTestHis(Long id, Long remoteId, long testId, long exerciseId, long userId, int isNet) {
        this.id = id;
        this.remoteId = remoteId;
        this.testId = testId;
        this.exerciseId = exerciseId;
        this.userId = userId;
        this.isNet = isNet;
    }

    /**
     * Leaves id and remoteId null and testId, exerciseId, userId and isNet at 0 until the setters
     * fill them in.
     */
    public CourseAfterTestHis() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public long getTestId() {
        return this.testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    public long getExerciseId() {
        return this.exerciseId;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIsNet() {
        return this.isNet;
    }

    public void setIsNet(int isNet) {
        this.isNet = isNet;
    }
}
