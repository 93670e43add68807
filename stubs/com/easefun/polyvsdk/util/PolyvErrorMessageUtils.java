// Stand-in for the Polyv SDK's error texts of the player and the downloader.
package com.easefun.polyvsdk.util;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvErrorMessageUtils {
    public static String getPlayErrorMessage(int code) {
        switch (code) {
            case PolyvVideoView.ERROR_LOCAL_FILE_MISSING: return "本地视频文件不存在，请重新下载";
            case PolyvVideoView.ERROR_VID_EMPTY: return "视频id为空";
            default: return "视频播放失败";
        }
    }

    public static String getDownloaderErrorMessage(int type) {
        switch (type) {
            case PolyvDownloaderErrorReason.DOWNLOAD_DIR_IS_NULL: return "下载目录未设置";
            case PolyvDownloaderErrorReason.WRITE_FILE_ERROR: return "写入文件失败";
            default: return "下载失败";
        }
    }
}
