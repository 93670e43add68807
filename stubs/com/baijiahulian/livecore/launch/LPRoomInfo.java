// Stand-in for a BJY live SDK launch model.
package com.baijiahulian.livecore.launch;

public class LPRoomInfo {
}
