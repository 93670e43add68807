/*
 * Drives a course or meeting detail screen: it loads course data from the server, builds the tabs,
 * and routes the user to video, file, live, test, purchase or protocol-signing screens.
 * getOnlineData fetches the course first and then starts follow-up requests. Each follow-up
 * request clears its own boolean flag and sets it again when its response arrives. Every success
 * handler calls initActivity, which passes data to the fragments only once every flag needed for
 * the course type is true. Video and live clicks go through a chain of checks before anything
 * plays: login and purchase rights, an optional personal-info check, protocol signing, server
 * permission and test status.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
import com.dravadex.yunduoketang.net.response.bean.MeetSetBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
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
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.CheckVideoPlayAndCourseTestBean;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.fragment.MaterailFragment;
import com.dravadex.yunduoketang.view.fragment.MeetDetailFragment;
import com.dravadex.yunduoketang.view.fragment.MeetDirectoryFragment;
import com.dravadex.yunduoketang.view.fragment.MeetLiveFragment;
import com.dravadex.yunduoketang.view.fragment.MeetTeachersFragment;
import com.dravadex.yunduoketang.view.popup.CourseVideoDownLoadPopup;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoFileTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class MeetDetailPresenter extends MeetDetailBasePresenter {

    public MeetDirectoryFragment getMDirectoryFragment() {
        return mDirectoryFragment;
    }

    public CourseBean getMCourseDetail() {
        return mCourseDetail;
    }

    public MeetSetBean getSetBean() {
        return setBean;
    }

    /**
     * The stored value is a string resource ID of the selected tab. getCurrentTabTag and the hint
     * and download helpers compare it against R.string constants.
     */
    public void setCurrentTabTag(int currentTabTag) {
        this.currentTabTag = currentTabTag;
    }

    public VideoListResult<VideoCourseBean> getVideoListResult() {
        return videoListResult;
    }

    //课程详情
    private CourseBean mCourseDetail;
    //暖场、直播
    List<LiveFace> live = new ArrayList<>();
    //面授
    List<LiveFace> face = new ArrayList<>();
    //视频
    List<VideoCourseBean> video = new ArrayList<>();
    /**
     * Holds the meeting configuration from queryMeetConfig. It stays null until that request
     * succeeds, and it is replaced on every reload.
     */
    MeetSetBean setBean = null;
    /**
     * Message returned by the live/face list request. initActivity passes it to the live or
     * directory fragment together with the lists.
     */
    String liveFaceMsg = "";
    /**
     * Holds the full parsed response of the last video-list request. Its data list is also copied
     * into the video field.
     */
    VideoListResult<VideoCourseBean> videoListResult;
    public ProgressDialog mDialog;

    /**
     * One dialog is shared by the personal-info prompt and the non-WIFI confirmation. Each caller
     * sets its own text and click handler before calling show.
     */
    ConfirmDialog mConfirmDialog;
    //网络控制
    boolean queryMeetConfiged = true;
    /**
     * These flags start true, so a request that is never issued does not block initActivity. A
     * request sets its flag false when sent and true when a successful response arrives. On an
     * error the activity finishes, so the flag stays false.
     */
    boolean courseDetailed = true;
    boolean queryLiveAndFaced = true;
    boolean queryVideoed = true;
    boolean findStuHasMeetHoured = true;


    //fragment
    private MeetDetailFragment mDetailFragment;
    /**
     * Only initTab assigns this field, and only for non-meet courses with a face, live or video
     * flag. Methods that call it without a null check rely on that tab existing.
     */
    private MeetDirectoryFragment mDirectoryFragment;
    private MeetTeachersFragment mTearchersFragment;
    private MeetLiveFragment mLiveFragment;
    //当前tab_tag
    int currentTabTag = 0;
    /**
     * The same activity passed to the superclass, kept with its concrete type so activity-specific
     * calls such as play, initData and setCourseDetail are available.
     */
    MeetCourseDetailBaseActivity activity;
    Resources res;
    CourseVideoDownLoadPopup downLoadPopup;

    /**
     * Receives the live or replay navigation once getProtocolIsAgree lets a LiveFace through.
     */
    private NormalCourseLive mCourseLive;

    /**
     * The SDK download configs are set up here, before cacheDownload or a local playback can need
     * them. The dialogs are created once and reused for the presenter's whole life.
     */
    public MeetDetailPresenter(NetManager mNetManager, DaoSession mDaoSession, MeetCourseDetailBaseActivity baseActivity) {
        super(mNetManager, mDaoSession, baseActivity);
        activity = baseActivity;
        res = activity.getResources();
        mConfirmDialog = new ConfirmDialog(baseActivity);
        mDialog = new ProgressDialog(baseActivity);
        initDownloadConfig();
        mCourseLive = new NormalCourseLive(activity, mDaoSession, mNetManager);
    }

    /**
     * Show and dismiss are both guarded, so repeated calls with the same argument have no effect.
     * Nothing is shown while the activity is finishing, which avoids showing a dialog on a closing
     * window.
     */
    public void loading(boolean isShow) {
        if (isShow) {
            if (!mDialog.isShowing() && !activity.isFinishing()) {
                mDialog.show();
            }
        } else {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * @Description:初始化下载配置文件
     */
    private void initDownloadConfig() {
        // Reads the stored keys from Setting and initializes two separate SDK configurations, one
        // per video storage provider. This must run before any download or cached-playback path
        // uses those SDKs.
        CommonUtil.initBlVSConfig(YunApplation.context,
                Setting.getInstance(activity).getBlvsSecretKey(),
                Setting.getInstance(activity).getBlvsPramsKey(),
                Setting.getInstance(activity).getBlvsSdkScretStr());
        CommonUtil.initCCConfig((YunApplation) activity.getApplication(),
                Setting.getInstance(activity).getCCUserId(),
                Setting.getInstance(activity).getCCApiKey());
    }


    public void cacheDownload() {
        // An invalid course shows the outdated toast and builds nothing. Otherwise the
        // downloadable items are derived from the course and the current video list. If no items
        // come back, a toast is shown instead of the popup.
        if (activity.getmCourseDetail().isDataValid()) {

            List<DownLoadVideo> videos = CommonUtil.getDownLoadVideoByVCB(activity.getmCourseDetail(), video, activity);
            if (CheckUtil.isEmpty(videos)) {
                ToastUtil.showToast(activity, R.string.no_course_voide_to_download);
            } else {
                CourseVideoDownLoadPopup downLoadPopup = getDownLoadPopup(videos);
                downLoadPopup.showPopupWindow();
            }
        } else {
            ToastUtil.showToast(activity, R.string.course_is_outdate);
        }
    }


    private CourseVideoDownLoadPopup getDownLoadPopup(List<DownLoadVideo> mDate) {
        try {
            // Any earlier popup is dismissed and dropped before the new one is built, so at most
            // one download popup is referenced. An exception from dismissing is ignored, and a new
            // popup is created anyway.
            if (CheckUtil.isNotEmpty(downLoadPopup)) {
                downLoadPopup.dismiss();
                downLoadPopup = null;
            }
        } catch (Exception err) {
        }
        downLoadPopup = new CourseVideoDownLoadPopup(activity.getMDaoSession(), activity, mDate);
        return downLoadPopup;
    }


    public int getCurrentTabTag() {
        int tabTag = currentTabTag;
        // The detail and record-list tags are returned unchanged. For the directory tab, the inner
        // tab of the directory fragment is returned instead: for example live, face or video.
        // Callers therefore see the innermost selected section.
        if (currentTabTag == R.string.meet_tab_detail || currentTabTag == R.string.meet_tab_recordlist) {
            tabTag = currentTabTag;
        } else if (currentTabTag == R.string.meet_tab_directoy) {
            tabTag = mDirectoryFragment.getCurrentTabTag();
        }
        return tabTag;
    }

    public CourseLiveFaceHintBean getCourseLiveFaceHintBean() {
        // Starts from a fresh bean. The detail and video sections set showHint false explicitly.
        // The live and face sections replace the bean with the one from the directory fragment,
        // and record-list replaces it with the one from the live fragment. An unmatched tag
        // returns the fresh bean unchanged.
        int tag = getCurrentTabTag();
        CourseLiveFaceHintBean bean = new CourseLiveFaceHintBean();
        switch (tag) {
            case R.string.meet_tab_detail:
                bean.setShowHint(false);
                break;
            case R.string.meet_tab_recordlist:
                bean = mLiveFragment.getCurrentLiveFace();
                break;
            case R.string.live:
            case R.string.on_face:
                bean = mDirectoryFragment.getCurrentLiveFaceByTabTag(tag);
                break;
            case R.string.video:
                bean.setShowHint(false);
                break;
            default:
                break;
        }

        return bean;
    }

    public boolean isShowDownLoadView() {
        // Only the video section of the directory tab can show the download view. Every other tab
        // returns false without asking a fragment.
        int tag = getCurrentTabTag();
        if (tag == R.string.video) {
            return mDirectoryFragment.isShowDownLoadView();
        }
        return false;
    }

    public void getCourseVideoPath(long fileId, int fileType) {
        // The spinner is shown before the request and dismissed in both callbacks. A successful
        // response without a filePath dismisses it and does nothing else.
        loading(true);
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("fileId", fileId);
        // The value -1 is the user ID this code treats as not logged in, so userId is sent only
        // for a logged-in user. The same check appears in the other requests.
        if (Setting.getInstance(activity).getUserId() != -1) {
            params.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        mNetManager.getApiData("course/getCourseVideoPath", params, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        loading(false);
                        YunduoApiResult<JsonObject> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            JsonObject jsonObject = yunduoApiResult.getData();
                            if (jsonObject.has("filePath")) {
                                String path = jsonObject.get("filePath").getAsString();
                                toFileDisplay(fileType, path);
                            }
                        } else {
                            notice(yunduoApiResult.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                    }
                });

    }

    public void toFileDisplay(int fileType, String path) {
        //音频文件
        if (fileType == 1003) {
            // Audio goes to the activity's MP3 player. Every other type is handed to
            // FileDisplayActivity with its type and URL as extras.
            activity.toPlayMp3(path);
        } else {
            Intent fileDisplayActivity = new Intent(activity, FileDisplayActivity.class);
            fileDisplayActivity.putExtra(FileDisplayActivity.KEY_TYPE, fileType);
            fileDisplayActivity.putExtra(FileDisplayActivity.KEY_URL, path);
            activity.startActivity(fileDisplayActivity);
        }
    }


    public void getOnlineData() {
        // Clears courseDetailed before sending, so initActivity waits for this request even if
        // earlier data is present.
        loading(true);
        courseDetailed = false;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("classTypeId", activity.getClassTypeId());
        params.addProperty("classPackageId", activity.getCoursePkgId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            params.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        mNetManager.getApiData("course/queryCourseDetail", params, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        // mCourseDetail is assigned before the flag is checked, so an error
                        // response still replaces the previous course object.
                        YunduoApiResult<CourseBean> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CourseBean>>() {
                        });
                        courseDetailed = true;
                        mCourseDetail = yunduoApiResult.getData();
                        if (yunduoApiResult.getFlag() == 0) {
                            // When the stored company ID equals 3213 and the course is bought, the
                            // personal-info check runs with the DIALOG_FLAG_AGO dialog text.
                            if (Setting.getInstance(activity).getCompanyId() == 3213) {
                                if (CheckUtil.isNotEmpty(mCourseDetail) && mCourseDetail.getBuyFlag() == 1) {
                                    showPersonalDataDialog(mCourseDetail.getComId(), DIALOG_FLAG_AGO);
                                }
                            }
                            // Follow-up requests depend on the course type. A bought meet course
                            // fetches config, live/face lists and meet hours. An unbought meet
                            // course fetches only the config. A non-meet course calls the
                            // live/face and video queries, and each of those returns early unless
                            // its own course flags are 1.
                            if (mCourseDetail.isMeet()) {
                                queryMeetConfig();
                                if (CheckUtil.isNotEmpty(mCourseDetail) && mCourseDetail.getBuyFlag() == 1) {
                                    queryLiveAndFace();//直播、面授
                                    findStuHasMeetHour();
                                }
                            } else {
                                queryLiveAndFace();
                                queryVideo();
                            }
                            // initTab must run before initActivity can hand data to the fragments,
                            // because it is the only place that creates mDetailFragment and the
                            // live and directory fragments. The direct initActivity call here
                            // completes loading when no follow-up request is pending.
                            initTab();
                            initActivity();
                        } else {
                            // Any failure of the main detail request closes the screen, because
                            // nothing can be shown without a course.
                            loading(false);
                            notice(yunduoApiResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();
                    }
                });
    }

    private void queryMeetConfig() {
        // Only a meet course calls this. Its flag is cleared so the meet branch of initActivity
        // waits for the config.
        queryMeetConfiged = false;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        mNetManager.getApiDataFirstNet("course/queryMeetConfig", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        queryMeetConfiged = true;
                        YunduoApiResult<MeetSetBean> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MeetSetBean>>() {
                        });
                        setBean = yunduoApiResult.getData();
                        if (yunduoApiResult.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(setBean)) {
                                if (CheckUtil.isNotEmpty(setBean.getCompany_function_set())) {
                                    DaoSession mDaoSession = activity.getMDaoSession();
                                    // The stored meet function set is replaced inside one
                                    // transaction, delete-all then insert, so only the latest
                                    // server configuration is kept.
                                    mDaoSession.runInTx(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDaoSession.getMeetFunctionSetBeanDao().deleteAll();
                                            mDaoSession.getMeetFunctionSetBeanDao().insert(setBean.getCompany_function_set());
                                        }
                                    });
                                }
                            }
                            initActivity();
                        } else {
                            loading(false);
                            notice(yunduoApiResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();
                    }
                });
    }

    private void queryVideo() {
        // This request runs only when videoFlag is 1. Otherwise queryVideoed stays true, and the
        // non-meet gate in initActivity is not held up.
        if (mCourseDetail.getVideoFlag() != 1) {
            return;
        }
        if (mCourseDetail.getVideoFlag() == 1) {
            queryVideoed = false;
            JsonObject params = BasicBean.newInstance(activity);
            params.addProperty("token", Setting.getInstance(activity).getToken());
            params.addProperty("classTypeId", activity.getClassTypeId());
            if (Setting.getInstance(activity).getUserId() != -1) {
                params.addProperty("userId", Setting.getInstance(activity).getUserId());
            }
            mNetManager.getApiData("course/queryCourseVideoListNew", params, CacheMode.NO_CACHE)
                    .subscribe(new BaseSubscriber<Response<String>>() {
                        @Override
                        protected void onHandleSuccess(Response<String> stringResponse) {
                            queryVideoed = true;
                            videoListResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<VideoListResult<VideoCourseBean>>() {
                            });
                            if (videoListResult.getFlag() == 0) {
                                // The video field is replaced by the server list. cacheDownload,
                                // getYunduoLectureByLeid and the directory fragment all read this
                                // field.
                                video = videoListResult.getData();
                                initActivity();
                            } else {
                                loading(false);
                                notice(videoListResult.getMsg());
                                activity.finish();
                            }
                        }

                        @Override
                        protected void onHandleError(Throwable e) {
                            loading(false);
                            notice();
                            activity.finish();
                        }
                    });
        }

    }

    private void queryLiveAndFace() {
        // Returns when neither faceFlag nor liveFlag is 1. No request is sent in that case, and
        // queryLiveAndFaced keeps its current value.
        if (!(mCourseDetail.getFaceFlag().equals(1) || mCourseDetail.getLiveFlag().equals(1))) {
            return;
        }
        queryLiveAndFaced = false;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("classTypeId", activity.getClassTypeId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            params.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        activity.getMNetManager().getApiData("course/queryCourseLiveAndFaceList", params, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        queryLiveAndFaced = true;
                        YunduoApiListResult<LiveFace> yunduoApiListResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<LiveFace>>() {
                        });
                        if (yunduoApiListResult.getFlag() == 0) {
                            liveFaceMsg = yunduoApiListResult.getMsg();
                            List<LiveFace> data = yunduoApiListResult.getData();
                            // Both lists are rebuilt from scratch on each response, so a reload
                            // does not add to the old entries.
                            live = new ArrayList<>();
                            face = new ArrayList<>();
                            //整理面授和直播、暖场
                            if (CheckUtil.isNotEmpty(data)) {
                                for (int i = 0; i < data.size(); i++) {
                                    // Items of teach type TEACH_METHOD_FACE go to face, and every
                                    // other teach type goes to live. For example, three items
                                    // typed FACE, LIVE and a third type end as one face and two
                                    // live entries.
                                    if (data.get(i).getTeachType().equals("TEACH_METHOD_FACE")) {
                                        face.add(data.get(i));
                                    } else {
                                        live.add(data.get(i));
                                    }
                                }
                            }
                            initActivity();
                        } else {
                            loading(false);
                            notice(yunduoApiListResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();
                    }
                });
    }

    /**
     * 是否已达到要求学时
     */
    private void findStuHasMeetHour() {
        // Only a bought meet course calls this. The meet module ID comes from the loaded course,
        // so mCourseDetail must already be set.
        findStuHasMeetHoured = false;
        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("classTypeId", activity.getClassTypeId());
        param.addProperty("classModuleNoId", mCourseDetail.getMeet_moduleNoId());
        param.addProperty("stuId", Setting.getInstance(activity).getStuId());
        activity.getMNetManager().getApiDataFirstNet("course/findStuHasMeetHour", param)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        findStuHasMeetHoured = true;
                        YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        if (result.getFlag() == 0) {
                            JsonObject data = result.getData();
                            // A missing or empty hasMeetHour array skips the save step, and the
                            // success path still reaches initActivity.
                            JsonArray hasMeetHour = data.getAsJsonArray("hasMeetHour");
                            if (CheckUtil.isNotEmpty(hasMeetHour)) {
                                List<TeacherHourBean> beans = JsonUtil.json2List(hasMeetHour.toString(), new TypeToken<List<TeacherHourBean>>() {
                                });
                                if (CheckUtil.isNotEmpty(beans)) {
                                    // Every returned entry is marked with isHasMeetHour 1 before
                                    // being stored. This lets the saved rows record that the hours
                                    // were met.
                                    for (TeacherHourBean bean : beans) {
                                        bean.setIsHasMeetHour(1);
                                    }
                                    SqlUtil.saveHasMeetHour(activity.getMDaoSession(), beans);
                                }
                            }
                            initActivity();
                        } else {
                            loading(false);
                            notice(result.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();
                    }
                });
    }


    /**
     * 免费购买
     *
     * @param comId
     */
    public void buyZero(int comId) {
        // Places a zero-price order for comId. Unlike most requests here, a progress subscriber is
        // used and no loading call is made.
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("comId", comId);
        params.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("payOrder/makeOrderZero", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (object.get("flag").getAsInt() == 0) {
                            notice("加入成功");
                            // After success, the buy flag is set on the current object and the
                            // whole page is reloaded through getOnlineData. That reload replaces
                            // mCourseDetail and rebuilds the tabs for the bought state.
                            mCourseDetail.setBuyFlag(1);
                            getOnlineData();
                        } else {
                            notice(object.get("msg").getAsString());
                        }
                    }
                });
    }


    private void initActivity() {
        // Returns when there is no course yet. Each response handler calls this, so it does
        // nothing until the last required response has arrived.
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.isMeet()) {
            // Meet courses wait for the config, the detail, the live/face lists and the meet-hour
            // check. A flag is false only while its request is outstanding.
            if (!(queryMeetConfiged && courseDetailed && queryLiveAndFaced && findStuHasMeetHoured)) {
                return;
            }
            loading(false);
            // The live fragment exists only for a bought meet course, hence the null check.
            // mDetailFragment is created in every initTab branch.
            if (CheckUtil.isNotEmpty(mLiveFragment)) {
                mLiveFragment.setData(live, liveFaceMsg);
            }
            mDetailFragment.setData(mCourseDetail);
            activity.setCourseDetail(mCourseDetail);

        } else {
            // Non-meet courses wait for the detail, the live/face lists and the video list
            // instead. The meet config and hours are not part of this gate.
            if (!(courseDetailed && queryLiveAndFaced && queryVideoed)) {
                return;
            }
            loading(false);
            if (CheckUtil.isNotEmpty(mDirectoryFragment)) {
                mDirectoryFragment.setData(mCourseDetail, live, face, video, liveFaceMsg);
            }
            mDetailFragment.setData(mCourseDetail);
            activity.setCourseDetail(mCourseDetail);
            // After the directory receives the new lists, refreshVideoStatus is called on it. The
            // call sits after setData so the status update works on the data just passed in.
            if (CheckUtil.isNotEmpty(mDirectoryFragment)) {
                mDirectoryFragment.refreshVideoStatus();
            }
        }
    }


    public void initTab() {
        // The three lists stay index-aligned: a fragment, its title and its resource ID are added
        // at the same position. BasePagerAdapter receives them in that form.
        ArrayList<Fragment> mFragment = new ArrayList<>();
        //标题
        ArrayList<String> mTab = new ArrayList<>();
        //资源ID
        List<Object> mMenu = new ArrayList<>();
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        // Tab layouts: a bought meet course gets record list, detail and material. An unbought
        // meet course gets detail and teachers. A bought non-meet course gets directory (if any
        // content flag is 1), then detail and material. An unbought non-meet course gets detail,
        // then directory.
        if (mCourseDetail.isMeet()) {
            //请购买，不可见直播、录播
            if (mCourseDetail.getBuyFlag() == 1) {
                //参会直播回放
                mFragment.add(mLiveFragment = MeetLiveFragment.newInstance(activity, 1002));
                mTab.add(res.getString(R.string.meet_tab_recordlist));
                mMenu.add(R.string.meet_tab_recordlist);
                //详情
                mFragment.add(mDetailFragment = MeetDetailFragment.newInstance(activity));
                mTab.add(res.getString(R.string.meet_tab_detail));
                mMenu.add(R.string.meet_tab_detail);
                //资料包
                mFragment.add(MaterailFragment.newInstance(activity.getClassTypeId()));
                mTab.add(res.getString(R.string.meet_tab_material));
                mMenu.add(R.string.meet_tab_material);
            } else {
                //详情
                mFragment.add(mDetailFragment = MeetDetailFragment.newInstance(activity));
                mTab.add(res.getString(R.string.meet_tab_detail));
                mMenu.add(R.string.meet_tab_detail);
                //参会老师
                mFragment.add(mTearchersFragment = MeetTeachersFragment.newInstance(activity));
                mTab.add(res.getString(R.string.meet_tab_tearchers));
                mMenu.add(R.string.meet_tab_tearchers);
            }
        } else {
            //请购买，不可见直播（暖场、面授）、录播
            if (mCourseDetail.getFaceFlag().equals(1)
                    || mCourseDetail.getLiveFlag().equals(1)
                    || mCourseDetail.getVideoFlag().equals(1)) {
                mFragment.add(mDirectoryFragment = MeetDirectoryFragment.newInstance(activity));
                mTab.add(res.getString(R.string.meet_tab_directoy));
                mMenu.add(R.string.meet_tab_directoy);
            }
            //请购买，不可见资料包，只可见详情
            if (mCourseDetail.getBuyFlag() == 1) {
                //详情
                mFragment.add(mDetailFragment = MeetDetailFragment.newInstance(activity));
                mTab.add(res.getString(R.string.meet_tab_detail));
                mMenu.add(R.string.meet_tab_detail);
                //资料包
                mFragment.add(MaterailFragment.newInstance(activity.getClassTypeId()));
                mTab.add(res.getString(R.string.meet_tab_material));
                mMenu.add(R.string.meet_tab_material);
            } else {
                //详情
                mFragment.add(0, mDetailFragment = MeetDetailFragment.newInstance(activity));
                mTab.add(0, res.getString(R.string.meet_tab_detail));
                mMenu.add(0, R.string.meet_tab_detail);
            }
        }
        //将名称加载tab选项中
        BasePagerAdapter mAdapter = new BasePagerAdapter(activity.getSupportFragmentManager(), mFragment, mTab, mMenu);
        // The adapter goes to the activity, which installs the tabs. Each call rebuilds every
        // fragment, which is why buyZero's reload gets new tabs.
        activity.initData(mAdapter);
    }

    public void onVideoClick(final VideoCourseBean courseBean, final YunduoLecture lecture, boolean isFace) {
        // The marquee refresh starts before any rights check. It runs on every click, even when
        // the click ends at login or a purchase notice.
        getHttpMarqueeData();
        // When the course is not bought, rights depend on the lecture's freeFlag. With 1,
        // user_see_auth decides. With 2, test_listen_auth decides. LAND_USERS needs a login in
        // both cases. Any other value needs a purchase: a guest is sent to login, and a logged-in
        // user gets a notice.
        if (mCourseDetail.getBuyFlag() != 1) {//没买只能看免费的
            if (lecture.getFreeFlag() == 1) {
                if (mCourseDetail.getUser_see_auth().equalsIgnoreCase("LAND_USERS")) {//登陆可看
                    if (Setting.getInstance(activity).getUserId() == -1) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                }
            } else if (lecture.getFreeFlag() == 2) {
                if (mCourseDetail.getTest_listen_auth().equalsIgnoreCase("LAND_USERS")) {
                    if (Setting.getInstance(activity).getUserId() == -1) {
                        //未登录去登录
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                }
            } else {
                if (Setting.getInstance(activity).getUserId() == -1) {
                    //未登录去登录
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                } else {
                    notice("请购买后观看");
                    return;
                }
            }
        }

        // Bought courses and permitted free lectures continue from here. For company ID 3213, the
        // personal-info check comes first, with type 0 meaning video. Other companies go straight
        // to the protocol check.
        if (Setting.getInstance(activity).getCompanyId() == 3213)
            showPersonalDataDialog2(mCourseDetail.getComId(), 0, courseBean, lecture, null);
        else
            getProtocolIsAgree(0, courseBean, lecture, null);
    }

    /**
     * 点击video，判断是否有权限播放
     */
    private void videoCanPlay(final VideoCourseBean courseBean, final YunduoLecture lecture) {
        // A completed local download is played offline, and no network permission check is made
        // for it.
        if (toPlayCacheVD(courseBean, lecture)) {//已下载则本地播放
            return;
        }
        loading(true);
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("moduleId", courseBean.getModuleId());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("lectureId", lecture.getId());
        mNetManager.getApiData("course/checkVideoPermission", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (object.get("flag").getAsInt() == 0) {
                            // The response carries two flags: the outer one for the request and a
                            // nested data flag for permission. Only 0 on both moves on to the test
                            // check. The return there skips loading(false), so the spinner stays
                            // until checkVideoPlayAndCourseTest answers.
                            if (object.get("data").getAsJsonObject().get("flag").getAsInt() == 0) {//可以播放
                                checkVideoPlayAndCourseTest(courseBean, lecture);
                                return;
                            } else {
                                notice(object.get("data").getAsJsonObject().get("reason").getAsString());
                            }
                        } else {
                            notice(object.get("msg").getAsString());
                        }
                        loading(false);
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice("网络错误");
                    }
                });
    }


    private void checkVideoPlayAndCourseTest(final VideoCourseBean courseBean, final YunduoLecture lecture) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        VideoFileTypeEnum typeEnum = VideoFileTypeEnum.getTypeEnumByName(lecture.getFileType());
        int courseType = 0;
        // courseType is 1 for a test lecture and 0 for anything else. A copy is made because the
        // anonymous subscriber can only capture an effectively final local.
        if (VideoFileTypeEnum.FILE_TYPE_TEST == typeEnum) {//判断是test或是视频
            courseType = 1;
        }
        jsonObject.addProperty("courseType", courseType);
        jsonObject.addProperty("chapterId", courseBean.getId());
        jsonObject.addProperty("id", lecture.getId());
        int finalCourseType = courseType;
        mNetManager.getApiData("course/checkVideoPlayAndCourseTest", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        loading(false);
                        YunduoApiResult<CheckVideoPlayAndCourseTestBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CheckVideoPlayAndCourseTestBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            try {
                                CheckVideoPlayAndCourseTestBean data = result.getData();
                                if (finalCourseType == 0) {//播放视频
                                    if (data.isAllowContinue()) {
                                        toPlayVideo(courseBean, lecture);
                                    } else {
                                        noticeError("您有未达标测验，请完成测验并达标后继续学习");
                                    }
                                } else {//测试
                                    // For a test, prepareTest runs before the allowContinue check,
                                    // so it runs even when the server refuses the attempt.
                                    activity.prepareTest();
                                    if (data.isAllowContinue()) {
                                        handleTest(data, lecture);
                                    } else {
                                        noticeError("不允许本次测验做题");
                                    }
                                }
                            } catch (Exception err) {
                                toPlayVideo(courseBean, lecture);
                            }
                        } else {
                            notice(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice("网络错误");
                    }
                });
    }

    /**
     * * @Description: 获取考试管理模块
     */
    public ExaminationManager getExaminationManager() {
        // Each call builds a new ExaminationManager from the activity's session and this
        // presenter's net manager. No instance is kept between tests.
        return ExaminationManager.newInstance(activity, activity.getMDaoSession(), mNetManager);
    }

    /**
     * 进入考试页面-讲测验传入
     */
    private void handleTest(CheckVideoPlayAndCourseTestBean checkBean, YunduoLecture lecture) {
        // The server's check bean carries no lecture details, so the lecture name and ID are
        // copied in before it starts the test flow.
        checkBean.setLectureName(lecture.getLectureName());
        checkBean.setLectureId(lecture.getId());
        getExaminationManager().initData(checkBean);
    }

    private void toPlayVideo(final VideoCourseBean courseBean, final YunduoLecture lecture) {
        // The detail view is reset before playback, so a test or earlier state shown there does
        // not remain under the new video.
        activity.reSetDetailShowView();
        playVideo(courseBean, lecture);
    }

    /**
     * 播放视频，非WIFI网络下先确认
     */
    public void playVideo(final VideoCourseBean courseBean, final YunduoLecture lecture) {
        // When checkNet returns true, playback starts at once. When it shows the non-WIFI
        // confirmation, the listener starts the same playback on confirm. When there is no
        // network, nothing plays.
        if (checkNet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.play(courseBean, lecture);
            }
        })) {
            activity.play(courseBean, lecture);
        }
    }


    /**
     * 本地视频校验 是否前往本地播放页面
     *
     * @param courseBean
     * @param lecture
     */
    private boolean toPlayCacheVD(final VideoCourseBean courseBean, final YunduoLecture lecture) {
        // The local video ID field depends on the storage type: BLVS uses the web video ID, and CC
        // uses the CC ID. Other types leave vid unset, so the local lookup is skipped and false is
        // returned.
        String vid = "";
        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum.getTypeEnumByName(lecture.getStorageType());
        switch (typeEnum) {
            case VIDEO_STORAGE_TYPE_BLVS:
                vid = lecture.getWebVideoId();
                break;
            case VIDEO_STORAGE_TYPE_CC:
                vid = lecture.getVideoCcId();
                break;
            default:
                break;
        }
        if (CheckUtil.isNotEmpty(vid)) {
            return toVDPage(SqlUtil.getDownLoadVideoByVid(activity, activity.getMDaoSession(), lecture.getId(), vid, Setting.getInstance(activity).getUserId()));
        }
        return false;


    }


    /**
     * 前往本地播放
     */
    private boolean toVDPage(DownLoadVideo vd) {
        // Returns true only when a download record exists, its state is COMPLETED, the course data
        // is still valid, and the storage type is BLVS or CC. Any other case returns false, and
        // the caller falls back to the online permission check.
        if (CheckUtil.isEmpty(vd)) {
            return false;
        }
        DownloadState typeEnum = DownloadState.getTypeEnumByName(vd.getState());
        if (typeEnum != DownloadState.COMPLETED) {
            return false;
        }
        if (mCourseDetail.isDataValid()) {
            getSeekToPosition(vd.getLessonId());
            VideoStorageTypeEnum typeEnum1 = VideoStorageTypeEnum.getTypeEnumByName(vd.getStorageType());
            if (typeEnum1 == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS || typeEnum1 == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC) {
                toNextPlayPage(vd);
                return true;
            }
        }

        return false;
    }

    public YunduoLecture getYunduoLectureByLeid(long mLessonId) {
        // Searches the video chapters in order and returns the first lecture whose ID matches.
        // isFinish exits the outer loop after an inner match. The result is null when the list is
        // empty or nothing matches.
        YunduoLecture yunduoLecture = null;
        if (CheckUtil.isEmpty(video)) {
            return null;
        }
        boolean isFinish = false;
        for (int i = 0; i < video.size(); i++) {
            VideoCourseBean courseBean = video.get(i);
            List<YunduoLecture> yunduoLectures = courseBean.getLectures();
            if (CheckUtil.isNotEmpty(yunduoLectures)) {
                for (int j = 0; j < yunduoLectures.size(); j++) {
                    YunduoLecture lecture = yunduoLectures.get(j);
                    if (lecture.getId() == mLessonId) {
                        yunduoLecture = lecture;
                        isFinish = true;
                        break;
                    }
                }
                if (isFinish) {
                    break;
                }
            }
        }
        return yunduoLecture;
    }

    @Override
    public int getSeekToPosition(long mLessonId) {
        // Resumes from the lecture's stored study length. A value of 125 returns 125, while 0, a
        // negative value or an unknown lecture returns 0.
        YunduoLecture yunduoLecture = getYunduoLectureByLeid(mLessonId);
        if (CheckUtil.isNotEmpty(yunduoLecture) && yunduoLecture.getStudyLength() > 0) {
            return yunduoLecture.getStudyLength();
        }
        return 0;
    }


    public void onLiveClick(final LiveFace mFace) {

        // Returns without action until the course detail has loaded.
        if (mCourseDetail == null) {
            return;
        }

        //直播或回放判断用户权限 准备跳转界面
        if (mCourseDetail.getBuyFlag() != 1) {
            if (mFace.getFreeFlag() == 1) {//免费
                switch (mCourseDetail.getUser_see_auth()) {
                    case "LAND_USERS":
                        if (Setting.getInstance(activity).getUserId() == -1) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        break;
                    case "ALL_USERS":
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
        // Same routing as video clicks, with type 1 marking a live item, so getProtocolIsAgree
        // forwards to the live or replay flow.
        if (Setting.getInstance(activity).getCompanyId() == 3213)
            showPersonalDataDialog2(mCourseDetail.getComId(), 1, null, null, mFace);
        else
            getProtocolIsAgree(1, null, null, mFace);
    }

    /**
     * These values select the dialog text in showDialog: 0 shows the content_48 text, and any
     * other value shows the standard content.
     */
    public int DIALOG_FLAG_PAY = 0;
    public int DIALOG_FLAG_AGO = 1;

    /***
     * 判断是否需要完善个人信息
     */
    public void showPersonalDataDialog(int comId, int dialogFlag) {
        // A comId of -1 skips the check. When the server answers with flag 0, a dialog sends the
        // user to ModifyUserInfoActivity, and dialogFlag picks the text.
        if (comId == -1) return;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("companyId", Setting.getInstance(activity).getCompanyId());
        params.addProperty("comId", comId);
        params.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("shenhai/checkInfoComplete", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (CheckUtil.isNotEmpty(object) && object.get("flag").getAsInt() == 0) {
                            showDialog(dialogFlag);
                        }
                    }
                });
    }

    /***
     * 判断是否需要完善个人信息，无需完善则继续播放
     */
    public void showPersonalDataDialog2(int comId, int type, VideoCourseBean videoCourseBean, YunduoLecture lecture, LiveFace liveFace) {
        // Same server check as above, but the dialog always uses the non-pay text, and the click
        // flow stops when flag is 0. Any other answer continues to the protocol check with the
        // video or live arguments. A comId of -1 returns without continuing.
        if (comId == -1) return;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("companyId", Setting.getInstance(activity).getCompanyId());
        params.addProperty("comId", comId);
        params.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("shenhai/checkInfoComplete", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject object = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (CheckUtil.isNotEmpty(object) && object.get("flag").getAsInt() == 0) {
                            showDialog(1);
                        } else {
                            if (type == 0)
                                getProtocolIsAgree(type, videoCourseBean, lecture, null);
                            else
                                getProtocolIsAgree(type, null, null, liveFace);
                        }
                    }
                });
    }

    private void showDialog(int flag) {
        // A dialog already on screen is left alone, so two quick checks cannot stack prompts or
        // overwrite its text.
        if (mConfirmDialog.isShowing()) {
            return;
        }
        String shenhai_dialog_content_48 = activity.getString(R.string.shenhai_dialog_content_48);
        String shenhai_dialog_title = activity.getString(R.string.shenhai_dialog_title);
        String shenhai_dialog_content = activity.getString(R.string.shenhai_dialog_content);
        String shenhai_left = activity.getString(R.string.shenhai_dialog_left);
        String shenhai_right = activity.getString(R.string.shenhai_dialog_right);
        if (flag == DIALOG_FLAG_PAY) {
            mConfirmDialog.setText(shenhai_dialog_title, shenhai_dialog_content_48);

        } else {
            mConfirmDialog.setText(shenhai_dialog_title, shenhai_dialog_content);
        }

        mConfirmDialog.setLeftBtnText(shenhai_left);
        mConfirmDialog.setRightBtnText(shenhai_right);

        mConfirmDialog.setTextSize(18, 14, 16, 18);
        mConfirmDialog.setTextColor(R.color.black, R.color.gray_two, R.color.gray_two, R.color.theme);
        // Both buttons are set on every call, because checkNet reuses the same dialog with its own
        // click handler.
        mConfirmDialog.setOnCancelClick(v -> mConfirmDialog.dismiss());
        mConfirmDialog.setOnclick(v -> {
            activity.startActivity(new Intent(activity, ModifyUserInfoActivity.class));
            mConfirmDialog.dismiss();
        });
        mConfirmDialog.show();
    }


    //防止重复请求协议
    boolean canJump = true;

    public void getProtocolIsAgree(final int type, final VideoCourseBean courseBean, final YunduoLecture lecture, final LiveFace mFace) {
        // Signing is required only when protocol config is on, the user has not agreed, and the
        // course protocol is active with useTime 1. Free content then overrides this: lectures
        // with freeFlag 1 or 2 and live items with freeFlag 1. Example: config 1, agree 0, status
        // 1, useTime 1 blocks the user, but a lecture with freeFlag 2 still passes to
        // videoCanPlay.
        boolean isCanPass = true;
        if (mCourseDetail.getProtocolConfig() != 0 && mCourseDetail.getProtocolIsAgree() != 1) {
            if (CheckUtil.isNotEmpty(mCourseDetail.getCourseProtocolConfig())) {
                ProtocalBean protocolBean = mCourseDetail.getCourseProtocolConfig();
                if (protocolBean.getStatus() != 0 && protocolBean.getUseTime() == 1) {
                    isCanPass = false;
                }
            }
        }
        //免费内容无需签署协议
        if (type == 0) {
            if (lecture.getFreeFlag() == 1 || lecture.getFreeFlag() == 2) {
                isCanPass = true;
            }
        } else if (type == 1 && mFace.getFreeFlag() == 1) {
            isCanPass = true;
        }
        if (isCanPass == false) {
            payOrdercheckHasProtocal(mCourseDetail);
        } else {
            if (type == 0) {
                videoCanPlay(courseBean, lecture);
            } else {
                mCourseLive.toLiveOrReplay(mFace, activity.getClassTypeId());
            }
        }
    }

    public void payOrdercheckHasProtocal(final CourseBean cb) {
        // canJump blocks overlapping protocol requests. It is reset when the check fails or
        // returns no data, on errors, and when getProtocol finishes. A successful check leaves it
        // false until getProtocol finishes.
        if (!canJump) {
            return;
        }
        canJump = false;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("id", cb.getOrderId());
        mNetManager.postApiDataNoCache("payOrder/checkHasProtocal", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        Logger.json(stringResponse.body());
                        YunduoApiResult<CheckHasProtocalBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CheckHasProtocalBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                CheckHasProtocalBean protocolBean = result.getData();
                                ProtocalBean protocol = protocolBean.getProtocol();
                                int productId;
                                String productType;
                                // A protocol of type 1 targets the class package: the course's
                                // package ID is used if positive, otherwise the activity's. Any
                                // other type targets the course, using the class type ID narrowed
                                // to int. An order ID of 0 is sent as -1.
                                if (protocol.getType() == 1) {
                                    if (cb.getClassPackageId() > 0) {
                                        productId = cb.getClassPackageId();
                                    } else {
                                        productId = activity.getCoursePkgId();
                                    }
                                    productType = "classPackage";
                                } else {
                                    productId = (int) activity.getClassTypeId();
                                    productType = "course";
                                }
                                long orderId;
                                if (cb.getOrderId() != 0) {
                                    orderId = cb.getOrderId();
                                } else {
                                    orderId = -1;
                                }
                                getProtocol(cb.getProtocolId(), productId, productType, orderId);
                            } else {
                                canJump = true;
                            }
                        } else {
                            canJump = true;
                            ToastUtil.showStringToast(activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canJump = true;
                    }
                });
    }

    public void getProtocol(final long protocalId, final int prodId, final String prodType, final long orderId) {
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        params.addProperty("userId", Setting.getInstance(activity).getUserId());
        params.addProperty("protocolId", protocalId);
        params.addProperty("productId", prodId);
        params.addProperty("productType", prodType);
        params.addProperty("orderId", orderId);
        mNetManager.postApiDataNoCache("course/getSignProtocol", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canJump = true;
                    }

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<GetProtocalBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<GetProtocalBean>>() {
                        });
                        // On success, the hint toast is shown and ProtocolActivity opens with the
                        // protocol, product, order and fetched bean as extras. In both branches
                        // canJump is released afterwards.
                        if (result.getFlag() == 0) {
                            ToastUtil.showToast(activity, R.string.course_protocol_hint);
                            GetProtocalBean bean = result.getData();
                            Intent intent = new Intent(activity, ProtocolActivity.class);
                            intent.putExtra("key_protocolId", protocalId);
                            intent.putExtra("key_producttype", prodType);
                            intent.putExtra("key_productid", prodId);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("bean", bean);
                            activity.startActivity(intent);
                        } else
                            activity.noticeError(result.getMsg());
                        canJump = true;
                    }
                });
    }


    protected void noticeError(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean checkNet(View.OnClickListener onClick) {
        // A result of -1 from isWifi means no network, so nothing plays. A result of 1 without the
        // unWifiPlay setting shows the confirmation, and the given listener runs playback on
        // confirm. Both cases return false, so the caller does not play at once.
        if (DeviceInfoManager.getInstance(activity).isWifi() == -1) {
            notice("无网络");
            return false;
        } else if (!Setting.getInstance(activity).isUnWifiPlay() && DeviceInfoManager.getInstance(activity).isWifi() == 1) {
            mConfirmDialog.setText("确认在非WIFI网络下播放吗");
            mConfirmDialog.setOnclick(onClick);
            mConfirmDialog.show();
            return false;
        }
        return true;
    }


    public void buy() {
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        Double realPrice = mCourseDetail.getRealPrice();
        // A real price of exactly 0 takes the free-order path. Any other price goes through the
        // protocol check toward the payment screen.
        if (realPrice == 0) {
            buyZero(mCourseDetail.getComId());
        } else {
            payOrdercheckHasProtocal(mCourseDetail, (int) activity.getClassTypeId(), "course");
        }
    }

    /**
     * This overload has no canJump guard. When the check returns data, the payment screen opens
     * with the comId as a string. Empty data does nothing, and a failure flag shows the server
     * message.
     */
    public void payOrdercheckHasProtocal(final CourseBean cb, int prourdId, String prodType) {
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
        params.addProperty("id", cb.getOrderId());
        mNetManager.postApiDataNoCache("payOrder/checkHasProtocal", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        Logger.json(stringResponse.body());
                        YunduoApiResult<CheckHasProtocalBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CheckHasProtocalBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                Intent intent = new Intent(activity, PayNewActivity.class);
                                intent.putExtra("comId", cb.getComId().toString());
                                activity.startActivity(intent);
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

    public void refreshVideoStatus() {
        // Requires the directory tab. initTab creates it only for non-meet courses with at least
        // one content flag set to 1.
        mDirectoryFragment.refreshVideoStatus();
    }

    public void getHttpMarqueeData() {
        JsonObject params = BasicBean.newInstance(baseActivity);
        params.addProperty("token", Setting.getInstance(baseActivity).getToken());
        mNetManager.getApiData("company/marquee", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<MarqueeBean> yunApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MarqueeBean>>() {
                        });
                        // The stored marquee is replaced only by a successful, non-empty response:
                        // all rows are deleted, then the new one is written. Any other response
                        // leaves the saved marquee unchanged.
                        if (CheckUtil.isNotEmpty(yunApiResult) && yunApiResult.getFlag() == 0 && CheckUtil.isNotEmpty(yunApiResult.getData())) {
                            MarqueeBean marqueeBean = yunApiResult.getData();
                            mDaoSession.getMarqueeBeanDao().deleteAll();
                            mDaoSession.getMarqueeBeanDao().insertOrReplace(marqueeBean);
                        }
                    }
                });
    }
}
