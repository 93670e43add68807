/*
 * Plays a downloaded CC video from local storage with a DWIjkMediaPlayer drawing into a
 * TextureView. onCreate reads the course ids, resume second and two study thresholds from the
 * intent, builds the controls and prepares the player asynchronously. Once prepared, it seeks,
 * starts and runs a one-second tick that refreshes the progress bar and time label. Study progress
 * is posted as SubmitStudyEvent on EventBus when playback first crosses each threshold and on
 * every pause, completion and exit. The prepared flag blocks play toggles and seeks until the
 * player is ready.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.MarqueeSetDataUtlis;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.event.SubmitStudyEvent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import marquee.MarqueeView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 离线播放已下载的 CC 视频，可调倍速；按学习进度阈值和暂停/播完时提交学习记录。
 */
public class SpeedIjkMediaPlayActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    /**
     * Menu labels, also parsed as float playback rates; index 1, "1.0", is the one checked at
     * start.
     */
    private static final String[] SPEEDS = {"0.5", "1.0", "1.2", "1.5", "2.0"};
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    private DWIjkMediaPlayer player;
    private SeekBar skbProgress;
    private TextView playDuration, videoDuration;
    private ImageView ivPlay, ivCenterPlay;
    private MarqueeView marqueeView;
    private PopMenu speedMenu;
    private long classTypeId, lectureId, playUUID;
    private int seekToPosition;
    private double studyCountPercent, studyFinishPercent;
    private boolean flagStudyCount, flagStudyFinish, prepared;
    /**
     * Created on the main thread, so the tick runs on the UI thread where views can be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Repeats every second from onPrepared until onDestroy removes it; for example, a max of 100
     * at 30000 of 120000 ms sets progress to 25.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int duration = (int) player.getDuration();
            // Duration is 0 until the media is known, and this guard avoids dividing by zero.
            if (duration > 0) {
                skbProgress.setProgress((int) (skbProgress.getMax() * player.getCurrentPosition() / duration));
                playDuration.setText(ParamsUtil.millsecondsToStr((int) player.getCurrentPosition()));
            }
            // The non-forced check posts only when a threshold is crossed for the first time.
            flagStudyLength(false);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.yunduo_cc_media_play);
        classTypeId = getIntent().getLongExtra("classTypeId", 0);
        lectureId = getIntent().getLongExtra("lectureId", 0);
        // Given in seconds and converted to milliseconds before seeking; the extra keys are read
        // exactly as spelled.
        seekToPosition = getIntent().getIntExtra("KEY_seekToPosition", 0);
        playUUID = getIntent().getLongExtra("KEY_palyUUID", 0);
        // Both thresholds are percentages compared against position * 100 / duration; the default
        // 0 means the first tick with a nonzero position already crosses them.
        studyCountPercent = getIntent().getDoubleExtra("KEY_STUDYCOUNTPERCENT", 0d);
        studyFinishPercent = getIntent().getDoubleExtra("KEY_STUDYFINISHPERCENT", 0d);
        initView();
        initPlayer(getIntent().getStringExtra("videoId"));
    }

    private void initView() {
        ((TextView) findViewById(R.id.videoIdText)).setText(getIntent().getStringExtra("title"));
        skbProgress = findViewById(R.id.skbProgress);
        playDuration = findViewById(R.id.playDuration);
        videoDuration = findViewById(R.id.videoDuration);
        ivPlay = findViewById(R.id.iv_play_cc);
        ivCenterPlay = findViewById(R.id.iv_center_play);
        marqueeView = findViewById(R.id.mCCMarqueeView);
        playDuration.setText(ParamsUtil.millsecondsToStr(0));
        videoDuration.setText(ParamsUtil.millsecondsToStr(0));
        ((TextureView) findViewById(R.id.playerSurfaceView)).setSurfaceTextureListener(this);
        findViewById(R.id.iv_lock).setVisibility(View.GONE);
        findViewById(R.id.volumeLayout).setVisibility(View.GONE);
        // Back closes the screen and the speed label opens the menu; any other view using this
        // listener toggles playback only once prepared.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.backPlayList) {
                    finish();
                } else if (v.getId() == R.id.tv_speed_play) {
                    speedMenu.showAsDropDown(v);
                } else if (prepared) {
                    changePlayStatus();
                }
            }
        };
        findViewById(R.id.backPlayList).setOnClickListener(onClick);
        findViewById(R.id.tv_speed_play).setOnClickListener(onClick);
        ivPlay.setOnClickListener(onClick);
        ivCenterPlay.setOnClickListener(onClick);
        skbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check stops the tick's own setProgress from triggering a seek.
                if (fromUser && prepared) {
                    // Maps the bar back to milliseconds; for example, progress 25 of 100 on a
                    // 120000 ms video seeks to 30000.
                    player.seekTo(progress * player.getDuration() / seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Width is in pixels, and row 1 ("1.0") starts checked.
        speedMenu = new PopMenu(this, R.drawable.popup, 1, 360);
        speedMenu.addItems(SPEEDS);
        speedMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen rate applies at once and the label shows it, for example "1.5x".
                player.setSpeed(Float.parseFloat(SPEEDS[position]));
                ((TextView) findViewById(R.id.tv_speed_play)).setText(SPEEDS[position] + "x");
            }
        });
    }

    /**
     * 下载文件名即视频 id（见 YunduoDownloadService.downloadCC）。
     */
    private void initPlayer(String videoId) {
        player = new DWIjkMediaPlayer();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Set before changePlayStatus so clicks and seeks are accepted from now on.
                prepared = true;
                findViewById(R.id.bufferProgressBar).setVisibility(View.GONE);
                videoDuration.setText(ParamsUtil.millsecondsToStr((int) mp.getDuration()));
                if (seekToPosition > 0) {
                    // Converts the resume point from seconds to milliseconds.
                    mp.seekTo(seekToPosition * 1000L);
                }
                // The player is not playing yet, so this toggle starts it and sets the icons.
                changePlayStatus();
                handler.post(tick);
                // The marquee configuration is optional JSON; when it is absent, no marquee is
                // started.
                String marquee = getIntent().getStringExtra("marqueeBean");
                if (!TextUtils.isEmpty(marquee)) {
                    MarqueeSetDataUtlis.setMarqueeData(JsonUtil.json2Bean(marquee, MarqueeBean.class), marqueeView);
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Forced submit, with the finished flag taken from the final position.
                flagStudyLength(true);
                ivPlay.setImageResource(R.drawable.smallbegin_ic);
                ivCenterPlay.setVisibility(View.VISIBLE);
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Returning true reports the error as handled by this listener.
                noticeError("视频文件不存在或已损坏");
                return true;
            }
        });
        // A missing videoId passes a null path instead of building a file.
        player.setOfflineVideoPath(videoId == null ? null : MediaUtil.createFile(videoId).getAbsolutePath(), this);
        // Returns at once; onPrepared arrives later, and the surface may attach before or after
        // it.
        player.prepareAsync();
    }

    private void changePlayStatus() {
        if (player.isPlaying()) {
            player.pause();
            // Every pause posts progress regardless of thresholds.
            flagStudyLength(true);
        } else {
            player.start();
        }
        // Icons follow the player's resulting state rather than the branch taken.
        ivPlay.setImageResource(player.isPlaying() ? R.drawable.smallstop_ic : R.drawable.smallbegin_ic);
        ivCenterPlay.setVisibility(player.isPlaying() ? View.GONE : View.VISIBLE);
    }

    /**
     * 强制提交（暂停、播完、离开）每次都发；否则学习进度每越过一个阈值发一次。
     */
    private void flagStudyLength(boolean force) {
        long pos = player.getCurrentPosition();
        long total = player.getDuration();
        // Nothing is posted without a position, a duration and positive course and lecture ids.
        if (pos <= 0 || total <= 0 || classTypeId <= 0 || lectureId <= 0) {
            return;
        }
        // For example, 45000 of 60000 ms gives 75.0; with thresholds 50 and 90, the first such
        // call crosses the count threshold and posts with finished false.
        double percent = pos * 100d / total;
        boolean finished = percent >= studyFinishPercent;
        boolean send = force;
        // Each threshold latches once per activity instance; crossing both in one call still posts
        // a single event.
        if (!flagStudyCount && percent >= studyCountPercent) {
            flagStudyCount = send = true;
        }
        if (!flagStudyFinish && percent >= studyFinishPercent) {
            flagStudyFinish = send = true;
        }
        if (send) {
            EventBus.getDefault().post(new SubmitStudyEvent(classTypeId, lectureId, pos, total, playUUID, finished));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing through changePlayStatus makes leaving the screen post progress too.
        if (player.isPlaying()) {
            changePlayStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tick is stopped first so it cannot touch the player after release.
        handler.removeCallbacksAndMessages(null);
        // The final submit comes before release, while the player can still report its position.
        flagStudyLength(true);
        player.release();
        if (marqueeView != null) {
            marqueeView.stopRoll();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        player.setSurface(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        player.setSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
