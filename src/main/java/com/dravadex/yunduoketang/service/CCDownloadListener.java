/*
 * Receives CC download callbacks for one video (vid) and relays each one to every lesson ID
 * registered on it, so lessons that share a video share one download. Progress and status
 * callbacks set each lesson's state through YunduoDownloadService.changeVideoState. Progress
 * callbacks also post a DownloadStateEvent per lesson on the service's event bus. An error marks
 * every registered lesson ERROR. Lessons are attached and detached with the list methods, and
 * getListenerNum reports how many remain.
 */
package com.dravadex.yunduoketang.service;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

import java.util.ArrayList;
import java.util.List;

/**
 * CC视频下载监听器
 */
public class CCDownloadListener implements DownloadListener {
    String vid;
    YunduoDownloadService service;//一定要在创建此监听器时传入service
    String TAG = getClass().getSimpleName();

    List<Long> lessonidList = new ArrayList<>();        //用来存储使用此监听器的各个lessonid


    public CCDownloadListener(YunduoDownloadService service, long lessonid, String vid) {
        addLessonid2List(lessonid);
        this.vid = vid;
        this.service = service;
    }

    public int getListenerNum() {
        return lessonidList.size();
    }

    /**
     * The list holds no duplicates, so a lesson registered twice is still notified only once per
     * callback.
     */
    public void addLessonid2List(long lessonid) {
        if (!isContain(lessonid)) {
            lessonidList.add(lessonid);
        }
    }

    public void removeLessonidFromList(long lessonid) {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            int pos = -1;
            for (int i = 0; i < lessonidList.size(); i++) {
                // A Long from the list is compared with a long, so it is unboxed and compared by
                // value.
                if (lessonidList.get(i) == lessonid) {
                    pos = i;
                    break;
                }
            }
            // pos is an int, so remove(int index) is chosen; passing the long lesson ID would box
            // it and call remove(Object) instead.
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
    public void handleProcess(long process, long total, String path) {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            for (long lessonid : lessonidList) {
                DownloadState state = YunduoDownloadService.getInstance().getVideoState(lessonid);
                // This return ends the whole callback: once a COMPLETED lesson is reached, neither
                // it nor any later lesson gets this progress event.
                if (state == DownloadState.COMPLETED) return;
                // The state is only written when it differs, so repeated progress callbacks do not
                // re-set DOWNLOGING each time.
                if (state != DownloadState.DOWNLOGING) {
                    state = DownloadState.DOWNLOGING;
                    YunduoDownloadService.changeVideoState(lessonid, vid, state);
                }
                // The event carries the SDK's raw process and total values, unscaled.
                YunduoDownloadService.getEventBus().post(new DownloadStateEvent(lessonid, vid, state, process, total));
            }
        }
    }

    @Override
    public void handleException(DreamwinException e, int errorStatus) {
        if (CheckUtil.isNotEmpty(lessonidList)) {
            for (long lessonid : lessonidList) {
                YunduoDownloadService.changeVideoState(lessonid, vid, DownloadState.ERROR);
            }
        }
    }

    @Override
    public void handleStatus(String path, int status) {
        // Locks the shared video map, so the state changes for every lesson of this vid happen
        // together for any code that locks the same map.
        synchronized (YunduoDownloadService.getVideoMap()) {

            // Status codes other than the four listed keep the WAITING default; for example, 300
            // maps to PAUSEING.
            DownloadState state = DownloadState.WAITING;
            switch (status) {
                case 100:
                    state = DownloadState.WAITING;
                    break;
                case 200:
                    state = DownloadState.DOWNLOGING;
                    break;
                case 300:
                    state = DownloadState.PAUSEING;
                    break;
                case 400:
                    state = DownloadState.COMPLETED;
                    break;
            }
            if (CheckUtil.isNotEmpty(lessonidList)) {
                for (long lessonid : lessonidList) {
                    YunduoDownloadService.changeVideoState(lessonid, vid, state);
                }
            }
        }
    }

    @Override
    public void handleCancel(String s) {

    }
}
