/*
 * Holds one page of a points history in the same month-grouped shape as the balance history: page
 * counters, then DataBean groups. Each group has a yearMonth, an ExtralMapBean of obtain and use
 * texts, and a list of DataListBean records. Each record carries its own paging fields next to its
 * point values. Every class here exposes getters only, so all values stay at their defaults (0 or
 * null) unless written reflectively.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

public class MyPointsBean {

    /**
     * totalCount : 3
     * data : [{"yearMonth":"2017-12","extralMap":{"obtain":"+30","use":"-0"},"dataList":[{"endTime":null,"startTime":null,"stuId":47,"questionId":null,"result":null,"record":30,"updateTime":"04日 21:50","id":31,"userId":47,"reason":"等级调整：V1","lastRecord":0,"start":0,"limit":10,"page":1,"pageSize":10,"totalRecords":3,"firstIndex":1,"totalPages":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1},{"endTime":null,"startTime":null,"stuId":47,"questionId":null,"result":null,"record":0,"updateTime":"04日 00:38","id":29,"userId":47,"reason":"签到送积分","lastRecord":0,"start":0,"limit":10,"page":1,"pageSize":10,"totalRecords":2,"firstIndex":1,"totalPages":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1},{"endTime":null,"startTime":null,"stuId":47,"questionId":null,"result":null,"record":0,"updateTime":"03日 23:28","id":28,"userId":47,"reason":"签到送积分","lastRecord":30,"start":0,"limit":10,"page":1,"pageSize":10,"totalRecords":1,"firstIndex":1,"totalPages":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1}]}]
     * page : 1
     * pageSize : 10
     * totalPage : 1
     */

    private int totalCount;
    private int page;
    private int pageSize;
    private int totalPage;
    /**
     * Null if never assigned; each entry is one month group.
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

    /**
     * This is a non-static inner class, as are the nested ExtralMapBean and DataListBean, so each
     * instance needs an enclosing instance of its outer class.
     */
    public class DataBean {
        /**
         * yearMonth : 2017-12
         * extralMap : {"obtain":"+30","use":"-0"}
         * dataList : [{"endTime":null,"startTime":null,"stuId":47,"questionId":null,"result":null,"record":30,"updateTime":"04日 21:50","id":31,"userId":47,"reason":"等级调整：V1","lastRecord":0,"start":0,"limit":10,"page":1,"pageSize":10,"totalRecords":3,"firstIndex":1,"totalPages":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1},{"endTime":null,"startTime":null,"stuId":47,"questionId":null,"result":null,"record":0,"updateTime":"04日 00:38","id":29,"userId":47,"reason":"签到送积分","lastRecord":0,"start":0,"limit":10,"page":1,"pageSize":10,"totalRecords":2,"firstIndex":1,"totalPages":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1},{"endTime":null,"startTime":null,"stuId":47,"questionId":null,"result":null,"record":0,"updateTime":"03日 23:28","id":28,"userId":47,"reason":"签到送积分","lastRecord":30,"start":0,"limit":10,"page":1,"pageSize":10,"totalRecords":1,"firstIndex":1,"totalPages":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1}]
         */

        private String yearMonth;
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

        /**
         * obtain and use are text, not numbers, so a value like the sample "-0" keeps its sign as
         * written; parse them before doing arithmetic.
         */
        public class ExtralMapBean {
            /**
             * obtain : +30
             * use : -0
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

        /**
         * One points-change record. It repeats paging counters, so records in one group can report
         * different totalRecords, as the sample values 3, 2 and 1 show.
         */
        public class DataListBean {
            /**
             * endTime : null
             * startTime : null
             * stuId : 47
             * questionId : null
             * result : null
             * record : 30
             * updateTime : 04日 21:50
             * id : 31
             * userId : 47
             * reason : 等级调整：V1
             * lastRecord : 0
             * start : 0
             * limit : 10
             * page : 1
             * pageSize : 10
             * totalRecords : 3
             * firstIndex : 1
             * totalPages : 1
             * previousPageNo : 1
             * nextPageNo : 1
             * lastPageNo : 1
             */

            private Object endTime;
            private Object startTime;
            private int stuId;
            private Object questionId;
            private Object result;
            /**
             * record and lastRecord are ints, so points are whole numbers here, unlike the double
             * amounts in the balance history.
             */
            private int record;
            /**
             * Kept as display text; nothing in this class parses it.
             */
            private String updateTime;
            private int id;
            private int userId;
            private String reason;
            private int lastRecord;
            /**
             * These paging fields are independent values: nothing here derives start from page and
             * pageSize, or checks totalPages against totalRecords.
             */
            private int start;
            private int limit;
            private int page;
            private int pageSize;
            private int totalRecords;
            private int firstIndex;
            private int totalPages;
            private int previousPageNo;
            private int nextPageNo;
            private int lastPageNo;

            /**
             * This is the page on the record, separate from the getPage of the outer MyPointsBean.
             */
            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }


            public int getTotalRecords() {
                return totalRecords;
            }

            public int getId() {
                return id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getReason() {
                return reason;
            }

            /**
             * getRecord and getLastRecord return the two point values side by side; nothing here
             * computes one from the other.
             */
            public int getRecord() {
                return record;
            }

            public int getLastRecord() {
                return lastRecord;
            }

            public int getUserId() {
                return userId;
            }

            public int getStuId() {
                return stuId;
            }


            public Object getQuestionId() {
                return questionId;
            }

            public Object getResult() {
                return result;
            }

            public Object getStartTime() {
                return startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            /**
             * previousPageNo, firstIndex, totalPages, lastPageNo and nextPageNo are stored exactly
             * as received; the sample gives 1 for each on a single-page result.
             */
            public int getPreviousPageNo() {
                return previousPageNo;
            }

            public int getFirstIndex() {
                return firstIndex;
            }

            public int getTotalPages() {
                return totalPages;
            }

            public int getLastPageNo() {
                return lastPageNo;
            }

            public int getNextPageNo() {
                return nextPageNo;
            }

            public int getLimit() {
                return limit;
            }

            public int getStart() {
                return start;
            }
        }
    }
}
