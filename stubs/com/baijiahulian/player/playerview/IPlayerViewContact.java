// Stand-in for the BJY player's player/presenter contract.
package com.baijiahulian.player.playerview;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;

public interface IPlayerViewContact {
    interface IPlayer {
        void initPartner(long partnerId, String partnerKey, int partnerMode, int config);
        void initUAString(String uaString);
        void initVideoUrl(String videoUrl);
        void setUserInfo(String userInfo);
        void setUserInfo(String userInfo, int userOrigin);
        void initVideoSerial(long serialId, long videoId, String videoToken);
        void initVideoSerial(long serialId, long videoId, String videoToken, int definition);
        void initVideoSerial(long videoId, String videoToken, String accessKey);
        void setCustomSectionList(SectionItem[] customSectionList);
        void playVideo();
        void resetParams();
        boolean isPlayLocalVideo();
        void pauseVideo();
        void reloadSections(long serialId);
        void onVideoRate(boolean rated);
        boolean needVideoRate();
        void setVideoDefinition(int definition);
        VideoItem getVideoItem();
        String getSelectedVideoUrl();
        SectionItem nextSection();
        boolean switchCDN();
        String switchCDNInfinity();
        int getVideoDefinition();
        float getVideoRate();
        void onPrepared();
        void onUpdatePlayPosition(int position);
        void onUpdateDuration(int duration);
        void onError(int type, int errorCode);
        void onCompletion();
        void onSeekTo(int position, int state);
        void onBufferingUpdate(int percent, int state);
        void onBufferingBlock();
        void onSetRate(float rate);
        void onPlay(int position, int duration);
        void onPause();
        void onDestroy();
        void onIjkCaton();
        void ijkBufferStart();
        void ijkBufferEnd();
        void onChangeContentType(int contentType);
        void setCurUserOrigin(int userOrigin);
        void reStartPlayVideo(String videoToken);
        void resetCdnIndex();
        void videoItemLoaded(VideoItem videoItem);
        void onCaton(String errorMsg);
        void videoItemLoaded(VideoItem videoItem, String videoToken);
    }

    interface PlayerView {
        void onVideoLoading();
        void onVideoLoaded(HttpException e);
        void start();
        void prepareAsync();
        void pause();
    }
}
