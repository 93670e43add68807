// Stand-in for the CC live SDK's replay: checks the login and plays the recording on the player stand-in.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DWLiveReplay {
    private static final DWLiveReplay ins = new DWLiveReplay();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DWLiveReplayLoginListener loginListener;
    private ReplayLoginInfo loginInfo, current;
    private DWReplayPlayer player;

    public static DWLiveReplay getInstance() { return ins; }

    public void setLoginParams(DWLiveReplayLoginListener l, ReplayLoginInfo info) { loginListener = l; loginInfo = info; }

    public void setSecure(boolean secure) { }

    /**
     * No server is contacted: any non-empty room, user and record ids log in, unlike the SDK,
     * which authenticates them.
     */
    public void startLogin() {
        final DWLiveReplayLoginListener l = loginListener;
        final ReplayLoginInfo info = loginInfo;
        handler.post(new Runnable() {
            public void run() {
                if (info == null || TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId()) || TextUtils.isEmpty(info.getRecordId())) {
                    l.onException(new DWLiveException("回放参数错误"));
                    return;
                }
                current = info;
                l.onLogin(new TemplateInfo());
            }
        });
    }

    public void setReplayParams(DWReplayPlayer p, Context context, DocView docView) { player = p; }

    public void start(Surface surface) {
        if (player == null || current == null) return;
        player.setSurface(surface);
        player.setDataSource(current.getRecordId());
        player.prepareAsync();
    }

    public void stop() { if (player != null) player.stop(); }

    public void onDestroy() {
        if (player != null) player.release();
        player = null;
    }
}
