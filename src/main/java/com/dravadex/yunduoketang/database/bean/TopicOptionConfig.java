/*
 * Wraps one nullable Long id, set by the constructor or the setter; the no-arg constructor leaves
 * it null.
 */
package com.dravadex.yunduoketang.database.bean;

public class TopicOptionConfig {

    private Long id;

    public TopicOptionConfig(Long id) {
        this.id = id;
    }

    public TopicOptionConfig() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
