/*
 * Singleton that reads this app's version name and code from the PackageManager. Each read calls
 * getPackageInfo again. When the lookup fails, a fallback value is returned.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoManager {
    private static final AppInfoManager mInstance = new AppInfoManager();
    private Context mContext;

    private AppInfoManager() {
    }

    /**
     * Every call overwrites the shared context, so the most recent caller's context is the one
     * used.
     */
    public static AppInfoManager getInstance(Context context) {
        AppInfoManager appInfoManager = mInstance;
        appInfoManager.mContext = context;
        return appInfoManager;
    }

    public String getVersionName() {
        try {
            return getPackageInfo().versionName;
        } catch (NullPointerException e) {
            return "";
        }
    }

    public int getVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (NullPointerException e) {
            // -1 marks that the version code could not be read.
            return -1;
        }
    }

    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = mContext.getPackageManager();
            pi = pm.getPackageInfo(mContext.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }
}
