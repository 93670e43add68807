/*
 * Holds one live lesson entry and serves it to code that takes a BasicLive, answering the
 * interface's customer, address, provider, room number, password and player-parameter getters from
 * its own fields. Lombok's @Getter and @Setter fill in any accessor not written by hand. Instances
 * compare by lesson date joined with start time, latest first. The onclick and clickId fields
 * carry mutable selection state on the bean itself.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.bean.BasicLive;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates only the accessors not written by hand, for example getLessonId and
 * setMaterialFlag; hasReplay gets a generated setter and can be read through both getHasReplay and
 * isHasReplay, which return the same int.
 */
@Setter
@Getter
public class LiveFace implements      BasicLive,Comparable {


    public boolean onclick =false;//判断是否播放
    /**
     * Stays -1 until setClickId is called.
     */
    public int clickId =-1;//判断是否播放
    private String lessonDate;
    private String lessonTimeStart;
    private String lessonTimeEnd;
    private String lessonName;
    private String liveCompanyType;
    private String customer;
    private String address;
    private  String classModuleName;
    /**
     * Boxed, so getStatus returns null when no value was set, and unboxing that result to an int
     * would throw NullPointerException.
     */
    private Integer status;
    public void setAddress(String address) {
        this.address = address;
    }
    private  String classroomName;
    private boolean meetIsEmpty;
    public void setBjy(YunduoBjy bjy) {
        this.bjy = bjy;
    }
    private int meetHeadTitleId;
    private  String dayStatus;
    private boolean meetShowDivider;
    private   String remark;



    private int hasReplay;
    private   String  secretKey;
    private String  watchPassword;
    private String  liveRoom;
    private String teachType;
    private String  liveroomIdGh;
    private String liveroomNo;
    private String serviceType;
    private int  freeFlag;
    /** 是否物料共享学习 1：是，0：否*/
    private int  materialFlag;
    /**
     * Package-private like blvsParam; outside the package both are reached through the BasicLive
     * getters getBjy and getBlvsParam.
     */
    YunduoBjy bjy;
    YunduoBlvsParam blvsParam;


    public void setTeachType(String teachType) {
        this.teachType = teachType;
    }

    public int getHasReplay() {
        return hasReplay;
    }
    private String  lessonId;
    private int  delFlag;

    public boolean isOnclick() {
        return onclick;
    }

    public int getClickId() {
        return clickId;
    }

    @Override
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

    public String getClassroomName() {
        return classroomName;
    }


    public String getLiveRoom() {
        return liveRoom;
    }

    @Override
    public String getLiveCompanyType() {
        return liveCompanyType;
    }

    public String getLiveroomIdGh() {
        return liveroomIdGh;
    }
    @Override
    public String getLiveroomNo() {
        return liveroomNo;
    }
    public String getDayStatus() {
        return dayStatus;
    }

    public String getTeachType() {
        return teachType;
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    public String getCustomer() {
        return customer;
    }



    public String getSecretKey() {
        return secretKey;
    }

    @Override
    public String getAddress() {
        return address;
    }


    @Override
    public String getServiceType() {
        return serviceType;
    }

    @Override
    public String getWatchPassword() {
        return watchPassword;
    }


    public String getRemark() {
        return remark;
    }

    public String getClassModuleName() {
        return classModuleName;
    }

    public int getMeetHeadTitleId() {
        return meetHeadTitleId;
    }

    public boolean isMeetShowDivider() {
        return meetShowDivider;
    }

    public boolean isMeetIsEmpty() {
        return meetIsEmpty;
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

    @Override
    public YunduoBjy getBjy() {
        return bjy;
    }

    @Override
    public YunduoBlvsParam getBlvsParam() {
        return blvsParam;
    }

    public int  isHasReplay() {
        return hasReplay;
    }


    public void setLiveroomNo(String liveroomNo) {
        this.liveroomNo = liveroomNo;
    }

    public void setLiveroomIdGh(String liveroomIdGh) {
        this.liveroomIdGh = liveroomIdGh;
    }

    public void setLiveRoom(String liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void setWatchPassword(String watchPassword) {
        this.watchPassword = watchPassword;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOnclick(boolean onclick) {
        this.onclick = onclick;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }


    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setLessonTimeStart(String lessonTimeStart) {
        this.lessonTimeStart = lessonTimeStart;
    }

    public void setLessonTimeEnd(String lessonTimeEnd) {
        this.lessonTimeEnd = lessonTimeEnd;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }


    public void setLiveCompanyType(String liveCompanyType) {
        this.liveCompanyType = liveCompanyType;
    }



    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }





    // Later lessons sort first
    @Override
    public int compareTo(Object o) {
        // The raw Comparable accepts any object, but this cast throws ClassCastException unless o
        // is a LiveFace.
        LiveFace liveFace = (LiveFace) o;

        // Date and start time are joined with no separator, so the combined string must match
        // whatever pattern DateUtil.getDate parses; a null field becomes the text null inside that
        // string.
        long oThis = getTime(lessonDate + lessonTimeStart);
        long oThat = getTime(liveFace.lessonDate + liveFace.lessonTimeStart);

        // Reversed order puts the later lesson first: if this lesson starts at 10:00 and the other
        // at 09:00 on the same day, oThis is larger and -1 places this one ahead.
        if (oThis > oThat) {
            return -1;
        } else if (oThis < oThat) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns epoch milliseconds, or 0 when DateUtil.getDate yields nothing that
     * CheckUtil.isNotEmpty accepts; with the reversed compareTo, a time of 0 sorts after every
     * lesson whose time parsed to a later instant.
     */
    private long getTime(String time) {
        // Logs at error level on each call, and compareTo calls this twice per comparison, so
        // sorting a list writes many log lines.
        Logger.e("时间是》》》》" + time);
        if (CheckUtil.isNotEmpty(DateUtil.getDate(time))) {
            return DateUtil.getDate(time).getTime();
        } else {
            return 0;
        }
    }
}
