/*
 * Shows one paged list of the student's messages, filtered by a search type, inside a
 * MyMsgActivity host. initView recovers the host and type if needed, builds the list, loads page
 * one and wires pull-to-refresh and load-more. Every load goes through getOnlineData with a
 * refresh flag. Its result goes to setData, which replaces or appends rows, switches load-more on
 * or off, and chooses between the list and the empty hint. mPage is shared state: pull-to-refresh
 * sets it to 1, load-more raises it before the request, and a failed load-more lowers it again.
 * Row taps go through the host activity to mark a message read or delete it, and then change the
 * adapter locally.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.adapter.MyMsgAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

/**
 * 我的消息
 */

public class MyMsgFragment extends BaseFragment {
    /**
     * Empty-state hint, which is also clickable: the same view id carries the refresh click
     * binding, so tapping the hint reloads.
     */
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;

    MyMsgAdapter mOrderAdapter;

    /**
     * Page number sent as "page", starting at 1. It is shared by the refresh and load-more
     * listeners and by the error rollback in getOnlineData.
     */
    private int mPage = 1;
    /**
     * Rows asked for per page. A reply shorter than this turns load-more off in setData.
     */
    private int mPageSize = 20;
    /**
     * Set by newInstance; a fragment recreated by the system takes it from its host in initView.
     */
    MyMsgActivity activity;
    /**
     * Raised in initView after binding. setData checks it, so data delivered before the views
     * exist is ignored.
     */
    boolean initViewed = false;
    /**
     * -1 marks "not known yet", and initView then reads the "type" argument. Types 0 and 1 reload
     * on becoming visible. Type 2 drops an opened message from the list.
     */
    private int type = -1;

    /**
     * Builder that stores the host activity and message type directly on the fields, and the type
     * also in arguments.
     */
    public static MyMsgFragment newInstance(MyMsgActivity activity, int type) {
        MyMsgFragment fragment = new MyMsgFragment();
        fragment.activity = activity;
        fragment.type = type;
        // The argument copy lets initView recover the type when the field is not set, as happens
        // when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isInitViewed() {
        return initViewed;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to the real host. The cast throws ClassCastException if the host is not a
        // MyMsgActivity.
        if (activity == null) {
            activity = (MyMsgActivity) getActivity();
        }
        // The argument is read only while the field still holds -1. If the argument is missing
        // too, -1 stays and is sent as searchType.
        if (type == -1 && getArguments() != null) {
            type = getArguments().getInt("type", -1);
        }
        setContentView(R.layout.fragment_mymsg);
        // Binding must come before any use of emptyView, recyclerView or swipeToLoadLayout, and
        // initViewed is raised only after it.
        ButterKnife.bind(this, mContentView);
        initViewed = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mOrderAdapter = new MyMsgAdapter();
        recyclerView.setAdapter(mOrderAdapter);
        // The divider is 1 pixel high, colored gray_five, with margins of 16dp converted to pixels
        // and 0.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(context.getResources().getColor(R.color.gray_five)).margin(CommonUtil.dip2px(context, 16), 0).size(1).build());
        // First load. mPage is still 1 here, so page one replaces the adapter contents.
        getOnlineData(type, true);
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request steps it back.
                mPage++;
                MyMsgFragment.this.loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page one before reloading.
                mPage = 1;
                MyMsgFragment.this.refresh();
            }
        });
    }

    /**
     * Reached from pull-to-refresh, the empty-view tap and onUserVisible. It does not reset mPage
     * itself, so it asks for whatever page mPage holds and still replaces the list.
     */
    @OnClick(R.id.my_favorite_empty)
    void refresh() {
        getOnlineData(type, true);
    }

    private void loadMore() {
        getOnlineData(type, false);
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

    @Override
    protected void setListener() {
        // Clicks come from child views inside each row. The content view opens the message and
        // tv_delete removes it.
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.content:
                        MsgBean.DataBean dataBean = (MsgBean.DataBean) adapter.getItem(position);
                        // The host tells the server the message was read before the detail screen
                        // opens. For type 2 the row is also removed from the adapter without a
                        // reload.
                        activity.readMsg(dataBean.getId());
                        if(type == 2){
                            mOrderAdapter.remove(position);
                        }
                        Intent intent = new Intent(activity, MsgDetailActivity.class);
                        // The whole bean travels to MsgDetailActivity as a JSON string under
                        // KEY_MYMSG.
                        intent.putExtra("KEY_MYMSG", JsonUtil.bean2Json(dataBean));
                        activity.startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        MsgBean.DataBean data = (MsgBean.DataBean) adapter.getItem(position);
                        // Deletion is sent through the host, and the row is removed at once
                        // without waiting for the server's reply.
                        activity.deleteMsg(data.getId());
                        mOrderAdapter.remove(position);
                        break;
                }
            }
        });

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) { }

    @Override
    public void onUserVisible() {
        // Types 0 and 1 reload page one each time the fragment becomes visible again. Other types
        // keep their current list.
        if(type==0 || type==1) {
            mPage = 1;
            refresh();
        }
    }

    @Override
    public void onUserInvisible() {}


    /**
     * Sets the hint text and shows the hint. setData has already hidden the list before calling
     * this.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild build = new SimplifySpanBuild();
        build.append(new SpecialTextUnit("您还没有消息信息!"));//add text unit
        emptyView.setHintContent(build.build());
        emptyView.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the request from the BasicBean base, the token and user id stored in Setting, the
     * current mPage and mPageSize, and searchType. isRefresh decides whether results replace or
     * append, and which spinner is stopped.
     */
    private void getOnlineData(int searchType, boolean isRefresh) {
        JsonObject m = BasicBean.newInstance(activity);
        m.addProperty("token", Setting.getInstance(activity).getToken());
        m.addProperty("userId", Setting.getInstance(activity).getUserId());
        m.addProperty("page", mPage);
        m.addProperty("pageSize", mPageSize);
        m.addProperty("searchType", searchType);
        // NO_CACHE makes every call go to the network instead of reusing a stored reply.
        activity.mNetManager.getApiData("user/getStudentMessage", m, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        MsgBean data = JsonUtil.json2Bean(t.body(), new TypeToken<MsgBean>() {
                        });
                        // Flag 0 is taken as success and handed to setData. Any other flag stops
                        // the matching spinner and shows the server's msg.
                        if (data.getFlag() == 0) {
                            setData(isRefresh, data.getData());
                        } else {
                            if (isRefresh) {
                                refreshComplete();
                            } else {
                                loadMoreComplete();
                            }
                            noticeError(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                        // Only load-more rolls back, because only it advanced mPage before the
                        // call. For example, 3 goes back to 2, so the next scroll asks for page 2
                        // again.
                        if (!isRefresh) mPage--;
                    }
                });

    }


    /**
     * Public, so a list can also be pushed in from outside. It returns early until initView has
     * bound the views.
     */
    public void setData(boolean isRefresh, List<MsgBean.DataBean> list) {
        if (!isInitViewed()) {
            return;
        }
        // A null list counts as 0 rows. On refresh it is passed to setNewData as is; on load-more
        // nothing is appended.
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            refreshComplete();
            mOrderAdapter.setNewData(list);
        } else {
            loadMoreComplete();
            if (count > 0) {
                swipeToLoadLayout.setEnableLoadMore(true);
                mOrderAdapter.addData(list);
            }
        }

        // With mPageSize 20, a page of 20 rows keeps load-more on. A page of 7, or an empty page,
        // turns it off because no further page is expected.
        if (count < mPageSize) {
            // 第一页如果不够一页就不显示没有更多数据布局
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }

        // Visibility follows the adapter's total item count, not the size of this page, so an
        // empty load-more page leaves earlier rows on screen.
        if (mOrderAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }

}
