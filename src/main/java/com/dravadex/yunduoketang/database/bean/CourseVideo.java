/*
 * Wraps a single nullable Long id, which is set through the constructor or setId and read back by
 * getId.
 */
package com.dravadex.yunduoketang.database.bean;

public class CourseVideo {

    private Long id;

    public CourseVideo(Long id) {
        this.id = id;
    }

    public CourseVideo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
