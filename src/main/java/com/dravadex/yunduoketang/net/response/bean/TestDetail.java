/*
 * Identifies a test by a type string and five int ids, readable through getters only. With no
 * setters or constructor, values come only from same-package code or from tools that write fields
 * directly; unset ids read as 0 and testType as null.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

public class TestDetail implements Serializable {
    String testType;
int  chapterId;
int lectureId;
int paperId;
int categoryId;
int subjectId;

    public String getTestType() {
        return testType;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getLectureId() {
        return lectureId;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }





}
