// Stand-in for the calendar's CalTeacherHourBean (com.ncalendar): one bookable teacher slot on a day.
package com.ncalendar.bean;

public class CalTeacherHourBean {
    private Long colId;
    private int id, teacherId, status, errorType, isHasMeetHour, timeLenth;
    private long timeDate;
    private String errorMsg, headpicUrl, teachername, timeBegin, timeEnd;

    public void setId(int id) {
        this.id = id;
    }

    public void setColId(Long colId) {
        this.colId = colId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTimeDate(long timeDate) {
        this.timeDate = timeDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setIsHasMeetHour(int isHasMeetHour) {
        this.isHasMeetHour = isHasMeetHour;
    }

    public void setTimeLenth(int timeLenth) {
        this.timeLenth = timeLenth;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHeadpicUrl(String headpicUrl) {
        this.headpicUrl = headpicUrl;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
}
