// Stand-in for the Gensee SDK's document description in a recording.
package com.gensee.entity;

import java.util.ArrayList;
import java.util.List;

public class DocInfo {
    private String docId, docName;
    private int pageNum, type;
    private final List<PageInfo> pages = new ArrayList<>();

    public String getDocId() { return docId; }
    public String getDocName() { return docName; }
    public int getPageNum() { return pageNum; }
    public int getType() { return type; }
    public List<PageInfo> getPages() { return pages; }
}
