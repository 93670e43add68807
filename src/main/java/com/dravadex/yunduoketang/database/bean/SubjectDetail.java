/*
 * Holds the progress summary of a subject: collected, wrong and studied counts, an exercise id,
 * and the last time, type, topic name, topic progress and topic count. Every field is a nullable
 * wrapper or String, filled by the full constructor or by setters.
 */
package com.dravadex.yunduoketang.database.bean;

public class SubjectDetail {
    /**
     * cllectNum is a Long while the other counts are Integers, so adding them together needs a
     * conversion.
     */
    private Long cllectNum;
    private Integer wrongNum;
    private Integer studyNum;
    private Integer exerciseId;
    /**
     * lastTime is kept as a String and never parsed here, so its format is whatever the caller
     * stores.
     */
    private String lastTime;
    private String lastType;
    private String lastTopicName;
    /**
     * lastTopicProgress and lastTopicCount are separate values. Nothing here keeps progress within
     * the count.
     */
    private Integer lastTopicProgress;
    private Integer lastTopicCount;
    /**
     * Arguments follow field order. The three String parameters in a row can be swapped without a
     * compile error.
     */
    public SubjectDetail(Long cllectNum, Integer wrongNum, Integer studyNum,
            Integer exerciseId, String lastTime, String lastType,
            String lastTopicName, Integer lastTopicProgress, Integer lastTopicCount) {
        this.cllectNum = cllectNum;
        this.wrongNum = wrongNum;
        this.studyNum = studyNum;
        this.exerciseId = exerciseId;
        this.lastTime = lastTime;
        this.lastType = lastType;
        this.lastTopicName = lastTopicName;
        this.lastTopicProgress = lastTopicProgress;
        this.lastTopicCount = lastTopicCount;
    }
    /**
     * Leaves every field null, so unboxing a getter into an int throws until it is set.
     */
    public SubjectDetail() {
    }
    public Long getCllectNum() {
        return this.cllectNum;
    }
    public void setCllectNum(Long cllectNum) {
        this.cllectNum = cllectNum;
    }
    /**
     * A null getWrongNum() means the value was never set, not zero.
     */
    public Integer getWrongNum() {
        return this.wrongNum;
    }
    public void setWrongNum(Integer wrongNum) {
        this.wrongNum = wrongNum;
    }
    public Integer getStudyNum() {
        return this.studyNum;
    }
    public void setStudyNum(Integer studyNum) {
        this.studyNum = studyNum;
    }
    public Integer getExerciseId() {
        return this.exerciseId;
    }
    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }
    public String getLastTime() {
        return this.lastTime;
    }
    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
    public String getLastType() {
        return this.lastType;
    }
    public void setLastType(String lastType) {
        this.lastType = lastType;
    }
    public String getLastTopicName() {
        return this.lastTopicName;
    }
    public void setLastTopicName(String lastTopicName) {
        this.lastTopicName = lastTopicName;
    }
    public Integer getLastTopicProgress() {
        return this.lastTopicProgress;
    }
    public void setLastTopicProgress(Integer lastTopicProgress) {
        this.lastTopicProgress = lastTopicProgress;
    }
    public Integer getLastTopicCount() {
        return this.lastTopicCount;
    }
    public void setLastTopicCount(Integer lastTopicCount) {
        this.lastTopicCount = lastTopicCount;
    }


}
