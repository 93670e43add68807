// Stand-in for the CC live SDK's replay player (the ijkplayer stand-in's clock).
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWReplayPlayer extends IjkMediaPlayer {
    public DWReplayPlayer(Context context) { }
}
