/*
 * Wraps one nullable Long id, set by the constructor or the setter; the no-arg constructor leaves
 * it null.
 */
package com.dravadex.yunduoketang.database.bean;

public class TopicOptionCategory {

    private Long id;

    public TopicOptionCategory(Long id) {
        this.id = id;
    }

    public TopicOptionCategory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
