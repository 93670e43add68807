package com.easefun.polyvsdk.live.chat;

/**
 * 直播播放器view接口
 * 切换到摄像头view
 */
public interface PolyvLivePPTCanSwapListener {
    /**
     * 切换到摄像头view
     */
    void canSwap(boolean canSwap);
}
