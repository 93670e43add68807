/*
 * Lists news of one type, set through newsInstance arguments, with pull-to-refresh, paged
 * load-more and a detail screen for each item. refresh and loadMore both post to
 * news/queryNewsList with parameters from getNetParams and differ only in how they handle the
 * reply. setData then fills the adapter, advances mNextRequestPage and switches load-more on or
 * off depending on whether the page came back full. A tap stores the item and its position and
 * opens the detail screen; onActivityResult then raises that item's click count in place. The host
 * must be a NewsActivity, whose network manager initView borrows.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.adapter.NewsAdapter;
import com.dravadex.yunduoketang.view.bean.NewsBean;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.List;

public class NewsFragment extends BaseFragment {
    private static final String ID = "typeId";
    public static final String TITLE = "title";
    public static final int REQUEST_CODE = 2001;
    private static final int PAGE_SIZE = 12;
    NetManager mNetManager;
    @BindView(R.id.my_favorite_empty)
    View emptyView;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;

    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    private int mId;
    private NewsAdapter mAdapter;
    /**
     * Page that the next request asks for: refresh sets it to 1 and each setData adds one, so it
     * is 2 once the first page has loaded.
     */
    private int mNextRequestPage = 0;
    /**
     * Item and position of the last tap, kept for onActivityResult.
     */
    private NewsBean mClickitem;
    private int mClickPostion;
    private String mTitle;

    /**
     * A typeId of 0 sends no newsType filter; the title is passed on to the detail screen.
     */
    public static NewsFragment newsInstance(int typeId, String title) {
        NewsFragment f = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ID, typeId);
        bundle.putString(TITLE, title);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_news);
        ButterKnife.bind(this, mContentView);
        // Casts the host, so this fragment only works inside NewsActivity.
        mNetManager = ((NewsActivity) getActivity()).mNetManager;
        Bundle bundle = getArguments();
        mId = bundle.getInt(ID, 0);
        mTitle = bundle.getString(TITLE);
        mAdapter = new NewsAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        refresh();
    }

    /**
     * Sends mNextRequestPage without changing it first, so the page only moves on when setData
     * runs, and a failed attempt asks for the same page again. A reply with a nonzero flag shows
     * its message, turns load-more off and ends the load-more indicator.
     */
    private void loadMore() {
        JsonObject netParams = getNetParams();
        mNetManager.getApiDataFirstNet("news/queryNewsList", netParams).subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiListResult<NewsBean> responseResult = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<NewsBean>>() {
                });
                if (responseResult.getFlag() == 0) {
                    List<NewsBean> list = responseResult.getData();
                    setData(false, list);
                } else {
                    noticeError(responseResult.getMsg());
                    swipeToLoadLayout.setEnableLoadMore(false);
                    refreshComplete(false);
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                refreshComplete(false);
                super.onHandleError(e);
            }
        });
    }

    /**
     * Goes back to page 1 before building the parameters. On a nonzero flag the message is shown
     * and load-more is turned off, but the old list stays; finishRefresh ends the indicator in
     * both branches.
     */
    private void refresh() {
        mNextRequestPage = 1;
        JsonObject netParams = getNetParams();
        mNetManager.getApiDataFirstNet("news/queryNewsList", netParams).subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiListResult<NewsBean> responseResult = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<NewsBean>>() {
                });
                if (responseResult.getFlag() == 0) {
                    List<NewsBean> list = responseResult.getData();
                    setData(true, list);
                } else {
                    noticeError(responseResult.getMsg());
                    swipeToLoadLayout.setEnableLoadMore(false);
                }
                swipeToLoadLayout.finishRefresh();
            }

            @Override
            protected void onHandleError(Throwable e) {
                refreshComplete(true);
                super.onHandleError(e);
            }
        });
    }

    /**
     * Uses the application context, so building the body doesn't depend on the fragment being
     * attached. newsType is sent as a string and left out when mId is 0.
     */
    private JsonObject getNetParams() {
        JsonObject net = BasicBean.newInstanceIncludeMore(YunApplation.context);
        net.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        net.addProperty("page", mNextRequestPage);
        net.addProperty("pageSize", PAGE_SIZE);
        if (mId != 0) {
            net.addProperty("newsType", String.valueOf(mId));
        }
        return net;
    }

    /**
     * @param isRefresh 是否刷新
     * @param result    新闻列表
     */
    public void setData(boolean isRefresh, List result) {
        // Moves on even when the list is empty, so a load-more that returns nothing still advances
        // the page.
        mNextRequestPage++;
        // null counts as zero items.
        final int size = result == null ? 0 : result.size();
        if (isRefresh) {
            // Only a refresh toggles the empty view; on load-more the existing list stays.
            emptyView.setVisibility(CheckUtil.isEmpty(result) ? View.VISIBLE : View.GONE);
            recyclerview.setVisibility(CheckUtil.isEmpty(result) ? View.INVISIBLE : View.VISIBLE);
            mAdapter.setNewData(result);
        } else {
            if (size > 0) {
                mAdapter.addData(result);
            }
        }
        // A short page means no more data: 12 items keep load-more on, and 11 or fewer turn it
        // off. In both cases the matching indicator is ended.
        if (size < PAGE_SIZE) {
            swipeToLoadLayout.setEnableLoadMore(false);
            refreshComplete(isRefresh);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
            refreshComplete(isRefresh);
        }
    }

    /**
     * 刷新结束
     */
    public void refreshComplete(boolean isRefresh) {
        // isRefresh chooses which indicator ends: the pull-down one or the load-more one.
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            if (isRefresh) {
                swipeToLoadLayout.finishRefresh();
            } else {
                swipeToLoadLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected void setListener() {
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

        // Item and position go into fields because the detail screen's result arrives later, in
        // onActivityResult.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mClickitem = (NewsBean) adapter.getItem(position);
                mClickPostion = position;
                if (mClickitem != null) {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("newsId", mClickitem.getId());
                    intent.putExtra(TITLE, mTitle);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });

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
     * Any return from the detail screen counts as one more view, whatever the resultCode; e.g. a
     * count of 7 becomes 8. notifyItemChanged passes the item as payload, and only that row is
     * rebound.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && mAdapter != null && mClickitem != null) {
            int clickCount = mClickitem.getClickCount();
            mClickitem.setClickCount(++clickCount);
            mAdapter.notifyItemChanged(mClickPostion, mClickitem);
        }
    }
}
