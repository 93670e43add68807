// Stand-in for the Gensee SDK's document page entry.
package com.gensee.entity;

public class PageInfo {
    private long timeStamp;
    private String title;

    public long getTimeStamp() { return timeStamp; }
    public String getTitle() { return title; }
}
