// Stand-in for the BJY downloader's video info error.
package com.baijiahulian.downloader.download;

public class VideoNetExceptionBean {
    public int code;
    public String message;

    public VideoNetExceptionBean(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
