// Stand-in for the BJY player's top controller (the app's layout gives it nothing to show).
package com.baijiahulian.player.playerview;

import android.view.View;

public class BJTopViewPresenter implements IPlayerTopContact.TopView {
    public BJTopViewPresenter(View view) {
    }

    public void onBind(IPlayerTopContact.IPlayer player) {
    }

    public void setOrientation(int orientation) {
    }

    public void setTitle(String title) {
    }
}
