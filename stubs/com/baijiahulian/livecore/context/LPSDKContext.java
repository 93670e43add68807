// Stand-in for the BJY live SDK room context interface.
package com.baijiahulian.livecore.context;

import android.content.Context;

import com.baijiahulian.livecore.launch.LPEnterRoomNative;
import com.baijiahulian.livecore.launch.LPFeatureConfig;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.baijiahulian.livecore.launch.LPRoomInfo;
import com.baijiahulian.livecore.manager.LPHubbleManager;
import com.baijiahulian.livecore.manager.LPNotificationManager;
import com.baijiahulian.livecore.models.LPExpressionModel;
import com.baijiahulian.livecore.models.LPIpAddress;
import com.baijiahulian.livecore.models.LPLoginModel;
import com.baijiahulian.livecore.models.LPMediaModel;
import com.baijiahulian.livecore.models.LPUserModel;
import com.baijiahulian.livecore.models.chatresponse.LPResChatLoginModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomLoginModel;
import com.baijiahulian.livecore.network.ChatServer;
import com.baijiahulian.livecore.network.LPWebServer;
import com.baijiahulian.livecore.network.RoomServer;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;
import com.baijiahulian.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiahulian.livecore.viewmodels.impl.LPMediaViewModel;
import com.baijiahulian.livecore.wrapper.LPAVManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.subjects.PublishSubject;

public interface LPSDKContext {
    Context getContext();
    List<String> getBackupPicHosts();
    String getDefaultPicHost();
    HashMap<String, Integer> getPPTLoadFailRecord();
    void addPPTLoadFailUrl(String s);
    LPRoomInfo getRoomInfo();
    LPUserModel getCurrentUser();
    void setTeacherUser(LPUserModel lpUserModel);
    LPUserModel getTeacherUser();
    LPLoginModel getMasterInfo();
    LPConstants.LPUserType getRole();
    LPResRoomLoginModel getRoomLoginModel();
    LPResChatLoginModel getChatLoginModel();
    RoomServer getRoomServer();
    ChatServer getChatServer();
    LPWebServer getWebServer();
    LPIpAddress getMasterServerIpAddress();
    LPConstants.LPDeployType getDeployType();
    void setLaunchListener(LPLaunchListener listener);
    LPSDKTaskQueue createInitialTaskQueue(LPSDKTaskQueue.LPTaskQueueListener lpTaskQueueListener);
    LPSDKTaskQueue createChatTaskQueue(LPSDKTaskQueue.LPTaskQueueListener lpTaskQueueListener);
    LPSDKTaskQueue createRoomTaskQueue(LPSDKTaskQueue.LPTaskQueueListener lpTaskQueueListener);
    void onDestroy();
    LPHubbleManager getHubbleManager();
    String getCurrentPPTUrl();
    void setCurrentPPTUrl(String s);
    LPMediaModel getMediaInfo();
    boolean isTeacherOrAssistant();
    String getPartnerId();
    int getGroupId();
    LPEnterRoomNative.LPPartnerConfig getPartnerConfig();
    LPFeatureConfig getFeatureConfig();
    ArrayList<String> getDebugLog();
    void updateDebugLog(String s);
    boolean isCommentAvailable();
    String getRoomToken();
    boolean isGroupTeacherOrAssistant();
    PublishSubject<Integer> getReLoginPublishSubject();
    List<LPExpressionModel> getExpressions();
    LPNotificationManager getNotificationManager();
    LPAVManager getAVManager();
    LPMediaViewModel getMediaVM();
    LPGlobalViewModel getGlobalVM();
    OnLiveRoomListener getRoomErrorListener();
    void setErrorListener(OnLiveRoomListener onLiveRoomListener);
    String getVersion();
}
