// Stand-in for the BJY live SDK statistics manager (nothing is reported).
package com.baijiahulian.livecore.manager;

import android.content.Context;

import com.baijiahulian.livecore.context.LPSDKContext;

public class LPHubbleManager {
    public LPHubbleManager(Context context, LPSDKContext sdkContext) {
    }

    public void onDestroy() {
    }
}
