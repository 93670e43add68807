/*
 * Holds one version record: a nullable Long id, an int subjectId, a path String and a long
 * createTime, read and written through plain accessors.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * Where the question-bank database of a subject was unzipped, and the server timestamp of that
 * file.
 */
public class TikuDBVersion {

    private Long id;
    /**
     * A primitive int, so an unset record reports subject 0. Nothing here enforces one record per
     * subject.
     */
    private int subjectId;
    private String path;
    /**
     * Stored as given. Comparing this value against a newer one is left to the caller.
     */
    private long createTime;

    public TikuDBVersion(Long id, int subjectId, String path, long createTime) {
        this.id = id;
        this.subjectId = subjectId;
        this.path = path;
        this.createTime = createTime;
    }

    public TikuDBVersion() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
