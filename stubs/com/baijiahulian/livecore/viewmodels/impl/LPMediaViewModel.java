// Stand-in for the BJY live SDK media view model: media publish events from the room server.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.models.LPMediaModel;

import rx.Observable;

public class LPMediaViewModel {
    private final LPSDKContext context;

    public LPMediaViewModel(LPSDKContext context) {
        this.context = context;
    }

    public Observable<LPMediaModel> getMediaPublishSubject() {
        return context.getRoomServer().getObservableOfMedia();
    }

    public Observable<LPMediaModel> getMediaRepublishSubject() {
        return context.getRoomServer().getObservableOfMediaRepublish();
    }

    public void stop() {
    }
}
