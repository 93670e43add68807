/*
 * Decides whether a lesson opens as live or replay, checks access with the server, and hands the
 * result to CourseLiveManager after a network check. toLiveOrReplay derives the replay flag from
 * the lesson status and company type, then liveCanPlay posts to course/checkLivePermission. A
 * successful response goes to gotoLive, which either launches at once or leaves launching to a
 * reusable confirm dialog.
 */
package com.dravadex.yunduoketang.data.live;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

public class NormalCourseLive {
    private CourseLiveManager mLiveManager;
    private BaseActivity mActivity;
    private DaoSession mDaoSession;
    private NetManager mNetManager;
    private ConfirmDialog mConfirmDialog;
    public NormalCourseLive(BaseActivity context, DaoSession daoSession, NetManager netManager) {
        this.mActivity=context;
        this.mDaoSession=daoSession;
        this.mNetManager=netManager;
        mLiveManager = CourseLiveManager.newInstance(context, daoSession);
        // One dialog per instance, reused; checkNet replaces its click listener each time it shows
        // it.
        mConfirmDialog = new ConfirmDialog(mActivity);
        mConfirmDialog.setText("确认在非WIFI网络下播放吗");
    }
    /**
     * Status 3 stops with the not-begun message, and status 2 means replay. For BJY, BLVS, CC and
     * ZS a replay also needs isHasReplay() == 1, while HT and TKY skip that check. Any other type
     * with status 2, and any other status, keeps back false. For example, status 2 with type HT
     * gives back = true without reading isHasReplay().
     */
    public void toLiveOrReplay(LiveFace liveFace, long classTypeId){
        boolean back=false;
        if(liveFace.getStatus()==3){
            mActivity.noticeError(mActivity.getString(R.string.class_no_begin));
            return;
        }else if(liveFace.getStatus()==2){
            //回放
            LiveCompanyTypeEnum typeEnumByName = LiveCompanyTypeEnum.getTypeEnumByName(liveFace.getLiveCompanyType());
            if (typeEnumByName== LiveCompanyTypeEnum.Live_Company_TYPE_BJY ||
                    typeEnumByName== LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS||
                    typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_CC||
                    typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS){
                if (liveFace.isHasReplay() != 1) {
                    mActivity.noticeError(mActivity.getString(R.string.no_playback));
                    return;
                }else {
                    back=true;
                }
            }else  if (typeEnumByName== LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT||
                    typeEnumByName==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY){
                back=true;

            }
        }
        if (liveFace==null)return;
        liveCanPlay(liveFace, back,classTypeId);

    }

    /**
     * The 'url' parameter depends on the raw type string: 'zs' and 'ht' send the room number, 'gh'
     * and 'bjy' send liveroomIdGh, and other types send no url. getLiveCompanyType() must be
     * non-null because equals is called on it.
     */
    public void liveCanPlay(final LiveFace live, final  boolean back,long classTypeId){
        final JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("classTypeId",classTypeId);
        if (live.getLiveCompanyType().equals("zs")){
            params.addProperty("url", live.getLiveroomNo());
        }else if (live.getLiveCompanyType().equals("gh")){
            params.addProperty("url", live.getLiveroomIdGh());
        }else if (live.getLiveCompanyType().equals("ht")){
            params.addProperty("url", live.getLiveroomNo());
        }else if (live.getLiveCompanyType().equals("bjy")){
            params.addProperty("url", live.getLiveroomIdGh());
        }
        params.addProperty("lessonId", live.getLessonId());
        params.addProperty("status", live.getStatus());
        params.addProperty("userId",Setting.getInstance(YunApplation.context).getUserId());
        mNetManager.getApiData("course/checkLivePermission", params, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(mActivity){

            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiResult<CheckLivePermissionBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                });
                // Both flags must be 0. A non-zero envelope flag shows its msg, and a non-zero
                // bean flag shows its reason.
                if (result.getFlag()==0){

                    CheckLivePermissionBean bean = result.getData();
                    if (bean.getFlag()==0){
                        gotoLive(live,back,bean);
                    }else {
                        mActivity.noticeError(bean.getReason());
                    }
                }else {
                    mActivity. noticeError(result.getMsg());
                }
            }
        });
    }

    /**
     * The launch is reached either directly when checkNet returns true or later from the dialog
     * click, and checkNet never triggers both.
     */
    private void gotoLive(final LiveFace liveFace, final boolean back, final CheckLivePermissionBean checkBean){
        boolean perform = checkNet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLiveManager.live(liveFace,back,checkBean);
            }
        });
        if (perform){
            mLiveManager.live(liveFace,back,checkBean);
        }
    }
    /**
     * Returns true to launch now, and false to stop or to wait for the dialog. isWifi() == -1
     * shows the no-network message. The unWifiPlay setting, or any isWifi() value other than 1,
     * launches directly. Otherwise the confirm dialog is shown and its button runs the listener.
     */
    private boolean checkNet(View.OnClickListener clickListener){
        if (DeviceInfoManager.getInstance(YunApplation.context).isWifi()==-1){
            mActivity.noticeError("无网络");
            return false;
        } else if (Setting.getInstance(YunApplation.context).isUnWifiPlay()||DeviceInfoManager.getInstance(YunApplation.context).isWifi()!=1){
            return true;

        }else {
            mConfirmDialog.setText("确认在非WIFI网络下播放吗");
            mConfirmDialog.setOnclick(clickListener);
            mConfirmDialog.show();

        }
        return false;
    }

}
