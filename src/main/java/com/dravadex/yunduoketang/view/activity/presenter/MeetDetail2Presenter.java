/*
 * Drives the course detail screen. getOnlineData loads the course, then sends follow-up requests
 * that depend on whether it is a meeting course and whether the user has bought it: meeting
 * config, booked teacher hours, live and face sessions, video chapters and class materials. Each
 * follow-up clears a readiness flag before sending and sets it on reply. initTab and initActivity
 * push data to the activity only once every flag that applies is set. Clicks on lectures and live
 * sessions go through free and login checks, an optional personal-info check, a protocol check,
 * then permission and test checks before playback.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.data.ExaminationManager;
import com.dravadex.yunduoketang.data.live.NormalCourseLive;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.VideoListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckHasProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.GetProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetSetBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.CheckVideoPlayAndCourseTestBean;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.bean.MaterialBean;
import com.dravadex.yunduoketang.view.bean.TabEntity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.popup.CourseVideoDownLoadPopup;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoFileTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields here are the state shared by the asynchronous reply callbacks. Each callback writes its
 * results into fields and then calls initTab or initActivity, which read them and decide whether
 * the page can be filled yet.
 */
public class MeetDetail2Presenter extends MeetDetailBasePresenter {
    /**
     * Passed to showPersonalDataDialog, which forwards it to showDialog. There a value of 0
     * selects the 48-variant dialog text and any other value selects the normal text;
     * DIALOG_FLAG_AGO (1) takes the normal text.
     */
    public int DIALOG_FLAG_PAY =  0;
    public int DIALOG_FLAG_AGO =  1;
    /**
     * Set only by the queryVideo reply, so it is null until that request answers.
     */
    VideoListResult<VideoCourseBean> videoListResult;
    /**
     * Starts as an empty list, so cacheDownload and getYunduoLectureByLeid can run before
     * queryVideo answers. The queryVideo reply replaces it with the server's chapter list.
     */
    List<VideoCourseBean> video = new ArrayList<>();
    /**
     * Stays null until queryMeetConfig answers. It is assigned even when the reply flag is
     * nonzero, and initActivity passes it to activity.setBottomInfo.
     */
    MeetSetBean setBean = null;
    /**
     * These readiness flags start as true so initActivity does not wait for a request that is
     * never sent. The method that sends the request sets its flag to false first, and the reply
     * sets it back.
     */
    boolean queryMeetConfiged = true;           //请求会议配置
    boolean findStuHasMeetHoured = true;        //寻找老师是否被预约过
    /**
     * Holds a string resource id naming the selected tab, because getCurrentTabTag compares it
     * with R.string tab ids.
     */
    int currentTabTag = 0;
    /**
     * face stays null until a live/face reply arrives. live starts empty, so getLive returns a
     * list even before that reply.
     */
    private ArrayList<LiveFace> face;
    private ArrayList<LiveFace> live = new ArrayList<>();
    /**
     * The msg text of the live/face list reply. It is forwarded to the live fragment and to
     * activity.setData along with the lists.
     */
    private String liveFaceMsg;
    /**
     * Starts true, so a course that never requests the live/face list is not held back in
     * initActivity.
     */
    private boolean queryLiveAndFaced = true;
    /**
     * Starts false. initActivity reads it only when the course video flag is 1, and in that case
     * queryVideo has been sent.
     */
    private boolean queryVideoed;
    /**
     * Copied from the activity at the start of getOnlineData. For a non-meeting course, 0 requests
     * the live/face list and any other value calls getClassModulesByClasssId instead.
     */
    private int showModule;
    /**
     * Starts false. For a bought course, initTab and initActivity return early until
     * queryMaterialData has answered, whether with success or with an error.
     */
    private boolean queryMaterialFlag;
    /**
     * Null until materials load. When it is null or empty, initTab leaves out the material tab.
     */
    public List<MaterialBean> mMaterialData;
    /**
     * Separate page counters for the bought and not-bought teacher lists. A fresh load resets the
     * counter to 1, and a load-more increments it before the request is built.
     */
    private int buyPageNo = 1;
    private int noBuyPageNo = 1;
    /**
     * Blocks a second protocol lookup from the click path while one is still in flight; it is set
     * false in payOrdercheckHasProtocal(CourseBean).
     */
    boolean canJump = true;
    MeetCourseDetail2Activity activity;
    Resources res;
    /**
     * One dialog shared by checkNet and showDialog. showDialog returns early when this dialog is
     * already visible, so the two uses never stack.
     */
    ConfirmDialog mConfirmDialog;
    public ProgressDialog mDialog;

    /**
     * Holds at most one download popup. getDownLoadPopup dismisses the old one before creating a
     * new one.
     */
    CourseVideoDownLoadPopup downLoadPopup;

    /**
     * Null until the queryCourseDetail reply. Only initActivity, initTab, buy and onLiveClick
     * check it for null, so the other methods that read it need getOnlineData to have answered
     * first.
     */
    private CourseBean mCourseDetail;
    /**
     * Opens a live session or its replay once the click checks in getProtocolIsAgree have passed.
     */
    private NormalCourseLive mCourseLive;

    public CourseBean getMCourseDetail() {
        return mCourseDetail;
    }

    /**
     * The cast means baseActivity must be a MeetCourseDetail2Activity, or the constructor throws
     * ClassCastException. The video SDK settings are configured before NormalCourseLive is
     * created, so they are in place before any download or playback path runs.
     */
    public MeetDetail2Presenter(NetManager mNetManager, DaoSession daoSession, MeetCourseDetailBaseActivity baseActivity) {
        super(mNetManager, daoSession, baseActivity);
        this.activity = (MeetCourseDetail2Activity) baseActivity;
        res = activity.getResources();
        mConfirmDialog = new ConfirmDialog(this.activity);
        mDialog = new ProgressDialog(this.activity);
        initDownloadConfig();
        mCourseLive = new NormalCourseLive(this.activity, daoSession, mNetManager);
    }

    public MeetSetBean getSetBean() {
        return setBean;
    }

    public void setCurrentTabTag(int currentTabTag) {
        this.currentTabTag = currentTabTag;
    }

    public VideoListResult<VideoCourseBean> getVideoListResult() {
        return videoListResult;
    }

    public ArrayList<LiveFace> getLive() {
        return live;
    }

    /**
     * Reads the keys stored in Setting and hands them to the BlVS and CC setup helpers in
     * CommonUtil. Both helpers receive the application, not the activity.
     */
    private void initDownloadConfig() {
        //初始化blvs
        CommonUtil.initBlVSConfig(YunApplation.context, Setting.getInstance(activity).getBlvsSecretKey(), Setting
                .getInstance(activity).getBlvsPramsKey(), Setting.getInstance(activity).getBlvsSdkScretStr());
        //初始化CC
        CommonUtil.initCCConfig((YunApplation) activity.getApplication(), Setting.getInstance(activity).getCCUserId()
                , Setting.getInstance(activity).getCCApiKey());
    }

    /**
     * The download list is built from the chapter list loaded by queryVideo. Before that reply the
     * list is empty, and the user sees the no-video toast. An outdated course is refused before
     * any list is built.
     */
    public void cacheDownload() {
        if (!activity.getmCourseDetail().isDataValid()) {
            ToastUtil.showToast(activity, R.string.course_is_outdate);
            return;
        }
        List<DownLoadVideo> downLoadVideos = CommonUtil.getDownLoadVideoByVCB(activity.getmCourseDetail(), video, activity);
        if (CheckUtil.isEmpty(downLoadVideos)) {
            ToastUtil.showToast(activity, R.string.no_course_voide_to_download);
            return;
        }
        getDownLoadPopup(downLoadVideos).showPopupWindow();
    }

    /**
     * Any exception thrown while dismissing the previous popup is caught and printed, so a new
     * popup is still created and returned.
     */
    private CourseVideoDownLoadPopup getDownLoadPopup(List<DownLoadVideo> downLoadVideos) {
        try {
            if(CheckUtil.isNotEmpty(downLoadPopup)){
                downLoadPopup.dismiss();
                downLoadPopup = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        downLoadPopup = new CourseVideoDownLoadPopup(activity.getMDaoSession(), activity, downLoadVideos);
      return downLoadPopup;
    }

    /**
     * For the detail and record-list tabs the stored tag is returned unchanged. For the directory
     * tab the activity is asked for the tab selected inside it, for example R.string.video. Any
     * other stored tag is returned as is.
     */
    public int getCurrentTabTag() {
        int currentTab = currentTabTag;
        if (currentTab == R.string.meet_tab_detail || currentTab == R.string.meet_tab_recordlist) {
            currentTab = currentTabTag;
        } else if (currentTab == R.string.meet_tab_directoy) {
            currentTab = activity.getCurrentTabTag();
        }
        return currentTab;
    }

    /**
     * Tags for video and detail return a fresh bean with the hint turned off. Tags for live,
     * on_face and record list delegate to the activity. Any other tag returns a fresh bean with
     * its default values.
     */
    public CourseLiveFaceHintBean getCourseLiveFaceHintBean() {
        int currentTab = getCurrentTabTag();
        CourseLiveFaceHintBean currentLiveFaceByTabTag = new CourseLiveFaceHintBean();
        switch (currentTab) {
            case R.string.video:
                currentLiveFaceByTabTag.setShowHint(false);
                break;
            case R.string.on_face:
            case R.string.live:
                // on_face and live share this branch, so both take their hint bean from the
                // activity with the same tab id.
                currentLiveFaceByTabTag = activity.getCurrentLiveFaceByTabTag(currentTab);
                break;
            case R.string.meet_tab_detail:
                currentLiveFaceByTabTag.setShowHint(false);
                break;
            case R.string.meet_tab_recordlist:
                currentLiveFaceByTabTag = activity.getCurrentLiveFaceByTabTag(currentTab);
                break;
        }

        return currentLiveFaceByTabTag;
    }

    /**
     * The userId is added only when a user is logged in; -1 marks the logged-out state, as in the
     * click handlers. On flag 0 the returned filePath is opened through toFileDisplay. A reply
     * without filePath does nothing, and a nonzero flag shows the server message.
     */
    public void getCourseVideoPath(long fild, int type) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("fileId", fild);
        if (Setting.getInstance(activity).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        mNetManager.getApiData("course/getCourseVideoPath", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<JsonObject>>() {
                                });
                        if (result.getFlag() == 0) {
                            JsonObject object = result.getData();
                            if (object.has("filePath")) {
                                String path = object.get("filePath").getAsString();
                                toFileDisplay(type, path);
                            }
                        } else {
                            notice(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Type 1003 is played inside the current activity through toPlayMp3. Every other type opens
     * FileDisplayActivity with the type and path as extras.
     */
    public void toFileDisplay(int type, String path) {
        if (type == 1003) {
            activity.toPlayMp3(path);
        } else {
            Intent intent = new Intent(activity, FileDisplayActivity.class);
            intent.putExtra(FileDisplayActivity.KEY_TYPE, type);
            intent.putExtra(FileDisplayActivity.KEY_URL, path);
            activity.startActivity(intent);
        }
    }

    /**
     * Main entry point for loading the page. For example, for a bought meeting course the reply
     * triggers queryMeetConfig, queryLiveAndFace, findStuHasMeetHour and queryMaterialData. The
     * last of those four replies to arrive is the one whose initActivity call passes every check
     * and fills the page.
     */
    public void getOnlineData() {
        showModule = activity.getShowModule();
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("classPackageId", activity.getCoursePkgId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        mNetManager.getApiData("course/queryCourseDetail", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<CourseBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<CourseBean>>() {
                                });
                        // Assigned before the flag is checked, so an error reply also overwrites
                        // the current course detail before the activity is finished.
                        mCourseDetail = result.getData();
                        if (result.getFlag() == 0) {
                            // Only when the stored company id equals 3213 and the course is bought
                            // does this start the personal-info check, using the DIALOG_FLAG_AGO
                            // text.
                            if (Setting.getInstance(activity).getCompanyId() == 3213) {
                                if (CheckUtil.isNotEmpty(mCourseDetail)) {
                                    if (mCourseDetail.getBuyFlag() == 1) {
                                        showPersonalDataDialog(mCourseDetail.getComId(), DIALOG_FLAG_AGO);
                                    }
                                }
                            }
                            // A meeting course always loads its meeting config. The live/face list
                            // and the booked teacher hours are loaded only for a bought course,
                            // which matches the waits in initActivity.
                            if (mCourseDetail.isMeet()) {
                                queryMeetConfig();

                                if (CheckUtil.isNotEmpty(mCourseDetail)) {
                                    if (mCourseDetail.getBuyFlag() == 1) {
                                        queryLiveAndFace();
                                        findStuHasMeetHour();
                                    }
                                }

                            } else {
                                // For a non-meeting course, showModule 0 requests the live/face
                                // list. Otherwise getClassModulesByClasssId runs, which sends no
                                // request. The video chapters are requested in both cases.
                                if (showModule == 0) {
                                    queryLiveAndFace();
                                } else {
                                    getClassModulesByClasssId();
                                }
                                queryVideo();
                            }

                            // A bought course waits for materials, and their reply calls initTab
                            // and initActivity. A course that is not bought has nothing to wait
                            // for in initTab, so the tabs are built now. initActivity may still
                            // return early here and run again from a later reply.
                            if (mCourseDetail.getBuyFlag() == 1) {
                                queryMaterialData(activity.getClassTypeId());
                            } else {
                                initTab();
                                initActivity();
                            }
                        } else {
                            // A nonzero flag on the course detail ends the screen, because nothing
                            // else on it can load without the course.
                            notice(result.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        notice();
                        activity.finish();
                    }
                });
    }

    /**
     * Sends no request. When the face or live flag is 1 it only marks the live/face step as done,
     * so initActivity will not wait for it. The live and face lists keep whatever they held
     * before.
     */
    public void getClassModulesByClasssId() {
        if (!mCourseDetail.getFaceFlag().equals(1) && !mCourseDetail.getLiveFlag().equals(1)) {
            return;
        } else {
            queryLiveAndFaced = true;
        }
    }


    /**
     * Runs only when the video flag is 1. It clears queryVideoed before sending, and the reply
     * stores the chapters and then calls initActivity. BaseSubscriber is used here instead of the
     * progress subscriber.
     */
    private void queryVideo() {
        if (mCourseDetail.getVideoFlag() != 1) {
            return;
        }
        if (mCourseDetail.getVideoFlag() == 1) {
            queryVideoed = false;
            JsonObject jsonObject = BasicBean.newInstance(activity);
            jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
            jsonObject.addProperty("classTypeId", activity.getClassTypeId());
            if (Setting.getInstance(activity).getUserId() != -1) {
                jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
            }
            // Any failure, including a nonzero flag in the reply, shows a notice and finishes the
            // activity, because the page cannot be filled without the chapters.
            mNetManager.getApiData("course/queryCourseVideoListNew", jsonObject, CacheMode.NO_CACHE).subscribe(new
                    BaseSubscriber<Response<String>>() {
                        @Override
                        protected void onHandleSuccess(Response<String> stringResponse) {
                            queryVideoed = true;
                            videoListResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<VideoListResult<VideoCourseBean>>() {
                            });
                            if (videoListResult.getFlag() == 0) {
                                video = videoListResult.getData();
                                initActivity();
                            } else {
                                notice(videoListResult.getMsg());
                                activity.finish();
                            }
                        }

                        @Override
                        protected void onHandleError(Throwable e) {
                            notice();
                            activity.finish();
                        }
                    });
        }
    }


    /**
     * Loads the company meeting settings. On success it stores them and replaces the locally saved
     * function-set rows inside one transaction, so readers never see the table empty between the
     * delete and the insert.
     */
    private void queryMeetConfig() {
        queryMeetConfiged = false;
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        mNetManager.getApiDataFirstNet("course/queryMeetConfig", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        // Set before parsing, so initActivity stops waiting on the config even
                        // when the reply flag turns out to be nonzero. That reply then finishes
                        // the activity anyway.
                        queryMeetConfiged = true;
                        YunduoApiResult<MeetSetBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MeetSetBean>>() {
                        });
                        setBean = result.getData();
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(setBean)) {
                                if (CheckUtil.isNotEmpty(setBean.getCompany_function_set())) {
                                    DaoSession daoSession = activity.getMDaoSession();
                                    daoSession.runInTx(new Runnable() {
                                        @Override
                                        public void run() {
                                            // deleteAll followed by insert leaves the table
                                            // holding only the row from this reply.
                                            daoSession.getMeetFunctionSetBeanDao().deleteAll();
                                            daoSession.getMeetFunctionSetBeanDao().insert(setBean
                                                    .getCompany_function_set());
                                        }
                                    });
                                }
                            }
                            initActivity();
                        } else {
                            notice(result.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        notice();
                        activity.finish();
                    }
                });
    }


    /**
     * Requests the teacher hours this student has already booked in the meeting module. Each
     * returned hour is marked with isHasMeetHour 1 and saved through SqlUtil. A reply without
     * hours saves nothing but still calls initActivity.
     */
    private void findStuHasMeetHour() {
        findStuHasMeetHoured = false;
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("classModuleNoId", mCourseDetail.getMeet_moduleNoId());
        jsonObject.addProperty("stuId", Setting.getInstance(activity).getStuId());
        activity.getMNetManager().getApiDataFirstNet("course/findStuHasMeetHour", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        findStuHasMeetHoured = true;
                        YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<JsonObject>>() {
                                });
                        if (result.getFlag() == 0) {
                            JsonObject object = result.getData();
                            JsonArray element = object.getAsJsonArray("hasMeetHour");
                            if (CheckUtil.isNotEmpty(element)) {
                                List<TeacherHourBean> teacherHourBeans = JsonUtil.json2List(element.toString(),
                                        new TypeToken<List<TeacherHourBean>>() {
                                        });
                                if (CheckUtil.isNotEmpty(teacherHourBeans)) {
                                    // Every hour in this reply is a booked one, so the marker is
                                    // set here before saving and is not taken from the server
                                    // data.
                                    for (TeacherHourBean teacherHourBean : teacherHourBeans) {
                                        teacherHourBean.setIsHasMeetHour(1);
                                    }
                                    SqlUtil.saveHasMeetHour(activity.getMDaoSession(), teacherHourBeans);
                                }
                            }
                            initActivity();
                        } else {
                            notice(result.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        notice();
                        activity.finish();
                    }
                });
    }


    /**
     * Reads settings through the base class context, not through activity. The parsed bean goes to
     * activity.addQaData without a flag check, so the activity receives error replies as well.
     */
    public void queryQaList(long courseId, int onePoint, int twoPoint) {
        JsonObject jsonObject = BasicBean.newInstance(context);
        jsonObject.addProperty("token", Setting.getInstance(context).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(context).getUserId());
        jsonObject.addProperty("schoolId", Setting.getInstance(context).getSchoolId());
        jsonObject.addProperty("courseFlag", 1);
        jsonObject.addProperty("courseId", courseId);
        jsonObject.addProperty("itemOneId", onePoint);
        jsonObject.addProperty("itemSecondId", twoPoint);

        mNetManager.getApiData("qa/loadQuestionList", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        QaListBean qaListBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaListBean>
                                () {
                        });
                        activity.addQaData(qaListBean);
                    }
                });
    }


    /**
     * Paging example: a fresh load sends pageNo 1, and each load-more sends the next number. The
     * more-available flag is buyPageNo < totalPage, so page 2 of 3 gives true and page 3 of 3
     * gives false.
     */
    public void findTeacherCanMeet(boolean isLoadMore) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("queryType", 2);
        if (isLoadMore) {
            buyPageNo++;
        } else {
            buyPageNo = 1;
        }
        jsonObject.addProperty("pageNo", buyPageNo);
        jsonObject.addProperty("stuId", Setting.getInstance(activity).getStuId());
        mNetManager.getApiDataFirstNet("course/findTeacherCanMeet", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<MeetDataTeacherBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
                                });
                        if (result.getFlag() == 0) {
                            MeetDataTeacherBean teacherBean = result.getData();
                            List<MeetTeacherBean> teachers = teacherBean.getTeachers();
                            activity.addTeachersData(teachers, isLoadMore, (buyPageNo < teacherBean.getTotalPage()) ? true : false);
                        } else {
                            notice(result.getMsg());
                        }
                    }
                });
    }

    /**
     * A single unpaged request keyed by the commodity id passed in. The teachers are always passed
     * on with more-available set to false, and isAdd decides whether they are appended.
     */
    public void getTeachers(boolean isAdd, int getMeetTeacher) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        jsonObject.addProperty("commodityId", getMeetTeacher);
        mNetManager.getApiDataFirstNet("teacher/getTeachers", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<MeetDataTeacherBean> teacherlist = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
                                });
                        if (teacherlist.getFlag() == 0) {
                            MeetDataTeacherBean teacherBean = teacherlist.getData();
                            List<MeetTeacherBean> teachers = teacherBean.getTeachers();
                            activity.addTeachersData(teachers, isAdd, false);
                        } else {
                            notice(teacherlist.getMsg());
                        }
                    }
                });
    }

    /**
     * Same paging scheme as findTeacherCanMeet, but it uses noBuyPageNo and sends no stuId, so the
     * bought and not-bought lists keep independent page positions.
     */
    public void queryNotBuyMeetCourseTeachers(boolean isLoadMore) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("queryType", 2);
        if (isLoadMore) {
            noBuyPageNo++;
        } else {
            noBuyPageNo = 1;
        }
        jsonObject.addProperty("pageNo", noBuyPageNo);
        activity.getMNetManager().getApiDataFirstNet("course/queryNotBuyMeetCourseTeachers", jsonObject).subscribe
                (new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<MeetDataTeacherBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
                                });
                        if (result.getFlag() == 0) {
                            MeetDataTeacherBean teacherBean = result.getData();
                            List<MeetTeacherBean> teachers = teacherBean.getTeachers();
                            activity.addTeachersData(teachers, isLoadMore, (noBuyPageNo < teacherBean.getTotalPage())
                                    ? true : false);
                        } else {
                            notice(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Places an order for a course whose price is 0. On success it runs the personal-info check
     * with the pay text, marks the course as bought locally, and asks the activity to refresh. The
     * reply is read as raw JSON, with flag and msg taken by key.
     */
    public void buyZero(int comId) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("comId", comId);
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("payOrder/makeOrderZero", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject jsonObject = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        // Reading flag with getAsInt assumes the key is present in the reply; the
                        // code has no fallback for a missing flag.
                        if (jsonObject.get("flag").getAsInt() == 0) {
                            showPersonalDataDialog(comId, DIALOG_FLAG_PAY);
                            notice("加入成功");
                            mCourseDetail.setBuyFlag(1);
                            activity.setRefreshData(true);
                            activity.refreshData();
                        } else {
                            notice(jsonObject.get("msg").getAsString());
                        }
                    }
                });
    }

    /**
     * Returns without a request when neither the face flag nor the live flag is 1, which leaves
     * queryLiveAndFaced unchanged. Otherwise it clears the flag, and the reply splits the sessions
     * into face and live lists before calling initActivity.
     */
    private void queryLiveAndFace() {
        if (!mCourseDetail.getFaceFlag().equals(1) && !mCourseDetail.getLiveFlag().equals(1)) {
            return;
        } else {
            queryLiveAndFaced = false;
        }

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        activity.getMNetManager().getApiData("course/queryCourseLiveAndFaceList", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        queryLiveAndFaced = true;
                        YunduoApiListResult<LiveFace> list = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiListResult<LiveFace>>() {
                                });
                        if (list.getFlag() == 0) {
                            liveFaceMsg = list.getMsg();
                            List<LiveFace> data = list.getData();
                            // Both lists are newly allocated on each reply, so a list returned
                            // earlier by getLive keeps the old sessions.
                            live = new ArrayList<LiveFace>();
                            face = new ArrayList<LiveFace>();
                            if (CheckUtil.isNotEmpty(data)) {
                                for (int i = 0; i < data.size(); i++) {
                                    // Only the exact teachType TEACH_METHOD_FACE goes to face;
                                    // every other type goes to live. For example, items of types
                                    // FACE, LIVE and another type give 1 face and 2 live.
                                    if (data.get(i).getTeachType().equals("TEACH_METHOD_FACE")) {
                                        face.add(data.get(i));
                                    } else {
                                        live.add(data.get(i));
                                    }
                                }
                            }
                            initActivity();
                        } else {
                            notice(list.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        notice();
                        activity.finish();
                    }
                });
    }


    /**
     * Fills the page only when every request that applies has answered; it is safe to call from
     * each reply. A bought course first needs its materials. A meeting course then needs its
     * config, plus hours and live/face if bought. A non-meeting course needs live/face when its
     * flags are set and the chapters when its video flag is set.
     */
    private void initActivity() {
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.getBuyFlag() == 1) {
            if(!queryMaterialFlag){
                return;
            }
        }
        if (mCourseDetail.isMeet()) {
            if (mCourseDetail.getBuyFlag() == 1) {
                if (!queryMeetConfiged || !findStuHasMeetHoured || !queryLiveAndFaced) {
                    return;
                }
            } else {
                if (!queryMeetConfiged) {
                    return;
                }
            }
            // For a meeting course the live list reaches the live fragment only if that fragment
            // exists. The posted TabChangeEvent tells EventBus subscribers that the data behind
            // the tabs has changed.
            activity.setBottomInfo(setBean);
            if (CheckUtil.isNotEmpty(activity.mLiveFragment)) {
                activity.mLiveFragment.setData(live, liveFaceMsg);
                activity.setmLive(live);
                EventBus.getDefault().post(new TabChangeEvent());
            }
            return;
        }


        // Wait until every pending request has returned before filling the page
        boolean act = true;
        if (mCourseDetail.getFaceFlag().equals(1) || mCourseDetail.getLiveFlag().equals(1)) {//==直播/面授直播
            if (!queryLiveAndFaced) {
                act = false;
            }
        }
        // Compared with equals(1) on the boxed value, so the check is true only when the flag
        // holds exactly 1.
        if (mCourseDetail.getVideoFlag().equals(1)) {//有课程章节
            if (!queryVideoed) {
                act = false;
            }
        }
        // The last argument is always false on this path.
        if (act) {
            activity.setData(mCourseDetail, live, face, video, liveFaceMsg, false);
        }

    }


    /**
     * Builds the tab list and a parallel list of string ids, matched by index, then hands both to
     * the activity. Example: a bought non-meeting course that is not isOther and has materials
     * gives directory, material, detail. A meeting course that is not bought gives detail, then
     * famous teacher.
     */
    public void initTab() {
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.getBuyFlag() == 1) {
            if(!queryMaterialFlag){
                return;
            }
        }
        ArrayList<Integer> flag = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntity = new ArrayList<>();
        boolean hasMaterial = CheckUtil.isNotEmpty(mMaterialData);

        // Tab order depends on the case. A bought meeting course shows record list first, then
        // material if present, then famous teacher and detail. A meeting course that is not bought
        // shows detail first.
        if (mCourseDetail.isMeet()) {
            if (mCourseDetail.getBuyFlag() == 1) {
                flag.add(R.string.meet_tab_recordlist);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_recordlist), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                if (hasMaterial) {
                    flag.add(R.string.meet_tab_material);
                    tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_material), R.mipmap
                            .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                }
                flag.add(R.string.meet_tab_famous_teacher);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_famous_teacher), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                flag.add(R.string.meet_tab_detail);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_detail), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            } else {
                flag.add(R.string.meet_tab_detail);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_detail), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                flag.add(R.string.meet_tab_famous_teacher);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_famous_teacher), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            }
        } else {
            // Courses for which isOther returns true never get a directory tab. The directory tab
            // comes first when the course is bought and after detail when it is not.
            if (mCourseDetail.getBuyFlag() == 1) {
                if (!mCourseDetail.isOther()) {
                    flag.add(R.string.meet_tab_directoy);
                    tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_directoy), R.mipmap
                            .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                }
                if (hasMaterial) {
                    flag.add(R.string.meet_tab_material);
                    tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_material), R.mipmap
                            .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                }
                flag.add(R.string.meet_tab_detail);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_detail), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            } else {
                flag.add(R.string.meet_tab_detail);
                tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_detail), R.mipmap
                        .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                if (!mCourseDetail.isOther()) {
                    flag.add(R.string.meet_tab_directoy);
                    tabEntity.add(new TabEntity(res.getString(R.string.meet_tab_directoy), R.mipmap
                            .yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
                }
            }
        }
        activity.initData(tabEntity, flag, mCourseDetail);
    }


    /**
     * Refreshes the stored marquee first, without waiting for the reply. For a course that is not
     * bought, freeFlag 1 is checked against user_see_auth and freeFlag 2 against test_listen_auth;
     * LAND_USERS sends a logged-out user to login. Any other freeFlag stops here, either at login
     * or with a buy-first notice.
     */
    public void onVideoClick(VideoCourseBean vcb, YunduoLecture lecture, boolean isTest) {
        getHttpMarqueeData();
        if (mCourseDetail.getBuyFlag() != 1) {
            if (lecture.getFreeFlag() == 1) {
                if (mCourseDetail.getUser_see_auth().equalsIgnoreCase("LAND_USERS")) {
                    if (Setting.getInstance(activity).getUserId() == -1) {//未登录
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                }
            } else if (lecture.getFreeFlag() == 2) {
                if (mCourseDetail.getTest_listen_auth().equalsIgnoreCase("LAND_USERS")) {
                    if (Setting.getInstance(activity).getUserId() == -1) {//未登录
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                }
            } else {
                if (Setting.getInstance(activity).getUserId() == -1) {
                    activity.startActivity(new Intent(activity,LoginActivity.class));

                } else {
                    notice("请购买后观看");
                }
                return;
            }
        }


        // Company id 3213 first checks the user's personal info, which then continues to
        // getProtocolIsAgree. Other companies go straight to the protocol check with flag 0 for
        // video.
        if (Setting.getInstance(activity).getCompanyId() == 3213) {
            showPersonalDataDialog2(mCourseDetail.getComId(), 0, vcb, lecture, null);
        } else {
            getProtocolIsAgree(0, vcb, lecture, null);
        }
    }

    /**
     * A completed local download is played first, without asking the server. Otherwise the server
     * checks permission for this lecture. An inner flag of 0 moves on to the test check, and any
     * other value shows the returned reason.
     */
    private void videoCanPlay(VideoCourseBean courseBean, YunduoLecture lecture) {
        if (toPlayCacheVD(courseBean, lecture)) {
            return;
        }
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("moduleId", courseBean.getModuleId());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("lectureId", lecture.getId());
        mNetManager.getApiData("course/checkVideoPermission", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (object.get("flag").getAsInt() == 0) {
                            JsonObject videoPermission = object.get("data").getAsJsonObject();
                            int flag = videoPermission.get("flag").getAsInt();

                            if (flag == 0) {
                                checkVideoPlayAndCourseTest(courseBean, lecture);
                            } else {
                                notice(videoPermission.get("reason").getAsString());
                            }
                        } else {
                            notice(object.get("msg").getAsString());
                        }
                    }
                });
    }

    /**
     * courseType is 1 only when the lecture file type is FILE_TYPE_TEST. For a video,
     * allowContinue decides between playing and a toast. For a test, prepareTest runs before
     * allowContinue is checked.
     */
    private void checkVideoPlayAndCourseTest(VideoCourseBean courseBean, YunduoLecture lecture) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        VideoFileTypeEnum videoFileTypeEnum = VideoFileTypeEnum.getTypeEnumByName(lecture.getFileType());
        int iSTest = (VideoFileTypeEnum.FILE_TYPE_TEST == videoFileTypeEnum ? 1 : 0);
        jsonObject.addProperty("courseType", iSTest);
        jsonObject.addProperty("chapterId", courseBean.getId());
        jsonObject.addProperty("id", lecture.getId());
        final int courseType = iSTest;
        mNetManager.getApiData("course/checkVideoPlayAndCourseTest", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<CheckVideoPlayAndCourseTestBean> item = JsonUtil.json2Bean(stringResponse.body
                                (), new TypeToken<YunduoApiResult<CheckVideoPlayAndCourseTestBean>>() {
                        });
                        if (item.getFlag() == 0) {
                            try {
                                CheckVideoPlayAndCourseTestBean data = item.getData();
                                if (courseType == 0) {
                                    if (data.isAllowContinue()) {
                                        toPlayVideo(courseBean, lecture);
                                    } else {
                                        noticeError("您有未达标测验，请完成测验并达标后继续学习");
                                    }
                                } else {
                                    activity.prepareTest();
                                    if (data.isAllowContinue()) {
                                        handleTest(data, lecture);
                                    } else {
                                        noticeError("不允许本次测验做题");
                                    }
                                }
                            } catch (Exception e) {
                                toPlayVideo(courseBean, lecture);
                            }
                        } else {
                            notice(item.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the text as a short Toast on the activity.
     */
    protected void noticeError(String objec) {
        Toast.makeText(activity, objec, Toast.LENGTH_SHORT).show();
    }

    /**
     * Obtained through ExaminationManager.newInstance on every call, with this screen's activity,
     * session and network manager.
     */
    public ExaminationManager getExaminationManager() {
        return ExaminationManager.newInstance(activity, activity.getMDaoSession(), mNetManager);
    }

    /**
     * Copies the lecture name and id into the check result before handing it to the examination
     * manager, so the test starts with the lecture it belongs to.
     */
    private void handleTest(CheckVideoPlayAndCourseTestBean bean, YunduoLecture lecture) {
        bean.setLectureName(lecture.getLectureName());
        bean.setLectureId(lecture.getId());
        getExaminationManager().initData(bean);
    }


    /**
     * Resets the activity's detail view before playback starts.
     */
    private void toPlayVideo(VideoCourseBean videoCourseBean, YunduoLecture lecture) {
        activity.reSetDetailShowView();
        playVideo(videoCourseBean, lecture);
    }


    /**
     * When checkNet returns true, playback starts at once. When it returns false because of a
     * non-WiFi prompt, the same play call runs from the dialog's confirm click. With no network,
     * nothing plays.
     */
    public void playVideo(final VideoCourseBean vcb, final YunduoLecture lecture) {
        if (checkNet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.play(vcb, lecture);
            }
        })) {
            activity.play(vcb, lecture);
        }
    }

    /**
     * The id used to find a download depends on the storage type: the web video id for BLVS and
     * the CC id for CC. Any other type leaves the id empty, and the method returns false so the
     * caller asks the server. The local name video hides the chapter-list field inside this
     * method.
     */
    private boolean toPlayCacheVD(VideoCourseBean vcb, YunduoLecture lecture) {
        String webVideoId = "";
        String storageType = lecture.getStorageType();
        VideoStorageTypeEnum videoStorageTypeEnum = VideoStorageTypeEnum.getTypeEnumByName(storageType);
        switch (videoStorageTypeEnum) {
            case VIDEO_STORAGE_TYPE_BLVS:
                webVideoId = lecture.getWebVideoId();
                break;
            case VIDEO_STORAGE_TYPE_CC:
                webVideoId = lecture.getVideoCcId();
                break;
        }
        boolean b = false;
        if (CheckUtil.isNotEmpty(webVideoId)) {
            DownLoadVideo video = SqlUtil.getDownLoadVideoByVid(activity, activity.getMDaoSession(), lecture.getId(),
                    webVideoId, Setting.getInstance(activity).getUserId());
            b = toVDPage(video);
        }
        return b;
    }


    /**
     * Returns true only when a download record exists, its state is COMPLETED, the course data is
     * valid, and the record's storage type is BLVS or CC. In that case the local file is opened
     * with toNextPlayPage.
     */
    private boolean toVDPage(DownLoadVideo video) {
        boolean b = false;
        if (CheckUtil.isEmpty(video)) {
            b = false;
            return b;
        }

        if (DownloadState.getTypeEnumByName(video.getState()) != DownloadState.COMPLETED) {
            b = false;
            return b;
        }

        if (!mCourseDetail.isDataValid()) {
            b = false;
            return b;
        }

        getSeekToPosition(video.getLessonId());
        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum.getTypeEnumByName(video.getStorageType());
        if (typeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS || typeEnum == VideoStorageTypeEnum
                .VIDEO_STORAGE_TYPE_CC) {
            toNextPlayPage(video);
            b = true;
            return b;

        }
        return b;
    }


    /**
     * Linear search over every chapter's lectures. It returns the first lecture whose id matches,
     * or null when the chapter list is empty or nothing matches.
     */
    public YunduoLecture getYunduoLectureByLeid(long lectureId) {
        if (CheckUtil.isEmpty(video)) {
            return null;
        }
        for (VideoCourseBean vbc : video) {
            List<YunduoLecture> lecturelist = vbc.getLectures();
            if (CheckUtil.isNotEmpty(lecturelist)) {
                for (YunduoLecture lecture : lecturelist) {
                    if (lecture.getId() == lectureId) {
                        return lecture;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the lecture's study length as the start position when it is positive, and 0 otherwise.
     * For example, studyLength 125 returns 125, -1 returns 0, and an unknown lecture id returns 0.
     */
    @Override
    public int getSeekToPosition(long lectureId) {
        int duration = 0;
        YunduoLecture lecture = getYunduoLectureByLeid(lectureId);
        if (CheckUtil.isNotEmpty(lecture)) {
            int durationLen = lecture.getStudyLength();
            if (durationLen > 0) {
                duration = durationLen;
            }
        }
        return duration;
    }

    /**
     * Ignored until the course detail has loaded. For a course that is not bought, a free session
     * with ALL_USERS opens for anyone, and LAND_USERS requires a logged-in user. Any other
     * user_see_auth value falls through and continues. A session that is not free stops at login
     * or with a buy-first notice.
     */
    public void onLiveClick(LiveFace liveFace) {

        if (mCourseDetail == null) {
            return;
        }
        if (mCourseDetail.getBuyFlag() != 1) {
            if (liveFace.getFreeFlag() == 1) {
                switch (mCourseDetail.getUser_see_auth()) {
                    case "ALL_USERS":
                        break;
                    case "LAND_USERS":
                        if (Setting.getInstance(activity).getUserId() == -1) {//未登录
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        break;
                }

            } else {
                if (Setting.getInstance(activity).getUserId() == -1) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));

                } else {
                    notice("请购买后观看");
                }
                return;
            }
        }
        // Same split as onVideoClick, but flag 1 marks a live session and only the LiveFace is
        // passed on.
        if (Setting.getInstance(activity).getCompanyId() == 3213) {
            showPersonalDataDialog2(mCourseDetail.getComId(), 1, null, null, liveFace);
        } else {
            getProtocolIsAgree(1, null, null, liveFace);
        }
    }

    /**
     * needPay is true when the course has a protocol config, the user has not agreed (agree flag
     * not 1), and the course protocol config exists with a nonzero status and useTime 1. Example:
     * protocolConfig 1, agree 0, status 1, useTime 1 and a lecture freeFlag of 0 starts the
     * protocol lookup; freeFlag 2 plays directly.
     */
    public void getProtocolIsAgree(int flag, VideoCourseBean vcb, YunduoLecture lecture, LiveFace liveFace) {
        boolean needPay =
                (mCourseDetail.getProtocolConfig()!= 0 && mCourseDetail.getProtocolIsAgree() != 1
                && CheckUtil.isNotEmpty
                (mCourseDetail.getCourseProtocolConfig())
                && (mCourseDetail.getCourseProtocolConfig().getStatus() != 0 && mCourseDetail
                .getCourseProtocolConfig().getUseTime() == 1));
        // Free content is opened directly without the protocol check
        if(flag == 0){//0=视频课程
            if(lecture.getFreeFlag() == 1 || lecture.getFreeFlag() == 2){
                needPay = false;
            }
        }else if (flag == 1) {//直播课程
            if(liveFace.getFreeFlag() == 1 ){
                needPay = false;
            }
        }
        // A flag other than 0 takes the live path, so callers must pass a non-null LiveFace
        // whenever flag is not 0.
        if (needPay) {
            payOrdercheckHasProtocal(mCourseDetail);
        } else {
            if (flag == 0) {
                videoCanPlay(vcb, lecture);
            } else {
                mCourseLive.toLiveOrReplay(liveFace, activity.getClassTypeId());
            }
        }


    }

    /**
     * canJump blocks a second protocol lookup while one is still running. It is released on error,
     * when no protocol is fetched, or when getProtocol finishes either way.
     */
    public void payOrdercheckHasProtocal(CourseBean courseBean) {
        // The guard is taken before the request is built, so a second click while a lookup is in
        // flight returns without sending anything.
        if (!canJump) {
            return;
        } else {
            canJump = false;
        }
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("id", courseBean.getOrderId());
        mNetManager.postApiDataNoCache("payOrder/checkHasProtocal", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        Logger.json(stringResponse.body());
                        YunduoApiResult<CheckHasProtocalBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<CheckHasProtocalBean>>() {
                                });
                        if (result.getFlag() == 0) {//查看详情跳转
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                CheckHasProtocalBean bean = result.getData();
                                int classId;
                                String productType;
                                // Protocol type 1 uses the course's class package id when it is
                                // above 0, and otherwise the activity's package id, with product
                                // type classPackage. Every other type uses the class type id,
                                // narrowed to int, with product type course.
                                if (bean.getProtocol().getType() == 1) {// 1=学习包 0=班级
                                    classId = courseBean.getClassPackageId() > 0 ? courseBean.getClassPackageId() :
                                            activity.getCoursePkgId();
                                    productType = "classPackage";
                                } else {
                                    classId = (int) activity.getClassTypeId();
                                    productType = "course";
                                }
                                // An order id of 0 on the course is sent as -1.
                                long orderId = -1;//订单id没有传-1，有正常给
                                if (courseBean.getOrderId() != 0) {
                                    orderId = courseBean.getOrderId();
                                }
                                getProtocol(courseBean.getProtocolId(), classId, productType, orderId);
                            } else {
                                canJump = true;
                            }

                        } else {
                            ToastUtil.showStringToast(activity, result.getMsg());
                            canJump = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canJump = true;
                    }
                });
    }


    /**
     * On success it shows the protocol hint and opens ProtocolActivity with the protocol, product,
     * order and returned bean as extras. canJump is released after either reply branch and on
     * error, which ends the guard started by payOrdercheckHasProtocal.
     */
    public void getProtocol(long protocolId, int productId, String productType, long orderId) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("protocolId", protocolId);
        jsonObject.addProperty("productId", productId);
        jsonObject.addProperty("productType", productType);
        jsonObject.addProperty("orderId", orderId);
        mNetManager.postApiDataNoCache("course/getSignProtocol", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canJump = true;
                    }

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<GetProtocalBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<GetProtocalBean>>() {
                                });
                        if (result.getFlag() == 0) {
                            ToastUtil.showToast(activity, R.string.course_protocol_hint);
                            GetProtocalBean bean = result.getData();
                            Intent i = new Intent(activity, ProtocolActivity.class);
                            i.putExtra("key_protocolId", protocolId);
                            i.putExtra("key_producttype", productType);
                            i.putExtra("key_productid", productId);
                            i.putExtra("orderId", orderId);
                            i.putExtra("bean", bean);
                            activity.startActivity(i);
                        } else {
                            activity.noticeError(result.getMsg());

                        }
                        canJump = true;
                    }
                });
    }

    /**
     * isWifi -1 means no network: a notice is shown and the result is false. isWifi 1 while the
     * allow-non-WiFi setting is off shows the confirm dialog with the given listener and returns
     * false. Every other case returns true, for example isWifi 1 with the setting on.
     */
    public boolean checkNet(View.OnClickListener onclik) {
        if (DeviceInfoManager.getInstance(activity).isWifi() == -1) {
            notice("无网络");
            return false;
        } else {
            if (!Setting.getInstance(activity).isUnWifiPlay() && DeviceInfoManager.getInstance(activity).isWifi() == 1)
            {
                mConfirmDialog.setText("确认在非WIFI网络下播放吗");
                mConfirmDialog.setOnclick(onclik);
                mConfirmDialog.show();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Does nothing before the course has loaded. A price of 0 takes the free-order path; any other
     * price goes to the pay-page overload with the class type id and "course".
     */
    public void buy() {
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.getRealPrice() == 0) {
            buyZero(mCourseDetail.getComId());
        } else {
            payOrdercheckHasProtocal(mCourseDetail, (int) activity.getClassTypeId(), "course");
        }


    }


    /**
     * This overload has no canJump guard. When the reply flag is 0 and data is present, it opens
     * PayNewActivity with the course comId as a string. A flag of 0 with no data does nothing.
     */
    public void payOrdercheckHasProtocal(CourseBean mCourseDetail, int studyPackageComid, String courseInfo) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("id", mCourseDetail.getOrderId());
        mNetManager.postApiDataNoCache("payOrder/checkHasProtocal", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        Logger.json(stringResponse.body());
                        YunduoApiResult<CheckHasProtocalBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiResult<CheckHasProtocalBean>>() {
                                });
                        if (result.getFlag() == 0) {//查看详情跳转
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                Intent i;
                                i = new Intent(activity, PayNewActivity.class);
                                i.putExtra("comId", mCourseDetail.getComId().toString());
                                activity.startActivity(i);
                            }
                        } else {
                            ToastUtil.showStringToast(activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Reads settings through the application context. The flag is set back to true on success and
     * on error, so a failed request does not hold back initTab and initActivity; both run after
     * either outcome.
     */
    public void queryMaterialData(long classTypeId) {
        queryMaterialFlag = false;
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("classTypeId", classTypeId);
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        if (userId != -1) {
            jsonObject.addProperty("userId", userId);
        }
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        mNetManager.getApiDataFirstNet("course/getClassResource", jsonObject).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity) {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        queryMaterialFlag = true;
                        YunduoApiListResult<MaterialBean> result = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<YunduoApiListResult<MaterialBean>>() {
                                });
                        // On a failed reply, mMaterialData keeps its previous value, so initTab
                        // decides whether to show the material tab from that value.
                        if (result != null && result.getFlag() == 0) {
                            mMaterialData = result.getData();
                        } else {
                            activity.noticeError(result.getMsg());
                        }
                        initTab();
                        initActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        queryMaterialFlag = true;
                        initTab();
                        initActivity();
                    }
                });
    }

    /**
     * These three methods pass straight through to the activity.
     */
    public void refreshVideoStatus(){
        activity.refreshVideoStatus();
    }

    public Object[] getUnFinishVideo(){
        return activity.getUnFinishVideo();
    }

    public int getStudyLen() {
        return activity.getStudyLen();
    }

    /**
     * A comId of -1 sends nothing. Otherwise the server is asked about the user's info, and a
     * reply flag of 0 opens the prompt with the text chosen by flag. Any other reply does nothing.
     */
    public void showPersonalDataDialog(int comId, int flag) {
        if (comId != -1) {
            JsonObject jsonObject = BasicBean.newInstance(activity);
            jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
            jsonObject.addProperty("companyId", Setting.getInstance(activity).getCompanyId());
            jsonObject.addProperty("comId", comId);
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
            mNetManager.getApiData("shenhai/checkInfoComplete", jsonObject, CacheMode.NO_CACHE).subscribe(new
                    YunduoProgressSubscriber<Response<String>>(activity) {
                        @Override
                        protected void onHandleSuccess(Response<String> stringResponse) {
                            JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new
                                    TypeToken<JsonObject>() {
                                    });
                            if (CheckUtil.isNotEmpty(object)) {
                                if (object.get("flag").getAsInt() == 0) {
                                    showDialog(flag);
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Same check as showPersonalDataDialog, but used on the click path. A reply flag of 0 opens
     * the prompt with the normal text, and the click goes no further. Any other reply continues to
     * getProtocolIsAgree with the video or live arguments chosen by flag. A comId of -1 drops the
     * click.
     */
    public void showPersonalDataDialog2(int comId, int flag, VideoCourseBean vcb, YunduoLecture lecture, LiveFace
            liveFace) {
        if (comId != -1) {
            JsonObject jsonObject = BasicBean.newInstance(activity);
            jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
            jsonObject.addProperty("companyId", Setting.getInstance(activity).getCompanyId());
            jsonObject.addProperty("comId", comId);
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
            mNetManager.getApiData("shenhai/checkInfoComplete", jsonObject, CacheMode.NO_CACHE).subscribe(new
                    YunduoProgressSubscriber<Response<String>>(activity) {
                        @Override
                        protected void onHandleSuccess(Response<String> stringResponse) {
                            JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new
                                    TypeToken<JsonObject>() {
                                    });
                            if (CheckUtil.isNotEmpty(object) && object.get("flag").getAsInt() == 0) {
                                showDialog(1);
                            } else {
                                if (flag == 0) {
                                    getProtocolIsAgree(flag, vcb, lecture, null);
                                } else {
                                    getProtocolIsAgree(flag, null, null, liveFace);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns early when the shared dialog is already showing, so repeated checks do not reopen
     * it. A flag of 0 picks the 48-variant content text. The right button opens
     * ModifyUserInfoActivity and closes the dialog; the left button only closes it.
     */
    private void showDialog(int flag) {


        if (mConfirmDialog.isShowing()) {
            return;
        }

        String right_content_48 = activity.getString(R.string.shenhai_dialog_content_48);
        String right_title = activity.getString(R.string.shenhai_dialog_title);
        String right_content = activity.getString(R.string.shenhai_dialog_content);
        String right_left = activity.getString(R.string.shenhai_dialog_left);
        String right_right = activity.getString(R.string.shenhai_dialog_right);

        if (flag == 0) {
            mConfirmDialog.setText(right_title, right_content_48);
        } else {
            mConfirmDialog.setText(right_title, right_content);
        }
        mConfirmDialog.setLeftBtnText(right_left);
        mConfirmDialog.setRightBtnText(right_right);
        mConfirmDialog.setTextSize(18, 14, 16, 18);
        mConfirmDialog.setTextColor(R.color.black, R.color.gray_two, R.color.gray_two, R.color.theme);
        mConfirmDialog.setOnCancelClick(v -> mConfirmDialog.dismiss());
        mConfirmDialog.setOnclick(view -> {
            activity.startActivity(new Intent(activity, ModifyUserInfoActivity.class));
            mConfirmDialog.dismiss();
        });
        mConfirmDialog.show();
    }


    /**
     * Replaces the stored marquee rows with the row from a successful reply and does nothing on
     * failure. No UI is updated here; the data is left for readers of the marquee table.
     */
    public void getHttpMarqueeData() {
        JsonObject jsonObject = BasicBean.newInstance(baseActivity);
        jsonObject.addProperty("token", Setting.getInstance(baseActivity).getToken());
        mNetManager.getApiData("company/marquee", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                YunduoApiResult<MarqueeBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MarqueeBean>>() {
                });
                if (CheckUtil.isNotEmpty(result)) {
                    if (result.getFlag() == 0 && CheckUtil.isNotEmpty(result.getData())) {
                        MarqueeBean bean = result.getData();
                        mDaoSession.getMarqueeBeanDao().deleteAll();
                        mDaoSession.getMarqueeBeanDao().insertOrReplace(bean);
                    }
                }
            }
        });
    }

    /**
     * Requests the first page of comments (firstIndex 0) for this class type and the course
     * teacher, which needs the course detail loaded. A non-null parsed bean goes to the activity
     * without a flag check.
     */
    public void getHttpCourseCommentsData() {
        JsonObject jsonObject = BasicBean.newInstance(baseActivity);
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("teacherId", mCourseDetail.getTeacherId());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("firstIndex", 0);
        mNetManager.getApiData("course/getCourseComments", jsonObject, CacheMode.NO_CACHE).subscribe(new
                YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        CourseCommetnsBean bean = JsonUtil.json2Bean(stringResponse.body(), new
                                TypeToken<CourseCommetnsBean>() {
                                });
                        if (CheckUtil.isNotEmpty(bean)) {
                            activity.setCommentData(bean);
                        }
                    }
                });
    }


}
