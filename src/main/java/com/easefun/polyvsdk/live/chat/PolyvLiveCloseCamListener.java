package com.easefun.polyvsdk.live.chat;

/**
 * 直播播放器view接口
 * 切换到摄像头view，摄像头或视频view关闭时，根据摄像头状态设置播放状态
 */
public interface PolyvLiveCloseCamListener {
    /**
     * 切换到摄像头view，摄像头或视频view关闭时，根据摄像头状态设置播放状态
     */
    void isCamClosed(boolean closeLawful);
}
