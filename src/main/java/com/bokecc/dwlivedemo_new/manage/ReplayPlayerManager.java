/*
 * Connects the replay control bars to an IjkMediaPlayer. The constructor binds the views,
 * registers this object as the seek bar listener and starts a main-thread tick. Every second the
 * tick copies duration, position and playing state into the seek bar, the time labels and the play
 * icon, until release stops it. Clicks act on the player or the activity, and user drags on the
 * seek bar seek the player.
 */
package com.bokecc.dwlivedemo_new.manage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 回放播放控制：播放/暂停、进度、倍速、全屏，每秒刷新时间与进度条。
 */
public class ReplayPlayerManager implements SeekBar.OnSeekBarChangeListener {
    /**
     * Playback rates that the speed button steps through in order, wrapping after the last one.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    TextView mTitle;
    LinearLayout playControlBottom;
    LinearLayout playControlTop;
    LinearLayout playControlTopLeftLayout;
    TextView currentTime;
    TextView durationTextView;
    TextView replaySign;
    ImageView back;
    ImageView playIcon;
    SeekBar playSeekBar;
    Button playSpeed;
    ImageView fullScreen;

    private final Activity activity;
    private final IjkMediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int speedIndex;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long duration = player.getDuration();
            // Both casts keep milliseconds in an int, which holds up to 2,147,483,647, about 24.8
            // days.
            playSeekBar.setMax((int) duration);
            playSeekBar.setProgress((int) player.getCurrentPosition());
            currentTime.setText(formatTime(player.getCurrentPosition()));
            durationTextView.setText(formatTime(duration));
            playIcon.setSelected(player.isPlaying());
            // The tick re-posts itself, so it keeps running until release removes it.
            handler.postDelayed(this, 1000);
        }
    };

    public ReplayPlayerManager(Activity activity, View root, IjkMediaPlayer player) {
        this.activity = activity;
        this.player = player;
        ButterKnife.bind(this, root);
        playSeekBar.setOnSeekBarChangeListener(this);
        handler.post(tick);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 点击画面时显示或隐藏上下控制条。
     */
    public void toggleControls() {
        int v = playControlBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        playControlBottom.setVisibility(v);
        playControlTop.setVisibility(v);
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.replay_back) {
            activity.finish();
        } else if (id == R.id.replay_play_icon) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            playIcon.setSelected(player.isPlaying());
        } else if (id == R.id.replay_speed) {
            // Cycles through indexes 0, 1, 2, 3, then back to 0. A press at 2.0x returns to 1.0x,
            // and the button shows text such as 1.25x.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            player.setSpeed(SPEEDS[speedIndex]);
            playSpeed.setText(SPEEDS[speedIndex] + "x");
        } else if (id == R.id.replay_full_screen) {
            // Any requested orientation other than landscape, including unspecified, switches to
            // landscape. Only landscape switches back to portrait.
            boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void release() {
        handler.removeCallbacks(tick);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags seek. The tick's own setProgress calls arrive with fromUser false, so they
        // never send the player back to the position it just reported.
        if (fromUser) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 毫秒转 mm:ss，如 75000 为 "01:15"。
     */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        // Minutes do not wrap into hours: 3,725,000 ms gives 3725 s and so 62:05.
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
