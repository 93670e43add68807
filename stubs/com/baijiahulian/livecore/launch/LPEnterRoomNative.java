// Stand-in for the BJY live SDK enter-room model.
package com.baijiahulian.livecore.launch;

public class LPEnterRoomNative {
    public static class LPPartnerConfig {
    }
}
