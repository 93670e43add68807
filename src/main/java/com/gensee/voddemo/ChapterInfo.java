/*
 * Mutable holder for one chapter entry. Only the name, title and timestamp can be read back; the
 * document id, page number and type are write-only here.
 */
package com.gensee.voddemo;

/**
 * 录制件的一个章节：文档的一页及其出现时间（毫秒）。
 */
public class ChapterInfo {
    private String docId;
    private String docName;
    private int docPageNum;
    private int docType;
    /**
     * This is a long, so millisecond offsets beyond the int range still fit.
     */
    private long pageTimeStamp;
    private String pageTitle;

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocPageNum(int docPageNum) {
        this.docPageNum = docPageNum;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public long getPageTimeStamp() {
        return pageTimeStamp;
    }

    public void setPageTimeStamp(long pageTimeStamp) {
        this.pageTimeStamp = pageTimeStamp;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
