/*
 * Builds the player view in code, fits it with top, bottom and centre presenters, then creates a
 * PBRoom from the intent extras that PBRoomUI put in. It binds the view to the room and then
 * enters the room. The player view follows the activity's resume and pause, and the room is quit
 * when the activity is destroyed.
 */
package com.ixtavan.playbackui;

import android.app.Activity;
import android.os.Bundle;

import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.playerview.BJBottomViewPresenter;
import com.baijiahulian.player.playerview.BJCenterViewPresenter;
import com.baijiahulian.player.playerview.BJTopViewPresenter;
import com.ixtavan.player.playback.PBRoom;
import com.ixtavan.player.playback.mocklive.PBRoomImpl;

/**
 * Playback room screen: the class video in a BJPlayerView, driven by a PBRoom. A failed launch closes it.
 */
public class PBRoomActivity extends Activity {
    /**
     * Extra keys written by PBRoomUI and read here; they are package-private, so only this package
     * uses them.
     */
    static final String ROOM_ID = "roomId", SESSION_ID = "sessionId", TOKEN = "token", DEPLOY = "deploy";
    private BJPlayerView playerView;
    private PBRoom room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new BJPlayerView(this);
        setContentView(playerView);
        playerView.setTopPresenter(new BJTopViewPresenter(playerView.getTopView()));
        playerView.setBottomPresenter(new BJBottomViewPresenter(playerView.getBottomView()));
        playerView.setCenterPresenter(new BJCenterViewPresenter(playerView.getCenterView()));
        LPConstants.LPDeployType deploy = (LPConstants.LPDeployType) getIntent().getSerializableExtra(DEPLOY);
        // Missing extras fall back to room id 0, session -1 and the Product deployment.
        room = new PBRoomImpl(this, getIntent().getLongExtra(ROOM_ID, 0), getIntent().getLongExtra(SESSION_ID, -1),
                getIntent().getStringExtra(TOKEN), deploy == null ? LPConstants.LPDeployType.Product : deploy);
        room.bindPlayerView(playerView);
        room.enterRoom(new LPLaunchListener() {
            @Override
            public void onLaunchSteps(int step, int totalStep) {
            }

            @Override
            public void onLaunchError(LPError error) {
                // The error goes to the listener PBRoomUI stored, and then the screen closes;
                // quitRoom still runs in onDestroy.
                PBRoomUI.onFailed(error.getMessage());
                finish();
            }

            @Override
            public void onLaunchSuccess(LiveRoom liveRoom) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.onResume();
    }

    @Override
    protected void onPause() {
        // The player pauses before super.onPause, mirroring onResume, where it resumes after
        // super.
        playerView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        room.quitRoom();
        super.onDestroy();
    }
}
