package com.bokecc.dwlivedemo_new.activity;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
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
import com.bokecc.dwlivedemo_new.controller.replay.ChatLayoutController;
import com.bokecc.dwlivedemo_new.controller.replay.DocLayoutController;
import com.bokecc.dwlivedemo_new.controller.replay.QaLayoutController;
import com.bokecc.dwlivedemo_new.manage.ReplayPlayerManager;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 回放页（自带播放控制条的布局），控制交给 ReplayPlayerManager。
 */
public class ReplayFlexibleActivity extends Activity implements TextureView.SurfaceTextureListener {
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

    private DWReplayPlayer player;
    private ReplayPlayerManager playerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_replay);
        ButterKnife.bind(this);
        findViewById(R.id.live_portrait_info_intro).setVisibility(View.GONE);
        findViewById(R.id.textureview_pc_live_play).setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View doc = inflater.inflate(R.layout.cc_live_doc, infoLayoutContainer, false);
        View chat = inflater.inflate(R.layout.cc_live_chat, infoLayoutContainer, false);
        View qa = inflater.inflate(R.layout.cc_live_qa, infoLayoutContainer, false);
        DocLayoutController docController = new DocLayoutController(this, doc);
        new ChatLayoutController(this, chat);
        new QaLayoutController(this, qa);
        PcLivePlayActivity.bindTabs(tagRadioGroup, infoLayoutContainer, new View[]{doc, chat, qa}, docTag, chatTag, qaTag);

        player = new DWReplayPlayer(this);
        playerManager = new ReplayPlayerManager(this, rlReplayPlayControlLayout, player);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                mp.start();
            }
        });
        replayTextureView.setSurfaceTextureListener(this);
        DWLiveReplay.getInstance().setReplayParams(player, this, docController.getDocView());
        DWLiveReplay.getInstance().start(null);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        player.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        player.setSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerManager.release();
        DWLiveReplay.getInstance().onDestroy();
    }
}
