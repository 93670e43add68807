/*
 * Holds one option row: its own Long id, an Integer remote_id, the Integer topic_id it is stored
 * against, and option_no and option_name as text. It only stores and returns values, and its
 * underscore accessor names give JavaBeans properties such as option_no.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuTopicOption {

    private Long id;
    private Integer remote_id;
    private Integer topic_id;
    private String option_no;
    private String option_name;

    /**
     * Stores the five arguments by position without checks; remote_id and topic_id are adjacent
     * Integers, so swapping them is not caught by the compiler.
     */
    public TikuTopicOption(Long id, Integer remote_id, Integer topic_id, String option_no, String option_name) {
        this.id = id;
        this.remote_id = remote_id;
        this.topic_id = topic_id;
        this.option_no = option_no;
        this.option_name = option_name;
    }

    public TikuTopicOption() {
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

    public Integer getTopic_id() {
        return this.topic_id;
    }

    public void setTopic_id(Integer topic_id) {
        this.topic_id = topic_id;
    }

    public String getOption_no() {
        return this.option_no;
    }

    public void setOption_no(String option_no) {
        this.option_no = option_no;
    }

    public String getOption_name() {
        return this.option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }
}
