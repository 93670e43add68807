// Stand-in for the BJY player's bottom controller contract.
package com.baijiahulian.player.playerview;

public interface IPlayerBottomContact {
    interface IPlayer {
        void pauseVideo();
        void seekVideo(int position);
        boolean hasNext();
        boolean isPlaying();
        int getDuration();
        int getCurrentPosition();
        void setVideoRate(int rate);
        void setVideoRate(float rate);
        int getVideoRate();
        float getVideoRateInFloat();
    }

    interface BottomView {
        void onBind(IPlayer player);
        void setIsPlaying(boolean playing);
        void setCurrentPosition(int position);
        void setDuration(int duration);
        void onBufferingUpdate(int percent);
        void setOrientation(int orientation);
    }
}
