// Stand-in for the BJY player's bottom controller: a tap on its view toggles play and pause.
package com.baijiahulian.player.playerview;

import android.view.View;

public class BJBottomViewPresenter implements IPlayerBottomContact.BottomView {
    private final View view;

    public BJBottomViewPresenter(View view) {
        this.view = view;
    }

    public void onBind(final IPlayerBottomContact.IPlayer player) {
        view.setOnClickListener(v -> {
            if (player.isPlaying()) player.pauseVideo();
            else ((IPlayerCenterContact.IPlayer) player).playVideo();
        });
    }

    public void setIsPlaying(boolean playing) {
    }

    public void setCurrentPosition(int position) {
    }

    public void setDuration(int duration) {
    }

    public void onBufferingUpdate(int percent) {
    }

    public void setOrientation(int orientation) {
    }
}
