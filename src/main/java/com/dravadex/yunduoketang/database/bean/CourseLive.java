/*
 * Wraps a single nullable Long id, which is set through the constructor or setId and read back by
 * getId.
 */
package com.dravadex.yunduoketang.database.bean;

public class CourseLive {

    private Long id;

    public CourseLive(Long id) {
        this.id = id;
    }

    public CourseLive() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
