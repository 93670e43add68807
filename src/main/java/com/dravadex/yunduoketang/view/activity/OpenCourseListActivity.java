/*
 * Shows a paged list of open courses grouped under pinned section headers, and opens a live
 * session or a replay when a course is tapped. On start, getConfig asks the server whether login
 * is required and stores the answer in mOpenFlag, then calls refresh to load page 1.
 * Pull-to-refresh and load-more both build their request with getNetParams from mNextRequestPage,
 * which setData advances after each delivered page. convertData turns the server's ordered map
 * into header rows (type 1) and course rows (type 2), keeping preKey between pages so a section
 * that spans two pages gets one header. A tap either opens LoginActivity or goes through
 * toLiveOrReplay and liveCanPlay, which asks the server for permission before handing off to
 * CourseLiveManager.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.live.CourseLiveManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.OpenCourseAdapter;
import com.dravadex.yunduoketang.view.bean.PinnedHeaderEntity;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenCourseListActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    @BindView(R.id.my_favorite_empty)
    View emptyView;

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;

    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @Inject
    NetManager mNetManager;

    /**
     * Sent as pageSize and compared in setData with the number of rows built from a response,
     * header rows included, so 19 courses plus 1 header row count as a full page of 20 and keep
     * load-more enabled.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Page number sent with every list request: refresh sets it to 1 before building its
     * parameters, and setData adds one after each response, so the next load-more asks for the
     * following page.
     */
    private int mNextRequestPage = 0;

    /**
     * Header text of the last section that got a header row; it survives between load-more calls
     * so a section continuing from the previous page gets no second header, and refresh puts it
     * back to its starting value.
     */
    private String preKey = "preyKey";

    OpenCourseAdapter adapter;

    /**
     * Stays 0 until the getConfig response arrives and sets it from that response's "flag" field.
     */
    private int mOpenFlag;//1：需要登录    0：无需登录

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist before initView uses
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_course_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills mDaoSession and mNetManager from the application component; getConfig, refresh,
     * loadMore and liveCanPlay all need mNetManager.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Sets the title from the "homeTabTitle" extra, tints the back icon, sets up the list, then
     * registers listeners and starts the config request that leads to the first page load.
     */
    private void initView() {
        String title = getIntent().getStringExtra("homeTabTitle");
        mTitle.setText(title);
        Drawable backgroundIcon = CommonUtil.getDrawable(R.mipmap.fanhui);
        backgroundIcon = DrawableUtils.tintDrawable(backgroundIcon, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so they are
        // set here from its own minimum size.
        backgroundIcon.setBounds(0, 0, backgroundIcon.getMinimumWidth(), backgroundIcon.getMinimumHeight());
        mBack.setCompoundDrawables(backgroundIcon, null, null, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The 1 given to the builder is the item type convertData gives header rows, so those rows
        // stay pinned at the top while their section scrolls.
        PinnedHeaderItemDecoration.Builder builder = new PinnedHeaderItemDecoration.Builder(1);
        recyclerview.addItemDecoration(builder.create());

        // The adapter starts empty; setData fills it once the first page arrives.
        adapter = new OpenCourseAdapter(null);
        recyclerview.setAdapter(adapter);
        setListener();
        getConfig();
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Only course rows (type 2) react to taps; header rows are ignored. When mOpenFlag is 1
        // and the stored user id is -1, the user is sent to LoginActivity instead of the course.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PinnedHeaderEntity<OpenCourseBean> entity = (PinnedHeaderEntity<OpenCourseBean>)adapter.getData().get(position);

                if(entity.getItemType()==2){
                    OpenCourseBean openCourseBean = entity.getData();
                    if (OpenCourseListActivity.this.mOpenFlag == 1 && Setting.getInstance(YunApplation.context).getUserId() == -1) {
                        //跳转到登录页
                        startActivity(new Intent(OpenCourseListActivity.this.mCtx, LoginActivity.class));
                    } else {
                        //直播或者回放
                        toLiveOrReplay(openCourseBean);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * Opens the progress dialog that refresh later cancels, asks company/getStatusByFunctionCode
     * for the OPENCLASS_SETTING_NEEDLOGIN setting, and only on success loads the list, so
     * mOpenFlag is set before any list is shown.
     */
    private void getConfig() {
        getIProgressDialog().show();
        JsonObject paramObject = BasicBean.newInstance(YunApplation.context);
        paramObject.addProperty("token", Setting.getInstance(mCtx).getToken());
        paramObject.addProperty("code", "OPENCLASS_SETTING_NEEDLOGIN");
        mNetManager.getApiDataFirstNet("company/getStatusByFunctionCode", paramObject).subscribe(new BaseSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t2) {
                JsonObject obj = JsonUtil.json2Bean(t2.body(), new TypeToken<JsonObject>() {
                });
                OpenCourseListActivity.this.mOpenFlag = obj.get("flag").getAsInt();
                OpenCourseListActivity.this.refresh();

            }
        });
    }

    /**
     * preKey and the page are reset before getNetParams runs, because getNetParams reads
     * mNextRequestPage; otherwise a refresh would ask for whatever page paging had reached.
     */
    private void refresh() {
        preKey = "preyKey";
        mNextRequestPage = 1;
        JsonObject netParams = getNetParams();
        mNetManager.getApiDataFirstNet("course/getOpenClass", netParams).subscribe(new BaseSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t2) {
                // Closes the dialog shown by getConfig, which does not close it itself.
                OpenCourseListActivity.this.getIProgressDialog().cancel();
                TypeToken<YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean>>>> json2 = new TypeToken<YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean>>>>() {
                };
                YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean>>> p = JsonUtil.json2Bean(t2.body(), json2);
                // A flag of 0 marks a successful response; any other value carries an error
                // message in msg.
                if (p.getFlag() == 0) {
                    LinkedHashMap<String, ArrayList<OpenCourseBean>> data = p.getData();
                    ArrayList<PinnedHeaderEntity<OpenCourseBean>> entities = OpenCourseListActivity.this.convertData(data);
                    // An empty result swaps the list for the empty hint view; any rows switch back
                    // to the list.
                    if (CheckUtil.isEmpty(entities)) {
                        OpenCourseListActivity.this.showEmptyHintView();
                    } else {
                        OpenCourseListActivity.this.showCourseView();
                    }
                    // Replaces the adapter contents and moves mNextRequestPage from 1 to 2.
                    OpenCourseListActivity.this.setData(true, entities);
                }else{
                    OpenCourseListActivity.this.noticeError(p.getMsg());
                    // Load-more is turned off after a server error so the user cannot page on past
                    // a failed response.
                    OpenCourseListActivity.this.swipeToLoadLayout.setEnableLoadMore(false);
                }

                // Stops the refresh indicator in the error branch too, where setData, which would
                // otherwise stop it, is not called.
                OpenCourseListActivity.this.swipeToLoadLayout.finishRefresh();
            }

            @Override
            protected void onHandleError(Throwable e) {
                OpenCourseListActivity.this.refreshComplete(true);
                super.onHandleError(e);
            }
        });
    }


    /**
     * Unlike refresh, mNextRequestPage and preKey are left as they are, so this asks for the next
     * page and a section continuing from the last page gets no repeated header.
     */
    private void loadMore() {
        JsonObject netParams = getNetParams();
        mNetManager.getApiDataFirstNet("course/getOpenClass", netParams).subscribe(new BaseSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t2) {
                TypeToken<YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean>>>> json2 = new TypeToken<YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean>>>>() {
                };
                YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean>>> p = JsonUtil.json2Bean(t2.body(), json2);

                if (p.getFlag() == 0) {
                    LinkedHashMap<String, ArrayList<OpenCourseBean>> data = p.getData();
                    ArrayList<PinnedHeaderEntity<OpenCourseBean>> entities = OpenCourseListActivity.this.convertData(data);
                    // Appends the rows, advances the page and ends the load-more indicator.
                    OpenCourseListActivity.this.setData(false, entities);
                }else{
                    OpenCourseListActivity.this.noticeError(p.getMsg());
                    OpenCourseListActivity.this.swipeToLoadLayout.setEnableLoadMore(false);
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                OpenCourseListActivity.this.refreshComplete(false);
                super.onHandleError(e);
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space in the layout.
     */
    public void showEmptyHintView() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.INVISIBLE);
    }

    public void showCourseView() {
        emptyView.setVisibility(View.INVISIBLE);
        recyclerview.setVisibility(View.VISIBLE);
    }

    /**
     * Walks the keys in the map's insertion order. The header is the text before the first "_" of
     * a key; a key without "_" keeps the previous header, or null when it comes first. Course rows
     * keep the whole key. Example: keys "A_1", "A_2", "B_1" give header A, the courses of A_1, the
     * courses of A_2, header B, the courses of B_1.
     */
    private ArrayList<PinnedHeaderEntity<OpenCourseBean>> convertData(LinkedHashMap<String, ArrayList<OpenCourseBean>> data) {
        ArrayList<PinnedHeaderEntity<OpenCourseBean>> result = new ArrayList<>();
        if (CheckUtil.isNotEmpty(data)) {
            Set<String> strings = data.keySet();
            String header = null;
            for (String s : strings) {
                if (s.contains("_")) {
                    header = s.split("_")[0];
                }
                // a new header row is added whenever the key prefix changes
                if (preKey == null ? header != null : !preKey.equals(header)) {
                    preKey = header;
                    result.add(new PinnedHeaderEntity<OpenCourseBean>(null, 1, header));
                }

                ArrayList<OpenCourseBean> openCourseBeans = data.get(s);
                for (int i = 0; i < openCourseBeans.size(); i++) {
                    OpenCourseBean openCourseBean = openCourseBeans.get(i);
                    result.add(new PinnedHeaderEntity<OpenCourseBean>(openCourseBean, 2, s));
                }
            }
        }
        return result;
    }


    /**
     * Adds the common fields, token, schoolId, the current page and PAGE_SIZE; userId is sent only
     * when a user is stored, that is when the id is not -1.
     */
    private JsonObject getNetParams() {
        JsonObject paramObject = BasicBean.newInstance(mCtx);
        paramObject.addProperty("token", Setting.getInstance(mCtx).getToken());
        paramObject.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        if (userId != -1) {
            paramObject.addProperty("userId",userId);
        }
        paramObject.addProperty("page", mNextRequestPage);
        paramObject.addProperty("pageSize", PAGE_SIZE);
        return paramObject;
    }

    /**
     * Advances the page even when the batch is empty. Example: a refresh returning 12 rows
     * replaces the list, sets the page to 2 and turns load-more off; 20 rows leave it on, so the
     * next load-more asks for page 2.
     */
    public void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            // An empty load-more batch is not appended; it still ends paging through the size
            // check below.
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            swipeToLoadLayout.setEnableLoadMore(false);
            refreshComplete(isRefresh);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
            refreshComplete(isRefresh);
        }
    }

    /**
     * Stops whichever indicator matches the request, the refresh one for a refresh and the
     * load-more one for paging.
     */
    public void refreshComplete(boolean isRefresh) {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            if (isRefresh) {
                swipeToLoadLayout.finishRefresh();
            }else{
                swipeToLoadLayout.finishLoadMore();
            }
        }
    }

    /**
     * 点击直播条目需要  请求直播信息接口 然后处理
     */
    private void toLiveOrReplay(OpenCourseBean live) {
        // Status -1 means not started and stops here with a message. Status 0 decides about replay
        // by provider: BJY, BLVS and ZS need isHasReplay equal to 1 or stop with a no-playback
        // message, HT and TKY always allow replay, and other providers leave it false. Status 1
        // and any other value go on with replay off.
        int start = live.getStatus();
        boolean canPlayBack = false;
        if (start == -1) {
            noticeError(getString(R.string.class_no_begin));
            return;
        } else if (start == 0) {
            LiveCompanyTypeEnum type = LiveCompanyTypeEnum.getTypeEnumByName(live.getLiveServiceProvider());
            if (type == LiveCompanyTypeEnum.Live_Company_TYPE_BJY || type == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS
                    || type == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS) {
                if (live.isHasReplay() != 1) {
                    noticeError(getString(R.string.no_playback));
                    return;
                } else {
                    canPlayBack = true;
                }
            } else if (type == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT || type == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY) {
                canPlayBack = true;
            }
        } else if (start == 1) {
            canPlayBack = false;
        }

        if (live == null) {
            return;
        }
        liveCanPlay(live, canPlayBack);

    }


    /**
     * 校验直播权限，通过后进入直播或回放
     *
     * @param live    直播数据
     * @param canBack 是否可以回放
     */
    private void liveCanPlay(OpenCourseBean live, boolean canBack) {
        // Picks the room value sent as "url" from the live company type: "gh" sends
        // getLiveroomIdGh, while "zs", "ht" and "bjy" send getLiveroomNo. Any other type sends no
        // url.
        JsonObject paramObject = BasicBean.newInstance(YunApplation.context);
        paramObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        if (live.getLiveCompanyType().equals("zs")) {
            paramObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("gh")) {
            paramObject.addProperty("url", live.getLiveroomIdGh());
        } else if (live.getLiveCompanyType().equals("ht")) {
            paramObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("bjy")) {
            paramObject.addProperty("url", live.getLiveroomNo());
        }
        paramObject.addProperty("lessonId", live.getId());
        paramObject.addProperty("status", live.getPlayStatus());
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        if (userId != -1) {
            paramObject.addProperty("userId",userId);
        }

        // NO_CACHE makes every permission check go to the server, so an earlier answer is never
        // reused.
        mNetManager.getApiData("course/checkOpenCoursePermission", paramObject, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t2) {
                TypeToken<YunduoApiResult<CheckLivePermissionBean>> json2 = new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                };
                YunduoApiResult<CheckLivePermissionBean> p = JsonUtil.json2Bean(t2.body(), json2);
                // The outer flag reports whether the request succeeded, and the inner flag whether
                // permission was granted. Only when both are 0 does CourseLiveManager open the
                // session, with the replay choice and the permission data.
                if (p.getFlag() == 0) {
                    CheckLivePermissionBean data = p.getData();
                    if (data.getFlag() == 0) {
                        //OK 去直播
                        CourseLiveManager.newInstance(OpenCourseListActivity.this, OpenCourseListActivity.this.mDaoSession).live(live, canBack, data);
                    } else {
                        OpenCourseListActivity.this.noticeError(data.getReason());
                    }
                } else {
                    OpenCourseListActivity.this.noticeError(p.getMsg());
                }
            }
        });
    }

    /**
     * onStart can run many times in the activity's life, and EventBus refuses a second
     * registration of the same subscriber, hence the isRegistered check.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering only here keeps the activity subscribed while it is stopped, so events posted
     * in the background still reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A course state change reruns the whole config-then-refresh sequence, reloading from page 1
     * with the progress dialog shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        getConfig();
    }
}
