// Stand-in for the BJY live SDK speak queue view model.
package com.baijiahulian.livecore.viewmodels;

import rx.Observable;

public interface SpeakQueueVM {
    Observable<String> getObservableOfPresenterChange();
}
