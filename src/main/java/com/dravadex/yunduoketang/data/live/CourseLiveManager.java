/*
 * Launches a course's live session or its replay through one of several room SDKs, chosen by the
 * live company type of a BasicLive. live first requests microphone and camera permission, and only
 * the granted callback reaches toLive. toLive reads the token, auth data, replay URL, TKY account
 * and nickname from the CheckLivePermissionBean, then branches per type to an SDK entry call or an
 * Activity intent. For ZS and TKY replays with more than one recording, a lazily created
 * ReplayDialog is shown and the launch moves into its click listener. The TKY room client receives
 * the two callback fields declared here.
 */
package com.dravadex.yunduoketang.data.live;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.constant.PermissionConstants;
import com.ixtavan.playbackui.PBRoomUI;
import com.ixtavan.player.playback.dataloader.PlaybackConstants;
import com.baijiahulian.live.ui.LiveSDKWithUI;
import com.baijiahulian.livecore.LiveSDK;
import com.baijiahulian.livecore.context.LPConstants;
import com.bokecc.dwlivedemo_new.CCLive;
import com.easefun.polyvsdk.live.PolyvLiveConfig;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;
import com.zalnotra.room.RoomVariable;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.voddemo.PlayActivity;
import com.orhanobut.logger.Logger;
import com.zalrerex.cloudlive.activity.LiveNativeActivity;
import com.zalrerex.cloudlive.activity.PlaybackNativeActivity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.PermissionManager;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;
import com.dravadex.yunduoketang.net.response.bean.YunduoBlvsParam;
import com.dravadex.yunduoketang.net.response.bean.YunduoCcLiveParams;
import com.dravadex.yunduoketang.net.response.bean.YunduoTky;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.bean.BasicLive;
import com.dravadex.yunduoketang.view.bean.ZsAuthBean;
import com.dravadex.yunduoketang.view.dialog.ReplayDialog;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CourseLiveManager {
    /**
     * Activity used to start intents, run the permission request and supply the fragment manager
     * for the replay dialogs.
     */
    private Activity               mContext;
    private DaoSession             mDaoSession;
    /**
     * Captures the path segment between a '/' and the next '?'. For a record URL ending in
     * '/abc123?x=1', group 1 is 'abc123', which becomes the 'liveromm' extra.
     */
    private static Pattern KEY_LIVEROMM_PATTERN = Pattern.compile("/([0-9a-zA-Z]+)\\?");
    /**
     * Both dialogs are created on first use and reused afterwards, so each later use replaces the
     * listener and whatever it captured.
     */
    private ReplayDialog<CheckLivePermissionBean.AllReplayUrl.ZsRecord> mReplayDialog;
    private ReplayDialog<CheckLivePermissionBean.AllReplayUrl.RecordlistBean>       mTkyReplayDialog;
    public static CourseLiveManager newInstance(Activity activity,DaoSession daoSession){
        return new CourseLiveManager(activity,daoSession);
    }
    private CourseLiveManager(Activity context, DaoSession daoSession){
        this.mContext=context;
        this.mDaoSession=daoSession;
    }
    /**
     * Entry point for both live and replay. The launch happens only inside onGranted, so it runs
     * after the permission result rather than during this call.
     */
    public void  live(final BasicLive live, final boolean isReplay, final CheckLivePermissionBean bean){
        PermissionManager.newInstance(mContext).callBack(new PermissionManager.CallBack() {
            @Override
            public void onGranted() {
                toLive(live,isReplay,bean);
            }
        }).permission(PermissionConstants.MICROPHONE,PermissionConstants.CAMERA);
    }

    /**
     * A type that matches none of the branches falls through and nothing is launched. The nickname
     * is computed up front even for branches that ignore it, so getNickName may read the database
     * on every call.
     */
    private void toLive(BasicLive live, boolean isReplay, CheckLivePermissionBean bean){
        String assessToken = bean.getAssessToken();
        ZsAuthBean zsAuth = bean.getZsAuth();
        String replayUrl = bean.getReplayUrl();
        YunduoTky tkyAccount = bean.getTkyAccount();
        String nickName = getNickName(bean);
        LiveCompanyTypeEnum typeEnumByName = LiveCompanyTypeEnum.getTypeEnumByName(live.getLiveCompanyType());
        if (typeEnumByName==LiveCompanyTypeEnum.Live_Company_TYPE_BJY){
            //百家云直播
            if (!isReplay){
                YunduoBjy bjy = live.getBjy();
                // Live entry needs a room id and a user role. The role is parsed with
                // Integer.valueOf and the room id with Long.valueOf, so non-numeric strings throw
                // NumberFormatException instead of showing the toast.
                if (CheckUtil.isEmpty(bjy)||CheckUtil.isEmpty(bjy.getRoomId())||CheckUtil.isEmpty(bjy.getUserRole())){
                    ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
                    return;
                }
                // The prefix is a static SDK field and is assigned only when a private domain is
                // present, so an empty domain leaves any previously set prefix in place.
                if (CheckUtil.isNotEmpty(bjy.getPrivateDomain())){
                    LiveSDK.customEnvironmentPrefix=bjy.getPrivateDomain();
                }

                LiveSDKWithUI.disableSpeakQueuePlaceholder();
                LiveSDKWithUI.LiveRoomUserModel user = new LiveSDKWithUI.LiveRoomUserModel(bjy.getUserName(), bjy.getUserAvatar(), bjy.getUserNumber(), LPConstants.LPUserType.from(Integer.valueOf(bjy.getUserRole())));
                // The onError body is empty, so a failed live entry shows no message.
                LiveSDKWithUI.enterRoom(mContext,Long.valueOf(bjy.getRoomId()), bjy.getSign(), user, new LiveSDKWithUI.LiveSDKEnterRoomListener() {
                    @Override
                    public void onError(String error) {
                    }
                });

            }else {
                //百家云回看
                YunduoBjy bjy = live.getBjy();
                // Replay needs the room id and a replay token instead of the user role; the
                // private domain goes to a different static field than for live.
                if (CheckUtil.isEmpty(bjy)||CheckUtil.isEmpty(bjy.getRoomId())||CheckUtil.isEmpty(bjy.getToken())){
                    ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
                    return;
                }
                if (CheckUtil.isNotEmpty(bjy.getPrivateDomain())){
                    PlaybackConstants.CUSTOM_DOMAIN=bjy.getPrivateDomain();
                }
                // '-1' and the Product deploy type are passed as fixed arguments. Unlike live
                // entry, a failure string is shown to the user as a toast.
                PBRoomUI.enterPBRoom(mContext, bjy.getRoomId(), bjy.getToken(), "-1", LPConstants.LPDeployType.Product,new PBRoomUI.OnEnterPBRoomFailedListener() {
                    @Override
                    public void onEnterPBRoomFailed(String error) {
                        ToastUtil.showStringToast(YunApplation.context,error);
                    }
                });

            }
        }else if (typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS){
            String address = live.getAddress();
            // Reduces the stored address to its domain and removes every '/', so a domain result
            // of 'abc/' becomes 'abc'. If either step throws, the trace is printed and the address
            // keeps the last value it was given.
            try {
                address = CommonUtil.getDomain(address);
                address = address.replace("/", "");
            }catch (Exception e){
                e.printStackTrace();
            }
            // Replay opens PlayActivity and live opens MutiVideoActivity, and both receive the
            // same base extras.
            Intent intent = new Intent(mContext, isReplay ? PlayActivity.class : MutiVideoActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("passWord", live.getWatchPassword());
            intent.putExtra("type", live.getServiceType());
            intent.putExtra("title", live.getLessonName());
            intent.putExtra("nick", nickName);
            intent.putExtra("user_id",Setting.getInstance(mContext).getUserId());
            if (isReplay){
                //视频回看
                if (checkZsReplay(bean,intent)){
                    return;
                }
            }
            // With zero or one ZS record, the lesson's own room number is used.
            intent.putExtra("liveromm", live.getLiveroomNo());
            if (CheckUtil.isNotEmpty(zsAuth)) {
                intent.putExtra("uid", zsAuth.getUid());
                intent.putExtra("k", zsAuth.getK());
            }
            mContext.startActivity(intent);
        }else if (typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT){
            //环通直播
            if (CheckUtil.isEmpty(assessToken)){
                noticeError(mContext.getString(R.string.no_playback));
                return;
            }
            Intent intent;
            if (isReplay){
                //回看

                intent = new Intent(mContext, PlaybackNativeActivity.class);
                // Only replay passes the room number, as the 'id' extra, while the token extra is
                // shared by both paths.
                intent.putExtra("id", live.getLiveroomNo());
            }else {
                //直播
               intent = new Intent(mContext, LiveNativeActivity.class);
            }
              intent.putExtra("token", assessToken);
            mContext.startActivity(intent);
        }else if (typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS){
            //保利威直播
            toPolyvsLive(live.getBlvsParam(),nickName);
        }else if (typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY){
            //天空云
            toTkyLive(tkyAccount,live,isReplay,replayUrl,bean);
        }else if (typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_CC){
            // CC reads its parameters from the permission response, not from the live object, and
            // a missing block shows a parameter-error message.
            YunduoCcLiveParams ccPaream = bean.getCcPaream();
            if (CheckUtil.isEmpty(ccPaream)){
                noticeError("参数错误");
                return;
            }
            // toBack takes the user id before the room id, while toLive takes the room id first,
            // so the argument order differs between the two calls.
            if (isReplay){
                //点播回放
                CCLive.getSingleton(YunApplation.context).toBack(mContext,ccPaream.getUserId(),ccPaream.getLiveRoomId(), ccPaream.getLiveId(), ccPaream.getRePlayId(), ccPaream.getViewername(), ccPaream.getPassWord());
            }else {
                //直播
                CCLive.getSingleton(YunApplation.context).toLive(mContext, ccPaream.getLiveRoomId(),ccPaream.getUserId(), ccPaream.getPassWord(), ccPaream.getViewername());
            }
        }


    }

    /**
     * Returns true after showing the chooser when the bean holds more than one ZS record, and the
     * caller must then stop because launching moves to the click listener. It returns false for a
     * missing list or one with zero or one entries; a single record gives false, and the caller
     * launches with the lesson's room number.
     */
    private boolean checkZsReplay(CheckLivePermissionBean bean, final Intent intent){

        CheckLivePermissionBean.AllReplayUrl allReplayUrl = bean.getAllReplayUrl();
                    if (CheckUtil.isNotEmpty(allReplayUrl)&&CheckUtil.isNotEmpty(allReplayUrl.getZsRecordList())&&allReplayUrl.getZsRecordList().size()>1){
                        if (mReplayDialog==null){
                            mReplayDialog=new ReplayDialog<>();
                        }

                        mReplayDialog.showDialog(mContext.getFragmentManager(),allReplayUrl.getZsRecordList());
                        mReplayDialog.setListener(new ReplayDialog.OnReplayClickListener<CheckLivePermissionBean.AllReplayUrl.ZsRecord>() {
                            @Override
                            public void onReplayItemClick(CheckLivePermissionBean.AllReplayUrl.ZsRecord record) {
                                String url = record.getUrl();
                                Matcher matcher = KEY_LIVEROMM_PATTERN.matcher(url);
                                // Every match in the record URL puts that segment into 'liveromm'
                                // and starts the activity. A URL with no '/segment?' part launches
                                // nothing.
                                while (matcher.find()){
                                    String liveroom = matcher.group(1);
                                    intent.putExtra("liveromm", liveroom);
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        return true;
                    }
        return false;
    }

    private void toPolyvsLive(YunduoBlvsParam param,String nickName){
        // The Polyv player opens only if initialisation succeeds. Otherwise nothing happens, with
        // no message. A missing param shows the config-empty message instead.
        if (param==null){
            ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
            return;
        }
        if (CommonUtil.initPolvLive()){

            PolyvLiveConfig.getInstance(YunApplation.context).toPolyPlay(mContext,param.getBlvsUserId(),param.getChannelId(),param.getChatUserId(),nickName);
        }
    }
    /**
     * When the public user name is empty, the nickname falls back in order to the ZS auth
     * nickname, the first stored UserInfo's nickname, its name, and then the saved phone number.
     * Any lookup that throws, such as get(0) on an empty table, yields "" and moves to the next
     * step.
     */
    private String getNickName(CheckLivePermissionBean bean){
        ZsAuthBean zsAuth = bean.getZsAuth();
        String nick="";
        if (CheckUtil.isNotEmpty(bean.getPublicUserName())){
            try {
                // The single-argument decode turns '%20' and '+' into spaces, so 'a%20b' and 'a+b'
                // both become 'a b'. If it throws, nick stays "" and no fallback runs.
                nick = URLDecoder.decode(bean.getPublicUserName());
            }catch (Exception e){
            }
        }else {
            nick=(CheckUtil.isNotEmpty(zsAuth)? zsAuth.getNickname() : "");
            if(TextUtils.isEmpty(nick)) {
                try {
                    nick = mDaoSession.getUserInfoDao().loadAll().get(0).getNickName();
                }catch (Exception e){
                    nick="";
                }
            }
            if(TextUtils.isEmpty(nick))  {
                try {
                    nick = mDaoSession.getUserInfoDao().loadAll().get(0).getName();
                }catch (Exception e){
                    nick="";
                }
            }
            if(TextUtils.isEmpty(nick))  {

                try {
                    nick = Setting.getInstance(YunApplation.context).getPhoneNum();
                }catch (Exception e){
                    nick="";
                }
            }
        }
        return nick;
    }
    private void noticeError(String error) {
        ToastUtil.showStringToast(YunApplation.context, error);
    }


    /**
     * Only shows toasts: one for each of two kick-out reasons, one for class begin and one for
     * class dismiss. Warnings are ignored, and the two reason checks are independent, so any other
     * reason shows nothing.
     */
    private MeetingNotify tkyMeetingNotify = new MeetingNotify() {
        @Override
        public void onKickOut(int reason) {
            if (reason == RoomVariable.Kickout_Repeat) {
                ToastUtil.showToast(mContext,R.string.kick_out_tip);
            }
            if (reason==RoomVariable.Kickout_ChairmanKickout){
                ToastUtil.showToast(mContext,R.string.chairman_kick_out);
            }
        }

        @Override
        public void onWarning(int type) {

        }

        @Override
        public void onClassBegin() {
            ToastUtil.showToast(mContext,R.string.class_started);
        }

        @Override
        public void onClassDismiss() {
            ToastUtil.showToast(mContext,R.string.class_closeed);
        }
    };

    /**
     * Maps five join-failure codes to fixed messages: room missing, wrong password, authentication
     * error, too many people, and room deleted or expired. Any other code is silent.
     */
    private JoinmeetingCallBack tkyCallBack = new JoinmeetingCallBack() {
        @Override
        public void onJoinFailed(int error) {
            switch (error){
                case 4007:
                    noticeError("房间不存在");
                    break;
                case 4008:
                    noticeError("房间密码错误");
                    break;
                case 4109:
                    noticeError("认证错误" );
                    break ;
                case 4103:
                    noticeError("房间人数超限");
                    break ;
                case 3003:
                    noticeError("房间被删除或过期");
                    break ;
                default :
                    break ;
            }
        }
    };

    /**
     * Builds one parameter map for both paths, holding the lesson room number as serial, the
     * client's web server host and the user id as a string. A null account returns with no
     * message.
     */
    private void toTkyLive(YunduoTky tky,BasicLive live,boolean isReplay,String recordPath,CheckLivePermissionBean bean){
        //接入步骤如下：
        //注册回调:从sdk获取课堂状态的回调
        //传入接入参数进入课堂
        if (tky==null){
            return;
        }
        // Registers the callbacks before joining so that join failures and room notices reach the
        // two fields above; they are registered again on every entry.
        RoomClient.getInstance().regiestInterface(tkyMeetingNotify, tkyCallBack);

        final String serial = live.getLiveroomNo();
        // Only the public user name is used here, URL-decoded when present. It does not go through
        // getNickName, so the 'nickname' value can be null or empty.
        String mUserName = bean.getPublicUserName() ;
        if (CheckUtil.isNotEmpty(mUserName)){
            mUserName = URLDecoder.decode(mUserName);
        }
        int teacherOrstudent=tky.getAccountType();
        String userName = mUserName;
        Map<String, Object> map=new HashMap();
        map.put("serial", serial);
        map.put("host", RoomClient.webServer);
        map.put("userid", Setting.getInstance(mContext).getUserId() +"");

        if(isReplay){
            // Playback uses type 3 and a 'path' made of a fixed host prefix plus the recording
            // path. The map is flattened into a URL parameter string for joinPlayBackRoom.
            map.put("type", 3);

            // A missing getAllReplayUrl() is treated as an empty recording list.
            CheckLivePermissionBean.AllReplayUrl allReplayUrl = bean.getAllReplayUrl();
            List<CheckLivePermissionBean.AllReplayUrl.RecordlistBean> recordlist = allReplayUrl==null ? null : allReplayUrl.getRecordlist();
            // More than one recording opens the chooser, whose listener captures this same map and
            // overwrites 'path' on each click before joining. Otherwise recordPath, the bean's
            // replay URL, is used.
            if (recordlist!=null&&recordlist.size()>1){
                if (mTkyReplayDialog==null){
                    mTkyReplayDialog=new ReplayDialog<>();
                }
                mTkyReplayDialog.setListener(new ReplayDialog.OnReplayClickListener<CheckLivePermissionBean.AllReplayUrl.RecordlistBean>() {
                    @Override
                    public void onReplayItemClick(CheckLivePermissionBean.AllReplayUrl.RecordlistBean record) {
                        map.put("path", "global.talk-cloud.net:8081" + record.getRecordpath());
                        String urlParamsByMap = CommonUtil.getUrlParamsByMap(map);
                        Logger.d(urlParamsByMap);
                        // 将参数作为 joinPlayBackRoom 函数的参数传入,加入回放房间
                        RoomClient.getInstance().joinPlayBackRoom(mContext, urlParamsByMap);
                    }
                });

                mTkyReplayDialog.showDialog(mContext.getFragmentManager(),recordlist);

            }else {
                map.put("path", "global.talk-cloud.net:8081" + recordPath);
                String urlParamsByMap = CommonUtil.getUrlParamsByMap(map);
                Log.d("----ab--",urlParamsByMap
                );
                RoomClient.getInstance().joinPlayBackRoom(mContext, urlParamsByMap);
            }
        }else{

            // Live joins send the account type as 'userrole' and port 80. A password is added only
            // for account type 2 (student client token) or 4 (teacher token), so other types join
            // without one.
            map.put("userrole", teacherOrstudent);
            map.put( "port", 80);
            map.put("nickname", userName);
            if (teacherOrstudent==2){
                map.put("password", tky.getStudentClientToken());
            }
            if (teacherOrstudent==4){
                map.put("password", tky.getTeacherToken());
            }
            RoomClient.getInstance().joinRoom(mContext, map);
        }
    }

}
