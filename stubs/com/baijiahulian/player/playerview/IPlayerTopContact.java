// Stand-in for the BJY player's top controller contract.
package com.baijiahulian.player.playerview;

public interface IPlayerTopContact {
    interface IPlayer {
        void switchOrientation();
        int getOrientation();
        boolean onBackPressed();
    }

    interface TopView {
        void onBind(IPlayer player);
        void setOrientation(int orientation);
        void setTitle(String title);
    }
}
