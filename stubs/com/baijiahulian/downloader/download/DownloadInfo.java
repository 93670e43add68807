// Stand-in for the BJY downloader's task record.
package com.baijiahulian.downloader.download;

public class DownloadInfo {
    public String taskKey, fileName, targetPath, url, token, attach;
    public int videoId, definition;
    public long totalLength, downloadLength;
}
