// Stand-in for the BJY player's playback statistics reporter (no report host exists; nothing is sent).
package com.baijiahulian.player.playerview.report;

import android.content.Context;

import com.baijiahulian.player.bean.VideoItem;

public class AdReporter {
    public AdReporter(Context context) {}
    public void setUserInfo(String userInfo) {}
    public void setUserInfoAndOrigin(String userInfo, int origin) {}
    public void onVideoLoaded(VideoItem item, int definition, float rate, String cdn, long size) {}
    public void setCdn(String cdn) {}
    public void setPlayUrl(String url) {}
    public void setDuration(int duration) {}
    public void setRate(float rate) {}
    public void setReportInterval(int interval) {}
    public void onDefinitionChanged(int definition, long size) {}
    public void onPrepared() {}
    public void onUpdatePlayPosition(int position) {}
    public void onError(int type, int code) {}
    public void onComplete() {}
    public void onSeekTo(int position, int state) {}
    public void onBufferingUpdate(int percent, int state) {}
    public void onBufferingBlock() {}
    public void onPlay(int position, int duration) {}
    public void onPause() {}
    public void onDestroy() {}
    public void onIjkCaton() {}
    public void ijkBufferStart() {}
    public void ijkBufferEnd() {}
    public void onChangeContentType(int contentType) {}
}
