/*
 * Holds one entry of the same shape as a search history entry: a nullable Long id, the name text
 * and a long schoolId.
 */
package com.dravadex.yunduoketang.database.bean;

public class SearchPackageHistory {

    private Long id;
    private String name;
    private long schoolId;

    /**
     * Stores the values as given; a null or blank name is not rejected here, and schoolId can be
     * any long.
     */
    public SearchPackageHistory(Long id, String name, long schoolId) {
        this.id = id;
        this.name = name;
        this.schoolId = schoolId;
    }

    public SearchPackageHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSchoolId() {
        return this.schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }
}
