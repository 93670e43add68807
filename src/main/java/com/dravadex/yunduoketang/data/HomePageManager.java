/*
 * Holds an application Context and the NetManager, both supplied through an injected constructor,
 * and defines no behaviour of its own.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;

import com.dravadex.yunduoketang.net.NetManager;

import javax.inject.Inject;

public class HomePageManager {
    private Context mContext;
    private NetManager mNetManager;

    @Inject
    public HomePageManager(Context context, NetManager netManager) {
        this.mContext = context;
        this.mNetManager = netManager;
    }
}
