/*
 * Maps one home-page news item from JSON.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A news item on the home page.
 */
public class NewsListBean {
    private int id;
    private String newsTitle;
    private String newsPic;
    /**
     * Text as sent; it must be parsed before being sorted by date.
     */
    private String publishTime;
    private int clickCount;
    /**
     * An int flag; nonzero versus zero is the only distinction visible here.
     */
    private int recommendFlag;

    public int getId() {
        return id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }
}
