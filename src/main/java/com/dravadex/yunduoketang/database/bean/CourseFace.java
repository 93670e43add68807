/*
 * Wraps a single nullable Long id, which is set through the constructor or setId and read back by
 * getId.
 */
package com.dravadex.yunduoketang.database.bean;

public class CourseFace {

    private Long id;

    public CourseFace(Long id) {
        this.id = id;
    }

    public CourseFace() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
