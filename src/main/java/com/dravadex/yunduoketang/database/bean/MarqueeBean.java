/*
 * Holds the settings of one scrolling-text item: its content, font size and color, timing values,
 * transparency, status, creator and company. It also holds a set of paging figures that travel
 * with it. Every field is stored and returned as given, and no method computes one value from
 * another.
 */
package com.dravadex.yunduoketang.database.bean;

public class MarqueeBean {

    /**
     * The boxed Long key can be null. The int id field further down is a separate value, and
     * nothing here keeps the two equal.
     */
    private Long marqueeId;
    private int page;
    private int pageSize;
    private int totalRecords;
    private int id;
    /**
     * cycleTime, singleCostTime and intervalTime are plain ints with no unit fixed here. Each
     * defaults to 0 from the no-arg constructor.
     */
    private int cycleTime;
    private int singleCostTime;
    private String content;
    private int fontSize;
    private String fontColor;
    private int marqueeLineId;
    private int companyId;
    /**
     * The field and its accessors are spelled stauts. Renaming it means changing the field,
     * getStauts and setStauts together.
     */
    private int stauts;
    private int intervalTime;
    private int transparency;
    /**
     * The only primitive long besides the ids elsewhere, so timestamps wider than an int fit here
     * and nowhere else in the class.
     */
    private long createTime;
    private int creator;
    /**
     * previousPageNo, firstIndex, totalPages, lastPageNo, nextPageNo, limit and start sit beside
     * page, pageSize and totalRecords with no code linking them. Changing pageSize does not update
     * totalPages or any other paging figure; the caller must set each one.
     */
    private int previousPageNo;
    private int firstIndex;
    private int totalPages;
    private int lastPageNo;
    private int nextPageNo;
    private int limit;
    private int start;

    /**
     * Takes twenty-four values in declared order, and all but marqueeId, content, fontColor and
     * createTime are int. Two ints passed in the wrong order compile and run without error, so
     * callers must match the parameter list exactly.
     */
    public MarqueeBean(Long marqueeId, int page, int pageSize, int totalRecords, int id, int cycleTime, int singleCostTime, String content, int fontSize, String fontColor, int marqueeLineId, int companyId, int stauts, int intervalTime, int transparency, long createTime, int creator, int previousPageNo, int firstIndex, int totalPages, int lastPageNo, int nextPageNo, int limit, int start) {
        this.marqueeId = marqueeId;
        this.page = page;
        this.pageSize = pageSize;
        this.totalRecords = totalRecords;
        this.id = id;
        this.cycleTime = cycleTime;
        this.singleCostTime = singleCostTime;
        this.content = content;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.marqueeLineId = marqueeLineId;
        this.companyId = companyId;
        this.stauts = stauts;
        this.intervalTime = intervalTime;
        this.transparency = transparency;
        this.createTime = createTime;
        this.creator = creator;
        this.previousPageNo = previousPageNo;
        this.firstIndex = firstIndex;
        this.totalPages = totalPages;
        this.lastPageNo = lastPageNo;
        this.nextPageNo = nextPageNo;
        this.limit = limit;
        this.start = start;
    }

    /**
     * Leaves marqueeId, content and fontColor null and every numeric field at 0, including page
     * and pageSize.
     */
    public MarqueeBean() {
    }

    public Long getMarqueeId() {
        return this.marqueeId;
    }

    public void setMarqueeId(Long marqueeId) {
        this.marqueeId = marqueeId;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRecords() {
        return this.totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCycleTime() {
        return this.cycleTime;
    }

    public void setCycleTime(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    public int getSingleCostTime() {
        return this.singleCostTime;
    }

    public void setSingleCostTime(int singleCostTime) {
        this.singleCostTime = singleCostTime;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFontSize() {
        return this.fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontColor() {
        return this.fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getMarqueeLineId() {
        return this.marqueeLineId;
    }

    public void setMarqueeLineId(int marqueeLineId) {
        this.marqueeLineId = marqueeLineId;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getStauts() {
        return this.stauts;
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }

    public int getIntervalTime() {
        return this.intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getTransparency() {
        return this.transparency;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreator() {
        return this.creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public int getPreviousPageNo() {
        return this.previousPageNo;
    }

    public void setPreviousPageNo(int previousPageNo) {
        this.previousPageNo = previousPageNo;
    }

    public int getFirstIndex() {
        return this.firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getLastPageNo() {
        return this.lastPageNo;
    }

    public void setLastPageNo(int lastPageNo) {
        this.lastPageNo = lastPageNo;
    }

    public int getNextPageNo() {
        return this.nextPageNo;
    }

    public void setNextPageNo(int nextPageNo) {
        this.nextPageNo = nextPageNo;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getStart() {
        return this.start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
