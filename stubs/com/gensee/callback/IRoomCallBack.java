// Stand-in for the Gensee SDK's room callback.
package com.gensee.callback;

import android.content.Context;

import com.gensee.routine.State;
import com.gensee.routine.UserInfo;

public interface IRoomCallBack {
    void onInit(boolean success);
    void onJoin(boolean success);
    void onRoomJoin(int errId, UserInfo self, boolean success);
    void onRoomLeave(int reason);
    void onRoomReconnecting();
    void onRoomPublish(State state);
    void onRoomData(String key, long value);
    void onRoomRollcall(int time);
    void onRoomHanddown(long userId);
    Context onGetContext();
}
