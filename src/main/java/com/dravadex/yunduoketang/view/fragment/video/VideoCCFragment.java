/*
 * Plays one lecture video through DWIjkMediaPlayer on a TextureView, with an overlay of controls,
 * touch gestures, a speed menu, a trial-time limit and study-progress reports sent to the hosting
 * MeetCourseDetailBaseActivity. A Builder hands over the ids in the arguments Bundle and the
 * remaining inputs as fields. initPlayInfo configures the player and calls prepareAsync when a
 * Surface already exists; otherwise onSurfaceTextureAvailable calls it once the texture appears.
 * onPrepared starts a one-second timer whose messages drive playerHandler, which refreshes the
 * clock and seek bar, updates currentPlayPosition and enforces the trial limit; a second timer
 * checks the study thresholds. onPause and onResume carry the play state across through isPlaying
 * and isFreeze, and onDestroy saves the position and releases the player.
 */
package com.dravadex.yunduoketang.view.fragment.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.MarqueeSetDataUtlis;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.ParamsUtil;
import com.dravadex.yunduoketang.view.activity.cc.PopMenu;
import com.dravadex.yunduoketang.view.activity.cc.VerticalSeekBar;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.Timer;
import java.util.TimerTask;

import marquee.MarqueeView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registered as the player's listener for buffering, info, prepared, error, video-size and SDK
 * error events, and as the TextureView's surface listener; the sensor callbacks are empty.
 */
public class VideoCCFragment extends BaseFragment implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener,
        SensorEventListener, TextureView.SurfaceTextureListener, OnDreamWinErrorListener {

    private TextureView textureView;
    private ProgressBar bufferProgressBar;
    ImageView ivCenterPlay;
    private ImageView backPlayList;
    private TextView videoIdText;
    private TextView playDuration, videoDuration;
    private SeekBar skbProgress;
    ImageView ivPlay;
    TextView tvSpeedPlay;
    private ImageView ivFullscreen;
    ImageView lockView;

    private VerticalSeekBar volumeSeekBar;
    private AudioManager audioManager;
    /**
     * maxVolume is read once in initCCView from STREAM_MUSIC; currentVolume holds the last value
     * set by the slider or a vertical swipe and is the base for the next swipe.
     */
    private int maxVolume, currentVolume;
    // 手势检测
    private WindowManager wm;
    private GestureDetector detector;
    /**
     * Sum of scroll deltas in pixels since the last onDown; shared by the seek and volume
     * gestures, only one of which runs per gesture.
     */
    private float scrollTotalDistance;

    private RelativeLayout rlPlay;
    private String path;
    private YunApplation demoApplication;
    private boolean networkConnected = true;
    private String videoId;

    // 播放器
    private DWIjkMediaPlayer player;
    private Surface surface;
    boolean isOnlyLandScape = false;
    /**
     * Passed to setDefaultDefinition in initPlayInfo before prepare.
     */
    private int defaultDefinition = DWIjkMediaPlayer.NORMAL_DEFINITION;

    /**
     * Set to false in initPlayInfo; when true, the surface and init paths load path as an offline
     * file and updateDataPosition skips saving.
     */
    private boolean isLocalPlay;

    private LinearLayout playerTopLayout;
    private LinearLayout volumeLayout;
    private LinearLayout playerBottomLayout;
    /**
     * Stored by getScreenSizeParams; the size that method returns is chosen from orientation
     * alone.
     */
    private int currentScreenSizeFlag = 1;// 播放比例标志

    /**
     * An index into speedArray, not a rate: 1 selects "1.0". onPrepared re-applies
     * speedArray[currentSpeed], so a chosen speed survives a re-prepare.
     */
    private int currentSpeed = 1;
    private final String[] speedArray = {"0.5", "1.0", "1.2", "1.5", "2.0"};
    private PopMenu speedMenu;
    private boolean isSurfaceDestroy = false;// surface是否被销毁
    private MarqueeView mCCMarqueeView;
    /**
     * Created by initPlayHander; both the one-second tick and the delayed hide of the controls go
     * through it, and stopPlay clears and nulls it.
     */
    private Handler playerHandler;

    private int lastPlayPosition;

    /**
     * Hides the overlay and clears isDisplay; posted with a 5-second delay whenever the controls
     * are shown or touched.
     */
    private Runnable hidePlayRunnable = new Runnable() {
        public void run() {
            setLayoutVisibility(View.GONE, false);
        }
    };

    /**
     * Set by onPause when the player is not yet prepared; while set, onPrepared does not
     * auto-start, and onResume clears it and starts the player if prepare has finished.
     */
    private boolean isFreeze = false;

    /**
     * Thresholds on a 0-100 scale from the Builder's studyInfo; each paired flag makes
     * flagStudyLength report its threshold at most once per fragment.
     */
    double studycountpercent = 0;
    double studyFinishPercent = 0;
    boolean flag_studycountpercent = false;
    boolean flag_studyFinishPercent = false;
    Timer studyeTime = new Timer();
    /**
     * Runs on the Timer's own thread, 500 ms after initView and then every second; flagStudyLength
     * moves the actual work onto the UI thread.
     */
    TimerTask studyeTimeTask = new TimerTask() {

        @Override
        public void run() {
            flagStudyLength(false);
        }
    };
    /**
     * 跳转的时间
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Target position in milliseconds, not bar units; kept between callbacks so
        // onStopTrackingTouch can use the last value.
        int progress = 0;

        // 滚动完成式调用
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (networkConnected || isLocalPlay) {
                // Seeks, then re-arms the 5-second hide that onStartTrackingTouch cancelled, so
                // the controls stay up for the whole drag.
                player.seekTo(progress);
                playerHandler.postDelayed(hidePlayRunnable, 5 * 1000);
            }
        }

        // 开始滚动时调用
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            playerHandler.removeCallbacks(hidePlayRunnable);
        }

        // 滚动过程中调用
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress1, boolean fromUser) {
            // Runs the trial check on every progress change, including those made by the
            // one-second tick; it compares currentPlayPosition, not the dragged value.
            checkOverflow();
            if (networkConnected || isLocalPlay) {
                // Scales bar units to milliseconds: with max 100, duration 60000 and progress1 25,
                // progress becomes 15000.
                progress = (int) (progress1 * player.getDuration() / seekBar.getMax());
            }
        }
    };

    /**
     * Volume slider. parseAudioScroll moves it with setProgress, and SeekBar reports those
     * programmatic changes here as well, so a swipe reaches the stream through this listener too.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Flags 0 writes the volume without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            currentVolume = progress;
            volumeSeekBar.setProgress(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            playerHandler.removeCallbacks(hidePlayRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            playerHandler.postDelayed(hidePlayRunnable, 5 * 1000);
        }
    };
    /**
     * Receives onError's message with the error code in what; handleMessage only passes it to the
     * base class.
     */
    private Handler alertHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * True while the overlay is shown; setLayoutVisibility sets it, and taps and gestures read it
     * to decide between showing and hiding.
     */
    private boolean isDisplay = false; //是否显示头布局和尾布局

    /**
     * Interprets touches on rlPlay forwarded by its touch listener: a single tap toggles the
     * overlay, a double tap toggles play and pause, and a scroll either seeks or sets the volume,
     * with the choice fixed at the start of each gesture.
     */
    private class MyGesture extends GestureDetector.SimpleOnGestureListener {

        /**
         * Null between gestures; the first scroll after onDown sets it to true for horizontal
         * seeking or false for vertical volume, and it keeps that value for the rest of the
         * gesture.
         */
        private Boolean isVideo;
        /**
         * Position and volume captured in onDown; each scroll step is computed from these plus the
         * total distance, not from the previous step.
         */
        private float scrollCurrentPosition;
        private float scrollCurrentVolume;

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        /**
         * 滑到的长度
         *
         * @param e1
         * @param e2
         * @param distanceX
         * @param distanceY
         * @return
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While the screen is locked, scrolls are consumed and do nothing.
            if (lockView.isSelected()) {
                return true;
            }
            if (isVideo == null) {
                // 判断滑动方向：横向为快进快退，纵向为音量调节
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    isVideo = true;
                } else {
                    isVideo = false;
                }
            }
            if (isVideo) {
                parseVideoScroll(distanceX);
            } else {
                parseAudioScroll(distanceY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * 滑动快进，快退
         *
         * @param distanceX
         */
        private void parseVideoScroll(float distanceX) {
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            scrollTotalDistance = scrollTotalDistance + distanceX;
            float duration = player.getDuration();
            float scrollDistanceX = wm.getDefaultDisplay().getWidth() * 0.75f;
            float currentMillisecond = scrollCurrentPosition - scrollTotalDistance * duration / scrollDistanceX;
            if (currentMillisecond < 0) {
                currentMillisecond = 0;
            } else if (currentMillisecond > duration) {
                currentMillisecond = duration;
            }

            player.seekTo((int) (currentMillisecond));
            playDuration.setText(ParamsUtil.millsecondsToStr((int) (currentMillisecond)));
            // Mirrors the seek onto the bar: with max 100, 15000 of 60000 ms gives progress 25.
            int progress = (int) (skbProgress.getMax() * currentMillisecond / duration);
            skbProgress.setProgress(progress);
        }

        /**
         * 滑动音量调节
         *
         * @param distanceY
         */
        private void parseAudioScroll(float distanceY) {
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            scrollTotalDistance = scrollTotalDistance + distanceY;
            float scrollDistanceY = wm.getDefaultDisplay().getHeight() * 0.75f;
            currentVolume = (int) (scrollCurrentVolume +
                    maxVolume * scrollTotalDistance / scrollDistanceY);
            if (currentVolume < 0) {
                currentVolume = 0;
            } else if (currentVolume > maxVolume) {
                currentVolume = maxVolume;
            }
            // Only the slider is set here; its listener writes the stream volume and
            // currentVolume.
            volumeSeekBar.setProgress(currentVolume);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Each gesture starts fresh: distance zeroed, direction undecided, and the current
            // position and volume captured as the base for onScroll.
            scrollTotalDistance = 0;
            isVideo = null;
            scrollCurrentPosition = player.getCurrentPosition();
            scrollCurrentVolume = currentVolume;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A locked screen ignores double taps as well.
            if (lockView.isSelected()) {
                return true;
            }
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            changePlayStatus();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after a double tap has been ruled out, so a double tap does not also
            // toggle the overlay.
            if (isDisplay) {
                setLayoutVisibility(View.GONE, false);
            } else {
                setLayoutVisibility(View.VISIBLE, true);
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Cast from the host in initView, so the host must be a MeetCourseDetailBaseActivity; it
     * supplies the DAO session and receives the study reports.
     */
    MeetCourseDetailBaseActivity mActivity;

    /**
     * Drives the one-second UI tick; initTimerTask replaces its task, and stopPlay cancels both
     * and sets them to null.
     */
    private Timer timer = new Timer();

    private TimerTask timerTask;
    long playUUId;

    /**
     * Trial-limit inputs from the Builder; isOverFlow decides when they apply.
     */
    private YunduoLecture playingBean;
    private float overFlowMinutes;
    private String overFlowMsg;
    private int buyFlag;

    private MarqueeBean marqueeBeanCCData;
    private MarqueeBean marqueeBean;

    /**
     * Duration in ms read in onPrepared; flagStudyLength skips reporting while it is 0.
     */
    long maxDuration;

    /**
     * Collects the fragment's inputs. The lecture id, video id and verificationcode go into the
     * arguments Bundle and are read back in onActivityCreated; the other values are copied
     * straight into fields by newInstance and are not in the Bundle.
     */
    public static class Builder {

        private long id;
        private String videoId, verificationcode;
        private YunduoLecture playingBean;
        private float overFlowMinutes;
        private String overFlowMsg;
        private int buyFlag;
        double studycountpercent = 0;
        double studyFinishPercent = 0;

        long playUUId;

        public Builder(long id, String videoId, String verificationcode) {
            this.id = id;
            this.videoId = videoId;
            this.verificationcode = verificationcode;
        }

        public Builder playingBean(YunduoLecture playingBean) {
            this.playingBean = playingBean;
            return this;
        }

        public Builder overFlowInfo(float overFlowMinutes, String overFlowMsg, int buyFlag) {
            this.overFlowMinutes = overFlowMinutes;
            this.overFlowMsg = overFlowMsg;
            this.buyFlag = buyFlag;
            return this;
        }

        public Builder studyInfo(double studycountpercent, double studyFinishPercent, long playUUId) {
            this.studycountpercent = studycountpercent;
            this.studyFinishPercent = studyFinishPercent;
            this.playUUId = playUUId;
            return this;
        }

        public VideoCCFragment build() {
            // The Bundle keys "lid", "vid" and "verificationcode" must match the ones read in
            // onActivityCreated.
            VideoCCFragment fragment = newInstance(this);
            Bundle args = new Bundle();
            args.putLong("lid", id);
            args.putString("vid", videoId);
            args.putString("verificationcode", verificationcode);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private static VideoCCFragment newInstance(Builder builder) {
        VideoCCFragment fragment = new VideoCCFragment();
        fragment.playingBean = builder.playingBean;
        fragment.overFlowMinutes = builder.overFlowMinutes;
        fragment.overFlowMsg = builder.overFlowMsg;
        fragment.buyFlag = builder.buyFlag;
        fragment.studycountpercent = builder.studycountpercent;
        fragment.studyFinishPercent = builder.studyFinishPercent;
        // Both study thresholds start unreported.
        fragment.flag_studycountpercent = false;
        fragment.flag_studyFinishPercent = false;
        fragment.playUUId = builder.playUUId;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        long lid = bundle.getLong("lid");
        String vid = bundle.getString("vid");
        String verificationcode = bundle.getString("verificationcode");
        if (vid != null && lid != 0) {
            initPlayInfo(lid, vid, verificationcode);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        demoApplication = (YunApplation) getActivity().getApplication();
        setContentView(R.layout.yunduo_cc_media_play);
        mActivity = (MeetCourseDetailBaseActivity) getActivity();
        initCCView();
        // Only the first stored MarqueeBean is used; an empty table leaves marqueeBean null, and
        // onPrepared then shows no marquee.
        if (mActivity.getMDaoSession().getMarqueeBeanDao().loadAll() != null
                && mActivity.getMDaoSession().getMarqueeBeanDao().loadAll().size() != 0) {
            marqueeBean = mActivity.getMDaoSession().getMarqueeBeanDao().loadAll().get(0);
        }
        studyeTime.schedule(studyeTimeTask, 500, 1000);
    }

    /**
     * 初始化视图
     */
    private void initCCView() {
        player = new DWIjkMediaPlayer();
        wm = (WindowManager) getActivity().getSystemService(context.WINDOW_SERVICE);
        // 手势检测器
        detector = new GestureDetector(context, new MyGesture());

        rlPlay = mContentView.findViewById(R.id.rl_play);
        rlPlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Until prepared, touches are consumed without reaching the detector, so no
                // gesture seeks an unprepared player.
                if (!isPrepared) {
                    return true;
                }
                // Every touch restarts the 5-second hide countdown before the gesture is handled.
                resetHideDelayed();
                detector.onTouchEvent(motionEvent);
                // Returning true keeps the rest of the touch sequence coming, which
                // GestureDetector needs to recognise taps and scrolls.
                return true;
            }
        });
        rlPlay.setClickable(true);
        rlPlay.setLongClickable(true);
        rlPlay.setFocusable(true);

        textureView = mContentView.findViewById(R.id.playerSurfaceView);
        bufferProgressBar = mContentView.findViewById(R.id.bufferProgressBar);

        // 播放控制
        ivCenterPlay = (ImageView) mContentView.findViewById(R.id.iv_center_play);
        ivCenterPlay.setOnClickListener(onClickListener);

        backPlayList = (ImageView) mContentView.findViewById(R.id.backPlayList);
        videoIdText = (TextView) mContentView.findViewById(R.id.videoIdText);
        playDuration = (TextView) mContentView.findViewById(R.id.playDuration);
        videoDuration = (TextView) mContentView.findViewById(R.id.videoDuration);
        playDuration.setText(ParamsUtil.millsecondsToStr(0));
        videoDuration.setText(ParamsUtil.millsecondsToStr(0));
        ivPlay = (ImageView) mContentView.findViewById(R.id.iv_play_cc);
        ivPlay.setOnClickListener(onClickListener);

        tvSpeedPlay = (TextView) mContentView.findViewById(R.id.tv_speed_play);
        tvSpeedPlay.setOnClickListener(onClickListener);

        //音量控制
        audioManager = (AudioManager) getActivity().getSystemService(context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar = mContentView.findViewById(R.id.volumeSeekBar);
        volumeSeekBar.setThumbOffset(2);
        // The slider's 0..maxVolume range matches the stream's volume index range.
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(currentVolume);
        volumeSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        skbProgress = (SeekBar) mContentView.findViewById(R.id.skbProgress);
        skbProgress.setOnSeekBarChangeListener(onSeekBarChangeListener);
        playerTopLayout = (LinearLayout) mContentView.findViewById(R.id.playerTopLayout);
        volumeLayout = (LinearLayout) mContentView.findViewById(R.id.volumeLayout);
        playerBottomLayout = (LinearLayout) mContentView.findViewById(R.id.playerBottomLayout);
        ivFullscreen = (ImageView) mContentView.findViewById(R.id.iv_fullscreen);
        ivFullscreen.setOnClickListener(onClickListener);
        backPlayList.setOnClickListener(onClickListener);

        // 播放视图
        textureView.setSurfaceTextureListener(this);
        lockView = (ImageView) mContentView.findViewById(R.id.iv_lock);
        lockView.setSelected(false);
        lockView.setOnClickListener(onClickListener);
        mCCMarqueeView = mContentView.findViewById(R.id.mCCMarqueeView);
        initPlayHander();
        initSpeedSwitchMenu();
    }

    @Override
    protected void setListener() {
    }

    /**
     * 初始化倍速菜单
     */
    private void initSpeedSwitchMenu() {
        tvSpeedPlay.setVisibility(View.VISIBLE);
        speedMenu = new PopMenu(context, R.drawable.popup, currentSpeed, 360);
        speedMenu.addItems(speedArray);
        speedMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                toastInfo(speedArray[position] + "倍速度播放");
                if (isPrepared) {
                    player.setSpeed(Float.parseFloat(speedArray[position]));
                    currentSpeed = position;
                }
            }
        });
    }

    /**
     * 画面可用时设置播放画面并准备播放
     *
     * @param surfaceTexture
     * @param i
     * @param i1
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        try {
            surface = new Surface(surfaceTexture);
            //设置视频缓冲监听器
            player.setOnBufferingUpdateListener(this);
            //设置准备完成监听器
            player.setOnPreparedListener(this);
            player.setSurface(surface);
            //设置屏幕常亮
            player.setScreenOnWhilePlaying(true);
        } catch (Exception e) {
            Log.e("videoPlayer", "error", e);
            Log.e("videoPlayer", "surface created");
            return;
        }
        try {
            if (isLocalPlay) {
                player.setOfflineVideoPath(path, context);
            }
            // The DRM server is reset before each prepare, both here and in initPlayInfo.
            demoApplication.getDRMServer().reset();
            player.prepareAsync();
        } catch (Exception e) {
        }
        Log.e("videoPlayer", "surface created");
    }

    /**
     * 屏幕动态改变
     *
     * @param surfaceTexture
     * @param i
     * @param i1
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    /**
     * 屏幕销毁
     *
     * @param surfaceTexture
     * @return
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player == null) {
            return false;
        }
        isPrepared = false;
        isSurfaceDestroy = true;
        player.stop();
        player.reset();
        return false;
    }

    /**
     * 屏幕刷新
     *
     * @param surfaceTexture
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * 缓冲监听
     *
     * @param mp
     * @param percent
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // The buffered percent is set directly as the bar's secondary progress.
        skbProgress.setSecondaryProgress(percent);
    }

    /**
     * 播放错误
     *
     * @param mp
     * @param what
     * @param extra
     * @return
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Forwards the error code as msg.what to alertHandler and returns false, reporting the
        // error as not handled.
        Message msg = new Message();
        msg.what = what;
        if (alertHandler != null) {
            alertHandler.sendMessage(msg);
        }
        return false;
    }

    /**
     * 播放错误
     *
     * @param dreamwinException
     */
    @Override
    public void onPlayError(DreamwinException dreamwinException) {
    }

    /**
     * 视频信息监听
     *
     * @param mp
     * @param what
     * @param extra
     * @return
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // The spinner appears at a buffering start only while playing; any buffering end hides it,
        // and that case falls through to default, which only breaks.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (player.isPlaying()) {
                    bufferProgressBar.setVisibility(View.VISIBLE);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                bufferProgressBar.setVisibility(View.GONE);
            default:
                break;
        }
        return false;
    }

    /**
     * sensor事件
     *
     * @param event
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    /**
     * sensor事件
     *
     * @param sensor
     * @param accuracy
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        initTimerTask();
        isPrepared = true;
        player.setSpeed(Float.parseFloat(speedArray[currentSpeed]));

        maxDuration = player.getDuration();
        if (!isFreeze && (isPlaying == null || isPlaying)) {
            player.start();
            ivPlay.setImageResource(R.drawable.smallstop_ic);
        }
        bufferProgressBar.setVisibility(View.GONE);
        setSurfaceViewLayout();
        videoDuration.setText(ParamsUtil.millsecondsToStr((int) player.getDuration()));
        //播放时，加入滑动到对应的时间
        if (playingBean != null) {
            int studyLength = playingBean.getStudyLength();
            if (studyLength > 0) {
                // studyLength is in seconds, so 125 resumes at 125000 ms; only positive values
                // seek.
                mp.seekTo(1000 * studyLength);
            }
        }
        //这里显示 跑马灯
        if (marqueeBean != null) {
            // The marquee is filled only after prepare, from the row loaded in initView.
            MarqueeSetDataUtlis.setMarqueeData(marqueeBean, mCCMarqueeView);
        }
    }

    /**
     * Play state saved by onPause for a prepared player; null until the first such pause.
     */
    private Boolean isPlaying;


    /**
     * Cancels the previous task before scheduling a new one, so a re-prepare does not add a second
     * tick. The task runs on the Timer thread and only sends message 0; all UI work happens in
     * playerHandler.
     */
    private void initTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();//将原任务从队列中移除
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (playerHandler != null) {
                    playerHandler.sendEmptyMessage(0);
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 设置视频高度大小变化监听
     *
     * @param mp
     * @param width
     * @param height
     * @param sar_num
     * @param sar_den
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // A new video size re-applies the same orientation-based layout.
        setSurfaceViewLayout();
    }

    /**
     * 设置视频屏幕显示信息
     *
     * @return
     */
    private void setSurfaceViewLayout() {
        RelativeLayout.LayoutParams lp = null;
        lp = getScreenSizeParams(currentScreenSizeFlag);

        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        textureView.setLayoutParams(lp);
    }

    /**
     * 获取播放器显示大小参数
     *
     * @param screenSizeFLag
     * @return
     */
    private RelativeLayout.LayoutParams getScreenSizeParams(int screenSizeFLag) {
        currentScreenSizeFlag = screenSizeFLag;
        int videoWidth = 0;
        int videoHeight = 0;
        // 屏幕方向
        boolean isLandscape = !isPortrait();

        if (isLandscape) {
            videoWidth = wm.getDefaultDisplay().getWidth();
            videoHeight = wm.getDefaultDisplay().getHeight();
        } else {
            videoWidth = wm.getDefaultDisplay().getWidth();
            videoHeight = wm.getDefaultDisplay().getHeight() * 2 / 5;
        }
        return new RelativeLayout.LayoutParams(videoWidth, videoHeight);
    }

    /**
     * 判断设备是否为竖屏
     *
     * @return
     */
    private boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait.
        return getActivity().getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * CC 播放初始化
     *
     * @param lid
     * @param vid
     * @param verificationcode
     */
    private void initPlayInfo(long lid, String vid, String verificationcode) {
        isPrepared = false;
        if (CheckUtil.isNotEmpty(player)) {
            player.stop();
            player.reset();
        }
        ivCenterPlay.setVisibility(View.GONE);
        ivPlay.setImageResource(R.drawable.smallstop_ic);
        rlPlay.setVisibility(View.VISIBLE);

        // timer is null only after stopPlay, in which case the timer and playerHandler are created
        // again.
        if (timer == null) {
            timer = new Timer();
            initPlayHander();
            timer.schedule(timerTask, 0, 1000);
        }
        player.setOnDreamWinErrorListener(this);
        player.setOnErrorListener(this);
        // When playback ends, playOver rewinds and reports the study position.
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                playOver();
            }
        });
        player.setOnVideoSizeChangedListener(this);
        player.setOnInfoListener(this);

        // 音量键控制媒体音量
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        isOnlyLandScape = false; // 是否横屏播放

        YunduoDownloadService.getInstance();
        YunduoDownloadService.getVideoState(lid);
        // With isLocalPlay false from here on, the setVideoPlayInfo branch below runs and no
        // offline path is set.
        isLocalPlay = false;
        setPlayerUserId(player);
        // The DRM port must be set before prepare, since prepare is preceded by a DRM server
        // reset.
        player.setDRMServerPort(demoApplication.getDrmServerPort());
        try {
            if (!isLocalPlay) {
                player.setVideoPlayInfo(vid, ConfigUtil.USERID, ConfigUtil.API_KEY, verificationcode, context);
                // 设置默认清晰度
                player.setDefaultDefinition(defaultDefinition);
            }
            if (CheckUtil.isNotEmpty(surface)) {

                try {
                    player.setSurface(surface);//设置好surface才能播放
                    if (isLocalPlay) {//播放本地视频函数
                        player.setOfflineVideoPath(path, context);
                    }
                    demoApplication.getDRMServer().reset();
                    player.prepareAsync();
                } catch (Exception e) {
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e("player error", e.getMessage());
        } catch (SecurityException e) {
            Log.e("player error", e.getMessage());
        } catch (IllegalStateException e) {
            Log.e("player error", "" + e);
        }
    }

    /**
     * 显示时间轴
     */
    private void initPlayHander() {
        // Every message, whatever its what, refreshes the clock and the bar and runs the trial
        // check. With max 100, position 30000 and duration 120000, the bar goes to 25; the
        // duration > 0 test skips updates until a duration is known and avoids dividing by zero.
        playerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (player == null) {
                    return;
                }
                // currentPlayPosition is updated only here; study reports, the trial check and the
                // saved position all read this value.
                currentPlayPosition = (int) player.getCurrentPosition();
                int duration = (int) player.getDuration();
                if (duration > 0) {
                    long pos = skbProgress.getMax() * currentPlayPosition / duration;
                    playDuration.setText(ParamsUtil.millsecondsToStr((int) player.getCurrentPosition()));
                    skbProgress.setProgress((int) pos);
                }
                checkOverflow();
            }
        };
    }

    /**
     * 重新计时隐藏控制界面
     */
    private void resetHideDelayed() {
        // Removing before posting keeps at most one pending hide.
        playerHandler.removeCallbacks(hidePlayRunnable);
        playerHandler.postDelayed(hidePlayRunnable, 5 * 1000);
    }

    /**
     * 设置播放界面可见
     *
     * @param visibility
     */
    private void setLayoutVisibility(int visibility, boolean isDisplay) {
        // Does nothing until a duration is known. It cancels any pending hide and posts a new one
        // only when isDisplay is true. Portrait always hides the top bar, lock and volume and
        // applies visibility to the bottom bar only; landscape applies it to the top bar and lock
        // and, while locked, keeps the volume, speed and bottom bar hidden.
        if (player == null || player.getDuration() <= 0) {
            return;
        }
        playerHandler.removeCallbacks(hidePlayRunnable);
        this.isDisplay = isDisplay;
        if (visibility == View.GONE) {
            // Hiding also closes the speed popup so it does not float over the hidden bar.
            if (speedMenu != null) {
                speedMenu.dismiss();
            }
        }
        if (isDisplay) { // 如果需要显示，则5S 后隐藏
            playerHandler.postDelayed(hidePlayRunnable, 5 * 1000);
        }

        if (isPortrait()) {
            playerTopLayout.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);
            volumeLayout.setVisibility(View.GONE);
        } else {
            playerTopLayout.setVisibility(visibility);
            lockView.setVisibility(visibility);
            // 锁屏时其余控件（含底部栏）保持隐藏
            if (lockView.isSelected()) {
                visibility = View.GONE;
            }
            volumeLayout.setVisibility(visibility);
            tvSpeedPlay.setVisibility(visibility);
        }
        playerBottomLayout.setVisibility(visibility);
    }

    private void toastInfo(String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    private void setLandScapeRequestOrientation() {
        // Pins the activity to the landscape side matching the current rotation: 90 gives normal
        // landscape, 270 reverse landscape, and 0 or 180 leave the request unchanged.
        int rotation = wm.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (rotation == Surface.ROTATION_270) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    /**
     * 改变播放状态
     */
    private void changePlayStatus() {
        // Toggles on the player's own isPlaying and keeps both buttons in step; when paused, the
        // center button is shown.
        if (player.isPlaying()) {
            player.pause();
            ivCenterPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.drawable.smallbegin_ic);

        } else {
            player.start();
            ivCenterPlay.setVisibility(View.GONE);
            ivPlay.setImageResource(R.drawable.smallstop_ic);

        }
    }


    /**
     * Every click first restarts the 5-second hide. Back in landscape returns to portrait instead
     * of finishing, fullscreen toggles the orientation, and the small play button is ignored
     * before prepare while the center one is not.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetHideDelayed();
            switch (v.getId()) {
                case R.id.backPlayList:
                    if (isPortrait()) {
                        getActivity().finish();
                    } else {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    break;
                case R.id.iv_fullscreen:
                    if (isPortrait()) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    break;
                case R.id.iv_center_play:
                    changePlayStatus();
                    break;
                case R.id.iv_lock:
                    if (lockView.isSelected()) {
                        lockView.setSelected(false);
                        setLayoutVisibility(View.VISIBLE, true);
                        toastInfo("已解开屏幕");
                    } else {
                        // Locking pins the current landscape side and hides the other controls
                        // with the hide timer armed, then shows the lock icon again so it stays
                        // reachable.
                        lockView.setSelected(true);
                        setLandScapeRequestOrientation();
                        setLayoutVisibility(View.GONE, true);
                        lockView.setVisibility(View.VISIBLE);
                        toastInfo("已锁定屏幕");
                    }
                    break;
                case R.id.iv_play_cc:
                    if (!isPrepared) return;
                    changePlayStatus();
                    break;

                case R.id.tv_speed_play:
                    speedMenu.showAsDropDown(v);
                    break;
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hiding and then showing re-applies the visibility rules for the new orientation;
        // rotation always clears the lock.
        if (isPrepared) {
            setLayoutVisibility(View.GONE, false);
            setLayoutVisibility(View.VISIBLE, true);
        }
        // 默认恢复正常屏
        lockView.setSelected(false);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ivFullscreen.setImageResource(R.drawable.fullscreen_close);
            // Portrait uses the fixed voide_height dimension for rlPlay; landscape uses -1, which
            // is MATCH_PARENT. The TextureView is resized afterwards.
            rlPlay.getLayoutParams().height = (int) getResources().getDimension(R.dimen.voide_height);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ivFullscreen.setImageResource(R.drawable.fullscreen_open);
            rlPlay.getLayoutParams().height = -1;
        }
        setSurfaceViewLayout();
    }

    @Override
    public void onStop() {
        // For online play, pins the current landscape side when the display is rotated 90 or 270.
        if (!isLocalPlay) {
            setLandScapeRequestOrientation();
        }
        super.onStop();
    }

    /**
     * 更新数据库
     */
    private void updateDataPosition() {
        // Saves only positive positions, choosing update or insert by whether DataSet already
        // holds a positive position for videoId; local play is not saved.
        if (isLocalPlay) {
            return;
        }
        if (currentPlayPosition > 0) {
            if (DataSet.getVideoPosition(videoId) > 0) {
                DataSet.updateVideoPosition(videoId, currentPlayPosition);
            } else {
                DataSet.insertVideoPosition(videoId, currentPlayPosition);
            }
        }
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Teardown order matters: cancel the timer so no new ticks arrive, drop pending messages
        // and hide runnables, save the last ticked position, then reset and release the player.
        // The nulled fields are what initPlayInfo and onSurfaceTextureDestroyed check.
        try {
            if (CheckUtil.isNotEmpty(timerTask)) {
                timerTask.cancel();
                timerTask = null;
            }
            if (CheckUtil.isNotEmpty(timer)) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
        if (playerHandler != null) {
            playerHandler.removeCallbacksAndMessages(null);
            playerHandler = null;
        }

        if (currentPlayPosition > 0) {
            if (lastPlayPosition > 0) {
                DataSet.updateVideoPosition(videoId, currentPlayPosition);
            } else {
                DataSet.insertVideoPosition(videoId, currentPlayPosition);
            }
        }
        if (null != player) {
            player.reset();
            player.release();
            player = null;
        }
    }


    public void playOver() {
        // On completion: a forced study report at the last ticked position, a rewind to 0, a
        // pause, and the play icon.
        flagStudyLength(true);
        player.seekTo(0);
        skbProgress.setProgress(0);
        player.pause();
        ivPlay.setImageResource(R.mipmap.btn_play);
    }

    @Override
    public void onResume() {
        // A frozen start is resumed here only if prepare has since finished; otherwise onPrepared
        // auto-starts, because isFreeze is now false. A normal resume restarts only if the player
        // was playing at the last onPause, and back() reinstalls the key listener.
        super.onResume();
        if (isFreeze) {
            isFreeze = false;
            if (isPrepared) {
                player.start();
            }
        } else {
            if (isPlaying != null && isPlaying && isPrepared) {
                player.start();
            }
        }
        back();
    }

    @Override
    public void onPause() {
        // A prepared player saves its play state before pausing; an unprepared one is marked
        // frozen so onPrepared will not auto-start it.
        if (CheckUtil.isNotEmpty(player)) {
            if (isPrepared) {
                isPlaying = player.isPlaying();
                player.pause();
            } else {
                isFreeze = true;
            }
        }
        // Each pause sends a forced study report.
        if (playingBean != null)
            flagStudyLength(true);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Player teardown comes first, then the study timer is cancelled; exceptions from
        // cancelling are ignored.
        super.onDestroy();
        stopPlay();
        try {
            if (studyeTimeTask != null) {
                studyeTimeTask.cancel();
                studyeTimeTask = null;
            }
            if (studyeTime != null) {
                studyeTime.cancel();
                studyeTime = null;
            }
        } catch (Exception e) {
        }
    }

    private void back() {
        // The view must hold focus to receive keys, so it is made focusable in touch mode and
        // requests focus. Back is consumed on key up only in landscape, where it rotates to
        // portrait; in portrait it is left to the activity.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && !isPortrait()) {  //表示按返回键 时的操作
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

    }

    private int currentPlayPosition;

    /**
     * 统计时间
     */
    private void flagStudyLength(final boolean isForce) {
        if (currentPlayPosition > 0 && maxDuration > 0)
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The played percent of the video, on the same 0-100 scale as the thresholds.
                    // For example, 30000 of 60000 gives 50.
                    double studyPercent = currentPlayPosition * 100d / maxDuration;
                    // The cap of 100 takes effect only if currentPlayPosition runs past
                    // maxDuration.
                    if (studyPercent > 100) {
                        studyPercent = 100;
                    }
                    if (isForce) {
                        mActivity.flagStudyLength(currentPlayPosition, maxDuration, playingBean, playUUId);
                    } else {
                        if (!flag_studycountpercent && studyPercent >= studycountpercent) {
                            flag_studycountpercent = true;
                            mActivity.flagStudyLength(currentPlayPosition, maxDuration, playingBean, playUUId);
                        }
                        if (!flag_studyFinishPercent && studyPercent >= studyFinishPercent) {
                            flag_studyFinishPercent = true;
                            mActivity.flagStudyLength(currentPlayPosition, maxDuration, playingBean, playUUId);
                        }
                    }
                }
            });
    }

    /**
     * 超出限制时间
     */
    private void checkOverflow() {
        // The trial limit in ms is minutes times 60000, so 1.5 gives 90000. Once
        // currentPlayPosition passes it, a toast is shown and, on the UI thread, the player seeks
        // back to the limit and pauses; the check runs on every tick and bar change.
        if (isOverFlow()) {
            final long max = (long) (overFlowMinutes * 60f * 1000);
            if (max < currentPlayPosition) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty overFlowMsg falls back to the over_flow_info string.
                        ToastUtil.showStringToast(YunApplation.context, CheckUtil.isEmpty(overFlowMsg) ? getString(R.string.over_flow_info) : overFlowMsg);
                        player.seekTo(max);
                        player.pause();
                    }
                });
            }
        }
    }

    /**
     * 判断是否收费 超出试听
     *
     * @return
     */
    private boolean isOverFlow() {
        // Applies only with a playingBean whose free flag is 2, a positive overFlowMinutes and a
        // buyFlag other than 1.
        return playingBean != null && playingBean.getFreeFlag() == 2 && overFlowMinutes > 0 && buyFlag != 1;
    }

    @Override
    public void onFirstUserVisible(boolean savedInstanceStateisNull) {
    }

    /**
     * 设置当前用户唯一标示
     *
     * @param player
     */
    private void setPlayerUserId(DWIjkMediaPlayer player) {
        // A stored user id of -1 or lower leaves the custom id unset.
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        if (userId > -1) {
            player.setCustomId(String.valueOf(userId));
        }
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the marquee roll together with the view.
        mCCMarqueeView.stopRoll();
    }
}
