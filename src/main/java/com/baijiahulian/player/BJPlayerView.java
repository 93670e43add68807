/*
 * Plays one video item with optional head and tail ads, stacking a black background, the main
 * BJVideoView, an audio cover, three controller views and, on demand, an ad video, an ad image
 * overlay and a watermark. setVideoId or setVideoPath hands the source to the presenter,
 * onVideoLoaded receives the fetched item, and prepareAsync picks the head ad, the tail ad or the
 * formal video. Player callbacks update the controllers and go on to the presenter and the
 * OnPlayerViewListener. mCurrentVideoContentType, mPlayedVideoContentTypes and the ad flags carry
 * playback from head ad to formal video to tail ad. The host must forward onPause, onResume and
 * onDestroy.
 */
package com.baijiahulian.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.ad.AdImageView;
import com.baijiahulian.player.ad.AdPresenter;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.callback.TimerCallback;
import com.baijiahulian.player.mediaplayer.IJKMediaPlayer;
import com.baijiahulian.player.mediaplayer.IMediaPlayer;
import com.baijiahulian.player.playerview.ADPlayListener;
import com.baijiahulian.player.playerview.AdPlayerPresenter;
import com.baijiahulian.player.playerview.CenterViewStatus;
import com.baijiahulian.player.playerview.IPlayerBottomContact;
import com.baijiahulian.player.playerview.IPlayerCenterContact;
import com.baijiahulian.player.playerview.IPlayerTopContact;
import com.baijiahulian.player.playerview.IPlayerViewContact;
import com.baijiahulian.player.playerview.PlayerConstants;
import com.baijiahulian.player.playerview.PlayerPresenter;
import com.baijiahulian.player.playerview.report.AdReporter;
import com.baijiahulian.player.utils.BJLog;
import com.baijiahulian.player.utils.MainThreadHelper;
import com.baijiahulian.player.utils.NetUtils;
import com.baijiahulian.player.utils.Utils;
import com.baijiahulian.player.videoview.BJVideoView;
import com.baijiayun.glide.Glide;
import com.baijiayun.glide.request.target.SimpleTarget;
import com.baijiayun.glide.request.transition.Transition;
import com.baijiayun.log.BJFileLog;
import com.baijiayun.persistence.MemoryPlayHelper;
import com.baijiayun.persistence.record.PlayRecordItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the player callback interfaces so initViews can register this view on mVideoView for
 * them, and the controller contracts so the top, center and bottom views, once bound through
 * onBind, can drive playback through this view.
 */
public class BJPlayerView extends FrameLayout implements
        IMediaPlayer.OnBufferingBlockListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCatonListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnUpdatePlayPositionListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnWillPlayListener,
        IPlayerBottomContact.IPlayer, IPlayerCenterContact.IPlayer, IPlayerTopContact.IPlayer, IPlayerViewContact.PlayerView {

    private static final String TAG = "BJPlayerView";

    /**
     * Tap events are forwarded from GestureListener; onSingleTapUp is forwarded only after the
     * controllers have been toggled and is not forwarded at all while an ad is playing.
     */
    public interface OnPlayerTapListener {
        void onDoubleTap(MotionEvent event);

        void onSingleTapUp(MotionEvent event);
    }

    /**
     * Values held in mVideoOrientation; onConfigurationChanged switches between them and passes
     * the value to each controller view.
     */
    public static final int VIDEO_ORIENTATION_PORTRAIT = 0;
    public static final int VIDEO_ORIENTATION_LANDSCAPE = 1;

    /**
     * 清晰度 普清
     */
    public static final int VIDEO_DEFINITION_STD = 0;
    /**
     * 清晰度 高清
     */
    public static final int VIDEO_DEFINITION_HIGH = 1;
    /**
     * 清晰度 超清
     */
    public static final int VIDEO_DEFINITION_SUPER = 2;
    /**
     * 清晰度 720
     */
    public static final int VIDEO_DEFINITION_720p = 3;
    /**
     * 清晰度 1080
     */
    public static final int VIDEO_DEFINITION_1080p = 4;
    /**
     * 清晰度 纯音频
     */
    public static final int VIDEO_DEFINITION_AUDIO = 5;
    /**
     * Content types stored in mCurrentVideoContentType and mPlayedVideoContentTypes, and passed as
     * the video type to the ad presenters and ADPlayListener callbacks.
     */
    public static final int VIDEO_CONTENT_TYPE_FORMAL = 0;
    public static final int VIDEO_CONTENT_TYPE_HEAD = 1;
    public static final int VIDEO_CONTENT_TYPE_TAIL = 2;
    /**
     * IJKPlayer
     */
    public static final int PLAYER_TYPE_IJK_SURFACE_VIEW = 2;
    /**
     * setVideoType accepts only this value and PLAYER_TYPE_IJK_SURFACE_VIEW; onError and
     * onCompletion treat both as the IJK player family.
     */
    public static final int PLAYER_TYPE_IJK_TEXTURE_VIEW = 3;
    /**
     * Modes read by resetVideoContentTypeStatus: NONE marks head and tail as already played so
     * prepareAsync skips them, ONCE keeps them marked until setVideoId with a section id above
     * zero or setCustomSectionList clears the set, and EVERY clears the set on each reset.
     */
    public static final int HEAD_TAIL_PLAY_NONE = 0;
    public static final int HEAD_TAIL_PLAY_ONCE = 1;
    public static final int HEAD_TAIL_PLAY_EVERY = 2;
    /**
     * 播放广告视频
     */
    public static final int AD_TYPE_VIDEO = 1;
    /**
     * 播放广告图片
     */
    public static final int AD_TYPE_IMAGE = 2;
    /**
     * Server types passed as serverType to initPartner; the single-argument initPartner(long)
     * always uses PLAYER_DEPLOY_ONLINE.
     */
    public static final int PLAYER_DEPLOY_BETA = 1;
    public static final int PLAYER_DEPLOY_ONLINE = 2;
    public static final int PLAYER_DEPLOY_DEBUG = 0;
    /**
     * 原视频频道起源
     */
    public static final int ORIGIN_VIDEO_PLAYER = 0;
    /**
     * 直播回放起源
     */
    public static final int ORIGIN_PLAY_BACK = 1;
    /**
     * 播放倍速
     * 1.1倍速
     */
    @Deprecated
    public static final int VIDEO_RATE_1_1_X = 11;
    /**
     * 播放倍速
     * 1.2倍速
     */
    @Deprecated
    public static final int VIDEO_RATE_1_2_X = 12;
    /**
     * 播放倍速
     * 1.5倍速
     */
    @Deprecated
    public static final int VIDEO_RATE_1_5_X = 15;
    /**
     * 播放倍速
     * 正常速度
     */
    @Deprecated
    public static final int VIDEO_RATE_1_X = 10;
    /**
     * 播放倍速
     * 2倍速
     */
    @Deprecated
    public static final int VIDEO_RATE_2_X = 20;
    /**
     * 播放倍速
     * 1.8倍速
     */
    @Deprecated
    public static final int VIDEO_RATE_1_8_X = 18;
    /**
     * Commands for controlAdStateIfNeed; NONE_COMMAND leaves the ad player untouched and only
     * reports whether the ad currently owns the controls.
     */
    private static final int PAUSE_COMMAND = 0;
    private static final int START_COMMAND = 1;
    private static final int NONE_COMMAND = 2;
    /**
     * Last seek target; onUpdatePlayPosition compares it, multiplied by 1000, with the reported
     * millisecond position to detect when playback has moved off the seek point.
     */
    private int seekPosition;
    /**
     * Set by seekVideo and by onVideoLoaded when resuming at a non-zero position, cleared by
     * onSeekComplete and playVideo; while true, onPrepared keeps the loading indicator and
     * per-second position events are not forwarded.
     */
    private boolean isSeeking;
    private IPlayerViewContact.IPlayer mPlayerPresenter;
    private View mTopView, mBottomView, mCenterView;
    private IPlayerCenterContact.CenterView mICenterView;
    private IPlayerBottomContact.BottomView mIBottomView;
    private IPlayerTopContact.TopView mITopView;
    private BJVideoView mVideoView;
    /**
     * Set at the end of onCompletion and cleared by prepareAsync; onPause stores position 0
     * instead of the player position while it is set.
     */
    private boolean isCompleted;
    private boolean isGestureEnable = true;
    /**
     * Pending stall-detection timer from onUpdatePlayPosition; unSubscribeTimer cancels it on
     * pause, error, completion and whenever a new second is reported.
     */
    private Subscription observableOfTimer;
    private ImageView audioCoverIv;
    private OnTokenInvalidContract.onVideoTokenInvalidListener onTokenInvalidListener;
    /**
     * Receives ad video events from AdPlayerPresenter for mAdVideoView; onError and waitForTail
     * also call onAdPlayFinish directly to end an ad that failed or never became ready.
     */
    ADPlayListener mAdPlayListener = new ADPlayListener() {

        @Override
        public void onAdPlayFinish(int videoType, boolean success) {
            // Clears the saved ad offset so the next ad starts from its beginning instead of where
            // onPause left the previous one.
            adPlayPosition = 0;
            // Both the current content type and the reported type must be HEAD, so a late callback
            // for a different ad cannot move the state machine.
            if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_HEAD && videoType == VIDEO_CONTENT_TYPE_HEAD) {
                BJLog.i(TAG, "onAdPlayFinish head");
                BJFileLog.i(BJPlayerView.class, TAG, "onAdPlayFinish head");
                isPlayingAd = false;

                // Keeps the flag's value for the check below, since the field is reset to null
                // before that check runs.
                Boolean tmp = isAdPrepared;
                isAdPrepared = null;
                mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_HEAD);
                mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;
                releaseAdPlayer();
                mIBottomView.setCurrentPosition(0);
                switchToVideoView();
                // Only a successful ad with auto-play originally off and a saved flag of FALSE
                // goes through prepareAsync again; every other case resumes the formal video here
                // at mCurrentPlayPosition.
                if (success
                    && !mOriginAutoPlayConfig
                    && tmp != null && !tmp) {
                    prepareAsync();
                } else {
                    if (success && mICenterView != null) {
                        mICenterView.dismissLoading();
                    } else if (!isFormalVideoPrepared && mICenterView != null) {
                        mICenterView.showLoading(getContext().getString(R.string.bjplayer_play_loading));
                    }
                    showControllers(false);

                    // Forces auto-play on so the formal video starts straight after the head ad;
                    // resetVideoContentTypeStatus restores mOriginAutoPlayConfig for the next
                    // item.
                    mVideoView.setAutoPlay(true);
                    mVideoView.play(mCurrentPlayPosition);

                    if (outterAdPlayListener != null) {
                        outterAdPlayListener.onAdPlayFinish(videoType, success);
                    }
                }
            } else if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_TAIL && videoType == VIDEO_CONTENT_TYPE_TAIL) {
                BJLog.i(TAG, "onAdPlayFinish tail");
                BJFileLog.i(BJPlayerView.class, TAG, "onAdPlayFinish tail");
                isPlayingAd = false;
                isAdPrepared = null;
                isTailPrepared = null;
                checkedTailLoad = false;
                mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;
                mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_TAIL);
                releaseAdPlayer();
                showControllers(false);
                onCompletion(null);
            } else if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_FORMAL
                       && isTailPrepared != null && !isTailPrepared && videoType == VIDEO_CONTENT_TYPE_TAIL) {
                mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_TAIL);
                BJLog.i(TAG, "load tail error");
                BJFileLog.i(BJPlayerView.class, TAG, "load tail error");
                isPlayingAd = false;
                isAdPrepared = null;
                isTailPrepared = null;
                checkedTailLoad = false;
                releaseAdPlayer();
            }
        }

        @Override
        public void onAdWillPlay(int videoType) {
            // An ad that becomes ready while the host is in the background is paused so it does
            // not play unseen.
            if (isInBackground) {
                BJLog.i(TAG, "onAdWillPlay and in background");
                mAdVideoView.pause();
            }
            // Network type 1 or below is the no-network case, as in NetChangeReceiver; a remote ad
            // is paused then, while local playback is not affected.
            int netType = NetUtils.getNetworkType(getContext());
            if (!mPlayerPresenter.isPlayLocalVideo() && netType <= 1) {
                mAdVideoView.pause();
            }
            // For a head ad the loading indicator and controllers are hidden, since the ad
            // replaces the formal video on screen.
            if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_HEAD) {
                if (mICenterView != null)
                    mICenterView.dismissLoading();
                hideControllers(true);
            }
            if (outterAdPlayListener != null) {
                outterAdPlayListener.onAdWillPlay(videoType);
            }
        }

        @Override
        public void onAdPrepared(int contentType) {
            // A prepared head ad sets isAdPrepared and shows the controllers without an auto-hide
            // timer; with auto-play originally off and player type 1 the ad is paused so the user
            // starts it.
            if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_HEAD) {
                isAdPrepared = true;
                showControllers(true);
                if (!mOriginAutoPlayConfig && mAdVideoView.getPlayerType() == 1) {
                    mAdVideoView.pause();
                }
            } else {
                // A tail ad only becomes ready if prepareTailVideo marked it as loading; a tail
                // prepared after a reset stays null, so onCompletion will not wait for it.
                if (isTailPrepared != null) {
                    isTailPrepared = true;
                }
                BJLog.i(TAG, "tail video prepared");
                BJFileLog.i(BJPlayerView.class, TAG, "tail video prepared");

            }
            if (outterAdPlayListener != null) {
                outterAdPlayListener.onAdPrepared(contentType);
            }
        }

        // Releases the ad player, or pauses and closes the view for other player types; exceptions
        // are swallowed so the finish handling that follows still runs.
        private void releaseAdPlayer() {
            try {
                if (mAdVideoView.getPlayerType() == 1) {
                    mAdVideoView.getMediaPlayer().release();
                } else {
                    mAdVideoView.pause();
                    mAdVideoView.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Events from the AdImageView overlay that switchToAdView creates for either ad type.
     */
    AdImageView.AdImageListener adImageListener = new AdImageView.AdImageListener() {
        @Override
        public void onError(String errorMsg) {
            // Shows the controllers with no auto-hide timer; showControllers does nothing while
            // isPlayingAd is still true.
            Toast.makeText(getContext(), "广告加载失败", Toast.LENGTH_SHORT).show();
            BJPlayerView.this.showControllers(true);
        }

        @Override
        public void onShown() {
            // Starts the presenter's display timing, marks the ad as playing and reports the
            // display event with code 0; onJump reports code 1.
            adImagePresenter.start();
            isPlayingAd = true;
            hideControllers(true);
            if (mICenterView != null && mICenterView.getStatus() == CenterViewStatus.LOADING) {
                BJLog.d(TAG, "onAdImageLoadSuccess dismiss loading");
                mICenterView.dismissLoading();
            }
            adImagePresenter.reportAdEvent(mCurrentVideoContentType,
                    0,
                    getVideoItem());
        }

        @Override
        public void onCompleted() {
            adImagePresenter.stop();
            isPlayingAd = false;

            if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_HEAD) {

                mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;
                mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_HEAD);
                mVideoView.setAutoPlay(true);
                switchToVideoView();
                ((PlayerPresenter) mPlayerPresenter).resetState();
                playVideo(mCurrentPlayPosition);
            } else if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_TAIL) {
                mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;
                mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_TAIL);
                isTailPrepared = null;
                if (mIBottomView != null) {
                    mIBottomView.setIsPlaying(false);
                    mIBottomView.setCurrentPosition(0);
                }
                switchToVideoView();
                // For a video-type ad the ad video view is also closed and the tail flags cleared,
                // so prepareTailVideo can run again on the next playback.
                if (getAdType() == BJPlayerView.AD_TYPE_VIDEO) {
                    try {
                        mAdVideoView.pause();
                        mAdVideoView.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isAdPrepared = null;
                    checkedTailLoad = false;
                }
                showControllers(true);
            }
        }

        // Empty URLs are ignored; otherwise the click is reported and the URL opened with
        // ACTION_VIEW, with any failure such as no handler shown as a toast.
        @Override
        public void onJump(String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            adImagePresenter.reportAdEvent(mCurrentVideoContentType,
                    1,
                    getVideoItem());

            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getContext(), "无法打开浏览器", Toast.LENGTH_SHORT).show();
            }
        }

        // Skipping is handled exactly like the ad finishing normally.
        @Override
        public void onSkip() {
            onCompleted();
        }
    };
    private AdPresenter adImagePresenter;

    /**
     * True while the top and bottom bars are visible; onSingleTapUp uses it to toggle, and the
     * hide message 1 clears it.
     */
    private boolean mControllIsShowing = false;
    private int mVideoOrientation = VIDEO_ORIENTATION_PORTRAIT;
    /**
     * Target of a pending horizontal slide seek, or -1 for none; onProgressSlide sets it and the
     * seek message handler resets it to -1 after seeking.
     */
    private long mProgressSlideNewPosition = -1;
    /**
     * Volume at the start of the current vertical gesture, or -1 until onVolumeSlide reads it;
     * ACTION_UP resets it, and brightness below works the same way.
     */
    private int mVolume = -1;
    private int mMaxVolume = 0;
    private float brightness = -1;
    private AudioManager mAudioManager;

    /**
     * Resume position: written in seconds by onUpdatePlayPosition, from
     * mVideoView.getCurrentPosition by onPause and onSeekComplete, and passed to mVideoView.play
     * and ad restarts.
     */
    private volatile int mCurrentPlayPosition = 0;
    /**
     * Starts at 0, which is HEAD_TAIL_PLAY_NONE.
     */
    private int mHeadTailPlayMethod = 0;
    /**
     * Content types already played for the current item; prepareAsync skips the head ad once HEAD
     * is present and plays the tail only after FORMAL is present.
     */
    private Set<Integer> mPlayedVideoContentTypes = new HashSet<>();
    private volatile int mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;


    /**
     * Auto-play setting as inflated, captured before head-ad handling forces auto-play on, so
     * resets can restore it.
     */
    private boolean mOriginAutoPlayConfig = true;
    private MessageHandler mHandler;
    /**
     * Head ad readiness: null means not loaded or reset, TRUE means the ad player reported
     * prepared.
     */
    private volatile Boolean isAdPrepared = null;
    private volatile boolean isPlayingAd = false;
    private volatile boolean isAdViewShowing = false;
    /**
     * Tail ad state: null means no tail pending, FALSE means prepareTailVideo started loading it,
     * TRUE means ready; onCompletion waits for the tail only when this is non-null.
     */
    private volatile Boolean isTailPrepared = null;
    /**
     * Set in onPrepared and cleared on completion and reset; the head-ad finish shows loading only
     * while the formal video is not yet prepared.
     */
    private volatile boolean isFormalVideoPrepared = false;
    /**
     * Makes prepareTailVideo run once per formal playback; cleared by onPause, resets and the tail
     * finish paths so the tail can be loaded again.
     */
    private volatile boolean checkedTailLoad = false;
    private ImageView ivWatermark;
    private final int HEAD_PLAYER_TYPE = PLAYER_TYPE_IJK_SURFACE_VIEW;
    private final int TAIL_PLAYER_TYPE = PLAYER_TYPE_IJK_SURFACE_VIEW;
    /**
     * Portrait height restored when leaving landscape; taken from the layout params on first
     * attach unless setFixedVideoHeight set it earlier.
     */
    private volatile Integer fixedHeight = null;
    private View mvideoBgColorView = null;
    /**
     * Gesture switches read by GestureListener.onScroll; enabling exactly one of volume and
     * brightness makes every vertical scroll use that one.
     */
    private volatile Boolean enableBrightnessCtrl = true;
    private volatile Boolean enableVolumeCtrl = true;
    private volatile Boolean enableSeekCtrl = true;
    /**
     * Set by onPause and cleared by onResume; each checks it first so repeated calls are no-ops,
     * and onWillPlay and onAdWillPlay pause playback while it is set.
     */
    private volatile boolean isInBackground = false;
    /**
     * Ad offset saved by onPause and passed to loadAdVideo so an interrupted ad can resume;
     * cleared when an ad ends or the item resets.
     */
    private volatile int adPlayPosition = 0;
    /**
     * Rate from the deprecated int setter, re-applied to the presenter by every setVideoId call.
     */
    private volatile float lastSetVideoRate = 1.0f;
    /**
     * Video id at the last onPause; onResume compares it with the current item and restarts from 0
     * when the item changed.
     */
    private volatile long mLastPlayVideoId = 0;
    /**
     * Cleared by onError for IJK players so an error followed by a completion callback does not
     * report onPlayCompleted; onPrepared sets it again.
     */
    private volatile boolean shouldCallIJKOnComplete = true;
    private volatile boolean isWaterMarkInited = false;
    /**
     * Controls both the connectivity receiver registered in prepareAsync and the mobile-network
     * warnings in playVideo and onSeekComplete.
     */
    private boolean isEnableNetWatcher = true;
    /**
     * Default listener so callbacks have a target before setOnPlayerViewListener is called.
     */
    private OnPlayerViewListener mOnPlayerViewListener = new SimpleOnPlayerViewListener();
    /**
     * Set by onSeekComplete; until a position different from the seek target arrives, the stall
     * timer is not armed and per-second updates are not forwarded.
     */
    private boolean isSeekComplement = false;
    private String accessKey;
    private NetChangeReceiver netChangeReceiver;
    private boolean forbidConfiguration = false;
    /**
     * Starts as 1, which is AD_TYPE_VIDEO.
     */
    private int adType = 1;
    /**
     * Whether the formal video was already paused when the host went to the background; onResume
     * then only shows the controllers, and seekVideo ignores seeks while paused.
     */
    private boolean isPausedFormalVideoOnPause = false;
    /**
     * Set by pause and cleared by playVideo; onWillPlay pauses a player that becomes ready while
     * it is set, and start does nothing while it is set.
     */
    private boolean hasCalledPause = false;
    private OnPlayerTapListener playerTapListener;
    /**
     * Received-byte count and time at the last playVideo, used by onPrepared to log how much data
     * and time preparation took.
     */
    private long beforePlayRXBytes = 0;
    private long beforePlayTs = 0;
    private ADPlayListener outterAdPlayListener;
    /**
     * Play-record store; onPrepared creates recordItem for the video, and onUpdatePlayPosition,
     * pause, onPause and onSeekComplete update its position.
     */
    private MemoryPlayHelper memoryPlayHelper;
    private PlayRecordItem recordItem;
    /**
     * Duration from onPrepared, used by ijkInternalError to decide whether a restart should begin
     * at 0.
     */
    private int videoDuration;
    /**
     * Key for the play record: parsed from a local file name, passed to setVideoId, or taken from
     * the loaded item.
     */
    private long videoId;
    private boolean playAudioFirst;
    /**
     * Local-file retry steps already tried after a -10000 error; setVideoPath clears both and
     * retryPlayLocalVideo sets them again.
     */
    private boolean hasRetryLocalVideoAfterUnEncrypt;
    private boolean hasRetryLocalVideoWithEv1Suffix;
    private AdPlayerPresenter mAdPlayerPresenter;
    private BJVideoView mAdVideoView;
    /**
     * Time of the last accepted seekVideo call, used to drop seeks that come within 500 ms of it.
     */
    private long lastSeekTimestamp;


    public BJPlayerView(Context context) {
        this(context, null);
    }

    public BJPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; initViews builds the child views, players and presenter before
     * the view can be used.
     */
    public BJPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Child order set here is relied on later: 0 background, 1 video view, 2 audio cover, then
     * center, top and bottom controllers; switchToAdView, switchToVideoView and the watermark
     * insert at indexes 1 to 3 relative to it.
     */
    private void initViews(Context context, AttributeSet attrs) {
        mHandler = new MessageHandler(BJPlayerView.this);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        mvideoBgColorView = new FrameLayout(context, attrs);
        FrameLayout.LayoutParams layoutParamsWW = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.FILL);
        mvideoBgColorView.setLayoutParams(layoutParamsWW);
        mvideoBgColorView.setBackgroundColor(Color.argb(0xff, 0, 0, 0));
        BJPlayerView.this.addView(mvideoBgColorView);

        // Inflated without attaching so it can be added with explicit params and later removed and
        // re-added by the ad switching code.
        mVideoView = (BJVideoView) layoutInflater.inflate(R.layout.bjplayer_bjvideoview, BJPlayerView.this, false);
        setCustomPlayerAttrs(attrs);
        mVideoView.setOnBufferingUpdateListener(this)
                .setOnCatonListener(this)
                .setOnCompletionListener(this)
                .setOnErrorListener(this)
                .setOnInfoListener(this)
                .setOnPreparedListener(this)
                .setOnSeekCompleteListener(this)
                .setOnUpdatePlayPositionListener(this)
                .setOnWillPlayListener(this)
                .setOnBufferingBlockListener(this);
        // The player thread must run before any setVideoPath or play call reaches this view.
        mVideoView.startPlayerThread();
        BJPlayerView.this.addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mOriginAutoPlayConfig = mVideoView.getAutoPlay();

        audioCoverIv = new ImageView(context);
        audioCoverIv.setScaleType(ImageView.ScaleType.FIT_XY);
        audioCoverIv.setVisibility(GONE);
        audioCoverIv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        BJPlayerView.this.addView(audioCoverIv);

        //初始化视频广告数据
        mAdVideoView = new BJVideoView(context);
        FrameLayout.LayoutParams adLayoutParamsWW = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adLayoutParamsWW.gravity = Gravity.CENTER;
        mAdVideoView.setPadding(0, 0, 0, 0);
        mAdVideoView.setLayoutParams(adLayoutParamsWW);
        mAdVideoView.setAutoPlay(false);
        mAdVideoView.setPlayerType(PLAYER_TYPE_IJK_SURFACE_VIEW);
        mAdVideoView.setAspectRatio(mVideoView.getAspectRatio()); //和正常视频比例同步
        mAdPlayerPresenter = new AdPlayerPresenter(mAdPlayListener, mAdVideoView);
        mAdVideoView.startPlayerThread();

        // Controller layouts and the player type come from XML attributes, falling back to the
        // bundled layouts and the IJK surface player.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BJPlayerView, 0, 0);

        int centerLayout = a.getResourceId(R.styleable.BJPlayerView_center_controller, R.layout.bjplayer_layout_center_controller);
        int topLayout = a.getResourceId(R.styleable.BJPlayerView_top_controller, R.layout.bjplayer_layout_top_controller);
        int bottomLayout = a.getResourceId(R.styleable.BJPlayerView_bottom_controller, R.layout.bjplayer_layout_bottom_controller);

        mCenterView = layoutInflater.inflate(centerLayout, BJPlayerView.this, false);
        BJPlayerView.this.addView(mCenterView);

        mTopView = layoutInflater.inflate(topLayout, BJPlayerView.this, false);
        BJPlayerView.this.addView(mTopView);

        mBottomView = layoutInflater.inflate(bottomLayout, BJPlayerView.this, false);
        BJPlayerView.this.addView(mBottomView);

        int mPlayerType = a.getInt(R.styleable.BJPlayerView_bjplayer_type, PLAYER_TYPE_IJK_SURFACE_VIEW);

        // Recycled only after the last attribute read, since reading a recycled TypedArray fails.
        a.recycle();

        mVideoView.setPlayerType(mPlayerType);
        // Created after the views because the presenter receives this view, and
        // onChangeContentType below needs the presenter.
        mPlayerPresenter = new PlayerPresenter(BJPlayerView.this, new AdReporter(context));
        // init state
        mPlayerPresenter.onChangeContentType(VIDEO_CONTENT_TYPE_FORMAL);
        mGestureDetector = new GestureDetector(context, new GestureListener());

        // Shared play-record helper, initialised with this view's context before any record is
        // read in onVideoLoaded.
        memoryPlayHelper = MemoryPlayHelper.getInstance();
        memoryPlayHelper.initInternal(getContext(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fixedHeight == null) {
            fixedHeight = BJPlayerView.this.getLayoutParams().height;
        }
    }

    /**
     * A null height is stored as WRAP_CONTENT, so portrait mode then sizes the player to its
     * content.
     */
    public void setFixedVideoHeight(Integer height) {
        if (height == null) {
            height = LayoutParams.WRAP_CONTENT;
        }
        fixedHeight = height;
    }

    public void setVideoEdgePaddingColor(int edgePaddingColor) {
        mvideoBgColorView.setBackgroundColor(edgePaddingColor);
    }

    /**
     * Only aspect_ratio is applied, parsed as an integer with Integer.parseInt, which throws on a
     * non-numeric value; returns true when attributes exist and the video view is already
     * inflated.
     */
    private boolean setCustomPlayerAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return false;
        }
        if (mVideoView != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String attrName = attrs.getAttributeName(i);
                String attrVal = attrs.getAttributeValue(i);
                if (attrName.equals("aspect_ratio")) {
                    mVideoView.setAspectRatio(Integer.parseInt(attrVal));
                } else if (attrName.equals("auto_play")) {
                } else if (attrName.equals("player_type")) {
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVideoView.getMediaPlayer() == null || mVideoView.getMediaPlayer().getPlayState() < 1) {
            return false;
        }
        // 当mICenterView的DialogShowing时不处理手势操作
        if (mICenterView != null && mICenterView.isDialogShowing()) {
            return false;
        }

        if (isGestureEnable && mGestureDetector.onTouchEvent(event))
            return true;

        // When the detector did not consume ACTION_UP, a pending slide target different from the
        // current position becomes a seek message, e.g. target 30050 at position 30000 seeks to
        // 30050; volume and brightness baselines reset for the next gesture.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            if (mProgressSlideNewPosition - this.getCurrentPosition() != 0 && mProgressSlideNewPosition >= 0) {
                mHandler.sendSeekMessage(mProgressSlideNewPosition);
            } else {
                mProgressSlideNewPosition = -1;
            }
            mVolume = -1;
            brightness = -1f;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置是否处于后台
     */
    @Deprecated
    public void setInBackground(boolean inBackground) {
        this.isInBackground = inBackground;
    }

    /**
     * Acts only after onPause set isInBackground; with an item or a local file it resets the
     * presenter and replays from mCurrentPlayPosition unless the user had paused before leaving.
     */
    public void onResume() {
        if (!isInBackground) {
            return;
        }
        isInBackground = false;
        BJLog.i(TAG, "onResume");
        BJFileLog.i(BJPlayerView.class, TAG, "onResume");
        if (mPlayerPresenter.getVideoItem() != null && mPlayerPresenter.getVideoItem().videoId != mLastPlayVideoId) {
            mCurrentPlayPosition = 0;
        }
        if (mPlayerPresenter.getVideoItem() != null || mPlayerPresenter.isPlayLocalVideo()) {
            ((PlayerPresenter) mPlayerPresenter).resetState();
            if (!isPausedFormalVideoOnPause) {
                playVideo();
            } else {
                showControllers(true);
            }
        }
        if (adImagePresenter != null) {
            adImagePresenter.start();
        }
    }

    /**
     * Saves the ad offset and formal position, notes whether the video was paused, writes the play
     * record and releases both players; the record is written before stopAllVideoView releases the
     * player whose position it reads.
     */
    public void onPause() {
        if (isInBackground) {
            return;
        }
        unSubscribeTimer();
        isInBackground = true;
        BJLog.i(TAG, "onPause");
        BJFileLog.i(BJPlayerView.class, "BJPla\u00f8yerView", "onPause");

        int posOffset = 0;
        try {
            posOffset = mAdPlayerPresenter.getPlayPosition();
        } catch (Exception e) {
            posOffset = 0;
        }
        adPlayPosition = posOffset;

        // While an ad is current the formal position is stored as 0.
        if (mCurrentVideoContentType != VIDEO_CONTENT_TYPE_FORMAL) {
            mCurrentPlayPosition = 0;
        } else {
            if (getVideoView().getMediaPlayer() != null
                    && getVideoView().getMediaPlayer().getPlayState() != 0) {
                isPausedFormalVideoOnPause = !isPlaying();
            } else {
                isPausedFormalVideoOnPause = false;
            }
            checkedTailLoad = false;
            VideoItem videoItem = mPlayerPresenter.getVideoItem();
            if (videoItem != null) {
                mLastPlayVideoId = mPlayerPresenter.getVideoItem().videoId;
            } else {
                mLastPlayVideoId = 0;
            }
            mCurrentPlayPosition = isCompleted ? 0 : mVideoView.getCurrentPosition();
        }
        if (adImagePresenter != null) {
            adImagePresenter.cancelTimer();
        }
        updatePlayRecord();

        stopAllVideoView();
    }

    /**
     * Unregisters the network receiver, destroys both video views and the presenter, and drops the
     * external ad and token listeners.
     */
    public void onDestroy() {
        BJLog.i(TAG, "onDestroy");
        BJFileLog.i(BJPlayerView.class, TAG, "onDestroy");
        unSubscribeTimer();
        unregisterNetReceiver();
        mVideoView.onDestroy();
        mAdVideoView.onDestroy();
        mPlayerPresenter.onDestroy();
        mCurrentPlayPosition = 0;
        if (getAdType() == BJPlayerView.AD_TYPE_IMAGE && adImagePresenter != null) {
            adImagePresenter.stop();
        }
        if (outterAdPlayListener != null) {
            outterAdPlayListener = null;
        }
        if (onTokenInvalidListener != null) {
            onTokenInvalidListener = null;
        }
    }

    /**
     * init partner
     *
     * @param origin 来源
     * @deprecated use {@link #initPartner(long, int, int)} instead
     * or use {@link #initPartner(long)}
     */
    @Deprecated
    public void initPartner(int origin) {
        // Uses partner id 0 with the online server type.
        initPartner(0L, PLAYER_DEPLOY_ONLINE, origin);
    }

    /**
     * init partner
     *
     * @param partnerId partner id
     */
    public void initPartner(long partnerId) {
        initPartner(partnerId, PLAYER_DEPLOY_ONLINE, ORIGIN_PLAY_BACK);
    }

    /**
     * init partner
     *
     * @param partnerId  partner id
     * @param serverType 请求服务器类型
     * @deprecated use {@link #initPartner(long, int, int)} instead
     */
    @Deprecated
    public void initPartner(long partnerId, int serverType) {
        initPartner(partnerId, serverType, ORIGIN_PLAY_BACK);
    }

    /**
     * init partner
     *
     * @param partnerId  partner id
     * @param serverType 请求服务器类型
     * @param origin     来源
     */
    public void initPartner(long partnerId, int serverType, int origin) {
        // A random UUID is stored on first use and reused afterwards, so the presenter receives
        // the same device id across launches.
        SharedPreferences preferences = getContext().getApplicationContext()
                .getSharedPreferences("ixtavanCloud_video_player", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        mPlayerPresenter.initPartner(partnerId, uuid, serverType, origin);
        mAdPlayerPresenter.initPartner(partnerId);
        mPlayerPresenter.initUAString(getUAString(getContext()));
    }

    public void setUserInfo(String userInfo) {
        mPlayerPresenter.setUserInfo(userInfo);
    }

    public void setUserInfo(String userInfo, int userOrigin) {
        mPlayerPresenter.setUserInfo(userInfo, userOrigin);
    }

    /**
     * 设置播放本地视频
     *
     * @param Url 本地视频路径
     */
    public void setVideoPath(String Url) {
        BJLog.i(TAG, "setVideoPath " + Url);
        BJFileLog.i(BJPlayerView.class, TAG, "setVideoPath " + Url);
        if (TextUtils.isEmpty(Url) || Url.startsWith("http")) {
            return;
        }
        if (isPlaying()) {
            pauseVideo();
        }
        // 先停止
        stopAllVideoView();
        // 重置播放时间
        mCurrentPlayPosition = 0;
        // 从文件名中解析视频id
        if (Url.startsWith("/")) {
            // The video id is the text between the last underscore and the last dot, so
            // "/data/v/lesson_12345.mp4" gives 12345; a name without that pattern fails to parse
            // and gives 0, as do paths not starting with "/".
            try {
                videoId = Long.parseLong(Url.substring(Url.lastIndexOf("_") + 1, Url.lastIndexOf(".")));
            } catch (Exception e) {
                videoId = 0;
                e.printStackTrace();
            }
        } else {
            videoId = 0;
        }
        mPlayerPresenter.initVideoUrl(Url);
        hasRetryLocalVideoAfterUnEncrypt = false;
        hasRetryLocalVideoWithEv1Suffix = false;
    }

    /**
     * setVideoPath clears both retry flags, so they are restored after it before replaying from
     * the saved position.
     */
    private void retryPlayLocalVideo(boolean hasAttemptedUnEncyrpt, boolean hasAttemptedWithSuffix) {
        String url = getVideoPath();
        setVideoPath(url);
        hasRetryLocalVideoAfterUnEncrypt = hasAttemptedUnEncyrpt;
        hasRetryLocalVideoWithEv1Suffix = hasAttemptedWithSuffix;
        playVideo(mCurrentPlayPosition);
    }

    public String getVideoPath() {
        return mPlayerPresenter.getSelectedVideoUrl();
    }

    /**
     * set video id no video access key
     *
     * @param videoId video id
     * @param vu      video vu
     */
    public void setVideoId(long videoId, String vu) {
        setVideoId(0, videoId, vu, -1);
    }

    /**
     * set video id have video access key
     *
     * @param videoId        video id
     * @param vu             video vu
     * @param videoAccessKey video access key
     */
    public void setVideoId(long videoId, String vu, String videoAccessKey) {
        this.accessKey = videoAccessKey;
        setVideoId(0, videoId, vu);
    }

    public void setVideoId(long videoId, String vu, int definition) {
        setVideoId(0, videoId, vu, definition);
    }

    public void setVideoId(long sectionId, long videoId, String vu) {
        setVideoId(sectionId, videoId, vu, -1);
    }

    /**
     * Synchronized with the playVideo overloads. A definition of 0 or more uses the section-aware
     * init; otherwise the access key from the three-string setter is used, and that key stays set
     * for later calls.
     */
    public synchronized void setVideoId(long sectionId, long videoId, String vu, int definition) {
        BJLog.i(TAG, "BJPlayerView setVideoId " + sectionId + " " + videoId);
        BJFileLog.i(BJPlayerView.class, TAG, "BJPlayerView setVideoId " + sectionId + " " + videoId);
        stopAllVideoView();
        if (definition >= 0) {
            BJLog.i(TAG, "setPlayDefinition " + definition);
            mPlayerPresenter.initVideoSerial(sectionId, videoId, vu, definition);
        } else {
            mPlayerPresenter.initVideoSerial(videoId, vu, accessKey);
        }
        mCurrentPlayPosition = 0;
        // In ONCE mode a new section clears the played set so head and tail ads play again for it.
        if (sectionId > 0 && mHeadTailPlayMethod == BJPlayerView.HEAD_TAIL_PLAY_ONCE) {
            mPlayedVideoContentTypes.clear();
        }
        resetVideoContentTypeStatus();
        showControllers(true);
        if (mICenterView != null)
            mICenterView.onHide();
        // Re-applies the rate from the deprecated int setter to the new item.
        mPlayerPresenter.onSetRate(lastSetVideoRate);
        this.videoId = videoId;
    }

    /**
     * Cancels the stall timer and releases both player pools; isAdPrepared is cleared because the
     * ad player is gone.
     */
    private void stopAllVideoView() {
        BJLog.i(TAG, "stopAllVideoView");
        BJFileLog.i(BJPlayerView.class, TAG, "stopAllVideoView");
        unSubscribeTimer();
        mVideoView.releasePlayerPool();
        isAdPrepared = null;
        mAdVideoView.releasePlayerPool();
    }

    /**
     * Reloads sections and resets per-item state without clearing the played set.
     */
    public void loadSections(long classId) {
        mPlayerPresenter.reloadSections(classId);
        resetVideoContentTypeStatus();
    }

    /**
     * A null list only goes to the presenter; a non-null list also resets the content-type state,
     * clearing the played set first in ONCE mode.
     */
    public void setCustomSectionList(SectionItem[] sectionList) {
        mPlayerPresenter.setCustomSectionList(sectionList);
        if (sectionList != null) {
            if (mHeadTailPlayMethod == BJPlayerView.HEAD_TAIL_PLAY_ONCE) {
                mPlayedVideoContentTypes.clear();
            }
            resetVideoContentTypeStatus();
        }
    }

    public void setOnPlayerViewListener(OnPlayerViewListener listener) {
        this.mOnPlayerViewListener = listener;
    }

    /**
     * onBind gives the controller this view as its player; onWillPlay uses mIBottomView without a
     * null check, so a bottom controller should be bound before playback.
     */
    public void setBottomPresenter(IPlayerBottomContact.BottomView bottomControl) {
        this.mIBottomView = bottomControl;
        this.mIBottomView.onBind(BJPlayerView.this);
    }

    public void setTopPresenter(IPlayerTopContact.TopView topControl) {
        this.mITopView = topControl;
        this.mITopView.onBind(BJPlayerView.this);
    }

    public void setCenterPresenter(IPlayerCenterContact.CenterView centerControl) {
        this.mICenterView = centerControl;
        this.mICenterView.onBind(BJPlayerView.this);
    }

    /**
     * Binds only the controllers passed as non-null; existing ones stay bound for null arguments.
     */
    public void setPresenter(IPlayerTopContact.TopView topControl, IPlayerCenterContact.CenterView centerControl, IPlayerBottomContact.BottomView bottomControl) {
        if (bottomControl != null) {
            this.mIBottomView = bottomControl;
            this.mIBottomView.onBind(BJPlayerView.this);
        }
        if (topControl != null) {
            this.mITopView = topControl;
            this.mITopView.onBind(BJPlayerView.this);
        }
        if (centerControl != null) {
            this.mICenterView = centerControl;
            this.mICenterView.onBind(BJPlayerView.this);
        }
    }

    public BJVideoView getVideoView() {
        return mVideoView;
    }

    public View getTopView() {
        return mTopView;
    }

    public IPlayerTopContact.TopView getTopViewPresenter() {
        return mITopView;
    }

    public View getBottomView() {
        return mBottomView;
    }

    public IPlayerBottomContact.BottomView getBottomViewPresenter() {
        return mIBottomView;
    }

    public View getCenterView() {
        return mCenterView;
    }

    public IPlayerCenterContact.CenterView getCenterViewPresenter() {
        return mICenterView;
    }

    /**
     * Forwards buffering progress with the current position to the presenter and the bottom bar.
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        mPlayerPresenter.onBufferingUpdate(getCurrentPosition(), percent);
        if (mIBottomView != null) {
            mIBottomView.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onBufferingBlock(IMediaPlayer mp) {
        mPlayerPresenter.onBufferingBlock();
        BJLog.d(TAG, "BJPlayerView onBufferingBlock ");
    }

    /**
     * Returns false, leaving the stall report to the player.
     */
    @Override
    public boolean onCaton(IMediaPlayer mp, String errorCode) {
        BJLog.d(TAG, "BJPlayerView onCaton ");
        mPlayerPresenter.onCaton(errorCode);
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        BJLog.i(TAG, "BJPlayerView onCompletion ");
        BJFileLog.i(BJPlayerView.class, TAG, "onCompletion");
        // Clears a loading indicator that a dialog left behind, then stops the stall timer and
        // marks the formal video as played.
        if (mICenterView != null && mICenterView.isDialogShowing() && mICenterView.getStatus() == CenterViewStatus.LOADING) {
            mICenterView.dismissLoading();
        }
        unSubscribeTimer();
        mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_FORMAL);
        adPlayPosition = 0;

        // An unplayed image tail ad needs no loading, so it is marked ready at once.
        if (getAdType() == BJPlayerView.AD_TYPE_IMAGE && hasTailAdImage(getVideoItem()) && !mPlayedVideoContentTypes.contains(VIDEO_CONTENT_TYPE_TAIL)) {
            // 尾部图片广告未播放过时，直接视为已就绪
            isTailPrepared = true;
        }
        // With a tail pending, completion is deferred: tryToPlayTail plays the tail or ends it,
        // and the tail finish calls onCompletion(null) again with isTailPrepared null so this
        // block is skipped.
        if (isTailPrepared != null) {
            tryToPlayTail();
            return;
        }
        mCurrentPlayPosition = 0;
        isFormalVideoPrepared = false;
        if (mIBottomView != null) {
            mIBottomView.setCurrentPosition(0);
            mIBottomView.setIsPlaying(false);
        }
        mPlayerPresenter.onCompletion();
        // For IJK players the completion is reported only if no error has cleared
        // shouldCallIJKOnComplete since the last prepare; other players always report it.
        if (mVideoView.getPlayerType() == PLAYER_TYPE_IJK_SURFACE_VIEW
                || mVideoView.getPlayerType() == PLAYER_TYPE_IJK_TEXTURE_VIEW) {
            if (shouldCallIJKOnComplete) {
                mOnPlayerViewListener.onPlayCompleted(this, mPlayerPresenter.getVideoItem(), mPlayerPresenter.nextSection());
            }
        } else {
            mOnPlayerViewListener.onPlayCompleted(this, mPlayerPresenter.getVideoItem(), mPlayerPresenter.nextSection());
        }
        isCompleted = true;
    }

    /**
     * Tries to recover by switching CDN for the current player type; a successful switch replays
     * and returns at once. Otherwise it runs the local-file retries or reports error 500, resets
     * the CDN index and ends any playing ad.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        BJLog.i(TAG, "BJPlayerView onError w=" + what + ",e=" + extra);
        BJFileLog.e(BJPlayerView.class, TAG, "onError w=" + what + ",e=" + extra);
        unSubscribeTimer();
        mPlayerPresenter.onError(what, extra);

        switch (mVideoView.getPlayerType()) {
            case PLAYER_TYPE_IJK_SURFACE_VIEW:
            case PLAYER_TYPE_IJK_TEXTURE_VIEW:
                shouldCallIJKOnComplete = false;
                switch (what) {
                    // Code -88888 restarts the whole video request with an empty token.
                    case -88888:
                        mPlayerPresenter.reStartPlayVideo("");
                        break;
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    case MediaPlayer.MEDIA_ERROR_IO:
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        // switchCDN returning true plus a non-null URL reloads that URL and
                        // returns true; this return skips resetCdnIndex below, so consecutive
                        // failures keep moving through the CDN list.
                        if (mPlayerPresenter.switchCDN()) {
                            String videoPath = mPlayerPresenter.getSelectedVideoUrl();
                            if (videoPath != null) {
                                BJLog.d("bjy", "onError what=" + what + ", retry url=" + videoPath);
                                BJFileLog.d(BJPlayerView.class, TAG, "onError what=" + what + ", retry url=" + videoPath);
                                mVideoView.setVideoPath(videoPath);
                                playVideo();
                                return true;
                            }
                        }
                        break;
                    // For -10000 the infinite CDN switch is tried, but the method does not return
                    // here, so the local-file retry or error report below also runs.
                    case -10000:
                        String url = mPlayerPresenter.switchCDNInfinity();
                        if (!TextUtils.isEmpty(url)) {
                            BJLog.d("bjy", "onError what=" + what + ", retry url=" + url);
                            BJFileLog.d(BJPlayerView.class, TAG, "onError what=" + what + ", retry url=" + url);
                            mVideoView.setVideoPath(url);
                            playVideo();
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Player types 1 and 0 retry the same way but return false after replaying.
            case 1:
                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                    case MediaPlayer.MEDIA_ERROR_IO:
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                        if (mPlayerPresenter.switchCDN()) {
                            String videoPath = mPlayerPresenter.getSelectedVideoUrl();
                            if (videoPath != null) {
                                mVideoView.setVideoPath(videoPath);
                                playVideo();
                                return false;
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 0:
                if ((what == 3 || what == 16 || what == 17) && mPlayerPresenter.switchCDN()) {
                    String videoPath = mPlayerPresenter.getSelectedVideoUrl();
                    if (videoPath != null) {
                        mVideoView.setVideoPath(videoPath);
                        playVideo();
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        if (mIBottomView != null)
            mIBottomView.setIsPlaying(false);
        // 本地无后缀视频播放失败时，先尝试解密后重播，再尝试以.ev1后缀重播
        if (what == -10000) {
            if (isPlayLocalVideo() && isWithoutSuffix(getVideoPath())) {
                if (hasRetryLocalVideoWithEv1Suffix && hasRetryLocalVideoAfterUnEncrypt) {
                    if (mICenterView != null) {
                        mICenterView.showError(500, extra);
                    }
                    showControllers(true);
                    mOnPlayerViewListener.onError(this, 500);
                } else {
                    BJLog.i(TAG, "BJPlayerView retry invoke");
                    BJFileLog.e(BJPlayerView.class, TAG, "retry invoke");
                    if (!hasRetryLocalVideoAfterUnEncrypt) {
                        Utils.simpleUnEncryptFile(getVideoPath());
                        retryPlayLocalVideo(true, hasRetryLocalVideoWithEv1Suffix);
                        BJLog.i(TAG, "BJPlayerView retry unEncrypt invoke");
                        BJFileLog.e(BJPlayerView.class, TAG, "BJPlayerView retry unEncrypt invoke");
                    } else if (!hasRetryLocalVideoWithEv1Suffix) {
                        Utils.simpleUnEncryptFile(getVideoPath());
                        tryPlayEv1Video(getVideoPath());
                        BJLog.i(TAG, "BJPlayerView retry ev1 invoke");
                        BJFileLog.e(BJPlayerView.class, TAG, "BJPlayerView retry ev1 invoke");
                    }
                }
            } else {
                if (mICenterView != null) {
                    mICenterView.showError(500, extra);
                }
                showControllers(true);
                mOnPlayerViewListener.onError(this, 500);
            }
        }
        // Reached only when no retry returned early, so the next play starts from the first CDN
        // again.
        mPlayerPresenter.resetCdnIndex();
        // An ad that errors is finished as successful so the formal video takes over.
        if (isPlayingAd) {
            mAdPlayListener.onAdPlayFinish(mCurrentVideoContentType, true);
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        shouldCallIJKOnComplete = true;
        BJLog.i(TAG, "onPrepared");
        BJFileLog.i(BJPlayerView.class, TAG, "onPrepared");

        // Ignores the callback when the player is gone or its play state is 0 or 1, including when
        // reading the state throws.
        if (mVideoView.getMediaPlayer() == null) {
            return;
        }
        try {
            int state = mVideoView.getMediaPlayer().getPlayState();
            if (state == 0 || state == 1) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        // print speed log
        double timeSeconds = (System.currentTimeMillis() - beforePlayTs) / 1000.0;
        double downSizeKB = (getTotalRxBytes() - beforePlayRXBytes) / 1024.0;

        try {
            String speedLog = String.format("Prepared data=%.2fKB, timeSeconds=%.2fs, net speed %.2fKB/s",
                    downSizeKB, timeSeconds, downSizeKB / timeSeconds);
            BJLog.i(TAG, speedLog);
            BJFileLog.i(BJPlayerView.class, TAG, speedLog);
        } catch (Exception e) {
            BJLog.e(TAG, "print prepared speed log error");
            BJFileLog.e(BJPlayerView.class, TAG, "print prepared speed fileLogger error");
        }

        // Re-applies the presenter's rate, then records the duration and notifies the presenter,
        // bottom bar and listener.
        resetVideoRate();
        isFormalVideoPrepared = true;
        mPlayerPresenter.onPrepared();
        mPlayerPresenter.onUpdateDuration((int) mp.getDuration());
        if (mIBottomView != null)
            mIBottomView.setDuration((int) mp.getDuration());

        mOnPlayerViewListener.onVideoPrepared(this);

        // Loading stays visible during an ad or a pending resume seek, which onUpdatePlayPosition
        // clears later.
        if (mICenterView != null && !isPlayingAd && !isSeeking)
            mICenterView.dismissLoading();
        if (isPlayingAd && getAdType() == BJPlayerView.AD_TYPE_IMAGE) {
            mICenterView.dismissLoading();
        }
        videoDuration = (int) mp.getDuration();
        // 更新记录信息
        if (memoryPlayHelper.isEnable()) {
            recordItem = new PlayRecordItem(videoId, 0, (int) mp.getDuration());
            memoryPlayHelper.add(recordItem);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        isSeekComplement = true;
        isSeeking = false;
        int netType = NetUtils.getNetworkType(getContext());
        BJLog.i(TAG, "BJPlayerView onSeekComplete netType=" + netType);
        BJFileLog.d(BJPlayerView.class, TAG, "BJPlayerView onSeekComplete netType=" + netType);
        boolean isLocalPlay = mPlayerPresenter.isPlayLocalVideo();
        if (!isLocalPlay && isEnableNetWatcher && (netType == 2 || netType >= 4 && netType <= 6)) {
            pauseVideo();
            if (mICenterView != null)
                mICenterView.showWarning(getContext().getString(R.string.bjplayer_play_no_wifi));
            showControllers(true);
        } else if (!isLocalPlay && netType <= 1) {
            pause();
            if (mICenterView != null)
                mICenterView.showError(-1, getContext().getString(R.string.bjplayer_video_player_error_no_network));
            onError(mVideoView.getMediaPlayer(), -1, 0);
        } else {
            // A paused player does not send position updates, so the bottom bar is set directly; a
            // position of 0 is not pushed.
            if (!mVideoView.isPlaying() && mIBottomView != null) {
                int currentPosition = mVideoView.getCurrentPosition();
                if (currentPosition > 0) {
                    mIBottomView.setCurrentPosition(currentPosition);
                }
            }
            if (!mVideoView.isPlaying() && mICenterView != null) {
                // Loading is dismissed 600 ms later on the current thread's looper when the player
                // is not playing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mICenterView.dismissLoading();
                    }
                }, 600);
            }
            mOnPlayerViewListener.onSeekComplete(this, getCurrentPosition());
        }
        updatePlayRecord();
        // setCurrentPlayPosition ignores values below 0 or above getDuration.
        setCurrentPlayPosition((int) mp.getCurrentPosition());
    }

    /**
     * Whole second of the last processed position, so callbacks within one second are handled
     * once, e.g. 12000, 12250 and 12500 ms all map to 12.
     */
    private int lastUpdatePosition = 0;

    @Override
    public void onUpdatePlayPosition(IMediaPlayer mp, long position) {
        if (!isPlaying()) {
            return;
        }
        int positionSeconds = (int) (position / 1000);
        if (positionSeconds != lastUpdatePosition) {
            lastUpdatePosition = positionSeconds;

            mCurrentPlayPosition = positionSeconds;
            boolean isPlaying = true;
            // IJKMediaPlayer 视为正在播放，其他播放器以其播放状态为准
            if (!(mp instanceof IJKMediaPlayer) && !mp.isPlaying()) {
                isPlaying = false;
            }
            // Position updates are ignored unless the formal video is current and, for non-IJK
            // players, actually playing.
            if (BJPlayerView.VIDEO_CONTENT_TYPE_FORMAL != mCurrentVideoContentType || !isPlaying) {
                BJLog.w(TAG, "not play formal video, but found onUpdatePlayPosition " + position);
                return;
            }
            // The first formal position update starts loading the video tail ad; checkedTailLoad
            // then blocks repeats until a reset.
            if (!checkedTailLoad && position >= 0 && getAdType() == BJPlayerView.AD_TYPE_VIDEO) {
                BJLog.w(TAG, "onUpdatePlayPosition prepareTailVideo");
                prepareTailVideo();
            }

            mPlayerPresenter.onUpdatePlayPosition(mCurrentPlayPosition);

            // Logs TCP speed every 5 seconds of playback, e.g. at 5, 10 and 15.
            if (positionSeconds % 5 == 0) {
                String speed = Utils.formatedSpeed(mp.getTcpSpeed(), 1000);
                BJFileLog.w(BJPlayerView.class, TAG, "onUpdatePlayPosition " + positionSeconds + ", tcpSpeed=" + speed);
            }
            // Re-arms the stall timer on each new second so only one is pending; it is not armed
            // right after a seek.
            unSubscribeTimer();
            if (!isSeekComplement) {
                // 3秒内没有新的进度回调则视为卡顿
                observableOfTimer = Observable.timer(3 * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerCallback() {
                    @Override
                    public void call(Object o) {
                        onTimeout((Long) o);
                    }

                    public void onTimeout(Long data) {
                        mPlayerPresenter.onIjkCaton();
                        BJLog.i(TAG, "caton");
                        int currentPos = mCurrentPlayPosition;
                        BJFileLog.w(BJPlayerView.class, TAG, "caton currentPos=" + currentPos);
                        if (isPlaying() && mICenterView != null) {
                            mICenterView.showLoading(getContext().getString(R.string.video_data_loading));
                            isCaton = true;
                        }
                        mOnPlayerViewListener.onCaton(BJPlayerView.this);
                    }
                });
            }
            if (mIBottomView != null)
                mIBottomView.setCurrentPosition(mCurrentPlayPosition);

            // Per-second updates reach the listener only when no seek is pending.
            if (!isSeeking && !isSeekComplement) {
                mOnPlayerViewListener.onUpdatePosition(this, mCurrentPlayPosition);
                BJLog.w(TAG, "onUpdatePlayPosition " + position);
            }
            // 本地记录播放时间
            if (memoryPlayHelper.isEnable() && recordItem != null && positionSeconds != 0) {
                if (positionSeconds % memoryPlayHelper.getSaveInterval() == 0) {
                    recordItem.pos = positionSeconds;
                    memoryPlayHelper.update(recordItem);
                }
            }
        }
        // After a seek, the first position that differs from the target clears the flag and
        // reports the position.
        if (isSeekComplement && position != seekPosition * 1000) {
            if (mICenterView != null)
                mICenterView.dismissLoading();
            isSeekComplement = false;
            mOnPlayerViewListener.onUpdatePosition(this, mCurrentPlayPosition);
            BJLog.w(TAG, "seekComplement onUpdatePlayPosition " + position);
        }
        // Any position update clears a stall indicator, and also a center status that is neither
        // LOADING nor NONE.
        if (mICenterView != null && (isCaton || mICenterView.getStatus() != CenterViewStatus.LOADING && mICenterView.getStatus() != CenterViewStatus.NONE)) {
            mICenterView.dismissLoading();
        }
        isCaton = false;
        BJFileLog.updatePosition(mCurrentPlayPosition);
    }

    private boolean isCaton;

    /**
     * Safe to call repeatedly; the field is always nulled so the next check starts clean.
     */
    private void unSubscribeTimer() {
        if (observableOfTimer != null && !observableOfTimer.isUnsubscribed()) {
            observableOfTimer.unsubscribe();
        }
        observableOfTimer = null;
    }

    @Override
    public void onWillPlay(IMediaPlayer mp) {
        BJLog.w(TAG, "BJPlayerView onWillPlay");
        BJFileLog.i(BJPlayerView.class, TAG, "onWillPlay");
        // A player that becomes ready in the background or after pause was requested is paused at
        // once and shows its controllers; otherwise the play is reported to the presenter with the
        // network type.
        if (isInBackground || hasCalledPause) {
            BJLog.w(TAG, "BJPlayerView onWillPlay isPauseWhenPlayerNotReady=" + hasCalledPause);
            mVideoView.pause();
            mIBottomView.setIsPlaying(false);
            showControllers(true);
        } else {
            mIBottomView.setIsPlaying(true);
            showControllers(false);
            mPlayerPresenter.onPlay(NetUtils.getNetworkType(getContext()), mCurrentPlayPosition);
        }
    }

    private void resetVideoRate() {
        mVideoView.setVideoRate(mPlayerPresenter.getVideoRate());
    }

    /**
     * Only buffering start and end are forwarded; returning false leaves other info codes to the
     * player.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int w, int extra) {
        switch (w) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                mPlayerPresenter.ijkBufferStart();
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                mPlayerPresenter.ijkBufferEnd();
                break;
        }
        return false;
    }

    /**
     * Records the speed-log baseline and clears seek and pause flags. With isPlayIfPrepared false
     * only the mobile-network warning is skipped; no network still blocks playback, e.g. network
     * type 2 with the watcher on shows a warning and onError -2 without calling the presenter.
     */
    public void playVideo(boolean isPlayIfPrepared) {
        beforePlayRXBytes = getTotalRxBytes();
        beforePlayTs = System.currentTimeMillis();

        isSeeking = false;
        hasCalledPause = false;
        BJLog.w(TAG, "BJPlayerView playVideo");
        BJFileLog.start(getContext());
        BJFileLog.i(BJPlayerView.class, TAG, "playVideo");
        int netType = NetUtils.getNetworkType(getContext());
        boolean isLocalPlay = mPlayerPresenter.isPlayLocalVideo();
        if (isPlayIfPrepared && !isLocalPlay && isEnableNetWatcher && (netType == 2 || netType >= 4 && netType <= 6)) {
            if (mICenterView != null)
                mICenterView.showWarning(getContext().getString(R.string.bjplayer_play_no_wifi));
            mOnPlayerViewListener.onError(this, -2);
        } else if (!isLocalPlay && netType <= 1) {
            if (mICenterView != null)
                mICenterView.showError(-1, getContext().getString(R.string.bjplayer_video_player_error_no_network));
            mOnPlayerViewListener.onError(this, -1);
        } else {
            mPlayerPresenter.playVideo();
            showControllers(false);
            mOnPlayerViewListener.onPlay(this);
        }
    }

    @Override
    public synchronized void playVideo() {
        playVideo(true);
    }

    /**
     * Negative positions become 0 before being stored as the resume point.
     */
    @Override
    public synchronized void playVideo(int currentPlayPosition) {
        if (currentPlayPosition < 0) {
            currentPlayPosition = 0;
        }
        mCurrentPlayPosition = currentPlayPosition;
        playVideo(true);
    }

    @Override
    public void pauseVideo() {
        pause();
    }

    /**
     * Only works with an Activity context; it requests orientation and fullscreen, and the layout
     * change follows in onConfigurationChanged.
     */
    @Override
    public void switchOrientation() {
        Context ctx = getContext();
        if (!(ctx instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) ctx;
        if (mVideoOrientation == VIDEO_ORIENTATION_PORTRAIT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Returns early when the orientation did not change, so other configuration changes do not
        // relayout; afterwards the watermark is rebuilt because its size depends on the player
        // size.
        if (isForbidConfiguration()) return;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mVideoOrientation == VIDEO_ORIENTATION_LANDSCAPE) {
                return;
            } else {
                mVideoOrientation = VIDEO_ORIENTATION_LANDSCAPE;
            }
        } else {
            if (mVideoOrientation == VIDEO_ORIENTATION_PORTRAIT) {
                return;
            } else {
                mVideoOrientation = VIDEO_ORIENTATION_PORTRAIT;
            }
        }
        doOnConfigurationChanged();
        if (mIBottomView != null)
            mIBottomView.setOrientation(mVideoOrientation);
        if (mITopView != null)
            mITopView.setOrientation(mVideoOrientation);
        if (mICenterView != null)
            mICenterView.setOrientation(mVideoOrientation);
        if (ivWatermark != null)
            removeView(ivWatermark);
        if (needShowWaterMark()) {
            showWaterMark(getVideoItem().waterMark);
        }
    }

    /**
     * Landscape fills the parent; portrait restores the width to match parent and the height to
     * fixedHeight.
     */
    private void doOnConfigurationChanged() {
        if (mVideoOrientation == VIDEO_ORIENTATION_LANDSCAPE) {
            mVideoView.getMeasureHelper().setFullScreen(true);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(lp);
        } else {
            mVideoView.getMeasureHelper().setFullScreen(false);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = fixedHeight;
            setLayoutParams(lp);
        }
    }

    @Override
    public void seekVideo(int msec) {
        // Seeks within 500 ms of the last accepted one are dropped, e.g. at 1000 and 1400 ms the
        // second is ignored but 1600 ms passes; the timestamp is stored before the later checks,
        // so a rejected seek still starts the window.
        if (System.currentTimeMillis() - lastSeekTimestamp <= 500) {
            return;
        }
        lastSeekTimestamp = System.currentTimeMillis();

        if (mVideoView.getMediaPlayer() == null)
            return;
        if (isAdViewShowing)
            return;
        if (!mVideoView.isPlaying()) {
            // 切后台前已暂停时不处理
            if (isPausedFormalVideoOnPause) {
                return;
            }
        }
        BJLog.w(TAG, "BJPlayerView seekVideo " + msec);
        BJFileLog.i(BJPlayerView.class, TAG, "seekVideo " + msec);
        mPlayerPresenter.onSeekTo(msec, mVideoView.getCurrentPosition());
        mVideoView.seekTo(msec);
        if (mICenterView != null)
            mICenterView.showLoading(getContext().getString(R.string.bjplayer_play_loading));
        seekPosition = msec;
        isSeeking = true;
    }

    @Override
    public boolean hasNext() {
        return mPlayerPresenter.nextSection() != null;
    }

    @Override
    public boolean isPlaying() {
        // True when either the formal or the ad player is playing or about to start.
        return isPlayingOrPreparing(mVideoView) || isPlayingOrPreparing(mAdVideoView);
    }

    /**
     * 判断视频是否正在播放，或将自动开始播放
     */
    private boolean isPlayingOrPreparing(BJVideoView bjVideoView) {
        // Play states 1 and 2 count only with auto-play on; state 8 counts always.
        return bjVideoView.getMediaPlayer() != null &&
                (bjVideoView.getMediaPlayer().getPlayState() == 1 && bjVideoView.getAutoPlay() ||
                        bjVideoView.getMediaPlayer().getPlayState() == 2 && bjVideoView.getAutoPlay() ||
                        bjVideoView.getMediaPlayer().getPlayState() == 8);
    }

    @Override
    public int getOrientation() {
        return mVideoOrientation;
    }

    @Override
    public void prepareAsync() {
        // Registers or unregisters the connectivity receiver, then reports an empty URL as error
        // 3, 2 and stops.
        if (!isEnableNetWatcher) {
            unregisterNetReceiver();
        } else {
            registerNetReceiver();
        }
        String path = mPlayerPresenter.getSelectedVideoUrl();
        if (TextUtils.isEmpty(path)) {
            BJLog.e(TAG, "prepareAsync found empty url");
            BJFileLog.i(BJPlayerView.class, TAG, "prepareAsync found empty url");
            onError(null, 3, 2);
            return;
        }
        // 水印未显示时显示水印
        VideoItem videoItem = mPlayerPresenter.getVideoItem();
        if (!isWaterMarkInited && needShowWaterMark()) {
            showWaterMark(videoItem.waterMark);
        }
        // Head branch: when the head ad was not yet played and the ad type has content, shows the
        // ad and loads the formal path without playing it; the head-ad finish starts it.
        if (videoItem != null && !mPlayedVideoContentTypes.contains(VIDEO_CONTENT_TYPE_HEAD) &&
                (getAdType() == BJPlayerView.AD_TYPE_VIDEO && hasStartVideo(videoItem) ||
                        getAdType() == BJPlayerView.AD_TYPE_IMAGE && hasFrontAdImage(videoItem))) {
            if (getAdType() == BJPlayerView.AD_TYPE_VIDEO && hasStartVideo(videoItem)) {
                BJLog.i(TAG, "prepareAsync:set startStartVideo");
                BJFileLog.i(BJPlayerView.class, TAG, "prepareAsync:set startStartVideo");
                // An ad already playing is left alone so it does not restart.
                if (mAdVideoView != null && !mAdVideoView.isPlaying()) {
                    mCurrentVideoContentType = VIDEO_CONTENT_TYPE_HEAD;
                    isPlayingAd = true;
                    switchToAdView();
                    mAdVideoView.setPlayerType(PLAYER_TYPE_IJK_SURFACE_VIEW);
                    mAdPlayerPresenter.loadAdVideo(mPlayerPresenter.getVideoItem().startVideo, true, getContext(), VIDEO_CONTENT_TYPE_HEAD, adPlayPosition);
                    if ((mICenterView != null) && (isAdPrepared == null || !isAdPrepared)) {
                        mICenterView.showLoading(getContext().getString(R.string.bjplayer_play_loading));
                    }
                    hideControllers(true);
                } else {
                    BJLog.i(TAG, "prepareAsync:set startVideo but ad is playing");
                }
            } else if (getAdType() == BJPlayerView.AD_TYPE_IMAGE && hasFrontAdImage(videoItem)) {
                mCurrentVideoContentType = VIDEO_CONTENT_TYPE_HEAD;
                switchToAdView();
            }
            isFormalVideoPrepared = false;
            mVideoView.setVideoPath(path);
        } else if (mPlayedVideoContentTypes.contains(VIDEO_CONTENT_TYPE_FORMAL) &&
                mCurrentVideoContentType == VIDEO_CONTENT_TYPE_TAIL &&
                (getAdType() == BJPlayerView.AD_TYPE_VIDEO && hasEndVideo(videoItem) ||
                        getAdType() == BJPlayerView.AD_TYPE_IMAGE && hasTailAdImage(videoItem))) {
            if (getAdType() == BJPlayerView.AD_TYPE_VIDEO && hasEndVideo(videoItem)) {
                BJLog.i(TAG, "prepareAsync:set startEndVideo");
                BJFileLog.i(BJPlayerView.class, TAG, "prepareAsync:set startEndVideo");
                if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_TAIL && mAdVideoView.isPlaying()) {
                    return;
                }
                isPlayingAd = true;
                switchToAdView();
                mAdVideoView.setPlayerType(PLAYER_TYPE_IJK_SURFACE_VIEW);
                mAdPlayerPresenter.loadAdVideo(mPlayerPresenter.getVideoItem().endVideo, true, getContext(), VIDEO_CONTENT_TYPE_TAIL, adPlayPosition);
            } else if (getAdType() == BJPlayerView.AD_TYPE_IMAGE && hasTailAdImage(videoItem)) {
            }
        } else {
            // Formal branch: switches to the video view and plays from mCurrentPlayPosition with a
            // loading indicator until prepared.
            BJLog.i(TAG, "prepareAsync:set formalVideo pos=" + mCurrentPlayPosition);
            BJFileLog.i(BJPlayerView.class, TAG, "prepareAsync:set formalVideo pos=" + mCurrentPlayPosition);
            mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;
            isPlayingAd = false;
            switchToVideoView();
            mVideoView.setVideoPath(path);
            mVideoView.play(mCurrentPlayPosition);
            if (mICenterView != null)
                mICenterView.showLoading(getContext().getString(R.string.bjplayer_play_loading));
        }
        isCompleted = false;
    }

    private boolean hasStartVideo(VideoItem videoItem) {
        return !TextUtils.isEmpty(videoItem.startVideo);
    }

    private boolean hasEndVideo(VideoItem videoItem) {
        return !TextUtils.isEmpty(videoItem.endVideo);
    }

    /**
     * Only the first start entry is checked, and it needs a non-empty image URL.
     */
    private boolean hasFrontAdImage(VideoItem videoItem) {
        if (videoItem == null || videoItem.ad == null ||
                videoItem.ad.start == null || videoItem.ad.start.length == 0 ||
                videoItem.ad.start[0] == null) {
            return false;
        }
        return !TextUtils.isEmpty(videoItem.ad.start[0].imageUrl);
    }

    private boolean hasTailAdImage(VideoItem videoItem) {
        if (videoItem == null || videoItem.ad == null ||
                videoItem.ad.end == null || videoItem.ad.end.length == 0 ||
                videoItem.ad.end[0] == null) {
            return false;
        }
        return !TextUtils.isEmpty(videoItem.ad.end[0].imageUrl);
    }

    /**
     * While an ad owns the controls the ad is resumed instead; the formal player resumes only when
     * it exists and no pause is pending, and with no network for remote playback it pauses and
     * reports an error.
     */
    @Override
    public void start() {
        BJLog.i(TAG, "start");
        BJFileLog.i(BJPlayerView.class, TAG, "start");

        if (controlAdStateIfNeed(START_COMMAND)) return;

        if (mVideoView.getMediaPlayer() != null && !hasCalledPause) {
            BJLog.i(TAG, "start mVideoView.start()");
            BJFileLog.i(BJPlayerView.class, TAG, "start mVideoView.start()");
            int netType = NetUtils.getNetworkType(getContext());
            boolean isLocalPlay = mPlayerPresenter.isPlayLocalVideo();
            BJLog.i(TAG, "start netType=" + netType + ", specificNetType=" + NetUtils.getSpecificNet(getContext()));
            if (!isLocalPlay && netType <= 1) {
                pause();
                if (mICenterView != null)
                    mICenterView.showError(-1, getContext().getString(R.string.bjplayer_video_player_error_no_network));
                onError(mVideoView.getMediaPlayer(), -1, 0);
                return;
            }
            isPlayingAd = false;
            switchToVideoView();
            mVideoView.start();
            if (mIBottomView != null)
                mIBottomView.setIsPlaying(true);
            mPlayerPresenter.onPlay(netType, mCurrentPlayPosition);
        }
    }

    @Override
    @Deprecated
    public void pause() {
        BJLog.i(TAG, "pause");
        BJFileLog.i(BJPlayerView.class, TAG, "pause");
        unSubscribeTimer();
        if (controlAdStateIfNeed(NONE_COMMAND)) {
            BJLog.i(TAG, "pause ad");
            BJFileLog.i(BJPlayerView.class, TAG, "pause ad");
            return;
        }
        hasCalledPause = true;
        mVideoView.pause();
        mPlayerPresenter.onPause();
        if (mIBottomView != null)
            mIBottomView.setIsPlaying(false);
        mOnPlayerViewListener.onPause(this);
        if (mICenterView != null && mICenterView.getStatus() == CenterViewStatus.LOADING) {
            mICenterView.dismissLoading();
        }
        updatePlayRecord();
    }

    /**
     * Returns true when an ad is current, its view is shown and its player exists; play state 16
     * is left untouched and start or pause errors are ignored.
     */
    private boolean controlAdStateIfNeed(int command) {
        if (mCurrentVideoContentType == VIDEO_CONTENT_TYPE_FORMAL || !isAdViewShowing || mAdVideoView.getMediaPlayer() == null) {
            return false;
        }
        int playState = mAdVideoView.getMediaPlayer().getPlayState();
        BJLog.i(TAG, "controlAdStateIfNeed ad stat=" + playState + ", command=" + command);
        if (playState != 16) {
            try {
                if (command == PAUSE_COMMAND) {
                    mAdVideoView.pause();
                } else if (command == START_COMMAND) {
                    mAdVideoView.start();
                }
            } catch (Exception e) {
            }
        }
        return true;
    }

    @Override
    public void onVideoLoading() {
        if (mICenterView != null)
            mICenterView.showLoading(getContext().getString(R.string.bjplayer_video_info_init));
    }

    /**
     * On success, resumes from the play record only if no position was set, marks a non-zero start
     * as a pending seek, may switch to audio, sets the title, resets ad state and starts playback.
     */
    @Override
    public void onVideoLoaded(HttpException ex) {
        if (ex == null) {
            if (mPlayerPresenter.getVideoItem() != null) {
                videoId = mPlayerPresenter.getVideoItem().videoId;
                // 判断是否有播放记录，并且设置播放位置
                if (mCurrentPlayPosition == 0 && memoryPlayHelper.isEnable()) {
                    PlayRecordItem memoryPlayItem = memoryPlayHelper.get(new PlayRecordItem(videoId, 0, 0));
                    if (memoryPlayItem != null && memoryPlayItem.pos > 0) {
                        BJLog.i(TAG, "BJPlayerView playVideo memoryPlay mCurrentPlayPosition=" + memoryPlayItem.pos);
                        BJFileLog.d(BJPlayerView.class, TAG, "BJPlayerView playVideo memoryPlay mCurrentPlayPosition=" + memoryPlayItem.pos);
                        mCurrentPlayPosition = memoryPlayItem.pos;
                    }
                }
                if (mCurrentPlayPosition > 0) {
                    seekPosition = mCurrentPlayPosition;
                    isSeeking = true;
                }
                if (playAudioFirst && !TextUtils.isEmpty(mPlayerPresenter.getVideoItem().audioUrl)) {
                    setVideoDefinition(BJPlayerView.VIDEO_DEFINITION_AUDIO);
                    BJFileLog.d(BJPlayerView.class, TAG, "playAudioFirst");
                }
                if (mITopView != null) {
                    mITopView.setTitle(mPlayerPresenter.getVideoItem().videoInfo.title);
                }
            }
            if (mICenterView != null)
                mICenterView.onVideoInfoLoaded(mPlayerPresenter.getVideoItem());
            updateAudioCoverStatus();
            resetVideoContentTypeStatus();
            mPlayerPresenter.playVideo();
        } else {
            if (mICenterView != null) {
                String msg = ex.getMessage();
                int code = ex.getCode();
                BJLog.e(TAG, "onVideoLoaded exception code=" + code + ", message=" + msg);
                BJFileLog.e(BJPlayerView.class, TAG, "onVideoLoaded exception code=" + code + ", message=" + msg);
                mICenterView.showError(code, msg);
                // token无效，要去重新请求token
                if (code >= 5101 && code <= 5103) {
                    if (onTokenInvalidListener != null) {
                        onTokenInvalidListener.onTokenInvalid(videoId, new OnTokenInvalidContract.OnTokenFetchedListener() {
                            @Override
                            public void onTokenFetchSuccess(String token) {
                                mPlayerPresenter.reStartPlayVideo(token);
                            }
                        });
                    }
                }
            }
        }
        if (mOnPlayerViewListener != null) {
            mOnPlayerViewListener.onVideoInfoInitialized(this, ex);
        }
    }

    /**
     * Idempotent: the receiver field guards against registering or unregistering twice.
     */
    private void registerNetReceiver() {
        if (netChangeReceiver == null) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            netChangeReceiver = new NetChangeReceiver();
            getContext().registerReceiver(netChangeReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (netChangeReceiver != null) {
            getContext().unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
    }

    /**
     * In landscape, back switches to portrait and consumes the press.
     */
    @Override
    public boolean onBackPressed() {
        if (mVideoOrientation == VIDEO_ORIENTATION_LANDSCAPE) {
            switchOrientation();
            return true;
        }
        return false;
    }

    @Override
    public int getDuration() {
        return mVideoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    @Override
    public void setEnableNetWatcher(boolean enableNetWatcher) {
        this.isEnableNetWatcher = enableNetWatcher;
    }

    /**
     * Reloads the URL for the new definition and replays; hasCalledPause is saved around
     * playVideo, which clears it, so a paused player stays paused when onWillPlay fires.
     */
    @Override
    public void setVideoDefinition(int definition) {
        BJLog.i(TAG, "setVideoDefinition " + definition);
        BJFileLog.i(BJPlayerView.class, TAG, "setVideoDefinition " + definition);
        mPlayerPresenter.setVideoDefinition(definition);
        if (mPlayerPresenter.getVideoItem() == null)
            return;
        mVideoView.setVideoPath(mPlayerPresenter.getSelectedVideoUrl());
        updateAudioCoverStatus();
        boolean isPause = hasCalledPause;
        playVideo();
        hasCalledPause = isPause;
        mOnPlayerViewListener.onVideoDefinition(this, definition);
    }

    /**
     * The int encodes ten times the rate, e.g. 15 is 1.5; a value equal to the current rate times
     * ten returns unchanged.
     */
    @Deprecated
    @Override
    public void setVideoRate(int rate) {
        BJLog.i(TAG, "Deprecated setVideoRate " + rate + ", c=" + mPlayerPresenter.getVideoRate());
        BJFileLog.i(BJPlayerView.class, TAG, "setVideoRate " + rate + ", c=" + mPlayerPresenter.getVideoRate());
        if (mPlayerPresenter.getVideoRate() * 10 == rate)
            return;
        lastSetVideoRate = (float) rate / 10;
        float ratef;
        switch (rate) {
            case VIDEO_RATE_1_5_X:
                ratef = 1.5f;
                break;
            case VIDEO_RATE_2_X:
                ratef = 2.0f;
                break;
            case VIDEO_RATE_1_1_X:
                ratef = 1.1f;
                break;
            case VIDEO_RATE_1_2_X:
                ratef = 1.2f;
                break;
            case VIDEO_RATE_1_8_X:
                ratef = 1.8f;
                break;
            case VIDEO_RATE_1_X:
            default:
                ratef = 1.0f;
                break;
        }
        mVideoView.setVideoRate(ratef);
        mPlayerPresenter.onSetRate((float) rate / 10);
        mOnPlayerViewListener.onSpeedUp(this, ratef);
    }

    /**
     * Accepts 0.5 to 2.0 inclusive and ignores a rate equal to the current one.
     */
    @Override
    public void setVideoRate(float rateFloat) {

        BJLog.i(TAG, "setVideoRate " + rateFloat + ", c=" + mPlayerPresenter.getVideoRate());
        BJFileLog.i(BJPlayerView.class, TAG, "setVideoRate " + rateFloat + ", c=" + mPlayerPresenter.getVideoRate());
        if (rateFloat < 0.5 || rateFloat > 2.0) {
            return;
        }
        if (mPlayerPresenter.getVideoRate() == rateFloat)
            return;
        mVideoView.setVideoRate(rateFloat);
        mPlayerPresenter.onSetRate(rateFloat);
        mOnPlayerViewListener.onSpeedUp(this, rateFloat);
    }

    /**
     * Ten times the rate, truncated, e.g. 1.5 gives 15.
     */
    @Deprecated
    @Override
    public int getVideoRate() {
        return (int) (mPlayerPresenter.getVideoRate() * 10);
    }

    @Override
    public float getVideoRateInFloat() {
        return mPlayerPresenter.getVideoRate();
    }

    @Override
    public int getVideoDefinition() {
        return mPlayerPresenter.getVideoDefinition();
    }

    @Override
    public VideoItem getVideoItem() {
        return mPlayerPresenter.getVideoItem();
    }

    /**
     * Ignores missing items, empty lists, out-of-range indexes and the current video; otherwise
     * reports completion with the chosen section so the host can switch.
     */
    @Override
    public void onPlaySection(int position) {
        if (mPlayerPresenter.getVideoItem() == null)
            return;
        VideoItem dataEntity = mPlayerPresenter.getVideoItem();
        if (dataEntity.sectionList == null || dataEntity.sectionList.length == 0)
            return;
        if (position < 0 || position >= dataEntity.sectionList.length)
            return;
        SectionItem sectionItem = dataEntity.sectionList[position];
        if (sectionItem.videoId == dataEntity.videoId)
            return;
        mOnPlayerViewListener.onPlayCompleted(this, dataEntity, sectionItem);
    }

    /**
     * A restart within 5 of the end, e.g. duration 600 at position 597, begins again at 0.
     */
    @Override
    public void ijkInternalError() { //ijk内部错误，重新请求播放
        if (videoDuration - mCurrentPlayPosition <= 5) {
            mCurrentPlayPosition = 0;
        }
        mPlayerPresenter.reStartPlayVideo("");
    }

    /**
     * 隐藏顶部栏和底部栏
     */
    @Override
    public void hideTopAndBottom() {
        mTopView.setVisibility(GONE);
        mBottomView.setVisibility(GONE);
        mHandler.removeMessages(1);
    }

    /**
     * 显示顶部栏和底部栏
     */
    @Override
    public void showTopAndBottom() {
        if (isPlayingAd) {
            return;
        }
        mTopView.setVisibility(VISIBLE);
        mBottomView.setVisibility(VISIBLE);
        showControllers(!isPlaying());
    }

    @Override
    public boolean isPlayLocalVideo() {
        return mPlayerPresenter.isPlayLocalVideo();
    }

    /**
     * set head tail play method
     *
     * @param playMethod {@link #HEAD_TAIL_PLAY_ONCE} {@link #HEAD_TAIL_PLAY_EVERY}
     */
    public void setHeadTailPlayMethod(int playMethod) {
        mHeadTailPlayMethod = playMethod;
    }

    private GestureDetector mGestureDetector;

    /**
     * Per-item reset: FORMAL becomes current, the played set follows mHeadTailPlayMethod,
     * auto-play returns to its original value, ad flags clear, the watermark is removed and the ad
     * overlay torn down.
     */
    private void resetVideoContentTypeStatus() {
        mCurrentVideoContentType = VIDEO_CONTENT_TYPE_FORMAL;
        if (mHeadTailPlayMethod == HEAD_TAIL_PLAY_NONE) {
            mPlayedVideoContentTypes.remove(VIDEO_CONTENT_TYPE_FORMAL);
            mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_HEAD);
            mPlayedVideoContentTypes.add(VIDEO_CONTENT_TYPE_TAIL);
        } else if (mHeadTailPlayMethod == HEAD_TAIL_PLAY_ONCE) {
            mPlayedVideoContentTypes.remove(VIDEO_CONTENT_TYPE_FORMAL);
        } else if (mHeadTailPlayMethod == HEAD_TAIL_PLAY_EVERY) {
            mPlayedVideoContentTypes.clear();
        }
        mVideoView.setAutoPlay(mOriginAutoPlayConfig);
        isFormalVideoPrepared = false;
        checkedTailLoad = false;
        adPlayPosition = 0;
        isAdPrepared = null;
        isTailPrepared = null;
        if (ivWatermark != null)
            removeView(ivWatermark);
        isWaterMarkInited = false;
        resetAdImageStatus();
        isPausedFormalVideoOnPause = false;
    }

    /**
     * In NONE mode isAdViewShowing is kept; the overlay and ad video view are removed and the
     * image presenter stopped and dropped.
     */
    private void resetAdImageStatus() {
        if (mHeadTailPlayMethod != HEAD_TAIL_PLAY_NONE) {
            isAdViewShowing = false;
        }
        if (adImagePresenter != null) {
            adImagePresenter.stop();
            adImagePresenter = null;
        }
        if (adMaskViewLayout != null) {
            removeView(adMaskViewLayout);
            adMaskViewLayout = null;
        }
        removeView(mAdVideoView);

    }

    /**
     * 禁止手势音量操作
     *
     * @param enabled true表示允许操作，false表示禁止操作
     */
    public void enableVolumeGesture(boolean enabled) {
        this.enableVolumeCtrl = enabled;
    }

    /**
     * 禁止手势亮度操作
     *
     * @param enabled true表示允许操作，false表示禁止操作
     */
    public void enableBrightnessGesture(boolean enabled) {
        this.enableBrightnessCtrl = enabled;
    }

    /**
     * 禁止手势Seek操作
     *
     * @param enabled true表示允许操作，false表示禁止操作
     */
    public void enableSeekGesture(boolean enabled) {
        this.enableSeekCtrl = enabled;
    }

    /**
     * 是否禁止手机/平板旋转监听（true：禁止监听;false：不禁止监听)
     */
    public boolean isForbidConfiguration() {
        return forbidConfiguration;
    }

    /**
     * 是否禁止手机/平板旋转监听
     *
     * @param forbidConfiguration true：禁止监听;false：不禁止监听
     */
    public void setForbidConfiguration(boolean forbidConfiguration) {
        this.forbidConfiguration = forbidConfiguration;
    }

    /**
     * 获得广告类型，图片和视频
     */
    public int getAdType() {
        return adType;
    }

    /**
     * 设置广告类型--视频或图片
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * The center view's onBackTouch can veto hiding unless forced; hiding also cancels the
     * auto-hide timer.
     */
    private void hideControllers(boolean force) {
        if (mICenterView != null && mICenterView.onBackTouch()) {
            if (!force) {
                return;
            }
        }
        mTopView.setVisibility(GONE);
        mBottomView.setVisibility(GONE);
        if (mICenterView != null)
            mICenterView.onHide();
        mControllIsShowing = false;
        mHandler.removeMessages(1);
    }

    /**
     * Does nothing during an ad; a false argument arms the 5-second auto-hide message, true keeps
     * the controllers visible.
     */
    private void showControllers(boolean isPlay) {
        if (isPlayingAd) {
            return;
        }
        mTopView.setVisibility(VISIBLE);
        mBottomView.setVisibility(VISIBLE);
        if (mICenterView != null)
            mICenterView.onShow();
        mControllIsShowing = true;
        mHandler.removeMessages(1);
        if (!isPlay)
            mHandler.resetHideTimer();
    }


    /**
     * A full-width drag moves at most 100, and less near the end, e.g. position 30000, duration
     * 60000, percent 0.5 gives target 30050; position 50 with percent -1 gives 0.
     */
    private void onProgressSlide(float percent) {
        long position = getCurrentPosition();
        long duration = getDuration() + 1;
        long deltaMax = Math.min(100, duration - position);
        long delta = (long) (deltaMax * percent);
        long newPosition = delta + position;
        if (newPosition > duration) {
            newPosition = duration;
        } else if (newPosition <= 0) {
            newPosition = 0;
            delta = -position;
        }
        int showDelta = (int) delta;
        mProgressSlideNewPosition = newPosition;
        if (showDelta != 0 && mICenterView != null) {
            mICenterView.showProgressSlide(showDelta);
        }
    }

    /**
     * Brightness starts from the window value, using 0.5 when that is not positive, and percent is
     * measured from the gesture start, e.g. 0.5 plus 0.2 gives 0.7, shown as 70; the result stays
     * within 0.01 to 1.0.
     */
    private void onBrightnessSlide(float percent) {
        if (brightness < 0) {
            brightness = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            if (brightness <= 0.00f)
                brightness = 0.50f;
            if (brightness < 0.01f)
                brightness = 0.01f;
        }
        WindowManager.LayoutParams lpa = ((Activity) getContext()).getWindow().getAttributes();
        lpa.screenBrightness = brightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        if (mICenterView != null)
            mICenterView.showBrightnessSlide((int) (lpa.screenBrightness * 100));
        ((Activity) getContext()).getWindow().setAttributes(lpa);
    }

    /**
     * Volume adds percent times the maximum to the gesture's start volume, clamped, e.g. maximum
     * 15, start 5, percent 0.4 gives 11.
     */
    private void onVolumeSlide(float percent) {
        if (mVolume == -1) {
            mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mVolume < 0)
                mVolume = 0;
        }
        hideControllers(true);
        int index = (int) (percent * mMaxVolume) + mVolume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        if (mICenterView != null)
            mICenterView.showVolumeSlide(index, mMaxVolume);
    }

    private void prepareTailVideo() {
        // The flag is set before posting, so position updates that arrive before the task runs do
        // not queue another load; FALSE in isTailPrepared marks the tail as loading.
        checkedTailLoad = true;
        MainThreadHelper.execute(new MainThreadHelper.MainThreadTask() {
            @Override
            public void run() {
                VideoItem videoItem = mPlayerPresenter.getVideoItem();
                if (videoItem != null
                        && !BJPlayerView.this.mPlayedVideoContentTypes.contains(BJPlayerView.VIDEO_CONTENT_TYPE_TAIL)
                        && videoItem.endVideo != null && videoItem.endVideo.trim().length() > 0) {
                    isTailPrepared = false;
                    BJLog.i(TAG, "loadTailVideo tail video");
                    BJFileLog.i(BJPlayerView.class, TAG, "loadTailVideo tail video");
                    String mp4 = mPlayerPresenter.getVideoItem().endVideo;
                    mAdVideoView.setPlayerType(PLAYER_TYPE_IJK_SURFACE_VIEW);
                    mAdPlayerPresenter.loadAdVideo(mp4, false, getContext(), VIDEO_CONTENT_TYPE_TAIL, adPlayPosition);
                }
            }
        });
    }

    private void tryToPlayTail() {
        BJLog.i(TAG, "BJPlayerView tryToPlayTail");
        BJFileLog.i(BJPlayerView.class, TAG, "tryToPlayTail");
        mCurrentVideoContentType = VIDEO_CONTENT_TYPE_TAIL;
        // The tail ad is polled on the handler for up to 500 + 10 × 200 = 2500 ms while it waits
        // to report prepared, so the calling thread is never blocked.
        waitForTail(0, 500);
    }

    /**
     * Each run stops if TAIL is no longer current; otherwise it retries every 200 ms while not
     * ready and i is below 10, then plays the tail or ends it as a failure.
     */
    private void waitForTail(final int i, long delayMs) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentVideoContentType != VIDEO_CONTENT_TYPE_TAIL) {
                    return;
                }
                if (!Boolean.TRUE.equals(isTailPrepared) && i < 10) {
                    waitForTail(i + 1, 200);
                    return;
                }
                if (Boolean.TRUE.equals(isTailPrepared)) {
                    BJLog.i(TAG, "BJPlayerView tryToPlayTail can play tail");
                    BJFileLog.i(BJPlayerView.class, TAG, "tryToPlayTail can play tail");
                    isPlayingAd = true;
                    switchToAdView();
                    mAdVideoView.start();
                    hideControllers(true);
                } else {
                    BJLog.i(TAG, "BJPlayerView tryToPlayTail finish tail");
                    BJFileLog.i(BJPlayerView.class, TAG, "tryToPlayTail finish tail");
                    mAdPlayListener.onAdPlayFinish(VIDEO_CONTENT_TYPE_TAIL, false);
                }
            }
        }, delayMs);
    }

    private void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }


    private AdImageView adMaskViewLayout;

    /**
     * Runs once per ad display: builds a new overlay and presenter, places a video ad at index 1
     * with its surface as a media overlay and the mask at index 3, or an image mask at index 1,
     * and removes the formal video view.
     */
    private void switchToAdView() {
        if (ivWatermark != null && ivWatermark.getVisibility() == VISIBLE) {
            ivWatermark.setVisibility(GONE);
        }
        if (!isAdViewShowing) {
            adMaskViewLayout = new AdImageView(getContext());
            adMaskViewLayout.setOnAdImageLoadListener(adImageListener);
            adImagePresenter = new AdPresenter(getContext(), adMaskViewLayout, getVideoItem());
            adImagePresenter.loadAd(mCurrentVideoContentType);
            adImagePresenter.setAdType(getAdType());

            adMaskViewLayout.setAdImagePresenter(adImagePresenter);
            adMaskViewLayout.loadImage();

            if (getAdType() == BJPlayerView.AD_TYPE_VIDEO) {
                setSurfaceZOrderMediaOverlay(mAdVideoView, true);
                addView(mAdVideoView, 1);
                addView(adMaskViewLayout, 3);
            } else if (getAdType() == BJPlayerView.AD_TYPE_IMAGE) {
                addView(adMaskViewLayout, 1);
            }
            removeView(mVideoView);

            isAdViewShowing = true;
        }
    }

    /**
     * Puts the formal video back at index 1 and removes the ad views; the final check re-adds it
     * because resetAdImageStatus can clear isAdViewShowing without adding it back.
     */
    private void switchToVideoView() {
        if (ivWatermark != null && ivWatermark.getVisibility() != VISIBLE) {
            ivWatermark.setVisibility(VISIBLE);
        }
        if (isAdViewShowing) {
            addView(mVideoView, 1);
            if (getAdType() == BJPlayerView.AD_TYPE_VIDEO) {
                removeView(mAdVideoView);
                removeView(adMaskViewLayout);
            } else if (getAdType() == BJPlayerView.AD_TYPE_IMAGE) {
                removeView(adMaskViewLayout);
            }
            isAdViewShowing = false;
        }
        if (!isVideoViewInLayout()) {
            addView(mVideoView, 1);
        }
    }

    private boolean isVideoViewInLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mVideoView) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前视频内容类型
     */
    public int getCurrentVideoContentType() {
        return mCurrentVideoContentType;
    }

    /**
     * Received bytes for this app's uid, with 0 when the platform does not support it or the query
     * fails.
     */
    private long getTotalRxBytes() {
        try {
            int uid = getContext().getApplicationInfo().uid;
            long size = TrafficStats.getUidRxBytes(uid);
            if (size == TrafficStats.UNSUPPORTED) {
                BJLog.w(TAG, "getTotalRxBytes unsupported !");
                BJFileLog.w(BJPlayerView.class, TAG, "getTotalRxBytes unsupported !");
                size = 0;
            }
            return size;
        } catch (Exception e) {
            BJLog.e(TAG, "getTotalRxBytes error !");
            BJFileLog.e(BJPlayerView.class, TAG, "getTotalRxBytes error !");
            return 0;
        }
    }

    /**
     * Needs a position other than empty or "0" and a non-empty URL.
     */
    private boolean needShowWaterMark() {
        VideoItem videoItem = mPlayerPresenter.getVideoItem();
        return videoItem != null && videoItem.waterMark != null && !TextUtils.isEmpty(videoItem.waterMark.pos) && !"0".equals(videoItem.waterMark.pos) && !TextUtils.isEmpty(videoItem.waterMark.url);
    }

    /**
     * 显示水印
     *
     * @param watermark 水印信息
     */
    public void showWaterMark(final VideoItem.WaterMark watermark) {
        // Loads the image once to learn its size, then builds the view; a destroyed Activity
        // context skips it.
        if (watermark == null || TextUtils.isEmpty(watermark.url)) return;
        if (getContext() instanceof Activity) {
            if (Utils.isActivityDestroyed(((Activity) getContext()))) {
                return;
            }
        }
        Glide.with(this)
                .asBitmap()
                .load(watermark.url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showWaterMarkInternal(watermark, resource.getWidth(), resource.getHeight());
                    }
                });
    }

    /**
     * Caps the mark at a ninth of the player size in dp, e.g. a 360x203 dp player with a 100x40
     * image gives 40x22 and a margin of 11 dp; position "1" to "4" chooses a corner, anything else
     * adds nothing.
     */
    private void showWaterMarkInternal(VideoItem.WaterMark watermark, int imageWidth, int imageHeight) {
        final int playerWidth = Utils.px2dip(getContext(), BJPlayerView.this.getWidth());
        final int playerHeight = Utils.px2dip(getContext(), BJPlayerView.this.getHeight());
        final int realImageWidth = Math.min(imageWidth, playerWidth / 9);
        final int realImageHeight = Math.min(imageHeight, playerHeight / 9);
        int validImageWidth, validImageHeight;
        if (playerHeight > 0 && playerWidth > 0) {
            validImageWidth = realImageWidth > playerWidth / 9 ? playerWidth / 9 : realImageWidth;
            validImageHeight = realImageHeight > playerHeight / 9 ? playerHeight / 9 : realImageHeight;
        } else {
            validImageWidth = realImageWidth;
            validImageHeight = realImageHeight;
        }
        ivWatermark = new ImageView(getContext());
        ivWatermark.setId(R.id.water_mark_iv_id);
        final int finalValidImageWidth = validImageWidth;
        final int finalValidImageHeight = validImageHeight;
        FrameLayout.LayoutParams ivParams = new FrameLayout.LayoutParams(Utils.dip2px(getContext(), finalValidImageWidth), Utils.dip2px(getContext(), finalValidImageHeight));
        float margin = (int) (playerWidth / 32f);
        switch (watermark.pos) {
            case "1":
                ivParams.setMargins(Utils.dip2px(getContext(), margin), Utils.dip2px(getContext(), margin), 0, 0);
                ivParams.gravity = Gravity.START | Gravity.TOP;
                break;
            case "2":
                ivParams.setMargins(0, Utils.dip2px(getContext(), margin), Utils.dip2px(getContext(), margin), 0);
                ivParams.gravity = Gravity.END | Gravity.TOP;
                break;
            case "3":
                ivParams.setMargins(0, 0, Utils.dip2px(getContext(), margin), Utils.dip2px(getContext(), margin));
                ivParams.gravity = Gravity.END | Gravity.BOTTOM;
                break;
            case "4":
                ivParams.setMargins(Utils.dip2px(getContext(), margin), 0, 0, Utils.dip2px(getContext(), margin));
                ivParams.gravity = Gravity.START | Gravity.BOTTOM;
                break;
            default:
                return;
        }
        ivWatermark.setLayoutParams(ivParams);
        Glide
                .with(getContext())
                .asBitmap()
                .load(watermark.url)
                .into(ivWatermark);
        // Index 2 is above the video view, and the mark stays hidden while an ad view is showing.
        addView(ivWatermark, 2);
        isWaterMarkInited = true;
        if (isAdViewShowing) {
            ivWatermark.setVisibility(GONE);
        } else {
            ivWatermark.setVisibility(VISIBLE);
        }
    }

    public void setUserOrigin(int userOrigin) {
        mPlayerPresenter.setCurUserOrigin(userOrigin);
    }


    /**
     * Builds brand, model and Android release, then package name, version and player tag; if the
     * package lookup fails only the device part is returned.
     */
    private String getUAString(final Context ctx) {
        StringBuffer sb = new StringBuffer();
        try {
            sb.append(Build.BRAND)
                    .append(Build.MODEL)
                    .append("-android-")
                    .append(Build.VERSION.RELEASE)
                    .append("|");
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            sb.append(info.packageName)
                    .append(info.versionName)
                    .append("|BJVideoPlayer")
                    .append("1.7.18");
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 设置播放视图手势监听
     */
    public void setPlayerTapListener(OnPlayerTapListener playerTapListener) {
        this.playerTapListener = playerTapListener;
    }

    public boolean isGestureEnable() {
        return isGestureEnable;
    }

    public void setGestureEnable(boolean gestureEnable) {
        isGestureEnable = gestureEnable;
    }

    public MemoryPlayHelper getMemoryPlayHelper() {
        return memoryPlayHelper;
    }

    @Deprecated
    public void setMemoryPlayHelper(MemoryPlayHelper memoryPlayHelper) {
        this.memoryPlayHelper = memoryPlayHelper;
    }

    /**
     * Skips position 0 so it never overwrites saved progress with zero.
     */
    private void updatePlayRecord() {
        if (memoryPlayHelper != null && memoryPlayHelper.isEnable() && recordItem != null && mVideoView.getCurrentPosition() != 0) {
            recordItem.pos = mVideoView.getCurrentPosition();
            memoryPlayHelper.update(recordItem);
        }
    }

    /**
     * 是否为无后缀的本地文件路径
     */
    private boolean isWithoutSuffix(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        return videoUrl.startsWith("/") && TextUtils.isEmpty(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(videoUrl)).toString()));
    }

    /**
     * 尝试播放ev1文件，当文件播放出错时调用
     */
    private void tryPlayEv1Video(String videoUrl) {
        BJLog.i(TAG, "BJPlayerView tryPlayEv1Video path " + videoUrl);
        BJFileLog.e(BJPlayerView.class, TAG, "BJPlayerView tryPlayEv1Video path " + videoUrl);
        if (!isWithoutSuffix(videoUrl)) {
            return;
        }
        try {
            // 文件存在，重命名文件
            String newUrl = videoUrl + ".ev1";
            File orignalFile = new File(videoUrl);
            File renameFile = new File(newUrl);
            if (orignalFile.exists() && !renameFile.exists()) {
                if (orignalFile.renameTo(renameFile)) {
                    BJLog.i(TAG, "BJPlayerView createNewFile");
                    BJFileLog.e(BJPlayerView.class, TAG, "BJPlayerView createNewFile");
                    // 重新创建原路径的文件
                    orignalFile.createNewFile();
                }
            }
            retryPlayLocalVideo(hasRetryLocalVideoAfterUnEncrypt, true);
        } catch (Exception e) {
        }
    }

    public void setMemoryPlayEnable(boolean playEnable) {
        memoryPlayHelper.setEnable(playEnable);
    }

    public IPlayerViewContact.IPlayer getPlayerPresenter() {
        return mPlayerPresenter;
    }

    public void setAutoPlay(boolean autoPlay) {
        if (mVideoView != null)
            mVideoView.setAutoPlay(autoPlay);
    }

    public void setLooping(boolean isLooping) {
        if (mVideoView != null)
            mVideoView.setLooping(isLooping);
    }

    /**
     * 设置当前播放位置
     */
    public void setCurrentPlayPosition(int seconds) {
        if (seconds < 0 || seconds > getDuration())
            return;
        mCurrentPlayPosition = seconds;
    }

    /**
     * Only the two IJK view types are accepted; other values leave the player type unchanged.
     */
    public void setVideoType(int videoType) {
        if (videoType == BJPlayerView.PLAYER_TYPE_IJK_SURFACE_VIEW || videoType == BJPlayerView.PLAYER_TYPE_IJK_TEXTURE_VIEW) {
            mVideoView.setPlayerType(videoType);
        }
    }

    public void setAudioFirstWhenEnable(boolean audioFirst) {
        playAudioFirst = audioFirst;
    }

    /**
     * 更新视频封面背景
     */
    private void updateAudioCoverStatus() {
        if (getVideoDefinition() == BJPlayerView.VIDEO_DEFINITION_AUDIO) {
            audioCoverIv.setVisibility(VISIBLE);
            Glide.with(this)
                    .load(PlayerConstants.AUDIO_ON_PICTURE)
                    .into(audioCoverIv);
        } else {
            audioCoverIv.setVisibility(GONE);
        }
    }

    /**
     * 页面相关对象重置
     */
    public void resetStatus() {
        getPlayerPresenter().resetParams();
        if (adImagePresenter != null) {
            adImagePresenter.cancelTimer();
        }
        stopAllVideoView();
        setCurrentPlayPosition(0);
    }

    public void registerAdPlayerListener(ADPlayListener adPlayListener) {
        outterAdPlayListener = adPlayListener;
    }

    /**
     * Searches view groups recursively and sets the flag on every SurfaceView found.
     */
    private void setSurfaceZOrderMediaOverlay(View view, boolean top) {
        if (view instanceof SurfaceView) {
            ((SurfaceView) view).setZOrderMediaOverlay(top);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setSurfaceZOrderMediaOverlay(((ViewGroup) view).getChildAt(i), top);
            }
        }
    }

    public void setOnTokenInvalidListener(OnTokenInvalidContract.onVideoTokenInvalidListener onTokenInvalidListener) {
        this.onTokenInvalidListener = onTokenInvalidListener;
    }

    /**
     * Holds the view weakly so pending delayed messages do not keep it alive; message 0 seeks to
     * arg1 and message 1 hides the controllers.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<BJPlayerView> obj;

        private MessageHandler(BJPlayerView view) {
            this.obj = new WeakReference<>(view);
        }

        /**
         * The position is cast to int for arg1.
         */
        protected void sendSeekMessage(long position) {
            Message msg = this.obtainMessage();
            msg.what = 0;
            msg.arg1 = (int) position;
            this.sendMessage(msg);
        }

        /**
         * Replaces any pending hide message with a new one 5000 ms later.
         */
        protected void resetHideTimer() {
            this.removeMessages(1);
            this.sendEmptyMessageDelayed(1, 5000);
        }

        @Override
        public void handleMessage(Message msg) {
            if (obj.get() == null)
                return;
            switch (msg.what) {
                case 0:
                    // Negative targets are not sought, and the pending slide is cleared either
                    // way.
                    if (msg.arg1 >= 0) {
                        obj.get().seekVideo(msg.arg1);
                    }
                    obj.get().mProgressSlideNewPosition = -1;
                    break;
                case 1:
                    obj.get().mControllIsShowing = false;
                    obj.get().hideControllers(true);
                    break;
            }
        }
    }

    /**
     * Locks each gesture's direction and side on its first scroll event until the next onDown.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean isVolumeSide;
        private boolean isScroll;
        private boolean isFirst;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returns true so the detector receives the rest of the gesture.
            isFirst = true;
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (playerTapListener != null) {
                playerTapListener.onDoubleTap(e);
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // During an ad a tap is consumed without toggling controllers or reaching
            // playerTapListener.
            if (isPlayingAd) {
                return true;
            }
            if (mControllIsShowing) {
                hideControllers(true);
            } else {
                showControllers(true);
            }
            if (playerTapListener != null) {
                playerTapListener.onSingleTapUp(e);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // x and y are measured from the gesture start, so slides are cumulative, e.g. dragging
            // right 540 px on a 1080 px view gives a percent of 0.5.
            float mOldX = e1.getX();
            float y = e1.getY() - e2.getY();
            float x = mOldX - e2.getX();

            if (isFirst) {
                // Horizontal when the first movement is at least as wide as it is tall; the right
                // half controls volume and the left half brightness.
                this.isScroll = Math.abs(distanceX) >= Math.abs(distanceY);
                this.isVolumeSide = mOldX > mVideoView.getWidth() * 0.5f;
                isFirst = false;

                // 只开启音量或亮度手势之一时，固定为对应的操作
                if (enableVolumeCtrl && !enableBrightnessCtrl) {
                    this.isVolumeSide = true;
                } else if (!enableVolumeCtrl && enableBrightnessCtrl) {
                    this.isVolumeSide = false;
                }
            }
            if (isScroll) {
                if (!isPlayingAd && !isAdViewShowing && enableSeekCtrl) {
                    onProgressSlide(-x / mVideoView.getWidth());
                }
            } else {
                if (mICenterView != null)
                    mICenterView.onHide();
                float percent = y / mVideoView.getHeight();
                if (this.isVolumeSide) {
                    if (enableVolumeCtrl) {
                        onVolumeSlide(percent);
                    }
                } else {
                    if (enableBrightnessCtrl) {
                        onBrightnessSlide(percent);
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Registered by prepareAsync; ignores local playback, image ads and network type 3, and pauses
     * with a warning or error on mobile or no network.
     */
    public class NetChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPlayerPresenter.isPlayLocalVideo()) {
                return;
            }
            // 图片广告类型时不处理网络变化
            if (BJPlayerView.this.getAdType() == BJPlayerView.AD_TYPE_IMAGE) {
                return;
            }
            int netType = NetUtils.getNetworkType(context);
            BJLog.i(TAG, "NetChangeReceiver netType=" + netType + ", specificNetType=" + NetUtils.getSpecificNet(getContext()));
            if (netType == 3) {
                return;
            }
            // 2、4~6 为非WiFi网络，<=1 为无网络
            if (netType == 2 || netType >= 4 && netType <= 6) {
                pauseVideo();
                if (mICenterView != null)
                    mICenterView.showWarning(context.getString(R.string.bjplayer_play_no_wifi));
                showControllers(true);
                mOnPlayerViewListener.onError(BJPlayerView.this, -2);
            } else if (netType <= 1) {
                pauseVideo();
                if (mICenterView != null)
                    mICenterView.showError(-1, context.getString(R.string.bjplayer_video_player_error_no_network));
                mOnPlayerViewListener.onError(BJPlayerView.this, -1);
                showControllers(true);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
    }
}
