/*
 * Wraps a server reply as flag, msg and data, where data holds the course list behind an
 * activation code. Each course carries its display fields and a list of modules whose class hours
 * can be read one by one. Because the outer bean is written with Java serialization, every nested
 * type must be Serializable too.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Courses unlocked by an activation code; Serializable throughout so data can travel in an intent.
 */
public class CodeCourseBean implements Serializable {
    /**
     * flag and msg are the server's status and message; data may be absent when the call fails, so
     * check it for null before reading arrays.
     */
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

    /**
     * Implements Serializable because writing a CodeCourseBean walks into this field, and a
     * non-serializable nested type would throw NotSerializableException at write time.
     */
    public static class DataBean implements Serializable {
        private List<ArraysBean> arrays;

        public List<ArraysBean> getArrays() {
            return arrays;
        }

        public static class ArraysBean implements Serializable {
            private int id;
            private String name;
            private String typeName;
            private String cover;
            /**
             * baseNum and buyNum are separate counts; neither is added to the other here.
             */
            private int baseNum;
            private int buyNum;
            private int videoFlag;
            /**
             * One entry per module, each with its own totalClassHour; a course-wide total would
             * come from adding these, e.g. modules of 12 and 8 hours give 20.
             */
            private List<ClassModuleListBean> classModuleList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getCover() {
                return cover;
            }

            public int getBaseNum() {
                return baseNum;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public int getVideoFlag() {
                return videoFlag;
            }

            public List<ClassModuleListBean> getClassModuleList() {
                return classModuleList;
            }
        }

        /**
         * Kept Serializable for the same reason as ArraysBean, since it sits inside a serialized
         * list.
         */
        public static class ClassModuleListBean implements Serializable {
            private int totalClassHour;

            public int getTotalClassHour() {
                return totalClassHour;
            }
        }
    }
}
