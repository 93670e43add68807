/*
 * Supplies the SDK context for a simulated live room used in playback, so the SDK's view models
 * and managers can run with no real server behind them. The constructor builds the hubble manager
 * and the global view model at once. The room and chat server, web server, AV manager, media view
 * model and notification manager are created lazily on their first get and then kept in fields.
 * Room and chat requests both go to one LPMockRoomServer built from the SAEngine passed in.
 * onDestroy releases the held objects and clears the context, so any call that needs the context
 * must come before it.
 */
package com.ixtavan.player.playback.mocklive;

import android.content.Context;

import com.ixtavan.player.playback.mockserver.LPMockRoomServer;
import com.ixtavan.player.sae.SAEngine;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.context.OnLiveRoomListener;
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

public class PBSDKContextImpl implements LPSDKContext{
    private Context mContext;
    private SAEngine mSAEngine;
    private LPHubbleManager hubbleManager;
    private LPGlobalViewModel globalViewModel;
    private PBAVManagerImpl avManager;
    private LPMediaViewModel mediaViewModel;
    private LPUserModel mCurrentUser, mTeacher;
    private LPWebServer mWebServer;
    private OnLiveRoomListener mRoomListener;
    private LPNotificationManager mNotificationManager;

    private LPMockRoomServer mRoomServer;
    /**
     * mContext is assigned before LPHubbleManager is built because that constructor receives it.
     * Passing this to the hubble manager and the global view model lets them call back into this
     * context.
     */
    public PBSDKContextImpl(Context context,SAEngine saEngine){
        this.mContext = context;
        this.mSAEngine = saEngine;
        hubbleManager = new LPHubbleManager(mContext,this);
        globalViewModel = new LPGlobalViewModel(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public List<String> getBackupPicHosts() {
        return null;
    }

    @Override
    public String getDefaultPicHost() {
        return null;
    }

    @Override
    public HashMap<String, Integer> getPPTLoadFailRecord() {
        return null;
    }

    @Override
    public void addPPTLoadFailUrl(String s) {

    }

    @Override
    public LPRoomInfo getRoomInfo() {
        return null;
    }

    @Override
    public LPUserModel getCurrentUser() {
        // Builds the local user once, as an invisible Android assistant. Its id is
        // String.valueOf(Integer.MIN_VALUE), that is "-2147483648", which keeps it apart from the
        // teacher's id.
        if(mCurrentUser == null){
            mCurrentUser = new LPUserModel();
            mCurrentUser.endType = LPConstants.LPEndType.Android;
            mCurrentUser.type = LPConstants.LPUserType.Assistant;
            mCurrentUser.userId = String.valueOf(Integer.MIN_VALUE);
            mCurrentUser.status = LPConstants.LPUserState.Invisible;
        }
       return mCurrentUser;
    }

    @Override
    public void setTeacherUser(LPUserModel lpUserModel) {

    }

    @Override
    public LPUserModel getTeacherUser() {
        // The teacher is a fixed, online Android user with a fixed display name. Its id is
        // String.valueOf(-Integer.MAX_VALUE), that is "-2147483647", one above the current user's
        // id, so the two ids never match. setTeacherUser ignores its argument, so this user cannot
        // be replaced.
        if(mTeacher == null){
            mTeacher = new LPUserModel();
            mTeacher.endType = LPConstants.LPEndType.Android;
            mTeacher.type = LPConstants.LPUserType.Teacher;
            mTeacher.name = "老师";
            mTeacher.userId = String.valueOf(-Integer.MAX_VALUE);
            mTeacher.status = LPConstants.LPUserState.Online;
        }
        return mTeacher;
    }

    @Override
    public LPLoginModel getMasterInfo() {
        return null;
    }

    @Override
    public LPConstants.LPUserType getRole() {
        return null;
    }

    @Override
    public LPResRoomLoginModel getRoomLoginModel() {
        return null;
    }

    @Override
    public LPResChatLoginModel getChatLoginModel() {
        return null;
    }

    @Override
    public RoomServer getRoomServer() {
        // Shares the mRoomServer field with getChatServer, so whichever method is called first
        // creates the single LPMockRoomServer, and both return that same object.
        if(mRoomServer == null){
            mRoomServer = new LPMockRoomServer(mSAEngine);
        }
        return mRoomServer;
    }

    @Override
    public ChatServer getChatServer() {
        // Returns the same object as getRoomServer, so the one LPMockRoomServer serves as both the
        // RoomServer and the ChatServer.
        if(mRoomServer == null){
            mRoomServer = new LPMockRoomServer(mSAEngine);
        }
        return mRoomServer;
    }

    @Override
    public LPWebServer getWebServer() {
        if(mWebServer == null)
            mWebServer = LPWebServer.getNewInstance(getContext(), "local://mockserver", getVersion());
        return mWebServer;
    }

    @Override
    public LPIpAddress getMasterServerIpAddress() {
        // Throws UnsupportedOperationException on every call, so no master server address is ever
        // returned.
        throw new UnsupportedOperationException();
    }

    @Override
    public LPConstants.LPDeployType getDeployType() {
        return null;
    }

    @Override
    public void setLaunchListener(LPLaunchListener listener) {

    }

    @Override
    public LPSDKTaskQueue createInitialTaskQueue(LPSDKTaskQueue.LPTaskQueueListener lpTaskQueueListener) {
        new LPSDKTaskQueue(null);
        return null;
    }

    @Override
    public LPSDKTaskQueue createChatTaskQueue(LPSDKTaskQueue.LPTaskQueueListener lpTaskQueueListener) {
        // Each call builds a fresh queue with a null listener, and the listener argument is not
        // handed to it.
        LPSDKTaskQueue queue = new LPSDKTaskQueue(null);

        return queue;
    }

    @Override
    public LPSDKTaskQueue createRoomTaskQueue(LPSDKTaskQueue.LPTaskQueueListener lpTaskQueueListener) {
        LPSDKTaskQueue queue = new LPSDKTaskQueue(null);

        return queue;
    }

    @Override
    public void onDestroy() {
        // Releases the media view model, global view model, context, AV manager, hubble manager
        // and notification manager, in that order. Each field is nulled after it is released, so a
        // second onDestroy skips whatever is already gone.
        if (mediaViewModel != null) {
            mediaViewModel.stop();
            mediaViewModel = null;
        }
        if (globalViewModel != null) {
            globalViewModel.onDestroy();
            globalViewModel = null;
        }
        // From here on getContext returns null, so getWebServer and getNotificationManager can no
        // longer create their objects.
        mContext = null;
        if (avManager != null) {
            avManager.destroy();
            avManager = null;
        }
        if (hubbleManager != null) {
            hubbleManager.onDestroy();
            hubbleManager = null;
        }
        if (mNotificationManager != null) {
            mNotificationManager.stop();
            mNotificationManager = null;
        }
    }

    @Override
    public LPHubbleManager getHubbleManager() {
        // Set in the constructor and cleared by onDestroy, so this returns null once the context
        // has been destroyed.
        return hubbleManager;
    }

    @Override
    public String getCurrentPPTUrl() {
        return "";
    }

    @Override
    public void setCurrentPPTUrl(String s) {

    }

    @Override
    public LPMediaModel getMediaInfo() {
        return null;
    }

    @Override
    public boolean isTeacherOrAssistant() {
        return false;
    }

    @Override
    public String getPartnerId() {
        return null;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public LPEnterRoomNative.LPPartnerConfig getPartnerConfig() {
        return null;
    }

    @Override
    public LPFeatureConfig getFeatureConfig() {
        return null;
    }

    @Override
    public ArrayList<String> getDebugLog() {
        return null;
    }

    @Override
    public void updateDebugLog(String s) {

    }

    @Override
    public boolean isCommentAvailable() {
        return false;
    }

    @Override
    public String getRoomToken() {
        return null;
    }

    @Override
    public boolean isGroupTeacherOrAssistant() {
        return false;
    }

    @Override
    public PublishSubject<Integer> getReLoginPublishSubject() {
        // Returns a new subject on each call, so a subscriber on one returned subject never sees
        // items sent through another.
        return PublishSubject.create();
    }

    @Override
    public List<LPExpressionModel> getExpressions() {
        return null;
    }

    @Override
    public LPNotificationManager getNotificationManager() {
        // Uses double-checked creation locked on the class. start is called inside the same branch
        // that found the field null, so the manager handed back is already started. The manager is
        // built with the application context of the stored context, not with the stored context
        // itself.
        if (mNotificationManager == null) {
            synchronized (PBSDKContextImpl.class) {
                if (mNotificationManager == null) {
                    mNotificationManager = new LPNotificationManager(getContext()
                            .getApplicationContext());
                }
                mNotificationManager.start();
            }
        }
        return mNotificationManager;

    }

    @Override
    public LPAVManager getAVManager() {
        // Created on first use and destroyed in onDestroy, so a call after onDestroy makes a new
        // PBAVManagerImpl.
        if (avManager == null) {
            avManager = new PBAVManagerImpl();
        }
        return avManager;
    }

    @Override
    public LPMediaViewModel getMediaVM() {
        if (mediaViewModel == null) {
            mediaViewModel = new LPMediaViewModel(this);
        }
        return mediaViewModel;
    }

    @Override
    public LPGlobalViewModel getGlobalVM() {
        // Recreates the global view model if onDestroy has cleared it, so this never returns null.
        if (globalViewModel == null) {
            globalViewModel = new LPGlobalViewModel(this);
        }
        return globalViewModel;
    }

    @Override
    public OnLiveRoomListener getRoomErrorListener() {
        // Returns whatever setErrorListener last stored, or null if it has never been called.
        return mRoomListener;
    }

    @Override
    public void setErrorListener(OnLiveRoomListener onLiveRoomListener) {
        this.mRoomListener = onLiveRoomListener;
    }

    @Override
    public String getVersion() {
        // This value is also passed to LPWebServer.getNewInstance when the web server is first
        // built.
        return "1.4.2";
    }
}
