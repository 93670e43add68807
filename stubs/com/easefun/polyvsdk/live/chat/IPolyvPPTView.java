// Stand-in for the Polyv live SDK's base PPT view contract.
package com.easefun.polyvsdk.live.chat;

import android.view.View;

public interface IPolyvPPTView {
    void pause();
    void resume();
    void destroy();
    void destroy(boolean isDisconnect);
    boolean isPPTViewCanMove();
    View getView();
    void showView(int id);
    void hideView(int id);
}
