/*
 * A read-only holder with private fields and no setters, so values arrive only through reflective
 * filling; absent values stay null or zero.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

/**
 * The teachers a comment can name; teachers holds their ids, comma-separated.
 */
public class CommentSelectTeacherBean {
    private int flag;
    private String msg;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nothing here splits the comma-separated ids; callers must do it themselves.
         */
        private String teachers;
        private String teachers_name;

        public String getTeachers() {
            return teachers;
        }

        public String getTeachers_name() {
            return teachers_name;
        }
    }
}
