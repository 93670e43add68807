/*
 * Wraps a course's Q&A tags as flag, msg and a list of tags.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * The question tags of a course's Q&A.
 */
public class QaTagBean {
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
        private String classifyName;
        private int itemId;

        public int getId() {
            return id;
        }

        /**
         * Setters for id and classifyName let code outside parsing build or relabel a tag; itemId
         * has none, so it stays 0 on built entries.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getItemId() {
            return itemId;
        }
    }
}
