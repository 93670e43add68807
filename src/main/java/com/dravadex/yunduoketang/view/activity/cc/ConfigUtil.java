/*
 * Shared static settings for the CC video account and the download folder, read whenever a
 * downloader is built or a file path is resolved.
 */
package com.dravadex.yunduoketang.view.activity.cc;

/**
 * CC 视频账号与下载目录，登录后由 CommonUtil.initCCConfig 按学校配置写入。
 */
public class ConfigUtil {
    public static String USERID = "";
    public static String API_KEY = "";
    /** 为空时下载到应用自己的目录 */
    public static String DOWNLOAD_DIR;
}
