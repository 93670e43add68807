/*
 * A read-only holder of a course's comments plus status fields. Its fields are private with no
 * setters, so every value comes from reflective filling. An absent value stays at its Java default
 * of zero, false or null. When win is false, data may be null or empty, so callers must check win
 * before reading it.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

/**
 * A course's comments; win false means the list could not be had (e.g. none may be shown).
 */
public class CourseCommetnsBean {
    private int flag;
    private String msg;
    private boolean win;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isWin() {
        return win;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * hideUser 1 = anonymous; teacherId 0 = no teacher named.
     */
    public static class DataBean {
        private int id;
        private String nickName;
        private String headImg;
        private int hideUser;
        private int teacherId;
        private String teacherName;
        private String comment;
        /**
         * A double, so a fractional score such as 4.5 is kept; any rounding for display is left to
         * callers.
         */
        private double avgscore;
        /**
         * Kept as the incoming text and never parsed here.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getHideUser() {
            return hideUser;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getComment() {
            return comment;
        }

        public double getAvgscore() {
            return avgscore;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
