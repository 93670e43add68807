/*
 * Keeps one PolyvDownloadListener per video ID in a static map, so lessons that share a video also
 * share a listener. Adding creates the listener on first use or attaches the lesson to the
 * existing one. Clearing detaches a lesson and drops the map entry once no lessons remain.
 */
package com.dravadex.yunduoketang.service;

import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 保利威视频下载管理器
 */
public class PolyvDownloadController {
    private static Map<String, PolyvDownloadListener> map = new HashMap<>();

    public static PolyvDownloadListener getPolyvDownloadListenerByVid(String vid) {
        return map.get(vid);
    }

    public static PolyvDownloadListener addPolyvDownloadListener(YunduoDownloadService service, long lessonid, String vid) {
        PolyvDownloadListener listener = getPolyvDownloadListenerByVid(vid);
        if (CheckUtil.isEmpty(listener)) {
            listener = new PolyvDownloadListener(service, lessonid, vid);
        } else {
            listener.addLessonid2List(lessonid);
        }
        // For an existing listener this put just stores the same object again.
        map.put(vid, listener);
        return listener;
    }


    /**
     * Returns true only when other lessons still use the listener after removal. It returns false
     * when no listener exists or the last lesson was removed; e.g. with lessons 5 and 7 on a vid,
     * clearing 5 returns true, then clearing 7 removes the entry and returns false.
     */
    public static boolean clearPolyvDownloadListener(long lessonid, String vid) {
        PolyvDownloadListener listener = getPolyvDownloadListenerByVid(vid);
        if (CheckUtil.isNotEmpty(listener)) {
            listener.removeLessonidFromList(lessonid);

            if (listener.getListenerNum() <= 0) {
                map.remove(vid);
            } else {
                return true;
            }
        }
        return false;
    }


}
