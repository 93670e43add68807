/*
 * Looks up a playback room's info through a data loader and, when SDK downloading is on, queues
 * two download tasks for it: the video at one definition and the room's signal package. The
 * constructors set up one download manager for the partner, deploy value and room type, and set
 * the loader's UA string and download flag. Room info is requested again on each definitions or
 * download call. Results go back through two listener interfaces, and download errors from the
 * manager come back through the same failure callback used for room-info errors.
 */
package com.ixtavan.player.playback.downloader;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.ixtavan.player.playback.bean.PBRoomData;
import com.ixtavan.player.playback.dataloader.PBDataLoader;
import com.ixtavan.player.playback.util.PBUtils;
import com.baijiahulian.downloader.download.DownloadInfo;
import com.baijiahulian.downloader.download.VideoDownloadManager;
import com.baijiahulian.downloader.download.VideoDownloadService;
import com.baijiahulian.downloader.listener.DownloadListener;
import com.baijiahulian.downloader.request.GetRequest;
import com.baijiahulian.livecore.context.LPError;
import com.baijiayun.download.constant.VideoDefinition;

import java.util.List;

/**
 * Wraps a download manager and a room-info loader so that one call both fetches room data and
 * queues its download tasks.
 */
@Deprecated
public class PBDownloader {

    /**
     * Used for every room-info request; it is built with the room type given to the constructor.
     */
    private PBDataLoader mDataLoader;
    /**
     * Obtained from the download service for the constructor's context and set up once with the
     * partner, deploy and room type.
     */
    private VideoDownloadManager downloadManager;
    /**
     * Passed to each room-info request as well as to the manager's partner setup.
     */
    private int deploy;
    /**
     * Only echoes what was handed to the manager, so the getter returns null until setTargetFolder
     * is called.
     */
    private String targetFolderPath;
    /**
     * When false, both download overloads stop after reporting room info, and no task is added.
     */
    private boolean useSDKDownload;


    /**
     * 初始化下载器
     *
     * @param context
     * @param deploy      默认内部接口
     */
    public PBDownloader(Context context, long partnerId, int deploy) {
        // Turns SDK downloading on and, through the four-argument boolean constructor, uses room
        // type 1.
        this(context, partnerId, deploy, true);
    }

    public PBDownloader(Context context, long partnerId, int deploy, int roomType) {
        this(context, partnerId, deploy, roomType, true);
    }


    /**
     * 初始化下载器
     *
     * @param context
     * @param deploy      默认内部接口
     * @param useSDKDownload 是否是用百家SDK进行下载, 如果是true，则真正启动下载，否则只是获取一个下载地址（第三方获取地址后自行下载）
     */
    public PBDownloader(Context context, long partnerId, int deploy, boolean useSDKDownload) {
        // Room type defaults to 1 when the caller does not give one.
        this(context, partnerId, deploy, 1, useSDKDownload);
    }

    public PBDownloader(Context context, long partnerId, int deploy, int roomType, boolean useSDKDownload) {
        this.deploy = deploy;
        this.useSDKDownload = useSDKDownload;
        downloadManager = VideoDownloadService.getDownloadManager(context);
        // Partner setup must come before any task is added, so it runs in the constructor.
        downloadManager.initDownloadPartner(partnerId, deploy, roomType);
        mDataLoader = new PBDataLoader(roomType);
        mDataLoader.setUaString(PBUtils.getUAString(context));
        // Marks the loader's requests as download requests.
        mDataLoader.setIsDownload(1);
    }


    /**
     * 设置下载路径，绝对路径
     *
     * @param targetFolderPath
     */
    public void setTargetFolder(String targetFolderPath) {
        this.targetFolderPath = targetFolderPath;
        // The manager keeps its own copy of the path; the field only serves getTargetFolderPath.
        downloadManager.setTargetFolder(targetFolderPath);
    }

    public String getTargetFolderPath() {
        return targetFolderPath;
    }

    public void setMaxCorePoolSize(int maxSize) {
        // Passes maxSize as the core pool size of the manager's thread pool.
        downloadManager.getThreadPool().setCorePoolSize(maxSize);
    }

    /**
     * 获取某房间支持的所有清晰度
     *
     * @param roomId
     * @param sessionId
     * @param userToken
     * @param listener
     */
    public void getAllDefinitions(long roomId, long sessionId, String userToken, final OnGetRoomInfoListener listener) {
        // The room id is sent as a string; a failure becomes "code|message", so code 5 with
        // message "x" reports "5|x".
        mDataLoader.loadRoomInfo(String.valueOf(roomId), sessionId, userToken,deploy,new PBDataLoader.PBDataLoadCallback<PBRoomData>() {

            @Override
            public void onFailure(LPError error) {
                // With a null listener the result is dropped without notice.
                if (listener != null) {
                    listener.onGetRoomInfoFailed(error.getCode() + "|" + error.getMessage());
                }
            }

            @Override
            public void onSuccess(PBRoomData roomData) {
                if (listener != null) {
                    listener.onGetRoomInfoSuccess(roomData);
                }
            }
        });
    }

    /**
     * 下载某房间指定清晰度的包
     *
     * @param fileName    存储文件名
     * @param roomId
     * @param sessionId
     * @param userToken
     * @param definition  清晰度
     * @param encryptMode
     * @param saveType
     * @param listener    下载listener 控制器
     */
    public void downloadRoomPackage(final String fileName,
                                    long roomId, long sessionId, final String userToken, final int definition,
                                    final int encryptMode, final String saveType, final OnAddDownloadTaskListener listener) {
        mDataLoader.loadRoomInfo(String.valueOf(roomId), sessionId, userToken, deploy, new PBDataLoader.PBDataLoadCallback<PBRoomData>() {

            @Override
            public void onFailure(LPError error) {
                if (listener != null) {
                    listener.onRoomInfoGetFailed(error.getCode() + "|" + error.getMessage());
                }
            }

            @Override
            public void onSuccess(PBRoomData roomData) {
                // One wrapper is shared by the video and signal tasks, so an error in either one
                // reaches onRoomInfoGetFailed.
                DownloadListener downloadListener = new PlaybackDownloadListenerWrapper(listener);
                if (listener != null) {
                    // Reported before the useSDKDownload check, so callers get the room data even
                    // when no download starts.
                    listener.onRoomInfoGetSuccess(roomData);
                }
                if (!useSDKDownload) {
                    //不用再继续跑下载器下载了
                    return;
                }

                // When the definition is missing, no task is added and no further callback fires,
                // unlike the list overload, which reports a failure.
                if (downloadManager.hasThisDefinition(roomData, definition)) {
                    GetRequest uRequest = new GetRequest(downloadManager.getDownloadUrl(roomData, definition));
                    // The name is the caller's name, the video id and the URL's extension, so
                    // "lesson", 42 and a URL ending in ".mp4" give "lesson_42.mp4".
                    String videoFileName = getUniqueFileName(fileName, roomData.videoId, uRequest.getBaseUrl());
                    // The video id is cast to int here, so ids outside int range are truncated.
                    downloadManager.addVideoTask(videoFileName, downloadManager.getVideoDownloadKey(roomData.videoId, definition), uRequest, downloadListener, (int) roomData.videoId, definition, encryptMode, userToken, saveType);

                    // The signal task uses "s_" plus the video id as both its file name and its
                    // key, and passes encryption mode 0.
                    GetRequest sRequest = new GetRequest(roomData.packageSignal.packageUrl);
                    String signalTaskKey = getSignalTaskKey(roomData.videoId);
                    downloadManager.addVideoTask(signalTaskKey, getSignalTaskKey(roomData.videoId), sRequest, downloadListener, (int) roomData.videoId, definition, 0, userToken, saveType);

                    if (listener != null) {
                        // Fires once both tasks are queued, not when the downloads finish.
                        listener.onAddDownloadTaskSuccess();
                    }
                }
            }
        });
    }

    /**
     * 下载某房间指定清晰度的包
     *
     * @param fileName            存储文件名
     * @param roomId
     * @param sessionId
     * @param userToken
     * @param definitions         清晰度列表，取第一个可用的
     * @param encryptMode
     * @param saveType
     * @param listener            下载listener 控制器
     */
    public void downloadRoomPackage(final String fileName,
                                    long roomId, long sessionId, final String userToken, final List<VideoDefinition> definitions,
                                    final int encryptMode, final String saveType,final OnAddDownloadTaskListener listener) {
        mDataLoader.loadRoomInfo(String.valueOf(roomId), sessionId, userToken, deploy,new PBDataLoader.PBDataLoadCallback<PBRoomData>() {

            @Override
            public void onFailure(LPError error) {
                if (listener != null) {
                    listener.onRoomInfoGetFailed(error.getCode() + "|" + error.getMessage());
                }
            }

            @Override
            public void onSuccess(PBRoomData roomData) {
                DownloadListener downloadListener = new PlaybackDownloadListenerWrapper(listener);
                if (listener != null) {
                    listener.onRoomInfoGetSuccess(roomData);
                }
                if (!useSDKDownload) {
                    //不用再继续跑下载器下载了
                    return;
                }
                VideoDefinition realDefinition = null;
                // List order sets priority: the first definition the room has is used, and an
                // empty list falls through to the failure branch.
                for (VideoDefinition definition : definitions) {
                    // The enum ordinal serves as the integer definition code, so the enum's order
                    // must match the codes the room data and the manager use.
                    if (PBUtils.hasThisDefinition(roomData, definition.ordinal())) {
                        realDefinition = definition;
                        break;
                    }
                }
                if (realDefinition == null) {
                    if (listener != null) {
                        // onRoomInfoGetSuccess has already fired at this point, so the caller can
                        // get both the success and the failure callback for one call.
                        listener.onRoomInfoGetFailed("没有找到对应清晰度");
                    }
                    return;
                }
                int intdex = realDefinition.ordinal();
                GetRequest uRequest = new GetRequest(downloadManager.getDownloadUrl(roomData, intdex));
                String videoFileName = getUniqueFileName(fileName, roomData.videoId, uRequest.getBaseUrl());
                downloadManager.addVideoTask(videoFileName, downloadManager.getVideoDownloadKey(roomData.videoId, intdex), uRequest, downloadListener, (int) roomData.videoId, intdex, encryptMode, userToken, saveType);

                GetRequest sRequest = new GetRequest(roomData.packageSignal.packageUrl);
                String signalTaskKey = getSignalTaskKey(roomData.videoId);
                // Same signal task as in the single-definition overload, with the definition
                // chosen from the list.
                downloadManager.addVideoTask(signalTaskKey, getSignalTaskKey(roomData.videoId), sRequest, downloadListener, (int) roomData.videoId, intdex, 0, userToken, saveType);

                if (listener != null) {
                    listener.onAddDownloadTaskSuccess();
                }
            }
        });
    }


    private String getSignalTaskKey(long videoId) {
        // For example, video id 42 gives "s_42".
        return "s_" + String.valueOf(videoId);
    }

    private String getUniqueFileName(String fileName, long videoId, String baseUlr) {
        // The extension is taken from the download URL by Android's MimeTypeMap.
        return fileName + "_" + videoId + "." + MimeTypeMap.getFileExtensionFromUrl(baseUlr);
    }


    /**
     * The callbacks come in this order: room info success or failure first, then
     * onAddDownloadTaskSuccess only after the tasks are queued.
     */
    public interface OnAddDownloadTaskListener {

        void onRoomInfoGetSuccess(PBRoomData roomData);

        /**
         * Also receives the no-matching-definition message and download error messages from the
         * wrapper.
         */
        void onRoomInfoGetFailed(String erroStr);

        void onAddDownloadTaskSuccess();
    }

    public interface OnGetRoomInfoListener {

        void onGetRoomInfoSuccess(PBRoomData roomData);

        void onGetRoomInfoFailed(String erroStr);
    }

    /**
     * Adapts the manager's download callbacks to OnAddDownloadTaskListener: progress and finish
     * events are ignored, and only errors are forwarded.
     */
    private static class PlaybackDownloadListenerWrapper extends DownloadListener {

        private OnAddDownloadTaskListener onAddDownloadTaskListener;

        public PlaybackDownloadListenerWrapper(OnAddDownloadTaskListener listener) {
            this.onAddDownloadTaskListener = listener;
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {

        }

        @Override
        public void onError(DownloadInfo downloadInfo, String s, Exception e) {
            // Only the message string is passed on, and the exception is dropped.
            if (onAddDownloadTaskListener != null) {
                onAddDownloadTaskListener.onRoomInfoGetFailed(s);
            }
        }

        @Override
        public void onFinish(DownloadInfo videoInfo) {

        }
    }

}
