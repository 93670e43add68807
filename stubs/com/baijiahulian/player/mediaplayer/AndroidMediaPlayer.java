// Stand-in for the BJY player's system-player wrapper: the same stand-in engine as the IJK wrapper.
package com.baijiahulian.player.mediaplayer;

public class AndroidMediaPlayer extends IJKMediaPlayer {
}
