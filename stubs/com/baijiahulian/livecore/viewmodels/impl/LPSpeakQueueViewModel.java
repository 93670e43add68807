// Stand-in for the BJY live SDK speak queue view model: the presenter id from the room server's presenter changes.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.viewmodels.SpeakQueueVM;

import rx.Observable;

public class LPSpeakQueueViewModel implements SpeakQueueVM {
    private final LPSDKContext context;

    public LPSpeakQueueViewModel(LPSDKContext context, LPMediaViewModel mediaVM) {
        this.context = context;
    }

    public void start() {
    }

    public Observable<String> getObservableOfPresenterChange() {
        return context.getRoomServer().getObservableOfPresenterChange().map(m -> m.presenter);
    }
}
