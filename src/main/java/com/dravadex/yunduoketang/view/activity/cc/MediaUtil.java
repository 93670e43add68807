/*
 * Builds the local path of a downloaded CC video so that the downloader and the offline player
 * agree on it.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import com.dravadex.yunduoketang.YunApplation;

import java.io.File;

public class MediaUtil {
    /**
     * 下载目录中名为 name 的视频文件（只建目录，不建文件）。
     */
    public static File createFile(String name) {
        // Falls back to a ccdownload folder in internal storage; for example, name "abc" becomes
        // ccdownload/abc.mp4 there.
        File dir = ConfigUtil.DOWNLOAD_DIR != null ? new File(ConfigUtil.DOWNLOAD_DIR) : new File(YunApplation.context.getFilesDir(), "ccdownload");
        dir.mkdirs();
        return new File(dir, name + ".mp4");
    }
}
