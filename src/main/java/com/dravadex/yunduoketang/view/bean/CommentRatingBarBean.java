/*
 * Fields are private, with no setters or constructor, so values arrive only through reflective
 * filling. data holds one entry per scoring dimension, and absent values keep Java's defaults.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

/**
 * The dimensions a course comment is scored on.
 */
public class CommentRatingBarBean {
    private int flag;
    private String msg;
    private List<CommentDetailsBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommentDetailsBean> getData() {
        return data;
    }

    public static class CommentDetailsBean {
        private int id;
        private String dimensionName;
        /**
         * Kept under this exact name; renaming it changes which incoming value fills it.
         */
        private int rabNum;

        public int getId() {
            return id;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public int getRabNum() {
            return rabNum;
        }
    }
}
