/*
 * Three counters with getters and setters: cllectNum and wrongNum as int, studyNum as long. All
 * start at zero.
 */
package com.dravadex.yunduoketang.view.bean;

public class DisciplineBean {

    private int cllectNum;
    private int wrongNum;
    private long studyNum;

    public int getCllectNum() {
        return cllectNum;
    }

    public void setCllectNum(int cllectNum) {
        this.cllectNum = cllectNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    public long getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(long studyNum) {
        this.studyNum = studyNum;
    }
}
