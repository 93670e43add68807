/*
 * Puts the ProtocolActivity given at construction into the graph and builds a ProtocolPresenter
 * from an activity and NetManager the graph supplies.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.Provides;

@dagger.Module
public class ProtocolModule {

    private ProtocolActivity payActivity;

    public ProtocolModule(ProtocolActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Provides
    ProtocolActivity prividePayContractView() {
        return payActivity;
    }

    @Provides
    ProtocolPresenter presenterProtocolPresenter(ProtocolActivity payActivity,
                                                 NetManager mNetManager) {
        return new ProtocolPresenter(payActivity, mNetManager);
    }
}
