/*
 * An immutable row for a multi-type list: itemType picks the layout through MultiItemEntity, and
 * every row carries all four values whichever kind it is.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

/**
 * A timetable row: a day header (headDate, classNum lessons that day) or one lesson (data).
 */
public class TimeTablePinnedHeaderEntity<T> implements MultiItemEntity {
    private final T data;
    private final int itemType;
    private final Date headDate;
    private final int classNum;

    /**
     * Nothing enforces the unused values: a lesson row keeps whatever headDate and classNum it is
     * given. The Date is kept by reference, so mutating it later changes the row.
     */
    public TimeTablePinnedHeaderEntity(T data, int itemType, Date headDate, int classNum) {
        this.data = data;
        this.itemType = itemType;
        this.headDate = headDate;
        this.classNum = classNum;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Date getHeadDate() {
        return headDate;
    }

    public int getClassNum() {
        return classNum;
    }
}
