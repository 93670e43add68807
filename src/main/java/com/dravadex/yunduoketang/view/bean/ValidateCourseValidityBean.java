/*
 * Carries a course id, a status code and a list of lesson entries, read through getters only.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

/**
 * 用于验证课程是否过期bean
 */
public class ValidateCourseValidityBean {

    long courseId;
    int courseStatus;
    List<LessonsBean> lessons;

    public List<LessonsBean> getLessons() {
        return lessons;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public class LessonsBean {

        long lessonId;
        /**
         * Boxed Long, so it can be null where lessonId cannot; unboxing it without a check throws
         * NullPointerException.
         */
        Long residueDegree;

        public long getLessonId() {
            return lessonId;
        }

        public Long getResidueDegree() {
            return residueDegree;
        }
    }


}
