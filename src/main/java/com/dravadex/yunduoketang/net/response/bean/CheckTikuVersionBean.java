/*
 * Holds the server's question-bank version plus a client-side path; the caller compares timestamp
 * with what it holds and, after saving the archive from url, records the saved location through
 * setLocalPath.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * The server's question-bank version (timestamp) and archive url; localPath is where it was saved.
 */
public class CheckTikuVersionBean {
    /**
     * A long, so a millisecond-sized value fits without overflow.
     */
    private long timestamp;
    private String url;
    private String localPath;

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * The only setter here, so localPath is the one field meant to be filled by the client rather
     * than by parsing.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
