/*
 * Receives Polyv download callbacks for one video and relays them to every lesson ID attached to
 * it. The constructor loads the video's download record through YunduoDownloadService's SQLite
 * helper. Each progress callback updates that record and the database, then posts a
 * DownloadStateEvent per lesson with progress rescaled to the file size. Success writes the stored
 * record as fully loaded and marks the lessons COMPLETED. Failure logs the error, shows a toast
 * and marks each lesson ERROR. PolyvDownloadController attaches and detaches lessons through the
 * list methods.
 */
package com.dravadex.yunduoketang.service;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

import java.util.ArrayList;
import java.util.List;

public class PolyvDownloadListener implements IPolyvDownloaderProgressListener {
    private PolyvDownloadInfo downloadInfo;
    private String vid;
    /**
     * Holds the last total reported by onDownload; onDownloadSuccess reuses it.
     */
    private long total;
    YunduoDownloadService service;
    List<Long> lessonidList = new ArrayList<>();        //用来存储使用此监听器的各个lessonid
    String TAG = getClass().getSimpleName();

    public PolyvDownloadListener(YunduoDownloadService service, long lessonid, String vid) {
        addLessonid2List(lessonid);
        this.vid = vid;
        this.service = service;
        // The record is loaded once here, and onDownload writes its progress into this same
        // object.
        downloadInfo = YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid(vid);
    }

    public int getListenerNum() {
        return lessonidList.size();
    }

    public void addLessonid2List(long lessonid) {
        if (!isContain(lessonid)) {
            lessonidList.add(lessonid);
        }
    }

    public void removeLessonidFromList(long lessonid) {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            int pos = -1;
            for (int i = 0; i < lessonidList.size(); i++) {
                if (lessonidList.get(i) == lessonid) {
                    pos = i;
                    break;
                }
            }
            // An int index selects remove(int); a long argument would box and call remove(Object).
            if (pos >= 0) lessonidList.remove(pos);
        }
    }

    public boolean isContain(long lessonid) {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            for (long lid : lessonidList) {
                if (lessonid == lid) return true;
            }
        }
        return false;
    }


    @Override
    public void onDownload(long loaded, long total) {
        this.total = total;
        // percent is given the loaded amount here, not a percentage.
        downloadInfo.setPercent(loaded);
        downloadInfo.setTotal(this.total);
        // Loaded and total are written to the database on every progress callback, before any
        // events are posted.
        YunduoDownloadService.getDownloadSQLiteHelper().update(downloadInfo, loaded, this.total);
        if (CheckUtil.isNotEmpty(lessonidList)) {
            for (long lessonid : lessonidList) {
                synchronized (YunduoDownloadService.getVideoMap()) {
                    DownloadState state = YunduoDownloadService.getVideoState(lessonid);
                    // Only a WAITING or DOWNLOGING lesson is set to DOWNLOGING; a lesson in any
                    // other state keeps that state, though the event below still reports
                    // DOWNLOGING.
                    if (state == DownloadState.DOWNLOGING
                            || state == DownloadState.WAITING) {
                        YunduoDownloadService.changeVideoState(lessonid, vid, DownloadState.DOWNLOGING);
                    }
                    long progress = downloadInfo.getPercent();
                    long maxProgress = downloadInfo.getTotal();

                    int pro = 0;
                    if (maxProgress != 0) {
                        // pro is a whole percent: 250 loaded of a 1000 total gives 25. A zero
                        // total leaves it at 0.
                        pro = (int) (progress * 100 / maxProgress);
                    }
                    // Rescales the percent onto the stored file size: filesize 8000 with pro 25
                    // gives 2000, so reported progress moves in 1% steps.
                    long rprogress = (downloadInfo.getFilesize() * pro) / 100;

                    YunduoDownloadService.getEventBus().post(new DownloadStateEvent(lessonid, vid, DownloadState.DOWNLOGING, rprogress, downloadInfo.getFilesize()));
                }
        }
        }
    }

    @Override
    public void onDownloadSuccess() {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            for (long lessonid : lessonidList) {
                // A zero total becomes 1, so the record is still written with equal loaded and
                // total values.
                if (total == 0) {
                    total = 1;
                }
                // The record is read again rather than reusing downloadInfo, then written with
                // total as both loaded and total.
                PolyvDownloadInfo pd = YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid(vid);
                if (CheckUtil.isNotEmpty(pd)) {
                    YunduoDownloadService.getDownloadSQLiteHelper().update(pd, total, total);
                }

                YunduoDownloadService.changeVideoState(lessonid, vid, DownloadState.COMPLETED);
            }
        }
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason errorReason) {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            for (long lessonid : lessonidList) {
                PolyvDownloadInfo pd = YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid(vid);
                // The message lookup, log and toast repeat once per lesson, so a video shared by
                // two lessons shows the toast twice.
                int errorType = errorReason.getType();
                String errorMessage = PolyvErrorMessageUtils.getDownloaderErrorMessage(errorType);
                Logger.e(TAG + vid + ";onDownloadFail:" + errorMessage);
                ToastUtil.showStringToast(YunApplation.context, pd.getTitle() + ":" + errorMessage);
                YunduoDownloadService.changeVideoState(lessonid, vid, DownloadState.ERROR);
            }
        }
    }
}
