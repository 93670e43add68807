/*
 * Records study progress and launches local video playback for a course-detail screen. submitStudy
 * turns a playback position into a percent of the video length, moves the lecture's study status
 * forward, and stores a progress row before starting the background submit service. toNextPlayPage
 * asks the server whether the course is still valid for one lesson, saves the returned permission,
 * and passes it to toPlayPage. If the request fails, it uses the permission already stored on the
 * device. toPlayPage checks that permission, reads the first stored marquee record and builds an
 * intent for one of two player activities, with the resume position coming from the subclass
 * through getSeekToPosition.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.bean.ValidateCourseValidityBean;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.text.DecimalFormat;

public abstract class MeetDetailBasePresenter extends BasePresenter {
    /**
     * Marquee JSON kept between calls. toPlayPage only assigns it when a marquee record exists, so
     * a value from an earlier launch stays set when the table is later empty.
     */
    private String jsonBean;
    private MarqueeBean marqueeBean;
    /**
     * The activity whose class-type id goes into requests and permission lookups, and which serves
     * as the context for toasts and for starting the players.
     */
    MeetCourseDetailBaseActivity baseActivity;

    public MeetDetailBasePresenter(NetManager netManager, DaoSession appDaoSession, MeetCourseDetailBaseActivity baseActivity) {
        super(netManager, appDaoSession, baseActivity);
        this.baseActivity = baseActivity;
    }

    /**
     * 提交学习记录
     */
    public YunduoLecture submitStudy(CourseBean courseBean, long playCurrent, YunduoLecture bean, Activity activity, long palyUUID) {
        // A negative position is clamped to 0, so the stored study length and the session percent
        // are never negative.
        if (playCurrent <= 0) {
            playCurrent = 0;
        }
        // Study length is stored in whole seconds, and integer division drops the remainder: 95500
        // ms becomes 95.
        bean.setStudyLength((int) (playCurrent / 1000));
        // Video length in milliseconds, parsed from the lecture's time string. When it is 0 or
        // less, the server percent is kept as is and no progress row is written.
        long parseLong = DateUtil.getMilliSecondFromHms(bean.getVideoTime());
        // For example, a server value of "30" with 60000 ms played out of 300000 ms gives 20% for
        // this session, so 30 is kept.
        double newPercent = getResultPercent(bean.getVideoLeanPercent(), playCurrent, parseLong);
        Logger.d(newPercent);
        //四舍五入后的进度保存到本地
        bean.setVideoLeanPercent(new DecimalFormat("0.00").format(newPercent));
        // The status moves at most one step per call: a status of 1 reaches 3 only after two
        // calls, even when the first percent already passes the finish threshold. Any value other
        // than 1, 2 or 3 is left unchanged.
        switch (bean.getStudyStatus()) {
            case 1:
                // 状态1：观看进度达到学习阈值时改为2，否则保持1
                bean.setStudyStatus(newPercent >= courseBean.getStudyCountPercentDouble() ? 2 : 1);
                break;
            case 2:
                // 状态2：观看进度达到学完阈值时改为3，否则保持2
                bean.setStudyStatus(newPercent >= courseBean.getStudyFinishPercentDouble() ? 3 : 2);
                break;
            case 3:
                bean.setStudyStatus(3);
                break;
        }
        // A row is written only when both the length and the position are positive. Each call
        // inserts a new row with sync flag 0 and the play id of this session, then makes sure the
        // submit service is running.
        if (parseLong > 0 && playCurrent > 0) {
            SubmitStudyProgressBean yunduoSubmitStudyBean = new SubmitStudyProgressBean();
            yunduoSubmitStudyBean.setClassTypeId(courseBean.getId());
            yunduoSubmitStudyBean.setLectureId(bean.getId());
            yunduoSubmitStudyBean.setStudyLength(playCurrent);
            yunduoSubmitStudyBean.setTotalMills(parseLong);
            yunduoSubmitStudyBean.setUserId(Setting.getInstance(activity).getUserId());
            yunduoSubmitStudyBean.setPalyUUID(palyUUID);
            yunduoSubmitStudyBean.setIsSync(0);
            mDaoSession.getSubmitStudyProgressBeanDao().insert(yunduoSubmitStudyBean);
            YunduoSubimtStudyProgresdService.startSubimtStudyService(activity);
        }
        // The same lecture object that was passed in is returned, now updated in place.
        return bean;
    }


    /**
     * 取服务端进度与本次观看进度百分比中的较大值
     */
    private double getResultPercent(String leanPercent, long progress, long maxProgress) {
        // If the server string cannot be parsed as a number, the server progress stays 0 and only
        // this session's percent counts.
        double servantProgress = 0;
        try {
            servantProgress = Double.parseDouble(leanPercent);
        } catch (NumberFormatException e) {
        }
        // The session percent is capped at 100. Playing 330000 ms of a 300000 ms video gives 110,
        // which becomes 100.
        if (maxProgress > 0) {
            double percent = progress * 100.0 / maxProgress;
            if (percent > 100) {
                percent = 100;
            }
            // The larger of the two values wins, so a shorter replay never lowers the progress
            // reported by the server.
            return percent > servantProgress ? percent : servantProgress;
        }
        return servantProgress;
    }

    /**
     * 校验课程有效期后播放视频，请求失败时使用本地权限
     */
    public void toNextPlayPage(DownLoadVideo downLoadVideo) {
        // Without a video there is nothing to validate or play, so no request is sent.
        if (CheckUtil.isEmpty(downLoadVideo)) {
            return;
        }
        // The request carries a single lesson id, wrapped in the array form the endpoint takes.
        JsonArray lessonIdArray = new JsonArray();
        lessonIdArray.add(downLoadVideo.getLessonId());

        JsonObject validateCourseValidityParams = BasicBean.newInstance(baseActivity);
        validateCourseValidityParams.addProperty("token", Setting.getInstance(baseActivity).getToken());
        validateCourseValidityParams.addProperty("courseId", baseActivity.getClassTypeId());
        validateCourseValidityParams.addProperty("userId", Setting.getInstance(baseActivity).getUserId());
        validateCourseValidityParams.add("lessonIds", lessonIdArray);

        mNetManager.postApiDataNoCache("course/validateCourseValidity", validateCourseValidityParams)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(baseActivity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<ValidateCourseValidityBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<ValidateCourseValidityBean>>() {
                                });
                        // Flag 0 means success. Any other flag only shows the server message, and
                        // no player is opened.
                        if (result.getFlag() == 0) {
                            // When the data is empty, neither playback nor a toast happens.
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                ValidateCourseValidityBean bean = result.getData();
                                // Only the first lesson in the response is used, because of the
                                // break below. An empty lesson list means no playback.
                                for (ValidateCourseValidityBean.LessonsBean lessonsBean : bean.getLessons()) {
                                    DownLoadVideoPermission downLoadVideoPermissionNeedUpdate = SqlUtil.getDownLoadVideoPermissionByFilter(mDaoSession,
                                            Setting.getInstance(baseActivity).getUserId(),
                                            baseActivity.getClassTypeId(),
                                            lessonsBean.getLessonId());
                                    // No permission is stored yet for this user, course and
                                    // lesson, so a new one is built with those three keys.
                                    if (CheckUtil.isEmpty(downLoadVideoPermissionNeedUpdate)) {
                                        downLoadVideoPermissionNeedUpdate = new DownLoadVideoPermission();
                                        downLoadVideoPermissionNeedUpdate.setCourseId(baseActivity.getClassTypeId());
                                        downLoadVideoPermissionNeedUpdate.setUserId(Setting.getInstance(baseActivity).getUserId());
                                        downLoadVideoPermissionNeedUpdate.setLessonId(lessonsBean.getLessonId());
                                    }
                                    // The remaining count and the course status are overwritten
                                    // with the server's values and saved with insertOrReplace, so
                                    // a later offline fallback sees the latest permission.
                                    downLoadVideoPermissionNeedUpdate.setResidueDegree(lessonsBean.getResidueDegree());
                                    downLoadVideoPermissionNeedUpdate.setCourseStatus(bean.getCourseStatus());
                                    mDaoSession.insertOrReplace(downLoadVideoPermissionNeedUpdate);
                                    toPlayPage(downLoadVideoPermissionNeedUpdate, downLoadVideo);
                                    break;
                                }
                            }
                        } else {
                            ToastUtil.showStringToast(baseActivity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Offline fallback: the stored permission is used, which can be absent if
                        // the lesson was never validated, and it goes through the same checks in
                        // toPlayPage.
                        DownLoadVideoPermission downLoadVideoPermissionNeedUpdate = SqlUtil.getDownLoadVideoPermissionByFilter(mDaoSession,
                                Setting.getInstance(baseActivity).getUserId(),
                                baseActivity.getClassTypeId(),
                                downLoadVideo.getLessonId());
                        toPlayPage(downLoadVideoPermissionNeedUpdate, downLoadVideo);
                    }
                });
    }

    /**
     * 播放视频
     */
    public void toPlayPage(DownLoadVideoPermission downLoadVideoPermission, DownLoadVideo downLoadVideo) {
        Logger.e("meetjsonBean---");
        // The video is checked before the permission, so an empty video is ignored without any
        // toast.
        if (CheckUtil.isEmpty(downLoadVideo)) {
            return;
        }
        // Flag 1 means the course has expired and 2 means no views are left. Either one stops
        // playback with a toast, and any other value goes on to play.
        int flag = CommonUtil.toCheackVideoPermission(downLoadVideoPermission);
        if (flag == 1) {
            ToastUtil.showStringToast(baseActivity, "课程已过期");
            return;
        } else if (flag == 2) {
            ToastUtil.showStringToast(baseActivity, "视频观看次数已用完");
            return;
        }
        // Only the first marquee record is used. If the table has no rows, the field keeps its
        // earlier value, if any.
        if (mDaoSession.getMarqueeBeanDao().loadAll() != null && !mDaoSession.getMarqueeBeanDao().loadAll().isEmpty()) {
            marqueeBean = mDaoSession.getMarqueeBeanDao().loadAll().get(0);
        }
        if (marqueeBean != null) {
            jsonBean = JsonUtil.bean2Json(marqueeBean);
        }
        Logger.e("meetjsonBean---" + jsonBean);

        /** 启动提交视频播放的服务 */
        YunduoSubimtStudyProgresdService.startSubimtStudyService(baseActivity);

        // The resume position comes from the subclass, looked up by lesson id.
        int seekToPosition = getSeekToPosition(downLoadVideo.getLessonId());
        // A new play id is created for each launch and passed to the player with the other extras.
        long palyUUID = CommonUtil.toCreatePlayUUID();
        // The storage type picks the player. A type that matches neither case falls to default,
        // and nothing is launched.
        VideoStorageTypeEnum videoStorageTypeEnum = VideoStorageTypeEnum.getTypeEnumByName(downLoadVideo.getStorageType());
        // These thresholds are read from the permission, 0 when none is stored. The extras
        // below share their key names across both players.
        double studyCountPercent = CheckUtil.isEmpty(downLoadVideoPermission) ? 0 : downLoadVideoPermission.getStudyCountPercentDouble();
        double studyFinishPercent = CheckUtil.isEmpty(downLoadVideoPermission) ? 0 : downLoadVideoPermission.getStudyFinishPercentDouble();
        switch (videoStorageTypeEnum) {
            case VIDEO_STORAGE_TYPE_BLVS:
                // The Polyv player opens in landscape with the downloaded video id, its stored
                // bitrate and the video name.
                Intent intentPolyv = PolyvPlayerActivity.newIntent(baseActivity, BlvsPlayMode.landScape,
                        downLoadVideo.getVid(), downLoadVideo.getBitrate().intValue(), true, true, downLoadVideo.getVideoName());
                intentPolyv.putExtra("classTypeId", downLoadVideo.getCourseId());
                intentPolyv.putExtra("lectureId", downLoadVideo.getLessonId());
                intentPolyv.putExtra("KEY_seekToPosition", seekToPosition);
                intentPolyv.putExtra("KEY_palyUUID", palyUUID);
                intentPolyv.putExtra("KEY_STUDYCOUNTPERCENT", studyCountPercent);
                intentPolyv.putExtra("KEY_STUDYFINISHPERCENT", studyFinishPercent);
                // The marquee extra is added only when there is JSON, so the player gets no key at
                // all when no marquee exists.
                if (!TextUtils.isEmpty(jsonBean)) {
                    intentPolyv.putExtra("marqueeBean", jsonBean);
                }
                baseActivity.startActivity(intentPolyv);
                break;
            case VIDEO_STORAGE_TYPE_CC:
                // The CC player is told to play the local copy by video id, and gets the same
                // progress extras as the Polyv branch.
                Intent intentCC = new Intent(baseActivity, SpeedIjkMediaPlayActivity.class);
                intentCC.putExtra("videoId", downLoadVideo.getVid());
                intentCC.putExtra("isLocalPlay", true);
                intentCC.putExtra("title", downLoadVideo.getVideoName());
                intentCC.putExtra("isLocalPlay", true);
                intentCC.putExtra("classTypeId", downLoadVideo.getCourseId());
                intentCC.putExtra("lectureId", downLoadVideo.getLessonId());
                intentCC.putExtra("KEY_seekToPosition", seekToPosition);
                intentCC.putExtra("KEY_palyUUID", palyUUID);
                intentCC.putExtra("KEY_STUDYCOUNTPERCENT", studyCountPercent);
                intentCC.putExtra("KEY_STUDYFINISHPERCENT", studyFinishPercent);
                if (!TextUtils.isEmpty(jsonBean)) {
                    intentCC.putExtra("marqueeBean", jsonBean);
                }
                baseActivity.startActivity(intentCC);
                break;
            default:
                break;
        }
    }


    /**
     * Subclasses return the position the player should seek to for the given lesson id.
     */
    public abstract int getSeekToPosition(long filterLessonId);

}
