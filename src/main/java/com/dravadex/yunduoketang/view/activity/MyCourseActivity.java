/*
 * Shows the signed-in user's purchased courses in a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, styles the toolbar and starts refresh(), which asks the
 * user/queryMyCourse endpoint for page 1. loadMore() asks the same endpoint for the page held in
 * mNextRequestPage. Both pass the parsed list to setData, which replaces or appends the adapter's
 * data, advances the page counter and leaves load-more on only when a full page came back. An
 * empty first page shows a hint; tapping it posts a ToCourseListEvent and closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.MyCourseAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyCourseActivity extends BaseActivity {

    /**
     * Number of items asked for per request; a reply shorter than this is taken as the last page,
     * so setData turns load-more off.
     */
    public static final int PAGE_SIZE = 20;

    private MyCourseAdapter mAdapter;
    /**
     * One-based page number that the next loadMore() sends. refresh() resets it to 1 and each
     * setData call adds one, so it is 2 after a refresh. A reply with a non-zero flag leaves it
     * unchanged, so the next load-more asks for the same page again.
     */
    private int mNextRequestPage = 1;

    @Inject
    DaoSession mDaoSession;

    /**
     * Set in createComponent from the application component; both page requests go through it.
     */
    @Inject
    NetManager mNetManager;

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.my_course_empty)
    EmptyHintView empty;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void toTimeTablePage() {
        startActivity(new Intent(mCtx, MyTimeTableActivity.class));
    }



    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        // The dialog stays up until the first refresh request completes, when refresh's onComplete
        // dismisses it.
        getIProgressDialog().show();
        // initView must run before refresh, because setData needs the adapter and the refresh
        // layout's listeners to be in place when the reply is handled.
        initView();
        refresh();
    }

    /**
     * Reloads from the start. The body holds BasicBean's common fields plus token, userId,
     * pageSize and page. On a zero flag the list goes through setData(true, ...), which replaces
     * the adapter's contents.
     */
    private void refresh() {
        // The counter is reset before the body is built, so this request always asks for page 1.
        mNextRequestPage = 1;
        JsonObject body = BasicBean.newInstance(MyCourseActivity.this);
        body.addProperty("token", Setting.getInstance(MyCourseActivity.this).getToken());
        body.addProperty("userId", Setting.getInstance(MyCourseActivity.this).getUserId());
        body.addProperty("pageSize", PAGE_SIZE);
        body.addProperty("page", mNextRequestPage);

        mNetManager.getApiDataFirstNet("user/queryMyCourse", body)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        swipeToLoadLayout.finishRefresh();
                        // The anonymous TypeToken keeps the CourseBean type argument, so Gson can
                        // build the generic list result from the raw body.
                        YunduoApiListResult<CourseBean> courseBeans = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {});
                        // A flag of 0 counts as success; any other value shows the server's
                        // message and turns load-more off.
                        if (courseBeans.getFlag() == 0) {
                            List<CourseBean> list = courseBeans.getData();
                            // The hint appears for a null or empty first page. Otherwise it is
                            // hidden, in case an earlier refresh had shown it.
                            if (list == null || list.size() == 0) showEmptyHintView();
                            else empty.setVisibility(View.GONE);
                            // Runs even for an empty list, so the adapter is cleared and load-more
                            // is turned off (size 0 is less than PAGE_SIZE).
                            setData(true, list);
                        } else {
                            noticeError(courseBeans.getMsg());
                            swipeToLoadLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also runs after a failed request, so the refresh indicator ends then too.
                        swipeToLoadLayout.finishRefresh();
                        getIProgressDialog().dismiss();
                    }
                });
    }

    /**
     * Fetches the next page without resetting the counter. For example, after a full first page of
     * 20 it sends page 2; if 20 more arrive, the counter moves to 3 and load-more stays on.
     */
    private void loadMore() {
        JsonObject body = BasicBean.newInstance(MyCourseActivity.this);
        body.addProperty("token", Setting.getInstance(MyCourseActivity.this).getToken());
        body.addProperty("userId", Setting.getInstance(MyCourseActivity.this).getUserId());
        body.addProperty("pageSize", PAGE_SIZE);
        body.addProperty("page", mNextRequestPage);

        mNetManager.getApiDataFirstNet("user/queryMyCourse", body)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        swipeToLoadLayout.finishLoadMore();
                        YunduoApiListResult<CourseBean> courseBeans = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {});
                        if (courseBeans.getFlag() == 0) {
                            List<CourseBean> list = courseBeans.getData();
                            // Appends through setData(false, ...). A null or empty list adds
                            // nothing, but it still advances the page and turns load-more off.
                            setData(false, list);
                        } else {
                            noticeError(courseBeans.getMsg());
                            swipeToLoadLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also runs after a failed request, so the load-more indicator ends then too.
                        swipeToLoadLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Builds the empty-state hint as spanned text with the middle word coloured blue, shows the
     * hint view and gives it a click action.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild builder = new SimplifySpanBuild();
        SpecialTextUnit textUnit = new SpecialTextUnit("亲，您还没有购买课程，不如去");
        builder.append(textUnit);
        textUnit = new SpecialTextUnit("课程").setTextColor(getResources().getColor(R.color.blue));
        builder.append(textUnit);
        builder.append("看看吧.");
        empty.setHintContent(builder.build());
        empty.setVisibility(View.VISIBLE);
        // A tap posts ToCourseListEvent on the default EventBus and then closes this screen, so
        // whatever handles the event takes over the course list.
        empty.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ToCourseListEvent());
                finish();
            }
        });
    }


    /**
     * Tints the back icon and the timetable icon with the navigation title colour. Each icon's
     * bounds are set to its minimum size because setCompoundDrawables uses the bounds already on a
     * drawable.
     */
    private void initView() {
        Drawable left = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui),
                ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        Drawable right = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.kechengbiao_right),
                ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        mBack.setCompoundDrawables(left, null, null, null);
        mMenu.setCompoundDrawables(null, null, right, null);
        // The cast assumes the menu button sits inside a FrameLayout; the margin is changed on the
        // button's existing params object.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mMenu.getLayoutParams();
        layoutParams.setMargins(0, 0, 26, 0);
        mTitle.setText(R.string.my_course);
        // The adapter starts with no data; rows arrive only through setData.
        mAdapter = new MyCourseAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter also supplies divider paint, visibility and margins, so each row's divider
        // is decided in MyCourseAdapter.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(mAdapter)
                .visibilityProvider(mAdapter)
                .marginProvider(mAdapter)
                .build());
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
    }



    /**
     * Shared by both requests: isRefresh true replaces the adapter's data and false appends it.
     * The page counter rises on every call. Load-more stays on only when at least PAGE_SIZE items
     * arrived: 20 items keep it on, while 7 items or a null list turn it off.
     */
    private void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            // Appending is skipped for an empty page, but the page counter has already moved on.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        if (size < PAGE_SIZE) {
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }
}
