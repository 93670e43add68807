/*
 * Sets up the replay screen whose layout carries its own playback control bar. It inflates the
 * cc_replay layout and binds the screen's views. It then hands the inherited startReplay the
 * texture view's layout id, the video texture, the control bar, the progress bar, and the tab
 * group with its pager and three tabs.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;

/**
 * 回放页（自带播放控制条的布局），控制交给 ReplayPlayerManager。
 */
public class ReplayFlexibleActivity extends ReplayBaseActivity {
    TextureView replayTextureView;
    ImageView replayBack;
    Button btnReplayOne;
    Button btnReplayTwo;
    Button btnReplayThree;
    RelativeLayout rlReplayPlayControlLayout;
    ImageView playIcon;
    ProgressBar progressBar;
    TextView tvReplayTitle;
    TextView currentTime;
    TextView durationTextView;
    SeekBar playSeekBar;
    ImageView fullScreen;
    Button replaySpeed;
    RelativeLayout rlInfoLayout;
    RadioGroup tagRadioGroup;
    RadioButton docTag;
    RadioButton chatTag;
    RadioButton qaTag;
    ViewPager infoLayoutContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters here. The layout must be set before ButterKnife.bind, which looks
        // views up in it, and both must run before startReplay receives the fields.
        setContentView(R.layout.cc_replay);
        ButterKnife.bind(this);
        startReplay(R.id.textureview_pc_live_play, replayTextureView, rlReplayPlayControlLayout, progressBar, tagRadioGroup, infoLayoutContainer, docTag, chatTag, qaTag);
    }
}
