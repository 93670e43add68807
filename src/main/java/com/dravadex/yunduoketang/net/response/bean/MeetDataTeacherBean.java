/*
 * Maps one page of bookable teachers from JSON.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * One page of teachers open for booking.
 */
public class MeetDataTeacherBean {
    /**
     * Comparing pageNo with totalPage tells whether more pages remain, e.g. pageNo 2 with
     * totalPage 3 leaves one more.
     */
    private int pageNo;
    private int totalPage;
    private List<MeetTeacherBean> teachers;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<MeetTeacherBean> getTeachers() {
        return teachers;
    }
}
