/*
 * Maps one timetable entry from JSON; times stay as text and are parsed by whoever shows them, and
 * the empty flag marks a placeholder entry for a day with nothing scheduled.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * One lesson in the timetable; startTime and endTime are "yyyy-MM-dd HH:mm[:ss]" texts. An empty
 * entry stands for a day without lessons.
 */
public class CourseScheduleBean {
    private String name;
    /**
     * Because the seconds part may be missing, a parser must accept both "yyyy-MM-dd HH:mm" and
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String startTime;
    private String endTime;
    private String classroom;
    private String type;
    private String teacherPic;
    private String teacherName;
    /**
     * When true, the other fields are not meant to be read and may be null.
     */
    private boolean empty;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getType() {
        return type;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public boolean isEmpty() {
        return empty;
    }
}
