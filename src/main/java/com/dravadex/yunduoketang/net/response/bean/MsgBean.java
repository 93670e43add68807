/*
 * Wraps the user's message list as flag, msg and data.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * The user's messages; readFlag "0" means unread, createTime is "yyyy-MM-dd HH:mm[:ss]".
 */
public class MsgBean {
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
        private int id;
        private String title;
        private String content;
        /**
         * Text, so sorting or grouping by time needs parsing first, allowing for the missing
         * seconds part.
         */
        private String createTime;
        /**
         * A String, so an unread check is "0".equals(readFlag); a null value then counts as read.
         */
        private String readFlag;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadFlag() {
            return readFlag;
        }
    }
}
