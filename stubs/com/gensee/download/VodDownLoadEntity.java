// Stand-in for the Gensee SDK's download entry.
package com.gensee.download;

import java.io.File;

public class VodDownLoadEntity {
    final String downLoadId;
    final File file;
    int nPercent, nStatus = VodDownLoadStatus.BEGIN.getStatus();

    VodDownLoadEntity(String downLoadId, File file) { this.downLoadId = downLoadId; this.file = file; }

    public String getDownLoadId() { return downLoadId; }
    /**
     * The subject is just the download id here, not a recording title as the SDK entity gives.
     */
    public String getVodSubject() { return downLoadId; }
    public int getnPercent() { return nPercent; }
    public int getnStatus() { return nStatus; }
}
