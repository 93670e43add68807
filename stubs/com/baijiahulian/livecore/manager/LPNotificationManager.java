// Stand-in for the BJY live SDK notification manager (no notifications are shown).
package com.baijiahulian.livecore.manager;

import android.content.Context;

public class LPNotificationManager {
    public LPNotificationManager(Context context) {
    }

    public void start() {
    }

    public void stop() {
    }
}
