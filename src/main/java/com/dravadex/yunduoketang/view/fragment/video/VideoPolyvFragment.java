/*
 * Plays a Polyv video inside a fragment, with swipe seeking, a tap-toggled controller and a
 * marquee read from the local database. Two one-second timers run for the fragment's lifetime: one
 * stops free-preview lectures at a minute limit, and the other reports study progress to the
 * hosting course-detail activity the first time each configured percentage is reached. Progress is
 * also reported on pause and on completion, without the thresholds. The nested Builder copies its
 * settings into fields and puts the video id into the arguments, and onActivityCreated reads that
 * id back to start playback.
 */
package com.dravadex.yunduoketang.view.fragment.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.MarqueeSetDataUtlis;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import marquee.MarqueeView;

public class VideoPolyvFragment extends BaseFragment {


    /**
     * Set in initView by casting getActivity(), so the host must be a MeetCourseDetailBaseActivity
     * or the cast throws ClassCastException.
     */
    private MeetCourseDetailBaseActivity mActivity;

    private RelativeLayout blvs_viewLayout = null;
    private PolyvVideoView blvs_videoView = null;
    private PolyvPlayerMediaController blvs_mediaController = null;
    private PolyvPlayerLightView blvs_lightView = null;
    private PolyvPlayerVolumeView blvs_volumeView = null;
    private PolyvPlayerProgressView blvs_progressView = null;
    private ProgressBar blvs_loadingProgress = null;
    /**
     * Seek target in milliseconds, built up across swipe callbacks. A value of 0 means no swipe is
     * in progress, so the next callback starts again from the current position. A value of -1
     * marks a rewind that has passed the start.
     */
    private int blvs_fastForwardPos = 0;
    /**
     * Written in onStop and read in onResume to decide whether to call onActivityResume on the
     * video view.
     */
    private boolean blvs_isPlay = false;

    private MarqueeView mMarqueeView;

    /**
     * First row of the marquee table, loaded in initView and applied when the video is prepared;
     * stays null when the table is empty.
     */
    private MarqueeBean marqueeBeanData;
    /**
     * Free-preview limit in minutes; checkOverflow converts it to milliseconds, and a value of 0
     * or less disables the check.
     */
    private float overFlowMinutes;
    private String overFlowMsg;
    /**
     * A value of 1 turns the free-preview limit off (see isOverFlow).
     */
    private int buyFlag;
    private YunduoLecture playingBean;

    private Timer timer = new Timer();
    /**
     * Runs on the Timer's background thread every second, starting at once, so checkOverflow posts
     * its UI work through runOnUiThread.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            checkOverflow();
        }
    };

    /**
     * Progress thresholds on the 0..100 scale that flagStudyLength computes; both default to 0.
     */
    double studycountpercent = 0d;
    double studyFinishPercent = 0d;
    /**
     * Each flag latches once its threshold has been reported, so each threshold is reported at
     * most once per fragment instance.
     */
    boolean flag_studycountpercent = false;
    boolean flag_studyFinishPercent = false;
    /**
     * Passed to the activity with every progress report.
     */
    long playUUId;
    Timer studyeTime = new Timer();
    /**
     * Scheduled in initView with a 500 ms delay, then every second, to check the thresholds
     * without forcing a report.
     */
    TimerTask studyeTimeTask = new TimerTask() {
        @Override
        public void run() {
            flagStudyLength(false);
        }
    };

    /**
     * 实例化 VideoPolyvFragment、设置参数
     */
    private static VideoPolyvFragment newInstance(Builder builder) {
        // Copies every Builder setting into the new fragment and clears both threshold flags, so a
        // new instance reports its thresholds again.
        VideoPolyvFragment fragment = new VideoPolyvFragment();
        fragment.overFlowMinutes = builder.overFlowMinutes;
        fragment.overFlowMsg = builder.overFlowMsg;
        fragment.playingBean = builder.playingBean;
        fragment.buyFlag = builder.buyFlag;
        fragment.studycountpercent = builder.studycountpercent;
        fragment.studyFinishPercent = builder.studyFinishPercent;
        fragment.flag_studycountpercent = false;
        fragment.flag_studyFinishPercent = false;
        fragment.playUUId = builder.playUUId;
        return fragment;
    }

    /**
     * Fragment 的生命周期 - onActivityCreated
     * 获取控制参数、播放视频
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The id is the one Builder.build stored under "uvId"; if there are no arguments or no id,
        // nothing plays.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        String vid = arguments.getString("uvId");
        if (vid != null) {
            play(vid);
        }
    }


    /* -----------------------------------  View支持  ---------------------------------- */

    /**
     * Fragment 的生命周期 - initView
     * 注：setContentView 需要传入 xml的ID
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set first, because initBlvsView looks up every view inside
        // mContentView.
        setContentView(R.layout.yunduo_blvs_video_small2);
        mActivity = (MeetCourseDetailBaseActivity) getActivity();
        initBlvsView();
        timer.schedule(timerTask, 0, 1 * 1000);
        studyeTime.schedule(studyeTimeTask, 500, 1 * 1000);
        // Only the first stored marquee row is used, and nothing is applied if the table is empty.
        List<MarqueeBean> marqueeBeans = mActivity.getMDaoSession().getMarqueeBeanDao().loadAll();
        if (marqueeBeans != null && !marqueeBeans.isEmpty()) {
            marqueeBeanData = marqueeBeans.get(0);
        }
    }


    /**
     * Removes the overlays of an unfinished swipe; onPause calls it so they do not remain after
     * the fragment is paused.
     */
    private void clearGestureInfo() {
        blvs_videoView.clearGestureInfo();
        blvs_progressView.hide();
        blvs_volumeView.hide();
        blvs_lightView.hide();
    }

    /**
     * Binds the player views, configures the player, and registers all playback, error and gesture
     * listeners.
     */
    private void initBlvsView() {
        blvs_viewLayout = (RelativeLayout) mContentView.findViewById(R.id.view_layout);
        blvs_videoView = (PolyvVideoView) mContentView.findViewById(R.id.polyv_video_view);
        blvs_mediaController = (PolyvPlayerMediaController) mContentView.findViewById(R.id.polyv_player_media_controller);
        blvs_lightView = (PolyvPlayerLightView) mContentView.findViewById(R.id.polyv_player_light_view);
        blvs_volumeView = (PolyvPlayerVolumeView) mContentView.findViewById(R.id.polyv_player_volume_view);
        blvs_progressView = (PolyvPlayerProgressView) mContentView.findViewById(R.id.polyv_player_progress_view);
        blvs_loadingProgress = (ProgressBar) mContentView.findViewById(R.id.loading_progress);
        mMarqueeView = (MarqueeView) mContentView.findViewById(R.id.mMarqueeView);
        // 设置控制层、加载界面
        blvs_mediaController.initConfig(blvs_viewLayout);
        blvs_videoView.setMediaController(blvs_mediaController);
        blvs_videoView.setPlayerBufferingIndicator(blvs_loadingProgress);
        // 广告、片头、片尾、问答、SRT字幕开关
        blvs_videoView.setOpenAd(true);
        blvs_videoView.setOpenTeaser(true);
        blvs_videoView.setOpenQuestion(true);
        blvs_videoView.setOpenSRT(true);

        // 预加载开关，对应的预加载MP4视频格式
        blvs_videoView.setOpenPreload(true, 2);

        // 自动续播开关
        blvs_videoView.setAutoContinue(true);

        // 开启手势控制
        blvs_videoView.setNeedGestureDetector(true);

        ((PolyvVideoViewListenerEvent) blvs_videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Resumes from the lecture's stored study length, which is multiplied by 1000 into
                // milliseconds: a value of 90 becomes seekTo(90000).
                blvs_mediaController.preparedView();
                if (playingBean != null && playingBean.getStudyLength() > 0) {
                    blvs_videoView.seekTo(playingBean.getStudyLength() * 1000);
                }
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(timerTask, 0, 1 * 1000);
                }
                // The marquee is filled only once the video is ready, and only if a database row
                // was found.
                if (marqueeBeanData != null) {
                    MarqueeSetDataUtlis.setMarqueeData(marqueeBeanData, mMarqueeView);
                }
            }
        });

        blvs_videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPlay() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompletion() {
            }
        });

        blvs_videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Any status below 60 is shown to the user as an error toast; every other status
                // is only logged.
                if (status < 60) {
                    Toast.makeText(context, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });

        blvs_videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(int what) {
                // The message is the SDK's text for the code with the code appended, and it is
                // shown in a dialog on the host activity.
                String msg = PolyvErrorMessageUtils.getPlayErrorMessage(what);
                msg = msg + "(error code " + what + ")";
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("错误");
                builder.setMessage(msg);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();

                return true;
            }
        });

        blvs_videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                // Any generic player error shows one fixed toast, whatever the cause.
                Toast.makeText(context, "当前视频无法播放，请向管理员反馈(error code 20001)", Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // 手势
        blvs_videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // The free-preview limit is checked first, so a swipe cannot carry playback past
                // it unchecked.
                checkOverflow();
                Log.d(TAG, String.format("SwipeLeft %b %b", start, end));
                // Worked trace at 25000 ms: the first callback loads 25000 and steps back to
                // 15000, the next goes to 5000, and the next reaches -5000, which becomes -1. The
                // end callback then clamps -1 to 0, seeks to 0 and resets the field. The -1 is
                // needed because 0 would make the next callback reload the current position.
                if (blvs_fastForwardPos == 0) {
                    blvs_fastForwardPos = blvs_videoView.getCurrentPosition();
                }
                if (end) {
                    if (blvs_fastForwardPos < 0) {
                        blvs_fastForwardPos = 0;
                    }
                    blvs_videoView.seekTo(blvs_fastForwardPos);
                    // A seek alone does not restart a player that has already completed, so
                    // playback is started again.
                    if (blvs_videoView.isCompletedState()) {
                        blvs_videoView.start();
                    }
                    blvs_fastForwardPos = 0;
                } else {
                    blvs_fastForwardPos -= 10000;
                    if (blvs_fastForwardPos <= 0) {
                        blvs_fastForwardPos = -1;
                    }
                }
                blvs_progressView.setVisibility(View.VISIBLE);
                blvs_progressView.setViewProgressValue(blvs_fastForwardPos, blvs_videoView.getDuration(), end, false);
            }
        });

        blvs_videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("SwipeRight %b %b", start, end));
                // Each callback before the end moves 10000 ms forward, capped at the duration: at
                // 55000 of 60000, one step gives 60000 rather than 65000.
                if (blvs_fastForwardPos == 0) {
                    blvs_fastForwardPos = blvs_videoView.getCurrentPosition();
                }
                if (end) {
                    if (blvs_fastForwardPos > blvs_videoView.getDuration()) {
                        blvs_fastForwardPos = blvs_videoView.getDuration();
                    }
                    blvs_videoView.seekTo(blvs_fastForwardPos);
                    if (blvs_videoView.isCompletedState()) {
                        blvs_videoView.start();
                    }
                    blvs_fastForwardPos = 0;
                } else {
                    blvs_fastForwardPos += 10000;
                    if (blvs_fastForwardPos > blvs_videoView.getDuration()) {
                        blvs_fastForwardPos = blvs_videoView.getDuration();
                    }
                }
                blvs_progressView.setVisibility(View.VISIBLE);
                blvs_progressView.setViewProgressValue(blvs_fastForwardPos, blvs_videoView.getDuration(), end, true);
            }
        });

        //点击切换
        blvs_videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean playStatus, boolean click) {
                // Taps do nothing until playback is in a playback state. In landscape, hiding the
                // controller uses FLAG_SHOW_BAR and showing it uses FLAG_HIDE_STATUS_BAR on the
                // system bars.
                if (blvs_videoView.isInPlaybackState() && blvs_mediaController != null) {
                    if (blvs_mediaController.isShowing()) {
                        blvs_mediaController.hide();
                        if (!isPortrait()) {
                            ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_SHOW_BAR).init();
                        }
                    } else {
                        blvs_mediaController.show();
                        if (!isPortrait()) {
                            ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
                        }
                    }
                }
            }
        });
        // In MeetCourseDetailActivity, lifting a finger anywhere on the scrollable layout hides
        // the seek overlay. Returning false lets the layout handle the touch as usual. Other hosts
        // get no such listener.
        if (mActivity instanceof MeetCourseDetailActivity) {
            mActivity.getScrollableLayout().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (blvs_progressView.getVisibility() == View.VISIBLE) {
                            blvs_progressView.setVisibility(View.INVISIBLE);
                        }
                    }
                    return false;
                }
            });

        } else if (mActivity instanceof MeetCourseDetail2Activity) {
        }


    }

    // 播放视频
    private void play(String playId) {
        // A null or empty id is ignored and leaves the current playback as it is.
        if (TextUtils.isEmpty(playId)) {
            return;
        }
        // The previous video is released first, so play can load a new vid into the same view.
        blvs_videoView.release();
        blvs_mediaController.hide();
        blvs_loadingProgress.setVisibility(View.GONE);
        blvs_viewLayout.setVisibility(View.VISIBLE);
        // Plays at the SDK's automatic bitrate.
        blvs_videoView.setVid(playId, PolyvBitRate.ziDong.getNum(), false);
        ((PolyvVideoViewListenerEvent) blvs_videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                flagStudyLength(true);
            }
        });
    }

    /**
     * Returns the controller's position in milliseconds, the same unit that flagStudyLength and
     * checkOverflow compare against.
     */
    public long getCurrentPosition() {
        return blvs_mediaController.getCurrentPosition();
    }

    public long getDuration() {
        return blvs_mediaController.getDuration();
    }

    public void stopPlayback() {
        blvs_mediaController.stopPlayback();
    }


    /* -----------------------------------  生命周期  ---------------------------------- */


    @Override
    public void onPause() {
        // Clears the swipe overlays and pauses the player, then reports progress with end=true, so
        // leaving the screen always sends the current position if it is valid.
        clearGestureInfo();
        blvs_mediaController.pause();
        super.onPause();
        flagStudyLength(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the video view is destroyed, both timers and their tasks are cancelled and set to
        // null, and any exception from doing so is swallowed.
        blvs_videoView.destroy();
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

    @Override
    public void onStop() {
        super.onStop();
        // Because the flag is then set to true, onResume calls onActivityResume after every stop.
        blvs_isPlay = blvs_videoView.onActivityStop();
        blvs_isPlay = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the video view and controller, then installs the back-key handler only if the
        // fragment has a root view.
        if (blvs_isPlay) {
            blvs_videoView.onActivityResume();
        }
        blvs_mediaController.resume();
        if (getView() == null) {
            return;
        }
        back();
    }

    @Override
    protected void setListener() {

    }

    private void back() {
        // The root view has to be focusable and focused to receive key events at all. A back-key
        // release in landscape switches the player to portrait and consumes the event. In portrait
        // it returns false, so the host handles back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (!isPortrait()) {
                            blvs_mediaController.changeToPortrait();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait; the
        // configuration is read from the application context.
        return YunApplation.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }


    private void flagStudyLength(final boolean end) {
        // The timer thread calls this, so the work is posted to the UI thread. Nothing is reported
        // while the position is 0 or the duration is unknown. With end=true, any valid position is
        // reported. Otherwise, each threshold is reported only on its first crossing. Thresholds
        // of 30 and 90 at 50 percent send one report, and thresholds of 0 send two reports on the
        // first tick with a positive position.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long start = getCurrentPosition();
                long end1 = getDuration();
                if (start > 0 && end1 > 0) {
                    if (start > end1) {
                        start = end1;
                    }
                    // The percent is in 0..100 because start is clamped to end1. Example:
                    // 30000/60000 gives 50, which crosses thresholds of 50 or below.
                    double percent = start * 100d / end1;
                    if (percent > 100) {
                        percent = 100;
                    }
                    if (end) {
                        mActivity.flagStudyLength(start, end1, playingBean, playUUId);
                    } else {
                        if (!flag_studycountpercent && percent >= studycountpercent) {
                            flag_studycountpercent = true;
                            mActivity.flagStudyLength(start, end1, playingBean, playUUId);
                        }
                        if (!flag_studyFinishPercent && percent >= studyFinishPercent) {
                            flag_studyFinishPercent = true;
                            mActivity.flagStudyLength(start, end1, playingBean, playUUId);
                        }
                    }

                }
            }
        });


    }

    private void checkOverflow() {
        if (!isOverFlow()) {
            return;
        }
        long currentPosition = getCurrentPosition();
        // The limit is converted to milliseconds: 2.5 minutes gives 2.5 × 60 × 1000 = 150000. Once
        // the position is past it, the user sees the custom message, or the default string if that
        // is empty, and the player is moved back to the limit and paused.
        final long overflow = (long) (overFlowMinutes * 60f * 1000f);
        if (overflow < currentPosition) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showStringToast(YunApplation.context, CheckUtil.isEmpty(overFlowMsg) ? getString(R.string.over_flow_info) : overFlowMsg);
                    blvs_videoView.seekTo(overflow);
                    blvs_videoView.pause();
                }
            });
        }
    }

    private boolean isOverFlow() {
        // All four conditions must hold: a lecture is set, its free flag is 2, the minute limit is
        // positive, and buyFlag is not 1.
        return playingBean != null && playingBean.getFreeFlag() == 2 && overFlowMinutes > 0 && buyFlag != 1;
    }


    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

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
        // Stops the marquee animation together with the view.
        mMarqueeView.stopRoll();
    }


    /* -----------------------------------  Build 设计模式 ---------------------------------- */

    public static class Builder {
        private String uvId;
        private float overFlowMinutes;
        private String overFlowMsg;
        private int buyFlag;
        private YunduoLecture playingBean;
        double studycountpercent = 0d;
        double studyFinishPercent = 0d;
        /**
         * Settings that are never set stay at their defaults: a limit of 0 turns the free-preview
         * check off, and thresholds of 0 fire on the first valid tick.
         */
        long playUUId;

        public Builder(String uvId) {
            this.uvId = uvId;

        }

        public Builder playingBean(YunduoLecture bean) {
            this.playingBean = bean;
            return this;
        }

        public Builder overFlowInfo(float overFlowTime, String overFlowMsg, int buyFlag) {
            this.overFlowMinutes = overFlowTime;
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


        public VideoPolyvFragment build() {
            // Only uvId goes into the argument Bundle; the other settings exist only as fields, so
            // a fragment the system rebuilds from its arguments has them at their defaults.
            VideoPolyvFragment videoPlayFragment = VideoPolyvFragment.newInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("uvId", uvId);
            videoPlayFragment.setArguments(bundle);
            return videoPlayFragment;
        }


    }


}
