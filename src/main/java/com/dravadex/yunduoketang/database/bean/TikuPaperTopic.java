/*
 * Holds one row that links a topic to a paper: the remote, paper, topic and parent ids, the topic
 * type and its score. Every field is a boxed or reference type, so any of them can be null.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuPaperTopic {

    private Long id;
    /**
     * The fields use snake_case, and so do the accessors, as in getRemote_id and setPaper_id.
     * Renaming a field means renaming its pair of accessors with it.
     */
    private Integer remote_id;
    private Integer paper_id;
    private Integer topic_id;
    /**
     * A boxed Integer, so null and 0 are distinct values here. Nothing in the class checks that it
     * names another topic.
     */
    private Integer parent_id;
    private String topic_type;
    /**
     * A boxed Double, so unboxing getTopic_score() when it is null throws NullPointerException.
     */
    private Double topic_score;

    /**
     * Stores all seven values as given. The four Integer ids sit side by side, so any two swapped
     * compile without error.
     */
    public TikuPaperTopic(Long id, Integer remote_id, Integer paper_id, Integer topic_id, Integer parent_id, String topic_type, Double topic_score) {
        this.id = id;
        this.remote_id = remote_id;
        this.paper_id = paper_id;
        this.topic_id = topic_id;
        this.parent_id = parent_id;
        this.topic_type = topic_type;
        this.topic_score = topic_score;
    }

    /**
     * Leaves every field null, since none is a primitive.
     */
    public TikuPaperTopic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRemote_id() {
        return this.remote_id;
    }

    public void setRemote_id(Integer remote_id) {
        this.remote_id = remote_id;
    }

    public Integer getPaper_id() {
        return this.paper_id;
    }

    public void setPaper_id(Integer paper_id) {
        this.paper_id = paper_id;
    }

    public Integer getTopic_id() {
        return this.topic_id;
    }

    public void setTopic_id(Integer topic_id) {
        this.topic_id = topic_id;
    }

    public Integer getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getTopic_type() {
        return this.topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public Double getTopic_score() {
        return this.topic_score;
    }

    public void setTopic_score(Double topic_score) {
        this.topic_score = topic_score;
    }
}
