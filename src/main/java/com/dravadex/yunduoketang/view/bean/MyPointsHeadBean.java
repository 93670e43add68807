/*
 * An immutable triple of obtain, use and yearMonth texts: the constructor is its only writer, and
 * the getters return the stored Strings as given, null included.
 */
package com.dravadex.yunduoketang.view.bean;

public class MyPointsHeadBean {
    private String obtain;
    private String use;
    private String yearMonth;

    public String getObtain() {
        return obtain;
    }

    public String getUse() {
        return use;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public MyPointsHeadBean(String obtain, String use, String yearMonth) {
        this.obtain = obtain;
        this.use = use;
        this.yearMonth = yearMonth;
    }
}
