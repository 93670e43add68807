/*
 * Read-only holder for one teacher's card. Nothing in the class sets its fields, so their values
 * come from reflective JSON mapping. Fields absent from the reply stay null for texts and 0 for
 * the two counts.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A teacher card: name, photo, resume and how many courses and students.
 */
public class TeacherBean {
    private String name;
    private String headpicUrl;
    private String resume;
    private int courseNum;
    private int stuNum;

    public String getName() {
        return name;
    }

    public String getHeadpicUrl() {
        return headpicUrl;
    }

    public String getResume() {
        return resume;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getStuNum() {
        return stuNum;
    }
}
