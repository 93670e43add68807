/*
 * Holds one page of a balance history grouped by month. Each DataBean pairs a yearMonth label and
 * an ExtralMapBean of two totals with the list of individual changes. Every field is private with
 * a getter only, so values stay at their defaults unless written reflectively.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

public class MyMoneyBean {

    /**
     * totalCount : 1
     * data : [{"yearMonth":"2017-11","extralMap":{"obtain":"+0.00元","use":"-318.00元"},"dataList":[{"changeValue":-318,"changeDes":"购买VIP尊享考研面授计划类产品","changeTime":"23日 23:10"}]}]
     * page : 1
     * pageSize : 10
     * totalPage : 1
     */

    private int totalCount;
    private int page;
    private int pageSize;
    private int totalPage;
    /**
     * Each element is one month group; the list stays null if never assigned.
     */
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public class DataBean {
        /**
         * yearMonth : 2017-11
         * extralMap : {"obtain":"+0.00元","use":"-318.00元"}
         * dataList : [{"changeValue":-318,"changeDes":"购买VIP尊享考研面授计划类产品","changeTime":"23日 23:10"}]
         */

        private String yearMonth;
        /**
         * obtain and use are Strings, and the sample shows a sign and unit inside the text, so
         * arithmetic on them needs parsing first.
         */
        private ExtralMapBean extralMap;
        private List<DataListBean> dataList;

        public String getYearMonth() {
            return yearMonth;
        }

        public ExtralMapBean getExtralMap() {
            return extralMap;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public class ExtralMapBean {
            /**
             * obtain : +0.00元
             * use : -318.00元
             */

            private String obtain;
            private String use;

            public String getObtain() {
                return obtain;
            }

            public String getUse() {
                return use;
            }
        }

        public class DataListBean {
            /**
             * changeValue : -318
             * changeDes : 购买VIP尊享考研面授计划类产品
             * changeTime : 23日 23:10
             */

            private double changeValue;
            private String changeDes;
            /**
             * Kept as display text rather than a parsed time, so sorting on it follows string
             * order.
             */
            private String changeTime;

            public double getChangeValue() {
                return changeValue;
            }

            public String getChangeDes() {
                return changeDes;
            }

            public String getChangeTime() {
                return changeTime;
            }
        }
    }
}
