/*
 * Describes one exam paper of a question bank: its name, type, time limit, total score, region,
 * included topic types, status, owning category, subject and company, topic count and creation
 * time. It is a plain bean whose fields mirror the snake_case keys of the sample data, with a full
 * constructor, a no-argument one and an accessor pair per field. Nothing is computed or checked.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * "data": [
 * {
 * "id": 1,
 * "paper_name": "单元行测",
 * "paper_type": "1",
 * "exam_time": 60,
 * "total_score": 100,
 * "region": "四川",
 * "contain_topic_type": "11,21",
 * "paper_status": "1",
 * "tiku_category_id": 1,
 * "tku_subject_id": 1,
 * "company_id": 10,
 * "total_topic_num": 10
 * },
 * }
 * ]
 */
public class TikuPaper {

    /**
     * Two identifiers are held apart, id as a Long and remote_id as an Integer; each is set only
     * from its own argument or setter.
     */
    private Long id;
    private Integer remote_id;
    private String paper_name;
    private String paper_type;
    private Integer exam_time;
    /**
     * This is a Double, so the whole number 100 in the sample is held as 100.0, and a fractional
     * score fits too.
     */
    private Double total_score;
    private String region;
    /**
     * A comma-separated list kept as one String, e.g. "11,21" in the sample; callers split on the
     * comma to get the individual codes.
     */
    private String contain_topic_type;
    private String paper_status;
    private Integer tiku_category_id;
    /**
     * Spelled tku_subject_id, unlike tiku_subject_id in the other beans; the getter and setter
     * copy this spelling.
     */
    private Integer tku_subject_id;
    private Integer company_id;
    private Integer total_topic_num;

    /**
     * Not part of the sample data; it is a Long that stays null until set.
     */
    private Long create_time;

    /**
     * Assigns fourteen fields in declaration order with no checks. Several adjacent parameters
     * share a type (three Strings from region on, four Integers from tiku_category_id on), so a
     * swapped pair still compiles.
     */
    public TikuPaper(Long id, Integer remote_id, String paper_name, String paper_type, Integer exam_time, Double total_score, String region, String contain_topic_type, String paper_status, Integer tiku_category_id, Integer tku_subject_id, Integer company_id, Integer total_topic_num, Long create_time) {
        this.id = id;
        this.remote_id = remote_id;
        this.paper_name = paper_name;
        this.paper_type = paper_type;
        this.exam_time = exam_time;
        this.total_score = total_score;
        this.region = region;
        this.contain_topic_type = contain_topic_type;
        this.paper_status = paper_status;
        this.tiku_category_id = tiku_category_id;
        this.tku_subject_id = tku_subject_id;
        this.company_id = company_id;
        this.total_topic_num = total_topic_num;
        this.create_time = create_time;
    }

    public TikuPaper() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(Integer remote_id) {
        this.remote_id = remote_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public Integer getExam_time() {
        return exam_time;
    }

    public void setExam_time(Integer exam_time) {
        this.exam_time = exam_time;
    }

    public Double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(Double total_score) {
        this.total_score = total_score;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getContain_topic_type() {
        return contain_topic_type;
    }

    public void setContain_topic_type(String contain_topic_type) {
        this.contain_topic_type = contain_topic_type;
    }

    public String getPaper_status() {
        return paper_status;
    }

    public void setPaper_status(String paper_status) {
        this.paper_status = paper_status;
    }

    public Integer getTiku_category_id() {
        return tiku_category_id;
    }

    public void setTiku_category_id(Integer tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public Integer getTku_subject_id() {
        return tku_subject_id;
    }

    public void setTku_subject_id(Integer tku_subject_id) {
        this.tku_subject_id = tku_subject_id;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getTotal_topic_num() {
        return total_topic_num;
    }

    public void setTotal_topic_num(Integer total_topic_num) {
        this.total_topic_num = total_topic_num;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
