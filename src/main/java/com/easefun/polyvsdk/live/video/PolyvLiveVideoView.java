/*
 * Plays a channel's live stream in an ijkplayer-backed view and handles the work around it:
 * channel loading, retries, buffering watchdogs, QoS and view-time reporting, an optional floating
 * layout beside a PPT view, touch gestures, volume and brightness. A play request is saved as a
 * ChannleRequestModel and run as a LivePlayThread on a single-thread executor. That thread
 * releases the player, resets state, fetches channel, restriction and live-status data with
 * retries in loadChannelAndPlay, picks currentUrl, and then either hands off to the auxiliary view
 * for an advert or calls startPlaybackWithState. The live stream uses the live* listener set
 * (retry on error, 5 s buffering watchdog, reporting), while waiting media and plain URIs use the
 * other set; playState records which path start() should follow. Player URIs and the buffering and
 * no-stream indicators are changed through mainHandler posts because loading and timers run off
 * the main thread.
 */
package com.easefun.polyvsdk.live.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.live.LiveQosReporter;
import com.easefun.polyvsdk.live.PolyvLivePlayerScreenSize;
import com.easefun.polyvsdk.live.PolyvLiveSDKClient;
import com.easefun.polyvsdk.live.PolyvLiveSDKUtil;
import com.easefun.polyvsdk.live.chat.IPolyvLiveInnerPPTView;
import com.easefun.polyvsdk.live.chat.IPolyvLivePPTView;
import com.easefun.polyvsdk.live.chat.PolyvLiveSurfaceView;
import com.easefun.polyvsdk.live.chat.PolyvLiveTextureView;
import com.easefun.polyvsdk.live.util.UserAgentProvider;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveDefinitionVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播视频信息显示
 */
public class PolyvLiveVideoView extends BaseLiveVideoView implements IPolyvLiveVideoView {

    private static final String TAG = PolyvLiveVideoView.class.getSimpleName();
    /**
     * Connect and read timeout (10 s) for the two channel JSON fetches; the restriction and
     * live-status fetches pass their own 8 s and 6 s values.
     */
    private static final int DEFAULT_TIMEOUT_MS = 10000;

    private Context context = null;
    /**
     * A single worker thread, so LivePlayThread and RestartLivePlayThread runs queue behind one
     * another and two channel loads never overlap; destroy shuts it down and sets it to null.
     */
    private ExecutorService executor = null;

    private PolyvLiveAuxiliaryVideoView auxiliaryVideoView = null;// 辅助视频视图
    private PolyvLiveMediaController mediaController = null;// 用户视图
    private IPolyvLivePPTView pptView;//ppt视图
    private IPolyvLiveInnerPPTView innerPptView;
    private View playerBufferingView = null;// 播放器缓冲视图
    private View noStreamView = null;// 直播无流(未直播)视图
    private boolean openAd = false;// 是否开启视频广告
    private boolean openPreload = false;// 是否开启预加载提醒
    /**
     * Reminder type handed to the auxiliary view together with openPreload; the one-argument
     * setOpenPreload stores 1.
     */
    private int preloadRemindType = 0;// 提醒类型
    private boolean openMarquee;//是否开启跑马灯
    private PolyvMarqueeView marqueeView;//支持跑马灯的容器
    private PolyvMarqueeItem marqueeItem;//跑马灯项，与marqueeView一一对应
    /**
     * Filled by setPPTMode with copies of the marquee items it removes. The next live start in
     * startPlaybackWithState re-adds them instead of marqueeItem and then sets this back to null.
     */
    private Set<PolyvMarqueeItem> pendingMarqueeItems; // 等待添加的跑马灯

    /**
     * IDLE until a load. resetPlayState sets LIVE_PLAY and setVideoURIInternal sets URI_PLAY, and
     * startPlayback reloads the live URL on a restarting start only while in LIVE_PLAY.
     */
    private PlayState playState = PlayState.IDLE;// 播放状态
    /**
     * Set by startPlaybackWithState and read by both prepared listeners to decide whether playback
     * begins as soon as the player is prepared, so false prepares the stream without starting it.
     */
    private boolean needResume = true;
    /**
     * True between buffering-start and buffering-end info events; while true, isPlayState(false)
     * returns false and the view-log timer does not count watch time.
     */
    private boolean buffering = false;
    /**
     * Stamped on every startPlaybackWithState; the first live prepare of a request reports the
     * current time minus this value as the loading time.
     */
    private long startTime = 0;
    /**
     * Milliseconds spent on the channel-info attempts only, handed to the auxiliary view along
     * with the channel data.
     */
    private int loadDuration = 0;
    /**
     * Cleared by resetPlayState, so loading time is reported once per play request rather than
     * once per retry or reconnect.
     */
    private boolean firstPlayReported = false;
    /**
     * Set by liveSeekListener and consumed by the next buffering end, which then skips its buffer
     * report.
     */
    private boolean seekCompleted = false;
    private long bufferStartTime = 0;
    /**
     * Seconds counted by the view-log timer: stayTime on every tick, watchTime only while playing
     * and not buffering; resetPlayState sets both to 0 for each play request.
     */
    private int watchTime = 0;// 观看时间
    private int stayTime = 0;// 停留时间
    private int bufferPercent = 0;//缓冲百分比
    private Timer viewLogTimer = null;//视图日志定时器
    /**
     * Seconds of watch time between view-log sends; each load replaces it with the channel's
     * value.
     */
    private int reportFreq = 6;//上报间隔
    /**
     * True when the live-status reply says the channel is not streaming, or when no reply arrived
     * at all. It selects the no-stream view and makes liveErrorListener ignore errors that come
     * before a prepare.
     */
    private boolean notLiveStream = false;//是否是非直播流

    /**
     * Started on each live buffering start and cancelled at buffering end; if the countdown
     * finishes first, the controller's onLongBuffering is called.
     */
    private CountDownHelper longBufferTimer;//长缓冲定时器，用于显示长时间loading

    /**
     * Timer and task for the 5 s buffering watchdog in liveInfoListener. A new buffering start
     * cancels the old task before scheduling another, and release cancels both.
     */
    private Timer bufferingTimer = null;
    private TimerTask bufferingTimerTask = null;

    /**
     * Retry scheduling shared by both error handlers. There is at most one pending retry task,
     * retryCount counts the retries used since the last reset, and errorReported limits the QoS
     * error report to one per play request.
     */
    private Timer errorTimer = null;
    private TimerTask errorTimerTask = null;
    private int retryCount = 0;
    /**
     * With maxRetry 4, errors one to four each schedule a retry (retryCount becomes 1 to 4) and
     * the fifth reports LIVE_PLAY_ERROR. A successful live prepare sets retryCount back to 0.
     */
    private int maxRetry = 4;
    private boolean errorReported = false;


    /**
     * pause, resume and destroy reach the PPT view only when this is true, as passed to
     * setPPTLiveDrawView.
     */
    private boolean pptPauseWithVideo;//ppt是否跟随视频暂停
    /**
     * Set by resumePPTView (on prepare or at buffering end) and cleared by startPPTMeasure; while
     * it is false, each measure pass records the initial size instead of being counted.
     */
    private boolean pptResumed;
    private String viewLogParam1 = "";
    private String viewLogParam2 = "";
    private String viewLogParam4 = "";
    private String viewLogParam5 = "";
    /**
     * A new id for each LivePlayThread run, also given to the user-agent provider and the
     * auxiliary view; it tags QoS reports and view logs.
     */
    private String playId = "";
    /**
     * Assigned only after loadChannelAndPlay succeeds in LivePlayThread and cleared by
     * resetPlayState, so an empty userId tells networkReceiver that no load of the current request
     * has succeeded.
     */
    private String userId = "";
    private String channelId = "";
    private PolyvLiveBitrateVO bitrateVO;
    private boolean playHls = false;

    private boolean pptMode = false;
    /**
     * Render size recorded before the first PPT resume, compared with later measures in
     * startPPTMeasure.
     */
    private int initialWidth;
    private int initialHeight;
    private int measureCount;
    /**
     * Created once by setPPTMode and kept registered; it records the surface size that lets
     * lockCanvas be limited to that rectangle.
     */
    private IRenderView.IRenderCallback renderCallback;
    private boolean pptClearOnDestroy;
    /**
     * Saved margins of the parent container. portrait* hold the portrait position across
     * rotations, and layoutChange* hold the position from before a top-right move, with -1 meaning
     * nothing is saved.
     */
    private int portraitLeft = 0;
    private int portraitTop = 0;
    private int layoutChangeLeft = -1;
    private int layoutChangeTop = -1;
    /**
     * Width reported by the PPT view along with forwarded touches; onScroll uses it as the gesture
     * width in PPT mode when the PPT view cannot move.
     */
    private int viewWidth = 0;
    private int surfaceWidth = 0;
    private int surfaceHeight = 0;
    /**
     * True when the current event arrived through onPPTLiveTranTouchEvent rather than through this
     * view's own onTouchEvent.
     */
    private boolean touchFromPpt = false;

    private boolean waitingImageMode = false;// 等待图片观看模式
    private boolean waitingNoImage = false;// 等待无图片模式
    private boolean notLivePlayback = false;//是否是直播回放
    private boolean openNotLivePlayback = false;//是否开启请求并开始非直播回放
    private boolean openWait = false;//是否开启请求并开始等待
    /**
     * URL the next start will use: the built live URL, a definition URL chosen through
     * changeBitRate, or the waiting media URL. networkReceiver also reports it as the data source.
     */
    private String currentUrl = "";
    private PolyvLiveChannelVO channelVO = null;
    /**
     * Cleared at the start of each load and set by livePreparedListener. It decides whether
     * liveErrorListener reloads through handlePlayError, and whether a not-live start shows the
     * no-stream view.
     */
    private boolean playerPrepared = false;
    private PptCallback pptCallback = null;

    private float touchStartX = 0;
    private float touchStartY = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view, normally the main thread; work from the executor and Timer threads is posted here.
     */
    private Handler mainHandler = new Handler();

    /**
     * Creates the ijk render view as a child and links it back to this view, then sets up the
     * player, gestures and the long-buffer timer.
     */
    public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LiveIjkVideoView svRender = new LiveIjkVideoView(context, attrs, defStyleAttr);
        svRender.setLiveVideoView(this);
        this.addView(svRender);
        initView(context, svRender);

        initLongBufferTimer();
    }

    /**
     * This constructor does not call initLongBufferTimer; startLongBufferTimer creates the timer
     * on first use.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LiveIjkVideoView svRender = new LiveIjkVideoView(context, attrs, defStyleAttr, defStyleRes);
        svRender.setLiveVideoView(this);
        this.addView(svRender);
        initView(context, svRender);
    }

    public PolyvLiveVideoView(Context context) {
        this(context, null);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Configured with 10 s for both the total time and the tick interval. When the countdown is
     * not cancelled first, onFinish reports long buffering to the controller with an empty
     * message.
     */
    private void initLongBufferTimer() {
        longBufferTimer = new CountDownHelper();
        longBufferTimer.setMillisInFuture(10 * 1000).setCountDownInterval(10 * 1000).setCallback(new CountDownHelper.Callback() {
            @Override
            public void onFinish() {
                if (mediaController != null) {
                    mediaController.onLongBuffering("");
                }
            }
        });
    }

    /**
     * Stores the context used later by loads, volume calls and the network receiver, and starts
     * the single-thread executor. It also loads the ijk native libraries once; the native profile
     * begun here is ended in destroy.
     */
    private void initView(Context context, BaseIjkVideoView svRender) {
        this.context = context;
        executor = Executors.newSingleThreadExecutor();
        svRender.setIjkLogLevel(IjkMediaPlayer.IJK_LOG_INFO);

        initIPolyvIjkVideoView(svRender);

        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        // 手势响应
        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            // handleTouch ignores the detector's return values and decides consumption itself, so
            // only onScroll and onSingleTapUp have any effect.
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The first event can be null, so scroll handling runs only when both events are
                // present.
                boolean position_in_playView = (e1 != null && e2 != null);
                if (position_in_playView) {
                    // In PPT mode with a fixed PPT view, a touch on the video itself drags the
                    // floating window in handleTouch. It is not also read as a gesture, so
                    // mGestureState stays GESTURE_NONE during that drag.
                    if (pptMode && !touchFromPpt && !isPPTViewCanMove()) {
                        return false;
                    }
                    // Zero means no start point has been set since the last ACTION_UP, so the
                    // first scroll step takes the down position; a start at exactly x or y 0 is
                    // treated the same way.
                    if (touchStartX == 0 || touchStartY == 0) {
                        touchStartX = e1.getX();
                        touchStartY = e1.getY();
                    }
                    // Width used for the side split and the dead zone: the parent's width when the
                    // PPT view can move, the forwarded viewWidth when it cannot, and this view's
                    // width outside PPT mode.
                    int totalDistance;
                    if (pptMode) {
                        if (isPPTViewCanMove()) {
                            totalDistance = ((View) getParent()).getMeasuredWidth();
                        } else {
                            totalDistance = viewWidth;
                        }
                    } else {
                        totalDistance = getMeasuredWidth();
                    }
                    // Steps shorter than 0.5% of that width are ignored; for example, width 1080
                    // gives 5.4, cut to 5 px. distance is the length of this one step, not of the
                    // whole drag.
                    double toleranceDelta = totalDistance * 0.5 / 100;
                    double distance = Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));
                    if (distance < (int) toleranceDelta) {
                        return false;
                    }
                    // |dy|/distance is compared with 0.785: a step of dx 3, dy 4 gives 0.8 and
                    // counts as vertical, while dx 4, dy 3 gives 0.6 and counts as horizontal.
                    // Vertical steps pick the right or left side by comparing the start x with
                    // half the width; for example, 700 of 1080 is right. A state changes only from
                    // GESTURE_NONE or from a state of the same family, so a drag that began
                    // vertical on one side cannot turn into a swipe or switch sides until
                    // ACTION_UP resets it.
                    if (Math.abs(distanceY / distance) > QUARTER_PI) {
                        // 上下滑动
                        if (touchStartX > (totalDistance / 2)) {
                            // 右侧
                            if (mGestureState == GESTURE_NONE || mGestureState == GESTURE_RIGHT_UP || mGestureState == GESTURE_RIGHT_DOWN) {
                                // Direction is judged against the previous event's point, because
                                // the start point is advanced after each step, so a drag can flip
                                // between up and down. Moves notify with (true, false), and
                                // ACTION_UP in handleTouch sends the final state with (false,
                                // true).
                                if (touchStartY > e2.getY()) {
                                    mGestureState = GESTURE_RIGHT_UP;
                                    callOnGestureRightUpListener(true, false);
                                } else {
                                    mGestureState = GESTURE_RIGHT_DOWN;
                                    callOnGestureRightDownListener(true, false);
                                }
                            }
                        } else {
                            // 左侧
                            if (mGestureState == GESTURE_NONE || mGestureState == GESTURE_LEFT_UP || mGestureState == GESTURE_LEFT_DOWN) {
                                if (touchStartY > e2.getY()) {
                                    mGestureState = GESTURE_LEFT_UP;
                                    callOnGestureLeftUpListener(true, false);
                                } else {
                                    mGestureState = GESTURE_LEFT_DOWN;
                                    callOnGestureLeftDownListener(true, false);
                                }
                            }
                        }
                    } else {
                        // 左右滑动
                        if (mGestureState == GESTURE_NONE || mGestureState == GESTURE_SWIPE_LEFT || mGestureState == GESTURE_SWIPE_RIGHT) {
                            if (touchStartX > e2.getX()) {
                                mGestureState = GESTURE_SWIPE_LEFT;
                                callOnGestureSwipeLeftListener(true, false);
                            } else {
                                mGestureState = GESTURE_SWIPE_RIGHT;
                                callOnGestureSwipeRightListener(true, false);
                            }
                        }
                    }
                    // Advancing the start point here makes the next step's comparison relative to
                    // this event.
                    touchStartX = e2.getX();
                    touchStartY = e2.getY();
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            // The controller toggles only when the player is in a playback state, a controller is
            // set, and no waiting media is shown. In PPT mode the tap must also have come from the
            // PPT view, or the PPT view must be able to move.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 判断是否能显示媒体控制条
                if (isInPlaybackStateForwarding() && mediaController != null && (!pptMode || touchFromPpt || isPPTViewCanMove()) && !waitingImageMode) {
                    toggleMediaController();
                }
                // 单一手势点击，也会触发回调
                callOnGestureClickListener(true, true);
                // The click listener above is called for every single tap, even when the
                // controller does not toggle, and any gesture state is cleared.
                mGestureState = GESTURE_NONE;
                return false;
            }
        });
    }

    /**
     * Cancels any pending retry, then either gives up or schedules restartLivePlay, a full channel
     * reload, 3 s later on errorTimer. Giving up reports the error to QoS once per request,
     * notifies LIVE_PLAY_ERROR and hides the buffering view.
     */
    private void handlePlayError(int frameworkErr, int implErr, String dataSource) {
        if (errorTimer == null) {
            errorTimer = new Timer();
        }

        if (errorTimerTask != null) {
            errorTimerTask.cancel();
        }

        if (retryCount >= maxRetry) {
            if (!errorReported) {
                errorReported = true;
                LiveQosReporter.reportError(playId, userId, channelId,
                        "video_type_on_error_listener",
                        String.format(Locale.getDefault(), "framework_err:%d impl_err:%d", frameworkErr, implErr),
                        "",
                        dataSource,
                        "",
                        LiveQosReporter.getExtraParam());
            }
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR));
            setPlayerBufferingViewVisibility(View.GONE);
            return;
        }

        retryCount++;
        errorTimerTask = new TimerTask() {
            @Override
            public void run() {
                restartLivePlay();
            }
        };
        errorTimer.schedule(errorTimerTask, 3000);
    }

    /**
     * Same retry budget, counter and give-up path as handlePlayError, but the retry posts the base
     * class's resume() to the main thread instead of reloading channel data. Both handlers share
     * errorTimerTask, so a retry scheduled by one cancels a pending retry of the other.
     */
    private void handlePlayErrorWithResume(final int frameworkErr, final int implErr, final String dataSource) {
        if (errorTimer == null) {
            errorTimer = new Timer();
        }

        if (errorTimerTask != null) {
            errorTimerTask.cancel();
        }

        if (retryCount >= maxRetry) {
            if (!errorReported) {
                errorReported = true;
                LiveQosReporter.reportError(playId, userId, channelId,
                        "video_type_on_error_listener",
                        String.format(Locale.getDefault(), "framework_err:%d impl_err:%d", frameworkErr, implErr),
                        "",
                        dataSource,
                        "",
                        LiveQosReporter.getExtraParam());
            }
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR));
            setPlayerBufferingViewVisibility(View.GONE);
            return;
        }

        retryCount++;
        errorTimerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resume();
                    }
                });
            }
        };
        errorTimer.schedule(errorTimerTask, 3000);
    }

    /**
     * Posted so the countdown starts on the main thread; the timer is created here when the
     * constructor that was used did not create it.
     */
    private void startLongBufferTimer() {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (longBufferTimer == null) {
                        initLongBufferTimer();
                    }
                    longBufferTimer.start();
                }
            });
        }
    }

    /**
     * Defaults to TV mode on and HLS off.
     */
    @Override
    public void setLivePlay(String uid, String cid) {
        setLivePlay(uid, cid, true);
    }

    /**
     * Defaults to HLS off.
     */
    @Override
    public void setLivePlay(String uid, String cid, boolean isTVMode) {
        setLivePlay(uid, cid, isTVMode, false);
    }

    /**
     * The request is saved before it is queued, so switchUrl and networkReceiver can replay it;
     * PPT mode is off on this path. Nothing is queued after destroy, because the executor is then
     * null.
     */
    @Override
    public void setLivePlay(String uid, String cid, boolean isTVMode, boolean isPlayHls) {
        channelRequest = new ChannleRequestModel(uid, cid, isTVMode, isPlayHls, false);
        if (executor != null) {
            executor.execute(new LivePlayThread(uid, cid, isTVMode, isPlayHls, false));
        }
    }

    @Override
    public void setPPTLivePlay(String uid, String cid) {
        setPPTLivePlay(uid, cid, false);
    }

    @Override
    public void setPPTLivePlay(String uid, String cid, boolean isPlayHls) {
        // Same as setLivePlay but with PPT mode on and TV mode off, so LivePlayThread calls
        // setPPTMode(true) and the floating-layout code applies.
        channelRequest = new ChannleRequestModel(uid, cid, false, isPlayHls, true);
        if (executor != null) {
            executor.execute(new LivePlayThread(uid, cid, false, isPlayHls, true));
        }
    }

    /**
     * ppt视图是否可移动
     */
    private boolean isPPTViewCanMove() {
        // False outside PPT mode or without a PPT view; otherwise the PPT view decides whether it,
        // rather than this view's parent, is the part that moves.
        boolean result = false;
        if (pptMode && pptView != null) {
            result = pptView.isPPTViewCanMove();
        }
        return result;
    }

    @Override
    public void setPPTLiveDrawView(IPolyvLivePPTView pptView, boolean pptPauseWithVideo) {
        setPPTLiveDrawView(pptView, pptPauseWithVideo, true);
    }

    /**
     * Turns PPT mode on at once; LivePlayThread later sets it again from the request. innerPptView
     * is set only for the two known view types and stays as it was for any other implementation.
     * clearCache is kept for destroyPPTView.
     */
    @Override
    public void setPPTLiveDrawView(IPolyvLivePPTView pptView, boolean pptPauseWithVideo, boolean clearCache) {
        this.pptMode = true;
        this.pptView = pptView;
        this.pptClearOnDestroy = clearCache;
        if (this.pptView instanceof PolyvLiveSurfaceView) {
            this.innerPptView = (PolyvLiveSurfaceView) this.pptView;
        } else if (this.pptView instanceof PolyvLiveTextureView) {
            this.innerPptView = (PolyvLiveTextureView) this.pptView;
        }
        this.pptPauseWithVideo = pptPauseWithVideo;
    }

    private void pausePPTView() {
        if (pptMode && pptView != null && pptPauseWithVideo) {
            pptView.pause();
        }
    }

    private void resumePPTView() {
        pptResumed = true;
        if (pptMode && pptView != null && pptPauseWithVideo && !waitingImageMode) {
            pptView.resume();
        }
    }

    private void destroyPPTView() {
        if (pptMode && pptView != null && pptPauseWithVideo) {
            pptView.destroy(pptClearOnDestroy);
        }
    }

    /**
     * Any visibility other than VISIBLE, such as INVISIBLE or GONE, hides the PPT view; outside
     * PPT mode nothing happens.
     */
    private void setPPTLiveViewVisibility(final int viewVisibility) {
        if (pptMode && pptView != null) {
            if (viewVisibility == View.VISIBLE) {
                pptView.showView(5);
            } else {
                pptView.hideView(5);
            }
        }
    }

    /**
     * 保存视频所在布局的位置，并把它移到父布局右上角
     */
    @Override
    public void PPTLiveLayoutChange() {
        // When the PPT view can move, it does the work itself. Otherwise, on the main thread, the
        // parent's margin params are read according to the grandparent's type (RelativeLayout,
        // LinearLayout or FrameLayout; any other type leaves the layout alone). The current
        // margins are saved here and in innerPptView, and the parent moves to the top-right
        // corner; for example, a grandparent 1080 wide and a width of 360 give a left margin of
        // 720.
        if (pptMode) {
            if (isPPTViewCanMove()) {// ppt视图可移动时交给ppt视图处理
                if (innerPptView != null)
                    innerPptView.videoViewPPTLiveLayoutChange();
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.MarginLayoutParams layoutParams;
                        if (getParent().getParent() instanceof RelativeLayout) {
                            layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                        } else if (getParent().getParent() instanceof LinearLayout) {
                            layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                        } else if (getParent().getParent() instanceof FrameLayout) {
                            layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                        } else return;
                        layoutChangeLeft = layoutParams.leftMargin;
                        layoutChangeTop = layoutParams.topMargin;
                        if(innerPptView!=null) {
                            innerPptView.setLayoutChange_left(layoutChangeLeft);
                            innerPptView.setLayoutChange_top(layoutChangeTop);
                        }

                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = ((View) getParent().getParent()).getMeasuredWidth() - layoutParams.width;

                        ((View) getParent()).setLayoutParams(layoutParams);
                    }
                });
            }

        }
    }

    @Override
    public void PPTLiveLayoutResume() {
        // Saved margins are read back from innerPptView, which holds them across rotations, and
        // are restored only when both are set. Each is limited so the window stays inside the
        // grandparent; for example, saved top 1500, grandparent height 1600 and height 300 give
        // top 1300. Both are then reset to -1 here and in innerPptView, so a second call does
        // nothing.
        if (pptMode) {
            if (isPPTViewCanMove()) {// ppt视图可移动时交给ppt视图处理
                if (innerPptView != null)
                    innerPptView.videoViewPPTLiveLayoutResume();
            } else {
                if(innerPptView!=null) {
                    layoutChangeLeft = innerPptView.getLayoutChange_left();
                    layoutChangeTop = innerPptView.getLayoutChange_top();
                }
                if(layoutChangeTop > -1 && layoutChangeLeft > -1) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.MarginLayoutParams layoutParams;
                            if (getParent().getParent() instanceof RelativeLayout) {
                                layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                            } else if (getParent().getParent() instanceof LinearLayout) {
                                layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                            } else if (getParent().getParent() instanceof FrameLayout) {
                                layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                            } else return;

                            layoutParams.topMargin = Math.min(layoutChangeTop, ((View) getParent().getParent()).getMeasuredHeight() - layoutParams.height);
                            layoutParams.leftMargin = Math.min(layoutChangeLeft, ((View) getParent().getParent()).getMeasuredWidth() - layoutParams.width);

                            ((View) getParent()).setLayoutParams(layoutParams);

                            layoutChangeLeft = layoutChangeTop = -1;
                            if (innerPptView != null) {
                                innerPptView.setLayoutChange_left(layoutChangeLeft);
                                innerPptView.setLayoutChange_top(layoutChangeTop);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 竖屏下，从pptview读取保存的位置并恢复布局
     * 横屏下，保存竖屏布局数据到本地和pptview，并把布局移到右上角
     */
    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        // Runs only in PPT mode with a fixed PPT view, and its work is posted to the main handler.
        // Portrait restores the pre-move position if one is saved, otherwise the saved portrait
        // position. It clamps using the longer measured side as height and the shorter as width,
        // so the bounds keep portrait proportions however the grandparent is measured at that
        // moment. Landscape saves the current margins as the portrait position, here and in
        // innerPptView, then moves to the top-right using the longer side; for example, 1920 minus
        // a 480 width gives 1440.
        super.onConfigurationChanged(newConfig);
        if (pptMode && !isPPTViewCanMove()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams;
                    if (getParent().getParent() instanceof RelativeLayout) {
                        layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof LinearLayout) {
                        layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof FrameLayout) {
                        layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else
                        return;
                    int viewHeight = ((View) getParent().getParent()).getMeasuredHeight();
                    int viewWidth = ((View) getParent().getParent()).getMeasuredWidth();

                    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if(innerPptView!=null) {
                            layoutChangeLeft = innerPptView.getLayoutChange_left();
                            layoutChangeTop = innerPptView.getLayoutChange_top();
                            portraitLeft = innerPptView.getPortrait_left();
                            portraitTop = innerPptView.getPortrait_top();
                        }
                        layoutParams.topMargin = Math.min(layoutChangeTop > -1 ? layoutChangeTop : portraitTop, Math.max(viewHeight, viewWidth) - layoutParams.height);
                        layoutParams.leftMargin = Math.min(layoutChangeLeft > -1 ? layoutChangeLeft : portraitLeft, Math.min(viewHeight, viewWidth) - layoutParams.width);
                        ((View) getParent()).setLayoutParams(layoutParams);
                    } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        portraitLeft = layoutParams.leftMargin;
                        portraitTop = layoutParams.topMargin;
                        if(innerPptView!=null) {
                            innerPptView.setPortrait_left(portraitLeft);
                            innerPptView.setPortrait_top(portraitTop);
                        }

                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = Math.max(viewHeight, viewWidth) - layoutParams.width;
                        ((View) getParent()).setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Called for every play request and for every non-waiting URI. Existing marquee items are
     * copied to pendingMarqueeItems and removed so that startPlaybackWithState can re-add them.
     * The render callback is added only once, and PPT mode then starts the size watch in
     * startPPTMeasure.
     */
    private void setPPTMode(boolean pptMode) {
        this.pptMode = pptMode;
        super.clearCanvasInStart(false);
        if (marqueeView != null && marqueeView.getAllItem() != null && marqueeView.getAllItem().size() > 0) {
            pendingMarqueeItems = marqueeView.copyAllItem();
            marqueeView.runOnUiRemoveAllItem();
        }

        if (renderCallback == null) {
            renderCallback = new IRenderView.IRenderCallback() {
                @Override
                public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {

                }

                @Override
                public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int width, int height) {
                    surfaceWidth = width;
                    surfaceHeight = height;
                }

                @Override
                public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {

                }
            };

            getRenderView().addRenderCallback(renderCallback);
        }

        if (pptMode) {
            startPPTMeasure();
        }
    }

    /**
     * Resets the size watch and clears the surface to transparent. Measures before the first PPT
     * resume overwrite the initial size. After the resume, the first measure is skipped. On the
     * second, a size larger than the initial one in either dimension waits for a third, while a
     * same-or-smaller size is applied at once; the third measure is applied regardless. For
     * example, with initial 640x360, measures of 640x360 (skipped) then 320x180 adjust the layout
     * to 320x180. The callback removes itself when it applies a size.
     */
    private void startPPTMeasure() {
        measureCount = 0;
        pptResumed = false;
        clearCanvasInStart(true);

        getRenderView().setMeasureCallback(new IRenderView.IMeasureCallback() {
            @Override
            public void onMeasure(int measuredWidth, int measuredHeight) {
                if (!pptResumed) {
                    initialWidth = measuredWidth;
                    initialHeight = measuredHeight;
                } else if (++measureCount == 2) {
                    if (measuredWidth > initialWidth || measuredHeight > initialHeight) {
                        return;
                    }
                    getRenderView().setMeasureCallback(null);
                    adjustPPTLayout(measuredWidth, measuredHeight);
                } else if (measureCount == 3) {
                    getRenderView().setMeasureCallback(null);
                    adjustPPTLayout(measuredWidth, measuredHeight);
                }
            }
        });

        if (getSurfaceHolder() != null) {
            Canvas cavas;
            // Locks only the known surface rectangle once its size has been reported; otherwise
            // the whole surface is locked.
            if (surfaceHeight > 0 && surfaceWidth > 0) {
                cavas = getSurfaceHolder().lockCanvas(new Rect(0, 0, surfaceWidth, surfaceHeight));
            } else {
                cavas = getSurfaceHolder().lockCanvas();
            }
            if (cavas != null) {
                cavas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                getSurfaceHolder().unlockCanvasAndPost(cavas);
            }
        }
    }

    /**
     * 按测量尺寸调整视频所在布局，且不超出父布局
     */
    private void adjustPPTLayout(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The parameters are measured pixel sizes, not MeasureSpecs. A new LayoutParams of the
        // grandparent's type takes that size, and the old margins are kept except that the right
        // and bottom edges are pulled inside the grandparent; for example, left 900 and width 320
        // in a 1080-wide grandparent give left 760. Left and top margins are not raised when they
        // fall below zero.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams newLayoutParams;
                ViewGroup.MarginLayoutParams layoutParams;
                if (getParent().getParent() instanceof RelativeLayout) {
                    newLayoutParams = new RelativeLayout.LayoutParams(widthMeasureSpec, heightMeasureSpec);
                    layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                } else if (getParent().getParent() instanceof LinearLayout) {
                    newLayoutParams = new LinearLayout.LayoutParams(widthMeasureSpec, heightMeasureSpec);
                    layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                } else if (getParent().getParent() instanceof FrameLayout) {
                    newLayoutParams = new FrameLayout.LayoutParams(widthMeasureSpec, heightMeasureSpec);
                    layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                } else
                    return;

                int viewBoundsRight = ((View) getParent().getParent()).getMeasuredWidth();
                int viewBoundsBottom = ((View) getParent().getParent()).getMeasuredHeight();

                int newLeftMargin = layoutParams.leftMargin;
                int newTopMargin = layoutParams.topMargin;

                if (layoutParams.leftMargin + widthMeasureSpec > viewBoundsRight) {
                    newLeftMargin = viewBoundsRight - widthMeasureSpec;
                }
                if (layoutParams.topMargin + heightMeasureSpec > viewBoundsBottom) {
                    newTopMargin = viewBoundsBottom - heightMeasureSpec;
                }

                newLayoutParams.leftMargin = newLeftMargin;
                newLayoutParams.topMargin = newTopMargin;

                // GESTURE_LAYOUT_ADJUSTING blocks both scroll gestures and window dragging, which
                // act only from GESTURE_NONE or a matching state. It lasts until the parent's next
                // layout, when the one-shot listener resets the state.
                mGestureState = GESTURE_LAYOUT_ADJUSTING;
                ((View) getParent()).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        mGestureState = GESTURE_NONE;
                        ((View) getParent()).removeOnLayoutChangeListener(this);
                    }
                });
                ((View) getParent()).setLayoutParams(newLayoutParams);

                if (innerPptView != null) {
                    innerPptView.videoViewMeasureFinish();
                    if (waitingImageMode) {
                        innerPptView.waittingSwapLocationSur();
                    }
                }
            }
        });
    }

    /**
     * Queues a reload on the executor; after destroy the executor is null and the retry is
     * dropped.
     */
    private void restartLivePlay() {
        if (executor != null) {
            executor.execute(new RestartLivePlayThread());
        }
    }

    /**
     * Called from LivePlayThread on the executor. It shows the buffering view, clears the ids
     * (which networkReceiver reads as "no successful load yet") and clears the waiting and
     * not-live flags. It also gives the request a fresh retry budget and a fresh single error
     * report. Player options are cleared and looping is turned off, because waiting media turns
     * looping on.
     */
    private void resetPlayState() {
        setPlayerBufferingViewVisibility(View.VISIBLE);
        userId = "";
        channelId = "";
        playHls = false;

        waitingImageMode = false;
        waitingNoImage = false;
        notLivePlayback = false;

        notLiveStream = false;
        watchTime = 0;
        stayTime = 0;
        firstPlayReported = false;
        seekCompleted = false;
        errorReported = false;
        buffering = false;
        retryCount = 0;
        playState = PlayState.LIVE_PLAY;
        super.clearOptionParameters();
        super.setLooping(false);
    }

    /**
     * Runs on the executor and blocks on network calls. It returns false after notifying the error
     * listener and hiding the buffering view. It returns true once currentUrl has been set, a
     * waiting flag has been set, or the no-live playback callback has been made. The failure cases
     * map to these error types: network off, channel info, uid or cid mismatch, restriction data,
     * and watching not allowed.
     */
    private boolean loadChannelAndPlay(final String uid, final String cid, final boolean isTPlusMode, boolean isPlayHls) {
        playerPrepared = false;
        if (!PolyvLiveSDKUtil.isOpenNetwork(context)) {
            Log.e(TAG, "无法连接网络");
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.NETWORK_DENIED));
            setPlayerBufferingViewVisibility(View.GONE);
            return false;
        }

        // 获取直播信息，每个地址最多尝试3次 ----------------------------------------------------------------------------------
        ArrayList<String> errorsRef = new ArrayList<>();
        // errorsRef gathers messages from every attempt, but only the first is reported.
        long firstTime = System.currentTimeMillis();
        int tryCount = 3;
        // Up to three attempts at the first host, then three at the second, so there are at most
        // six fetches with 10 s timeouts each before giving up.
        for (int i = tryCount; i > 0; i--) {
            channelVO = fetchEncryptedChannelVO(String.format("https://player.vendor.example/service/lts3/enc_%s_%s.json", uid, cid), false, errorsRef);
            if (channelVO != null) {
                break;
            }
        }
        if (channelVO == null) {
            for (int i = tryCount; i > 0; i--) {
                channelVO = fetchEncryptedChannelVO(String.format("https://live.vendor.example/service/lts3/enc_%s_%s.json", uid, cid), false, errorsRef);
                if (channelVO != null) {
                    break;
                }
            }
        }
        PolyvLiveMarqueeVo marqueeVo = null;
        if (channelVO != null) {
            marqueeVo = channelVO.generateMarqueeVo();
        }
        // loadDuration covers only the channel-info attempts.
        loadDuration = (int) (System.currentTimeMillis() - firstTime);
        // && binds before ||, so this fails when no channel info arrived, or when the marquee is
        // on but the channel yields no marquee data; both cases report CHANNEL_NULL.
        if (channelVO == null || openMarquee && marqueeVo == null) {
            Log.e(TAG, "直播信息加载错误");
            String error = errorsRef.size() > 0 ? errorsRef.get(0) : "";
            LiveQosReporter.reportError(playId, uid, cid,
                    "video_type_live_json_error",
                    error,
                    "",
                    "",
                    "",
                    LiveQosReporter.getExtraParam());
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.CHANNEL_NULL));
            setPlayerBufferingViewVisibility(View.GONE);
            return false;
        }

        // The returned ids must match the request. The channel id is compared as text, so a
        // request of "0123" does not match channel 123, whose text is "123".
        if (!uid.equals(channelVO.getUserId())) {
            Log.e(TAG, "uid与请求地址的uid不一致，请设置正确的uid");
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_UID_NOT_EQUAL));
            setPlayerBufferingViewVisibility(View.GONE);
            return false;
        }

        if (!cid.equals(String.valueOf(channelVO.getChannelId()))) {
            Log.e(TAG, "cid与请求地址的cid不一致，请设置正确的cid");
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_CID_NOT_EQUAL));
            setPlayerBufferingViewVisibility(View.GONE);
            return false;
        }

        // 获取直播限制信息 -----------------------------------------------------------------------------------------------------

        LiveRestrictInfo restrictVO = null;
        // Filled only by buildPlayUrl.
        StringBuilder builder = new StringBuilder();
        // Restriction data gets three attempts with 8 s timeouts.
        for (int i = tryCount; i > 0; i--) {
            restrictVO = fetchRestrictInfo(channelVO.getUserId(), channelVO.getChannelId(), errorsRef);
            if (restrictVO != null) {
                break;
            }
        }
        if (restrictVO == null) {
            Log.e(TAG, "限制信息加载错误");
            String error = errorsRef.size() > 0 ? errorsRef.get(0) : "";
            LiveQosReporter.reportError(playId, uid, cid,
                    "video_type_restrict_json_error",
                    error,
                    "",
                    "",
                    "",
                    LiveQosReporter.getExtraParam());
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.RESTRICT_NULL));
            setPlayerBufferingViewVisibility(View.GONE);
            return false;
        }

        // 直播禁止观看
        if (!restrictVO.canWatch()) {
            // The server's message is passed on with RESTRICT_ERROR.
            Log.e(TAG, "限制观看");
            PolyvLivePlayErrorReason errorReason = new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.RESTRICT_ERROR);
            errorReason.setErrorMsg(restrictVO.getErrorMsg());
            callOnVideoPlayErrorListener(errorReason);
            setPlayerBufferingViewVisibility(View.GONE);
            return false;
        }

        String liveStatusStr = "";
        // Live status gets three attempts with 6 s timeouts and may stay empty, which is treated
        // below as not streaming.
        for (int i = tryCount; i > 0; i--) {
            liveStatusStr = PolyvLiveSDKUtil.getUrl2String(String.format("http://api.vendor.example/live/v2/channels/%s/live-status", channelVO.getChannelId()), true, "UTF-8", 6 * 1000, 6 * 1000);
            if (!TextUtils.isEmpty(liveStatusStr)) {
                break;
            }
        }

        reportFreq = channelVO.getReportFreq();

        // RestartLivePlayThread reaches this point without resetPlayState, so these flags are
        // cleared again for every load.
        waitingNoImage = false;
        waitingImageMode = false;
        notLivePlayback = false;

        boolean isAlone = false;
        if (!TextUtils.isEmpty(liveStatusStr)) {
            try {
                // The data field is read as a comma-separated list: a first item of "true" means
                // streaming, and a second item of "alone" marks the alone type. Any parse problem,
                // including fewer than two items, ends with notLiveStream false. For example, data
                // "false" first sets it true, then array[1] throws and the catch clears it.
                JSONObject jsonObject = new JSONObject(liveStatusStr);
                String data = jsonObject.optString("data");
                String[] array = data.split(",");
                notLiveStream = !"true".equals(array[0]);
                isAlone = "alone".equals(array[1]);
            } catch (Exception e) {
                notLiveStream = false;
            }

            // 通知ppt视图直播类型
            if (pptMode && innerPptView != null) {
                // The PPT view learns the live type only when a status reply was received.
                innerPptView.setLiveType(isAlone);
            }

            String replayURL = channelVO.getPlaybackUrl();
            // If the channel is not streaming, playback is enabled and a replay URL exists, the
            // playback listener gets the URL, the session id (empty for the alone type), the name
            // and the list flag. The live URL is still set below, but startPlaybackWithState
            // returns early while notLivePlayback is true.
            if (openNotLivePlayback && notLiveStream && !TextUtils.isEmpty(replayURL)) {
                notLivePlayback = true;
                String sessionId = isAlone ? "" : channelVO.getRecordFileSessionId();
                callOnNoLivePlaybackListener(replayURL, sessionId, channelVO.getName(), channelVO.isList());
            } else if (openWait && notLiveStream && channelVO.isHaveWaiting()) {
                // If the channel is not streaming and waiting is enabled with waiting content, the
                // controller is hidden and the PPT view swaps. Then either the wait image becomes
                // currentUrl for looping playback, or the cover-image path is marked; no live URL
                // is built.
                if (mediaController != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaController != null && mediaController.isShowing()) {
                                mediaController.hide();
                            }
                        }
                    });
                }
                if (pptMode && innerPptView != null) {
                    innerPptView.waittingSwapLocationSur();
                }
                if (channelVO.isHaveWaitImage()) {
                    waitingImageMode = true;
                    currentUrl = channelVO.getWaitImage();
                } else {
                    waitingNoImage = true;
                }
                return true;
            }
        } else {
            // With no status reply at all, the channel is treated as not streaming.
            notLiveStream = true;
        }
        // 设置播放地址
        if (channelVO.isMutilrateEnable() && channelVO.getMultirateModel() != null && !TextUtils.isEmpty(channelVO.getMultirateModel().getDefaultDefinitionUrl())) {
            // A currentUrl that is one of this channel's definitions is kept, so a definition
            // chosen through changeBitRate survives the reload that switchUrl triggers.
            if (!isDefinitionUrl(channelVO.getMultirateModel(), currentUrl))
                currentUrl = channelVO.getMultirateModel().getDefaultDefinitionUrl();
            // The multirate model is kept for changeBitRate and announced through
            // callOnAsyncCallback.
            bitrateVO = channelVO.getMultirateModel();
            notifyBitrateChanged();
        } else {
            buildPlayUrl(isPlayHls, builder);
        }
        return true;
    }

    private ChannleRequestModel channelRequest;

    /**
     * HLS uses the m3u8 URL as it is. Otherwise the base is the ngb URL, else the backup URL when
     * URLs are protected, else the plain URL. The stream name and ".flv" follow, and protected
     * URLs add the sign and the time: base "B/", stream "S", sign "X" and time 100 give
     * "B/S.flv?wsSecret=X&wsTime=100".
     */
    private void buildPlayUrl(boolean isPlayHls, StringBuilder builder) {
        if (isPlayHls) {
            builder.append(channelVO.getM3u8Url());
        } else {
            if (channelVO.isNgbEnabled()) {
                builder.append(channelVO.getNgbUrl());
            } else if (channelVO.isUrlProtected()) {
                builder.append(channelVO.getBakUrl());
            } else {
                builder.append(channelVO.getUrl());
            }

            builder.append(channelVO.getStream());
            builder.append(".flv");

            if (channelVO.isUrlProtected()) {
                builder.append("?wsSecret=");
                builder.append(channelVO.getStreamSign());
                builder.append("&wsTime=");
                builder.append(channelVO.getCurrentTimeSecs());
            }
        }
        currentUrl = builder.toString();
    }

    /**
     * Compares url with each definition's url in turn; null data or an empty url gives false.
     */
    private boolean isDefinitionUrl(PolyvLiveBitrateVO vo, String url) {
        if (vo == null || vo.getDefinitions() == null || TextUtils.isEmpty(url)) {
            return false;
        }
        for (Object definition : vo.getDefinitions()) {
            if (url.equals(((PolyvLiveDefinitionVO) definition).url)) {
                return true;
            }
        }
        return false;
    }

    private void notifyBitrateChanged() {
        callOnAsyncCallback(bitrateVO, 53);
    }

    private void resumePlay(boolean resume) {
        startPlaybackWithState(resume, true, true);
    }

    /**
     * resume goes to needResume for the prepared listeners. immediateStart is passed on as
     * setVideoURIInternal's start flag for waiting media. needSurfaceReset clears the last frame
     * first. Nothing is played during no-live playback.
     */
    private void startPlaybackWithState(boolean resume, boolean immediateStart, boolean needSurfaceReset) {
        needResume = resume;
        startTime = System.currentTimeMillis();
        if (needSurfaceReset) {
            clearSurface();
        }
        if (notLivePlayback) {
            return;
        }
        if (notLiveStream) {// 未直播
            // A channel that is not streaming and has never been prepared shows the no-stream view
            // and notifies its listener, unless a waiting state is set. Otherwise the buffering
            // view is shown and playback goes on.
            if (!playerPrepared && !waitingImageMode && !waitingNoImage) {
                setLiveNoStreamViewVisibility(View.VISIBLE);
                setPlayerBufferingViewVisibility(View.GONE);
                // 直播无流监听器
                callOnNoLiveAtPresentListener();
                return;
            } else {
                setLiveNoStreamViewVisibility(View.GONE);
                setPlayerBufferingViewVisibility(View.VISIBLE);
            }
        } else {
            setLiveNoStreamViewVisibility(View.GONE);
            setPlayerBufferingViewVisibility(View.VISIBLE);
        }
        // There are three outcomes. Waiting media plays currentUrl in looping mode through the
        // plain listeners. A waiting state without media hides the PPT view and passes on the
        // cover image and link. A live stream plays currentUrl with the live listeners and the
        // marquee.
        if (waitingImageMode) {
            callOnWillPlayWaittingListener(waitingNoImage);
            setVideoURIInternal(Uri.parse(currentUrl), waitingImageMode, immediateStart);
        } else if(waitingNoImage) {
            callOnWillPlayWaittingListener(waitingNoImage);
            setPPTLiveViewVisibility(View.INVISIBLE);
            callOnCoverImageOutListener(channelVO.getCoverImage(), channelVO.getCoverHref());
        }else {
            setVideoURIFromSelf(currentUrl);
            if (openMarquee) {
                callOnGetMarqueeVoListener(channelVO.generateMarqueeVo());
            }
            // Posted so the marquee view is changed on the main thread. Items saved by setPPTMode
            // are re-added instead of marqueeItem and then dropped.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (openMarquee && marqueeView != null) {
                        if (pendingMarqueeItems != null) {
                            for (PolyvMarqueeItem pendingItem : pendingMarqueeItems) {
                                marqueeView.addItem(pendingItem);
                            }
                            pendingMarqueeItems = null;
                        } else {
                            marqueeView.addItem(marqueeItem);
                        }
                    }
                }
            });
        }
    }

    /**
     * 从URL地址中获取直播间信息
     */
    private PolyvLiveChannelVO fetchChannelVO(String urlString, List<String> errorsRef) {
        // Plain JSON variant. After parsing, it requires url and stream, both ngb and backup URLs
        // when ngb is on, and a sign and a non-zero time when URLs are protected. Every failure
        // logs, appends a message to errorsRef when one is given, and returns null.
        String json = PolyvLiveSDKUtil.getUrl2String(urlString, true, "UTF-8", DEFAULT_TIMEOUT_MS, DEFAULT_TIMEOUT_MS, errorsRef);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        PolyvLiveChannelVO tempChannelVO = null;
        try {
            tempChannelVO = PolyvLiveChannelVO.fromJSONObject(new JSONObject(json));
        } catch (JSONException e) {
            Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
            if (errorsRef != null) {
                errorsRef.add(PolyvLiveSDKUtil.getExceptionFullMessage(e));
            }
            return null;
        }
        if (tempChannelVO == null) {
            String error = String.format("%s channelVO is empty", urlString);
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        if (TextUtils.isEmpty(tempChannelVO.getUrl())) {
            String error = String.format("%s url is empty", urlString);
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        if (TextUtils.isEmpty(tempChannelVO.getStream())) {
            String error = String.format("%s stream is empty", urlString);
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        if (tempChannelVO.isNgbEnabled()) {
            if (TextUtils.isEmpty(tempChannelVO.getNgbUrl())) {
                String error = String.format("%s isNgbEnabled true and ngbUrl is empty", urlString);
                Log.e(TAG, error);
                if (errorsRef != null) {
                    errorsRef.add(error);
                }
                return null;
            }
            if (TextUtils.isEmpty(tempChannelVO.getBakUrl())) {
                String error = String.format("%s isNgbEnabled true and bakUrl is empty", urlString);
                Log.e(TAG, error);
                if (errorsRef != null) {
                    errorsRef.add(error);
                }
                return null;
            }
        }
        if (tempChannelVO.isUrlProtected()) {
            if (TextUtils.isEmpty(tempChannelVO.getStreamSign())) {
                String error = String.format("%s isUrlProtected true and streamSign is empty", urlString);
                Log.e(TAG, error);
                if (errorsRef != null) {
                    errorsRef.add(error);
                }
                return null;
            }
            if (tempChannelVO.getCurrentTimeSecs() == 0) {
                String error = String.format("%s isUrlProtected true and currentTimeSecs is zero", urlString);
                Log.e(TAG, error);
                if (errorsRef != null) {
                    errorsRef.add(error);
                }
                return null;
            }
        }
        return tempChannelVO;
    }

    /**
     * 从URL地址中获取加密的直播间信息并解密
     */
    private PolyvLiveChannelVO fetchEncryptedChannelVO(String urlString, boolean isDebug, List<String> errorsRef) {
        // The reply must be JSON with a non-empty "body". The SDK client singleton turns that body
        // into channel JSON, which is parsed and must contain an m3u8 URL. Every failure logs,
        // appends a message to errorsRef when one is given, and returns null.
        String json = PolyvLiveSDKUtil.getUrl2String(urlString, true, "UTF-8", DEFAULT_TIMEOUT_MS, DEFAULT_TIMEOUT_MS, errorsRef);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            String error = String.format("aes response content %s to json error", json);
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        String body = jsonObject.optString("body", "");
        if (TextUtils.isEmpty(body)) {
            String error = "aes body is empty";
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        String data = PolyvLiveSDKClient.getInstance().getChannelData2String(body);
        if (TextUtils.isEmpty(data)) {
            String error = "aes decrypt string is empty";
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        PolyvLiveChannelVO tempChannelVO = null;
        try {
            tempChannelVO = PolyvLiveChannelVO.fromJSONObject(new JSONObject(data));
        } catch (JSONException e) {
            Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
            if (errorsRef != null) {
                errorsRef.add(PolyvLiveSDKUtil.getExceptionFullMessage(e));
            }
            return null;
        }
        if (tempChannelVO == null) {
            String error = "aes channelVO is empty";
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        if (TextUtils.isEmpty(tempChannelVO.getM3u8Url())) {
            String error = "aes m3u8Url is empty";
            Log.e(TAG, error);
            if (errorsRef != null) {
                errorsRef.add(error);
            }
            return null;
        }
        return tempChannelVO;
    }

    private LiveRestrictInfo fetchRestrictInfo(String uid, int cid, final List<String> errorsRef) {
        // Returns null when the reply is empty or not JSON; the channel id is formatted from its
        // int value.
        String json = PolyvLiveSDKUtil.getUrl2String(String.format("https://livejson.vendor.example/service/v3/restrict.json?uid=%s&cid=%s", uid, cid), true, "UTF-8", 8 * 1000, 8 * 1000, errorsRef);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            if (errorsRef != null) {
                errorsRef.add(PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
            }
            return null;
        }
        return LiveRestrictInfo.fromJSONObject(jsonObject);
    }

    @Override
    public boolean isOpenPreload() {
        return openPreload;
    }

    @Override
    public void setOpenPreload(boolean openPreload) {
        setOpenPreload(openPreload, 1);
    }

    /**
     * Stored so that an auxiliary view attached later gets the same setting; an auxiliary view
     * already attached is updated now.
     */
    @Override
    public void setOpenPreload(boolean openPreload, int type) {
        this.openPreload = openPreload;
        this.preloadRemindType = type;

        if (auxiliaryVideoView != null) {
            auxiliaryVideoView.setOpenRemind(openPreload, type);
        }
    }

    @Override
    public int getWatchTimeDuration() {
        return watchTime;
    }

    @Override
    public int getStayTimeDuration() {
        return stayTime;
    }

    @Override
    public boolean isPlayState() {
        return isPlayState(false);
    }

    /**
     * With isIgnorBuffer true, buffering still counts as playing; both forms return false outside
     * a playback state.
     */
    @Override
    public boolean isPlayState(boolean isIgnorBuffer) {
        if (isIgnorBuffer) {
            return isInPlaybackStateForwarding() ? isPlaying() : false;
        } else {
            return isInPlaybackStateForwarding() ? isPlaying() && !buffering : false;
        }
    }

    @Override
    @Deprecated
    public boolean isPausState() {
        return isPauseState();
    }

    @Override
    public boolean isPauseState() {
        // Compares the base state with the base pause code; returns false outside a playback
        // state.
        return isInPlaybackStateForwarding() ? getCurrentState() == getStatePauseCode() : false;
    }

    @Override
    public boolean isBufferState() {
        return isInPlaybackStateForwarding() ? buffering : false;
    }

    /**
     * The auxiliary view takes precedence while it runs; otherwise only a paused main player is
     * started again.
     */
    @Override
    public void onActivityResume() {
        if (auxiliaryVideoView != null && auxiliaryVideoView.isRunning()) {
            auxiliaryVideoView.start();
        } else if (isPauseState()) {
            this.start();
        }
    }

    /**
     * Returns true when the auxiliary view was paused. Otherwise it returns isPlayState(true),
     * assigned inside the condition, which tells the caller whether main playback was running and
     * has now been paused.
     */
    @Override
    public boolean onActivityStop() {
        boolean isRetn = true;
        if (auxiliaryVideoView != null && auxiliaryVideoView.isRunning()) {
            auxiliaryVideoView.pause();
        } else if (isRetn = isPlayState(true)) {
            this.pause();
        }
        return isRetn;
    }

    @Override
    public void setVideoPath(@NonNull String path) {
        setVideoURI(Uri.parse(path));
    }

    @Override
    public void setVideoURI(@NonNull Uri uri) {
        setVideoURIInternal(uri, false, true);
    }

    private void setVideoURIInternal(@NonNull Uri uri, boolean isWaiting, boolean start) {
        // Waiting media keeps PPT mode and loops, while any other URI turns PPT mode off. Both set
        // URI_PLAY, so a later start() resumes the player instead of reloading the live channel.
        waitingImageMode = isWaiting;

        clearOptionParameters();

        if (!isWaiting) {
            this.setPPTMode(false);
        }
        setLooping(isWaiting);

        playState = PlayState.URI_PLAY;

        // 关闭媒体视图
        if (auxiliaryVideoView != null && !isWaiting) {
            auxiliaryVideoView.hide();
        }

        if (start) {
            // 显示ppt
            setPPTLiveViewVisibility(View.VISIBLE);
            // setPPTLiveViewVisibility runs directly while clear and hide are posted, so for
            // waiting media the PPT view ends up cleared and hidden.
            if (isWaiting && pptMode && pptView != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pptView.clearCanvas(true);
                        pptView.hideView(1);
                    }
                });
            }
        }

        // 设置URL
        setVideoURIFromSelfUrlPlay(uri);
    }

    private void setVideoURIFromSelfUrlPlay(Uri uri) {
        // Installs the plain listeners and sets the URI on the main thread; the options cleared in
        // setVideoURIInternal stay cleared.
        super.setOnCompletionListener(completionListener);
        super.setOnPreparedListener(preparedListener);
        super.setOnErrorListener(errorListener);
        super.setOnInfoListener(infoListener);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PolyvLiveVideoView.super.setVideoURI(uri);
            }
        });
    }

    private void setVideoURIFromSelf(String url) {
        setVideoURIWithOptions(Uri.parse(url), null);
    }


    private void setVideoURIWithOptions(@NonNull final Uri uri, @Nullable ArrayList<OptionParameter> options) {
        // Installs the live listeners and always adds a user-agent option, so options is never
        // empty. Each option becomes a row of category, name and value for the base class. A list
        // passed in by the caller is changed in place.
        super.setOnCompletionListener(liveCompletionListener);
        super.setOnPreparedListener(livePreparedListener);
        super.setOnErrorListener(liveErrorListener);
        super.setOnInfoListener(liveInfoListener);

        if (options == null) {
            options = new ArrayList<>();
        }
        options.add(new OptionParameter(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", UserAgentProvider.getUserAgent()));

        Object[][] values = new Object[options.size()][3];
        int index = 0;
        for (OptionParameter ivo : options) {
            values[index][0] = ivo.getCategory();
            values[index][1] = ivo.getName();
            values[index][2] = ivo.getValue();
            index++;
        }
        setOptionParameters(values);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PolyvLiveVideoView.super.setVideoURI(uri);
            }
        });
    }

    @Override
    public PolyvPlaybackParam getPlaybackParam() {
        return PolyvPlaybackParam.with(userId, channelId, 0L, channelId, reportFreq, "sample-live-android-sdk", "2.5.4-20181206", "sample-live-android-sdk-2.5.4-20181206");
    }

    // 视图日志定时器 ---------------------------------------------------------------------------

    private void startViewLogTimer() {
        // Any running timer is stopped first, so at most one exists, and waiting media is not
        // timed. The task runs every second on the Timer thread: stayTime grows on each tick and
        // watchTime only while playing and not buffering. Each multiple of reportFreq in watchTime
        // sends a view log on a new thread; for example, reportFreq 6 sends at 6, 12 and 18
        // seconds watched.
        stopViewLogTimer();

        if (waitingImageMode) {
            return;
        }
        viewLogTimer = new Timer();
        viewLogTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stayTime++;
                if (!buffering && isPlaying()) {
                    watchTime++;

                    if (watchTime % reportFreq == 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ViewLogReporter.sendViewLog(playId,
                                        userId,
                                        channelId,
                                        0L,
                                        watchTime,
                                        stayTime,
                                        channelVO == null ? "" : channelVO.getChannelSessionId(),
                                        getViewLogParam1(),
                                        getViewLogParam2(),
                                        "live",
                                        getViewLogParam4(),
                                        getViewLogParam5());
                            }
                        }).start();
                    }
                }
            }
        }, 0, 1 * 1000);
    }

    private void stopViewLogTimer() {
        if (viewLogTimer != null) {
            viewLogTimer.cancel();
            viewLogTimer = null;
        }
    }

    private void setPlayerBufferingViewVisibility(final int visibility) {
        // The view is checked again inside the post because destroy can null it before the post
        // runs.
        if (playerBufferingView != null && mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerBufferingView != null) {
                        playerBufferingView.setVisibility(visibility);
                    }
                }
            });
        }
    }

    private void setLiveNoStreamViewVisibility(final int visibility) {
        if (noStreamView != null && mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (noStreamView != null) {
                        noStreamView.setVisibility(visibility);
                    }
                }
            });
        }
    }

    private void clearSurface() {
        // lockCanvas can fail, and the failure is caught; only a locked canvas is cleared to
        // transparent and posted.
        if (getSurfaceHolder() != null) {
            Canvas canvas = null;
            try {
                if (surfaceHeight > 0 && surfaceWidth > 0){
                    canvas = getSurfaceHolder().lockCanvas(new Rect(0, 0, surfaceWidth, surfaceHeight));// 开始锁定画布，申请画布
                } else {
                    canvas = getSurfaceHolder().lockCanvas();// 开始锁定画布，申请画布
                }
            } catch (Exception e) {
                Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
            }
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * The public listener setters do nothing, so outside code cannot replace the listeners this
     * view installs through super.
     */
    @Override
    @Deprecated
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {

    }

    /**
     * Last value from the buffering-update listener attached in the plain prepared listener; 0
     * when there is no player.
     */
    @Override
    public int getBufferPercentage() {
        return super.getMediaPlayer() != null ? bufferPercent : 0;
    }

    /**
     * Returns the channel session id, or an empty string before channel data loads; setViewerId
     * below does not change it.
     */
    @Override
    public String getViewerId() {
        return channelVO == null ? "" : channelVO.getChannelSessionId();
    }

    @Override
    public String getViewLogParam1() {
        return viewLogParam1;
    }

    @Override
    public void setViewLogParam1(String viewLogParam1) {
        this.viewLogParam1 = viewLogParam1;
    }

    @Override
    public String getViewLogParam2() {
        return viewLogParam2;
    }

    @Override
    public void setViewLogParam2(String viewLogParam2) {
        this.viewLogParam2 = viewLogParam2;
    }

    @Override
    public String getViewLogParam4() {
        return viewLogParam4;
    }

    @Override
    public void setViewLogParam4(String viewLogParam4) {
        this.viewLogParam4 = viewLogParam4;
    }

    @Override
    public String getViewLogParam5() {
        return viewLogParam5;
    }

    @Override
    public void setViewLogParam5(String viewLogParam5) {
        this.viewLogParam5 = viewLogParam5;
    }

    @Override
    public void release() {
        release(true);
    }

    /**
     * Releases the base player first, then cancels the view-log timer, the buffering watchdog, the
     * pending retries, and the auxiliary and controller views, so their pending tasks are dropped.
     * The executor stays usable.
     */
    @Override
    public void release(boolean clearTargetState) {
        super.release(clearTargetState);

        stopViewLogTimer();

        if (bufferingTimerTask != null) {
            bufferingTimerTask.cancel();
            bufferingTimerTask = null;
        }
        if (bufferingTimer != null) {
            bufferingTimer.cancel();
            bufferingTimer = null;
        }

        if (errorTimerTask != null) {
            errorTimerTask.cancel();
            errorTimerTask = null;
        }
        if (errorTimer != null) {
            errorTimer.cancel();
            errorTimer = null;
        }

        if (auxiliaryVideoView != null) {
            auxiliaryVideoView.release();
        }

        if (mediaController != null) {
            mediaController.release();
        }
    }

    /**
     * Outside callers get null; code here reaches the player through super.getMediaPlayer().
     */
    @Override
    @Deprecated
    public IMediaPlayer getMediaPlayer() {
        return null;
    }

    @Override
    @Deprecated
    public void setMediaController(com.easefun.polyvsdk.ijk.widget.media.IMediaController controller) {

    }

    @Override
    @Deprecated
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {

    }

    @Override
    @Deprecated
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {

    }

    @Override
    @Deprecated
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {

    }

    /**
     * Uses restart mode without clearing the surface.
     */
    @Override
    public void onStart() {
        startPlayback(true, false);
    }

    /**
     * For live play this goes back through startPlaybackWithState and sets the live URI again;
     * livePreparedListener then calls playInternal(false), which reaches the base start. For URI
     * play it calls the base start directly.
     */
    @Override
    public void start() {
        playInternal(true);
    }

    private void playInternal(boolean restartLive) {
        startPlayback(restartLive, true);
    }

    private void startPlayback(boolean restartLive, final boolean needSurfaceReset) {
        // Does nothing outside a playback state. If the base start fails, START_ERROR is reported
        // and the play callback is not made.
        if (!isInPlaybackStateForwarding()) {
            return;
        }

        if (playState == PlayState.LIVE_PLAY && restartLive) {
            startPlaybackWithState(true, true, needSurfaceReset);
        } else {
            try {
                super.start();
            } catch (Exception e) {
                callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.START_ERROR));
                return;
            }
        }

        callOnVideoPlayListener();

        setPlayerBufferingViewVisibility(View.GONE);
    }

    /**
     * Also pauses the PPT view when it follows the video.
     */
    @Override
    public void pause() {
        super.pause();
        pausePPTView();
        callOnVideoPauseListener();
    }

    @Override
    public boolean isPlayStageMain() {
        return true;
    }

    @Override
    public void setMarqueeView(PolyvMarqueeView marqueeView, PolyvMarqueeItem marqueeItem) {
        this.marqueeView = marqueeView;
        this.marqueeItem = marqueeItem;
    }

    @Override
    public void setOpenMarquee(boolean openMarquee) {
        this.openMarquee = openMarquee;
    }

    @Override
    public void setViewerId(String viewerId) {
    }

    @Override
    public void setOpenNotLivePlayback(boolean isOpenNotLivePlayback) {
        this.openNotLivePlayback = isOpenNotLivePlayback;
    }

    // touch手势 ----------------------------------------------------------------------------------

    // 手势判断所需参数
    private boolean needGestureDetector = false; // 是否开启手势响应
    /**
     * Current gesture, one of the GESTURE_ values below. Only the scroll handler sets direction
     * states, and ACTION_UP, a single tap, clearGestureInfo and a finished layout reset it.
     */
    private int mGestureState = GESTURE_NONE; // 手势状态
    private GestureDetector mGestureDetector = null;

    private boolean handleTouch(MotionEvent ev, boolean touchFromPpt) {
        // With gestures on, every event goes to the detector and the event is consumed. In PPT
        // mode with a fixed PPT view, a direct touch drags the floating parent. ACTION_DOWN
        // records the point, and each ACTION_MOVE while no gesture is active moves the parent by
        // the offset from that point, clamped to the grandparent.
        this.touchFromPpt = touchFromPpt;
        if (needGestureDetector) {
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(ev);
            }
            if (pptMode && !touchFromPpt && !isPPTViewCanMove()) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = ev.getX();
                    touchStartY = ev.getY();
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE && mGestureState == GESTURE_NONE) {
                    float curPosX = ev.getX();
                    float curPosY = ev.getY();
                    int deltaX = (int) (curPosX - touchStartX);
                    int deltaY = (int) (curPosY - touchStartY);
                    int newLeft = ((View) getParent()).getLeft() + deltaX;
                    int newTop = ((View) getParent()).getTop() + deltaY;
                    int viewBoundsRight = ((View) getParent().getParent()).getMeasuredWidth();
                    int viewBoundsBottom = ((View) getParent().getParent()).getMeasuredHeight();
                    // Clamp examples: a parent left of 10 with deltaX -30 gives 0; a parent right
                    // of 1060 in a 1080-wide grandparent with deltaX 50 moves the left by only 20.
                    if (deltaX < 0 && newLeft < 0) {
                        newLeft = 0;
                    }
                    if (deltaY < 0 && newTop < 0) {
                        newTop = 0;
                    }
                    if (deltaX > 0 && ((View) getParent()).getRight() + deltaX > viewBoundsRight) {
                        newLeft = ((View) getParent()).getLeft() + (viewBoundsRight - ((View) getParent()).getRight());
                    }
                    if (deltaY > 0 && ((View) getParent()).getBottom() + deltaY > viewBoundsBottom) {
                        newTop = ((View) getParent()).getTop() + (viewBoundsBottom - ((View) getParent()).getBottom());
                    }

                    if (getParent().getParent() instanceof RelativeLayout) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                        layoutParams.leftMargin = newLeft;
                        layoutParams.topMargin = newTop;
                        ((View) getParent()).setLayoutParams(layoutParams);
                    } else if (getParent().getParent() instanceof LinearLayout) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                        layoutParams.leftMargin = newLeft;
                        layoutParams.topMargin = newTop;
                        ((View) getParent()).setLayoutParams(layoutParams);
                    } else if (getParent().getParent() instanceof FrameLayout) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                        layoutParams.leftMargin = newLeft;
                        layoutParams.topMargin = newTop;
                        ((View) getParent()).setLayoutParams(layoutParams);
                    }

                }
            }
            // Whatever direction state was reached gets its final (false, true) call, then the
            // start point and the state are reset.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                switch (mGestureState) {
                    case GESTURE_RIGHT_UP:
                        callOnGestureRightUpListener(false, true);
                        break;
                    case GESTURE_RIGHT_DOWN:
                        callOnGestureRightDownListener(false, true);
                        break;
                    case GESTURE_LEFT_UP:
                        callOnGestureLeftUpListener(false, true);
                        break;
                    case GESTURE_LEFT_DOWN:
                        callOnGestureLeftDownListener(false, true);
                        break;
                    case GESTURE_SWIPE_LEFT:
                        callOnGestureSwipeLeftListener(false, true);
                        break;
                    case GESTURE_SWIPE_RIGHT:
                        callOnGestureSwipeRightListener(false, true);
                        break;
                }
                touchStartX = 0;
                touchStartY = 0;
                mGestureState = GESTURE_NONE;
            }
            return true;
        }
        // 未开启手势时，判断是否能显示媒体控制条
        if (isInPlaybackStateForwarding() && mediaController != null && (!pptMode || touchFromPpt) && !waitingImageMode) {
            // Without gestures the event is not consumed, so only ACTION_DOWN reaches this view
            // and each touch toggles the controller once. Unlike a detected tap, a movable PPT
            // view does not make the touch count here.
            toggleMediaController();
        }
        return false;
    }

    /**
     * Drops a half-finished gesture; the start point is cleared only while a state is active.
     */
    @Override
    public void clearGestureInfo() {
        if (mGestureState != GESTURE_NONE) {
            touchStartX = 0;
            touchStartY = 0;
            mGestureState = GESTURE_NONE;
        }
    }

    /**
     * Stores the PPT view's width for onScroll, then handles the event as one that came from the
     * PPT view.
     */
    @Override
    public boolean onPPTLiveTranTouchEvent(MotionEvent ev, int viewWidth) {
        this.viewWidth = viewWidth;
        return handleTouch(ev, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event, false);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackStateForwarding() && mediaController != null) {
            toggleMediaController();
        }
        return false;
    }

    /**
     * Back, volume, menu and call keys pass straight to the base. Other keys need a playback state
     * and a controller. Play/pause toggles, showing the controller on pause and hiding it on
     * start; play and pause/stop act only when needed and are consumed. Any other key toggles the
     * controller and still goes to the base.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyCodeSupport = keyCode != KeyEvent.KEYCODE_BACK && // 不支持的按键
                keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE && keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (isInPlaybackStateForwarding() && isKeyCodeSupport && mediaController != null) {
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (!isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                if (isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            } else {
                toggleMediaController();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toggleMediaController() {
        // Callers check mediaController for null before calling this.
        if (mediaController.isShowing())
            mediaController.hide();
        else
            mediaController.show();
    }

    // 声音相关 -----------------------------------------------------------------------------------

    private int savedVolume = 0;

    /**
     * savedVolume is the last non-zero music volume seen, so openSound can restore it after a full
     * mute; this check updates it as a side effect.
     */
    @Override
    public boolean isOpenSound() {
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 保存最近一次的volume值，防止完全静音后无法还原声音
        if (volume != 0) {
            savedVolume = volume;
        }
        return volume != 0;
    }

    @Override
    public void openSound() {
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // With nothing saved, sound opens at half the maximum; for example, a maximum of 15 gives
        // 7.
        if (savedVolume == 0) {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        } else {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }
    }

    @Override
    public void closeSound() {
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The current level is saved before muting.
        savedVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    /**
     * The input is a percentage clamped to 0..100 and scaled to the stream's steps; for example,
     * 50 with a maximum of 15 gives 7.5, cut to 7.
     */
    @Override
    public void setVolume(int volume) {
        if (volume < 0) {
            volume = 0;
        } else if (volume > 100) {
            volume = 100;
        }
        double percent = volume / 100d;
        AudioManager audioManager = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent), 0);
    }

    /**
     * Reverse scaling: 7 of 15 gives 46.
     */
    @Override
    public int getVolume() {
        AudioManager audioManager = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE));
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //百分比
        return (int) ((currentVolume / (double) maxVolume) * 100);
    }

    // 亮度相关 -----------------------------------------------------------------------------------

    @Override
    public void setBrightness(Activity activity, int brightness) {
        // Sets the window's brightness only. -1 means follow the system setting. Other values at
        // or below 0 become 1 on API 16 and older and 0 on later versions, and values above 100
        // become 100; for example, 50 becomes 0.5.
        if (brightness <= 0 && brightness != -1) { // -1为自动亮度
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                brightness = 1;
            } else {
                brightness = 0;
            }
        } else if (brightness > 100) {
            brightness = 100;
        }
        Window window = activity.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (brightness == -1) {
            attributes.screenBrightness = -1; // 自动模式
        } else {
            attributes.screenBrightness = brightness / 100f;// 0 ~ 1
        }
        window.setAttributes(attributes);
    }

    @Override
    public int getBrightness(Activity activity) {
        // While the window follows the system, the system's 0..255 setting is scaled; for example,
        // 128 gives 50. A read failure leaves 0.
        int brightness = 0;
        final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        try {
            if (attributes.screenBrightness == -1) {
                brightness = Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
            } else {
                brightness = (int) (100 * attributes.screenBrightness);
            }
        } catch (Exception ignored) {
        }
        return brightness;
    }

    /**
     * Changes the system-wide setting, which needs permission to write settings; a
     * SecurityException or a missing mode returns false. Automatic mode is switched to manual
     * first, then the percentage is scaled to 0..255; for example, 60 gives 153.
     */
    @Override
    public boolean setBrightness(int brightness) {
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 100) {
            brightness = 100;
        }
        try {
            int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException | SecurityException e) {
            Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
            return false;
        }

        brightness = (int) (brightness * 255f / 100f);
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
            return true;
        } catch (Exception e) {
            Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
        }
        return false;
    }

    @Override
    public int getBrightness() {
        // A missing setting reads as -1, and -1 / 255 * 100 is about -0.39, which is cut to 0.
        int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        brightness = (int) (brightness / 255f * 100f);
        return brightness;
    }

    /**
     * 改变缩放模式
     */
    @Override
    public boolean setAspectRatio(@NonNull PolyvLivePlayerScreenSize size) {
        // Returns false for null, for no render view, or for the ratio already in use, so true
        // means the ratio changed.
        if (size == null) {
            return false;
        }
        if (getRenderView() == null) {
            return false;
        }
        if (getCurrentAspectRatio() == size.getFlag()) {
            return false;
        }
        setCurrentAspectRatio(size.getFlag());
        getRenderView().setAspectRatio(size.getFlag());
        return true;
    }

    @Override
    public int getAspectRatio() {
        return getCurrentAspectRatio();
    }

    // 视图设置 -----------------------------------------------------------------------------------

    @Override
    public void setPlayerBufferingIndicator(@NonNull View view) {
        // An auxiliary view attached earlier keeps the indicator it was given at that time.
        playerBufferingView = view;
    }

    @Override
    public void setMediaBufferingIndicator(@NonNull View view) {
        setPlayerBufferingIndicator(view);
    }

    @Override
    public void setNoStreamIndicator(@NonNull View view) {
        noStreamView = view;
    }

    @Override
    @Deprecated
    public void setLiveNoStreamIndicator(@NonNull View view) {
        setNoStreamIndicator(view);
    }

    /**
     * Gives the auxiliary view the stored ad and reminder settings, the indicator and the advert
     * listeners. Its remind callback prepares the live stream without starting it. Its end
     * callback shows the PPT view again, then does one of three things: resumes a prepared player,
     * sets needResume so the coming prepare starts it, or reloads through resumePlay. For a
     * waiting state without media it shows the cover instead.
     */
    @Override
    public void setAuxiliaryVideoView(PolyvLiveAuxiliaryVideoView auxiliaryVideoView) {
        this.auxiliaryVideoView = auxiliaryVideoView;
        if (this.auxiliaryVideoView != null) {
            this.auxiliaryVideoView.setOpenAd(openAd);
            this.auxiliaryVideoView.setOpenRemind(openPreload, preloadRemindType);
            this.auxiliaryVideoView.setPlayerBufferingIndicator(playerBufferingView);
            this.auxiliaryVideoView.setOnAdvertisementOutListener(advertisementOutListener);
            this.auxiliaryVideoView.setOnAdvertisementCountDownListener(advertisementCountDownListener);
            this.auxiliaryVideoView.setOnRemindCallback(new PolyvLiveVideoViewListener.OnRemindCallbackListener() {
                @Override
                public void callback() {
                    if (!waitingNoImage) {
                        startPlaybackWithState(false, false, true);
                    }
                }
            });
            this.auxiliaryVideoView.setOnAuxiliaryPlayEndListener(new PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener() {
                @Override
                public void onEnd(boolean resumeCurrent) {
                    // 显示ppt
                    setPPTLiveViewVisibility(View.VISIBLE);
                    if (waitingImageMode && pptMode && pptView != null) {
                        pptView.clearCanvas(true);
                        pptView.hideView(1);
                    }
                    if (!waitingNoImage) {
                        if (resumeCurrent) {
                            if (isInPlaybackStateForwarding()) {
                                playInternal(false);
                            } else {
                                needResume = true;
                            }
                        } else {
                            resumePlay(true);
                        }
                    } else {
                        callOnWillPlayWaittingListener(waitingNoImage);
                        setPPTLiveViewVisibility(View.INVISIBLE);
                        callOnCoverImageOutListener(channelVO.getCoverImage(),channelVO.getCoverHref());
                    }
                }
            });
        }
    }

    @Override
    public PolyvLiveAuxiliaryVideoView getAuxiliaryVideoView() {
        return auxiliaryVideoView;
    }

    @Override
    public void setMediaController(PolyvLiveMediaController mediaController) {
        this.mediaController = mediaController;
        super.setMediaController(mediaController);
    }

    @Override
    public PolyvLiveMediaController getMediaController() {
        return mediaController;
    }

    @Override
    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
        if (auxiliaryVideoView != null) {
            auxiliaryVideoView.setOpenAd(openAd);
        }
    }

    @Override
    public void setOpenWait(boolean openWait) {
        this.openWait = openWait;
    }

    @Override
    public void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener listener) {
        this.advertisementOutListener = listener;
        if (auxiliaryVideoView != null) {
            auxiliaryVideoView.setOnAdvertisementOutListener(listener);
        }
    }

    @Override
    public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener) {
        this.advertisementCountDownListener = listener;
        if (auxiliaryVideoView != null) {
            auxiliaryVideoView.setOnAdvertisementCountDownListener(listener);
        }
    }

    /**
     * Once anything is prepared, the network receiver is no longer needed, and the PPT view
     * resumes.
     */
    @Override
    protected void callOnPreparedListener() {
        unregisterNetworkReceiver();
        resumePPTView();
        super.callOnPreparedListener();
    }

    /**
     * Only NETWORK_DENIED keeps a connectivity receiver registered; every error pauses the PPT
     * view.
     */
    @Override
    protected void callOnVideoPlayErrorListener(@NonNull PolyvLivePlayErrorReason videoPlayErrorReason) {
        if (videoPlayErrorReason.getType() == PolyvLivePlayErrorReason.ErrorType.NETWORK_DENIED) {
            registerNetworkReceiver();
        } else {
            unregisterNetworkReceiver();
        }
        pausePPTView();
        super.callOnVideoPlayErrorListener(videoPlayErrorReason);
    }

    @Override
    public PolyvLiveBitrateVO getBitValue() {
        return bitrateVO;
    }

    /**
     * bitrate is an index into the definitions; for example, with three definitions only 0 to 2
     * are accepted. The chosen URL is set and the last request runs again as a full
     * LivePlayThread.
     */
    @Override
    public boolean changeBitRate(int bitrate) {
        if (bitrateVO == null || bitrateVO.getDefinitions() == null || bitrateVO.getDefinitions().size() <= bitrate || bitrate < 0) {
            return false;
        }
        switchUrl(bitrateVO.getDefinitions().get(bitrate).url);
        return true;
    }

    private void switchUrl(String url) {
        currentUrl = url;
        if (channelRequest != null) {
            executor.execute(new LivePlayThread(channelRequest.lUserId, channelRequest.lChannelId, channelRequest.lIsTVMode, channelRequest.lIsPlayHls, channelRequest.lIsPPTLive));
        }
    }

    /**
     * Order: release the player and timers, clear listeners, destroy the PPT view, drop the
     * receiver, and shut down the executor (tasks already queued still run). Then destroy the
     * auxiliary and controller views, clear the live listeners, and end the native profile started
     * in initView.
     */
    @Override
    public void destroy() {
        release();
        clearListener();

        destroyPPTView();
        if (context != null) {
            unregisterNetworkReceiver();
        }

        if (executor != null) {
            executor.shutdown();
            executor = null;
        }

        if (auxiliaryVideoView != null) {
            auxiliaryVideoView.destroy();
            auxiliaryVideoView = null;
        }
        if (mediaController != null) {
            mediaController.destroy();
            mediaController = null;
        }

        playerBufferingView = null;
        noStreamView = null;

        pptCallback = null;

        liveCompletionListener = null;
        livePreparedListener = null;
        liveErrorListener = null;
        liveInfoListener = null;
        liveSeekListener = null;
        liveVideoSizeListener = null;

        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public GestureDetector getGestureDetector() {
        return mGestureDetector;
    }

    @Override
    public boolean getNeedGestureDetector() {
        return needGestureDetector;
    }

    @Override
    public void setNeedGestureDetector(boolean needGestureDetector) {
        this.needGestureDetector = needGestureDetector;
    }

    /**
     * 注册网络变化广播
     */
    private void registerNetworkReceiver() {
        // The flag prevents double registration; context is the one stored in initView.
        if (!receiverRegistered) {
            context.registerReceiver(networkReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
    }

    /**
     * 注销网络变化广播
     */
    private void unregisterNetworkReceiver() {
        // An IllegalArgumentException from unregistering is ignored, and the flag is cleared
        // either way.
        if (receiverRegistered) {
            try {
                context.unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException e) {

            }
            receiverRegistered = false;
        }
    }

    private boolean receiverRegistered = false;
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity broadcast with a usable network starts a retry through
            // handlePlayError, or repeats the last play request if no load has succeeded yet.
            // The 1 and 999 are the codes reported if retries are used up.
            if (PolyvLiveSDKUtil.isOpenNetwork(context)) {
                if (TextUtils.isEmpty(userId) && channelRequest != null && executor != null) {
                    executor.execute(new LivePlayThread(channelRequest.lUserId, channelRequest.lChannelId, channelRequest.lIsTVMode, channelRequest.lIsPlayHls, channelRequest.lIsPPTLive));
                } else {
                    // Each such broadcast uses one unit of retryCount, so repeated connectivity
                    // changes can use up the budget and end in LIVE_PLAY_ERROR.
                    handlePlayError(1, 999, currentUrl);
                }
            }
        }
    };

    /**
     * Reloads with the ids and HLS flag of the last successful load, TV mode off, and without
     * release or resetPlayState, so playId, retryCount and errorReported carry over. On success it
     * hides the auxiliary view and restarts with resumePlay(true); on failure the error listener
     * has already been told.
     */
    private class RestartLivePlayThread implements Runnable {

        @Override
        public void run() {

            if (!loadChannelAndPlay(userId, channelId, false, playHls)) {
                if (auxiliaryVideoView != null) {
                    auxiliaryVideoView.hide();
                }
                return;
            }

            if (auxiliaryVideoView != null) {
                auxiliaryVideoView.hide();
            }

            resumePlay(true);
        }
    }

    private class LivePlayThread implements Runnable {
        private final String lUserId;
        private final String lChannelId;
        private final boolean lIsTVMode;
        private final boolean lIsPlayHls;
        private final boolean lIsPPTLive;

        LivePlayThread(String uid, String cid, boolean isTPlusMode, boolean isPlayHls, boolean isPPTLive) {
            this.lUserId = uid;
            this.lChannelId = cid;
            this.lIsTVMode = isTPlusMode;
            this.lIsPlayHls = isPlayHls;
            this.lIsPPTLive = isPPTLive;
        }

        /**
         * Releases the player, takes a new play id, resets state and applies the request's PPT
         * mode before loading; the ids become current only after a successful load.
         */
        @Override
        public void run() {
            release();

            playId = PolyvLiveSDKUtil.getPid();
            UserAgentProvider.setPlayId(playId);
            resetPlayState();

            setPPTMode(lIsPPTLive);

            if (!loadChannelAndPlay(lUserId, lChannelId, lIsTVMode, lIsPlayHls)) {
                if (auxiliaryVideoView != null) {
                    auxiliaryVideoView.hide();
                }
                return;
            }

            userId = lUserId;
            channelId = lChannelId;
            playHls = lIsPlayHls;

            // Without an auxiliary view, playback starts at once. When ads are on and the channel
            // has a first advert, the PPT view is hidden and the auxiliary view plays the advert,
            // and live playback starts later from its end or remind callback. Otherwise the
            // auxiliary view is hidden and playback starts.
            if (auxiliaryVideoView == null) {
                setPPTLiveViewVisibility(View.VISIBLE);
                resumePlay(true);
            } else if (openAd && channelVO.isHaveAdvertFirst()) {
                setPPTLiveViewVisibility(View.INVISIBLE);
                auxiliaryVideoView.setData(channelVO, loadDuration);
                auxiliaryVideoView.setPlayId(playId);
                auxiliaryVideoView.playNext();
            } else {
                auxiliaryVideoView.hide();
                setPPTLiveViewVisibility(View.VISIBLE);
                resumePlay(true);
            }
        }

    }

    /**
     * 播放器状态监听，通知视图进行显示
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        // Plain listeners, used for waiting media and for URIs set through setVideoURI. They pass
        // events on and track buffering, with no retries and no reporting.
        @Override
        public void onCompletion(IMediaPlayer mp) {
            callOnCompletionListener();
        }
    };

    /**
     * Attaches the seek, size and buffering-update listeners to the player on each prepare.
     * Playback starts unless waiting media was prepared with needResume false.
     */
    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            PolyvLiveVideoView.super.getMediaPlayer().setOnSeekCompleteListener(seekCompleteListener);
            PolyvLiveVideoView.super.getMediaPlayer().setOnVideoSizeChangedListener(videoSizeListener);
            PolyvLiveVideoView.super.getMediaPlayer().setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                    bufferPercent = i;
                    callOnBufferingUpdateListener(i);
                }
            });

            setPlayerBufferingViewVisibility(View.GONE);
            callOnPreparedListener();

            if (!waitingImageMode || needResume) {
                start();
                return;
            }
        }
    };

    /**
     * Plain errors are passed on and not retried.
     */
    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer,
                               int what, int extra) {
            setPlayerBufferingViewVisibility(View.GONE);
            callOnErrorListener(what, extra);
            pausePPTView();
            return true;
        }
    };

    /**
     * Buffering here only sets the flag, the indicator and the PPT state; there is no watchdog.
     */
    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer,
                              int what, int extra) {
            callOnInfoListener(what, extra);
            if (PolyvLiveVideoView.super.getMediaPlayer() == null) {
                return true;
            }

            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                buffering = true;
                setPlayerBufferingViewVisibility(View.VISIBLE);
                pausePPTView();
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = false;
                setPlayerBufferingViewVisibility(View.GONE);
                resumePPTView();
            }
            return true;
        }
    };

    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            callOnSeekCompleteListener();
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            callOnVideoSizeChangedListener(i, i1, i2, i3);
        }
    };

    // 直播相关状态监听
    private IMediaPlayer.OnCompletionListener liveCompletionListener = new IMediaPlayer.OnCompletionListener() {
        // A live stream that ends is reconnected through the base resume().
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            Log.e(TAG, userId + "/" + channelId);
            resume();
        }
    };

    /**
     * The first prepare of a request reports load time measured from startTime and starts the
     * view-log timer. Every prepare restores the retry budget, cancels a pending retry, marks the
     * player prepared and hides the indicators. Playback starts only when needResume is set.
     */
    private IMediaPlayer.OnPreparedListener livePreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            PolyvLiveVideoView.super.getMediaPlayer().setOnSeekCompleteListener(liveSeekListener);
            PolyvLiveVideoView.super.getMediaPlayer().setOnVideoSizeChangedListener(liveVideoSizeListener);
            // 首次播放计时
            if (!firstPlayReported) {
                firstPlayReported = true;
                int playDuration = (int) (System.currentTimeMillis() - startTime);
                LiveQosReporter.reportLoading(playId, userId, channelId, playDuration, "", LiveQosReporter.getExtraParam());
            }
            startViewLogTimer();

            retryCount = 0;
            if (errorTimerTask != null)
                errorTimerTask.cancel();

            playerPrepared = true;
            setPlayerBufferingViewVisibility(View.GONE);
            setLiveNoStreamViewVisibility(View.GONE);
            callOnPreparedListener();
            if (needResume) {
                playInternal(false);
                return;
            }
        }
    };

    /**
     * After a prepare, errors go to handlePlayError and reload the channel. Before one, errors are
     * ignored when the channel is not streaming, and reload when there is no channel data. With
     * ngb on, the first failure switches once to the backup URL, built as in buildPlayUrl, without
     * using a retry. A failure of that URL, like any other failure, retries through resume().
     */
    private IMediaPlayer.OnErrorListener liveErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            if (playerPrepared) {
                handlePlayError(what, extra, iMediaPlayer.getDataSource());
            } else {
                if (notLiveStream) {
                    return true;
                }

                if (channelVO == null) {
                    handlePlayError(what, extra, iMediaPlayer.getDataSource());

                } else {
                    if (channelVO.isNgbEnabled()) {
                        StringBuilder url = new StringBuilder();
                        url.append(channelVO.getBakUrl())
                                .append(channelVO.getStream())
                                .append(".flv");

                        if (channelVO.isUrlProtected()) {
                            url.append("?wsSecret=")
                                    .append(channelVO.getStreamSign())
                                    .append("&wsTime=")
                                    .append(channelVO.getCurrentTimeSecs());
                        }

                        if (!url.toString().equals(iMediaPlayer.getDataSource())) {
                            setVideoURIFromSelf(url.toString());
                            setPlayerBufferingViewVisibility(View.VISIBLE);
                        } else {
                            handlePlayErrorWithResume(what, extra, iMediaPlayer.getDataSource());
                        }

                    } else {
                        handlePlayErrorWithResume(what, extra, iMediaPlayer.getDataSource());
                    }
                }
            }

            return true;
        }
    };

    /**
     * Buffering start pauses the PPT view, shows the indicator, and arms a 5 s watchdog that calls
     * resume() on the main thread, plus the long-buffer notice. Buffering end cancels both and
     * reports the stall unless it followed a seek; for example, a start at 0 and an end at 3 s
     * report 3000 ms with no resume.
     */
    private IMediaPlayer.OnInfoListener liveInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer,
                              int what, int extra) {
            callOnInfoListener(what, extra);
            if (PolyvLiveVideoView.super.getMediaPlayer() == null) {
                return true;
            }

            if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                pausePPTView();

                setPlayerBufferingViewVisibility(View.VISIBLE);
                buffering = true;

                bufferStartTime = System.currentTimeMillis();

                if (bufferingTimer == null) {
                    bufferingTimer = new Timer();
                }

                if (bufferingTimerTask != null) {
                    bufferingTimerTask.cancel();
                }

                bufferingTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                resume();
                            }
                        });
                    }
                };
                bufferingTimer.schedule(bufferingTimerTask, 5 * 1000);
                startLongBufferTimer();
            } else if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                resumePPTView();

                buffering = false;

                // seek 之后的缓冲不上报
                if (seekCompleted) {
                    seekCompleted = false;
                } else {
                    // This local int shadows the boolean field that was set false just above.
                    int buffering = (int) (System.currentTimeMillis() - bufferStartTime);
                    LiveQosReporter.reportBuffer(playId,
                            userId,
                            channelId,
                            buffering,
                            "",
                            LiveQosReporter.getExtraParam());
                }

                bufferingTimerTask.cancel();
                setPlayerBufferingViewVisibility(View.GONE);
                // 缓冲结束，停止长缓冲计时
                if (longBufferTimer != null) {
                    longBufferTimer.cancel();
                }
            }

            return true;
        }
    };

    /**
     * Marks that the next buffering end follows a seek, so that stall is not reported.
     */
    private IMediaPlayer.OnSeekCompleteListener liveSeekListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            seekCompleted = true;
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener liveVideoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            callOnVideoSizeChangedListener(i, i1, i2, i3);
        }
    };

    // 手势状态
    private static final int GESTURE_NONE = 0;
    /**
     * Direction states set by onScroll. GESTURE_LAYOUT_ADJUSTING is set during adjustPPTLayout and
     * is not among the ACTION_UP cases, which still reset it to GESTURE_NONE.
     */
    private static final int GESTURE_RIGHT_DOWN = 1;
    private static final int GESTURE_RIGHT_UP = 2;
    private static final int GESTURE_LEFT_DOWN = 3;
    private static final int GESTURE_LEFT_UP = 4;
    private static final int GESTURE_SWIPE_LEFT = 5;
    private static final int GESTURE_SWIPE_RIGHT = 6;
    // 调整布局期间屏蔽手势
    private static final int GESTURE_LAYOUT_ADJUSTING = 7;

    // 判断滑动方向的阈值
    private static final double QUARTER_PI = 0.7853981633974483;

    /**
     * Snapshot of the last setLivePlay or setPPTLivePlay call, replayed by switchUrl and
     * networkReceiver.
     */
    private static class ChannleRequestModel {
        public final String lUserId;
        public final String lChannelId;
        public final boolean lIsTVMode;
        public final boolean lIsPlayHls;
        public final boolean lIsPPTLive;

        public ChannleRequestModel(String uid, String cid, boolean isTPlusMode, boolean isPlayHls, boolean isPPTLive) {
            this.lUserId = uid;
            this.lChannelId = cid;
            this.lIsTVMode = isTPlusMode;
            this.lIsPlayHls = isPlayHls;
            this.lIsPPTLive = isPPTLive;
        }
    }
}
