/*
 * Holds one topic row as twelve mutable fields, filled either by the all-arguments constructor or
 * by the no-argument constructor followed by setters. No method computes, checks or converts
 * anything: every getter returns exactly what was last stored, so any meaning of status,
 * topic_type or paper_flag lives in the callers. Accessor names keep the underscores of the
 * fields, so under JavaBeans rules getRemote_id exposes a property named remote_id.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuTopic {

    private Long id;
    /**
     * id is a Long while remote_id, parent_id and the other id-like fields are Integer, so copying
     * a value between them needs an explicit conversion by the caller.
     */
    private Integer remote_id;
    private Integer parent_id;
    private String topic_name;
    private String topic_type;
    private String answer;
    private String analyse_word;
    private String status;
    private Integer paper_flag;
    private Integer tiku_category_id;
    private Integer tiku_subject_id;
    private Integer company_id;

    /**
     * Arguments are assigned by position with no checks; six are Integer and five String, so
     * swapping two of the same type, such as tiku_category_id and tiku_subject_id, compiles and
     * stores the values in the wrong fields.
     */
    public TikuTopic(Long id, Integer remote_id, Integer parent_id, String topic_name, String topic_type, String answer, String analyse_word, String status, Integer paper_flag, Integer tiku_category_id, Integer tiku_subject_id, Integer company_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.parent_id = parent_id;
        this.topic_name = topic_name;
        this.topic_type = topic_type;
        this.answer = answer;
        this.analyse_word = analyse_word;
        this.status = status;
        this.paper_flag = paper_flag;
        this.tiku_category_id = tiku_category_id;
        this.tiku_subject_id = tiku_subject_id;
        this.company_id = company_id;
    }

    /**
     * Leaves every field null, since all fields are boxed or String; a caller that unboxes a
     * getter result such as getPaper_flag before it was set gets a NullPointerException.
     */
    public TikuTopic() {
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

    public Integer getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getTopic_name() {
        return this.topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTopic_type() {
        return this.topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalyse_word() {
        return this.analyse_word;
    }

    public void setAnalyse_word(String analyse_word) {
        this.analyse_word = analyse_word;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPaper_flag() {
        return this.paper_flag;
    }

    public void setPaper_flag(Integer paper_flag) {
        this.paper_flag = paper_flag;
    }

    public Integer getTiku_category_id() {
        return this.tiku_category_id;
    }

    public void setTiku_category_id(Integer tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public Integer getTiku_subject_id() {
        return this.tiku_subject_id;
    }

    public void setTiku_subject_id(Integer tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }

    public Integer getCompany_id() {
        return this.company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }
}
