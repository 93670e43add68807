// Stand-in for the BJY player's center controller contract.
package com.baijiahulian.player.playerview;

import com.baijiahulian.player.bean.VideoItem;

public interface IPlayerCenterContact {
    interface IPlayer {
        void playVideo();
        void playVideo(int position);
        VideoItem getVideoItem();
        void setVideoDefinition(int definition);
        int getVideoDefinition();
        void hideTopAndBottom();
        void showTopAndBottom();
        void ijkInternalError();
        void onPlaySection(int position);
        boolean isPlayLocalVideo();
        void setEnableNetWatcher(boolean enable);
    }

    interface CenterView {
        void onBind(IPlayer player);
        void showLoading(String message);
        void dismissLoading();
        void showError(int code, String message);
        void showError(int what, int extra);
        void showWarning(String message);
        CenterViewStatus getStatus();
        void onShow();
        void onHide();
        boolean isDialogShowing();
        boolean onBackTouch();
        void setOrientation(int orientation);
        void onVideoInfoLoaded(VideoItem item);
        void showProgressSlide(int delta);
        void showBrightnessSlide(int percent);
        void showVolumeSlide(int volume, int max);
    }
}
