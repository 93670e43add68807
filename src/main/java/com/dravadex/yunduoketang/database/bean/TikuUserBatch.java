/*
 * Holds one user batch record with camelCase fields, unlike the underscore style of the topic
 * beans. All fields are boxed or String, so the no-argument constructor leaves each null and every
 * setter accepts null. Nothing derives totalTopic from other data or keeps syncFlag in step with
 * changes; both hold whatever the caller last set.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserBatch {

    /**
     * The local id is Long while remoteId and the other references are Integer, so moving an id
     * between them needs an explicit conversion.
     */
    private Long id;
    private Integer remoteId;
    private Integer userId;
    private String batchName;
    private String batchType;
    private Integer totalTopic;
    private Integer categoryId;
    private Integer subjectId;
    private Integer companyId;
    private Integer clientId;
    /**
     * syncFlag is a plain Integer with no default, so a freshly built instance holds null rather
     * than any particular flag value.
     */
    private Integer syncFlag;

    /**
     * Eleven positional arguments, eight of them Integer, are stored as given; putting companyId
     * and clientId in each other's place compiles and goes unnoticed.
     */
    public TikuUserBatch(Long id, Integer remoteId, Integer userId, String batchName, String batchType, Integer totalTopic, Integer categoryId, Integer subjectId, Integer companyId, Integer clientId, Integer syncFlag) {
        this.id = id;
        this.remoteId = remoteId;
        this.userId = userId;
        this.batchName = batchName;
        this.batchType = batchType;
        this.totalTopic = totalTopic;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.companyId = companyId;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
    }

    public TikuUserBatch() {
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

    public String getBatchName() {
        return this.batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchType() {
        return this.batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public Integer getTotalTopic() {
        return this.totalTopic;
    }

    public void setTotalTopic(Integer totalTopic) {
        this.totalTopic = totalTopic;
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
