/*
 * Process-wide registry of CC download tasks. init loads them from DataSet, and insertDownloadInfo
 * both persists a new task and appends it. A periodic caller runs update, which forwards pending
 * changes to listeners and persists any changed task. Listeners are shared per vid: add creates
 * one or adds a lesson to it, and clear removes a lesson, detaching the listener once no lessons
 * remain.
 */
package com.dravadex.yunduoketang.view.activity.cc.downloadutil;

import com.bokecc.sdk.mobile.download.Downloader;
import com.dravadex.yunduoketang.service.CCDownloadListener;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * CC 视频下载管理：全部下载任务及每个视频的监听器（同一 vid 的多个课时共用一个）。
 */
public class DownloadController {
    /**
     * Copy-on-write lets update and the lookups iterate without locking while other threads add or
     * remove tasks.
     */
    public static final List<DownloaderWrapper> downloadingList = new CopyOnWriteArrayList<>();
    /**
     * Accessed only inside synchronized methods.
     */
    private static final Map<String, CCDownloadListener> map = new HashMap<>();

    /**
     * 从本地记录载入全部任务。
     */
    public static synchronized void init() {
        // Also drops every listener, so reloaded wrappers start with none until
        // addCCDownloadListener is called again.
        downloadingList.clear();
        map.clear();
        for (DownloadInfo info : DataSet.getDownloadInfos()) {
            downloadingList.add(new DownloaderWrapper(info));
        }
    }

    /**
     * 定时调用：把各任务的进度和状态交给监听器，有变化的任务写回本地记录。
     */
    public static void update() {
        for (DownloaderWrapper wrapper : downloadingList) {
            // Only changed tasks are written, so idle tasks cost no database work.
            if (wrapper.update()) {
                DataSet.saveDownloadInfo(wrapper.getDownloadInfo());
            }
        }
    }

    public static DownloaderWrapper getDownloaderWrapperByVid(String vid) {
        for (DownloaderWrapper wrapper : downloadingList) {
            if (wrapper.getDownloadInfo().getVideoId().equals(vid)) {
                return wrapper;
            }
        }
        return null;
    }

    public static void insertDownloadInfo(String vid, String title, int definition) {
        DownloadInfo info = new DownloadInfo(vid, title, definition, Downloader.WAIT, 0, 0, System.currentTimeMillis());
        DataSet.saveDownloadInfo(info);
        // The map is not consulted here, so a listener registered before the task existed reaches
        // it only after another addCCDownloadListener call.
        downloadingList.add(new DownloaderWrapper(info));
    }

    public static synchronized CCDownloadListener addCCDownloadListener(YunduoDownloadService service, long lessonid, String vid) {
        // An existing listener for this vid gains the lesson; otherwise a new one is created with
        // it and stored.
        CCDownloadListener listener = map.get(vid);
        if (CheckUtil.isEmpty(listener)) {
            listener = new CCDownloadListener(service, lessonid, vid);
            map.put(vid, listener);
        } else {
            listener.addLessonid2List(lessonid);
        }
        // When no task exists yet for the vid, the listener is only stored in the map.
        DownloaderWrapper wrapper = getDownloaderWrapperByVid(vid);
        if (wrapper != null) {
            wrapper.setDownloadListener(listener);
        }
        return listener;
    }

    /**
     * 只有其他课时仍在用这个 vid 时返回 true；监听器被移除或本不存在时返回 false。
     */
    public static synchronized boolean clearCCDownloadListener(long lessonid, String vid) {
        CCDownloadListener listener = map.get(vid);
        if (CheckUtil.isNotEmpty(listener)) {
            listener.removeLessonidFromList(lessonid);
            if (listener.getListenerNum() > 0) {
                return true;
            }
            map.remove(vid);
            DownloaderWrapper wrapper = getDownloaderWrapperByVid(vid);
            if (wrapper != null) {
                // After detaching, the wrapper still records progress and status but forwards
                // nothing.
                wrapper.setDownloadListener(null);
            }
        }
        return false;
    }

    public static synchronized void deleteDownloadInfo(DownloaderWrapper wrapper) {
        // Removes the task from memory only; the stored record and the downloader are left as they
        // are by this method.
        downloadingList.remove(wrapper);
        map.remove(wrapper.getDownloadInfo().getVideoId());
    }
}
