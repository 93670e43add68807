/*
 * Wraps a project's Q&A categories as flag, msg and data, whose qcList holds the entries.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * The question categories (qcList) of a project's Q&A.
 */
public class QaClassifiesBean {
    private int flag;
    private String msg;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<QcListBean> qcList;

        public List<QcListBean> getQcList() {
            return qcList;
        }

        /**
         * Unlike most beans here it has setters for id and classifyName, so code outside parsing
         * can build or relabel entries.
         */
        public static class QcListBean {
            private int id;
            private String classifyName;
            private int itemId;

            public int getId() {
                return id;
            }

            /**
             * itemId has no setter, so an entry built in code keeps itemId at 0.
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
}
