/*
 * Describes one open course session and adapts it to BasicLive: getLessonName returns
 * openCourseName, getLiveCompanyType returns liveServiceProvider and getCustomer always returns
 * null. getStatus turns the stored playStatus into one of the four status constants, refining
 * READY by comparing the current time with the session's start time.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.bean.BasicLive;

import java.text.ParseException;
import java.util.Date;

public class OpenCourseBean implements BasicLive {
    /**
     * Numeric codes shared by playStatus and getStatus; this class never stores BEGINING and only
     * derives it in getStatus.
     */
    public static final int END =0;//0-结束
    public static final int READY =-1;//-1-未开始
    public static final int SHOWING =1;//1-播放
    public static final int BEGINING =2;//2-即将开始（未开始前半小时 有开始按钮）

    public int getId() {
        return id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getOpenCourseName() {
        return openCourseName;
    }

    public String getStartOpenData() {
        return startOpenData;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCover() {
        return cover;
    }

    public String getLiveroomIdGh() {
        return liveroomIdGh;
    }

    public String getLiveServiceProvider() {
        return liveServiceProvider;
    }


    public int getPlayStatus() {
        return playStatus;
    }

    /**
     * Only READY is re-derived: the date is joined to each time with a space, and both strings are
     * parsed by DateUtil.FORMATOR_HM. If now falls strictly inside the 30 minutes before the
     * start, BEGINING is returned. With a 14:00 start, 13:45 yields BEGINING, while 13:20 or
     * exactly 14:00 stays READY. Any other playStatus passes through unchanged, and a failure
     * parsing either the begin or the end string is logged and leaves READY.
     */
    public int getStatus() {
        if (playStatus == READY) {
            Date now = DateUtil.getNow();
            String begin = getStartOpenData() + " " + getStartTime();
            String end = getStartOpenData() + " " + getEndTime();

            try {
                Date beginD = DateUtil.FORMATOR_HM.parse(begin);
                Date endD = DateUtil.FORMATOR_HM.parse(end);

                // 1000 * 60 * 30 is 1,800,000 ms, small enough for int arithmetic before it is
                // subtracted from the long start time.
                if (now.getTime() < beginD.getTime() && now.getTime() > beginD.getTime() - 1000 * 60 * 30) {
                    return BEGINING;
                }
            } catch (ParseException e) {
                Logger.d(e.getMessage());
            }

        }

        return playStatus;
    }

    int playStatus;

    public int  isHasReplay() {
        return hasReplay;
    }
     int hasReplay;
    @Override
    public String getLiveCompanyType() {
        return liveServiceProvider;
    }

    public YunduoBjy getBjy() {
        return bjy;
    }

    YunduoBjy bjy;
    @Override
    public String getAddress() {
        return address;
    }

    YunduoBlvsParam blvsParam;
    YunduoCcLiveParams ccPaream;
    private String address;
    String  detailDesc;

    public String getLiveroomNo() {
        return liveroomNo;
    }

    String  liveroomNo;
    String watchPassword;
    String serviceType;
    int itemOneId;
    int itemSecondId;

    public String getWatchPassword() {
        return watchPassword;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getLessonName() {
        return openCourseName;
    }

    public YunduoBlvsParam getBlvsParam() {
        return blvsParam;
    }

    @Override
    public String getCustomer() {
        return null;
    }

    int id;
    String teacherName;
    String openCourseName;
    String startOpenData;
    String startTime;
    String endTime;
    String cover;
    String liveServiceProvider;

    String liveroomIdGh;
    String replayUrlGh;
    String studentUrlGh;

}
