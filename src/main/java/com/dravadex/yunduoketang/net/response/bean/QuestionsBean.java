/*
 * Maps one home-page question from JSON, with its asker, answer count, flags and related entries.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * A question shown on the home page.
 */
public class QuestionsBean {
    private int id;
    /**
     * A long here while QaListBean uses an int, so ids from the two beans need a widening to long
     * before comparing.
     */
    private long userId;
    private String userName;
    private String headimg;
    private String questionTitle;
    private String launchTime;
    private int answerCount;
    private int courseFlag;
    private int replyPrivilege;
    /**
     * May be null when the JSON leaves it out, so check it before iterating.
     */
    private List<RelListBean> relList;

    public int getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCourseFlag() {
        return courseFlag;
    }

    public int getReplyPrivilege() {
        return replyPrivilege;
    }

    public List<RelListBean> getRelList() {
        return relList;
    }

    public static class RelListBean {
        private String secondeName;

        public String getSecondeName() {
            return secondeName;
        }
    }
}
