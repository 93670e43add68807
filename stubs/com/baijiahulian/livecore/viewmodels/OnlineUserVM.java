// Stand-in for the BJY live SDK online user view model.
package com.baijiahulian.livecore.viewmodels;

public interface OnlineUserVM {
    void destroy();
}
