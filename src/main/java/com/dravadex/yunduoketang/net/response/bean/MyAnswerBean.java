/*
 * Maps the questions the user has answered as flag, msg and data. Each question also holds the
 * user's answers to it, so one list nests inside another.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * Questions the user answered, each with the user's answers (oneAnswers).
 */
public class MyAnswerBean {
    /**
     * flag and msg are the server's status and message; check them before reading data, which may
     * be null.
     */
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
        private int questionId;
        private String questionTitle;
        /**
         * The question's author; the author of each answer is the separate userId in
         * OneAnswersBean.
         */
        private long userId;
        private int answerCount;
        private int topFlag;
        private int essenceFlag;
        private int courseFlag;
        /**
         * May be null or empty when the JSON leaves it out, so check it before indexing.
         */
        private List<OneAnswersBean> oneAnswers;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public long getUserId() {
            return userId;
        }

        public int getAnswerCount() {
            return answerCount;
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

        public List<OneAnswersBean> getOneAnswers() {
            return oneAnswers;
        }

        public static class OneAnswersBean {
            /**
             * A long here, unlike the int userId in QaListBean, so comparing ids across the two
             * beans needs a widening to long.
             */
            private long userId;
            private String answerDesc;
            /**
             * Kept as text as sent; nothing here parses it.
             */
            private String times;
            private int answerCount;

            public long getUserId() {
                return userId;
            }

            public String getAnswerDesc() {
                return answerDesc;
            }

            public String getTimes() {
                return times;
            }

            public int getAnswerCount() {
                return answerCount;
            }
        }
    }
}
