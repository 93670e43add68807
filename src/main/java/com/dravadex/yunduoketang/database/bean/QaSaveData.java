/*
 * Holds the fields of a question or reply in progress: title, description, label, a paths String,
 * a classify id, a course flag and a course name, keyed by the type String. Values move unchanged
 * through the constructor and the accessors.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * Draft of a question or reply; type is unique, so insertOrReplace keeps one draft per type.
 */
public class QaSaveData {

    private Long id;
    /**
     * Nothing here rejects a null or empty type, so that check must happen before the object is
     * saved.
     */
    private String type;
    private String questionTitle;
    private String questionDesc;
    private String label;
    /**
     * One String for all paths. The class never splits or checks it, so its layout is set by
     * whoever writes and reads it.
     */
    private String paths;
    /**
     * classifyId and courseFlag are primitive ints, so an unset draft reports 0 for both rather
     * than null.
     */
    private int classifyId;
    private int courseFlag;
    private String courseName;

    /**
     * Takes nine values in declared order. type, questionTitle, questionDesc, label and paths are
     * all String, so a misplaced argument compiles unnoticed.
     */
    public QaSaveData(Long id, String type, String questionTitle, String questionDesc, String label, String paths, int classifyId, int courseFlag, String courseName) {
        this.id = id;
        this.type = type;
        this.questionTitle = questionTitle;
        this.questionDesc = questionDesc;
        this.label = label;
        this.paths = paths;
        this.classifyId = classifyId;
        this.courseFlag = courseFlag;
        this.courseName = courseName;
    }

    public QaSaveData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionTitle() {
        return this.questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionDesc() {
        return this.questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPaths() {
        return this.paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public int getClassifyId() {
        return this.classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getCourseFlag() {
        return this.courseFlag;
    }

    public void setCourseFlag(int courseFlag) {
        this.courseFlag = courseFlag;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
