/*
 * Queues video downloads after fetching each video's stream info over the network. A caller first
 * runs one of the initDownloadPartner overloads, which builds the shared VideoInfoLoader with a
 * device UUID kept in SharedPreferences and stores the deploy value. Each later lookup goes
 * through that loader, or reports a not-initialized failure to its callback if the loader was
 * never set. When the info arrives, the requested definition index (0 to 4) is checked against the
 * item's playInfo and turned into a decoded CDN URL, a file name and a videoId_quality key. These
 * are handed to addVideoTask, and results reach the caller asynchronously through the listener
 * interfaces.
 */
package com.baijiahulian.downloader.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.MimeTypeMap;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.downloader.DownloadClient;
import com.baijiahulian.downloader.request.GetRequest;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.VideoInfoLoader;
import com.baijiahulian.player.utils.Utils;
import com.baijiayun.download.constant.VideoDefinition;

import java.util.List;
import java.util.UUID;

@Deprecated
public class VideoDownloadManager extends DownloadManager {
    /**
     * Lazily created shared instance; because it is public and not final, outside code can also
     * read or replace it directly.
     */
    public static VideoDownloadManager mInstance;

    /**
     * The outer null check skips locking once the instance exists; the inner check stops a second
     * instance when two threads both saw null before entering the lock.
     */
    public static VideoDownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new VideoDownloadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Passed as the type argument to VideoInfoLoader; only the three-argument initDownloadPartner
     * lets a caller choose anything other than VIDEO_ENCRYPT.
     */
    public static final int VIDEO_NOT_ENCRYPT = 0;        // 非加密视频
    public static final int VIDEO_ENCRYPT = 1;            // 加密视频

    /**
     * Stays null until an initDownloadPartner overload or setInfoLoader runs; every lookup method
     * checks it first and fails through its callback when it is null.
     */
    private VideoInfoLoader infoLoader;
    /**
     * Forwarded with every loadVideoInfo call; the shorter init overloads set it to 2.
     */
    private int deploy;

    //初始化
    public void initDownloadPartner() {
        // Goes through the int overload, so the result is devKey 0, deploy 2 and encrypted mode.
        initDownloadPartner(VIDEO_ENCRYPT);
    }

    // type 参数未被使用，始终按加密视频初始化
    public void initDownloadPartner(int type) {
        initDownloadPartner(0, 2, VIDEO_ENCRYPT);
    }

    @Deprecated
    public void initDownloadPartner(long devKey) {
        initDownloadPartner(devKey, 2, VIDEO_ENCRYPT);
    }

    @Deprecated
    public void initDownloadPartner(long devKey,int deploy) {
        initDownloadPartner(devKey, deploy, VIDEO_ENCRYPT);
    }

    @Deprecated
    public void initDownloadPartner(long devKey, int deploy, int type) {
        // Requires DownloadClient to already hold a context, otherwise this chain dereferences
        // null.
        SharedPreferences preferences = DownloadClient.getContext().getApplicationContext().getSharedPreferences("ixtavanCloud_video_player", Context.MODE_PRIVATE);
        // 读取已保存的UUID，没有则生成并保存
        String newUUID = preferences.getString("uuid", null);
        // The UUID is generated only on first use and persisted, so the same identifier is reused
        // across app launches; apply() writes in the background while the local value is used at
        // once.
        if (newUUID == null) {
            newUUID = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", newUUID).apply();
        }
        infoLoader = new VideoInfoLoader(devKey, newUUID, type);
        infoLoader.setMode(1);
        // Calling init again replaces both the loader and deploy for all later requests.
        this.deploy = deploy;
    }


    /**
     * 根据视频id获取视频的所有清晰度
     */
    public void getVideoDefinitionById(int videoId, String token,final OnVideoDefinitionListener callback) {
        // Always looks up with partnerId 0.
        getVideoDefinitionById(0, videoId,  token,callback);
    }

    private void getVideoDefinitionById(long partnerId, int videoId, String token,final OnVideoDefinitionListener callback) {
        if (infoLoader == null) {
            if (callback != null)
                callback.onVideoDefinitionFailed("sdk未初始化");
            return;
        }

        // The answer arrives later through this LoadCallback rather than as a return value; an
        // HTTP failure is passed on as its message text only.
        infoLoader.loadVideoInfo(videoId, partnerId, deploy, token,new VideoInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(Object result) {
                onItemLoaded((VideoItem) result);
            }

            @Override
            public void onFailure(HttpException error) {
                if (callback != null)
                    callback.onVideoDefinitionFailed(error.getMessage());
            }

            public void onItemLoaded(VideoItem videoItem) {
                // If the item or its definition list is null, neither listener method is called,
                // so the caller hears nothing back.
                if (callback != null && videoItem != null && videoItem.definition != null)
                    callback.onVideoDefinitionSuccess(videoItem.definition);
            }
        });
    }


    /**
     * Receives the list of definitions a video offers, or an error message when the lookup fails
     * or the SDK is not initialized.
     */
    public static interface OnVideoDefinitionListener {
        void onVideoDefinitionSuccess(List<VideoItem.DefinitionItem> definition);

        void onVideoDefinitionFailed(String errMsg);
    }


    /**
     * 添加下载任务
     *
     * @param name       视频文件名称
     * @param videoId    视频Id
     * @param definition 清晰度
     * @param priority   优先级
     */
    public void addDownloadVideoTask(String name, int videoId, String token, int definition, int priority, final OnVideoInfoGetListener callback) {
        // Uses devKey 0 and an empty attach string.
        addDownloadVideoTask(name, 0, videoId,token, definition, priority,"", callback);
    }

    public void addDownloadVideoTask(String name, int videoId, String token, int definition, int priority, String attach, final OnVideoInfoGetListener callback) {
        addDownloadVideoTask(name, 0, videoId,token, definition, priority,attach, callback);
    }

    /**
     * 添加下载任务
     *
     * @param name        视频文件名称
     * @param videoId     视频Id
     * @param definitions 清晰度
     * @param priority    优先级
     */
    public void addDownloadVideoTask(String name, int videoId, String token, List<VideoDefinition> definitions,
                                     int priority, final OnVideoInfoGetListener callback) {
        addDownloadVideoTask(name, 0, videoId,token, definitions, priority,"", callback);
    }

    public void addDownloadVideoTask(String name, int videoId, String token, List<VideoDefinition> definitions,
                                     int priority, String attach, final OnVideoInfoGetListener callback) {
        addDownloadVideoTask(name, 0, videoId,token, definitions, priority,attach, callback);
    }

    /**
     * 添加下载任务
     *
     * @param name       视频文件名称
     * @param devKey     devKey
     * @param videoId    视频Id
     * @param definition 清晰度
     * @param priority   优先级
     */
    private void addDownloadVideoTask(final String name, long devKey, final int videoId, final String token, final int definition, final int priority, final String attach, final OnVideoInfoGetListener callback) {
        if (infoLoader == null) {
            if (callback != null)
                callback.onVideoInfoGetFailed(new VideoNetExceptionBean(-999, "sdk未初始化"));
            return;
        }
        infoLoader.loadVideoInfo(videoId, devKey, deploy,token, new VideoInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(Object result) {
                onItemLoaded((VideoItem) result);
            }

            @Override
            public void onFailure(HttpException error) {
                // Copies the HTTP error code and message so the caller can tell network errors
                // apart from the -999 and -998 codes raised here.
                VideoNetExceptionBean netExceptionBean = new VideoNetExceptionBean(error.getCode(), error.getMessage());
                if (callback != null)
                    callback.onVideoInfoGetFailed(netExceptionBean);
            }

            public void onItemLoaded(VideoItem videoItem) {
                // A null item ends the flow with no callback at all.
                if (videoItem != null) {
                    //判断是否有此清晰度
                    if (hasThisDefinition(videoItem, definition)) {
                        GetRequest request = new GetRequest(getDownloadUrl(videoItem, definition));
                        // The extension comes from the resolved download URL, not from the
                        // caller's name.
                        String uniqueFileName = getUniqueFileName(name, videoId, request.getBaseUrl());
                        // The key pairs the id with a quality word, for example videoId 42 and
                        // definition 3 give "42_720p".
                        addVideoTask(uniqueFileName, getVideoDownloadKey(videoId, definition), request,null, videoId, definition, priority, token,attach);
                        if (callback != null)
                            callback.onVideoInfoGetSuccess();
                    } else {
                        if (callback != null)
                            callback.onVideoInfoGetFailed(new VideoNetExceptionBean(-998, "无此清晰度视频"));
                    }

                }
            }
        });
    }


    /**
     * 添加下载任务
     *
     * @param name        视频文件名称
     * @param devKey      devKey
     * @param videoId     视频Id
     * @param definitions 清晰度
     * @param priority    优先级
     */
    private void addDownloadVideoTask(final String name, long devKey, final int videoId, final String token, final List<VideoDefinition> definitions, final int priority, final String attach,final OnVideoInfoGetListener callback) {
        if (infoLoader == null) {
            if (callback != null)
                callback.onVideoInfoGetFailed(new VideoNetExceptionBean(-999, "sdk未初始化"));
            return;
        }
        infoLoader.loadVideoInfo(videoId, devKey, deploy,token, new VideoInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(Object result) {
                onItemLoaded((VideoItem) result);
            }

            @Override
            public void onFailure(HttpException error) {
                VideoNetExceptionBean netExceptionBean = new VideoNetExceptionBean(error.getCode(), error.getMessage());
                if (callback != null)
                    callback.onVideoInfoGetFailed(netExceptionBean);
            }

            public void onItemLoaded(VideoItem videoItem) {
                if (videoItem != null) {
                    //判断是否有此清晰度
                    VideoDefinition videoDefinition = null;
                    // Definitions are tried in list order and the first one the video actually has
                    // wins; for a list with ordinals 4 then 1, a video lacking 1080p but having
                    // high picks ordinal 1. An empty list falls through to the -998 failure.
                    for (VideoDefinition definition:definitions){
                        if (hasThisDefinition(videoItem, definition.ordinal())) {
                            videoDefinition = definition;
                            break;
                        }
                    }

                    if (null == videoDefinition){
                        if (callback != null)
                            callback.onVideoInfoGetFailed(new VideoNetExceptionBean(-998, "无此清晰度视频"));
                        return;
                    }

                    GetRequest request = new GetRequest(getDownloadUrl(videoItem, videoDefinition.ordinal()));
                    String uniqueFileName = getUniqueFileName(name,videoId,request.getBaseUrl());
                    // The chosen definition's ordinal is used consistently for the URL, the key
                    // and the task, so all three refer to the same quality.
                    addVideoTask(uniqueFileName, getVideoDownloadKey(videoId, videoDefinition.ordinal()), request,null, videoId, videoDefinition.ordinal(), priority, token,attach);
                    if (callback != null)
                        callback.onVideoInfoGetSuccess();

                }
            }
        });
    }


    /**
     * 根据videoId和definition组合出ta
     */
    public String getVideoDownloadKey(long videoId, int definition) {
        // Maps 0 to 4 onto quality suffixes; any other value, such as 7 for video 42, falls back
        // to "42_low".
        String ta = String.valueOf(videoId) + "_";
        switch (definition) {
            case 0:
                ta += "low";
                break;
            case 1:
                ta += "hd";
                break;
            case 2:
                ta += "superhd";
                break;
            case 3:
                ta += "720p";
                break;
            case 4:
                ta += "1080p";
                break;
            default:
                ta += "low";
                break;
        }
        return ta;
    }


    /**
     * 获取下载链接
     */
    public String getDownloadUrl(VideoItem videoItem, int definition) {
        // Always takes the first CDN entry of the chosen quality; unknown definitions use the high
        // stream, so definition 9 yields the same URL as 1.
        String url = "";
        switch (definition) {
            case 0:
                url = videoItem.playInfo.low.cdnList[0].enc_url;
                break;
            case 1:
                url = videoItem.playInfo.high.cdnList[0].enc_url;
                break;
            case 2:
                url = videoItem.playInfo.superHD.cdnList[0].enc_url;
                break;
            case 3:
                url = videoItem.playInfo._720p.cdnList[0].enc_url;
                break;
            case 4:
                url = videoItem.playInfo._1080p.cdnList[0].enc_url;
                break;
            default:
                url = videoItem.playInfo.high.cdnList[0].enc_url;
                break;
        }
        // The stored enc_url is decoded by Utils.decodeUrl before being returned for the request.
        return Utils.decodeUrl(url);
    }

    /**
     * 判断是否有此清晰度
     */
    public boolean hasThisDefinition(VideoItem videoItem, int definition) {
        // Checks only that the quality entry exists; unlike getDownloadUrl and
        // getVideoDownloadKey, an out-of-range definition returns false instead of falling back to
        // a default.
        if (videoItem.playInfo == null) {
            return false;
        }
        switch (definition) {
            case 0:
                if (videoItem.playInfo.low == null)
                    return false;
                break;
            case 1:
                if (videoItem.playInfo.high == null)
                    return false;
                break;
            case 2:
                if (videoItem.playInfo.superHD == null)
                    return false;
                break;
            case 3:
                if (videoItem.playInfo._720p == null)
                    return false;
                break;
            case 4:
                if (videoItem.playInfo._1080p == null)
                    return false;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Exposes the loader that the lookup methods read on each call.
     */
    public VideoInfoLoader getInfoLoader() {
        return infoLoader;
    }

    /**
     * Replaces the loader used by later requests; setting null makes them fail with the
     * not-initialized error.
     */
    public void setInfoLoader(VideoInfoLoader infoLoader) {
        this.infoLoader = infoLoader;
    }

    public int getDeploy() {
        return deploy;
    }

    /**
     * Takes effect on the next loadVideoInfo call, not on requests already in flight.
     */
    public void setDeploy(int deploy) {
        this.deploy = deploy;
    }

    /**
     * 回调
     */
    public static interface OnVideoInfoGetListener {
        void onVideoInfoGetSuccess();

        void onVideoInfoGetFailed(VideoNetExceptionBean videoNetExceptionBean);
    }

    /**
     * 根据文件名和ID+文件后缀生成唯一文件名
     *
     * @param name 文件名
     * @param id   课件或视频ID
     * @param url  视频或课件下载链接
     * @return 唯一文件名
     */
    private String getUniqueFileName(String name, int id, String url) {
        // For name "lesson", id 42 and a URL ending in ".mp4", the result is "lesson_42.mp4", so
        // two videos with the same title still get different files.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return name + "_" + id + "." + extension;
    }
}
