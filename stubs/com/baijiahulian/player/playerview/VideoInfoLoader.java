// Stand-in for the BJY player's video info client: BJLocalHost describes the video; answers arrive on the main thread.
package com.baijiahulian.player.playerview;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiahulian.common.networkv2.BJLocalHost;
import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.SectionListData;
import com.baijiahulian.player.bean.VideoItem;

public class VideoInfoLoader {
    public interface LoadCallback<T> {
        void onFailure(HttpException e);

        void onSuccess(T result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public VideoInfoLoader(long partnerId, String partnerKey, int config) {
    }

    public void setMode(int mode) {
    }

    public void setUserAgent(String userAgent) {
    }

    public void loadVideoInfo(long videoId, long serialId, int partnerMode, String token, LoadCallback<VideoItem> callback) {
        loadVideoInfo(videoId, serialId, partnerMode, token, null, callback);
    }

    public void loadVideoInfo(final long videoId, long serialId, int partnerMode, final String token, String accessKey, final LoadCallback<VideoItem> callback) {
        handler.post(() -> {
            if (videoId <= 0 || TextUtils.isEmpty(token)) {
                callback.onFailure(new HttpException(PlayerErrorCodes.INVALID_VIDEO_ID, "invalid video id or token"));
            } else {
                callback.onSuccess(BJLocalHost.videoItem(videoId));
            }
        });
    }

    public void loadSectionList(long serialId, final long videoId, int partnerMode, final LoadCallback<SectionListData.SectionList> callback) {
        handler.post(() -> {
            SectionListData.SectionList list = new SectionListData.SectionList();
            list.sectionList = new SectionItem[]{BJLocalHost.videoItem(videoId).videoInfo};
            callback.onSuccess(list);
        });
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
