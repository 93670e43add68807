// Stand-in for the Polyv SDK's download error reason.
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
    public static final int DOWNLOAD_DIR_IS_NULL = 1;
    public static final int WRITE_FILE_ERROR = 2;

    private final int type;

    public PolyvDownloaderErrorReason(int type) { this.type = type; }

    public int getType() { return type; }
}
