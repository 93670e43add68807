/*
 * Holds one history entry as a nullable Long id and a name String. Both are passed in and out
 * unchanged, and the no-arg constructor leaves both null.
 */
package com.dravadex.yunduoketang.database.bean;

public class QaHistory {

    private Long id;
    private String name;

    public QaHistory(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public QaHistory() {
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
}
