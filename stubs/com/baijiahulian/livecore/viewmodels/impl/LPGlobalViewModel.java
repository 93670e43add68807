// Stand-in for the BJY live SDK room-wide view model: room server events, no cloud record or broadcast source.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.models.LPKVModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiahulian.livecore.models.roomresponse.LPRoomForbidChatModel;

import rx.Observable;

public class LPGlobalViewModel {
    private final LPSDKContext context;

    public LPGlobalViewModel(LPSDKContext context) {
        this.context = context;
    }

    public Observable<LPResRoomUserInModel> getPublishSubjectUserIn() {
        return context.getRoomServer().getObservableOfUserIn();
    }

    public Observable<LPResRoomUserOutModel> getPublishSubjectUserOut() {
        return context.getRoomServer().getObservableOfUserOut();
    }

    public Observable<Integer> getPublishSubjectUserCount() {
        return context.getRoomServer().getObservableOfUserCountChange().map(m -> m.userCount);
    }

    public Observable<Void> getPublishSubjectClassSwitch() {
        return context.getRoomServer().getObservableOfClassSwitch().map(m -> (Void) null);
    }

    public Observable<LPRoomForbidChatModel> getPublishSubjectForbidChatUser() {
        return context.getRoomServer().getObservableOfForbidChat();
    }

    public Observable<Boolean> getPublishSubjectForbidChatSelf() {
        return Observable.empty();
    }

    public Observable<Boolean> getObservableOfCloudRecordStatus() {
        return Observable.just(false);
    }

    public Observable<Boolean> getObservableOfForbidAllChatStatus() {
        return Observable.just(false);
    }

    public Observable<LPKVModel> getPublishSubjectForBroadcastRev() {
        return Observable.empty();
    }

    public Observable<Boolean> getObservableOfPlayMedia() {
        return Observable.empty();
    }

    public void onDestroy() {
    }
}
