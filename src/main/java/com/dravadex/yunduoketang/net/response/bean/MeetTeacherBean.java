/*
 * Maps one bookable teacher from JSON; it is Serializable so a teacher can be passed to another
 * screen in an intent.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

/**
 * A teacher open for one-to-one booking, with counts shown on the card.
 */
public class MeetTeacherBean implements Serializable {
    /**
     * id and teacherId are two separate ids; use the one the receiving request expects.
     */
    private int id;
    private int teacherId;
    private String name;
    private String headpicUrl;
    private int canMeetCount;
    private int finishedMeetLesson;
    private int courseCount;
    private int stuCount;
    /**
     * A double, so it may carry a fraction such as 4.5 and needs formatting before display.
     */
    private double score;

    public int getId() {
        return id;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public String getHeadpicUrl() {
        return headpicUrl;
    }

    public int getCanMeetCount() {
        return canMeetCount;
    }

    public int getFinishedMeetLesson() {
        return finishedMeetLesson;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public int getStuCount() {
        return stuCount;
    }

    public double getScore() {
        return score;
    }
}
