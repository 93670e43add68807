// Stand-in for the Polyv live SDK's play state of a live video view.
package com.easefun.polyvsdk.live.video;

public enum PlayState { IDLE, LIVE_PLAY, URI_PLAY }
