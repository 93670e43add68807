/*
 * Carries one news item as a flat set of fields with getters. setClickCount is the only setter, so
 * clickCount is the one value code can change once the object exists.
 */
package com.dravadex.yunduoketang.view.bean;

public class NewsBean {
    /**
     * A count stored on the item itself; nothing in this class ties it to the item's other data.
     */
    private int totalRecords;
    private int id;
    private String newsTitle;
    private String summary;
    /**
     * newsStatus and newsType are Strings while recommendFlag and delFlag are ints, so comparing
     * the first pair takes equals rather than ==.
     */
    private String newsStatus;
    private String newsContent;
    private String newsType;
    private String newsPic;
    private String publishTime;
    private String createTime;
    private int updator;
    private String updateTime;
    private int companyId;
    private String createName;
    private int recommendFlag;
    private int clickCount;
    /**
     * Stored only; nothing in this class filters items on it.
     */
    private int delFlag;
    private String sortType;
    /**
     * newsTypeStr and publishTimeStr sit beside newsType and publishTime; the class keeps both
     * forms and never converts between them.
     */
    private String newsTypeStr;
    private String publishTimeStr;

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getId() {
        return id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getNewsStatus() {
        return newsStatus;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUpdator() {
        return updator;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCreateName() {
        return createName;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    /**
     * Changes only this object's count; nothing in this class passes the new value anywhere else.
     */
    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getSortType() {
        return sortType;
    }

    public String getNewsTypeStr() {
        return newsTypeStr;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }
}
