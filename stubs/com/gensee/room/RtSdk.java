// Stand-in for the Gensee SDK's live room: joins on the main looper, echoes chat and questions, and leaves; no media.
package com.gensee.room;

import android.os.Handler;
import android.os.Looper;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.ILodCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.qa.QaQuestion;
import com.gensee.routine.IDCInfo;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.LocalVideoView;

import org.json.JSONObject;

import java.util.UUID;

public class RtSdk {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IDCInfo[] idcs = {new IDCInfo("default", "默认线路")};
    private String curIdc = idcs[0].getId();
    private IRoomCallBack room;
    private IChatCallBack chat;
    private IVideoCallBack video;
    private IQACallback qa;
    private UserInfo self;
    private JSONObject param;

    public void initWithParam(String url, String rtParam, IRoomCallBack callback) {
        room = callback;
        boolean ok;
        try { param = new JSONObject(rtParam); ok = true; } catch (Exception e) { ok = false; }
        final boolean success = ok;
        post(new Runnable() { public void run() { if (room != null) room.onInit(success); } });
    }

    public void join(final OnTaskRet ret) {
        if (param == null) { ret(ret, false); return; }
        self = new UserInfo(param.optLong("uid"), param.optString("nick"), UserInfo.ROLE_STUDENT);
        ret(ret, true);
        post(new Runnable() {
            public void run() {
                if (room == null) return;
                room.onJoin(true);
                room.onRoomJoin(0, self, true);
                room.onRoomPublish(State.S_RUNNING);
                if (chat != null) chat.onChatEnable(true);
            }
        });
    }

    public void leave(boolean end, OnTaskRet ret) {
        final IRoomCallBack r = room;
        ret(ret, true);
        post(new Runnable() { public void run() { if (r != null) r.onRoomLeave(0); } });
    }

    public void release(OnTaskRet ret) {
        room = null; chat = null; video = null; qa = null; self = null; param = null;
        ret(ret, true);
    }

    public UserInfo getSelfUserInfo() { return self; }

    /**
     * Success is reported whenever a user has joined and a message is given, but nothing is sent
     * and no chat callback follows, unlike the Gensee SDK, which sends the message to the room.
     */
    public void chatWithPublic(ChatMsg msg, OnTaskRet ret) { ret(ret, self != null && msg != null); }

    public void chatWithPersion(ChatMsg msg, OnTaskRet ret) { ret(ret, self != null && msg != null); }

    public void qaAddQuestion(final String text, OnTaskRet ret) {
        ret(ret, self != null);
        if (self == null) return;
        final QaQuestion q = new QaQuestion(UUID.randomUUID().toString(), text, self.getName());
        post(new Runnable() { public void run() { if (qa != null) qa.onQaQuestion(q, 0); } });
    }

    public void videoOpenCamera(OnTaskRet ret) {
        ret(ret, true);
        post(new Runnable() { public void run() { if (video != null) video.onVideoCameraOpened(); } });
    }

    public void videoCloseCamera(OnTaskRet ret) {
        ret(ret, true);
        post(new Runnable() { public void run() { if (video != null) video.onVideoCameraClosed(); } });
    }

    public void roomHanddown(boolean all, OnTaskRet ret) {
        ret(ret, true);
        post(new Runnable() { public void run() { if (room != null && self != null) room.onRoomHanddown(self.getId()); } });
    }

    public void videoActive(long userId, boolean active, OnTaskRet ret) { ret(ret, true); }
    public void displayVideo(long userId, OnTaskRet ret) { ret(ret, true); }
    public void unDisplayVideo(long userId, OnTaskRet ret) { ret(ret, true); }
    public void audioOpenMic(OnTaskRet ret) { ret(ret, true); }
    public void audioCloseMic(OnTaskRet ret) { ret(ret, true); }
    public void roomHandup(String data, OnTaskRet ret) { ret(ret, true); }
    public void roomRollcallAck(OnTaskRet ret) { ret(ret, true); }
    public void cardSubmit(int[] itemIds, OnTaskRet ret) { ret(ret, true); }

    public IDCInfo[] getIDCs() { return idcs; }
    public String getCurIDC() { return curIdc; }
    public void setCurIDC(String id, OnTaskRet ret) { curIdc = id; ret(ret, true); }

    public void setChatCallback(IChatCallBack c) { chat = c; }
    public void setVideoCallBack(IVideoCallBack c) { video = c; }
    public void setQACallback(IQACallback c) { qa = c; }
    /**
     * This setter and the five after it drop their argument, so audio, inserted-media, vote and
     * desktop-share events never reach the app, and no local video or document view is bound,
     * unlike the Gensee SDK, which registers each of them with the room.
     */
    public void setAudioCallback(IAudioCallBack c) { }
    public void setLodCallBack(ILodCallBack c) { }
    public void setVoteCallback(IVoteCallBack c) { }
    public void setAsCallBack(IAsCallBack c) { }
    public void setLocalVideoView(LocalVideoView v) { }
    public void setGSDocViewGx(GSDocViewGx v) { }

    private void post(Runnable r) { handler.post(r); }

    private void ret(OnTaskRet ret, boolean ok) { if (ret != null) ret.onTaskRet(ok, ok ? 0 : -1, ""); }
}
