/*
 * Maps one page of a module's lessons from JSON as flag, msg, a total count and the lessons on
 * this page.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * One page of a module's live or face-to-face lessons.
 */
public class MeetLiveLessonBean {
    private int flag;
    private String msg;
    /**
     * Counts all lessons across pages, so it can exceed data.size(); e.g. 25 in total with 10 on
     * this page.
     */
    private int totalCount;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status: 0 not started, 1 live, 2 finished, 3 not started; lessonDate "yyyy-MM-dd", times "HH:mm".
     */
    public static class DataBean {
        private int lessonId;
        private String lessonName;
        private String lessonDate;
        private String lessonTimeStart;
        private String lessonTimeEnd;
        /**
         * Both 0 and 3 mean not started, so a check for that state has to accept either value.
         */
        private int status;
        /**
         * delFlag, freeFlag and materialFlag are plain ints with no meaning assigned here; compare
         * them with the values the server sends.
         */
        private int delFlag;
        private int freeFlag;
        private int materialFlag;
        private String remark;
        // Not read here: they carry over to the LiveFace that MeetLiveModuleLessonFragment.onLiveClick makes, for the room.
        private String liveCompanyType, liveroomNo, address, watchPassword, serviceType;
        private int hasReplay;
        private YunduoBjy bjy;

        public int getLessonId() {
            return lessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getLessonDate() {
            return lessonDate;
        }

        public String getLessonTimeStart() {
            return lessonTimeStart;
        }

        public String getLessonTimeEnd() {
            return lessonTimeEnd;
        }

        public int getStatus() {
            return status;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public int getFreeFlag() {
            return freeFlag;
        }

        public int getMaterialFlag() {
            return materialFlag;
        }

        public String getRemark() {
            return remark;
        }
    }
}
