/*
 * Describes one time slot of a teacher: names and picture, the date, the begin and end text, a
 * length, a status, the student id, a flag and an error type with its message. Values are copied
 * in and out unchanged, with no checks and no derived fields.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * One bookable hour of a teacher; colId is the local key, id the server id of the hour.
 */
public class TeacherHourBean {

    private Long colId;
    /**
     * A primitive int, so the no-arg constructor gives 0 here while colId stays null. A 0 id
     * therefore does not show that the server id was filled in.
     */
    private int id;
    private int teacherId;
    private String teachername;
    private String headpicUrl;
    /**
     * The date is a long, but begin and end are Strings. Nothing here parses them or checks that
     * end follows begin.
     */
    private long timeDate;
    private String timeBegin;
    private String timeEnd;
    /**
     * Spelled timeLenth in the field and its accessors, and never computed from timeBegin and
     * timeEnd; the caller sets it.
     */
    private int timeLenth;
    private int status;
    /**
     * stuId and isHasMeetHour are ints with no meaning fixed here, and both start at 0.
     */
    private int stuId;
    private int isHasMeetHour;
    /**
     * errorType and errorMsg are stored side by side with nothing keeping them in step; a nonzero
     * errorType can carry a null errorMsg.
     */
    private int errorType;
    private String errorMsg;

    /**
     * Takes fourteen values in declared order. id, teacherId, timeLenth, status, stuId,
     * isHasMeetHour and errorType are all int, so two of them swapped compile without error.
     */
    public TeacherHourBean(Long colId, int id, int teacherId, String teachername, String headpicUrl, long timeDate, String timeBegin, String timeEnd, int timeLenth, int status, int stuId, int isHasMeetHour, int errorType, String errorMsg) {
        this.colId = colId;
        this.id = id;
        this.teacherId = teacherId;
        this.teachername = teachername;
        this.headpicUrl = headpicUrl;
        this.timeDate = timeDate;
        this.timeBegin = timeBegin;
        this.timeEnd = timeEnd;
        this.timeLenth = timeLenth;
        this.status = status;
        this.stuId = stuId;
        this.isHasMeetHour = isHasMeetHour;
        this.errorType = errorType;
        this.errorMsg = errorMsg;
    }

    public TeacherHourBean() {
    }

    public Long getColId() {
        return this.colId;
    }

    public void setColId(Long colId) {
        this.colId = colId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeacherId() {
        return this.teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeachername() {
        return this.teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getHeadpicUrl() {
        return this.headpicUrl;
    }

    public void setHeadpicUrl(String headpicUrl) {
        this.headpicUrl = headpicUrl;
    }

    public long getTimeDate() {
        return this.timeDate;
    }

    public void setTimeDate(long timeDate) {
        this.timeDate = timeDate;
    }

    public String getTimeBegin() {
        return this.timeBegin;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public String getTimeEnd() {
        return this.timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public int getTimeLenth() {
        return this.timeLenth;
    }

    public void setTimeLenth(int timeLenth) {
        this.timeLenth = timeLenth;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStuId() {
        return this.stuId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public int getIsHasMeetHour() {
        return this.isHasMeetHour;
    }

    public void setIsHasMeetHour(int isHasMeetHour) {
        this.isHasMeetHour = isHasMeetHour;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
