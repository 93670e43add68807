/*
 * Holds one exercise record: user, type, start and end times, time used, score, counts of total,
 * correct and error topics, category, subject, chapter and section ids, and sync fields. Every
 * field is boxed or String, so the no-argument constructor leaves all of them null and the full
 * constructor stores whatever it is given. The class derives nothing: useTime is not computed from
 * startTime and endTime, and the topic counts are not reconciled, so whoever fills these fields
 * keeps them consistent.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserExercise {

    private Long id;
    private Integer remoteId;
    private Integer exerciseId;
    private Integer userId;
    private String exerciseType;
    private Integer topicMode;
    /**
     * startTime and endTime are Long while useTime is Integer, and the class records no unit for
     * them; a duration a caller computes from the two Longs must be narrowed to fit useTime.
     */
    private Long startTime;
    private Long endTime;
    private Integer useTime;
    /**
     * exerciseScore is a Double, so fractional scores are kept; a caller reading it as a double
     * must check for null first.
     */
    private Double exerciseScore;
    private String status;
    private Integer totalTopic;
    /**
     * No check ties correctTopic and errorTopic to totalTopic: setting totalTopic 10, correctTopic
     * 7 and errorTopic 5 leaves all three as stored, even though 7 + 5 is 12.
     */
    private Integer correctTopic;
    private Integer errorTopic;
    private Integer categoryId;
    private Integer subjectId;
    private Integer chapterId;
    private Integer companyId;
    private Integer exerciseNum;
    private Integer clientId;
    private Integer syncFlag;
    private String exerciseName;
    /**
     * sectionId is a Long while chapterId is an Integer, so a value cannot be copied from one to
     * the other without a conversion.
     */
    private Long sectionId;

    /**
     * Twenty-three positional arguments, fifteen of them Integer, are stored as given. So many
     * neighbours share a type, such as categoryId, subjectId, chapterId and companyId, that an
     * argument in the wrong place compiles and shows up only in the data.
     */
    public TikuUserExercise(Long id, Integer remoteId, Integer exerciseId, Integer userId, String exerciseType, Integer topicMode, Long startTime, Long endTime, Integer useTime, Double exerciseScore, String status, Integer totalTopic, Integer correctTopic, Integer errorTopic, Integer categoryId, Integer subjectId, Integer chapterId, Integer companyId, Integer exerciseNum, Integer clientId, Integer syncFlag, String exerciseName, Long sectionId) {
        this.id = id;
        this.remoteId = remoteId;
        this.exerciseId = exerciseId;
        this.userId = userId;
        this.exerciseType = exerciseType;
        this.topicMode = topicMode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.useTime = useTime;
        this.exerciseScore = exerciseScore;
        this.status = status;
        this.totalTopic = totalTopic;
        this.correctTopic = correctTopic;
        this.errorTopic = errorTopic;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.companyId = companyId;
        this.exerciseNum = exerciseNum;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
        this.exerciseName = exerciseName;
        this.sectionId = sectionId;
    }

    public TikuUserExercise() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public Integer getExerciseId() {
        return this.exerciseId;
    }

    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getExerciseType() {
        return this.exerciseType;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public Integer getTopicMode() {
        return this.topicMode;
    }

    public void setTopicMode(Integer topicMode) {
        this.topicMode = topicMode;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getUseTime() {
        return this.useTime;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }

    public Double getExerciseScore() {
        return this.exerciseScore;
    }

    public void setExerciseScore(Double exerciseScore) {
        this.exerciseScore = exerciseScore;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTotalTopic() {
        return this.totalTopic;
    }

    public void setTotalTopic(Integer totalTopic) {
        this.totalTopic = totalTopic;
    }

    public Integer getCorrectTopic() {
        return this.correctTopic;
    }

    public void setCorrectTopic(Integer correctTopic) {
        this.correctTopic = correctTopic;
    }

    public Integer getErrorTopic() {
        return this.errorTopic;
    }

    public void setErrorTopic(Integer errorTopic) {
        this.errorTopic = errorTopic;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public Integer getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(Integer chapterId) {
        this.chapterId = chapterId;
    }

    public Integer getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getExerciseNum() {
        return this.exerciseNum;
    }

    public void setExerciseNum(Integer exerciseNum) {
        this.exerciseNum = exerciseNum;
    }

    public Integer getClientId() {
        return this.clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Integer getSyncFlag() {
        return this.syncFlag;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }

    /**
     * exerciseName and sectionId come last in the constructor, after syncFlag, so callers must
     * pass them after the sync fields rather than beside exerciseType or chapterId.
     */
    public String getExerciseName() {
        return this.exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public Long getSectionId() {
        return this.sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }
}
