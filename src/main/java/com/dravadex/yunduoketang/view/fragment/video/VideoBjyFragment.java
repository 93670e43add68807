/*
 * Hosts a BJPlayerView that plays one video. Builder.build puts the vid, partnerId and token for
 * that video into the fragment arguments, while newInstance copies the other settings straight
 * onto instance fields. initView builds the player and starts a one-second timer that reports
 * study progress to the host MeetCourseDetailBaseActivity through flagStudyLength.
 * onActivityCreated starts playback along with a second one-second timer that enforces the
 * free-viewing cap. Both timer tasks run off the main thread and hand their work to runOnUiThread.
 * Progress is saved on pause, on play completion and when a threshold is crossed, and onDestroy
 * releases the player and cancels both timers.
 */
package com.dravadex.yunduoketang.view.fragment.video;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.OnPlayerViewListener;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.BJBottomViewPresenter;
import com.baijiahulian.player.playerview.BJCenterViewPresenter;
import com.baijiahulian.player.playerview.BJTopViewPresenter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.Timer;
import java.util.TimerTask;


/**
 * <p> 课堂-baijiayun-播放器
 */
public class VideoBjyFragment extends BaseFragment {

    //播放器
    private BJPlayerView playerView;
    /**
     * Set in initView by casting getActivity, so the host must be a MeetCourseDetailBaseActivity;
     * it receives every progress save and runs the timer work on the UI thread.
     */
    private MeetCourseDetailBaseActivity mActivity;

    //超限时长-单位:分钟
    private float overFlowMinutes;
    //超限提示
    private String overFlowMsg;
    //购买标记
    private int buyFlag;
    /**
     * Lecture being played; when null, no resume seek happens, isOverFlow returns false and
     * onPause saves nothing.
     */
    private YunduoLecture playingBean;
    //是否显示后退按钮
    private boolean isShowBackBtn;
    //播放器控制栏 的 横屏-》返回 竖屏按钮
    private View back_vertical_btn;
    //用于检测是否超限
    private Timer timer = new Timer();
    //用于检测是否超限
    private TimerTask timerTask = new TimerTask() {
        // Once scheduled, this runs every second on the Timer's own thread; checkOverflow posts
        // its UI changes back through runOnUiThread.
        @Override
        public void run() {
            checkOverflow();
        }
    };

    //计数比例:播放百分比达到这个比例时数据才进行持久化
    double studycountpercent = 0;
    //学习完成比例 播放百分比达到这个比例时状态变更为完成状态
    double studyFinishPercent = 0;
    /**
     * Set after the count threshold has triggered a save, so the timer saves for it at most once
     * per instance; newInstance starts it false.
     */
    boolean flag_studycountpercent = false;
    /**
     * Same one-time latch for the finish threshold; both thresholds may be crossed on the same
     * tick, which gives two saves.
     */
    boolean flag_studyFinishPercent = false;
    /**
     * Progress timer, scheduled in initView; its task calls flagStudyLength(false) every second.
     */
    Timer studyeTime = new Timer();
    TimerTask studyeTimeTask = new TimerTask() {
        @Override
        public void run() {
            flagStudyLength(false);
        }
    };
    //----------------------直播云
    long playUUId;

    /**
     * Android recreates fragments through a public no-argument constructor; Builder configures new
     * instances through newInstance.
     */
    public VideoBjyFragment() {

    }

    /**
     * Collects the video identity and the cap and progress settings: the constructor takes the
     * four values that go into the arguments, the chained setters take the rest, and build
     * assembles the fragment.
     */
    public static class Builder {

        /**
         * Video identity handed to initBJY after build stores it in the arguments.
         */
        private long vid;
        private long partnerId;
        private String token;

        /**
         * Free-viewing cap in minutes; isOverFlow treats zero or less as no cap.
         */
        private float overFlowMinutes;
        //超限提示
        private String overFlowMsg;
        //购买标记
        private int buyFlag;
        //计数比例:播放百分比达到这个比例时数据才进行持久化
        double studycountpercent = 0;
        //学习完成比例 播放百分比达到这个比例时状态变更为完成状态
        double studyFinishPercent = 0;
        //是否显示后退按钮
        private boolean isShowBackBtn;
        private YunduoLecture playingBean;
        long playUUId;

        public Builder(long vid, long partnerId, String token, boolean isShowBackBtn) {
            this.vid = vid;
            this.partnerId = partnerId;
            this.token = token;
            this.isShowBackBtn = isShowBackBtn;
        }

        /**
         * When this is not called, overFlowMinutes stays 0 and isOverFlow never applies the cap.
         */
        public Builder overFlowInfo(float overFlowMinutes, String overFlowMsg, int buyFlag) {
            this.overFlowMinutes = overFlowMinutes;
            this.overFlowMsg = overFlowMsg;
            this.buyFlag = buyFlag;
            return this;
        }

        /**
         * Thresholds are percents on a 0 to 100 scale, matching currentPercent in flagStudyLength;
         * if both stay at 0, both trigger on the first tick with a positive position.
         */
        public Builder studyInfo(double studycountpercent, double studyFinishPercent, long playUUId) {
            this.studycountpercent = studycountpercent;
            this.studyFinishPercent = studyFinishPercent;
            this.playUUId = playUUId;
            return this;
        }

        public Builder playingBean(YunduoLecture bean) {
            this.playingBean = bean;
            return this;
        }

        /**
         * Only vid, partnerId, token and isShowBackBtn go into the arguments Bundle, which
         * onActivityCreated reads back; the other values live only on the fields set by
         * newInstance.
         */
        public VideoBjyFragment build() {
            final VideoBjyFragment videoBjyFragment = newInstance(this);
            Bundle savedinstance = new Bundle();
            savedinstance.putLong("vid", vid);
            savedinstance.putLong("partnerId", partnerId);
            savedinstance.putString("token", token);
            savedinstance.putBoolean("isShowBackBtn", isShowBackBtn);
            videoBjyFragment.setArguments(savedinstance);
            return videoBjyFragment;
        }
    }

    /**
     * Copies the builder values onto a fresh instance and resets both threshold latches to false.
     */
    private static VideoBjyFragment newInstance(Builder builder) {

        VideoBjyFragment videoBjyFragment = new VideoBjyFragment();
        videoBjyFragment.overFlowMinutes = builder.overFlowMinutes;
        videoBjyFragment.playingBean = builder.playingBean;
        videoBjyFragment.overFlowMsg = builder.overFlowMsg;
        videoBjyFragment.buyFlag = builder.buyFlag;
        videoBjyFragment.isShowBackBtn = builder.isShowBackBtn;
        videoBjyFragment.studycountpercent = builder.studycountpercent;
        videoBjyFragment.studyFinishPercent = builder.studyFinishPercent;
        videoBjyFragment.flag_studycountpercent = false;
        videoBjyFragment.flag_studyFinishPercent = false;
        videoBjyFragment.playUUId = builder.playUUId;
        return videoBjyFragment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.bjy_playview);
        // The cast throws ClassCastException if the host activity is of another type.
        mActivity = (MeetCourseDetailBaseActivity) getActivity();

        // Must follow setContentView, because initBJYView looks the player up in mContentView.
        initBJYView();

        //用于检测学习时长
        studyeTime.schedule(studyeTimeTask, 0 + 500, 1000);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arg = getArguments();
        long vid = arg.getLong("vid");
        long partnerId = arg.getLong("partnerId");
        String token = arg.getString("token");
        // Playback starts only with a non-empty token and non-zero vid and partnerId; otherwise
        // the player stays idle and initBJY never schedules the cap check.
        if (!CheckUtil.isEmpty(token) && vid != 0 && partnerId != 0) {
            initBJY(vid, partnerId, token);
        }
    }

    void initBJYView() {
        playerView = (BJPlayerView) mContentView.findViewById(R.id.bjy_videoView);

        playerView.setTopPresenter(new BJTopViewPresenter(playerView.getTopView()));
        back_vertical_btn = playerView.findViewById(R.id.bjplayer_top_back_vertical_btn);
        // isShowBackBtn decides this button's visibility here and again in onResume,
        // onUserVisible, onPlayCompleted and on switching to portrait.
        if (isShowBackBtn) {
            back_vertical_btn.setVisibility(View.VISIBLE);
        } else {
            back_vertical_btn.setVisibility(View.GONE);
        }

        playerView.setBottomPresenter(new BJBottomViewPresenter(playerView.getBottomView()));
        playerView.setCenterPresenter(new BJCenterViewPresenter(playerView.getCenterView()));
        // playerView 对视频头尾片处理方式
        playerView.setHeadTailPlayMethod(0);
        // 设置在视频区域外显示的背景颜色
        playerView.setVideoEdgePaddingColor(Color.argb(0xff, 0xff, 0xff, 0xff));

        playerView.setOnPlayerViewListener(new OnPlayerViewListener() {
            /**
             * 系统准备完成时回调
             * @param bjPlayerView player
             */
            @Override
            public void onVideoPrepared(BJPlayerView bjPlayerView) {
                // 设置初始化进度 , 一般处于上次播放时的退出进度
                if (playingBean != null) {//上次播放进度
                    // Passed to seekVideo unchanged; zero or a negative value leaves playback at
                    // its start.
                    int lastPosition = playingBean.getStudyLength();
                    if (lastPosition > 0) {
                        bjPlayerView.seekVideo(lastPosition);
                    }
                }

                if (timer == null) {//播放超限即暂停
                    timer = new Timer();
                    timer.schedule(timerTask, 0, 1000);
                }
            }

            /**
             * 视频流的分辨率回调
             * @param bjPlayerView player
             * @param videoDefinition 当前流播视频的分辨率
             */
            @Override
            public void onVideoDefinition(BJPlayerView bjPlayerView, int videoDefinition) {

            }

            /**
             * 播放服务初始化完成调回调
             * @param bjPlayerView player
             * @param exception 初始化错误的异常对象信息
             */
            @Override
            public void onVideoInfoInitialized(BJPlayerView bjPlayerView, final HttpException exception) {

            }

            /**
             * 播放异常回调
             * @param bjPlayerView player
             * @param exception 异常码
             */
            @Override
            public void onError(BJPlayerView bjPlayerView, int exception) {

            }

            /**
             * 播放暂停后回调
             * @param bjPlayerView player
             */
            @Override
            public void onPause(BJPlayerView bjPlayerView) {

            }

            /**
             * 播放状态，从加载状态回调已播放
             * @param bjPlayerView player
             */
            @Override
            public void onPlay(BJPlayerView bjPlayerView) {

            }

            /**
             * seek完成回调
             * @param bjPlayerView player
             * @param seekPosition 跳至
             */
            @Override
            public void onSeekComplete(BJPlayerView bjPlayerView, int seekPosition) {
                // Checks the cap as soon as a seek ends, so a jump past the cap is caught without
                // waiting up to a second for the timer.
                checkOverflow();
            }

            /**
             * 播放完成回调
             * @param bjPlayerView player
             * @param videoItem 视频
             * @param sectionItem 课节
             */
            @Override
            public void onPlayCompleted(BJPlayerView bjPlayerView, VideoItem videoItem, SectionItem sectionItem) {
                // Forces a save at the end whatever the threshold latches hold.
                flagStudyLength(true);

                if (isShowBackBtn) {
                    if (CheckUtil.isNotEmpty(back_vertical_btn))
                        back_vertical_btn.setVisibility(View.VISIBLE);
                } else {
                    if (CheckUtil.isNotEmpty(back_vertical_btn))
                        back_vertical_btn.setVisibility(View.GONE);
                }
            }

            /**
             * 播放位置更新回调
             * @param bjPlayerView player
             * @param s 当前位置
             */
            @Override
            public void onUpdatePosition(BJPlayerView bjPlayerView, int s) {

            }

            /**
             * 设置加速播放回调
             * @param bjPlayerView player
             * @param speed 加速大小
             */
            @Override
            public void onSpeedUp(BJPlayerView bjPlayerView, float speed) {

            }

            /**
             * 视频token过期时回调,可以返回null
             */
            @Override
            public String getVideoTokenWhenInvalid() {
                return null;
            }

            @Override
            public void onCaton(BJPlayerView bjPlayerView) {
            }

        });

    }

    /**
     * Sets the partner and video, starts playback, then schedules the cap check every second with
     * no initial delay.
     */
    private void initBJY(long vid, long partnerId, String token) {
        // partner id
        playerView.initPartner(partnerId, 2);
        // vid & token
        playerView.setVideoId(vid, token);
        playerView.setCustomSectionList(null);
        // 开始播放
        playerView.playVideo();
        // initBJY must run at most once per instance, because a TimerTask can be scheduled only
        // once.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onUserVisible() {
        // Reapplies the isShowBackBtn choice to the back button, as onResume does.
        if (isShowBackBtn) {
            if (CheckUtil.isNotEmpty(back_vertical_btn))
                back_vertical_btn.setVisibility(View.VISIBLE);
        } else {
            if (CheckUtil.isNotEmpty(back_vertical_btn))
                back_vertical_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onFirstUserVisible(boolean isCreateView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player before the timers are cancelled.
        if (playerView != null) {
            playerView.onDestroy();
        }
        // Each task is cancelled before its timer, and the fields are nulled so a repeated call
        // skips them; any exception is swallowed so destruction carries on.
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
    public void onPause() {
        super.onPause();
        // onPause runs on the main thread, so runOnUiThread carries out this forced save at once,
        // before playerView.onPause.
        if (playingBean != null)
            flagStudyLength(true);
        if (playerView != null) playerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) playerView.onResume();

        if (isShowBackBtn) {
            if (CheckUtil.isNotEmpty(back_vertical_btn))
                back_vertical_btn.setVisibility(View.VISIBLE);
        } else {
            if (CheckUtil.isNotEmpty(back_vertical_btn))
                back_vertical_btn.setVisibility(View.GONE);
        }

        // The key listener needs the root view; without one, the method stops after updating the
        // back button.
        if (getView() == null)
            return;
        // The view must be focusable in touch mode and hold focus, or the back key event never
        // reaches its OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        /**
         * 设置返回监听
         */
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is offered to the player; a true result from
                // onBackPressed consumes it, otherwise false lets the activity handle back as
                // usual.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // player 退出
                    if (playerView.onBackPressed()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * type 默认 false 由定时器每秒触发, 达到计数比例或完成比例时持久化学习的长度
     * type==true 立即持久化学习的长度
     */
    private void flagStudyLength(boolean type) {

        // The timer calls this from its background thread, so the player reads and the save are
        // posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Position and duration are scaled by the same factor of 1000, so the percent
                // depends only on their ratio.
                long currentLength = playerView.getCurrentPosition() * 1000L;
                long totalLength = 1000L * playerView.getDuration();

                // Nothing is saved until playback has a positive position and a known positive
                // duration.
                if (currentLength > 0 && totalLength > 0) {
                    // A percent from 0 to 100, on the scale of the percent fields, e.g. 90000 of
                    // 600000 gives 15. The clamp below at 100 takes effect only if the position
                    // runs past the duration.
                    double currentPercent = currentLength * 100d / totalLength;
                    if (currentPercent > 100) {
                        currentPercent = 100;
                    }
                    // A forced save leaves both latches unchanged, so a later threshold can still
                    // trigger its own save.
                    if (type) {//强制持久化一次
                        mActivity.flagStudyLength(currentLength, totalLength, playingBean, playUUId);
                        return;
                    } else {//按需进行持久化
                        // Example: with studycountpercent 10 and studyFinishPercent 90, the tick
                        // at 15 percent saves once and sets the first latch; no further save comes
                        // until 90 percent, when the second latch is set.
                        if (!flag_studycountpercent && currentPercent >= studycountpercent) {
                            flag_studycountpercent = true;
                            mActivity.flagStudyLength(currentLength, totalLength, playingBean, playUUId);
                        }
                        if (!flag_studyFinishPercent && currentPercent >= studyFinishPercent) {
                            flag_studyFinishPercent = true;
                            mActivity.flagStudyLength(currentLength, totalLength, playingBean, playUUId);
                        }
                    }
                }
            }
        });
    }

    /**
     * 屏方向
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player adjusts its layout first; the back button is reset only on switching to
        // portrait, and super runs last.
        if (playerView != null)
            playerView.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            if (isShowBackBtn) {
                if (CheckUtil.isNotEmpty(back_vertical_btn))
                    back_vertical_btn.setVisibility(View.VISIBLE);
            } else {
                if (CheckUtil.isNotEmpty(back_vertical_btn))
                    back_vertical_btn.setVisibility(View.GONE);
            }
        }
        super.onConfigurationChanged(newConfig);
    }


    /********************************* 超限检测及提示 ************************************/

    private void checkOverflow() {
        if (isOverFlow()) {
            // Position is scaled to milliseconds to compare with the cap, which is computed from
            // minutes.
            long currentLength = playerView.getCurrentPosition() * 1000;
            long overFlowLength = (long) (overFlowMinutes * 60 * 1000);
            // Example: overFlowMinutes 5 gives a 300000 ms cap; at position 301 the current length
            // is 301000, so a toast shows, the player seeks to 300 and pauses.
            if (overFlowLength < currentLength) {
                // Shows the message and seeks back on the UI thread; the message falls back to the
                // over_flow_info resource when overFlowMsg is empty.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //视频超限无法播放
                        ToastUtil.showStringToast(YunApplation.context, CheckUtil.isEmpty(overFlowMsg) ? getString(R.string.over_flow_info) : overFlowMsg);
                        playerView.seekVideo((int) (overFlowMinutes * 60));
                        playerView.pause();
                    }
                });
            }
        }
    }

    private boolean isOverFlow() {
        // The cap holds only with a lecture set, a free flag of 2, a positive minute limit and a
        // buyFlag other than 1; any other combination plays without a limit.
        return playingBean != null && playingBean.getFreeFlag() == 2 && overFlowMinutes > 0 && buyFlag != 1;
    }

}
