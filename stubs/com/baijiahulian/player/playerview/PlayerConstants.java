// Stand-in for the BJY player's constants: the cover shown while playing audio only.
package com.baijiahulian.player.playerview;

public class PlayerConstants {
    public static final int AUDIO_ON_PICTURE = android.R.drawable.ic_media_play;
}
