/*
 * Holds one answer record: the user's answer text for a topic within an exercise, whether it was
 * judged correct, the score given, and the usual user, category, subject, company, client and sync
 * fields. It stores values only. Nothing compares userAnswer with a correct answer or sets
 * correctFlag or score, so those values come from callers. All fields are boxed or String and
 * start null after the no-argument constructor.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserExerciseAnswer {

    private Long id;
    private Integer remoteId;
    /**
     * userExerciseId is an Integer whereas the beans' own id fields are Long, so assigning one
     * from the other needs an explicit conversion.
     */
    private Integer userExerciseId;
    private Integer topicId;
    /**
     * parentId is stored beside topicId with no check that the two differ or that either is set.
     */
    private Integer parentId;
    private String topicType;
    /**
     * userAnswer is free text; the class puts no format on it, so a multi-part answer keeps
     * whatever encoding the caller chose.
     */
    private String userAnswer;
    private Integer correctFlag;
    /**
     * score is a Double and correctFlag an Integer, and neither is derived from the other: a
     * caller can store correctFlag 0 with score 2.0 and both are returned unchanged.
     */
    private Double score;
    private Integer userId;
    private Integer categoryId;
    private Integer subjectId;
    private Integer companyId;
    private Integer keyMarker;
    private Integer clientId;
    private Integer syncFlag;

    /**
     * Sixteen positional arguments, twelve of them Integer, are stored as given. keyMarker,
     * clientId and syncFlag are three adjacent Integers at the end, so a misordered call compiles
     * without warning.
     */
    public TikuUserExerciseAnswer(Long id, Integer remoteId, Integer userExerciseId, Integer topicId, Integer parentId, String topicType, String userAnswer, Integer correctFlag, Double score, Integer userId, Integer categoryId, Integer subjectId, Integer companyId, Integer keyMarker, Integer clientId, Integer syncFlag) {
        this.id = id;
        this.remoteId = remoteId;
        this.userExerciseId = userExerciseId;
        this.topicId = topicId;
        this.parentId = parentId;
        this.topicType = topicType;
        this.userAnswer = userAnswer;
        this.correctFlag = correctFlag;
        this.score = score;
        this.userId = userId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.companyId = companyId;
        this.keyMarker = keyMarker;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
    }

    public TikuUserExerciseAnswer() {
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

    public Integer getUserExerciseId() {
        return this.userExerciseId;
    }

    public void setUserExerciseId(Integer userExerciseId) {
        this.userExerciseId = userExerciseId;
    }

    public Integer getTopicId() {
        return this.topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getTopicType() {
        return this.topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Integer getCorrectFlag() {
        return this.correctFlag;
    }

    public void setCorrectFlag(Integer correctFlag) {
        this.correctFlag = correctFlag;
    }

    public Double getScore() {
        return this.score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public Integer getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getKeyMarker() {
        return this.keyMarker;
    }

    public void setKeyMarker(Integer keyMarker) {
        this.keyMarker = keyMarker;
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
}
