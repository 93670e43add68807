/*
 * Mutable holder for a titled time range, and nothing here checks that beginDate comes before
 * endDate or that stepTime is positive. For example, a one-hour block with stepTime 1800000 spans
 * two 30-minute slots.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.Date;

/**
 * One block of bookable time in the calendar: from beginDate to endDate in slots of stepTime ms.
 */
public class CalendarTimeContentBean {
    private String title;
    private Date beginDate;
    private Date endDate;
    private long stepTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public long getStepTime() {
        return stepTime;
    }

    public void setStepTime(long stepTime) {
        this.stepTime = stepTime;
    }
}
