/*
 * Holds one record tying a userId to a topicId, with the topic's type, an add time, a delete flag
 * and the usual category, subject, company, client and sync fields. It stores and returns values
 * only. delFlag is just an Integer, and nothing here filters on it, so the reader decides what a
 * set flag means.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserCollect {

    private Long id;
    private Integer remoteId;
    private Integer userId;
    private Integer topicId;
    private String topicType;
    /**
     * addTime is a Long whose unit this class does not fix; it is stored exactly as passed.
     */
    private Long addTime;
    private Integer categoryId;
    private Integer delFlag;
    private Integer subjectId;
    /**
     * companyId and clientId are Strings here, while the other beans hold them as Integer, so
     * moving them between beans needs an explicit conversion such as Integer.valueOf, which throws
     * NumberFormatException on non-numeric text.
     */
    private String companyId;
    private String clientId;
    private Integer syncFlag;

    /**
     * Twelve positional arguments are stored without checks; the two String ids sit next to each
     * other, so swapping companyId and clientId compiles silently.
     */
    public TikuUserCollect(Long id, Integer remoteId, Integer userId, Integer topicId, String topicType, Long addTime, Integer categoryId, Integer delFlag, Integer subjectId, String companyId, String clientId, Integer syncFlag) {
        this.id = id;
        this.remoteId = remoteId;
        this.userId = userId;
        this.topicId = topicId;
        this.topicType = topicType;
        this.addTime = addTime;
        this.categoryId = categoryId;
        this.delFlag = delFlag;
        this.subjectId = subjectId;
        this.companyId = companyId;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
    }

    public TikuUserCollect() {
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

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getDelFlag() {
        return this.delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getSyncFlag() {
        return this.syncFlag;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }
}
