/*
 * Carries two history ids as package-visible ints with accessors. An id that was never set reads
 * as 0, because Java zeroes int fields.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class PlayVideoHistoryBean {
    int historyAllId;
    int historyId;

    public void setHistoryAllId(int historyAllId) {
        this.historyAllId = historyAllId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getHistoryId() {
        return historyId;
    }

    public int getHistoryAllId() {
        return historyAllId;
    }
}
