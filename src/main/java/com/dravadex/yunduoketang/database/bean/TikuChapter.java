/*
 * Describes one chapter of a question bank, with fields named after the snake_case keys in the
 * sample data above, as a plain bean with a no-argument constructor, a full constructor and
 * accessors.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * "data": [
 * {
 * "id": 1,
 * "chapter_name": "基础",
 * "tiku_category_id": 1,
 * "del_flag": "0",
 * "chapter_order": 1,
 * "tiku_subject_id": 1,
 * "company_id": 10
 * },
 */
public class TikuChapter {
    /**
     * Kept apart from remote_id; the constructor assigns each from its own argument, so callers
     * must not swap the two identifiers.
     */
    private Long id;
    private Integer remote_id;
    private String chapter_name;
    private Integer tiku_category_id;
    /**
     * Stored as a String (the sample shows "0"), unlike TikuSection, which keeps del_flag as an
     * int.
     */
    private String del_flag;
    /**
     * This value is boxed, so it is null when unset; code sorting chapters by it must handle null
     * before unboxing.
     */
    private Integer chapter_order;
    private Integer tiku_subject_id;
    private Integer company_id;

    /**
     * Takes the eight fields in declaration order and assigns them without checks.
     */
    public TikuChapter(Long id, Integer remote_id, String chapter_name, Integer tiku_category_id, String del_flag, Integer chapter_order, Integer tiku_subject_id, Integer company_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.chapter_name = chapter_name;
        this.tiku_category_id = tiku_category_id;
        this.del_flag = del_flag;
        this.chapter_order = chapter_order;
        this.tiku_subject_id = tiku_subject_id;
        this.company_id = company_id;
    }

    /**
     * Leaves all fields null.
     */
    public TikuChapter() {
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

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public Integer getTiku_category_id() {
        return tiku_category_id;
    }

    public void setTiku_category_id(Integer tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public Integer getChapter_order() {
        return chapter_order;
    }

    public void setChapter_order(Integer chapter_order) {
        this.chapter_order = chapter_order;
    }

    public Integer getTiku_subject_id() {
        return tiku_subject_id;
    }

    public void setTiku_subject_id(Integer tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }
}
