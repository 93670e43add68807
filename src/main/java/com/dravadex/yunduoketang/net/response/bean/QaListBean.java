/*
 * Wraps one page of questions with the viewer's rights as text flags. Each question implements
 * MultiItemEntity, so a BaseQuickAdapter multi-type list picks its layout from getItemType, which
 * looks only at how many image urls the question has.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of questions, with the viewer's rights: ansAuth ("canans" may answer), showCourseType
 * ("1" shows course Q&A) and isCorP ("1" project Q&A).
 */
public class QaListBean {
    private int flag;
    private String msg;
    /**
     * Compare with "canans".equals(ansAuth); any other value, or null, means the viewer may not
     * answer.
     */
    private String ansAuth;
    private String showCourseType;
    private String isCorP;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getAnsAuth() {
        return ansAuth;
    }

    public String getShowCourseType() {
        return showCourseType;
    }

    public String getIsCorP() {
        return isCorP;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Item type 1 shows at most one image, 2 a strip of several.
     */
    public static class DataBean implements MultiItemEntity {
        private int id;
        private int userId;
        private String userName;
        private String headimg;
        private String questionTitle;
        private String questionDesc;
        /**
         * An array, null when the JSON leaves it out; getItemType handles that case.
         */
        private String[] imgUrl;
        private String launchTime;
        private int answerCount;
        private int scanCount;
        private int replyPrivilege;
        private int topFlag;
        private int essenceFlag;
        private int courseFlag;
        private List<RelListBean> relList;

        public int getId() {
            return id;
        }

        public int getUserId() {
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

        public String getQuestionDesc() {
            return questionDesc;
        }

        public String[] getImgUrl() {
            return imgUrl;
        }

        public String getLaunchTime() {
            return launchTime;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getScanCount() {
            return scanCount;
        }

        public int getReplyPrivilege() {
            return replyPrivilege;
        }

        public int getTopFlag() {
            return topFlag;
        }

        public int getEssenceFlag() {
            return essenceFlag;
        }

        public int getCourseFlag() {
            return courseFlag;
        }

        public List<RelListBean> getRelList() {
            return relList;
        }

        @Override
        public int getItemType() {
            // Null or one url gives 1 and two or more give 2; e.g. three urls give 2, while an
            // empty array gives 1.
            return imgUrl != null && imgUrl.length > 1 ? 2 : 1;
        }
    }

    /**
     * secondeName is spelled as the JSON key; renaming it would stop the value from being parsed.
     */
    public static class RelListBean {
        private String secondeName;

        public String getSecondeName() {
            return secondeName;
        }
    }
}
