/*
 * Carries the outcome of a check made before a lecture plays or its test continues: the lecture's
 * id and name, the test type, score and topic count, and a list of TestBean. Fields are
 * package-private and each one has a matching setter and getter. Getters return the stored values
 * with nothing computed.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

public class CheckVideoPlayAndCourseTestBean {

    long lectureId;
    String testType;

    /**
     * Java's default for this is false, so an unset bean reads as "do not continue".
     */
    boolean allowContinue;
    String lectureName;
    double testScore;
    int testTopicNum;//题目
    /**
     * This int is kept apart from the boolean allowContinue. Nothing here derives one from the
     * other, so whoever fills the bean must set both if both are read.
     */
    int testAllowContinue;
    /**
     * Null until setBingData runs. The setter keeps the caller's list reference and does not copy
     * it.
     */
    List<TestBean> bingData;

    public void setAllowContinue(boolean allowContinue) {
        this.allowContinue = allowContinue;
    }

    public void setBingData(List<TestBean> bingData) {
        this.bingData = bingData;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setTestAllowContinue(int testAllowContinue) {
        this.testAllowContinue = testAllowContinue;
    }

    public void setTestScore(double testScore) {
        this.testScore = testScore;
    }

    public void setTestTopicNum(int testTopicNum) {
        this.testTopicNum = testTopicNum;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public int getTestAllowContinue() {
        return testAllowContinue;
    }


    public boolean isAllowContinue() {
        return allowContinue;
    }

    public double getTestScore() {
        return testScore;
    }

    public String getTestType() {
        return testType;
    }

    public int getTestTopicNum() {
        return testTopicNum;
    }

    public List<TestBean> getBingData() {
        return bingData;
    }

    public String getLectureName() {
        return lectureName;
    }

    public long getLectureId() {
        return lectureId;
    }
}
