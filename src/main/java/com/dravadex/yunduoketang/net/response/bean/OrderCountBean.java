/*
 * Holds three order counts as plain ints set and read through accessors. Nothing ties allNum to
 * the sum of the other two, so each count is taken exactly as given.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class OrderCountBean {
    private int allNum;
    private int completedNum;
    private int undoneNum;

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public void setUndoneNum(int undoneNum) {
        this.undoneNum = undoneNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public int getUndoneNum() {
        return undoneNum;
    }
}
