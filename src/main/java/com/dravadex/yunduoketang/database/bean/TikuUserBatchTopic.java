/*
 * Holds one row that pairs an Integer batchId with an Integer topicId, plus the time and position
 * of that entry and its client and sync fields. batchTime is kept as a String and batchSort as an
 * Integer, and neither is parsed or ordered here, so any sorting or time comparison is the
 * caller's job.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuUserBatchTopic {

    private Long id;
    private Integer remoteId;
    private Integer batchId;
    private Integer topicId;
    private String batchTime;
    private Integer batchSort;
    private Integer clientId;
    private Integer syncFlag;

    /**
     * Stores the eight arguments in order without checks; batchId and topicId are adjacent
     * Integers, so a call that swaps them compiles and silently reverses the pairing.
     */
    public TikuUserBatchTopic(Long id, Integer remoteId, Integer batchId, Integer topicId, String batchTime, Integer batchSort, Integer clientId, Integer syncFlag) {
        this.id = id;
        this.remoteId = remoteId;
        this.batchId = batchId;
        this.topicId = topicId;
        this.batchTime = batchTime;
        this.batchSort = batchSort;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
    }

    public TikuUserBatchTopic() {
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
}
