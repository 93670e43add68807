// Stand-in for the BJY player's center controller state.
package com.baijiahulian.player.playerview;

public enum CenterViewStatus {NONE, LOADING, ERROR, WARNING}
