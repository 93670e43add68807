/*
 * Holds one question-bank chapter as a row for an expandable list adapter: the chapter's stored
 * columns, its sections, and view-side extras such as an unfinished-exercise flag and position
 * counters. Instances can be built from a TikuChapter through a JSON round trip, after which
 * callers fill the extra fields with setters. As an AbstractExpandableItem of TikuSection it is
 * the parent level of the list, and its type and level are fixed at 0.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.util.JsonUtil;

import java.util.List;

public class TikuChapterInfoBean extends AbstractExpandableItem<TikuSection> implements MultiItemEntity {
    int answer_num;
    String chapter_name;
    int chapter_order;
    int company_id;
    String del_flag;
    long id;
    int remote_id;
    int tiku_category_id;
    int tiku_subject_id;
    int topic_num;
    /**
     * Set only through setSections; it is kept apart from the child list inherited from
     * AbstractExpandableItem, which the base class manages through its own methods.
     */
    List<TikuSection> sections;
    //这个章节是否有未完成的练习
    boolean unfinishChapterTikuUserExercise;
    int unfinishSectionId;
    //当前的排序位置
    int currentPostion;
    //所有的位置
    int allPostion;

    public void setAllPostion(int allPostion) {
        this.allPostion = allPostion;
    }

    public void setAnswer_num(int answer_num) {
        this.answer_num = answer_num;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemote_id(int remote_id) {
        this.remote_id = remote_id;
    }

    public void setSections(List<TikuSection> sections) {
        this.sections = sections;
    }

    public void setTiku_category_id(int tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public void setTiku_subject_id(int tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }

    public void setTopic_num(int topic_num) {
        this.topic_num = topic_num;
    }

    public void setUnfinishChapterTikuUserExercise(boolean unfinishChapterTikuUserExercise) {
        this.unfinishChapterTikuUserExercise = unfinishChapterTikuUserExercise;
    }

    public void setUnfinishSectionId(int unfinishSectionId) {
        this.unfinishSectionId = unfinishSectionId;
    }

    public int getTopic_num() {
        return topic_num;
    }

    public long getId() {
        return id;
    }

    public int getRemote_id() {
        return remote_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getTiku_category_id() {
        return tiku_category_id;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getTiku_subject_id() {
        return tiku_subject_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    /**
     * 通过JSON把TikuChapter转换成TikuChapterInfoBean
     */
    public static TikuChapterInfoBean TikuChapter2TikuChapterInfoBean(TikuChapter tikuChapter) {
        return JsonUtil.json2Bean(JsonUtil.bean2Json(tikuChapter), TikuChapterInfoBean.class);
    }

    public List<TikuSection> getSections() {
        return sections;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public int getAnswer_num() {
        return answer_num;
    }

    public boolean isUnfinishChapterTikuUserExercise() {
        return unfinishChapterTikuUserExercise;
    }

    public int getUnfinishSectionId() {
        return unfinishSectionId;
    }

    public int getCurrentPostion() {
        return currentPostion;
    }

    public int getAllPostion() {
        return allPostion;
    }
}
