/*
 * Shows the user's orders for one pay status as a paged, pull-to-refresh list inside
 * MyOrderActivity. initView binds the views, registers with EventBus, sets up the adapter and
 * divider, loads page one, and wires refresh, load-more and the per-row cancel button. Network
 * loads go through getOnlineData, and setData replaces or appends the results. mPage is shared:
 * refresh paths set it to 1, load-more raises it before the request, and a failed load-more lowers
 * it. Payment and course-state events reload page one, and onDestroy unregisters from EventBus.
 * initData and refreshData offer a second route that shows a list supplied from outside.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.adapter.MyOrderAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.PayStep1FinishEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */

public class MyOrderFragment extends BaseFragment {
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;
    MyOrderAdapter mOrderAdapter;
    /**
     * Page sent as "page". The load-more listener raises it, and refresh paths and events set it
     * back to 1.
     */
    private int mPage = 1;
    /**
     * Rows asked for per page. A shorter reply ends load-more in setData.
     */
    private int mPageSize = 20;
    /**
     * Assigned in newInstance and taken again from the host activity in initView.
     */
    MyOrderActivity activity;
    /**
     * Raised in initView once the views are bound. setData and refreshData return early until
     * then.
     */
    boolean initViewed = false;
    /**
     * Sent as payStatus. It is an empty string unless newInstance supplied one, and a PAY_SUCCESS
     * list ignores payment events.
     */
    private String payStatus = "";
    /**
     * Used only by initData and refreshData, not by the network path.
     */
    ArrayList<OrderBean> orders;

    public static MyOrderFragment newInstance(MyOrderActivity activity,String payStatus) {
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.activity = activity;
        fragment.payStatus = payStatus;
        return fragment;
    }


    public boolean isInitViewed() {
        return initViewed;
    }


    @Override
    public void onDestroy() {
        // Guarded because registration happens only in initView, which may not have run for this
        // instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_myorder);
        // Replaces whatever newInstance stored with the actual host. The cast throws if the host
        // is not a MyOrderActivity.
        activity = (MyOrderActivity) getActivity();
        ButterKnife.bind(this, mContentView);
        // Registered here and removed in onDestroy; the two @Subscribe methods receive events only
        // between these points.
        EventBus.getDefault().register(this);
        initViewed = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mOrderAdapter = new MyOrderAdapter(context);
        // The adapter also supplies the divider's paint, visibility and margins for each row.
        recyclerView.setAdapter(mOrderAdapter);
        // 设置内部间隔距离等
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .paintProvider(mOrderAdapter)
                .visibilityProvider(mOrderAdapter)
                .marginProvider(mOrderAdapter)
                .build());
        // Initial load. mPage is still 1, so the result replaces the list.
        refresh();
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; a failed load-more steps it back.
                mPage++;
                MyOrderFragment.this.loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                MyOrderFragment.this.refresh();
            }
        });
        // The row button callback always cancels that order. On success the list is reloaded from
        // page one rather than edited at position.
        mOrderAdapter.setmOnItemClickListener(new MyOrderAdapter.OnButtonClickListener() {
            @Override
            public void onItemClick(View view, OrderBean data, int position) {
                cancelOrder(data, position);
            }
        });
    }

    /**
     * Does not reset mPage. Callers that want page one set it first.
     */
    private void refresh() {
        getOnlineData(payStatus, true);
    }

    private void loadMore() {
        getOnlineData(payStatus, false);
    }

    public void refreshComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    public void loadMoreComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishLoadMore();
        }
    }

    /**
     * Stores the list and draws it if the views are ready. If called before initView, the list is
     * kept but this call draws nothing.
     */
    public void initData(ArrayList<OrderBean> orders) {
        this.orders = orders;
        refreshData();
    }

    private void refreshData() {
        if (!isInitViewed()) {
            return;
        }
        mOrderAdapter.setData(orders);
        if (mOrderAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * Sets the empty-order hint text and shows it. The caller has already hidden the list.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild build = new SimplifySpanBuild();
        build.append(new SpecialTextUnit("您还没有下单哦!"));//add text unit
        emptyView.setHintContent(build.build());
        emptyView.setVisibility(View.VISIBLE);
    }


    /**
     * The request carries the token, schoolId and userId from Setting, plus payStatus and the
     * current page and page size. isRefresh picks replace or append.
     */
    private void getOnlineData(String payStatus, boolean isRefresh) {
        JsonObject m = BasicBean.newInstance(activity);
        m.addProperty("token", Setting.getInstance(activity).getToken());
        m.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        m.addProperty("userId", Setting.getInstance(activity).getUserId());
        m.addProperty("payStatus", payStatus);
        m.addProperty("page", mPage);
        m.addProperty("pageSize", mPageSize);
        activity.mNetManager.getApiData("order/queryMyOrder", m)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiListResult result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<OrderBean>>() {
                        });
                        // Flag 0 means success and goes to setData. Otherwise only the server's
                        // msg is shown.
                        if (result.getFlag() == 0) {
                            setData(isRefresh, (ArrayList<OrderBean>) result.getData());
                        } else {
                            noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                        // Undoes the increment made by the load-more listener, for example 4 back
                        // to 3. Refresh requests leave mPage alone.
                        if (!isRefresh) mPage--;
                    }
                });

    }

    /**
     * Sends the order id with the stored token and user id. The reply's msg is shown whatever its
     * flag.
     */
    private void cancelOrder(OrderBean order, int position) {
        JsonObject m = BasicBean.newInstance(activity);
        m.addProperty("token", Setting.getInstance(activity).getToken());
        m.addProperty("orderId", order.getId());
        m.addProperty("userId", Setting.getInstance(activity).getUserId());
        activity.mNetManager.getApiData("order/abolishOrder  ", m)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult>() {
                        });
                        // Shown for success and failure alike; only flag 0 triggers the reload
                        // below.
                        noticeError(result.getMsg());
                        if (result.getFlag() == 0) {
                            // Reloads from the first page.
                            mPage = 1;
                            refresh();
                        }
                    }
                });
    }


    /**
     * Replaces rows on refresh and appends them on load-more. Load-more then stays on only after a
     * full page, and the empty hint appears when the adapter holds no rows.
     */
    public void setData(boolean isRefresh, ArrayList<OrderBean> list) {
        if (!isInitViewed()) {
            return;
        }
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            refreshComplete();
            mOrderAdapter.setData(list);
        } else {
            loadMoreComplete();
            if (count > 0) {
                swipeToLoadLayout.setEnableLoadMore(true);
                mOrderAdapter.addData(list);
            }
        }

        // With mPageSize 20, a 20-row page keeps load-more on, while 12 rows or none turn it off.
        if (count < mPageSize) {
            // 第一页如果不够一页就不显示没有更多数据布局
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }

        if (mOrderAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayStep1FinishEvent(PayStep1FinishEvent event) {
        // The comparison ignores case, so any casing of PAY_SUCCESS skips this reload. Every other
        // status, including the empty default, restarts at page one.
        if (!payStatus.equalsIgnoreCase("PAY_SUCCESS")) {
            this.mPage = 1;
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        // Any course state change reloads page one, whatever the pay status.
        this.mPage = 1;
        refresh();
    }

}
