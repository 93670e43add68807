// Stand-in for the BJY live SDK online user view model.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.viewmodels.OnlineUserVM;
import com.baijiahulian.livecore.viewmodels.SpeakQueueVM;

public class LPOnlineUsersViewModel implements OnlineUserVM {
    public LPOnlineUsersViewModel(LPSDKContext context, LPGlobalViewModel globalVM, SpeakQueueVM speakQueueVM) {
    }

    public void destroy() {
    }
}
