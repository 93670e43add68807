/*
 * A public url with width and height; the no-argument constructor leaves url null and both sizes
 * 0.
 */
package com.dravadex.yunduoketang.view.bean;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;

    public PhotoInfo() {
    }

    public PhotoInfo(String url, int w, int h) {
        this.h = h;
        this.url = url;
        this.w = w;
    }
}
