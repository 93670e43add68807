/*
 * Describes one section of a question-bank chapter and doubles as a list item for the multi-type
 * adapter of the BaseRecyclerViewAdapterHelper library, through MultiItemEntity. Besides the
 * section data from the sample, it carries display state that the sample lacks: topic and answer
 * counts, two positions, an unfinished-exercise flag and a last-chapter flag. Every field except
 * section_name is a primitive, so unset values read as 0 or false rather than null.
 */
package com.dravadex.yunduoketang.database.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * "data": [
 * {
 * "id": 1,
 * "chapter_id": 1,
 * "section_name": "基础1",
 * "section_order": 1,
 * "del_flag": "0",
 * "company_id": 10,
 * "tiku_category_id": 1,
 * "tiku_subject_id": 1
 * },
 */
public class TikuSection implements MultiItemEntity {

    /**
     * Set to 0 explicitly, which is also the default every other int field here gets.
     */
    int topic_num = 0;

    /**
     * These two positions are kept by callers; nothing in this class relates them or checks their
     * range.
     */
    int allPostion;
    int currentPostion;

    int answer_num;//回答题目数

    boolean unfinishTikuUserExercise;//是否有未完成的作答

    /**
     * Only id and remote_id are private. The other fields are package-private, so classes in this
     * package can read or write them directly, bypassing the setters.
     */
    private long id;
    private int remote_id;

    int chapter_id;
    String section_name;
    int section_order;
    int del_flag;
    int company_id;
    int tiku_category_id;
    int tiku_subject_id;

    /**
     * Named with an is prefix, so its accessors are isLastChapter and setLastChapter rather than
     * isIsLastChapter.
     */
    boolean isLastChapter;

    public boolean isLastChapter() {
        return isLastChapter;
    }

    public void setLastChapter(boolean lastChapter) {
        isLastChapter = lastChapter;
    }

    public int getCurrentPostion() {
        return currentPostion;
    }

    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
    }

    public int getAllPostion() {
        return allPostion;
    }

    public void setAllPostion(int allPostion) {
        this.allPostion = allPostion;
    }

    public boolean isUnfinishTikuUserExercise() {
        return unfinishTikuUserExercise;
    }

    public void setUnfinishTikuUserExercise(boolean unfinishTikuUserExercise) {
        this.unfinishTikuUserExercise = unfinishTikuUserExercise;
    }

    public int getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(int answer_num) {
        this.answer_num = answer_num;
    }

    public int getTopic_num() {
        return topic_num;
    }

    public void setTopic_num(int topic_num) {
        this.topic_num = topic_num;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(int remote_id) {
        this.remote_id = remote_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getSection_order() {
        return section_order;
    }

    public void setSection_order(int section_order) {
        this.section_order = section_order;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getTiku_category_id() {
        return tiku_category_id;
    }

    public void setTiku_category_id(int tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public int getTiku_subject_id() {
        return tiku_subject_id;
    }

    public void setTiku_subject_id(int tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }

    /**
     * The adapter uses this value to choose a view type. Every TikuSection reports 1, so a list
     * mixing it with other item types needs those types to return different numbers.
     */
    @Override
    public int getItemType() {
        return 1;
    }


    public TikuSection() {
    }

    /**
     * Sets only the nine sample-data fields; the display fields keep their defaults of 0 or false
     * until their setters run.
     */
    public TikuSection(long id, int remote_id, int chapter_id, String section_name, int section_order, int del_flag, int company_id, int tiku_category_id, int tiku_subject_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.chapter_id = chapter_id;
        this.section_name = section_name;
        this.section_order = section_order;
        this.del_flag = del_flag;
        this.company_id = company_id;
        this.tiku_category_id = tiku_category_id;
        this.tiku_subject_id = tiku_subject_id;
    }


}
