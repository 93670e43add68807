/*
 * Plain data holder for one course: id, classTypeId, name, the two prices, itemOneId and
 * itemSecondId, cover, buyNum, a run of Integer flags, courseNum, comId and memberFlag. Every
 * field is a boxed type, so each one may be null. Nothing here checks or derives values, and the
 * getters return exactly what was set.
 */
package com.dravadex.yunduoketang.database.bean;

public class Course {

    private Long id;
    private Long classTypeId;
    private String name;
    private Double originalPrice;
    private Double realPrice;
    private Integer itemOneId;
    private Integer itemSecondId;
    private String cover;
    private Integer buyNum;
    private Integer faceFlag;
    private Integer liveFlag;
    private Integer videoFlag;
    private Integer remoteFlag;
    private Integer meetFlag;
    private Integer courseNum;
    private Integer comId;
    private Integer memberFlag;

    /**
     * Takes its seventeen arguments in the order the fields are declared. Several neighbours share
     * a type, such as the two Double prices or the run of Integer flags, so swapped arguments
     * still compile and callers must keep this order.
     */
    public Course(Long id, Long classTypeId, String name, Double originalPrice, Double realPrice, Integer itemOneId, Integer itemSecondId, String cover, Integer buyNum, Integer faceFlag, Integer liveFlag, Integer videoFlag, Integer remoteFlag, Integer meetFlag, Integer courseNum, Integer comId, Integer memberFlag) {
        this.id = id;
        this.classTypeId = classTypeId;
        this.name = name;
        this.originalPrice = originalPrice;
        this.realPrice = realPrice;
        this.itemOneId = itemOneId;
        this.itemSecondId = itemSecondId;
        this.cover = cover;
        this.buyNum = buyNum;
        this.faceFlag = faceFlag;
        this.liveFlag = liveFlag;
        this.videoFlag = videoFlag;
        this.remoteFlag = remoteFlag;
        this.meetFlag = meetFlag;
        this.courseNum = courseNum;
        this.comId = comId;
        this.memberFlag = memberFlag;
    }

    /**
     * Leaves every field null. A caller that unboxes a getter such as getCourseNum into an int
     * would then throw a NullPointerException.
     */
    public Course() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClassTypeId() {
        return this.classTypeId;
    }

    public void setClassTypeId(Long classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getOriginalPrice() {
        return this.originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * originalPrice and realPrice are stored independently; nothing here ties one to the other or
     * rejects a negative value.
     */
    public Double getRealPrice() {
        return this.realPrice;
    }

    public void setRealPrice(Double realPrice) {
        this.realPrice = realPrice;
    }

    public Integer getItemOneId() {
        return this.itemOneId;
    }

    public void setItemOneId(Integer itemOneId) {
        this.itemOneId = itemOneId;
    }

    public Integer getItemSecondId() {
        return this.itemSecondId;
    }

    public void setItemSecondId(Integer itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * buyNum is stored as given, with no lower bound and null allowed.
     */
    public Integer getBuyNum() {
        return this.buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * The flag fields are Integer rather than boolean, so any number or null is kept as given, and
     * this class assigns no meaning to their values.
     */
    public Integer getFaceFlag() {
        return this.faceFlag;
    }

    public void setFaceFlag(Integer faceFlag) {
        this.faceFlag = faceFlag;
    }

    public Integer getLiveFlag() {
        return this.liveFlag;
    }

    public void setLiveFlag(Integer liveFlag) {
        this.liveFlag = liveFlag;
    }

    public Integer getVideoFlag() {
        return this.videoFlag;
    }

    public void setVideoFlag(Integer videoFlag) {
        this.videoFlag = videoFlag;
    }

    public Integer getRemoteFlag() {
        return this.remoteFlag;
    }

    public void setRemoteFlag(Integer remoteFlag) {
        this.remoteFlag = remoteFlag;
    }

    public Integer getMeetFlag() {
        return this.meetFlag;
    }

    public void setMeetFlag(Integer meetFlag) {
        this.meetFlag = meetFlag;
    }

    public Integer getCourseNum() {
        return this.courseNum;
    }

    public void setCourseNum(Integer courseNum) {
        this.courseNum = courseNum;
    }

    public Integer getComId() {
        return this.comId;
    }

    public void setComId(Integer comId) {
        this.comId = comId;
    }

    public Integer getMemberFlag() {
        return this.memberFlag;
    }

    public void setMemberFlag(Integer memberFlag) {
        this.memberFlag = memberFlag;
    }
}
