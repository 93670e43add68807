// Stand-in for the BJY live SDK room handle handed to LPLaunchListener.onLaunchSuccess.
package com.baijiahulian.livecore.context;

public interface LiveRoom {
}
