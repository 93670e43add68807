// Stand-in for the Polyv SDK client: account settings, viewer id and the download folder.
package com.easefun.polyvsdk;

import android.content.Context;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private String secretKey, readToken, writeToken, viewerId;
    private File downloadDir;

    public static PolyvSDKClient getInstance() { return INSTANCE; }

    public void setConfig(String secretKey, String readToken, String writeToken, Context context) {
        this.secretKey = secretKey;
        this.readToken = readToken;
        this.writeToken = writeToken;
    }

    /** Gives the download folder a default under the app's files until setDownloadDir names one. */
    public void initSetting(Context context) {
        if (downloadDir == null) downloadDir = new File(context.getFilesDir(), "polyvdownload");
    }

    public String getViewerId() { return viewerId; }

    public void setViewerId(String viewerId) { this.viewerId = viewerId; }

    public File getDownloadDir() { return downloadDir; }

    public void setDownloadDir(File downloadDir) { this.downloadDir = downloadDir; }
}
