/*
 * Extends IPolyvPPTView with the contract of a live view that pairs the slide view with a camera
 * or video view. It is initialised either from a chat manager plus a live video view, or from a
 * plain video view. It takes listeners for camera close, swap availability, load errors and
 * opening a solo live, and it controls layout, brushing and reconnect limits. Slide playback data
 * goes in as entity lists or as account and room ids, and can be read back, including a previous
 * set.
 */
package com.easefun.polyvsdk.live.chat;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLivePPTContentEntity;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.List;

/**
 * 直播播放器view，包括摄像头视频view
 */

public interface IPolyvLivePPTView extends IPolyvPPTView {

    void initParams(@NonNull PolyvChatManager polyvChatManager, @NonNull PolyvLiveVideoView polyvLiveVideoView);

    void initParams(@NonNull PolyvVideoView videoView);

    List<PolyvLivePPTContentEntity> getPrePPTPlaybackData();

    List<PolyvLivePPTContentEntity> getPPTPlaybackData();

    void setCloseCamListener(PolyvLiveCloseCamListener closeCamListener);

    void setVideoViewSwapToLayoutIndex(int[] layoutIndex, int initIndex);

    void setNextLive(String uniqueCode, String userid, String accountid);

    void setNextLive(String uniqueCode, String userid, String accountid, String nickname);

    void clearCanvas(boolean isClear);

    void openBrush(boolean clear);

    @Deprecated
    void setFirstLive();

    /**
     * Deprecated twin of the two-argument initParams, taking the same non-null chat manager and
     * live video view.
     */
    @Deprecated
    void setFirstLive(@NonNull PolyvChatManager polyvChatManager, @NonNull PolyvLiveVideoView polyvLiveVideoView);

    void setLiveAloneListener(PolyvLiveAloneListener liveAloneListener);

    @Deprecated
    void notiActivityPause();

    @Deprecated
    void notiActivityStop();

    void setCanSwapListener(PolyvLivePPTCanSwapListener canSwapListener);

    void setLoadErrorListener(PolyvLivePPTLoadErrorListener loadErrorListener);

    boolean isResumeStatus();

    boolean swapLocation(boolean isWebCamera);

    void setPPTViewDefaultIndex(int layoutScale, int layoutLocation);

    /**
     * 设置断线重新连接的次数和间隔
     *
     * @param connectTimeout 超时时间（单位毫秒）
     * @param reconnectDelay 断线重连间隔（单位毫秒）
     * @param reconnectCount 断线重连次数
     */
    void setReconnectCount(int connectTimeout, int reconnectDelay, int reconnectCount);

    void setPPTPlaybackData(@NonNull List<PolyvLivePPTContentEntity> contentEntityList);

    void setPPTPlaybackData(@NonNull List<PolyvLivePPTContentEntity> contentEntityList, boolean isCustom);

    /**
     * These overloads take account and room ids in place of a ready entity list; isAll and
     * ifCustomPath are flags passed through to the implementation.
     */
    void setPPTPlaybackData(String accountId, String roomId, boolean isAll);

    void setPPTPlaybackData(String accountId, String roomId, boolean isAll, boolean ifCustomPath);
}
