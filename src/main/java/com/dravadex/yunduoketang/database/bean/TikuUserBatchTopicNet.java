/*
 * Repeats TikuUserBatchTopic's eight fields and adds an Integer isNet, the same way
 * TikuUserBatchNet extends TikuUserBatch. The two classes share no supertype, so copying between
 * them goes field by field through getters and setters, and no code here does that copy.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserBatchTopicNet {

    private Long id;
    private Integer remoteId;
    private Integer batchId;
    private Integer topicId;
    private String batchTime;
    private Integer batchSort;
    private Integer clientId;
    private Integer syncFlag;
    /**
     * isNet starts null after the no-argument constructor, and nothing here supplies a default.
     */
    private Integer isNet;

    /**
     * Parameter order matches TikuUserBatchTopic's constructor with isNet added at the end; all
     * values are stored as given, including nulls.
     */
    public TikuUserBatchTopicNet(Long id, Integer remoteId, Integer batchId, Integer topicId, String batchTime, Integer batchSort, Integer clientId, Integer syncFlag, Integer isNet) {
        this.id = id;
        this.remoteId = remoteId;
        this.batchId = batchId;
        this.topicId = topicId;
        this.batchTime = batchTime;
        this.batchSort = batchSort;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
        this.isNet = isNet;
    }

    public TikuUserBatchTopicNet() {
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

    public Integer getBatchId() {
        return this.batchId;
    }

    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
    }

    public Integer getTopicId() {
        return this.topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getBatchTime() {
        return this.batchTime;
    }

    public void setBatchTime(String batchTime) {
        this.batchTime = batchTime;
    }

    public Integer getBatchSort() {
        return this.batchSort;
    }

    public void setBatchSort(Integer batchSort) {
        this.batchSort = batchSort;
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
     * Returns the boxed value, so a caller comparing it as an int must handle null first.
     */
    public Integer getIsNet() {
        return this.isNet;
    }

    public void setIsNet(Integer isNet) {
        this.isNet = isNet;
    }
}
