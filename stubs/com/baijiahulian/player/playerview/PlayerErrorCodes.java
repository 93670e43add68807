// Stand-in for the BJY player's error codes.
package com.baijiahulian.player.playerview;

public class PlayerErrorCodes {
    public static final int INVALID_VIDEO_ID = 5000;
}
