/*
 * Carries a set of configuration values: flags and counts as primitive ints, six Integer TOPIC_OF_
 * fields plus freeStuTry, and four names as Strings. Values go in through the constructor or
 * setters and come out unchanged; nothing here reads one field to decide another. After the
 * no-argument constructor the primitive fields read 0 and the boxed ones read null, so an unset
 * flag and an unset TOPIC_OF_ value look different to a reader.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuTopicConfig {

    /**
     * id is a primitive long here, unlike the Long ids of the other beans, so it can never be null
     * and a fresh instance reports 0.
     */
    private long id;
    private int nologinTopicFlag;
    private int nologinTopicNum;
    private int sectionTopicFlag;
    /**
     * sectionTopicNum is a String while nologinTopicNum is an int; no parsing happens in this
     * class, so any numeric use of it is up to the caller.
     */
    private String sectionTopicNum;
    /**
     * The upper-case names are plain instance fields, not constants, so each instance holds its
     * own mutable value. Under JavaBeans decapitalisation a name whose first two letters are upper
     * case keeps its case, so getTOPIC_OF_ALL maps to the property TOPIC_OF_ALL.
     */
    private Integer TOPIC_OF_ALL;
    private Integer TOPIC_OF_PAST;
    private Integer TOPIC_OF_MODEL;
    private Integer TOPIC_OF_ALL_NOT_PAPER;
    private Integer TOPIC_OF_AFTER_CLASS;
    private Integer TOPIC_OF_EXAM;
    private Integer freeStuTry;
    /**
     * Because this field's own name begins with get, its accessors are getGetTopicNum and
     * setGetTopicNum, and the JavaBeans property name is getTopicNum.
     */
    private int getTopicNum;
    private String chapterTestName;
    private String quickTestName;
    private String simulatedTestName;
    private String intelligentTestPaperName;

    /**
     * Seventeen positional arguments with long runs of one type (six Integer TOPIC_OF_ values in a
     * row, four String names at the end) are stored as given with no check. Passing a null Integer
     * to one of the int parameters fails with a NullPointerException at the call, during unboxing.
     */
    public TikuTopicConfig(long id, int nologinTopicFlag, int nologinTopicNum, int sectionTopicFlag, String sectionTopicNum, Integer TOPIC_OF_ALL, Integer TOPIC_OF_PAST, Integer TOPIC_OF_MODEL, Integer TOPIC_OF_ALL_NOT_PAPER, Integer TOPIC_OF_AFTER_CLASS, Integer TOPIC_OF_EXAM, Integer freeStuTry, int getTopicNum, String chapterTestName, String quickTestName, String simulatedTestName, String intelligentTestPaperName) {
        this.id = id;
        this.nologinTopicFlag = nologinTopicFlag;
        this.nologinTopicNum = nologinTopicNum;
        this.sectionTopicFlag = sectionTopicFlag;
        this.sectionTopicNum = sectionTopicNum;
        this.TOPIC_OF_ALL = TOPIC_OF_ALL;
        this.TOPIC_OF_PAST = TOPIC_OF_PAST;
        this.TOPIC_OF_MODEL = TOPIC_OF_MODEL;
        this.TOPIC_OF_ALL_NOT_PAPER = TOPIC_OF_ALL_NOT_PAPER;
        this.TOPIC_OF_AFTER_CLASS = TOPIC_OF_AFTER_CLASS;
        this.TOPIC_OF_EXAM = TOPIC_OF_EXAM;
        // freeStuTry is the one boxed value outside the TOPIC_OF_ group, so unlike the int flags
        // it can be null.
        this.freeStuTry = freeStuTry;
        this.getTopicNum = getTopicNum;
        this.chapterTestName = chapterTestName;
        this.quickTestName = quickTestName;
        this.simulatedTestName = simulatedTestName;
        this.intelligentTestPaperName = intelligentTestPaperName;
    }

    public TikuTopicConfig() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNologinTopicFlag() {
        return this.nologinTopicFlag;
    }

    public void setNologinTopicFlag(int nologinTopicFlag) {
        this.nologinTopicFlag = nologinTopicFlag;
    }

    public int getNologinTopicNum() {
        return this.nologinTopicNum;
    }

    public void setNologinTopicNum(int nologinTopicNum) {
        this.nologinTopicNum = nologinTopicNum;
    }

    public int getSectionTopicFlag() {
        return this.sectionTopicFlag;
    }

    public void setSectionTopicFlag(int sectionTopicFlag) {
        this.sectionTopicFlag = sectionTopicFlag;
    }

    public String getSectionTopicNum() {
        return this.sectionTopicNum;
    }

    public void setSectionTopicNum(String sectionTopicNum) {
        this.sectionTopicNum = sectionTopicNum;
    }

    public Integer getTOPIC_OF_ALL() {
        return this.TOPIC_OF_ALL;
    }

    public void setTOPIC_OF_ALL(Integer TOPIC_OF_ALL) {
        this.TOPIC_OF_ALL = TOPIC_OF_ALL;
    }

    public Integer getTOPIC_OF_PAST() {
        return this.TOPIC_OF_PAST;
    }

    public void setTOPIC_OF_PAST(Integer TOPIC_OF_PAST) {
        this.TOPIC_OF_PAST = TOPIC_OF_PAST;
    }

    public Integer getTOPIC_OF_MODEL() {
        return this.TOPIC_OF_MODEL;
    }

    public void setTOPIC_OF_MODEL(Integer TOPIC_OF_MODEL) {
        this.TOPIC_OF_MODEL = TOPIC_OF_MODEL;
    }

    public Integer getTOPIC_OF_ALL_NOT_PAPER() {
        return this.TOPIC_OF_ALL_NOT_PAPER;
    }

    public void setTOPIC_OF_ALL_NOT_PAPER(Integer TOPIC_OF_ALL_NOT_PAPER) {
        this.TOPIC_OF_ALL_NOT_PAPER = TOPIC_OF_ALL_NOT_PAPER;
    }

    public Integer getTOPIC_OF_AFTER_CLASS() {
        return this.TOPIC_OF_AFTER_CLASS;
    }

    public void setTOPIC_OF_AFTER_CLASS(Integer TOPIC_OF_AFTER_CLASS) {
        this.TOPIC_OF_AFTER_CLASS = TOPIC_OF_AFTER_CLASS;
    }

    public Integer getTOPIC_OF_EXAM() {
        return this.TOPIC_OF_EXAM;
    }

    public void setTOPIC_OF_EXAM(Integer TOPIC_OF_EXAM) {
        this.TOPIC_OF_EXAM = TOPIC_OF_EXAM;
    }

    public Integer getFreeStuTry() {
        return this.freeStuTry;
    }

    public void setFreeStuTry(Integer freeStuTry) {
        this.freeStuTry = freeStuTry;
    }

    public int getGetTopicNum() {
        return this.getTopicNum;
    }

    public void setGetTopicNum(int getTopicNum) {
        this.getTopicNum = getTopicNum;
    }

    public String getChapterTestName() {
        return this.chapterTestName;
    }

    public void setChapterTestName(String chapterTestName) {
        this.chapterTestName = chapterTestName;
    }

    public String getQuickTestName() {
        return this.quickTestName;
    }

    public void setQuickTestName(String quickTestName) {
        this.quickTestName = quickTestName;
    }

    public String getSimulatedTestName() {
        return this.simulatedTestName;
    }

    public void setSimulatedTestName(String simulatedTestName) {
        this.simulatedTestName = simulatedTestName;
    }

    public String getIntelligentTestPaperName() {
        return this.intelligentTestPaperName;
    }

    public void setIntelligentTestPaperName(String intelligentTestPaperName) {
        this.intelligentTestPaperName = intelligentTestPaperName;
    }
}
