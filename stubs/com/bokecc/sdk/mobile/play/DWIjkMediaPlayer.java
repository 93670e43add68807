// Stand-in for the CC VOD SDK's player: the ijkplayer stand-in's clock over a video id or a downloaded file.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.io.File;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWIjkMediaPlayer extends IjkMediaPlayer {
    public static final int NORMAL_DEFINITION = 10;
    private OnDreamWinErrorListener dreamWinErrorListener;
    private String customId;
    private int drmServerPort, definition = NORMAL_DEFINITION;

    public void setOnDreamWinErrorListener(OnDreamWinErrorListener l) { dreamWinErrorListener = l; }

    public void setCustomId(String customId) { this.customId = customId; }

    public void setDRMServerPort(int port) { drmServerPort = port; }

    public void setDefaultDefinition(int definition) { this.definition = definition; }

    /**
     * The video id itself becomes the data source, and the key arguments are ignored. The SDK
     * looks up the play address.
     */
    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(userId)) {
            setDataSource((String) null);
            if (dreamWinErrorListener != null) dreamWinErrorListener.onPlayError(new DreamwinException("视频参数错误"));
            return;
        }
        setDataSource(videoId);
    }

    public void setOfflineVideoPath(String path, Context context) {
        boolean ok = !TextUtils.isEmpty(path) && new File(path).isFile();
        setDataSource(ok ? path : null);
        if (!ok && dreamWinErrorListener != null) dreamWinErrorListener.onPlayError(new DreamwinException("本地视频不存在"));
    }
}
