/*
 * Lists the videos of one course that the current user has cached, lets the user start, pause,
 * stop or delete those downloads, and opens a finished video in the player that matches its
 * storage type. The course id comes from the launching intent. The list is read from the local
 * database through SqlUtil at start and again whenever a flag-1000 event arrives. Before a
 * download or playback, the course/validateCourseValidity endpoint is asked about the lessons, and
 * its answer is stored as DownLoadVideoPermission rows that later gate playback. Course detail and
 * the online video list are fetched in the background to find a lecture's last study position, and
 * a marquee setting is fetched and cached before a player opens.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.VideoListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.NetworkUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.adapter.CacheManageAdapter;
import com.dravadex.yunduoketang.view.bean.ValidateCourseValidityBean;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.SubmitStudyEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the state shared by the click handlers, event subscribers and network callbacks: the
 * current edit mode, the cached list shown by the adapter, and the course id that every request
 * and database query here is keyed on.
 */
public class CacheManageActivity extends BaseActivity {

    @Inject
    NetManager mNetManager;

    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;

    @BindView(R.id.download_option_layout)
    LinearLayout download_option_layout;

    @BindView(R.id.favorite_option_layout)
    LinearLayout favorite_option_layout;

    @BindView(R.id.toolbar_right)
    Button toolbar_right;

    @BindView(R.id.favorite_chose_all)
    Button favorite_chose_all;

    @BindView(R.id.my_course_empty)
    EmptyHintView empty;

    /**
     * Title view of the list header inflated in initView; initViewByData fills it from the first
     * cached item.
     */
    TextView item_title;



    /**
     * Shows datas below one header view; the item click handler and initViewByData read its
     * positions and data back.
     */
    CacheManageAdapter adapter;

    /**
     * In NORMAL the download bar shows and item clicks play or download; in EDITED the selection
     * bar shows and item clicks toggle the selected flag. It is set only through initViewByStatus.
     */
    EditStatusEnum editStatusEnum;

    EventBus eventBus;

    /**
     * Cached videos of this course for the current user and company; replaced by reloads and by
     * deletion, and handed back to the adapter after each change.
     */
    List<DownLoadVideo> datas;

    /**
     * Read from the "COURSE_ID" extra and sent as courseId or classTypeId; it is also part of the
     * permission row key.
     */
    long courseid;

    /**
     * Rule: true means the next press of the choose-all button selects every item, and false means
     * it clears them; initAllSelectView keeps the button text in step.
     */
    boolean allSelected = false;

    /**
     * Marquee settings serialized by toPlayPage and passed to the player as the "marqueeBean"
     * extra; left unchanged when no marquee is cached.
     */
    private String jsonBean;
    private MarqueeBean marqueeBean;

    /**
     * Message sent after a short delay to repeat the stop-all request.
     */
    static final int MSG_STOP_ALL = 100;


    /**
     * Online lecture list filled by queryVideo; while it stays empty, seek positions come from the
     * database instead.
     */
    List<VideoCourseBean> video = new ArrayList<>();
    /**
     * Handles MSG_STOP_ALL by stopping every download a second time, so a download that starts
     * just after the first stop is also caught. Example: stopAll at time t stops at t and again at
     * t+200 ms, unless startAll removes the pending message first.
     */
    WeakReferenceHandler wHandler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object object) {
            switch (msg.what) {
                case MSG_STOP_ALL:

                    YunduoDownloadService.getInstance().stopAllDownLoadVideo();

                    break;
            }
        }
    };
    /**
     * Result of course/queryCourseDetail; queryVideo reads its video flag and id.
     */
    CourseBean mCourseDetail;

    /**
     * Flag 1000 reloads the list from the database so the adapter reflects download changes made
     * elsewhere; the event is ignored while the adapter does not exist yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBaseEvent(BaseEvent event) {
        if (event.getFlag() == 1000 && CheckUtil.isNotEmpty(adapter)) {
            datas = SqlUtil.getCourseVideoListByKey(mDaoSession, courseid, Setting.getInstance(CacheManageActivity.this).getUserId(), Setting.getInstance(CacheManageActivity.this).getCompanyId());
            adapter.setNewData(datas);
        }
    }

    /**
     * Keeps the in-memory lecture's study length in seconds so a later replay seeks to it.
     * Example: a study length of 95000 in the event becomes 95. Nothing happens when the lecture
     * is not in the fetched list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSubmitStudyEvent(SubmitStudyEvent event) {
        YunduoLecture yunduoLecture = getYunduoLectureByLeid(event.getLectureId());
        if (CheckUtil.isNotEmpty(yunduoLecture)) {
            yunduoLecture.setStudyLength((int) (event.getStudyLength() / 1000));
        }

    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    ExamDialog mExamDialog;

    /**
     * Toggles between NORMAL and EDITED and redraws the bars for the new mode.
     */
    @OnClick(R.id.toolbar_right)
    void option() {
        initViewByStatus(changeEditStatus());
    }

    /**
     * Applies the pending choice to every item, then flips it. Example: entering edit mode sets
     * allSelected to true, so the first press selects all and the button switches to the cancel
     * text; a second press clears all.
     */
    @OnClick(R.id.favorite_chose_all)
    void choseAll() {
        if (CheckUtil.isNotEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelected(allSelected);
            }
            adapter.setNewData(datas);
        }
        // Runs even when the list is empty, so the button text still alternates.
        initAllSelectView(!allSelected);
    }

    private void initAllSelectView(boolean selected) {
        this.allSelected = selected;
        if (allSelected) {
            favorite_chose_all.setText(R.string.all_chose);
        } else {
            favorite_chose_all.setText(R.string.all_cancel);
        }
    }

    /**
     * Asks for confirmation, then splits datas in one pass: unselected items stay in the list and
     * selected ones go to the download service for removal. Cancel leaves everything as it was.
     */
    @OnClick(R.id.favorite_delete)
    void delete() {
        mExamDialog = new ExamDialog(this)
                .setGreenTitle("删除所选内容")
                .setContent("确定删除所选内容吗？")
                .setLeft("取消")
                .setLeftClick(new ExamDialog.LeftClick() {
                    ExamDialog dialog;

                    @Override
                    public void clickLeft(ExamDialog customDialog) {
                        dialog = customDialog;
                        dialog.dismiss();
                    }
                })
                .setRight("确定")
                .setRightClick(new ExamDialog.RightClick() {
                    ExamDialog dialog;

                    @Override
                    public void clickRight(ExamDialog customDialog) {
                        dialog = customDialog;
                        dialog.dismiss();
                        if (CheckUtil.isNotEmpty(datas)) {
                            List<DownLoadVideo> data = new ArrayList<>();
                            List<DownLoadVideo> deleteNotSelect = new ArrayList<>();
                            for (int i = 0; i < datas.size(); i++) {
                                if (!datas.get(i).getSelected()) {
                                    data.add(datas.get(i));
                                } else {
                                    deleteNotSelect.add(datas.get(i));
                                }

                            }
                            // The list named deleteNotSelect holds the selected items, which are
                            // the ones removed.
                            YunduoDownloadService.getInstance().deleteDownLoadVideoList(deleteNotSelect);
                            datas = data;
                            adapter.setNewData(datas);
                        }
                        // Returns to NORMAL, which clears selection flags and shows the empty hint
                        // if nothing is left.
                        initViewByStatus(EditStatusEnum.NORMAL);
                    }
                });
        mExamDialog.show();
    }

    /**
     * Stops at once and schedules a second stop 200 ms later; removing any earlier pending message
     * first keeps a single repeat queued when the button is pressed several times.
     */
    @OnClick(R.id.download_stop_all)
    void stopAll() {
        YunduoDownloadService.getInstance().stopAllDownLoadVideo();
        wHandler.removeMessages(MSG_STOP_ALL);
        wHandler.sendEmptyMessageDelayed(MSG_STOP_ALL, 200);
    }

    @OnClick(R.id.download_start_all)
    void startAll() {
        // Cancels a pending repeat stop so it cannot stop the downloads this call starts.
        wHandler.removeMessages(MSG_STOP_ALL);
        if (!NetworkUtils.isConnected(mCtx)) {
            ToastUtil.showToast(mCtx, R.string.network_unactive);
            return;
        }
        if (NetworkUtils.isGSM(mCtx) && !YunApplation.downloadHint) {
            YunApplation.downloadHint = true;
            new ExamDialog(mCtx)
                    .setGreenTitle(mCtx.getResources().getString(R.string.download_hint_title))
                    .setContent(mCtx.getResources().getString(R.string.download_hint_content))
                    .setLeft("取消")
                    .setLeftClick(new ExamDialog.LeftClick() {
                        ExamDialog dialog;

                        @Override
                        public void clickLeft(ExamDialog customDialog) {
                            dialog = customDialog;
                            dialog.dismiss();
                        }
                    })
                    .setRight("确定")
                    .setRightClick(new ExamDialog.RightClick() {
                        ExamDialog dialog;

                        @Override
                        public void clickRight(ExamDialog customDialog) {
                            dialog = customDialog;
                            dialog.dismiss();
                            YunduoDownloadService.getInstance().startAllDownLoadVideo();
                        }
                    })
                    .show();
        } else {
            //权限判断
            downLoadPermissions(datas);
        }
    }

    public EditStatusEnum getEditStatusEnum() {
        return editStatusEnum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_manage);
        // Views must be bound before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }


    @Override
    protected void onDestroy() {
        // The checks cover the case where initView never ran, leaving eventBus null or this
        // activity unregistered.
        if (CheckUtil.isNotEmpty(eventBus)) {
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Subscribers can fire as soon as they are registered; onEventBaseEvent checks the adapter
     * because it is only created further down.
     */
    private void initView() {
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        courseid = BundleUtil.getLongFormBundle(getIntent().getExtras(), "COURSE_ID");

        mTitle.setText(R.string.cache_manage);

        // Tints the back arrow with the navigation title colour; setBounds is needed because
        // setCompoundDrawables does not size the drawable itself.
        Drawable backIcon = CommonUtil.getDrawable(R.mipmap.fanhui);
        backIcon = DrawableUtils.tintDrawable(backIcon, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        backIcon.setBounds(0, 0, backIcon.getMinimumWidth(), backIcon.getMinimumHeight());
        mBack.setCompoundDrawables(backIcon, null, null, null);

        // Configures both video SDKs from stored keys before the list can trigger a download or
        // playback.
        initDownloadConfig();
        View head = View.inflate(mCtx, R.layout.item_cache_manage_head, null);
        item_title = head.findViewById(R.id.item_title);
        // A non-null list is expected here, since initViewByStatus below iterates it.
        datas = SqlUtil.getCourseVideoListByKey(mDaoSession, courseid, Setting.getInstance(CacheManageActivity.this).getUserId(), Setting.getInstance(CacheManageActivity.this).getCompanyId());
        adapter = new CacheManageAdapter(this, datas);
        adapter.addHeaderView(head);
        swipe_target.setAdapter(adapter);
        swipe_target.setLayoutManager(new LinearLayoutManager(mCtx));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // In NORMAL mode a completed download goes through the marquee fetch to playback, and
        // anything else starts or pauses its download. In EDITED mode the click toggles the item's
        // selected flag.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                DownLoadVideo item = adapter.getItem(i);
                // Rereads the stored row so the decision uses the current download state rather
                // than the list copy.
                DownLoadVideo downLoadVideo = SqlUtil.getDownLoadVideoByVid(mCtx, mDaoSession, item.getLessonId(), item.getVid(), Setting.getInstance(CacheManageActivity.this.mCtx).getUserId());

                if (editStatusEnum == EditStatusEnum.NORMAL) {
                    if (CheckUtil.isNotEmpty(downLoadVideo) && DownloadState.getTypeEnumByName(downLoadVideo.getState()) == DownloadState.COMPLETED) {
                        getHttpMarqueeData(downLoadVideo);
                    } else {
                        tostartOrPauseDownload(item);
                    }

                } else {
                    // Edit mode reads datas at the same position the adapter reported and writes
                    // the toggled item back before refreshing.
                    DownLoadVideo downLoadVideo1 = datas.get(i);
                    downLoadVideo1.setSelected(!downLoadVideo1.getSelected());
                    datas.set(i, downLoadVideo1);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        // Tells the adapter whether the list is moving: idle clears the flag, and dragging or
        // settling sets it.
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        adapter.setScrolling(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        adapter.setScrolling(true);
                        break;
                }
            }
        });

        // Applies NORMAL mode, which also clears stale selection flags and chooses between the
        // list and the empty hint.
        initViewByStatus(EditStatusEnum.NORMAL);


        // Starts the detail and video-list chain that later supplies seek positions.
        getCourseDetail();

        // Starts the study progress submission service when the screen opens.
        YunduoSubimtStudyProgresdService.startSubimtStudyService(CacheManageActivity.this);
    }

    private void initDownloadConfig() {
        CommonUtil.initBlVSConfig(
                YunApplation.context,
                Setting.getInstance(mCtx).getBlvsSecretKey(),
                Setting.getInstance(mCtx).getBlvsPramsKey(),
                Setting.getInstance(mCtx).getBlvsSdkScretStr()
        );

        CommonUtil.initCCConfig(
                (YunApplation) getApplication(),
                Setting.getInstance(mCtx).getCCUserId(),
                Setting.getInstance(mCtx).getCCApiKey()
        );


    }

    private void tostartOrPauseDownload(DownLoadVideo dv) {
        if (!NetworkUtils.isConnected(mCtx)) {
            ToastUtil.showToast(mCtx, R.string.network_unactive);
        } else {
            List<DownLoadVideo> dvs = new ArrayList<>();
            dvs.add(dv);
            // Same flag-guarded mobile warning as in startAll, but confirming here still runs the
            // permission check.
            if (NetworkUtils.isGSM(mCtx) && !YunApplation.downloadHint) {
                YunApplation.downloadHint = true;
                new ExamDialog(mCtx)
                        .setGreenTitle(mCtx.getResources().getString(R.string.download_hint_title))
                        .setContent(mCtx.getResources().getString(R.string.download_hint_content))
                        .setLeft("取消")
                        .setLeftClick(new ExamDialog.LeftClick() {
                            ExamDialog dialog;

                            @Override
                            public void clickLeft(ExamDialog customDialog) {
                                dialog = customDialog;
                                dialog.dismiss();
                            }
                        })
                        .setRight("确定")
                        .setRightClick(new ExamDialog.RightClick() {
                            ExamDialog dialog;

                            @Override
                            public void clickRight(ExamDialog customDialog) {
                                dialog = customDialog;
                                dialog.dismiss();
                                //权限判断
                                downLoadPermissions(dvs);
                            }
                        })
                        .show();
            } else {
                //权限判断
                downLoadPermissions(dvs);
            }

        }
    }

    /**
     * Sends every item's lesson id in one validity request. On flag 0 it upserts one permission
     * row per returned lesson, keyed by user, course and lesson, with the remaining count and the
     * course status, then downloads the list even when no lesson data came back. Any other flag
     * shows the server message and downloads nothing. An empty or null list returns before any
     * request.
     */
    private void downLoadPermissions(List<DownLoadVideo> dvs) {
        if (CheckUtil.isEmpty(dvs)) {
            return;
        }
        JsonArray lessonIds = new JsonArray();
        for (DownLoadVideo dv : dvs) {
            lessonIds.add(dv.getLessonId());
        }
        JsonObject body = BasicBean.newInstance(mCtx);
        body.addProperty("token", Setting.getInstance(mCtx).getToken());
        body.addProperty("courseId", courseid);
        body.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        body.add("lessonIds", lessonIds);
        mNetManager
                .postApiDataNoCache("course/validateCourseValidity", body)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<ValidateCourseValidityBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<ValidateCourseValidityBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                ValidateCourseValidityBean mValidateCourseValidityBean = result.getData();

                                for (ValidateCourseValidityBean.LessonsBean ls : mValidateCourseValidityBean.getLessons()) {
                                    // Reuses a matching row when there is one, so insertOrReplace
                                    // updates it instead of adding a second row.
                                    DownLoadVideoPermission dvp = SqlUtil.getDownLoadVideoPermissionByFilter(
                                            mDaoSession,
                                            Setting.getInstance(mCtx).getUserId(),
                                            courseid,
                                            ls.getLessonId());
                                    if (CheckUtil.isEmpty(dvp)) {
                                        dvp = new DownLoadVideoPermission();
                                        dvp.setCourseId(courseid);
                                        dvp.setUserId(Setting.getInstance(mCtx).getUserId());
                                        dvp.setLessonId(ls.getLessonId());
                                    }
                                    dvp.setResidueDegree(ls.getResidueDegree());
                                    dvp.setCourseStatus(mValidateCourseValidityBean.getCourseStatus());

                                    mDaoSession.insertOrReplace(dvp);

                                }
                            }
                            toDownload(dvs);
                        } else {
                            ToastUtil.showStringToast(mCtx, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * One item toggles start or pause for that video; two or more start every download in the
     * service, not only the items passed.
     */
    private void toDownload(List<DownLoadVideo> dvs) {
        if (CheckUtil.isEmpty(dvs)) {
            return;
        }
        if (dvs.size() == 1) {
            DownLoadVideo dv = dvs.get(0);
            YunduoDownloadService.getInstance().startOrPauseDownload(dv);
        } else {
            YunduoDownloadService.getInstance().startAllDownLoadVideo();
        }
    }

    /**
     * Validates a single lesson before playback. On a network error it falls back to the stored
     * permission row, which may be null, so a cached video can still play offline.
     */
    private void toNextPage(DownLoadVideo dv) {
        if (CheckUtil.isEmpty(dv)) {
            return;
        }
        JsonArray lessonIds = new JsonArray();
        lessonIds.add(dv.getLessonId());
        JsonObject body = BasicBean.newInstance(this);
        body.addProperty("token", Setting.getInstance(this).getToken());
        body.addProperty("courseId", courseid);
        body.addProperty("userId", Setting.getInstance(this).getUserId());
        body.add("lessonIds", lessonIds);
        mNetManager
                .postApiDataNoCache("course/validateCourseValidity", body)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<ValidateCourseValidityBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<ValidateCourseValidityBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                ValidateCourseValidityBean mValidateCourseValidityBean = result.getData();

                                // only the first lesson is relevant: store its permission and play it
                                for (ValidateCourseValidityBean.LessonsBean ls : mValidateCourseValidityBean.getLessons()) {
                                    DownLoadVideoPermission dvp = SqlUtil.getDownLoadVideoPermissionByFilter(
                                            mDaoSession,
                                            Setting.getInstance(mCtx).getUserId(),
                                            courseid,
                                            ls.getLessonId());
                                    if (CheckUtil.isEmpty(dvp)) {
                                        dvp = new DownLoadVideoPermission();
                                        dvp.setCourseId(courseid);
                                        dvp.setUserId(Setting.getInstance(mCtx).getUserId());
                                        dvp.setLessonId(ls.getLessonId());
                                    }
                                    dvp.setResidueDegree(ls.getResidueDegree());
                                    dvp.setCourseStatus(mValidateCourseValidityBean.getCourseStatus());

                                    mDaoSession.insertOrReplace(dvp);

                                    toPlayPage(dvp, dv);
                                    return;

                                }
                            }
                        } else {
                            // A non-zero flag shows the server message and opens no player.
                            ToastUtil.showStringToast(mCtx, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DownLoadVideoPermission dvp = SqlUtil.getDownLoadVideoPermissionByFilter(
                                mDaoSession,
                                Setting.getInstance(mCtx).getUserId(),
                                courseid,
                                dv.getLessonId());

                        toPlayPage(dvp, dv);
                    }
                });
    }

    /**
     * Refuses playback when the permission check returns 1 (course expired) or 2 (no plays left);
     * any other result plays. The seek position, a new play id and the two study percentages,
     * which are 0 when no permission row exists, go to the player chosen by the video's storage
     * type.
     */
    private void toPlayPage(DownLoadVideoPermission dvp, DownLoadVideo dv) {
        if (CheckUtil.isEmpty(dv)) {
            return;
        }

        int toCheackVideoPermission = CommonUtil.toCheackVideoPermission(dvp);
        if (toCheackVideoPermission == 1) {
            ToastUtil.showStringToast(mCtx, "课程已过期");
            return;
        } else if (toCheackVideoPermission == 2) {
            ToastUtil.showStringToast(mCtx, "视频观看次数已用完");
            return;
        }
        // Takes the first cached marquee, which getHttpMarqueeData keeps as the only row; with an
        // empty table the previous marqueeBean stays.
        List<MarqueeBean> cachedMarquees = mDaoSession.getMarqueeBeanDao().loadAll();
        if (cachedMarquees != null && !cachedMarquees.isEmpty()) {
            marqueeBean = cachedMarquees.get(0);
        }
        if (marqueeBean != null) {
            jsonBean = JsonUtil.bean2Json(marqueeBean);
        }
        YunduoSubimtStudyProgresdService.startSubimtStudyService(CacheManageActivity.this);
        // Seconds to seek to, taken from the online lecture or from the last saved progress.
        int xiciPosition = getSeekToPosition(dv.getLessonId());

        long uuid = CommonUtil.toCreatePlayUUID();

        double studyCountPercentDouble = CheckUtil.isEmpty(dvp) ? 0 : dvp.getStudyCountPercentDouble();

        double studyFinishPercentDouble = CheckUtil.isEmpty(dvp) ? 0 : dvp.getStudyFinishPercentDouble();


        // Storage types other than the two handled cases open no player.
        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum.getTypeEnumByName(dv.getStorageType());
        switch (typeEnum) {
            case VIDEO_STORAGE_TYPE_BLVS:
                Intent polyvIntent = PolyvPlayerActivity.newIntent(CacheManageActivity.this, BlvsPlayMode.landScape, dv.getVid(), dv.getBitrate(), true, true, dv.getVideoName());
                polyvIntent.putExtra("classTypeId", dv.getCourseId());
                polyvIntent.putExtra("lectureId", dv.getLessonId());
                polyvIntent.putExtra("KEY_seekToPosition", xiciPosition);
                polyvIntent.putExtra("KEY_palyUUID", uuid);
                polyvIntent.putExtra("KEY_STUDYCOUNTPERCENT", studyCountPercentDouble);
                polyvIntent.putExtra("KEY_STUDYFINISHPERCENT", studyFinishPercentDouble);
                if (!TextUtils.isEmpty(jsonBean)) {
                    polyvIntent.putExtra("marqueeBean", jsonBean);
                }
                startActivity(polyvIntent);

                break;
            case VIDEO_STORAGE_TYPE_CC:
                Intent ccIntent = new Intent(mCtx, SpeedIjkMediaPlayActivity.class);
                ccIntent.putExtra("videoId", dv.getVid());
                ccIntent.putExtra("isLocalPlay", true);
                ccIntent.putExtra("title", dv.getVideoName());
                ccIntent.putExtra("isLocalPlay", true);
                ccIntent.putExtra("classTypeId", dv.getCourseId());
                ccIntent.putExtra("lectureId", dv.getLessonId());
                ccIntent.putExtra("KEY_seekToPosition", xiciPosition);
                ccIntent.putExtra("KEY_palyUUID", uuid);
                if (!TextUtils.isEmpty(jsonBean)) {
                    ccIntent.putExtra("marqueeBean", jsonBean);
                }
                ccIntent.putExtra("KEY_STUDYCOUNTPERCENT", studyCountPercentDouble);
                ccIntent.putExtra("KEY_STUDYFINISHPERCENT", studyFinishPercentDouble);
                startActivity(ccIntent);
                break;
        }
    }

    /**
     * Fetches the course detail without caching, and sends the user id only when it is not -1.
     * queryVideo runs only for a non-null detail whose isMeet is false. Errors are ignored, which
     * leaves video empty.
     */
    private void getCourseDetail() {
        JsonObject body = BasicBean.newInstance(mCtx);
        body.addProperty("token", Setting.getInstance(mCtx).getToken());
        body.addProperty("classTypeId", courseid);
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            body.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        }
        mNetManager
                .getApiData("course/queryCourseDetail", body, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {

                        YunduoApiResult<CourseBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CourseBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            mCourseDetail = result.getData();
                            if (CheckUtil.isNotEmpty(mCourseDetail) && !mCourseDetail.isMeet()) {
                                queryVideo();
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {

                    }
                });
    }

    private void queryVideo() {
        // Only courses whose video flag is 1 have a lecture list to fetch.
        if (CheckUtil.isEmpty(mCourseDetail) || mCourseDetail.getVideoFlag().intValue() != 1) {
            return;
        }

        JsonObject body = BasicBean.newInstance(this);
        body.addProperty("token", Setting.getInstance(this).getToken());
        body.addProperty("classTypeId", mCourseDetail.getId());
        if (Setting.getInstance(CacheManageActivity.this).getUserId() != -1) {
            body.addProperty("userId", Setting.getInstance(CacheManageActivity.this).getUserId());
        }
        mNetManager
                .getApiData("course/queryCourseVideoListNew", body, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        VideoListResult<VideoCourseBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<VideoListResult<VideoCourseBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            // Replaces the lecture list used by getYunduoLectureByLeid; a non-zero
                            // flag keeps the previous list.
                            video = result.getData();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {

                    }
                });

    }

    /**
     * Linear search over every chapter's lectures; returns the first lecture with a matching id,
     * or null when the list is empty or has no match.
     */
    private YunduoLecture getYunduoLectureByLeid(long lectureId) {
        if (CheckUtil.isEmpty(video)) {
            return null;
        }
        for (VideoCourseBean data : video) {
            List<YunduoLecture> lectures = data.getLectures();
            if (CheckUtil.isNotEmpty(lectures)) {
                for (YunduoLecture lecture : lectures) {
                    if (lecture.getId() == lectureId) {
                        return lecture;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Prefers the online lecture's study length, which is kept in seconds; otherwise it converts
     * the last stored progress from milliseconds. Example: a stored 125000 gives 125. Any
     * exception from the database lookup leaves 0, so playback starts from the beginning.
     */
    private int getSeekToPosition(long lectureId) {
        int initPosition = 0;
        YunduoLecture lecture = getYunduoLectureByLeid(lectureId);
        if (CheckUtil.isNotEmpty(lecture)) {
            initPosition = lecture.getStudyLength();
        } else {
            try {
                SubmitStudyProgressBean submitStudyProgressBean = SqlUtil.getLastSubmitStudyProgressBeanByLectureId(mDaoSession, Setting.getInstance(CacheManageActivity.this).getUserId(), lectureId);
                if (CheckUtil.isNotEmpty(submitStudyProgressBean)) {
                    initPosition = (int) (submitStudyProgressBean.getStudyLength() / 1000);
                }
            } catch (Exception e) {
            }
        }
        return initPosition;
    }


    /**
     * Records the mode and switches the bars. NORMAL clears every selection flag and reloads the
     * adapter. EDITED makes the first choose-all press select everything. Both end in
     * initViewByData, which hides the bars when the list is empty.
     */
    private void initViewByStatus(EditStatusEnum editStatusEnum) {
        this.editStatusEnum = editStatusEnum;
        switch (this.editStatusEnum) {
            case NORMAL:
                toolbar_right.setText(R.string.option_edited);
                favorite_option_layout.setVisibility(View.GONE);
                download_option_layout.setVisibility(View.VISIBLE);
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelected(false);
                }
                adapter.setNewData(datas);
                break;
            case EDITED:
                toolbar_right.setText(R.string.option_complete);
                download_option_layout.setVisibility(View.GONE);
                favorite_option_layout.setVisibility(View.VISIBLE);
                initAllSelectView(true);
                break;
        }
        initViewByData();
    }

    /**
     * Any value other than NORMAL, including null, leads to NORMAL.
     */
    private EditStatusEnum changeEditStatus() {
        if (editStatusEnum == EditStatusEnum.NORMAL) {
            return EditStatusEnum.EDITED;
        } else {
            return EditStatusEnum.NORMAL;
        }
    }

    /**
     * With items, shows the list and the edit button and titles the header from the first item's
     * course name. With none, hides the list, the edit button and the download bar and shows the
     * empty hint.
     */
    private void initViewByData() {
        if (CheckUtil.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
            if (CheckUtil.isNotEmpty(adapter.getData())) {
                toolbar_right.setVisibility(View.VISIBLE);
                swipe_target.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                DownLoadVideo courseDownload = adapter.getItem(0);
                item_title.setText(courseDownload.getCourseName());
            } else {
                toolbar_right.setVisibility(View.GONE);
                swipe_target.setVisibility(View.GONE);
                download_option_layout.setVisibility(View.GONE);
                showEmptyHintView();
            }
        }
    }


    /**
     * Builds the "no cached content" hint as a span and shows it.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild emptyHint = new SimplifySpanBuild();
        emptyHint.append(new SpecialTextUnit("暂无缓存内容"));
        empty.setHintContent(emptyHint.build());
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the marquee setting before playback. A non-empty reply replaces the cached rows, so
     * the table holds just this one; an empty reply or an error falls back to the cached row. Each
     * branch then calls toNextPage, so a failed marquee fetch does not block playback.
     */
    public void getHttpMarqueeData(DownLoadVideo downLoadVideo) {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        mNetManager
                .getApiData("company/marquee", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<MarqueeBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MarqueeBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            if (CheckUtil.isNotEmpty(result.getData())) {
                                marqueeBean = result.getData();
                                mDaoSession.getMarqueeBeanDao().deleteAll();
                                mDaoSession.getMarqueeBeanDao().insert(marqueeBean);
                                toNextPage(downLoadVideo);
                            } else {
                                getMarqueeDao();
                                toNextPage(downLoadVideo);
                            }
                        } else {
                            toNextPage(downLoadVideo);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        getMarqueeDao();
                        toNextPage(downLoadVideo);
                    }
                });
    }


    /**
     * Loads the first cached marquee into marqueeBean; an empty table leaves the current value.
     */
    private void getMarqueeDao() {
        List<MarqueeBean> cachedMarquees = mDaoSession.getMarqueeBeanDao().loadAll();
        if (cachedMarquees != null && !cachedMarquees.isEmpty()) {
            marqueeBean = cachedMarquees.get(0);
        }
    }
}
