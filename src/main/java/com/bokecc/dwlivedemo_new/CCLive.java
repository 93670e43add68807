/*
 * Starts a live or replay viewing session from any activity. getSingleton creates the one shared
 * instance and passes the context to DWApplication.init on first use. toLive and toBack both
 * follow the same steps: show a progress dialog, fill a login object, register a listener with the
 * SDK singleton, turn on secure mode, then call startLogin. On success the listener closes the
 * dialog and opens PcLivePlayActivity or ReplayActivity. On failure it closes the dialog and shows
 * the exception's message in a toast.
 */
package com.bokecc.dwlivedemo_new;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import base.ProgressDialog;

import com.bokecc.dwlivedemo_new.activity.PcLivePlayActivity;
import com.bokecc.dwlivedemo_new.activity.ReplayActivity;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class CCLive {
    /**
     * Created on the first getSingleton call and then kept for the life of the process.
     */
    private static CCLive instance;

    /**
     * 获取CCLive实例
     * @param context context
     */
    public static CCLive getSingleton(Context context) {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // class lock, lets only the first thread that gets the lock create the instance.
        if (instance == null) {
            synchronized (CCLive.class) {
                if (instance == null) {
                    instance = new CCLive();
                    // Runs only when the instance is first created, so a context passed to any
                    // later getSingleton call is not used.
                    DWApplication.init(context);
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getSingleton is the only way to get an instance.
     */
    private CCLive() {}

    /**
     * 进入直播
     * @param roomId                房间号
     * @param userId                用户id
     * @param viewerToken           验证token
     * @param viewerName            用户名
     */
    public void toLive(final Activity activity, String roomId, String userId, String viewerToken,
                       String viewerName) {

        // The dialog is final so both callbacks can close it; it stays on screen until the SDK
        // calls back.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.show();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomId);
        loginInfo.setUserId(userId);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);
        // The listener and login data must be registered before startLogin, because the SDK
        // reports its result through this listener.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer,
                                RoomInfo roomInfo, PublishInfo publishInfo) {
                dialog.dismiss();
                // The intent has no extras, so the room, viewer and template values given to
                // onLogin are not passed to the next screen.
                Intent intent = new Intent(activity, PcLivePlayActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void onException(final DWLiveException e) {
                dialog.dismiss();
                // The toast is posted to the UI thread, so it shows whatever thread the SDK calls
                // back on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, loginInfo);
        // Live login uses secure mode, as does replay login below.
        DWLive.getInstance().setSecure(true);
        // Called last, after the listener and secure mode have been set.
        DWLive.getInstance().startLogin();
    }

    /**
     * 进入回放
     * @param userId         用户id
     * @param roomId         房间号
     * @param liveId         直播回放id
     * @param recordId       回放id
     * @param viewerName     用户名
     * @param viewerToken    回放权限密码
     */
    public void toBack(final Activity activity, String userId, String roomId, String liveId,
                       String recordId, String viewerName, String viewerToken) {
        // Same dialog handling as toLive: shown now and closed in whichever callback fires.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.show();
        ReplayLoginInfo loginInfo = new ReplayLoginInfo();
        loginInfo.setUserId(userId);
        loginInfo.setRoomId(roomId);
        loginInfo.setLiveId(liveId);
        loginInfo.setRecordId(recordId);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);
        // The replay listener's onLogin receives only the template info, unlike the live listener.
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(final DWLiveException e) {
                // Unlike toLive, the toast is posted before the dialog is closed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.dismiss();
            }

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                dialog.dismiss();
                // As in toLive, the next screen is opened with no extras.
                Intent intent = new Intent(activity, ReplayActivity.class);
                activity.startActivity(intent);
            }

        }, loginInfo);
        // Replay login is made with secure mode.
        DWLiveReplay.getInstance().setSecure(true);
        // Started only after the listener and secure mode are set.
        DWLiveReplay.getInstance().startLogin();
    }


}
