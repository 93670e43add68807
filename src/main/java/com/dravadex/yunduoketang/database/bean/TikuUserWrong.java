/*
 * Holds one record of user, topic and answer values as fourteen mutable fields. The fields are set
 * through the full constructor or through setters after the no-arg constructor, and the getters
 * return them unchanged. All fields are reference types, so any of them may be null, and the class
 * checks nothing.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserWrong {

    private Long id;
    private Integer remoteId;
    private Integer userId;
    private Integer topicId;
    private Integer parentId;
    private String topicType;
    /**
     * addTime is a boxed Long. No unit or clock is fixed by this class, so whoever writes it and
     * whoever reads it must agree on one.
     */
    private Long addTime;
    private String userAnswer;
    /**
     * delFlag is an Integer, so a record can carry any flag value, 0 or null. Nothing here maps
     * those values to a deleted state, and setting the flag removes nothing.
     */
    private Integer delFlag;
    private Integer categoryId;
    private Integer subjectId;
    private Integer companyId;
    private Integer clientId;
    private Integer syncFlag;

    /**
     * Parameters follow field order. remoteId, userId, topicId and parentId are consecutive
     * Integers, so a swapped pair compiles and is stored silently in the wrong fields.
     */
    public TikuUserWrong(Long id, Integer remoteId, Integer userId, Integer topicId, Integer parentId, String topicType, Long addTime, String userAnswer, Integer delFlag, Integer categoryId, Integer subjectId, Integer companyId, Integer clientId, Integer syncFlag) {
        this.id = id;
        this.remoteId = remoteId;
        this.userId = userId;
        this.topicId = topicId;
        this.parentId = parentId;
        this.topicType = topicType;
        this.addTime = addTime;
        this.userAnswer = userAnswer;
        this.delFlag = delFlag;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.companyId = companyId;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
    }

    /**
     * Leaves all fourteen fields null, so assigning getDelFlag() or getSyncFlag() to an int before
     * a setter runs throws NullPointerException.
     */
    public TikuUserWrong() {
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

    public Integer getUserId() {
        return this.userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public Long getAddTime() {
        return this.addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Integer getDelFlag() {
        return this.delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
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
