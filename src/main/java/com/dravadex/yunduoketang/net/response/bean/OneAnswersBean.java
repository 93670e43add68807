/*
 * Wraps a question's first-level answers as flag, msg and data. Each answer holds its image paths
 * and a short list of replies. The answer and reply types are Serializable, so one answer with its
 * replies can be handed to another screen while the outer wrapper cannot.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The first-level answers to a question, each with its first replies (twoAnswers).
 */
public class OneAnswersBean {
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

    /**
     * Serializable, which requires TwoAnswersBean to be Serializable as well, since it sits inside
     * twoAnswers.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int questionId;
        private String name;
        private String imgurl;
        private String times;
        private String answerDesc;
        /**
         * An array, so it is null when the JSON leaves it out; check for null before reading its
         * length.
         */
        private String[] imgPaths;
        private int commentCount;
        /**
         * The replies sent with this answer; commentCount can be larger than the size of this list
         * when only some are included.
         */
        private List<TwoAnswersBean> twoAnswers;

        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getName() {
            return name;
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

        public String[] getImgPaths() {
            return imgPaths;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public List<TwoAnswersBean> getTwoAnswers() {
            return twoAnswers;
        }

        /**
         * Serializable because a serialized DataBean carries a list of these.
         */
        public static class TwoAnswersBean implements Serializable {
            private String name;
            /**
             * Kept apart from name, so a reply can show both the person replying and the person
             * replied to.
             */
            private String replyUserName;
            private String imgurl;
            private String times;
            private String answerDesc;
            private int commentCount;
            /**
             * A count kept apart from commentCount; neither is derived from the other here.
             */
            private int secLevelReplyCount;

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
}
