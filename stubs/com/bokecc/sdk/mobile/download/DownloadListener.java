// Stand-in for the CC VOD SDK's download callback.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface DownloadListener {
    void handleProcess(long done, long total, String videoId);
    void handleException(DreamwinException e, int status);
    void handleStatus(String videoId, int status);
    void handleCancel(String videoId);
}
