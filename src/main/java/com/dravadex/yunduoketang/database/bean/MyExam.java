/*
 * Holds one exam record: its ids, name, introduction, cover, attempt and pass settings, result
 * messages, status, cost and a start flag. Every field is a nullable wrapper or String, set
 * through the full constructor or through setters after the empty one.
 */
package com.dravadex.yunduoketang.database.bean;

public class MyExam {
    
    /**
     * This id is a Long, while the paper and user exercise ids below are Integers, so they cannot
     * be assigned to one another without conversion.
     */
    private Long tikuExamId;
    private Integer tikuPagerId;
    private Integer tikuUserExerciseId;
    private String examName;
    private String introduction;
    private String cover;
    private Integer examAllow;
    /**
     * Wrapper types read null when unset. Unboxing a getter such as getPassScore() into an int
     * then throws NullPointerException.
     */
    private Integer passScore;
    /**
     * Stored as a String, unlike the Integer examAllow above, and kept exactly as given with no
     * parsing.
     */
    private String allowUserExam;
    private String successWord;
    private String failWord;
    private Integer status;
    private Integer cost;
    /**
     * A Boolean that can be null, so a check such as if (getStart()) throws when it was never set.
     */
    private Boolean start;
    /**
     * There are fourteen positional arguments, and neighbours of the same type, such as
     * successWord and failWord or status and cost, can be swapped without any compile error.
     */
    public MyExam(Long tikuExamId, Integer tikuPagerId,
            Integer tikuUserExerciseId, String examName, String introduction,
            String cover, Integer examAllow, Integer passScore,
            String allowUserExam, String successWord, String failWord,
            Integer status, Integer cost, Boolean start) {
        this.tikuExamId = tikuExamId;
        this.tikuPagerId = tikuPagerId;
        this.tikuUserExerciseId = tikuUserExerciseId;
        this.examName = examName;
        this.introduction = introduction;
        this.cover = cover;
        this.examAllow = examAllow;
        this.passScore = passScore;
        this.allowUserExam = allowUserExam;
        this.successWord = successWord;
        this.failWord = failWord;
        this.status = status;
        this.cost = cost;
        this.start = start;
    }
    /**
     * Creates an empty record whose every field is null.
     */
    public MyExam() {
    }
    public Long getTikuExamId() {
        return this.tikuExamId;
    }
    public void setTikuExamId(Long tikuExamId) {
        this.tikuExamId = tikuExamId;
    }
    public Integer getTikuPagerId() {
        return this.tikuPagerId;
    }
    public void setTikuPagerId(Integer tikuPagerId) {
        this.tikuPagerId = tikuPagerId;
    }
    public Integer getTikuUserExerciseId() {
        return this.tikuUserExerciseId;
    }
    public void setTikuUserExerciseId(Integer tikuUserExerciseId) {
        this.tikuUserExerciseId = tikuUserExerciseId;
    }
    public String getExamName() {
        return this.examName;
    }
    public void setExamName(String examName) {
        this.examName = examName;
    }
    public String getIntroduction() {
        return this.introduction;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public String getCover() {
        return this.cover;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public Integer getExamAllow() {
        return this.examAllow;
    }
    public void setExamAllow(Integer examAllow) {
        this.examAllow = examAllow;
    }
    public Integer getPassScore() {
        return this.passScore;
    }
    public void setPassScore(Integer passScore) {
        this.passScore = passScore;
    }
    public String getAllowUserExam() {
        return this.allowUserExam;
    }
    public void setAllowUserExam(String allowUserExam) {
        this.allowUserExam = allowUserExam;
    }
    public String getSuccessWord() {
        return this.successWord;
    }
    public void setSuccessWord(String successWord) {
        this.successWord = successWord;
    }
    public String getFailWord() {
        return this.failWord;
    }
    public void setFailWord(String failWord) {
        this.failWord = failWord;
    }
    public Integer getStatus() {
        return this.status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getCost() {
        return this.cost;
    }
    public void setCost(Integer cost) {
        this.cost = cost;
    }
    /**
     * Named getStart rather than isStart because the field is a Boolean wrapper.
     */
    public Boolean getStart() {
        return this.start;
    }
    public void setStart(Boolean start) {
        this.start = start;
    }

}
