/*
 * Shows a course's lessons as a list in which each row draws a ring showing its download state and
 * progress, and turns taps into either a download toggle or offline playback. Row state is read at
 * bind time from the download service's in-memory map, plus either the CC downloader wrapper or
 * the Polyv SQLite record, depending on the row's storage type. Download state events only trigger
 * a rebind of the matching row, found through a lesson-to-position map that each bind fills.
 * Downloads and playback both first call the course validity endpoint and store per-lesson
 * permissions. Playback then fetches the marquee before it launches a player.
 */
package com.dravadex.yunduoketang.view.popup;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.NetworkUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.bean.ValidateCourseValidityBean;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.DownProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom-sheet popup that lists a course's lessons for offline caching. Each row shows the
 * download state and progress. Tapping a cached row plays it, and tapping any other row starts or
 * pauses its download. It registers itself on the default EventBus while shown and unregisters
 * when dismissed.
 */
public class CourseVideoDownLoadPopup extends BasePopupWindow {
    /**
     * Polyv's download database, used only by BLVS rows to read bytes done versus total for a vid.
     */
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    /**
     * Session for the count of cached videos, the per-video lookup on tap, stored permissions on
     * the playback path, and the single stored marquee row.
     */
    DaoSession mDaoSession;
    MeetCourseDetailBaseActivity mContext;
    /**
     * The same list object the caller passed in: it is both the adapter's data and the full list
     * that one-tap caching sends for validation.
     */
    List<DownLoadVideo> vcbList;
    RecyclerView swipe_target;
    DownLoadAdapter adapter;
    TextView tv_cache_hint;
    EventBus eventBus;
    /**
     * Last marquee fetched from the server, or null if none has arrived; a fetch that returns no
     * data leaves the previous value in place.
     */
    private MarqueeBean marqueeBean;
    /**
     * JSON form of marqueeBean, set only when a marquee exists, so once set it persists into later
     * launches and is passed to the player as an extra.
     */
    private String jsonBean;
    public static final int COUNTDOWN_TIME = 60;
    /**
     * True while the list is dragging or settling, false once idle; in-progress download events
     * are dropped while it is true.
     */
    boolean isScrolling = false;
    /**
     * Maps lesson id to adapter layout position, written each time a row is bound, so a state
     * event can refresh one row instead of the whole list.
     */
    Map<Long, Integer> vMap = new HashMap<>();

    private void addPostion(Long lessonId, int postion) {
        vMap.put(lessonId, postion);
    }

    /**
     * Returns -1 for a lesson with no recorded position, such as one whose row has never been
     * bound; the event handler treats -1 as nothing to refresh.
     */
    private int getPostion(Long lessonId) {
        Integer tmp = vMap.get(lessonId);
        return CheckUtil.isEmpty(tmp) ? -1 : tmp;
    }

    /**
     * Only flag 1000 is handled, by recounting cached videos and free space; every other flag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBaseEvent(BaseEvent baseEvent) {
        int flag = baseEvent.getFlag();
        switch (flag) {
            case 1000:
                initDownloadHintView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownloadStateEvent(DownloadStateEvent downloadStateEvent) {
        // Drops progress ticks during a scroll so rows are not rebound mid-fling; other states
        // such as completion or pause still refresh the row, and the next bind after scrolling
        // shows current progress anyway.
        if (isScrolling) {
            if (downloadStateEvent.getState() == DownloadState.DOWNLOGING) {
                return;
            }
        }

        int postion = getPostion(downloadStateEvent.getLessonid());
        if (postion >= 0) {
            // The event is just a trigger: rebinding reruns convert, which reads fresh state from
            // the download service and downloader, so the event carries no progress to apply.
            adapter.notifyItemChanged(postion);
        }
    }

    /**
     * 初始化数据
     */
    private void initDownloadHintView() {
        // Cached video count for the current user and this course, and free SD space formatted for
        // display.
        long downLoadVideoNum = SqlUtil.getDownLoadVideoNum(mDaoSession, Setting.getInstance(mContext).getUserId(), mContext.getClassTypeId());
        String fileSize = FileUtils.getFileSizeBySize(DeviceInfoManager.getInstance(mContext).getSDAvailableSize());
        // Builds the hint as "已缓存:" plus the count in blue, followed by "/剩余空间:" and the size.
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("已缓存:"))
                .append(new SpecialTextUnit("" + downLoadVideoNum).setTextColor(CommonUtil.getColor(R.color.blue)))
                .append("/剩余空间:" + fileSize);
        tv_cache_hint.setText(spanBuild.build());
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides the sheet from offset 600 to 0 while fading it in; setDuration on an AnimationSet
        // is pushed to its children, so the 300 given to the translate is replaced by 200.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getTranslateAnimation(600, 0, 300));
        set.addAnimation(getDefaultAlphaAnimation());
        set.setDuration(200);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup root is the click-to-dismiss target, so taps outside the inner animated
        // view close the sheet.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_video_download);
    }

    @Override
    public View initAnimaView() {
        // Only the popup_anima child runs the show animation, not the full-screen root.
        return getPopupWindowView().findViewById(R.id.popup_anima);
    }

    /**
     * Builds the view at once, so the adapter is bound to vcbList before the popup is ever shown;
     * EventBus registration waits for showPopupWindow.
     */
    public CourseVideoDownLoadPopup(DaoSession mDaoSession, MeetCourseDetailBaseActivity context, List<DownLoadVideo> vcbList) {
        super(context);
        this.mDaoSession = mDaoSession;
        this.mContext = context;
        this.vcbList = vcbList;
        initView();
    }

    private void initView() {
        setPopupWindowFullScreen(true);
        eventBus = EventBus.getDefault();
        // Registration happens in showPopupWindow() and is undone on dismiss, so the popup
        // receives events only while it is shown.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (eventBus.isRegistered(CourseVideoDownLoadPopup.this)) {
                    eventBus.unregister(CourseVideoDownLoadPopup.this);
                }
            }
        });
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(mContext);
        // The view with this id caches every lesson in vcbList.
        findViewById(R.id.confirm_dialog_cancel).setOnClickListener(new View.OnClickListener() {//一键缓存
            @Override
            public void onClick(View v) {
                downLoadAll();
            }
        });
        // Opens cache management scoped to this course via COURSE_ID, then dismisses so the sheet
        // is not left over the new screen.
        findViewById(R.id.confirm_dialog_configm).setOnClickListener(new View.OnClickListener() {//缓存管理
            @Override
            public void onClick(View v) {
                //缓存管理
                Intent intent = new Intent(mContext, CacheManageActivity.class);
                intent.putExtra("COURSE_ID", mContext.getClassTypeId());
                mContext.startActivity(intent);
                dismiss();
            }
        });
        findViewById(R.id.li_close).setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cache_hint = (TextView) findViewById(R.id.tv_cache_hint);
        swipe_target = (RecyclerView) findViewById(R.id.swipe_target);
        swipe_target.setLayoutManager(new LinearLayoutManager(mContext));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new DownLoadAdapter(R.layout.item_video_download_popup, vcbList);
        swipe_target.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item comes from the list, but the decision uses the stored record,
                // whose state reflects finished downloads even when the list item is out of date.
                DownLoadVideo contentVideo = (DownLoadVideo) adapter.getItem(position);
                DownLoadVideo downLoadVideo = SqlUtil.getDownLoadVideoByVid(mContext, mDaoSession, contentVideo.getLessonId(), contentVideo.getVid(), Setting.getInstance(mContext).getUserId());
                // Only a stored record in the COMPLETED state plays; a missing record or any other
                // state toggles the download.
                if (CheckUtil.isNotEmpty(downLoadVideo) && DownloadState.getTypeEnumByName(downLoadVideo.getState()) == DownloadState.COMPLETED) {
                    toNextPlayPage(downLoadVideo);
                } else {
                    tostartOrPauseDownload(contentVideo);
                }

            }


        });
        // Dragging and settling both count as scrolling; only IDLE clears the flag.
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://空闲状态
                        isScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://滚动状态
                        isScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滚动
                        isScrolling = true;
                        break;

                }
            }
        });
        // Fills the hint once at construction; showPopupWindow and event flag 1000 refresh it
        // later.
        initDownloadHintView();
    }

    private void tostartOrPauseDownload(DownLoadVideo contentVideo) {
        if (!NetworkUtils.isConnected(mContext)) {
            ToastUtil.showToast(mContext, R.string.network_unactive);
            return;
        }
        final List<DownLoadVideo> dvs = new ArrayList<>();
        dvs.add(contentVideo);
        // On mobile data the warning shows only once per process: the static flag is set before
        // the dialog appears, so even after "取消" later taps download without asking.
        if (NetworkUtils.isGSM(mContext) && !YunApplation.downloadHint) {
            YunApplation.downloadHint = true;
            new ExamDialog(mContext).setGreenTitle(mContext.getResources().getString(R.string.download_hint_title))
                    .setContent(mContext.getResources().getString(R.string.download_hint_content)).setLeft("取消")
                    .setLeftClick(new ExamDialog.LeftClick() {
                        @Override
                        public void clickLeft(ExamDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setRight("确定").setRightClick(new ExamDialog.RightClick() {
                @Override
                public void clickRight(ExamDialog dialog) {
                    dialog.dismiss();
                    downLoadPermission(dvs);
                }
            }).show();
        } else {
            downLoadPermission(dvs);
        }
    }

    /**
     * Same network and mobile-data gate as a single tap, but sends the whole lesson list.
     */
    private void downLoadAll() {
        if (!NetworkUtils.isConnected(mContext)) {
            ToastUtil.showToast(mContext, R.string.network_unactive);
            return;
        }
        if (NetworkUtils.isGSM(mContext) && !YunApplation.downloadHint) {
            YunApplation.downloadHint = true;
            new ExamDialog(mContext).setGreenTitle(mContext.getResources().getString(R.string.download_hint_title))
                    .setContent(mContext.getResources().getString(R.string.download_hint_content)).setLeft("取消")
                    .setLeftClick(new ExamDialog.LeftClick() {
                        @Override
                        public void clickLeft(ExamDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setRight("确定").setRightClick(new ExamDialog.RightClick() {
                @Override
                public void clickRight(ExamDialog dialog) {
                    dialog.dismiss();
                    downLoadPermission(vcbList);
                }
            }).show();
        } else {
            downLoadPermission(vcbList);
        }
    }

    /**
     * Validates the lessons with the server before any download; an empty list sends no request.
     */
    private void downLoadPermission(List<DownLoadVideo> dvs) {
        if (CheckUtil.isEmpty(dvs))
            return;
        JsonArray array = new JsonArray();
        for (DownLoadVideo subDownLoadVideo : dvs) {
            array.add(subDownLoadVideo.getLessonId());
        }
        JsonObject jsonObject = BasicBean.newInstance(mContext);
        jsonObject.addProperty("token", Setting.getInstance(mContext).getToken());
        jsonObject.addProperty("courseId", mContext.getClassTypeId());
        jsonObject.addProperty("userId", Setting.getInstance(mContext).getUserId());
        jsonObject.add("lessonIds", array);
        // The request body carries the token, course id, user id and the lesson ids gathered
        // above.
        mContext.getMNetManager().postApiDataNoCache("course/validateCourseValidity", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mContext, true) {


                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<ValidateCourseValidityBean> result =
                                JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<ValidateCourseValidityBean>>() {
                                });
                        // On flag 0 the download starts even if data is empty, using the
                        // permissions already stored; any other flag shows the server message and
                        // downloads nothing.
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                ValidateCourseValidityBean validateCourseValidityBean = result.getData();
                                List<ValidateCourseValidityBean.LessonsBean> lessonsBeans = validateCourseValidityBean.getLessons();
                                for (ValidateCourseValidityBean.LessonsBean subBean : lessonsBeans) {
                                    DownLoadVideoPermission downLoadVideoPermission = SqlUtil.getDownLoadVideoPermissionByFilter(mContext.getMDaoSession(), Setting.getInstance(mContext).getUserId(), mContext.getClassTypeId(), subBean.getLessonId());
                                    // Reuses an existing permission row for this user, course and
                                    // lesson, or creates one with those keys, so each lesson keeps
                                    // one row that is overwritten each time.
                                    if (CheckUtil.isEmpty(downLoadVideoPermission)) {
                                        downLoadVideoPermission = new DownLoadVideoPermission();
                                        downLoadVideoPermission.setCourseId(mContext.getClassTypeId());
                                        downLoadVideoPermission.setUserId(Setting.getInstance(mContext).getUserId());
                                        downLoadVideoPermission.setLessonId(subBean.getLessonId());
                                    }
                                    // Remaining count is stored per lesson, but course status
                                    // comes from the top-level response and is copied onto every
                                    // lesson.
                                    downLoadVideoPermission.setResidueDegree(subBean.getResidueDegree());
                                    downLoadVideoPermission.setCourseStatus(validateCourseValidityBean.getCourseStatus());
                                    mContext.getMDaoSession().insertOrReplace(downLoadVideoPermission);
                                }
                            }
                            toDownload(dvs);
                        } else {
                            ToastUtil.showStringToast(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 开始下载
     *
     * @param list
     */
    private void toDownload(List<DownLoadVideo> list) {
        if (CheckUtil.isEmpty(list))
            return;
        // One item toggles through startOrPauseDownload, several are queued; a course with a
        // single lesson therefore toggles on one-tap caching too, so pressing it twice pauses that
        // lesson.
        if (list.size() == 1) {
            DownLoadVideo contentVideo = list.get(0);
            YunduoDownloadService.getInstance().startOrPauseDownload(contentVideo);
        } else {
            YunduoDownloadService.getInstance().addDownLoadVideoList(list);
        }
    }

    /**
     * Playback path: validate this one lesson, store its permission, fetch the marquee, then
     * launch a player through toPlayPage.
     */
    public void toNextPlayPage(DownLoadVideo downLoadVideo) {
        if (CheckUtil.isEmpty(downLoadVideo))
            return;
        JsonArray array = new JsonArray();
        array.add(downLoadVideo.getLessonId());
        JsonObject jsonObject = BasicBean.newInstance(mContext);
        jsonObject.addProperty("token", Setting.getInstance(mContext).getToken());
        jsonObject.addProperty("courseId", mContext.getClassTypeId());
        jsonObject.addProperty("userId", Setting.getInstance(mContext).getUserId());
        jsonObject.add("lessonIds", array);
        mContext.getMNetManager().postApiDataNoCache("course/validateCourseValidity", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mContext, true) {


                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<ValidateCourseValidityBean> result =
                                JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<ValidateCourseValidityBean>>() {
                                });
                        // With flag 0 but no data, nothing further happens and no player opens; a
                        // non-zero flag shows the server message instead.
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                ValidateCourseValidityBean validateCourseValidityBean = result.getData();
                                List<ValidateCourseValidityBean.LessonsBean> lessonsBeans = validateCourseValidityBean.getLessons();
                                for (ValidateCourseValidityBean.LessonsBean subBean : lessonsBeans) {
                                    DownLoadVideoPermission downLoadVideoPermission = SqlUtil.getDownLoadVideoPermissionByFilter(mDaoSession, Setting.getInstance(mContext).getUserId(), mContext.getClassTypeId(), subBean.getLessonId());
                                    if (CheckUtil.isEmpty(downLoadVideoPermission)) {
                                        downLoadVideoPermission = new DownLoadVideoPermission();
                                        downLoadVideoPermission.setCourseId(mContext.getClassTypeId());
                                        downLoadVideoPermission.setUserId(Setting.getInstance(mContext).getUserId());
                                        downLoadVideoPermission.setLessonId(subBean.getLessonId());
                                    }
                                    downLoadVideoPermission.setResidueDegree(subBean.getResidueDegree());
                                    downLoadVideoPermission.setCourseStatus(validateCourseValidityBean.getCourseStatus());
                                    mDaoSession.insertOrReplace(downLoadVideoPermission);
                                    // Only one lesson id was sent, so the first returned lesson is
                                    // stored and used, and the loop stops there.
                                    getHttpMarqueeData(downLoadVideoPermission, downLoadVideo);
                                    break;
                                }
                            }
                        } else {
                            ToastUtil.showStringToast(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error, playback goes ahead with whatever permission is
                        // stored locally, which may be null; toPlayPage then treats both study
                        // percentages as 0.
                        DownLoadVideoPermission downLoadVideoPermission = SqlUtil.getDownLoadVideoPermissionByFilter(mDaoSession, Setting.getInstance(mContext).getUserId(), mContext.getClassTypeId(), downLoadVideo.getLessonId());
                        getHttpMarqueeData(downLoadVideoPermission, downLoadVideo);
                    }
                });
    }

    /**
     * Fetches the marquee, stores it, and then hands off to toPlayPage; the player opens whether
     * data is present or the request fails.
     */
    public void getHttpMarqueeData(final DownLoadVideoPermission dPermission, final DownLoadVideo dv) {
        JsonObject jsonObject = BasicBean.newInstance(mContext);
        jsonObject.addProperty("token", Setting.getInstance(mContext).getToken());
        mContext.getMNetManager().getApiData("company/marquee", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<MarqueeBean> result =
                                JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MarqueeBean>>() {
                                });

                        // A null result or a non-zero flag ends here without opening a player,
                        // unlike the error path.
                        if (result == null) {
                            return;
                        }
                        if (result.getFlag() != 0) {
                            return;
                        }
                        if (result.getData() != null) {
                            marqueeBean = result.getData();

                            //更新清除本地数据
                            mDaoSession.getMarqueeBeanDao().deleteAll();
                            // After the delete, the table holds exactly this one marquee.
                            mDaoSession.getMarqueeBeanDao().insert(marqueeBean);
                            toPlayPage(dPermission, dv);

                        } else {
                            toPlayPage(dPermission, dv);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        toPlayPage(dPermission, dv);
                    }
                });

    }

    /**
     * 跳转本地
     */
    private void toPlayPage(DownLoadVideoPermission dPermission, DownLoadVideo dv) {
        if (CheckUtil.isEmpty(dv))
            return;
        // Per the toasts, code 1 means the course has expired and code 2 means the view count is
        // used up; any other code plays.
        int code = CommonUtil.toCheackVideoPermission(dPermission);
        if (code == 1) {
            ToastUtil.showStringToast(mContext, "课程已过期");
            return;
        } else if (code == 2) {
            ToastUtil.showStringToast(mContext, "视频观看次数已用完");
            return;
        }
        //启动服务
        YunduoSubimtStudyProgresdService.startSubimtStudyService(mContext);
        // Resume position comes from the activity's presenter; any exception falls back to playing
        // from 0.
        int seekToPosition = 0;
        try {
            seekToPosition = mContext.getPresenter().getSeekToPosition(dv.getLessonId());
        } catch (Exception e) {
            seekToPosition = 0;
        }
        // A new play id is created for each launch and passed to both players as KEY_palyUUID.
        long uuId = CommonUtil.toCreatePlayUUID();
        // When no marquee has been fetched, jsonBean keeps any earlier value, and the extra is
        // skipped only while it is still empty.
        if (marqueeBean != null) {
            jsonBean = JsonUtil.bean2Json(marqueeBean);
        }
        // Storage type chooses the player: BLVS goes to the Polyv activity and CC to the IJK
        // activity.
        VideoStorageTypeEnum tmp = VideoStorageTypeEnum.getTypeEnumByName(dv.getStorageType());
        //剩余百分比
        double studyCountPercent = CheckUtil.isEmpty(dPermission) ? 0 : dPermission.getStudyCountPercentDouble();
        //学完百分比
        double studyFinishPercent = CheckUtil.isEmpty(dPermission) ? 0 : dPermission.getStudyFinishPercentDouble();
        switch (tmp) {
            case VIDEO_STORAGE_TYPE_BLVS:
                // Polyv player in landscape for this vid and bitrate, with the video name as
                // title.
                Intent intent = PolyvPlayerActivity.newIntent(mContext, BlvsPlayMode.landScape, dv.getVid(), dv.getBitrate(), true, true, dv.getVideoName());
                intent.putExtra("classTypeId", dv.getCourseId());
                intent.putExtra("lectureId", dv.getLessonId());
                intent.putExtra("KEY_seekToPosition", seekToPosition);
                intent.putExtra("KEY_palyUUID", uuId);

                intent.putExtra("KEY_STUDYCOUNTPERCENT", studyCountPercent);
                intent.putExtra("KEY_STUDYFINISHPERCENT", studyFinishPercent);
                if (!TextUtils.isEmpty(jsonBean))
                    intent.putExtra("marqueeBean", jsonBean);
                mContext.startActivity(intent);
                break;
            case VIDEO_STORAGE_TYPE_CC:
                // CC player in local-play mode, keyed by video id, with the same resume, id,
                // marquee and percentage extras as the Polyv branch.
                Intent intent1 = new Intent(mContext, SpeedIjkMediaPlayActivity.class);
                intent1.putExtra("videoId", dv.getVid());
                intent1.putExtra("isLocalPlay", true);
                intent1.putExtra("title", dv.getVideoName());
                intent1.putExtra("isLocalPlay", true);
                intent1.putExtra("classTypeId", dv.getCourseId());
                intent1.putExtra("lectureId", dv.getLessonId());
                intent1.putExtra("KEY_seekToPosition", seekToPosition);
                intent1.putExtra("KEY_palyUUID", uuId);
                if (!TextUtils.isEmpty(jsonBean))
                    intent1.putExtra("marqueeBean", jsonBean);
                //剩余百分比
                intent1.putExtra("KEY_STUDYCOUNTPERCENT", studyCountPercent);
                intent1.putExtra("KEY_STUDYFINISHPERCENT", studyFinishPercent);
                mContext.startActivity(intent1);
                break;
        }
        // Runs after either branch, and also for a storage type matching neither branch, in which
        // case no player opens.
        dismiss();
    }

    /**
     * Registers before refreshing, so events that arrive once the sheet is visible reach it; rows
     * and hint are rebound because events were missed while it was hidden.
     */
    @Override
    public void showPopupWindow() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        initDownloadHintView();
        adapter.notifyDataSetChanged();
        // Calling this while already visible only re-registers if needed and refreshes, without
        // showing a second time.
        if (!isShowing()) {
            super.showPopupWindow();
        }
    }


    /**
     * Row state comes from the service's map; ring progress comes from the CC downloader's start
     * and end byte counts when a wrapper exists for the vid.
     */
    private void initItemCCView(long lessonId, String vid, final DownProgressView down_progressview) {
        DownloaderWrapper dw = DownloadController.getDownloaderWrapperByVid(vid);
        DownLoadVideo downLoadVideo = YunduoDownloadService.getInstance().getDownLoadVideoFromMap(lessonId);
        DownloadInfo downloadInfo = null;
        if (CheckUtil.isNotEmpty(dw)) {
            downloadInfo = dw.getDownloadInfo();
        }
        // A lesson absent from the service map is drawn as NORMAL with an empty ring.
        if (CheckUtil.isNotEmpty(downLoadVideo)) {
            DownloadState downloadState = DownloadState.getTypeEnumByName(downLoadVideo.getState());
            if (CheckUtil.isNotEmpty(downloadInfo)) {
                // start is clamped to end so the ring never passes a full turn.
                long start = downloadInfo.getStart() > downloadInfo.getEnd() ? downloadInfo.getEnd() : downloadInfo.getStart();
                // Converts bytes done into degrees: start 30 and end 120 give 360 * 0.25 = 90.
                double percent = (360.00 * (start / (downloadInfo.getEnd() * 1.0)));
                down_progressview.initStateWtihProgress(downloadState, percent);
            } else {
                down_progressview.changeState(downloadState);
            }
        } else {
            down_progressview.initStateWtihProgress(DownloadState.NORMAL, 0);
        }
    }

    /**
     * Like the CC row, but progress comes from the Polyv download record for the vid, scaled to
     * the file size.
     */
    private void initItemBlvsView(final long lessonId, final String vid, final DownProgressView progressView) {
        final PolyvDownloadInfo dw = downloadSQLiteHelper.getDownloadFileByVid(vid);
        DownLoadVideo downLoadVideo = YunduoDownloadService.getInstance().getDownLoadVideoFromMap(lessonId);
        if (CheckUtil.isNotEmpty(downLoadVideo)) {
            DownloadState downloadState = DownloadState.getTypeEnumByName(downLoadVideo.getState());
            if (CheckUtil.isNotEmpty(dw)) {
                long percent = dw.getPercent();
                long total = dw.getTotal();
                long fileSize = dw.getFilesize();
                // Percent of total is truncated to a whole percentage, then applied to the file
                // size: percent 37, total 200, size 1000 gives 18, then 180 bytes; a total of 0
                // gives 0.
                long dFileSize = total != 0L ? (int) (percent * 100 / total) * fileSize / 100L : 0;
                Log.d("----percent---", dFileSize + ";" + fileSize);
                // Bytes into degrees: 180 of 1000 gives 360 * 0.18 = 64.8.
                double cirValue = (360.00 * (dFileSize / (fileSize * 1.0)));
                progressView.initStateWtihProgress(downloadState, cirValue);
            } else {
                progressView.changeState(downloadState);
            }
        } else {
            progressView.initStateWtihProgress(DownloadState.NORMAL, 0);
        }
    }

    /**
     * Binds each lesson's title and progress ring; it also records row positions for the event
     * handler.
     */
    private class DownLoadAdapter extends BaseQuickAdapter<DownLoadVideo, BaseViewHolder> {

        public DownLoadAdapter(@LayoutRes int layoutResId, @Nullable List<DownLoadVideo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DownLoadVideo item) {
            // Records this lesson's position on every bind, so positions follow whatever the
            // adapter last drew.
            addPostion(item.getLessonId(), helper.getLayoutPosition());
            TextView tv_title = helper.getView(R.id.tv_title);
            DownProgressView down_progressview = helper.getView(R.id.downprogressview);
            TextViewUtils.setText(tv_title, item.getVideoName());
            VideoStorageTypeEnum videoStorageType = VideoStorageTypeEnum.getTypeEnumByName(item.getStorageType());
            // Rows whose storage type is neither BLVS nor CC get their title only, with no
            // progress setup.
            switch (videoStorageType) {
                case VIDEO_STORAGE_TYPE_BLVS:
                    initItemBlvsView(item.getLessonId(), item.getVid(), down_progressview);
                    break;
                case VIDEO_STORAGE_TYPE_CC:
                    initItemCCView(item.getLessonId(), item.getVid(), down_progressview);
                    break;
            }
        }
    }
}
