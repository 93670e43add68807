/*
 * Carries five int ids, each with a plain setter and getter; any id never set reads back as 0.
 */
package com.dravadex.yunduoketang.view.bean;

public class TestBean {
    int chapterId;//章
    int sectionId;//节
    int categoryId;//测验模块
    int subjectId;//专业
    int paperId;//试卷

    /**
     * The setters accept any int, including 0 or negatives, without checks.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getPaperId() {
        return paperId;
    }
}
