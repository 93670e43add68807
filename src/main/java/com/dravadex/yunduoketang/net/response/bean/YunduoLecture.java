/*
 * Holds the data for one lecture entry, stored and read back unchanged through plain setters and
 * getters with no checks or derived values. Several fields are package-private or public, so code
 * in this package can also read and write them directly without the accessors. As a
 * MultiItemEntity it reports a fixed item type, so a multi-type list adapter places every lecture
 * under the same view type.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class YunduoLecture implements MultiItemEntity {

    private long id;
    private int studyStatus;
    private String lectureName;
    private String videoCcId;
    private int freeFlag;
    private String videoTime;
    private double videoSize;
    private String webVideoId;
    /**
     * Package-private like allowContinue, passFlag, parentPosition, testDetail and showBottomLine,
     * so classes in this package can change it without calling the setter.
     */
    String privateDomain;
    private String webVideoDomain;
    private String storageType;
    private int lastStudy;
    /**
     * The numeric flags here and in freeFlag, studyStatus and lastStudy are passed through exactly
     * as given, with no range check or mapping.
     */
    int allowContinue;
    int passFlag;
    int parentPosition;
    private String bjyToken;
    private String fileType;
    private String videoLeanPercent;

    /**
     * Public, so setFileId and getFileId are not the only way this value is written or read.
     */
    public int fileId;
    private int studyLength;
    private int moduleId;
    /**
     * Stays null until set, so callers of getTestDetail must handle null.
     */
    TestDetail testDetail;
    /**
     * Starts false and changes only through setPlaying or direct writes. No other field depends on
     * it or updates it.
     */
    private boolean playing = false;
    boolean showBottomLine=false;

    /**
     * Leaves every field at its Java default: numbers are 0, strings and testDetail are null, and
     * both booleans are false.
     */
    public YunduoLecture() {
    }

    public void setAllowContinue(int allowContinue) {
        this.allowContinue = allowContinue;
    }

    public void setBjyToken(String bjyToken) {
        this.bjyToken = bjyToken;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastStudy(int lastStudy) {
        this.lastStudy = lastStudy;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setPassFlag(int passFlag) {
        this.passFlag = passFlag;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPrivateDomain(String privateDomain) {
        this.privateDomain = privateDomain;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setStudyLength(int studyLength) {
        this.studyLength = studyLength;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public void setTestDetail(TestDetail testDetail) {
        this.testDetail = testDetail;
    }

    public void setVideoCcId(String videoCcId) {
        this.videoCcId = videoCcId;
    }

    public void setVideoLeanPercent(String videoLeanPercent) {
        this.videoLeanPercent = videoLeanPercent;
    }

    public void setVideoSize(double videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setWebVideoDomain(String webVideoDomain) {
        this.webVideoDomain = webVideoDomain;
    }

    public void setWebVideoId(String webVideoId) {
        this.webVideoId = webVideoId;
    }

    public long getId() {
        return id;
    }

    public String getLectureName() {
        return lectureName;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public String getVideoCcId() {
        return videoCcId;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public double getVideoSize() {
        return videoSize;
    }

    public String getWebVideoId() {
        return webVideoId;
    }

    public String getWebVideoDomain() {
        return webVideoDomain;
    }

    public String getStorageType() {
        return storageType;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public int getLastStudy() {
        return lastStudy;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getFileType() {
        return fileType;
    }

    public String getBjyToken() {
        return bjyToken;
    }

    public int getFileId() {
        return fileId;
    }

    public int getStudyLength() {
        return studyLength;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getVideoLeanPercent() {
        return videoLeanPercent;
    }

    public int getPassFlag() {
        return passFlag;
    }

    public int getAllowContinue() {
        return allowContinue;
    }

    public TestDetail getTestDetail() {
        return testDetail;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public String getPrivateDomain() {
        return privateDomain;
    }

    /**
     * Returns the constant 1 whatever the field values, so the list adapter always picks the same
     * layout for every lecture.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
