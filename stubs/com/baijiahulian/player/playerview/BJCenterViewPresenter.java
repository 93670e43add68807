// Stand-in for the BJY player's center controller: keeps the loading/error state, shows no dialogs.
package com.baijiahulian.player.playerview;

import android.view.View;

import com.baijiahulian.player.bean.VideoItem;

public class BJCenterViewPresenter implements IPlayerCenterContact.CenterView {
    private CenterViewStatus status = CenterViewStatus.NONE;

    public BJCenterViewPresenter(View view) {
    }

    public void onBind(IPlayerCenterContact.IPlayer player) {}
    public void showLoading(String message) { status = CenterViewStatus.LOADING; }
    public void dismissLoading() { status = CenterViewStatus.NONE; }
    public void showError(int code, String message) { status = CenterViewStatus.ERROR; }
    public void showError(int what, int extra) { status = CenterViewStatus.ERROR; }
    public void showWarning(String message) { status = CenterViewStatus.WARNING; }
    public CenterViewStatus getStatus() { return status; }
    public void onShow() {}
    public void onHide() {}
    public boolean isDialogShowing() { return false; }
    public boolean onBackTouch() { return false; }
    public void setOrientation(int orientation) {}
    public void onVideoInfoLoaded(VideoItem item) {}
    public void showProgressSlide(int delta) {}
    public void showBrightnessSlide(int percent) {}
    public void showVolumeSlide(int volume, int max) {}
}
