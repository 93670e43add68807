// Stand-in for the CC live SDK's stream player (the ijkplayer stand-in's clock).
package com.bokecc.sdk.mobile.live.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWLivePlayer extends IjkMediaPlayer {
    public DWLivePlayer(Context context) { }
}
