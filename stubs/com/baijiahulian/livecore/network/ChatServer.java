// Stand-in for the BJY live SDK chat server interface.
package com.baijiahulian.livecore.network;

import com.baijiahulian.livecore.models.LPMessageDataModel;
import com.baijiahulian.livecore.models.LPMessageModel;
import com.baijiahulian.livecore.models.LPUserModel;
import com.baijiahulian.livecore.models.imodels.IUserModel;

import java.util.HashMap;

import rx.Observable;

public interface ChatServer {
    Observable<LPMessageModel> getObservableOfReceiveMessage();
    void sendMessage(String from, LPUserModel fromUser, IUserModel toUser, String msg, HashMap<String, String> extMap);
    void sendMessage(String from, LPMessageDataModel lpMessageDataModel, LPUserModel fromUser, IUserModel toUser, String msg);
}
