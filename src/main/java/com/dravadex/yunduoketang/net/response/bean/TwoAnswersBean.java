/*
 * Read-only reply for the replies listed under one answer, with flag and msg beside a list of
 * DataBean rows. Each row carries its own id, the question it belongs to, who wrote it and to
 * whom, when it was written, its text and two counters. Nothing here sets the fields, so absent
 * ones stay null or 0.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * The replies under one answer; answerLevel tells which level a reply sits on.
 */
public class TwoAnswersBean {
    private int flag;
    private String msg;
    /**
     * Null, not empty, when the reply carries no data array; CheckUtil.isEmpty treats both cases
     * alike.
     */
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
        private int id;
        private int questionId;
        private int answerLevel;
        private String name;
        private String replyUserName;
        private String imgurl;
        private String times;
        private String answerDesc;
        /**
         * commentCount and secLevelReplyCount are separate counters, and nothing in this class
         * relates one to the other.
         */
        private int commentCount;
        private int secLevelReplyCount;

        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getAnswerLevel() {
            return answerLevel;
        }

        public String getName() {
            return name;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTimes() {
            return times;
        }

        public String getAnswerDesc() {
            return answerDesc;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getSecLevelReplyCount() {
            return secLevelReplyCount;
        }
    }
}
