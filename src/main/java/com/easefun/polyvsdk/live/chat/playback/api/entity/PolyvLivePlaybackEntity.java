/*
 * Wraps a parsed channel entity together with the playback parameters derived from it, plus play
 * state that callers set later. The constructor is the only place the two are linked: it copies
 * the user id, channel id, channel session id and report frequency out of the channel entity into
 * PolyvPlaybackParam.with, along with fixed SDK identifier strings.
 */
package com.easefun.polyvsdk.live.chat.playback.api.entity;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveMessageEntity;
import com.easefun.polyvsdk.live.video.PolyvPlaybackParam;

/**
 * 直播和回放实体类
 */
public class PolyvLivePlaybackEntity {

    /*
    播放类型（直播/回放）
   */
    /**
     * 直播
     */
    public static final int PLAYTYPE_LIVE = 11;
    /**
     * PPT直播
     */
    public static final int PLAYTYPE_PPT_LIVE = 12;
    /**
     * 回放
     */
    public static final int PLAYTYPE_PLAYBACK = 13;
    /**
     * PPT回放
     */
    public static final int PLAYTYPE_PPT_PLAYBACK = 14;


    /**
     * 播放类型
     */
    public int playType;

    /**
     * 是否正在直播
     */
    public boolean isLiving;

    /**
     * 直播消息实体类，包括PPT及长轮询消息
     */
    @Deprecated
    public PolyvLiveMessageEntity liveMessageEntity;

    /**
     * 直播和回放组合json实体类
     */
    public final PolyvLiveChannelJsonEntity channelJsonEntity;

    /**
     * 回放实体类
     */
    public PolyvLiveRecordFilesEntity recordFilesEntity;

    /**
     * 回放所需参数
     */
    public final PolyvPlaybackParam playbackParam;

    /**
     * The channel entity must not be null, because its fields are read right away. playType,
     * isLiving and recordFilesEntity keep their defaults (0, false, null), and 0 matches none of
     * the PLAYTYPE constants, so callers have to set playType themselves.
     */
    public PolyvLivePlaybackEntity(PolyvLiveChannelJsonEntity liveChannelJsonEntity) {
        this.channelJsonEntity = liveChannelJsonEntity;
        this.playbackParam = PolyvPlaybackParam.with(
                liveChannelJsonEntity.userId,
                liveChannelJsonEntity.channelId,
                0L,
                liveChannelJsonEntity.channelSessionId,
                liveChannelJsonEntity.reportFreq,
                "polyv-live-android-sdk",
                "2.5.4-20181206",
                "polyv-live-android-sdk-2.5.4-20181206");
    }

    /**
     * playbackParam is left out of this text; only the play state and the two wrapped entities are
     * printed.
     */
    @Override
    public String toString() {
        return "PolyvLivePlaybackEntity{" +
                "playType=" + playType +
                ", isLiving=" + isLiving +
                ", liveMessageEntity=" + liveMessageEntity +
                ", recordFilesEntity=" + recordFilesEntity +
                ", channelJsonEntity=" + channelJsonEntity +
                '}';
    }
}
