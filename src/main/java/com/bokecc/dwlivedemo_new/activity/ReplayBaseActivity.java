/*
 * startReplay wires a replay screen once a subclass has bound its views. It hides the intro and
 * the unused texture, then builds document, chat and Q&A pages tied to tags through
 * PcLivePlayActivity.bindTabs. Next it creates a DWReplayPlayer with a ReplayPlayerManager for its
 * controls, routes the texture to the player, and starts DWLiveReplay. onDestroy releases the
 * manager, then the replay singleton.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.dwlivedemo_new.controller.replay.ChatLayoutController;
import com.bokecc.dwlivedemo_new.controller.replay.DocLayoutController;
import com.bokecc.dwlivedemo_new.controller.replay.QaLayoutController;
import com.bokecc.dwlivedemo_new.manage.ReplayPlayerManager;
import com.bokecc.dwlivedemo_new.view.PlayerSurfaceListener;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * What ReplayActivity and ReplayFlexibleActivity share once their own views are bound: the
 * document, chat and Q&A pages, the player on the given texture with its controls, and the replay.
 */
abstract class ReplayBaseActivity extends Activity {
    /**
     * Both fields are assigned in startReplay, so a subclass must call it from onCreate before
     * onDestroy uses them.
     */
    protected DWReplayPlayer player;
    protected ReplayPlayerManager playerManager;

    /** The layout holds two texture views; the one with id otherTexture stays hidden. */
    protected void startReplay(int otherTexture, TextureView texture, RelativeLayout controls, ProgressBar progress,
                               RadioGroup tags, ViewPager pages, RadioButton docTag, RadioButton chatTag, RadioButton qaTag) {
        // The layout's intro section is hidden, because replay shows only three pages.
        findViewById(R.id.live_portrait_info_intro).setVisibility(View.GONE);
        findViewById(otherTexture).setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View doc = inflater.inflate(R.layout.cc_live_doc, pages, false);
        View chat = inflater.inflate(R.layout.cc_live_chat, pages, false);
        View qa = inflater.inflate(R.layout.cc_live_qa, pages, false);
        // Only the document controller is kept, for the doc view that setReplayParams needs.
        DocLayoutController docController = new DocLayoutController(this, doc);
        new ChatLayoutController(this, chat);
        new QaLayoutController(this, qa);
        // Three pages and three tags, so page i pairs with tag i.
        PcLivePlayActivity.bindTabs(tags, pages, new View[]{doc, chat, qa}, docTag, chatTag, qaTag);

        player = new DWReplayPlayer(this);
        playerManager = new ReplayPlayerManager(this, controls, player);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // progress is used inside an anonymous class, which is allowed because the
                // parameter is never reassigned and so is effectively final.
                progress.setVisibility(View.GONE);
                mp.start();
            }
        });
        texture.setSurfaceTextureListener(new PlayerSurfaceListener(player));
        // start runs only after the player, its prepared listener, the texture listener and the
        // doc view have been handed over.
        DWLiveReplay.getInstance().setReplayParams(player, this, docController.getDocView());
        DWLiveReplay.getInstance().start(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player manager is released before the replay singleton is destroyed.
        playerManager.release();
        DWLiveReplay.getInstance().onDestroy();
    }
}
