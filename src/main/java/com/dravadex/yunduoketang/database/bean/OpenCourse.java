/*
 * Wraps a single nullable Long id, which is set through the constructor or setId and read back by
 * getId.
 */
package com.dravadex.yunduoketang.database.bean;

public class OpenCourse {

    private Long id;

    public OpenCourse(Long id) {
        this.id = id;
    }

    public OpenCourse() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
