/*
 * Holds one booking request that the client fills through setters and sends. Several cart entries
 * for the same teacher, day and consecutive hours go into one instance.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * One booking request: consecutive hours with one teacher on one day, merged from the cart.
 */
public class RequestMeetHouBean {
    /**
     * An int despite the plural name; it holds a single value.
     */
    private int teachers;
    private long lessonDate;
    private String lessonTimeStart;
    private String lessonTimeEnd;
    /**
     * Lists the ids of the merged entries, so its size matches the number of hours joined.
     */
    private List<Integer> meetIdArr;

    public int getTeachers() {
        return teachers;
    }

    public void setTeachers(int teachers) {
        this.teachers = teachers;
    }

    public long getLessonDate() {
        return lessonDate;
    }

    public void setLessonDate(long lessonDate) {
        this.lessonDate = lessonDate;
    }

    public String getLessonTimeStart() {
        return lessonTimeStart;
    }

    public void setLessonTimeStart(String lessonTimeStart) {
        this.lessonTimeStart = lessonTimeStart;
    }

    public String getLessonTimeEnd() {
        return lessonTimeEnd;
    }

    public void setLessonTimeEnd(String lessonTimeEnd) {
        this.lessonTimeEnd = lessonTimeEnd;
    }

    public List<Integer> getMeetIdArr() {
        return meetIdArr;
    }

    public void setMeetIdArr(List<Integer> meetIdArr) {
        this.meetIdArr = meetIdArr;
    }
}
