/*
 * Replay screen with the fixed layout. It binds its own views, then lets ReplayBaseActivity build
 * the pages, player and replay. replay_textureview is hidden and playback goes to
 * mPlayerContainer.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;

/**
 * 直播回放页：上方播放录像（带播放控制），下方是文档、聊天、问答三页。
 */
public class ReplayActivity extends ReplayBaseActivity {
    RelativeLayout rlLiveTopLayout;
    TextureView mPlayerContainer;
    RelativeLayout playerControlLayout;
    RelativeLayout rlLiveInfosLayout;
    ProgressBar pcPortraitProgressBar;
    RadioGroup tagRadioGroup;
    RadioButton docTag;
    RadioButton chatTag;
    RadioButton qaTag;
    ViewPager infoLayoutContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_replay);
        ButterKnife.bind(this);
        // Has to come after ButterKnife.bind, since every argument is a bound field.
        startReplay(R.id.replay_textureview, mPlayerContainer, playerControlLayout, pcPortraitProgressBar, tagRadioGroup, infoLayoutContainer, docTag, chatTag, qaTag);
    }

    void onPlayOnClick(View view) {
        // playerManager exists only after startReplay, which onCreate always calls.
        playerManager.toggleControls();
    }
}
