/*
 * Runs the checks between tapping an open course and starting its live stream or replay.
 * jumpToOpenCourse shows the progress dialog and asks the server, using the
 * OPENCLASS_SETTING_NEEDLOGIN function code, whether login is needed. It then either opens
 * LoginActivity or calls toLiveOrReplay. toLiveOrReplay rejects courses that have not begun and
 * works out from status and provider whether this is a replay. liveCanPlay then posts a permission
 * check and, if both result flags are 0, hands the course, the replay choice and the permission
 * result to CourseLiveManager. The activity, DAO session and network manager given to the
 * constructor are shared by all three steps.
 */
package com.dravadex.yunduoketang.data.live;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

public class OpenCourseLive {
    protected BaseActivity mActivity;
    protected DaoSession mDaoSession;
    protected NetManager mNetManager;


    public OpenCourseLive(BaseActivity mActivity, DaoSession mDaoSession, NetManager mNetManager) {
        this.mActivity = mActivity;
        this.mDaoSession = mDaoSession;
        this.mNetManager = mNetManager;
    }

    public void jumpToOpenCourse(OpenCourseBean liveFace){
        mActivity.getIProgressDialog().show();
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("code","OPENCLASS_SETTING_NEEDLOGIN");

        mNetManager.getApiDataFirstNet("company/getStatusByFunctionCode", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        JsonObject jsonObject = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {
                        });

                        // A flag of 1 with a userId of -1 in Setting sends the user to
                        // LoginActivity. A flag of 1 with a real user, or any other flag, goes
                        // straight to toLiveOrReplay.
                        int geted = jsonObject.get("flag").getAsInt();

                        if (geted == 1 && Setting.getInstance(YunApplation.context).getUserId() == -1) {
                            //提示需要登陆
                            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                        } else {
                            // 跳转直接播放
                            toLiveOrReplay(liveFace);
                        }
                    }
                });


    }

    /**
     * 去直播或者观看回放
     */
    public void toLiveOrReplay(OpenCourseBean bean) {
        // Stays false for every status other than 0, so a course with status 1, for example, is
        // checked as a live session.
        boolean backVideo =false;
        // Status -1 shows the class_no_begin message and returns before any permission request is
        // made.
        if (bean.getStatus() == -1) {
            mActivity.noticeError(mActivity.getString(R.string.class_no_begin));
            return;
        }
        // Status 0 is a replay only for known providers. BJY, BLVS and ZS also need isHasReplay()
        // to be 1, HT and TKY need nothing more, and any other provider leaves backVideo false.
        if (bean.getStatus() == 0){
            LiveCompanyTypeEnum typeEnum = LiveCompanyTypeEnum.getTypeEnumByName(bean.getLiveServiceProvider());
            if (typeEnum==LiveCompanyTypeEnum.Live_Company_TYPE_BJY||typeEnum==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS|| typeEnum==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS){
                if (bean.isHasReplay() != 1) {
                    mActivity.noticeError(mActivity.getString(R.string.no_playback));
                    return;
                }
                backVideo=true;
            }else if (typeEnum==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT || typeEnum==LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY){
                backVideo=true;
            }
        }
        if (bean==null) return;
        liveCanPlay(bean,backVideo);
    }


    /**
     * 进入直播前的拿权限网络请求
     *
     * @param live 整个课程信息
     * @param isBackLive 是否回播
     */
    private void liveCanPlay(final OpenCourseBean live, final boolean isBackLive) {
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        // The url field comes from liveCompanyType, not from the liveServiceProvider used above.
        // zs, ht and bjy send liveroomNo, gh sends liveroomIdGh, and any other value sends no url
        // at all.
        if (live.getLiveCompanyType().equals("zs")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("gh")) {
            jsonObject.addProperty("url", live.getLiveroomIdGh());
        } else if (live.getLiveCompanyType().equals("ht")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("bjy")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        }

        jsonObject.addProperty("lessonId", live.getId()); //liveId
        // Sends playStatus, which is a separate field from the status checked in toLiveOrReplay.
        jsonObject.addProperty("status", live.getPlayStatus()); //status
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        // Anonymous users, marked by -1, are checked without a userId property.
        if (userId != -1) {
            jsonObject.addProperty("userId", userId); //userId
        }

        // NO_CACHE makes the permission answer come from the network each time, unlike the
        // first-net lookup in jumpToOpenCourse.
        mNetManager.getApiData("course/checkOpenCoursePermission", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult t = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                        });
                        // Both flags must be 0. The outer one covers the request and shows msg
                        // when it fails; the inner one covers playback and shows reason when it
                        // fails.
                        if (t.getFlag() == 0) {
                            CheckLivePermissionBean checkLiveBean = (CheckLivePermissionBean) t.getData();
                            if (checkLiveBean.getFlag() == 0) {//可以播放
                                // A new CourseLiveManager is built for each successful check and
                                // receives the permission bean along with the course.
                                CourseLiveManager.newInstance(mActivity, mDaoSession).live(live, isBackLive, checkLiveBean);
                            } else {
                                mActivity.noticeError(checkLiveBean.getReason());
                            }
                        } else {
                            mActivity.noticeError(t.getMsg());
                        }
                    }

                });
    }

}
