/*
 * Holds one course record and derives display values from it: getType folds the five per-mode
 * flags into one mode code, getTypeName maps that code to a Chinese label, and getStartDate
 * renders publishTime as a year-month-day string. No setters are declared, so within this class
 * the fields are only read. The nested RelatedTeachersBean carries the course's teacher entries in
 * the same read-only way.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CourseNewBean {
    public static final DateFormat FORMATOR_YMD = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These are the mode codes that getType returns. Their values are not in declaration order
     * (MIX is 4, MEET is 5), so compare by constant, not by position. getType only ever yields
     * FACE, LIVE, VIDEO, OHTER, MEET or MIX, never VIP.
     */
    public static final int FACE = 0;
    public static final int LIVE = 1;
    public static final int VIDEO = 2;
    public static final int OHTER = 3;
    public static final int MEET = 5;
    public static final int MIX = 4;
    public static final int VIP = 6;

    private int page;
    private int pageSize;
    private int totalRecords;
    private long classTypeId;
    private int itemOneId;
    private int itemSecondId;
    private String name;
    private String cover;
    /**
     * A mode flag counts toward getType only when it is exactly 1; 0, 2 or any other value is
     * treated as off. meetFlag below follows the same rule.
     */
    private int faceFlag;
    private int liveFlag;
    private int videoFlag;
    private int buyNum;
    private int remoteFlag;
    private int courseNum;
    private int comId;
    private String beginDate;
    private String endDate;
    private int teacherId;
    private int integralFlag;
    private double originalPrice;
    private double realPrice;
    private int buyNumMax;
    private int memberFlag;
    private int meetFlag;
    private int protocolId;
    /**
     * Read as milliseconds since the epoch, since that is how the DateFormat.format call in
     * getStartDate treats a number.
     */
    private long publishTime;
    private List<RelatedTeachersBean> relatedTeachers;
    private int validityFlag;
    private int validityDay;
    private int countLesson;
    private long validityDate;

    public long getClassTypeId() {
        return classTypeId;
    }
    public String getName() {
        return name;
    }
    public double getOriginalPrice() {
        return originalPrice;
    }
    public double getRealPrice() {
        return realPrice;
    }
    public int getItemOneId() {
        return itemOneId;
    }
    public int getItemSecondId() {
        return itemSecondId;
    }
    public String getCover() {
        return cover;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public int getLiveFlag() {
        return liveFlag;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public int getRemoteFlag() {
        return remoteFlag;
    }

    public int getMeetFlag() {
        return meetFlag;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getComId() {
        return comId;
    }

    public int getBuyNumMax() {
        return buyNumMax;
    }

    public int getIntegralFlag() {
        return integralFlag;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public long getPublishTime() {
        return publishTime;
    }
    public int getValidityFlag() {
        return validityFlag;
    }
    public int getValidityDay() {
        return validityDay;
    }
    public long getValidityDate() {
        return validityDate;
    }
    public int getCountLesson() {
        return countLesson;
    }
    public String getBeginDate() {
        return beginDate;
    }
    public String getEndDate() {
        return endDate;
    }

    public List<RelatedTeachersBean> getRelatedTeachers() {
        return relatedTeachers;
    }

    /**
     * A teacher entry with id, name and headPic plus paging numbers. As a non-static inner class,
     * each instance belongs to an enclosing CourseNewBean.
     */
    public class RelatedTeachersBean {
        private int page;
        private int pageSize;
        private int totalRecords;
        /**
         * Typed Object, so callers must check its runtime type before treating it as a number or
         * string.
         */
        private Object id;
        private String name;
        private String headPic;
        private int firstIndex;
        private int totalPages;
        private int lastPageNo;
        private int previousPageNo;
        private int nextPageNo;
        private int limit;
        private int start;

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadPic() {
            return headPic;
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

        public int getPreviousPageNo() {
            return previousPageNo;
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

    /**
     * Maps getType's code to a label: face-to-face, live, recorded, other, mixed or one-to-one
     * booking. Since getType returns only these six codes, the empty-string default is never
     * returned. Example: if only videoFlag is 1, this gives VIDEO and "录播".
     */
    public String getTypeName() {
        int type = getType();
        String typeStr = "";
        switch (type) {
            case FACE:
                typeStr = "面授";
                break;
            case LIVE:
                typeStr = "直播";
                break;
            case VIDEO:
                typeStr = "录播";
                break;
            case OHTER:
                typeStr = "其他";
                break;
            case MIX:
                typeStr = "混合";
                break;
            case MEET:
                typeStr = "一对一约课";
                break;
        }
        return typeStr;
    }

    /**
     * 只有一种授课方式时返回该方式，否则返回混合
     */
    public int getType() {
        // count tracks how many flags are on, and type keeps the last match. type is used only
        // when count is exactly 1, so its -1 start value never escapes.
        int count = 0;
        int type = -1;
        if (getFaceFlag() == 1) {
            count++;
            type = FACE;
        }
        if (getLiveFlag() == 1) {
            count++;
            type = LIVE;
        }
        if (getVideoFlag() == 1) {
            count++;
            type = VIDEO;
        }
        if (getRemoteFlag() == 1) {
            count++;
            type = OHTER;
        }
        if (getMeetFlag() == 1) {
            count++;
            type = MEET;
        }
        // Example: faceFlag 1 and liveFlag 1 give count 2 and MIX (4). Only meetFlag 1 gives MEET
        // (5). All flags 0 give count 0, so a course with no mode set also reports MIX.
        if (count == 1) {
            return type;
        } else {
            return MIX;
        }
    }

    /**
     * Builds a new formatter on each call with the China locale and the JVM default time zone, so
     * the printed day depends on that zone. Example: publishTime 0 in a UTC+8 zone gives
     * "1970-01-01".
     */
    public String getStartDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(publishTime);
    }
}
