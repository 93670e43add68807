// Stand-in for the BJY downloader client: holds the application context.
package com.baijiahulian.downloader;

import android.content.Context;

public class DownloadClient {
    private static Context context;

    public static void init(Context context) {
        DownloadClient.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
