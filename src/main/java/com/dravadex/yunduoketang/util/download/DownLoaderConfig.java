/*
 * Holds shared download settings: a timeout and cleanup intervals in milliseconds, the database
 * name and two mutable flags.
 */
package com.dravadex.yunduoketang.util.download;

//下载配置
public class DownLoaderConfig {
    /**
     * wifi超时时间
     */
    public static int WIFI_TIME_OUT = 30 * 1000;// 毫秒

    /**
     * 清理下载历史的时间间隔
     */
    public static final int CLEAN_HISTORY_INTERVAL = 14 * 24 * 60 * 60 * 1000; // 2周

    /**
     * 安装包过期清理的时间间隔
     */
    public static final int CLEAN_APK_OUTDATE = 7 * 24 * 60 * 60 * 1000; // 1周

    /**
     * DatabaseHelper uses this as the SQLite file name, so changing it starts a new, empty
     * database.
     */
    public static final String DATABASE_NAME = "mobisagedownloaddb.db";

    public static final String DOWNLOAD_VERSION = "2.0";

    public static boolean NOTFACTION_CANCLEABLE = false;

    public static boolean IS_CLICK_ABLE = true;
}
