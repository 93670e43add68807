/*
 * Holds one result record for a test and a user: a nullable Long id, the testId and userId longs,
 * and the passFlag and isNet ints. Values are copied in through the constructor or the setters,
 * and nothing here interprets them.
 */
package com.dravadex.yunduoketang.database.bean;

public class CourseAfterTestResult {

    private Long id;
    private long testId;
    private long userId;
    private int passFlag;
    private int isNet;

    /**
     * Arguments are stored in order without checks; passFlag and isNet are both int, so swapping
     * them compiles unnoticed.
     */
    public CourseAfterTestResult(Long id, long testId, long userId, int passFlag, int isNet) {
        this.id = id;
        this.testId = testId;
        this.userId = userId;
        this.passFlag = passFlag;
        this.isNet = isNet;
    }

    /**
     * Starts with id null and every primitive field at 0.
     */
    public CourseAfterTestResult() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTestId() {
        return this.testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getPassFlag() {
        return this.passFlag;
    }

    public void setPassFlag(int passFlag) {
        this.passFlag = passFlag;
    }

    public int getIsNet() {
        return this.isNet;
    }

    public void setIsNet(int isNet) {
        this.isNet = isNet;
    }
}
