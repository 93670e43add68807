/*
 * Manages offline video downloads for the current user and company across two backends, Polyv
 * (BLVS) and CC. It keeps a static map of DownLoadVideo records keyed by lesson id, mirrors it
 * into the greenDAO database and posts state changes on EventBus. getInstance builds the singleton
 * and runs initDownloadConfig, which reloads the map, sets up both SDKs and starts a 200 ms timer
 * that drives DownloadController.update. New videos go through per-backend preparation and end in
 * addDownloadListener, which starts the SDK downloader. clearDownloadListener is its counterpart
 * and stops it; the pause, resume and delete paths all pair a state change with one of these two.
 */
package com.dravadex.yunduoketang.service;

import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.download.OnProcessDefinitionListener;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.MediaUtil;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton in name only: the map, SQLite helper, timer and most helpers are static, so static
 * paths such as stopAllDownLoadVideo work without an instance, while queueing work goes through
 * instance methods.
 */
public class YunduoDownloadService
{

    /**
     * Created lazily by getInstance and cleared by reset; its creation is what triggers
     * initDownloadConfig.
     */
    private static YunduoDownloadService instance;

    String TAG = YunduoDownloadService.this.getClass().getSimpleName();

    // 默认清晰度
    private static final int CC_DEFAULT_DEFINITION = 10;

    /**
     * 用户内存会话中的所有数据
     */
    private static Map<Long, DownLoadVideo> videoMap = new HashMap<Long, DownLoadVideo>();

    /**
     * Returns the field itself, not a copy, so a caller that iterates or changes it should lock on
     * it as the methods here do.
     */
    public static Map<Long, DownLoadVideo> getVideoMap()
    {
        return videoMap;
    }

    /**
     * Assigned only inside initDownloadConfig, so it stays null until getInstance has run once.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    public static PolyvDownloadSQLiteHelper getDownloadSQLiteHelper()
    {
        return downloadSQLiteHelper;
    }

    public static EventBus getEventBus()
    {
        return EventBus.getDefault();
    }

    /**
     * Static so that a later initDownloadConfig can cancel the timer started by the previous one.
     */
    static Timer timer = new Timer();


    /**
     * 暂停内存数据库中的所有下载任务
     */
    public static void pauseAllDownloader()
    {
        // Calls pause on the wrappers in DownloadController.downloadingList only; states in
        // videoMap and the database are left as they are, unlike stopAllDownLoadVideo.
        for(DownloaderWrapper downloadInfo : DownloadController.downloadingList){
            downloadInfo.pause();
        }

    }

    public static YunduoDownloadService getInstance()
    {
        // Configuration is loaded only when a new instance is made, so the map reflects the user
        // and company that Setting held at that moment; reset is the way to reload it later.
        if (CheckUtil.isEmpty(instance))
        {
            instance = new YunduoDownloadService();
            initDownloadConfig();
        }
        return instance;
    }

    public static void reset()
    {

        // Clearing the field first makes the following getInstance call build a new instance and
        // rerun initDownloadConfig.
        instance = null;
        instance = YunduoDownloadService.getInstance();
    }
    public static DaoSession getMDaoSession()
    {
        return YunApplation.getMDaoSession();
    }

    /**
     * 改变视频下载状态
     *
     * @param lessonId
     * @param vid
     * @param state
     */
    public static void changeVideoState(long lessonId, String vid, DownloadState state)
    {
        // Only lessons already in the map are affected; an unknown lesson id is ignored silently
        // and no event is posted.
        synchronized (videoMap)
        {
            DownLoadVideo lv = videoMap.get(lessonId);
            if (CheckUtil.isNotEmpty(lv))
            {
                // The name comparison ignores case, and the database is written only on a real
                // change. Example: setting PAUSEING on an entry already PAUSEING skips the SQL
                // update.
                if (!lv.getState().equalsIgnoreCase(state.getName()))
                {
                    lv.setState(state.getName());
                    SqlUtil.updateDownLoadVideoState(getMDaoSession(), lessonId, vid, state.getName());
                }
                // Putting back the same object under an existing key is not a structural change,
                // so callers iterating videoMap's entry set, such as startAllDownLoadVideo, can
                // call this inside the loop.
                videoMap.put(lessonId, lv);
                // The event is posted even when the state did not change, so subscribers may see
                // the same state repeated.
                getEventBus().post(new DownloadStateEvent(lessonId, vid, state));
            }
        }
    }

    /**
     *
     * @param lessonId
     * @return
     */
    public static DownloadState getVideoState(long lessonId)
    {
        // A lesson missing from the map reads as NORMAL, which the toggle methods treat as "do
        // nothing".
        synchronized (videoMap)
        {
            DownLoadVideo lv = videoMap.get(lessonId);
            if (CheckUtil.isNotEmpty(lv))
            {
                return DownloadState.getTypeEnumByName(lv.getState());
            }
        }
        return DownloadState.NORMAL;
    }

    private static boolean isContain(long lessonId)
    {
        synchronized (videoMap)
        {
            return CheckUtil.isNotEmpty(getDownLoadVideoFromMap(lessonId));
        }
    }

    /**
     * 添加视频到内存并保存到数据库
     *
     * @param lv
     */
    private void addDownLoadVideoToMap(DownLoadVideo lv)
    {
        // Keeps memory and database in step. An existing record with the same lesson id is
        // replaced in both places.
        synchronized (videoMap)
        {
            videoMap.put(lv.getLessonId(), lv);
            getMDaoSession().getDownLoadVideoDao().insertOrReplace(lv);
        }
    }

    /**
     * 下载初始化
     */
    private static void initDownloadConfig()
    {
        //初始化
        List<DownLoadVideo> list = SqlUtil.getDownLoadVideoListWithUserAndCompany(getMDaoSession(), Setting.getInstance(YunApplation.context).getUserId(), Setting.getInstance(YunApplation.context).getCompanyId());

        // stopAllDownLoadVideo runs on the map still held from before, so any running downloads
        // are stopped and marked PAUSEING before the map is replaced by the freshly queried
        // records.
        synchronized (videoMap)
        {
            //1.停止全部下载视频
            stopAllDownLoadVideo();
            videoMap = new HashMap<Long, DownLoadVideo>();
            if (CheckUtil.isNotEmpty(list))
            {
                for (DownLoadVideo lv : list)
                {
                    videoMap.put(lv.getLessonId(), lv);
                }
            }
        }
        // Must be set before any BLVS path runs, since addDownloadListener and
        // clearDownloadListener dereference it without a null check.
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(YunApplation.context);
        // Sets the Polyv downloader queue count to 3.
        PolyvDownloaderManager.setDownloadQueueCount(3);
        DataSet.init(YunApplation.context);
        // The controller is initialised before the timer is scheduled, so the first update call
        // finds it ready.
        DownloadController.init();


        // A new timer is made on every initialisation, and the one from the previous
        // initialisation is cancelled first.
        timer.cancel();
        // A cancelled java.util.Timer rejects new tasks with IllegalStateException, so a fresh
        // Timer is required before scheduling.
        timer = new Timer();
        // First run after 200 ms, then every 200 ms, on the Timer's background thread rather than
        // the UI thread.
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                DownloadController.update();
            }
        }, 200, 200);


    }

    /**
     * 获得下载视频信息
     *
     * @param lessonId
     * @return
     */
    public static DownLoadVideo getDownLoadVideoFromMap(long lessonId)
    {
        // Returns null when the lesson is not tracked; callers use that as the "not yet added"
        // test.
        synchronized (videoMap)
        {
            return videoMap.get(lessonId);
        }
    }

    /**
     * 添加下载的视频list
     *
     * @param videoList
     */
    public void addDownLoadVideoList(List<DownLoadVideo> videoList)
    {
        // A null or empty list does nothing; each item is handled independently by
        // addDownLoadVideo.
        if (CheckUtil.isNotEmpty(videoList))
        {
            for (DownLoadVideo video : videoList)
            {
                addDownLoadVideo(video);
            }
        }
    }

    /**
     * 添加到下载队列
     *
     * @param video
     */
    public void addDownLoadVideo(DownLoadVideo video)
    {
        // A lesson already in the map is resumed from its stored record; otherwise it takes the
        // first-time path for its storage type. Unknown storage types fall to default and do
        // nothing.
        if (CheckUtil.isEmpty(video))
        {
            return;
        }
        VideoStorageTypeEnum videoType = VideoStorageTypeEnum.getTypeEnumByName(video.getStorageType());
        if (isContain(video.getLessonId()))
        {
            switch (videoType)
            {
                case VIDEO_STORAGE_TYPE_BLVS:
                    // The stored record is used, not the argument, so new field values in the
                    // argument are ignored for a tracked lesson. The CC branch below does the same
                    // steps.
                    DownLoadVideo v = getDownLoadVideoFromMap(video.getLessonId());
                    DownloadState stste = DownloadState.getTypeEnumByName(v.getState());
                    // Only a video that is not finished, queued or running is restarted. Example:
                    // an ERROR or PAUSEING entry becomes WAITING and gets a downloader, while a
                    // WAITING one is left alone.
                    if (stste != DownloadState.COMPLETED && stste != DownloadState.WAITING && stste != DownloadState.DOWNLOGING)
                    {
                        changeVideoState(v.getLessonId(), v.getVid(), DownloadState.WAITING);
                        addDownloadListener(v);
                    }
                    break;
                case VIDEO_STORAGE_TYPE_CC:
                    DownLoadVideo lv = getDownLoadVideoFromMap(video.getLessonId());
                    DownloadState s = DownloadState.getTypeEnumByName(lv.getState());
                    if (s != DownloadState.COMPLETED && s != DownloadState.WAITING && s != DownloadState.DOWNLOGING)
                    {
                        changeVideoState(lv.getLessonId(), lv.getVid(), DownloadState.WAITING);
                        addDownloadListener(lv);
                    }
                    break;
                default:
                    break;
            }
        } else
        {
            switch (videoType)
            {
                case VIDEO_STORAGE_TYPE_BLVS:
                    // First-time BLVS path: record the video, then fetch its Polyv metadata before
                    // starting.
                    downLoadBLBSVideo(video);
                    break;
                case VIDEO_STORAGE_TYPE_CC:
                    downLoadCCVideo(video);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 删除下载文件
     *
     * @param videoList
     */
    public void deleteDownLoadVideoList(List<DownLoadVideo> videoList)
    {
        // A null or empty list does nothing; each video is removed independently.
        if (CheckUtil.isNotEmpty(videoList))
        {
            for (DownLoadVideo video : videoList)
            {
                deleteDownLoadVideo(video);
            }
        }
    }

    /**
     * 删除下载文件，包括内存中数据、本地文件及数据库数据
     *
     * @param video
     */
    public void deleteDownLoadVideo(DownLoadVideo video)
    {
        // Removes the listener or downloader, then the database rows, then the map entry, and
        // finally posts the same BaseEvent code 1000 that the add paths post.
        if (CheckUtil.isEmpty(video))
        {
            return;
        }
        synchronized (videoMap)
        {
            // Untracked lessons are ignored, so deleting twice is harmless.
            if (isContain(video.getLessonId()))
            {
                List<DownLoadVideo> list = new ArrayList<DownLoadVideo>();
                list.add(video);
                // Must run before the map entry is removed, because clearDownloadListener looks
                // the video up in the map again.
                clearDownloadListener(getDownLoadVideoFromMap(video.getLessonId()));
                // The list holds the caller's object, not the map entry; deletion is scoped to the
                // current user and company from Setting.
                SqlUtil.delecteDownLoadVideo(downloadSQLiteHelper, getMDaoSession(), list, Setting.getInstance(YunApplation.context).getUserId(), Setting.getInstance(YunApplation.context).getCompanyId());
                videoMap.remove(video.getLessonId());
                getEventBus().post(new BaseEvent(1000));
            }
        }
    }

    /**
     * 点击全部开始后，所有的暂停状态改为等到状态
     */
    public void startAllDownLoadVideo()
    {
        // Only ERROR and PAUSEING entries are requeued as WAITING and started. NORMAL, WAITING,
        // DOWNLOGING and COMPLETED entries are left as they are.
        synchronized (videoMap)
        {
            for (Map.Entry<Long, DownLoadVideo> entry : videoMap.entrySet())
            {
                DownLoadVideo video = entry.getValue();
                DownloadState state = DownloadState.getTypeEnumByName(video.getState());
                if (state == DownloadState.ERROR || state == DownloadState.PAUSEING)
                {
                    changeVideoState(video.getLessonId(), video.getVid(), DownloadState.WAITING);
                    addDownloadListener(video);
                }
            }
        }

    }

    /**
     * Every entry not COMPLETED, including NORMAL and ERROR ones, is stopped and marked PAUSEING.
     */
    public static void stopAllDownLoadVideo()
    {
        synchronized (videoMap)
        {
            for (Map.Entry<Long, DownLoadVideo> entry : videoMap.entrySet())
            {
                // Exceptions are caught per entry, so one failing video does not stop the loop
                // from pausing the rest.
                try
                {
                    DownLoadVideo video = entry.getValue();
                    DownloadState state = DownloadState.getTypeEnumByName(video.getState());
                    if (state != DownloadState.COMPLETED)
                    {
                        clearDownloadListener(video);
                        changeVideoState(video.getLessonId(), video.getVid(), DownloadState.PAUSEING);
                    }
                } catch (Exception ex)
                {

                }
            }
        }
    }

    /**
     * 开始或暂停下载线程
     *
     * @param video
     */
    public void startOrPauseDownload(DownLoadVideo video)
    {
        // Dispatches the toggle to the backend named by the storage type; other types do nothing.
        if (CheckUtil.isEmpty(video))
        {
            return;
        }
        VideoStorageTypeEnum typeEnum  = VideoStorageTypeEnum.getTypeEnumByName(video.getStorageType());

        switch (typeEnum)
        {
            case VIDEO_STORAGE_TYPE_BLVS :
                startOrPauseBLVSDownload(video);
                break;
            case VIDEO_STORAGE_TYPE_CC :
                startOrPauseCCDownload(video);
                break;
            default:
                break;
        }

    }
    /**
     * Acts as a toggle. An untracked lesson starts its first CC download; WAITING or DOWNLOGING
     * pauses; PAUSEING or ERROR resumes; COMPLETED and NORMAL are left unchanged.
     */
    public void startOrPauseCCDownload(DownLoadVideo video)
    {
        if (CheckUtil.isEmpty(video))
        {
            return;
        }
        if (!isContain(video.getLessonId()))
        {
            downLoadCCVideo(video);
        } else
        {
            DownLoadVideo lv = getDownLoadVideoFromMap(video.getLessonId());
            DownloadState state = getVideoState(lv.getLessonId());
            switch (state)
            {
                case WAITING:
                case DOWNLOGING:
                    // Here the state is changed before the listener is cleared; the BLVS variant
                    // clears first.
                    changeVideoState(lv.getLessonId(), lv.getVid(), DownloadState.PAUSEING);
                    clearDownloadListener(lv);
                    break;
                case PAUSEING:
                case ERROR:
                    changeVideoState(lv.getLessonId(), lv.getVid(), DownloadState.WAITING);
                    addDownloadListener(lv);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Same toggle as the CC version, but the BLVS first-time path is used for untracked lessons.
     */
    public void startOrPauseBLVSDownload(DownLoadVideo video)
    {
        if (CheckUtil.isEmpty(video))
        {
            return;
        }
        if (!isContain(video.getLessonId()))
        {
            downLoadBLBSVideo(video);
        } else
        {
            DownLoadVideo lv = getDownLoadVideoFromMap(video.getLessonId());
            DownloadState state = getVideoState(lv.getLessonId());
            switch (state)
            {
                case WAITING:
                case DOWNLOGING:
                    clearDownloadListener(lv);
                    changeVideoState(lv.getLessonId(), lv.getVid(), DownloadState.PAUSEING);
                    break;
                case PAUSEING:
                case ERROR:
                    changeVideoState(lv.getLessonId(), lv.getVid(), DownloadState.WAITING);
                    addDownloadListener(lv);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 前置准备，存入到DownloadController中
     * @param lookVideo
     */
    private void downLoadCCVideo(DownLoadVideo lookVideo)
    {
        // Builds the initial record for a CC video. The starting state is taken from any existing
        // wrapper for the same vid: status 200 gives DOWNLOGING, 400 gives COMPLETED, and 300 or
        // any other value gives WAITING. Example: a wrapper with status 400 and definition 20
        // yields a COMPLETED record with bitrate 20.
        if (CheckUtil.isEmpty(lookVideo))
        {
            return;
        }
        DownloaderWrapper downloaderWrapper = DownloadController.getDownloaderWrapperByVid(lookVideo.getVid());
        int definition = CC_DEFAULT_DEFINITION;
        DownloadState state = DownloadState.WAITING;
        // Default bitrate 10, overwritten below when a wrapper already exists.
        lookVideo.setBitrate(definition);
        if (CheckUtil.isNotEmpty(downloaderWrapper))
        {

            definition = downloaderWrapper.getDownloadInfo().getDefinition();
            int DownloaderStatus = downloaderWrapper.getDownloadInfo().getStatus();
            state = DownloadState.WAITING;
            switch (DownloaderStatus)
            {
                case 200:
                    state = DownloadState.DOWNLOGING;
                    break;
                case 300:
                    state = DownloadState.WAITING;
                    break;
                case 400:
                    state = DownloadState.COMPLETED;
                    break;
            }
            lookVideo.setBitrate(definition);
        }
        lookVideo.setCreatedate(DateUtil.getTimeMillis());
        lookVideo.setState(state.getName());
        lookVideo.setCompanyId(Setting.getInstance(YunApplation.context).getCompanyId());
        lookVideo.setUserId(Setting.getInstance(YunApplation.context).getUserId());
        addDownLoadVideoToMap(lookVideo);
        getEventBus().post(new BaseEvent(1000));
        getEventBus().post(new DownloadStateEvent(lookVideo.getLessonId(), lookVideo.getVid(), state));
        // The definition query runs whatever the derived state is, including COMPLETED.
        queryCCDefinition(lookVideo);

    }

    private void queryCCDefinition(final DownLoadVideo lv)
    {
        // This downloader is used only to ask for the available definitions; the actual download
        // goes through DownloadController.
        Downloader downloader = new Downloader(lv.getVid(), ConfigUtil.USERID, ConfigUtil.API_KEY, "");
        downloader.setOnProcessDefinitionListener(new OnProcessDefinitionListener()
        {
            @Override
            public void onProcessDefinition(HashMap<Integer, String> hashMap)
            {
                // A null or empty answer falls back to the single default definition 10, as the
                // exception callback does, so both callbacks end in downloadCC.
                if(CheckUtil.isEmpty(hashMap)){
                    hashMap = new HashMap<Integer, String>();
                    hashMap.put(CC_DEFAULT_DEFINITION,"清晰");
                }
                downloadCC(lv, hashMap);
            }

            @Override
            public void onProcessException(DreamwinException e)
            {
                HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
                hashMap.put(CC_DEFAULT_DEFINITION,"清晰");
                downloadCC(lv, hashMap);
            }
        });
        // The answer arrives later through the listener set above, not as this call's return
        // value.
        downloader.getDefinitionMap();

    }
    //------------------------CC视频下载处理开始----------------------------------------------

    /**
     * 下载文件
     *
     * @param video
     */
    private void downloadCC(DownLoadVideo video, HashMap<Integer, String> definitionMap)
    {
        // The definition keys are sorted ascending and the first one is used, so the lowest is
        // always chosen. Example: keys {20, 10, 30} sort to [10, 20, 30] and the bitrate becomes
        // 10.
        if(CheckUtil.isEmpty(definitionMap)){
            return;
        }

        int number;
        List<Integer> numbers = new ArrayList<Integer>();
        for (Integer glideNumber : definitionMap.keySet())
        {
            numbers.add(glideNumber);
        }
        Collections.sort(numbers,new Comparator<Integer>()
        {


            @Override
            public int compare(Integer integer, Integer t1)
            {
                return integer - t1;
            }
        });
        int index = 0 ;
        number = numbers.get(index);

        //设置文件下载清晰度
        video.setBitrate(number);
        getMDaoSession().getDownLoadVideoDao().insertOrReplace(video);
        DownloaderWrapper downloaderWrapper = DownloadController.getDownloaderWrapperByVid(video.getVid());

        // Without a wrapper, any file already at the vid path is deleted before a new download
        // entry is inserted with the chosen definition. With a wrapper, the download is only
        // restarted.
        if (CheckUtil.isEmpty(downloaderWrapper))
        {
            String dirPath = video.getVid();
            File dir = MediaUtil.createFile(dirPath);
            if (CheckUtil.isNotEmpty(dir) && dir.exists())
            {
                //删除已存在的文件
                dir.delete();
            }
            DownloadController.insertDownloadInfo(video.getVid(), dirPath, number);
            addDownloadListener(video);
        } else{
            addDownloadListener(video);
        }
    }


    //------------------------CC视频下载处理结束----------------------------------------------

    //------------------------boll视频下载处理开始----------------------------------------------
    /**
     * 前置准备，加入到Polyv下载中
     * @param video
     */
    private void downLoadBLBSVideo(DownLoadVideo video)
    {
        if (CheckUtil.isEmpty(video))
        {
           return;
        }
        // Starts a BLVS record at the liuChang bitrate and WAITING state, saves it to the database
        // and map, and announces it; the real bitrate is set once the video metadata loads.
        int definition = PolyvBitRate.liuChang.getNum();
        DownloadState state =  DownloadState.WAITING;
        video.setBitrate(definition);

        video.setCreatedate(DateUtil.getTimeMillis());
        video.setState(state.getName());
        video.setCompanyId(Setting.getInstance(YunApplation.context).getCompanyId());
        video.setUserId(Setting.getInstance(YunApplation.context).getUserId());
        getMDaoSession().getDownLoadVideoDao().insertOrReplace(video);
        addDownLoadVideoToMap(video);
        getEventBus().post(new BaseEvent(1000));
        getEventBus().post(new DownloadStateEvent(video.getLessonId(), video.getVid(), state));
        loadBlvsVideo(video);
    }

    /**
     * 博兰登下载视频
     * @param lv
     */
    private void loadBlvsVideo(final DownLoadVideo lv)
    {
        // Loads the video metadata asynchronously. A null result returns early, leaving the record
        // WAITING with no downloader started.
        Video.loadVideo(lv.getVid(), new Video.OnVideoLoaded()
        {
            @Override
            public void onloaded(Video video)
            {
                if (video == null)
                {
                    return;
                }
                int definition = PolyvBitRate.liuChang.getNum();
                // The bitrate becomes the number of bitrate names Polyv reports for the video's
                // dfNum. Example: three names give bitrate 3. liuChang is kept when the array is
                // empty.
                int dfNum = video.getDfNum();
                String[] bitRateNameArray = PolyvBitRate.getBitRateNameArray(dfNum);
                if(CheckUtil.isNotEmpty(bitRateNameArray)){
                    definition = bitRateNameArray.length;
                }
                PolyvDownloadInfo downloadInfo = new PolyvDownloadInfo(lv.getVid(), video.getDuration(), video.getFileSizeMatchVideoType(definition), definition, lv.getVideoName());
                // The Polyv download row is inserted only once per download info, and only when
                // the helper has been initialised.
                if (downloadSQLiteHelper != null && !downloadSQLiteHelper.isAdd(downloadInfo))
                {
                    downloadSQLiteHelper.insert(downloadInfo);
                }

                lv.setBitrate(definition);
                addDownLoadVideoToMap(lv);
                // The updated bitrate is saved to map and database first, because
                // addDownloadListener reads the bitrate back from the map entry.
                addDownloadListener(lv);
            }
        });
    }
    //------------------------boll视频下载处理结束----------------------------------------------

    private void addDownloadListener(DownLoadVideo video)
    {
        // Only the lesson id of the argument is used; everything else comes from the map entry, so
        // the video must already be tracked.
        if(CheckUtil.isEmpty(video)){
            return;
        }

        DownLoadVideo lv = getDownLoadVideoFromMap(video.getLessonId());
        VideoStorageTypeEnum typeEnum  = VideoStorageTypeEnum.getTypeEnumByName(lv.getStorageType());

        switch (typeEnum){
            case VIDEO_STORAGE_TYPE_BLVS :

                // Without a Polyv download row, the metadata is loaded first; loadBlvsVideo then
                // comes back here once the row has been inserted.
                if (CheckUtil.isEmpty(downloadSQLiteHelper.getDownloadFileByVid(lv.getVid())))
                {
                    loadBlvsVideo(lv);
                }
                else
                {
                    // The downloader is looked up by vid and stored bitrate, so the bitrate must
                    // match what loadBlvsVideo recorded.
                    PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(lv.getVid(), lv.getBitrate());
                    downloader.setPolyvDownloadProressListener(PolyvDownloadController.addPolyvDownloadListener(this, lv.getLessonId(), lv.getVid()));
                    downloader.start(YunApplation.context);
                }
                break;
            case VIDEO_STORAGE_TYPE_CC :

                DownloaderWrapper downloaderWrapper = DownloadController.getDownloaderWrapperByVid(lv.getVid());
                // Without a wrapper, the definitions are queried first; downloadCC creates the
                // wrapper and comes back here.
                if (CheckUtil.isEmpty(downloaderWrapper))
                {
                    queryCCDefinition(lv);
                } else
                {
                    // The listener is registered before start so no early progress updates are
                    // missed.
                    DownloadController.addCCDownloadListener(this, lv.getLessonId(), lv.getVid());
                    if(CheckUtil.isNotEmpty(downloaderWrapper)){
                        downloaderWrapper.start();
                    }
                }
                break;
            default:break;
        }

    }

    /**
     * 清除下载监听
     *
     * @param video
     */
    private static void clearDownloadListener(DownLoadVideo video)
    {
        // Undoes addDownloadListener for the video's backend, reading the record from the map, so
        // it must run while the lesson is still tracked.
        if(CheckUtil.isEmpty(video)){
            return;
        }
        DownLoadVideo lv = getDownLoadVideoFromMap(video.getLessonId());
        VideoStorageTypeEnum typeEnum  = VideoStorageTypeEnum.getTypeEnumByName(lv.getStorageType());

        switch (typeEnum){
            case VIDEO_STORAGE_TYPE_BLVS :

                // When the controller removes a listener it returns true, and nothing more is done
                // here. Otherwise a Polyv downloader that has a stored row is detached and stopped
                // directly.
                if (!PolyvDownloadController.clearPolyvDownloadListener(lv.getLessonId(), lv.getVid()))
                {
                    if(CheckUtil.isNotEmpty(downloadSQLiteHelper.getDownloadFileByVid(lv.getVid()))){
                        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(lv.getVid(), lv.getBitrate());
                        downloader.setPolyvDownloadProressListener(null);
                        downloader.stop();
                    }
                }
                break;
            case VIDEO_STORAGE_TYPE_CC :
                // When no CC listener was removed, the wrapper, if one exists, is paused directly
                // instead.
                if (!DownloadController.clearCCDownloadListener(lv.getLessonId(), lv.getVid()))
                {
                    DownloaderWrapper downloaderWrapper = DownloadController.getDownloaderWrapperByVid(lv.getVid());
                    if(CheckUtil.isNotEmpty(downloaderWrapper)){
                        downloaderWrapper.pause();
                    }

                }
                break;
            default:break;
        }
    }
}
