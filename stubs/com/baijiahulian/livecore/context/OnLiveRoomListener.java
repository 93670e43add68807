// Stand-in for the BJY live SDK room error listener.
package com.baijiahulian.livecore.context;

public interface OnLiveRoomListener {
    void onError(LPError error);
}
