/*
 * Represents one subject of a question bank, by realId, subjectId, name and tikuId, and serves as
 * a list row through MultiItemEntity. The row also carries a TikuBean and its position and count,
 * which only setters fill.
 */
package com.dravadex.yunduoketang.database.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;

public class Subject implements  MultiItemEntity {

    /**
     * tikuBean, itemPostion and itemCount are not set by either constructor. The ints stay 0 and
     * the bean stays null until their setters run.
     */
    TikuBean tikuBean ;
    int  itemPostion ;
    int  itemCount ;
    public TikuBean getTikuBean() {
        return tikuBean;
    }

    public void setTikuBean(TikuBean tikuBean) {
        this.tikuBean = tikuBean;
    }

    public void setItemPostion(int itemPostion) {
        this.itemPostion = itemPostion;
    }

    public int getItemPostion() {
        return itemPostion;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    private Long realId;
    private int subjectId;
    String subjectName;
    long tikuId ;

    /**
     * Fills only the four stored fields, leaving the list row fields at their defaults.
     */
    public Subject(Long realId, int subjectId, String subjectName, long tikuId) {
        this.realId = realId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.tikuId = tikuId;
    }

    public Subject() {
    }

    public Long getRealId() {
        return this.realId;
    }

    public void setRealId(Long realId) {
        this.realId = realId;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public long getTikuId() {
        return this.tikuId;
    }

    public void setTikuId(long tikuId) {
        this.tikuId = tikuId;
    }

    @Override
    public int getItemType() {
        // Every Subject reports view type 1, so a multi-type adapter treats all of them as the
        // same row type.
        return 1;
    }

    /**
     * An overload of setRealId. A long argument such as 5L selects this one and is boxed; a Long,
     * or null, selects the one above.
     */
    public void setRealId(long l) {
        this.realId = l;
    }
}
