/*
 * Plays back a recorded class by pairing a video player view with a signal engine that replays the
 * recorded room events, and exposes the result through the same room interface that live classes
 * use. An online room fetches room info and emoji data, downloads the signal file and prepares it
 * through an RxJava pipeline. The constructor builds that pipeline and enterRoom starts it. An
 * offline room instead runs a three-task queue that readies local signal files and attaches the
 * local video path. Player view callbacks drive the signal engine so events follow the video
 * position, while view models read events from the SDK context that wraps the engine. quitRoom
 * tears down the engine, context, view models, subscriptions and downloaded files.
 */
package com.ixtavan.player.playback.mocklive;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixtavan.baijiashilian.liveplayer.LivePlayer;
import com.ixtavan.player.playback.PBRoom;
import com.ixtavan.player.playback.bean.ExpressionBean;
import com.ixtavan.player.playback.bean.PBRoomData;
import com.ixtavan.player.playback.dataloader.FakeUnzipSignalTask;
import com.ixtavan.player.playback.dataloader.PBDataLoader;
import com.ixtavan.player.playback.dataloader.PrepareSignalTask;
import com.ixtavan.player.playback.dataloader.UnzipSignalTask;
import com.ixtavan.player.playback.util.PBUtils;
import com.ixtavan.player.sae.SAELogger;
import com.ixtavan.player.sae.SAEngine;
import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.context.OnLiveRoomListener;
import com.baijiahulian.livecore.launch.LPEnterRoomNative;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.baijiahulian.livecore.listener.OnPhoneRollCallListener;
import com.baijiahulian.livecore.manager.LPNotificationManager;
import com.baijiahulian.livecore.models.LPAnswerSheetModel;
import com.baijiahulian.livecore.models.LPCheckRecordStatusModel;
import com.baijiahulian.livecore.models.LPExpressionModel;
import com.baijiahulian.livecore.models.LPInteractionAwardModel;
import com.baijiahulian.livecore.models.LPKVModel;
import com.baijiahulian.livecore.models.LPLoginModel;
import com.baijiahulian.livecore.models.LPMediaModel;
import com.baijiahulian.livecore.models.LPSpeakInviteModel;
import com.baijiahulian.livecore.models.imodels.IAnnouncementModel;
import com.baijiahulian.livecore.models.imodels.IForbidChatModel;
import com.baijiahulian.livecore.models.imodels.IFreeCallResultModel;
import com.baijiahulian.livecore.models.imodels.IGiftModel;
import com.baijiahulian.livecore.models.imodels.ILoginConflictModel;
import com.baijiahulian.livecore.models.imodels.IUserInModel;
import com.baijiahulian.livecore.models.imodels.IUserModel;
import com.baijiahulian.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomCodeOnlyModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomGiftReceiveModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomLoginModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiahulian.livecore.models.roomresponse.LPRoomForbidChatModel;
import com.baijiahulian.livecore.utils.LPErrorPrintSubscriber;
import com.baijiahulian.livecore.utils.LPRxUtils;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;
import com.baijiahulian.livecore.viewmodels.ChatVM;
import com.baijiahulian.livecore.viewmodels.DocListVM;
import com.baijiahulian.livecore.viewmodels.OnlineUserVM;
import com.baijiahulian.livecore.viewmodels.PPTVM;
import com.baijiahulian.livecore.viewmodels.QuizVM;
import com.baijiahulian.livecore.viewmodels.ShapeVM;
import com.baijiahulian.livecore.viewmodels.SpeakQueueVM;
import com.baijiahulian.livecore.viewmodels.SurveyVM;
import com.baijiahulian.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiahulian.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiahulian.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiahulian.livecore.viewmodels.impl.LPPPTViewModel;
import com.baijiahulian.livecore.viewmodels.impl.LPShapeViewModel;
import com.baijiahulian.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiahulian.livecore.wrapper.LPPlayer;
import com.baijiahulian.livecore.wrapper.LPRecorder;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.OnPlayerViewListener;
import com.baijiahulian.player.OnTokenInvalidContract;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiayun.log.BJFileLog;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * Acts as its own SDK context error listener through onError(LPError), and as the listener of the
 * bound player view. Every player event therefore passes through here before it reaches
 * mOnPlayerListener.
 */
public class PBRoomImpl implements PBRoom, OnLiveRoomListener, OnPlayerViewListener {

    private final static String TAG = "PBRoomImpl";

    private OnPlayerListener mOnPlayerListener;
    private OnLiveRoomListener mOnLiveRoomListener;
    private BJPlayerView mPlayerView;
    private File playbackDir;
    /**
     * bindPlayerView maps this deploy environment to the partner id it hands to the player view.
     */
    private LPConstants.LPDeployType mDeployType = LPConstants.LPDeployType.Product;
    private LPLaunchListener lpLaunchListener;
    private ChatVM mChatVM;
    private DocListVM mDocListVM;
    private OnlineUserVM mOnlineUsersViewModel;
    private PBDataLoader mDataLoader;
    private SAEngine mSAEngine;
    private LPSDKContext mLPSDKContext;
    /**
     * True only for the two local-file constructors. It selects the task-queue path in enterRoom
     * and the local video path in onTaskQueueFinished.
     */
    private boolean isOffline = false;
    /**
     * Only the online constructor resets this. The first of the room-info and emoji responses
     * flips it after reporting step 1 of 4.
     */
    private boolean hasLaunchStepCallback;
    private LPSDKTaskQueue taskQueue;
    private LPSpeakQueueViewModel mSpeakQueueVM;
    private long roomId;
    private File mCacheDir;
    private Subscription enterRoomSubscription;
    private Observable<PBRoomData> enterRoomObservable;
    private Subscription mediaSubscription;
    private Subscription presenterSubscription;
    /**
     * Holds the last known video-on flag for each user id. onMediaPublish fills it and
     * onPresenterChange reads it to report the new presenter's camera state.
     */
    private Map<String, Boolean> presenterChangeMap;
    /**
     * Stays empty until the speak queue reports a presenter. While it is empty, onMediaPublish
     * treats media events from a teacher-type user as the presenter's.
     */
    private String curPresenterId = "";
    /**
     * getObservableOfVideoStatus creates this subject on its first call. The media and presenter
     * handlers skip emitting while it is null, so status changes before that first call are
     * dropped.
     */
    private PublishSubject<Boolean> publishSubjectOfVideoStatus;
    /**
     * Only the offline constructors set this. enterRoom queues the tasks in array order, and later
     * tasks read earlier results.
     */
    private LPSDKTaskQueue.TaskItem<PBRoomData>[] taskItems;
    /**
     * Passed to the data loader and to the player view in bindPlayerView. Constructors without an
     * encryption argument use 1.
     */
    private int encryptType = 1; // 默认加密
    private List<String> mBackPicHosts;
    private String mDefaultPicHost;

    /**
     * The signal download step sets this online, and ResetVideoPathTask sets it offline. Until
     * then getAudioUrl and getPackageSignalFile return null.
     */
    private PBRoomData mRoomData;
    private OnTokenInvalidContract.onPlaybackTokenInvalidListener onPlaybackTokenInvalidListener;
    /**
     * Only the online pipeline's onNext sets this. Before that, onSeekComplete also records each
     * seek target in videoStartPos.
     */
    private boolean isMockServerInit = false;
    /**
     * Holds a seek made before the signal was ready. enterRoom's onNext replays it when it is
     * above 0. For example, a seek to 90000 during launch is applied as seekTo(90000) right after
     * step 4 of 4 is reported.
     */
    private int videoStartPos = 0;
    /**
     * Constructors that take no session id pass -1 here. The value goes to the room-info request
     * and the token-invalid callback.
     */
    private long sessionId;
    /**
     * Set when the video finishes, so that the next onPlay passes -1 to the engine's seekTo once.
     */
    private boolean isPlayCompleted = false;

    /**
     * Builds an offline room whose first task is a FakeUnzipSignalTask given signalPath directly.
     * Unlike the other offline constructor, it starts no file log.
     */
    @Deprecated
    public PBRoomImpl(Context context, long roomId, LPConstants.LPDeployType deployType, File fileToPlay, String signalPath) {
        innerQuitRoom();
        mDeployType = deployType;
        isOffline = true;
        mSAEngine = new SAEngine();
        SAELogger.setEnable(false);
        // The SDK context wraps the signal engine, so every view model built from it reads the
        // events the engine replays. Errors from the context are routed to onError(LPError).
        mLPSDKContext = new PBSDKContextImpl(context, mSAEngine);
        mLPSDKContext.setErrorListener(this);
        presenterChangeMap = new ConcurrentHashMap<>();
        // The cache root defaults to internal app files. It moves to the app's external pictures
        // directory when external storage is mounted. Signal files live under its baijiacloud
        // subfolder.
        mCacheDir = context.getFilesDir();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // Task order matters. The signal must be in place before PrepareSignalTask reads it, and
        // ResetVideoPathTask takes PrepareSignalTask's PBRoomData result to attach the video path.
        taskItems = (LPSDKTaskQueue.TaskItem<PBRoomData>[]) new LPSDKTaskQueue.TaskItem[]{
                new FakeUnzipSignalTask(signalPath),
                new PrepareSignalTask(mSAEngine, mCacheDir + File.separator + "baijiacloud" + File.separator, roomId),
                new ResetVideoPathTask(fileToPlay.getAbsolutePath())
        };
    }

    /**
     * Offline constructor for a local video file and a packed signal file. The signal file is
     * unzipped into baijiacloud/playback under the cache root before preparation.
     */
    public PBRoomImpl(Context context, long roomId, LPConstants.LPDeployType deployType, String videoFilePath, String signalFilePath) {
        innerQuitRoom();
        mDeployType = deployType;
        isOffline = true;
        mSAEngine = new SAEngine();
        SAELogger.setEnable(false);
        mLPSDKContext = new PBSDKContextImpl(context, mSAEngine);
        mLPSDKContext.setErrorListener(this);
        presenterChangeMap = new ConcurrentHashMap<>();
        mCacheDir = context.getFilesDir();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        BJFileLog.start(context);
        BJFileLog.d(PBRoomImpl.class, TAG, "offline playback videoFilePath=" + videoFilePath + ", signalFilePath=" + signalFilePath);

        // The unzip target baijiacloud/playback sits inside the baijiacloud folder that
        // PrepareSignalTask gets as its base path.
        taskItems = (LPSDKTaskQueue.TaskItem<PBRoomData>[]) new LPSDKTaskQueue.TaskItem[]{
                new UnzipSignalTask(signalFilePath, new File(mCacheDir, "baijiacloud/playback/")),
                new PrepareSignalTask(mSAEngine, mCacheDir + File.separator + "baijiacloud" + File.separator, roomId),
                new ResetVideoPathTask(videoFilePath)
        };
    }

    /**
     * These convenience online constructors default encryption to 1 and the session id to -1, and
     * all of them end in the six-argument constructor.
     */
    public PBRoomImpl(Context context, long roomId, String token, LPConstants.LPDeployType deployType) {
        this(context, roomId, token, deployType, 1);
    }

    public PBRoomImpl(Context context, long roomId, String token, LPConstants.LPDeployType deployType, int isEncrypt) {
        this(context, roomId, -1, token, deployType, isEncrypt);
    }

    public PBRoomImpl(Context context, long roomId, long sessionId, String token, LPConstants.LPDeployType deployType) {
        this(context, roomId, sessionId, token, deployType, 1);
    }

    /**
     * Online constructor. It only builds enterRoomObservable; no request is sent until enterRoom
     * subscribes to it.
     */
    public PBRoomImpl(Context context, final long roomId, final long sessionId, final String token, LPConstants.LPDeployType deployType, int isEncrypt) {
        innerQuitRoom();
        mDeployType = deployType;
        isOffline = false;
        mSAEngine = new SAEngine();
        this.roomId = roomId;
        this.sessionId = sessionId;
        SAELogger.setEnable(false);
        mLPSDKContext = new PBSDKContextImpl(context, mSAEngine);
        mLPSDKContext.setErrorListener(this);
        // The data loader keeps the token, so a refreshed token from the invalid-token callback
        // can replace it before the pipeline is subscribed again.
        mDataLoader = new PBDataLoader(token, isEncrypt);
        mDataLoader.setUaString(PBUtils.getUAString(context));
        presenterChangeMap = new ConcurrentHashMap<>();
        mCacheDir = context.getFilesDir();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        encryptType = isEncrypt;
        // Downloaded signal files go into this directory, and innerQuitRoom deletes it when the
        // room is quit.
        playbackDir = new File(mCacheDir + File.separator + "baijiacloud");
        playbackDir.mkdirs();
        // Created up front so that the final flatMap can run the prepare step on mRoomData after
        // the download.
        final PrepareSignalTask prepareSignalTask = new PrepareSignalTask(mSAEngine, playbackDir + File.separator, roomId);
        hasLaunchStepCallback = false;
        BJFileLog.start(context);
        BJFileLog.d(PBRoomImpl.class, TAG, "roomId=" + roomId + ", sessionId=" + sessionId +
                ", isEncrypt=" + (isEncrypt == 1));
        // View models and the media and presenter subscriptions are created before any data
        // arrives, so they are already subscribed when the engine starts replaying.
        startVM();

        // Both requests run on the io scheduler, and zip waits for one item from each. A failure
        // in either request fails the whole launch through enterRoom's onError.
        enterRoomObservable = Observable.zip(
                mDataLoader
                        .getLoadRoomInfoObservable(String.valueOf(roomId), sessionId, token, deployType.getType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<PBRoomData>() {
                            @Override
                            public void call(PBRoomData pbRoomData) {
                                // Whichever response arrives first reports step 1 of 4; the flag
                                // keeps the other response from repeating it.
                                if (!hasLaunchStepCallback) {
                                    lpLaunchListener.onLaunchSteps(1, 4);
                                    BJFileLog.d(PBRoomImpl.class, TAG, "getRoomInfo success 25%");
                                    hasLaunchStepCallback = true;
                                }
                                // Keeps the CDN fallback list and default host for
                                // getBackupPicHosts and getDefaultPicHost. Without partner config
                                // both stay null.
                                if (null != pbRoomData.partnerConfig) {
                                    mBackPicHosts = pbRoomData.partnerConfig.cdnHostFallbacks;
                                    mDefaultPicHost = pbRoomData.partnerConfig.cdnHostDefault;
                                }
                                // Hands the room data and token to the player presenter with
                                // autoplay off. The video then waits until the signal is prepared,
                                // and enterRoom's onNext decides whether to start it.
                                if (mPlayerView != null && mPlayerView.getPlayerPresenter() != null) {
                                    mPlayerView.setAutoPlay(false);
                                    mPlayerView.setUserOrigin(1);
                                    mPlayerView.getPlayerPresenter().videoItemLoaded(pbRoomData, token);
                                }
                            }
                        }),
                mDataLoader
                        .getEmojiInfoObservable(deployType.getType(), String.valueOf(roomId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<ExpressionBean>() {
                            @Override
                            public void call(ExpressionBean expressionBean) {
                                if (!hasLaunchStepCallback) {
                                    lpLaunchListener.onLaunchSteps(1, 4);
                                    BJFileLog.d(PBRoomImpl.class, TAG, "getEmojiInfo success 25%");
                                    hasLaunchStepCallback = true;
                                }
                            }
                        }),
                new Func2<PBRoomData, ExpressionBean, PBRoomData>() {
                    @Override
                    public PBRoomData call(PBRoomData pbRoomData, ExpressionBean expressionBean) {
                        BJFileLog.d(PBRoomImpl.class, TAG, "getEmojiInfo & getRoomInfo success 50%");
                        // Step 2 of 4 means both responses have arrived.
                        lpLaunchListener.onLaunchSteps(2, 4);
                        // The chat emoji list falls back to an empty list when the room data, the
                        // emoji response or its data is missing.
                        if (pbRoomData != null && expressionBean != null && expressionBean.data != null) {
                            getChatVM().setExpressions(expressionBean.data.expression);
                        } else {
                            getChatVM().setExpressions(new ArrayList<LPExpressionModel>());
                        }
                        return pbRoomData;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<PBRoomData, Observable<File>>() {
                    @Override
                    public Observable<File> call(final PBRoomData pbRoomData) {
                        // Downloads the signal archive named in the room data into playbackDir. An
                        // exception thrown inside this flatMap surfaces in enterRoom's onError.
                        return mDataLoader
                                .getDownloadSignalFileObservable(pbRoomData.signal.all.url, playbackDir)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Action1<File>() {
                                    @Override
                                    public void call(File file) {
                                        BJFileLog.d(PBRoomImpl.class, TAG, "downloadSignalFile success 75%");
                                        lpLaunchListener.onLaunchSteps(3, 4);
                                        // Attaches the downloaded file to the room data and stores
                                        // it in mRoomData, which the next step reads instead of a
                                        // flatMap argument.
                                        pbRoomData.signal.all.localFile = file;
                                        mRoomData = pbRoomData;
                                    }
                                });
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<File, Observable<PBRoomData>>() {
                    @Override
                    public Observable<PBRoomData> call(File file) {
                        // Runs the prepare task on the stored room data. The PBRoomData it emits
                        // is what enterRoom's onNext receives.
                        return prepareSignalTask.getPrepareSignalTaskObserver(mRoomData);
                    }
                });
    }

    /**
     * Starts the launch. An offline room runs the queued tasks and LauncherListenerWrapper reports
     * progress. An online room subscribes to the constructor's pipeline and reports steps 1 to 4
     * of 4.
     */
    @Override
    public void enterRoom(final LPLaunchListener listener) {
        if (isOffline) {
            taskQueue = new LPSDKTaskQueue(new LauncherListenerWrapper(listener));
            for (LPSDKTaskQueue.TaskItem<PBRoomData> item : taskItems) {
                taskQueue.addTaskItem(item);
            }
            taskQueue.start();
        } else {
            enterRoomSubscription = enterRoomObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .onTerminateDetach()
                    .subscribe(new Observer<PBRoomData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            LPError lpError = PBUtils.convertException(e);
                            // For codes 5101 to 5103 inclusive, when a token listener is set, a
                            // new token is requested. On success the loader takes it and enterRoom
                            // subscribes again with the same listener. The launch error below is
                            // reported in every case.
                            if (lpError.getCode() >= 5101 && lpError.getCode() <= 5103 && onPlaybackTokenInvalidListener != null) {
                                onPlaybackTokenInvalidListener.onTokenInvalid(roomId, sessionId, new OnTokenInvalidContract.OnTokenFetchedListener() {
                                    @Override
                                    public void onTokenFetchSuccess(String token) {
                                        mDataLoader.updateToken(token);
                                        enterRoom(listener);
                                    }
                                });
                            }
                            lpLaunchListener.onLaunchError(lpError);
                            BJFileLog.d(PBRoomImpl.class, TAG, "enterRoom onError code=" + lpError.getCode() + ", msg=" + e.getMessage());
                        }

                        @Override
                        public void onNext(PBRoomData pbRoomData) {
                            BJFileLog.d(PBRoomImpl.class, TAG, "unZipSignalFile success 100%");
                            // From here on, onSeekComplete stops recording positions in
                            // videoStartPos.
                            isMockServerInit = true;
                            lpLaunchListener.onLaunchSteps(4, 4);
                            // Playback starts automatically only when no front ad is configured,
                            // meaning neither a start video nor a first start image with a URL.
                            // PBRoomData is passed as the VideoItem these checks take.
                            if (mPlayerView != null && !hasFrontAd(pbRoomData)) {
                                mPlayerView.setAutoPlay(true);
                                mPlayerView.start();
                            }
                            // Replays a seek made before launch finished, so the engine starts
                            // where the video is.
                            if (videoStartPos > 0) {
                                seekTo(videoStartPos);
                            }
                            if (lpLaunchListener != null) {
                                lpLaunchListener.onLaunchSuccess(PBRoomImpl.this);
                            }
                        }
                    });

        }
        // Used by the online callbacks and cleared by innerQuitRoom. The offline path reports
        // through the listener captured by LauncherListenerWrapper instead.
        this.lpLaunchListener = listener;
    }

    @Override
    public void switchRoom(LPLaunchListener listener) {

    }

    @Override
    public void bindPlayerView(BJPlayerView playerView) {
        // A null view is ignored, so any previously bound view stays in place.
        if (playerView == null) return;
        mPlayerView = playerView;
        // The partner id for the player view comes from the deploy type. Beta keeps 1, Test uses
        // 0, and every other type, including the Product default, uses 2.
        int partnerId = 1;
        switch (mDeployType) {
            case Beta:
                break;
            case Test:
                partnerId = 0;
                break;
            default:
                partnerId = 2;
                break;
        }
        // Resets the view before passing it the partner and encryption settings, then routes its
        // callbacks to this room.
        mPlayerView.resetStatus();
        mPlayerView.initPartner(0, partnerId, encryptType);
        mPlayerView.setOnPlayerViewListener(this);
    }

    /**
     * play, pause, seekTo and speedUp act on the signal engine only, not on the video.
     * onSeekComplete and onSpeedUp call seekTo and speedUp so the engine follows the player.
     */
    @Override
    public void play() {
        mSAEngine.start();
    }

    @Override
    public void pause() {
        mSAEngine.pause();
    }

    @Override
    public boolean isPlaying() {
        // Without a bound view, playback is reported as not playing.
        if (mPlayerView == null) {
            return false;
        }
        return mPlayerView.isPlaying();
    }

    @Override
    public void seekTo(int pos) {
        mSAEngine.seekTo(pos);
    }

    @Override
    public void speedUp(float speed) {
        mSAEngine.speedUp(speed);
    }

    @Override
    public String getAudioUrl() {
        // Null until the launch has stored room data.
        if (null == mRoomData) {
            return null;
        }
        return mRoomData.audioUrl;
    }

    @Override
    public String getVideoUrl() {
        if (mPlayerView == null) {
            return null;
        }
        // Returns whatever path the bound view currently holds, or null without a view.
        return mPlayerView.getVideoPath();
    }

    @Override
    public String getPackageSignalFile() {
        // Null unless the room data carries package signal info.
        if (null == mRoomData || null == mRoomData.packageSignal) {
            return null;
        }
        return mRoomData.packageSignal.packageUrl;
    }


    @Override
    public void setOnPlayerListener(OnPlayerListener listener) {
        mOnPlayerListener = listener;
    }

    /**
     * Each call returns a new throttled view of one shared subject, so a subscriber sees only the
     * last status in each 500 ms window. For example, true then false 100 ms apart yields only
     * false.
     */
    @Override
    public Observable<Boolean> getObservableOfVideoStatus() {
        if (publishSubjectOfVideoStatus == null) {
            publishSubjectOfVideoStatus = PublishSubject.create();
        }
        return publishSubjectOfVideoStatus
                .throttleLast(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Forwards the presenter-only message flag to the engine's message retrieval mode.
     */
    @Override
    public void setMessageModeTAOnly(boolean onlyPresenter) {
        if (mSAEngine != null) {
            mSAEngine.setMessageRetrieveModeTAOnly(onlyPresenter);
        }
    }

    /**
     * Merges media publish and republish events. Each event first records the user's video flag in
     * presenterChangeMap, even if the filter then drops it, so onPresenterChange can look it up
     * later.
     */
    private void onMediaPublish() {
        mediaSubscription = mLPSDKContext.getMediaVM()
                .getMediaPublishSubject()
                .mergeWith(mLPSDKContext.getMediaVM()
                        .getMediaRepublishSubject())
                .map(new Func1<LPMediaModel, LPMediaModel>() {
                    @Override
                    public LPMediaModel call(LPMediaModel lpMediaModel) {
                        presenterChangeMap.put(lpMediaModel.getUser().getUserId(), lpMediaModel.videoOn);
                        return lpMediaModel;
                    }
                })
                .filter(new Func1<LPMediaModel, Boolean>() {
                    @Override
                    public Boolean call(LPMediaModel lpMediaModel) {
                        return (TextUtils.isEmpty(curPresenterId) && lpMediaModel.getUser().getType() == LPConstants.LPUserType.Teacher)
                                || curPresenterId.equals(lpMediaModel.getUser().getUserId());
                    }
                })
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LPErrorPrintSubscriber<LPMediaModel>() {
                    @Override
                    public void call(LPMediaModel lpMediaModel) {
                        if (publishSubjectOfVideoStatus != null) {
                            publishSubjectOfVideoStatus.onNext(lpMediaModel.videoOn);
                        }
                    }
                });

    }

    /**
     * Every presenter switch updates curPresenterId, but a status is emitted only if that user's
     * video flag is already recorded. A presenter with no media event yet is reported later,
     * through onMediaPublish.
     */
    private void onPresenterChange() {
        presenterSubscription = getSpeakQueueVM().getObservableOfPresenterChange()
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        curPresenterId = s;
                        return presenterChangeMap.containsKey(s);
                    }
                })
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LPErrorPrintSubscriber<String>() {
                    @Override
                    public void call(String s) {
                        if (publishSubjectOfVideoStatus != null) {
                            // Looks up the flag by curPresenterId, the most recent id seen by the
                            // filter, rather than by the emitted s.
                            publishSubjectOfVideoStatus.onNext(presenterChangeMap.get(curPresenterId));
                        }
                    }
                });
    }

    @Override
    public void setOnLiveRoomListener(OnLiveRoomListener listener) {
        mOnLiveRoomListener = listener;
    }

    /**
     * Recording and the live player wrapper are not offered in playback, so both getters throw
     * UnsupportedOperationException.
     */
    @Override
    public LPRecorder getRecorder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LPPlayer getPlayer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IUserModel getCurrentUser() {
        return mLPSDKContext.getCurrentUser();
    }

    @Override
    public IUserModel getTeacherUser() {
        return mLPSDKContext.getTeacherUser();
    }

    /**
     * From here on, the live-only role, state and identity queries answer playback with fixed
     * values: false, 0 or null.
     */
    @Override
    public boolean isTeacherOrAssistant() {
        return false;
    }

    @Override
    public boolean isLiveRoom() {
        return false;
    }

    @Override
    public LPConstants.LPMediaType getRoomMediaType() {
        return null;
    }

    @Override
    public boolean isGroupTeacherOrAssistant() {
        return false;
    }

    @Override
    public boolean isQuit() {
        return false;
    }

    @Override
    public boolean isClassStarted() {
        return false;
    }

    @Override
    public long getRoomId() {
        return 0;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public LPConstants.LPRoomType getRoomType() {
        return null;
    }

    @Override
    public String getRoomTitle() {
        return null;
    }

    @Override
    public LPLoginModel getJSInfoMS() {
        return null;
    }

    @Override
    public LPResRoomLoginModel getJSInfoRS() {
        return null;
    }

    @Override
    public IUserModel getPresenterUser() {
        return null;
    }

    @Override
    public ReplaySubject<String> getObservableOfJSNotifier() {
        return null;
    }

    @Override
    public LivePlayer getLivePlayer() {
        return null;
    }

    @Override
    public SpeakQueueVM getSpeakQueueVM() {
        // Created and started on first use. getOnlineUserVM and onPresenterChange both go through
        // here, so they share one speak queue model.
        if (mSpeakQueueVM == null) {
            mSpeakQueueVM = new LPSpeakQueueViewModel(mLPSDKContext, mLPSDKContext.getMediaVM());
            mSpeakQueueVM.start();
        }
        return mSpeakQueueVM;

    }

    @Override
    public ChatVM getChatVM() {
        // Built once. The launch fills its emoji list, in the zip step online and after the task
        // queue completes offline.
        if (mChatVM == null) {
            mChatVM = new LPChatViewModel(mLPSDKContext);
        }
        return mChatVM;
    }

    @Override
    public DocListVM getDocListVM() {
        if (mDocListVM == null) {
            mDocListVM = new LPDocListViewModel(mLPSDKContext);
        }
        return mDocListVM;
    }

    @Override
    public OnlineUserVM getOnlineUserVM() {
        // Depends on the global view model and the shared speak queue model, and creates the speak
        // queue model if needed.
        if (mOnlineUsersViewModel == null) {
            mOnlineUsersViewModel = new LPOnlineUsersViewModel(mLPSDKContext,
                    mLPSDKContext.getGlobalVM(), getSpeakQueueVM());
        }
        return mOnlineUsersViewModel;
    }

    @Override
    public QuizVM getQuizVM() {
        return null;
    }

    @Override
    public SurveyVM getSurveyVM() {
        return null;
    }

    @Override
    public LPNotificationManager getNotificationManager() {
        return mLPSDKContext.getNotificationManager();
    }

    @Override
    public PPTVM newPPTVM(PPTVM.LPPPTFragmentInterface pptFragmentInterface) {
        // Each call returns a new PPT model tied to the shared document list model. newShapeVM
        // builds its shape model the same way.
        return new LPPPTViewModel(pptFragmentInterface, mLPSDKContext, getDocListVM());
    }

    @Override
    public ShapeVM newShapeVM(ShapeVM.LPShapeReceiverListener whiteBoardInterface) {
        return new LPShapeViewModel(mLPSDKContext, getDocListVM(), whiteBoardInterface);
    }

    /**
     * Full teardown. Internal cleanup runs first, then the player view is destroyed and released,
     * the token listener is dropped, and the init flag and remembered seek are reset.
     */
    @Override
    public void quitRoom() {
        innerQuitRoom();
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
            mPlayerView = null;
        }
        if (onPlaybackTokenInvalidListener != null) {
            onPlaybackTokenInvalidListener = null;
        }
        isMockServerInit = false;
        videoStartPos = 0;
    }

    /**
     * Cleanup shared by quitRoom and the start of each constructor. The task queue stops first.
     * Only the online constructor sets playbackDir, so only downloaded signal files are deleted,
     * and a failed delete is printed and ignored.
     */
    private void innerQuitRoom() {
        if (taskQueue != null) {
            taskQueue.stop();
        }
        try {
            if (playbackDir != null) {
                PBUtils.deleteFile(playbackDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mChatVM != null) mChatVM.destroy();
        if (mDocListVM != null) mDocListVM.destroy();
        if (mOnlineUsersViewModel != null) mOnlineUsersViewModel.destroy();
        // The context and engine are destroyed after the view models built on them.
        if (mLPSDKContext != null) mLPSDKContext.onDestroy();
        if (mSAEngine != null) mSAEngine.destroy();
        if (lpLaunchListener != null) {
            lpLaunchListener = null;
        }
        if (mOnPlayerListener != null) {
            mOnPlayerListener = null;
        }
        // Unsubscribing the launch, media and presenter streams stops their callbacks into this
        // room after teardown.
        LPRxUtils.unSubscribe(enterRoomSubscription);
        LPRxUtils.unSubscribe(mediaSubscription);
        LPRxUtils.unSubscribe(presenterSubscription);
    }

    /**
     * The gift, call service and user in/out streams are pass-through views of the context's room
     * server and global view model, with each model exposed as its interface type.
     */
    @Override
    public Observable<IGiftModel> getObservableOfGift() {
        return mLPSDKContext.getRoomServer()
                .getObservableOfGiftReceive()
                .map(new Func1<LPResRoomGiftReceiveModel, IGiftModel>() {
                    @Override
                    public IGiftModel call(LPResRoomGiftReceiveModel lpResRoomGiftReceiveModel) {
                        return lpResRoomGiftReceiveModel;
                    }
                });
    }

    @Override
    public Observable<IFreeCallResultModel> requestFreeCall() {
        return mLPSDKContext.getRoomServer()
                .getObservableOfCallService()
                .map(new Func1<LPResRoomCodeOnlyModel, IFreeCallResultModel>() {
                    @Override
                    public IFreeCallResultModel call(LPResRoomCodeOnlyModel lpResRoomCodeOnlyModel) {
                        return lpResRoomCodeOnlyModel;
                    }
                });
    }

    @Override
    public Observable<IUserInModel> getObservableOfUserIn() {
        return mLPSDKContext.getGlobalVM()
                .getPublishSubjectUserIn()
                .map(new Func1<LPResRoomUserInModel, IUserInModel>() {
                    @Override
                    public IUserInModel call(LPResRoomUserInModel lpResRoomUserInModel) {
                        return lpResRoomUserInModel;
                    }
                });
    }

    @Override
    public Observable<String> getObservableOfUserOut() {
        return mLPSDKContext.getGlobalVM()
                .getPublishSubjectUserOut()
                .map(new Func1<LPResRoomUserOutModel, String>() {
                    @Override
                    public String call(LPResRoomUserOutModel lpResRoomUserOutModel) {
                        return lpResRoomUserOutModel.userId;
                    }
                });
    }

    @Override
    public Observable<Integer> getObservableOfUserNumberChange() {
        return mLPSDKContext.getGlobalVM().getPublishSubjectUserCount();
    }

    @Override
    public Observable<Void> getObservableOfClassSwitch() {
        return mLPSDKContext.getGlobalVM()
                .getPublishSubjectClassSwitch();
    }

    /**
     * Class start and end events are reduced to Void, so subscribers learn only that the event
     * happened.
     */
    @Override
    public Observable<Void> getObservableOfClassStart() {
        return mLPSDKContext.getRoomServer()
                .getObservableOfClassStart()
                .map(new Func1<LPResRoomClassStartModel, Void>() {
                    @Override
                    public Void call(LPResRoomClassStartModel lpResRoomClassStartModel) {
                        return null;
                    }
                });
    }

    @Override
    public Observable<Void> getObservableOfClassEnd() {
        return mLPSDKContext.getRoomServer()
                .getObservableOfClassEnd()
                .map(new Func1<LPResRoomClassEndModel, Void>() {
                    @Override
                    public Void call(LPResRoomClassEndModel lpResRoomClassEndModel) {
                        return null;
                    }
                });
    }

    @Override
    public Observable<LPResRoomDebugModel> getObservableOfDebug() {
        return null;
    }

    @Override
    public Observable<ILoginConflictModel> getObservableOfLoginConflict() {
        return mLPSDKContext.getRoomServer()
                .getObservableOfLoginConfict()
                .doOnNext(new Action1<LPResRoomLoginConflictModel>() {
                    @Override
                    public void call(LPResRoomLoginConflictModel lpResRoomLoginConflictModel) {

                    }
                })
                .map(new Func1<LPResRoomLoginConflictModel, ILoginConflictModel>() {
                    @Override
                    public ILoginConflictModel call(LPResRoomLoginConflictModel lpResRoomLoginConflictModel) {
                        return lpResRoomLoginConflictModel;
                    }
                });
    }

    @Override
    public Observable<Boolean> getObservableOfCloudRecordStatus() {
        return mLPSDKContext.getGlobalVM().getObservableOfCloudRecordStatus();
    }

    @Override
    public Observable<Boolean> getObservableOfForbidAllChatStatus() {
        return mLPSDKContext.getGlobalVM().getObservableOfForbidAllChatStatus();
    }

    @Override
    public Observable<Boolean> getObservableOfForbidAllAudioStatus() {
        return null;
    }

    @Override
    public Observable<Boolean> getObservableOfForbidRaiseHand() {
        return null;
    }

    @Override
    public Observable<IAnnouncementModel> getObservableOfAnnouncementChange() {
        // A notice with the same content and link as the one before it is dropped. Two identical
        // notices in a row yield one emission, while a change in either field emits again.
        return mLPSDKContext.getRoomServer().getObservableOfNoticeChange()
                .distinctUntilChanged(new Func2<LPResRoomNoticeModel, LPResRoomNoticeModel, Boolean>() {
                    @Override
                    public Boolean call(LPResRoomNoticeModel lpResRoomNoticeModel, LPResRoomNoticeModel lpResRoomNoticeModel2) {
                        return lpResRoomNoticeModel.getContent().equals(lpResRoomNoticeModel2.getContent())
                                && lpResRoomNoticeModel.getLink().equals(lpResRoomNoticeModel2.getLink());
                    }
                })
                .map(new Func1<LPResRoomNoticeModel, IAnnouncementModel>() {
                    @Override
                    public IAnnouncementModel call(LPResRoomNoticeModel lpResRoomNoticeModel) {
                        return lpResRoomNoticeModel;
                    }
                });
    }

    @Override
    public Observable<LPAnswerSheetModel> getObservableOfAnswerSheetStart() {
        return null;
    }

    @Override
    public Observable<Boolean> getObservableOfAnswerSheetEnd() {
        return null;
    }

    @Override
    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return null;
    }

    @Override
    public Observable<Boolean> getObservableOfShareDesktop() {
        return null;
    }

    /**
     * Forbid-chat events for users and the self-forbid flag are delivered on the main thread,
     * unlike the other pass-through streams in this room.
     */
    @Override
    public Observable<IForbidChatModel> getObservableOfForbidChat() {
        return mLPSDKContext.getGlobalVM()
                .getPublishSubjectForbidChatUser()
                .map(new Func1<LPRoomForbidChatModel, IForbidChatModel>() {
                    @Override
                    public IForbidChatModel call(LPRoomForbidChatModel lpRoomForbidChatModel) {
                        return lpRoomForbidChatModel;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> getObservableOfIsSelfChatForbid() {
        return mLPSDKContext.getGlobalVM()
                .getPublishSubjectForbidChatSelf()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LPKVModel> getObservableOfBroadcast() {
        return mLPSDKContext.getGlobalVM().getPublishSubjectForBroadcastRev();
    }

    @Override
    public Observable<LPInteractionAwardModel> getObservableOfAward() {
        return null;
    }

    @Override
    public Observable<LPKVModel> getObservableOfBroadcastCache() {
        return null;
    }

    @Override
    public Observable<Void> getObservableOfReconnected() {
        return null;
    }

    @Override
    public boolean isPlayBackOffline() {
        return isOffline;
    }

    /**
     * Reads pptFiles from mRoomData, so it needs the launch to have stored room data first.
     */
    @Override
    public HashMap<String, String> tryLocalPPTFile() {
        return mRoomData.pptFiles;
    }

    @Override
    public boolean getAutoOpenCameraStatus() {
        return false;
    }

    @Override
    public boolean getCloudRecordStatus() {
        return false;
    }

    @Override
    public boolean getForbidAllAudioStatus() {
        return false;
    }

    @Override
    public boolean getForbidRaiseHandStatus() {
        return false;
    }

    @Override
    public boolean getForbidStatus() {
        return false;
    }

    @Override
    public int getAutoStartCloudRecordStatus() {
        return 0;
    }

    @Override
    public Observable<Boolean> getObservableOfPlayMedia() {
        return mLPSDKContext.getGlobalVM().getObservableOfPlayMedia();
    }

    /**
     * These host values come only from the partner config in the online room-info response, so
     * they stay null offline.
     */
    @Override
    public List<String> getBackupPicHosts() {
        return mBackPicHosts;
    }

    @Override
    public String getDefaultPicHost() {
        return mDefaultPicHost;
    }

    @Override
    public PublishSubject<String> getPublishSubjectOfDebugVideo() {
        return null;
    }

    @Override
    @Deprecated
    public String getVideoTokenWhenInvalid() {
        return "";
    }

    @Override
    public String getAnimPPTToken() {
        return null;
    }

    @Override
    public void requestAward(String id, HashMap<String, Integer> map) {

    }

    @Nullable
    @Override
    public LPError requestBroadcastCache(String key) {
        return null;
    }

    @Nullable
    @Override
    public LPError sendBroadcast(String key, Object value, boolean cache) {
        return null;
    }

    @Override
    public void requestForbidAllChat(boolean forbid) {

    }

    @Override
    public void requestForbidAllAudio(boolean forbid) {

    }

    @Override
    public void requestForbidRaiseHand(boolean forbid) {

    }

    @Override
    public void changeRoomAnnouncement(String content, String link) {

    }

    @Override
    public void requestClassStart() {

    }

    @Override
    public void requestClassEnd() {

    }

    @Override
    public void requestCloudRecord(boolean start) {

    }

    @Override
    public Observable<LPCheckRecordStatusModel> requestIsCloudRecordAllowed() {
        return null;
    }

    @Override
    public void sendSpeakInvite(int action) {

    }

    @Override
    public void sendGift(float diamond, int giftId) {

    }

    @Override
    public void sendJSCommonRoomRequest(String action) {

    }

    @Override
    public void forbidChat(IUserModel user, long time) {

    }

    @Override
    public void setOnRollCallListener(OnPhoneRollCallListener listener) {

    }

    @Override
    public boolean submitAnswerSheet(List<String> list) {
        return false;
    }

    /**
     * Errors from the SDK context go to the room listener when one is set, and are otherwise
     * dropped.
     */
    @Override
    public void onError(LPError error) {
        if (mOnLiveRoomListener != null) {
            mOnLiveRoomListener.onError(error);
        }
    }

    @Override
    public void onVideoInfoInitialized(BJPlayerView bjPlayerView, HttpException e) {

    }

    @Override
    public void onPause(BJPlayerView bjPlayerView) {
        // The engine pauses together with the video, so signal events stop while the player is
        // paused.
        mSAEngine.pause();
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onPause(bjPlayerView);
        }
    }

    @Override
    public void onPlay(BJPlayerView bjPlayerView) {
        // After a completed video, the first play passes -1 to the engine's seekTo once and clears
        // the flag before the listener is notified.
        if (isPlayCompleted) {
            mSAEngine.seekTo(-1);
            isPlayCompleted = false;
        }
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onPlay(bjPlayerView);
        }
    }

    @Override
    public void onCaton(BJPlayerView bjPlayerView) {

    }

    @Override
    public void onError(BJPlayerView bjPlayerView, int i) {
        // A player error also pauses the engine, so events stop with the video.
        mSAEngine.pause();
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onError(bjPlayerView, i);
        }
    }

    @Override
    public void onUpdatePosition(BJPlayerView bjPlayerView, int i) {
        // Feeds each position tick from the player to the engine, keeping the replayed events in
        // step with the video.
        mSAEngine.updatePosition(i);
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onUpdatePosition(bjPlayerView, i);
        }
    }

    @Override
    public void onSeekComplete(BJPlayerView bjPlayerView, int i) {
        // Before the online launch completes, the position is also kept in videoStartPos for
        // enterRoom's onNext. The engine seek is issued in both cases.
        if (!isMockServerInit) {
            videoStartPos = i;
        }
        seekTo(i);
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onSeekComplete(bjPlayerView, i);
        }
    }

    @Override
    public void onSpeedUp(BJPlayerView bjPlayerView, float v) {
        // The engine follows the player's new speed before the listener is told.
        speedUp(v);
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onSpeedUp(bjPlayerView, v);
        }
    }

    @Override
    public void onVideoDefinition(BJPlayerView bjPlayerView, int i) {
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onVideoDefinition(bjPlayerView, i);
        }
    }

    @Override
    public void onPlayCompleted(BJPlayerView bjPlayerView, VideoItem videoItem, SectionItem sectionItem) {
        // Completion pauses the engine and sets isPlayCompleted, which the next onPlay consumes.
        mSAEngine.pause();
        isPlayCompleted = true;
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onPlayCompleted(bjPlayerView, videoItem, sectionItem);
        }
    }

    @Override
    public void onVideoPrepared(BJPlayerView bjPlayerView) {
        // The view's own onVideoInfoInitialized callback is ignored, so this is where the listener
        // gets video info, with the player's duration and no error, just before the prepared
        // callback.
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onVideoInfoInitialized(bjPlayerView, bjPlayerView.getDuration(), null);
        }
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onVideoPrepared(bjPlayerView);
        }
    }

    /**
     * Turns task queue callbacks into launch listener calls for the offline path, counting steps
     * itself.
     */
    private class LauncherListenerWrapper implements LPSDKTaskQueue.LPTaskQueueListener {

        /**
         * Starts at 0, becomes 1 when the queue starts, then is reported and incremented after
         * each successful task. With three queued tasks, the listener sees 1/3, 2/3 and 3/3.
         */
        int step = 0;
        LPLaunchListener mListener;

        private LauncherListenerWrapper(LPLaunchListener listener) {
            mListener = listener;
        }

        @Override
        public void onTaskQueueShouldStart(LPSDKTaskQueue taskQueue) {
            // View models and subscriptions are created when the queue starts, before any task
            // runs.
            startVM();
            step++;
        }

        /**
         * A failed task is reported as a launch error, and returning true pauses the queue.
         * Otherwise progress is reported and the queue continues.
         */
        @Override
        public boolean areYouNeedPauseTheTaskQueue(LPSDKTaskQueue taskQueue, LPSDKTaskQueue.TaskItem previousReturn) {
            if (previousReturn.getError() != null && mListener != null) {
                mListener.onLaunchError(previousReturn.getError());
            } else if (mListener != null) {
                mListener.onLaunchSteps(step, taskQueue.getTaskCount());
                step++;
                BJFileLog.d(PBRoomImpl.class, TAG, "enterRoom local step="
                        + step + "/count=" + taskQueue.getTaskCount());
            }

            return previousReturn.getError() != null;
        }

        @Override
        public void onTaskQueueFinished(LPSDKTaskQueue taskQueue) {
            // Only a completed queue hands the video to the player and reports success; any other
            // final state reports nothing here.
            if (taskQueue.getState() == LPSDKTaskQueue.TaskQueueState.Completed) {
                if (mPlayerView != null && mPlayerView.getPlayerPresenter() != null) {
                    mPlayerView.setUserOrigin(1);
                    if (isOffline) {
                        // Plays the local path that ResetVideoPathTask stored in mRoomData.
                        mPlayerView.setVideoPath(mRoomData.offlineVideoPath);
                        mPlayerView.playVideo(false);
                        String videoFilePath = mRoomData.offlineVideoPath;
                        BJFileLog.d(PBRoomImpl.class, TAG, "enterRoom success offlineVideoPath=" + videoFilePath);
                    } else {
                        mPlayerView.getPlayerPresenter().videoItemLoaded(mRoomData);
                    }
                }
                // The offline emoji list is read from the local signal files, since this path
                // makes no emoji request.
                if (mRoomData != null && isOffline) {
                    getChatVM().setExpressions(processExpressions(mRoomData));
                }
                if (mListener != null) {
                    mListener.onLaunchSuccess(PBRoomImpl.this);
                }
            }
        }
    }


    /**
     * Parses the emoji JSON referenced by the signal into models with Gson. A missing expression
     * entry or an empty file yields an empty list.
     */
    private List<LPExpressionModel> processExpressions(PBRoomData roomData) {
        List<LPExpressionModel> expressions = new ArrayList<>();
        if (roomData.signal.expression == null) {
            return expressions;
        }
        String json = getJsonFileAsString(roomData.signal.expression.localFile);
        if (!TextUtils.isEmpty(json)) {
            expressions = new Gson().fromJson(json, ExpressionBean.class).data.expression;
            if (isOffline) {
                String expressionDirFile = roomData.signal.expressionDir.localFile + File.separator;
                for (LPExpressionModel expression : expressions) {
                    // 路径格式为 file:///.../key + 原扩展名
                    String oldUrl = expression.url;
                    // A length above 3 ensures the four-character suffix exists; shorter URLs are
                    // left unchanged.
                    if (oldUrl.length() > 3) {
                        String imgPostFix = oldUrl.substring(oldUrl.length() - 4);
                        expression.url = "file:" + File.separator + File.separator + expressionDirFile + expression.key + imgPostFix;
                    }
                }
            }
        }
        return expressions;
    }

    /**
     * Concatenates the file's lines without line separators. A null file returns "", and a missing
     * file prints the error and returns the empty builder.
     */
    private String getJsonFileAsString(File jsonFile) {
        if (jsonFile == null) {
            return "";
        }
        StringBuilder sbJson = new StringBuilder();
        Scanner scanner = null;
        try {
            scanner = new Scanner(jsonFile, "utf-8");
            while (scanner.hasNextLine()) {
                sbJson.append(scanner.nextLine());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }
        return sbJson.toString();
    }

    private boolean hasFrontAd(VideoItem item) {
        // A front ad counts when the item has a start video, or a first start ad entry with a
        // non-empty image URL.
        return !TextUtils.isEmpty(item.startVideo) || hasFrontAdImage(item);
    }

    private boolean hasFrontAdImage(VideoItem item) {
        return item != null && item.ad != null && item.ad.start != null
                && item.ad.start.length != 0 && item.ad.start[0] != null
                && !TextUtils.isEmpty(item.ad.start[0].imageUrl);
    }

    /**
     * Last offline task. It takes PrepareSignalTask's PBRoomData, sets the local video path on it,
     * stores it in mRoomData for onTaskQueueFinished and passes it on as its own result.
     */
    private class ResetVideoPathTask extends LPSDKTaskQueue.TaskItem<PBRoomData> {

        private ResetVideoPathTask(String filePath) {
            super(null);
            mVideoFilePath = filePath;
        }

        private String mVideoFilePath;

        @Override
        public void run() {
            LPSDKTaskQueue.TaskItem previousTaskItem = getPreviousTaskItem();
            // The cast relies on the previous task producing PBRoomData, which the task order set
            // in the constructors guarantees.
            final PBRoomData roomData = (PBRoomData) previousTaskItem.getResult();
            roomData.offlineVideoPath = mVideoFilePath;
            mRoomData = roomData;
            setResult(roomData);
        }
    }

    /**
     * Dereferences mPlayerView, so bindPlayerView must be called first. The view's own token
     * listener is cleared, and enterRoom's error handling drives the token refresh.
     */
    @Override
    public void setOnPlaybackTokenInvalidListener(OnTokenInvalidContract.onPlaybackTokenInvalidListener listener) {
        this.onPlaybackTokenInvalidListener = listener;
        mPlayerView.setOnTokenInvalidListener(null);
    }

    /**
     * Doc list and chat models are created first, then the online user model, which also creates
     * the speak queue model that onPresenterChange subscribes to.
     */
    private void startVM() {
        getDocListVM();
        getChatVM();
        getOnlineUserVM();
        onMediaPublish();
        onPresenterChange();
    }
}
