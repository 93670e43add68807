/*
 * Hosts a full-screen video player activity that plays one video id or live code taken from its
 * launch Intent, wires gesture, error, ad and completion callbacks to the video view, and reports
 * study progress. The static newIntent and intentTo overloads build that Intent, and onCreate
 * reads it back, binds the views, configures the player and calls play. A Timer ticks once a
 * second into flagStudyLength, which is also called with a forced submit on pause and on
 * completion; it posts a SubmitStudyEvent on the default EventBus. Once the video is prepared, the
 * onPrepared callback seeks to the requested start second and applies optional marquee text parsed
 * from JSON with Gson.
 */
package com.easefun.polyvsdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.R;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravadex.yunduoketang.view.event.SubmitStudyEvent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import marquee.MarqueeBean;
import marquee.MarqueeView;

import org.greenrobot.eventbus.EventBus;

public class PolyvPlayerActivity extends FragmentActivity {

    private static final String TAG = "PolyvPlayerActivity";

    /**
     * Intent extra keys; the private ones are filled only by the newIntent overloads below, while
     * the public study and marquee keys must be added by callers themselves, since no overload
     * here puts them.
     */
    private final static String KEY_PLAY_MODE = "playMode"; // 播放模式
    private final static String KEY_VALUE = "value"; // 普通视频为vid，直播为直播码
    private final static String KEY_BITRATE = "bitrate"; // 码率
    private final static String KEY_IS_ONLY_LANDSCAPE = "isOnlyLandScape"; // 是否只全屏播放
    private final static String KEY_IS_MUST_FROM_LOCAL = "isMustFromLocal"; // 是否只播放本地视频
    private final static String KEY_TITLE = "title"; // 视频标题
    /**
     * * 新标识用于统计学习信息
     */
    public final static String KEY_CLASSTYPEID = "classTypeId";
    public final static String KEY_LECTUREID = "lectureId";
    public final static String KEY_PALYUUID = "KEY_palyUUID";
    /**
     * 跳转到学习时长统计使用
     */
    public final static String KEY_SEEKTOPOSITION = "KEY_seekToPosition";
    public final static String KEY_STUDYCOUNTPERCENT = "KEY_STUDYCOUNTPERCENT";
    public final static String KEY_STUDYFINISHPERCENT = "KEY_STUDYFINISHPERCENT";
    public final static String MARQUEE_BEAN = "marqueeBean"; // 滚动标题数据
    /**
     * Raw marquee JSON from the Intent; it is parsed only in onPrepared, so the marquee appears
     * after the video is ready, not at launch.
     */
    private String jsonBean;
    boolean isOnlyLandScape = false;

    /**
     * * 新标识用于统计学习信息
     */
    long classTypeId, lectureId;
    long playUUID;
    /**
     * 跳转到学习时长统计使用
     */
    int seekToPosition;
    /**
     * Study thresholds in percent of the video, read from the Intent; each paired flag turns true
     * the first time its threshold is reached, so a timer tick reports each threshold at most once
     * per activity instance.
     */
    double studycountpercent = 0, studyFinishPercent = 0;
    boolean flag_studycountpercent = false, flag_studyFinishPercent = false;
    /**
     * 滚动标题
     */
    private MarqueeBean marqueeBean;
    private MarqueeView marqueeView;

    private RelativeLayout blvs_viewLayout = null;
    private PolyvVideoView blvs_videoView = null; // 播放器视图
    private PolyvPlayerMediaController blvs_mediaController = null; // 控制器视图
    private PolyvPlayerLightView blvs_lightView = null; // 亮度视图
    private PolyvPlayerVolumeView blvs_volumeView = null; // 音量视图
    private PolyvPlayerProgressView blvs_progressView = null; // 进度视图
    private ProgressBar blvs_loadingProgress = null; // 缓冲进度条
    /**
     * Pending swipe target for seek gestures: 0 means no swipe is in progress, so the next swipe
     * reads the current position afresh; -1 marks a backward swipe that reached the start.
     */
    private int blvs_fastForwardPos = 0; // 记录播放位置
    /**
     * Holds what onActivityStop returned and decides in onResume whether the video view is told to
     * resume; it starts false, so the first onResume skips that call.
     */
    private boolean blvs_isPlay = false; // 记录播放状态

    /**
     * The task runs on the Timer's own background thread, not the main thread, and always passes
     * false so only threshold crossings are submitted.
     */
    Timer studyeTime = new Timer();
    TimerTask studyeTimeTask = new TimerTask() {
        public void run() { flagStudyLength(false); }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes the saved fragment state before super.onCreate, so FragmentActivity does not
        // restore fragments from a previous instance of this activity.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_player);
        // Views must be bound before virtualStatusBar, initView and play run, since all of them
        // use the fields set here.
        findIdAndNew();
        virtualStatusBar();

        jsonBean = getIntent().getStringExtra(MARQUEE_BEAN);
        initView();

        // 屏幕常亮
        keepScreenLongLight(this, true);
        // 获取视频类型
        BlvsPlayMode playMode =
                BlvsPlayMode.getPlayMode(getIntent().getIntExtra(KEY_PLAY_MODE, BlvsPlayMode.portrait.getCode()));
        // getPlayMode may return null for an unknown code, and the switch below would then fail,
        // so portrait is used as the fallback.
        playMode = playMode == null ? BlvsPlayMode.portrait : playMode;
        // 获取要播放的vid或直播码
        String value = getIntent().getStringExtra(KEY_VALUE);
        // 获取码率
        int bitrate = getIntent().getIntExtra(KEY_BITRATE, PolyvBitRate.ziDong.getNum());
        // 获取是否只全屏播放
        isOnlyLandScape = getIntent().getBooleanExtra(KEY_IS_ONLY_LANDSCAPE, false);
        // 获取是否只播放本地视频
        boolean isMustFromLocal = getIntent().getBooleanExtra(KEY_IS_MUST_FROM_LOCAL, false);
        // 获取视频标题
        String title = getIntent().getStringExtra(KEY_TITLE);

        // classTypeId
        classTypeId = getIntent().getLongExtra(KEY_CLASSTYPEID, 0);
        // lectureId
        lectureId = getIntent().getLongExtra(KEY_LECTUREID, 0);
        // Start position in seconds; onPrepared multiplies it by 1000 before seeking, and 0 or
        // less means start from the beginning.
        seekToPosition = getIntent().getIntExtra(KEY_SEEKTOPOSITION, 0);
        // playSign
        playUUID = getIntent().getLongExtra(KEY_PALYUUID, 0);
        studycountpercent = getIntent().getDoubleExtra(KEY_STUDYCOUNTPERCENT, 0d);
        studyFinishPercent = getIntent().getDoubleExtra(KEY_STUDYFINISHPERCENT, 0d);
        // Reset so each launch reports both thresholds anew.
        flag_studycountpercent = false;
        flag_studyFinishPercent = false;
        /**
         * 定时统计学习时长
         */
        studyeTime.schedule(studyeTimeTask, 500, 1000);
        // 播放器显示
        switch (playMode) {
            case landScape:
                blvs_mediaController.changeToLandscape();
                break;
            case portrait:
                blvs_mediaController.changeToPortrait();
                break;
        }
        blvs_mediaController.setVidTitle(title);
        blvs_mediaController.setIsOnlyLandScape(isOnlyLandScape);
        // An empty value makes play return at once, leaving the player idle.
        play(value, bitrate, isMustFromLocal);
    }

    /**
     * 屏幕常亮
     *
     * @param activity
     * @param isKeep true保持常亮
     */
    public static void keepScreenLongLight(Activity activity, boolean isKeep) {
        // FLAG_KEEP_SCREEN_ON holds only while this window is visible; passing false clears it
        // again.
        Window window = activity.getWindow();
        if (isKeep) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void virtualStatusBar() {
        Window window = this.getWindow();
        // On API 21 and above the status and navigation bars are painted black; on API 19 and 20
        // the status bar is made translucent instead; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
            window.setNavigationBarColor(Color.BLACK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    // 根据ID绑定播放器各个视图，并初始化
    private void findIdAndNew() {
        // 播放器布局容器
        blvs_viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        // 获取视频控件
        blvs_videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        // 获取控制器视图
        blvs_mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        // 获取亮度视图
        blvs_lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        // 获取音量视图
        blvs_volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        // 获取进度视图
        blvs_progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        // 获取缓冲进度条
        blvs_loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        //获取滚动文字
        marqueeView = (MarqueeView) findViewById(R.id.mBLV_ad_MarqueeView);
        // 初始化播放器各个视图
        blvs_mediaController.initConfig(blvs_viewLayout);
        // 将控制器绑定到播放器
        blvs_videoView.setMediaController(blvs_mediaController);
        // 设置缓冲动画
        blvs_videoView.setPlayerBufferingIndicator(blvs_loadingProgress);
    }

    // 初始化播放器属性
    private void initView() {

        // 设置是否开启广告
        blvs_videoView.setOpenAd(true);
        // 设置是否开启片头广告
        blvs_videoView.setOpenTeaser(true);
        // 设置是否开启问答
        blvs_videoView.setOpenQuestion(true);
        // 设置是否开启字幕
        blvs_videoView.setOpenSRT(true);
        // 设置是否开启预加载，第二个参数为清晰度
        blvs_videoView.setOpenPreload(true, 2);

        // 设置是否自动续播
        blvs_videoView.setAutoContinue(true);
        // 设置是否需要手势操作
        blvs_videoView.setNeedGestureDetector(true);

        ((PolyvVideoViewListenerEvent) blvs_videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            // Runs once the video is ready; the start seek is done here because seeking earlier
            // would have no loaded media to act on.
            @Override
            public void onPrepared() {
                // 调用 PolyvPlayerPreviewView 事件(播放器准备后的回调)
                blvs_mediaController.preparedView();
                // 跳转到指定的播放位置（单位：秒）
                if (seekToPosition > 0)
                    blvs_videoView.seekTo(seekToPosition * 1000);

                // An unparseable string makes json2Bean return null, in which case no marquee is
                // shown and playback goes on.
                if (!TextUtils.isEmpty(jsonBean)) {
                    marqueeBean = json2Bean(jsonBean, MarqueeBean.class);
                    if (marqueeBean != null) {
                        setMarqueeData(marqueeBean, marqueeView);
                    }
                }
            }
        });

        // 播放器视频状态监听器
        blvs_videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status codes below 60 are reported to the user as an error toast; all others are
                // only logged.
                if (status < 60) {
                    Toast.makeText(PolyvPlayerActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    // 状态正常
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });
        // 播放出错监听器
        blvs_videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            // Shows a modal dialog with the mapped message and the raw code; pressing the button
            // closes the whole player activity, and returning true tells the video view the error
            // is handled.
            @Override
            public boolean onVideoPlayError(int what) {
                // 获取错误信息
                String msg = PolyvErrorMessageUtils.getPlayErrorMessage(what);
                // 生成弹出框
                AlertDialog.Builder builder = new AlertDialog.Builder(PolyvPlayerActivity.this);
                builder.setTitle("错误");
                builder.setMessage(msg + "(error code " + what + ")");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // finish播放器
                        PolyvPlayerActivity.this.finish();
                    }
                });
                builder.show();
                // 返回true，已处理错误
                return true;
            }
        });

        // 没有配置监听器和设置默认监听器时设置友好提醒
        blvs_videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            // Fallback error callback that only shows a toast with a fixed code and returns true,
            // so the activity stays open.
            @Override
            public boolean onError() {
                Toast.makeText(PolyvPlayerActivity.this, "当前视频无法播放，请向管理员反馈(error code 20001)", Toast.LENGTH_SHORT)
                        .show();
                return true;
            }
        });

        // 设置广告相关监听器
        blvs_videoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            @Override
            public void onShow(PolyvADMatterVO data) {
                Log.i(TAG, "开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO data) {
                // The address is checked by building a java.net.URL first; a malformed address is
                // logged and the click is ignored instead of firing an Intent that could not be
                // resolved.
                if (!TextUtils.isEmpty(data.getAddrUrl())) {
                    try {
                        new URL(data.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });

        // 设置手势动作监听器
        // 手势向上滑动(左侧)
        blvs_videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            // Left side up raises brightness by 5 steps, capped at 100; for example 98 becomes
            // 100, not 103. The light view then shows the new value.
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", isLandscape, isFullScreen, blvs_videoView.getBrightness(PolyvPlayerActivity.this)));
                int brightness = blvs_videoView.getBrightness(PolyvPlayerActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                blvs_videoView.setBrightness(PolyvPlayerActivity.this, brightness);
                blvs_lightView.setViewLightValue(brightness, isFullScreen);
            }
        });
        // 手势向下滑动(左侧)
        blvs_videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            // Left side down lowers brightness by 5, floored at 0; for example 3 becomes 0.
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", isLandscape, isFullScreen, blvs_videoView.getBrightness(PolyvPlayerActivity.this)));
                int brightness = blvs_videoView.getBrightness(PolyvPlayerActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                blvs_videoView.setBrightness(PolyvPlayerActivity.this, brightness);
                blvs_lightView.setViewLightValue(brightness, isFullScreen);
            }
        });
        // 手势向上滑动(右侧)
        blvs_videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            // Right side up raises volume by 10, capped at 100; for example 95 becomes 100.
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isLandscape, isFullScreen, blvs_videoView.getVolume()));
                int volume = blvs_videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                blvs_videoView.setVolume(volume);
                blvs_volumeView.setViewVolumeValue(volume, isFullScreen);
            }
        });
        // 手势向下滑动(右侧)
        blvs_videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            // Right side down lowers volume by 10, floored at 0.
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isLandscape, isFullScreen, blvs_videoView.getVolume()));
                int volume = blvs_videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                blvs_videoView.setVolume(volume);
                blvs_volumeView.setViewVolumeValue(volume, isFullScreen);
            }
        });
        // 手势向左滑动
        blvs_videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            // Calls with isFullScreen false step the pending target back by 10000, which is ten
            // seconds given that seekTo takes seconds times 1000 in onPrepared; a call with
            // isFullScreen true seeks to the pending target and clears it.
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                Log.d(TAG, String.format("SwipeLeft %b %b", isLandscape, isFullScreen));
                // A value of 0 means no swipe is pending, so the swipe starts from where playback
                // is now.
                if (blvs_fastForwardPos == 0) {
                    blvs_fastForwardPos = blvs_videoView.getCurrentPosition();
                }
                if (isFullScreen) {
                    // Turns the -1 start marker back into position 0 before seeking.
                    if (blvs_fastForwardPos < 0) {
                        blvs_fastForwardPos = 0;
                    }
                    // 播发器跳转
                    blvs_videoView.seekTo(blvs_fastForwardPos);
                    // 已播放完成时重新开始播放
                    if (blvs_videoView.isCompletedState()) {
                        blvs_videoView.start();
                    }
                    // Clearing to 0 makes the next swipe begin from the real current position
                    // again.
                    blvs_fastForwardPos = 0;
                } else {
                    // Example: from 25000, two steps give 15000 and 5000, and a third gives -5000,
                    // which becomes -1; committing then seeks to 0. The -1 is used rather than 0
                    // because 0 would make the next call reread the current position.
                    blvs_fastForwardPos -= 10000;
                    if (blvs_fastForwardPos <= 0) {
                        blvs_fastForwardPos = -1;
                    }
                }
                // The progress view shows the pending target, which may be the -1 marker; the last
                // argument false marks a backward move.
                blvs_progressView.setViewProgressValue(blvs_fastForwardPos, blvs_videoView.getDuration(), isFullScreen, false);
            }
        });
        // 手势向右滑动
        blvs_videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                Log.d(TAG, String.format("SwipeRight %b %b", isLandscape, isFullScreen));
                // Same start rule as the left swipe: 0 means read the current position first.
                if (blvs_fastForwardPos == 0) {
                    blvs_fastForwardPos = blvs_videoView.getCurrentPosition();
                }
                if (isFullScreen) {
                    // The target is clamped to the duration so the seek never goes past the end.
                    if (blvs_fastForwardPos > blvs_videoView.getDuration()) {
                        blvs_fastForwardPos = blvs_videoView.getDuration();
                    }
                    // 播发器跳转
                    blvs_videoView.seekTo(blvs_fastForwardPos);
                    // 已播放完成时重新开始播放
                    if (blvs_videoView.isCompletedState()) {
                        blvs_videoView.start();
                    }
                    blvs_fastForwardPos = 0;
                } else {
                    // Each non-committing step adds 10000, clamped to the duration; for example
                    // 55000 in a 60000 video becomes 60000, not 65000.
                    blvs_fastForwardPos += 10000;
                    if (blvs_fastForwardPos > blvs_videoView.getDuration()) {
                        blvs_fastForwardPos = blvs_videoView.getDuration();
                    }
                }
                // The last argument true marks a forward move for the progress view.
                blvs_progressView.setViewProgressValue(blvs_fastForwardPos, blvs_videoView.getDuration(), isFullScreen, true);
            }
        });
        // 手势点击
        blvs_videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isLandscape, boolean isFullScreen) {
                // Taps toggle the controller only while the video view reports a playback state,
                // so taps during loading or errors do nothing.
                if (blvs_videoView.isInPlaybackState() && blvs_mediaController != null) {
                    if (blvs_mediaController.isShowing()) {
                        blvs_mediaController.hide();
                    } else {
                        blvs_mediaController.show();
                    }
                }
            }
        });
    }

    /**
     * 播放视频或直播
     *
     * @param value 普通视频为vid，直播为直播码
     * @param type 码率
     * @param isMustFromLocal 是否只播放本地视频
     */
    public void play(String value, int type, boolean isMustFromLocal) {
        // Null or empty input is ignored, leaving any current video untouched.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // 结束正在播放的视频，开启新的视频
        blvs_videoView.release();
        blvs_mediaController.hide();
        blvs_loadingProgress.setVisibility(View.GONE);
        // 开始播放视频或直播
        blvs_videoView.setVid(value, type, isMustFromLocal);

        // 完成时
        ((PolyvVideoViewListenerEvent) blvs_videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // 播放完成时提交学习记录
                flagStudyLength(true);
            }
        });
    }

    // 清空手势数据
    private void clearGestureInfo() {
        // Clears the video view's gesture state and hides the three overlay views, so a gesture
        // cut short by pausing leaves no overlay behind.
        blvs_videoView.clearGestureInfo();
        blvs_progressView.hide();
        blvs_volumeView.hide();
        blvs_lightView.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback only if onStop reported that the video was playing.
        if (blvs_isPlay) {
            blvs_videoView.onActivityResume();
        }
        blvs_mediaController.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        blvs_mediaController.pause();
        // Pausing forces a study submit, so progress is reported even when the user leaves
        // mid-video.
        flagStudyLength(true);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stores whether the video was playing when stopped, for the matching onResume.
        blvs_isPlay = blvs_videoView.onActivityStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video view is destroyed before the timer is cancelled, so a timer tick can still run
        // in between.
        blvs_videoView.destroy();
        blvs_mediaController.disable();

        if (marqueeView != null) {
            marqueeView.stopRoll();
        }
        // The task and timer are cancelled and set to null; any exception during cancelling is
        // swallowed so destruction always finishes.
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

    // 按下返回键变为竖屏
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape, unless the player is landscape-only, switches the controller to
        // portrait and consumes the key; otherwise the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isOnlyLandScape && PolyvScreenUtils.isLandscape(this)) {
                if (blvs_mediaController != null) {
                    blvs_mediaController.changeToPortrait();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取指向本Activity的启动Intent
     *
     * @param context 上下文对象
     * @param mode    视频模式
     * @param value   普通视频为vid，直播为直播码
     * @return
     */
    public static Intent newIntent(Context context, BlvsPlayMode mode, String value) {
        // Each shorter overload fills one default and delegates: automatic bitrate, then not
        // landscape-only, then not local-only.
        return newIntent(context, mode, value, PolyvBitRate.ziDong.getNum());
    }

    /**
     * 获取指向本Activity的启动Intent
     *
     * @param context 上下文对象
     * @param mode    视频模式
     * @param value   普通视频为vid，直播为直播码
     * @param bitrate 视频播放的码率
     * @return
     */
    public static Intent newIntent(Context context, BlvsPlayMode mode, String value, int bitrate) {
        return newIntent(context, mode, value, bitrate, false);
    }

    /**
     * 获取指向本Activity的启动Intent
     *
     * @param context           上下文对象
     * @param mode              视频模式
     * @param value             普通视频为vid，直播为直播码
     * @param bitrate           视频播放的码率
     * @param isOnlyLandScape   是否只全屏播放
     * @return
     */
    public static Intent newIntent(Context context, BlvsPlayMode mode, String value, int bitrate, boolean isOnlyLandScape) {
        return newIntent(context, mode, value, bitrate, isOnlyLandScape, false);
    }

    /**
     * 获取指向本Activity的启动Intent
     *
     * @param context           上下文对象
     * @param mode              视频模式
     * @param value             普通视频为vid，直播为直播码
     * @param bitrate           视频播放的码率
     * @param isOnlyLandScape   是否只全屏播放
     * @param isMustFromLocal   是否只播放本地视频
     * @return
     */
    public static Intent newIntent(Context context, BlvsPlayMode mode, String value, int bitrate, boolean isOnlyLandScape, boolean isMustFromLocal) {
        // Stores the play mode as its int code, which onCreate maps back with getPlayMode; no
        // title is added, so the controller gets a null title.
        Intent intent = new Intent(context, PolyvPlayerActivity.class);
        intent.putExtra(PolyvPlayerActivity.KEY_PLAY_MODE, mode.getCode());
        intent.putExtra(PolyvPlayerActivity.KEY_VALUE, value);
        intent.putExtra(PolyvPlayerActivity.KEY_BITRATE, bitrate);
        intent.putExtra(PolyvPlayerActivity.KEY_IS_ONLY_LANDSCAPE, isOnlyLandScape);
        intent.putExtra(PolyvPlayerActivity.KEY_IS_MUST_FROM_LOCAL, isMustFromLocal);
        return intent;
    }

    /**
     * 获取指向本Activity的启动Intent
     *
     * @param context           上下文对象
     * @param mode              视频模式
     * @param value             普通视频为vid，直播为直播码
     * @param bitrate           视频播放的码率
     * @param isOnlyLandScape   是否只全屏播放
     * @param isMustFromLocal   是否只播放本地视频
     * @param title             视频标题
     *
     * @return
     */
    public static Intent newIntent(Context context, BlvsPlayMode mode, String value, int bitrate, boolean isOnlyLandScape, boolean isMustFromLocal, String title) {
        // Same as the six-argument overload, but also stores the title shown by the controller.
        Intent intent = new Intent(context, PolyvPlayerActivity.class);
        intent.putExtra(PolyvPlayerActivity.KEY_PLAY_MODE, mode.getCode());
        intent.putExtra(PolyvPlayerActivity.KEY_VALUE, value);
        intent.putExtra(PolyvPlayerActivity.KEY_BITRATE, bitrate);
        intent.putExtra(PolyvPlayerActivity.KEY_IS_ONLY_LANDSCAPE, isOnlyLandScape);
        intent.putExtra(PolyvPlayerActivity.KEY_IS_MUST_FROM_LOCAL, isMustFromLocal);
        intent.putExtra(PolyvPlayerActivity.KEY_TITLE, title);
        return intent;
    }

    /**
     * 跳转到播放类的activity
     *
     * @param context 上下文对象
     * @param mode    视频模式
     * @param value   普通视频为vid，直播为直播码
     */
    public static void intentTo(Context context, BlvsPlayMode mode, String value) {
        // The intentTo chain mirrors newIntent's defaults and starts the activity; it never passes
        // a title or any study extras.
        intentTo(context, mode, value, PolyvBitRate.ziDong.getNum());
    }

    /**
     * 跳转到播放类的activity
     *
     * @param context 上下文对象
     * @param mode    视频模式
     * @param value   普通视频为vid，直播为直播码
     * @param bitrate 视频播放的码率
     */
    public static void intentTo(Context context, BlvsPlayMode mode, String value, int bitrate) {
        intentTo(context, mode, value, bitrate, false);
    }

    /**
     * 跳转到播放类的activity
     *
     * @param context           上下文对象
     * @param mode              视频模式
     * @param value             普通视频为vid，直播为直播码
     * @param bitrate           视频播放的码率
     * @param isOnlyLandScape   是否只全屏播放
     */
    public static void intentTo(Context context, BlvsPlayMode mode, String value, int bitrate, boolean isOnlyLandScape) {
        intentTo(context, mode, value, bitrate, isOnlyLandScape, false);
    }

    /**
     * 跳转到播放类的activity
     *
     * @param context           上下文对象
     * @param mode              视频模式
     * @param value             普通视频为vid，直播为直播码
     * @param bitrate           视频播放的码率
     * @param isOnlyLandScape   是否只全屏播放
     * @param isMustFromLocal   是否只播放本地视频
     */
    public static void intentTo(Context context, BlvsPlayMode mode, String value, int bitrate, boolean isOnlyLandScape, boolean isMustFromLocal) {
        context.startActivity(newIntent(context, mode, value, bitrate, isOnlyLandScape, isMustFromLocal));
    }

    /**
     * Position and duration both come from the media controller, and flagStudyLength uses them in
     * the same units.
     */
    public long getCurrentPosition() {
        return blvs_mediaController.getCurrentPosition();
    }

    public long getDuration() {
        return blvs_mediaController.getDuration();
    }


    /**
     * forceSubmit true posts an event whenever the guard passes; false posts only when a threshold
     * is first crossed. Nothing is sent while position, duration or either id is zero or less,
     * such as before playback has started.
     */
    private void flagStudyLength(boolean forceSubmit) {
        //获取当前播放位置
        long pos = getCurrentPosition();
        //获取视频总时长
        long totalPos = getDuration();
        //学习百分比最大值计算为100
        if (totalPos > 0 && pos > 0 && classTypeId > 0 && lectureId > 0) {
            //学习百分比
            double payPercent = pos * 100.0 / totalPos;
            // Example: position 45000 of 60000 gives 75.0; a position past the duration is capped
            // at 100.
            payPercent = payPercent > 100 ? 100 : payPercent;
            //是否观看完成
            boolean isFinished = payPercent >= studyFinishPercent ? true : false;
            //暂停或播放完成时，强制提交当前播放数据
            if (forceSubmit) {
                toSubmitStudy(pos, totalPos,isFinished);
            } else {//正常情况只上传指定条件的数据
                // Example with thresholds 10 and 90: the tick at 10% posts once, the tick at 90%
                // posts again with watchEnd true, and later ticks post nothing. If one tick
                // crosses both thresholds, two events are posted.
                if (!flag_studycountpercent && payPercent >= studycountpercent) {
                    flag_studycountpercent = true;
                    toSubmitStudy(pos, totalPos,isFinished);
                }
                if (!flag_studyFinishPercent && payPercent >= studyFinishPercent) {
                    flag_studyFinishPercent = true;
                    toSubmitStudy(pos, totalPos,isFinished);
                }
            }
        }
    }

    /**
     * Packs the ids, position, duration, play UUID and finished flag into one event and posts it
     * on the default EventBus, leaving the actual submit to whatever subscribes there.
     */
    private void toSubmitStudy(long pos, long totalPos,boolean watchEnd) {
        //发送最新的播放进度数据
        SubmitStudyEvent event = new SubmitStudyEvent(classTypeId, lectureId, pos, totalPos, playUUID,watchEnd);
        EventBus.getDefault().post(event);
    }

    /**
     * 设置滚动信息
     */
    public void setMarqueeData(MarqueeBean entity, MarqueeView marqueeView) {

        // Nothing is shown for a null bean, a null view, or a status of 0, which means the marquee
        // is switched off.
        if (entity == null) {
            return;
        }

        if (marqueeView == null) {
            return;
        }
        // 是否开启标题 0:关闭
        if (entity.getStauts() == 0) {
            return;
        }

        marqueeView.setTextSize(entity.getFontSize());
        String fontColor = entity.getFontColor();
        // 去掉颜色值前两位，换成"#"前缀
        marqueeView.setTextColorByString("#" + fontColor.substring(2, fontColor.length()));
        // Transparency 0 to 100 is scaled to alpha 0 to 255 and truncated; for example 100 gives
        // 255 and 50 gives 127.
        marqueeView.setTextAlpha(((int) (entity.getTransparency() * 2.55)));

        //是否循环
        marqueeView.setCurrentType(1); //循环

        // Ids 1 to 8 pick a position tag for the scrolling text; an id outside 1 to 9 matches no
        // case and leaves the position unchanged.
        switch (entity.getMarqueeLineId()) {
            case 1: //1-上左
                marqueeView.setPosByTag(1008);
                break;
            case 2: //2-上中
                marqueeView.setPosByTag(1007);
                break;
            case 3: //3-上右
                marqueeView.setPosByTag(1009);
                break;
            case 4: //4-中左
                marqueeView.setPosByTag(1006);
                break;
            case 5: //5-下左
                marqueeView.setPosByTag(1004);
                break;
            case 6: //6-下中
                marqueeView.setPosByTag(1005);
                break;
            case 7: //7-下右
                marqueeView.setPosByTag(1001);
                break;
            case 8: //8-中右
                marqueeView.setPosByTag(1002);
                break;
            case 9: //9-闪烁文字
                marqueeView.setCurrentType(0);
                // Blinking text uses the interval in whole seconds; for example 2500 gives 2, and
                // 0 or less falls back to 1.
                if (entity.getIntervalTime() <= 0) {
                    marqueeView.setmBLINKStay(1);
                } else {
                    marqueeView.setmBLINKStay(entity.getIntervalTime() / 1000);
                }
                break;
        }


        // A cycle time of -1 means repeat forever; any other value is used as the repeat count.
        if (entity.getCycleTime() == -1) {//无限次
            marqueeView.setRepetType(1);
        } else {
            marqueeView.setRepetType(0);
            marqueeView.setRepetCounts(entity.getCycleTime());
        }

        //滚动字体速度
        if (entity.getSingleCostTime() <= 0) {
            marqueeView.setTextTimeSpeed(3);
        } else {
            marqueeView.setTextTimeSpeed(entity.getSingleCostTime() / 1000);
        }

        marqueeView.setContent(entity.getContent());
    }


    /**
     * Builds a new Gson with default settings on each call.
     */
    public static Gson getGson() {
        return new GsonBuilder().create();
    }


    /**
     * Any parsing failure is printed and turned into a null return, so callers must check for
     * null.
     */
    public static <T> T json2Bean(String json, Class<T> cls) {
        try {
            return getGson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
