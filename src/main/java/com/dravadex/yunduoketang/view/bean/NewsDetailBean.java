/*
 * Holds a subset of NewsBean's fields under the same names, with getters only. Values stay at 0 or
 * null unless written reflectively.
 */
package com.dravadex.yunduoketang.view.bean;

public class NewsDetailBean {
    private int id;
    private String newsTitle;
    private String summary;
    private String newsContent;
    private String newsPic;
    private String publishTime;
    private int recommendFlag;
    /**
     * Unlike in NewsBean, clickCount has no setter here.
     */
    private int clickCount;
    private String publishTimeStr;

    public int getId() {
        return id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }
}
