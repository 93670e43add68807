/*
 * Shows the signed-in user's own questions as a paged list with pull-to-refresh and load-more.
 * initView binds the views, registers with the EventBus and starts the first request. Every load
 * goes through getMyQaData, which builds the request from the stored token and user id and passes
 * the parsed reply to fillQaData. isLoadMore is set by whatever started the load and decides
 * whether results are appended or replace the list; page holds the last page that loaded. Events
 * only arm canRefresh, and the reload waits for onUserVisible; setActivity must run before
 * initView, because the requests and the adapter use that activity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.adapter.MyQuestionAdapter;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuestionFragment extends BaseFragment {
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout mSwipeToLoadLayout;
    /**
     * Set once the views are bound; fillQaData and onComplete check it so that a reply arriving
     * earlier doesn't touch views that aren't bound yet.
     */
    boolean initViewed = false;
    private EventBus mEventBus;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    private MyQaActivity activity;
    private MyQuestionAdapter circleAdapter;
    /**
     * Armed by onEventRefreshEvent and cleared by onUserVisible, so several events before the
     * fragment is shown lead to one reload.
     */
    private boolean canRefresh;
    /**
     * Last page that loaded successfully; any successful refresh puts it back to 1.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Read by fillQaData when the reply arrives, so it reflects whichever load was started most
     * recently.
     */
    private boolean isLoadMore;

    public void setActivity(MyQaActivity activity) {
        this.activity = activity;
    }

    public boolean isInitViewed() {
        return initViewed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_myqa);
        ButterKnife.bind(this, mContentView);
        mEventBus = EventBus.getDefault();
        // Released again in onDestroy; onEventRefreshEvent is delivered on the main thread.
        mEventBus.register(this);
        initViewed = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts without data; fillQaData supplies each list.
        circleAdapter = new MyQuestionAdapter(activity, null);
        recyclerView.setAdapter(circleAdapter);
        getMyQaData();
        // Pull-down restarts from page 1 and replaces the list.
        mSwipeToLoadLayout.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            getMyQaData();
        });
        // Pull-up asks for page + 1 and appends; e.g. after pages 1 and 2 have loaded, page is 2
        // and this asks for 3.
        mSwipeToLoadLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            getMyQaData();
        });
    }

    public void getMyQaData() {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        // The page only moves forward once the request succeeds, so a failed load-more asks for
        // the same page again.
        final int requestPage;
        if (isLoadMore) {
            requestPage = page + 1;
        } else {
            requestPage = 1;
        }
        jsonObject.addProperty("page", requestPage);
        jsonObject.addProperty("pageSize", pageSize);
        activity.mNetManager.getApiData("qa/queryMyQA", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        QaListBean qaListBean = JsonUtil.json2Bean(t.body(), new TypeToken<QaListBean>() {
                        });
                        // Recorded before filling, so the next load-more builds on it; e.g. a
                        // successful refresh sets page to 1 and the following load-more asks for
                        // 2.
                        page = requestPage;
                        fillQaData(qaListBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also runs after a failed request, so the refresh and load-more indicators end then too.
                        if (isInitViewed()) {
                            mSwipeToLoadLayout.finishRefresh();
                            mSwipeToLoadLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Does nothing while the views are unbound. Appends on load-more and replaces on refresh, then
     * shows the list if the adapter holds any item and the empty hint if not; e.g. a load-more
     * that returns nothing after 12 items keeps the list visible. It ends both indicators and asks
     * the activity to query its question count again.
     */
    private void fillQaData(QaListBean qaListBean) {
        if (!isInitViewed()) {
            return;
        }
        if (isLoadMore) {
            circleAdapter.addData(qaListBean.getData());
        } else {
            circleAdapter.setNewData(qaListBean.getData());
        }
        if (circleAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
        mSwipeToLoadLayout.finishRefresh();
        mSwipeToLoadLayout.finishLoadMore();
        if (activity != null) {
            activity.queryMyQaCount();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    /**
     * Reloads page 1 only when an event armed canRefresh, and clears the flag first so later
     * visibility changes don't reload again without a new event.
     */
    @Override
    public void onUserVisible() {
        if (canRefresh) {
            canRefresh = false;
            this.isLoadMore = false;
            getMyQaData();
            if (activity != null) {
                activity.queryMyQaCount();
            }
        }
    }

    @Override
    public void onUserInvisible() {

    }

    private void showEmptyHintView() {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("暂无提问"));
        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Only flags 1, 2 and 3 arm a reload; any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshEvent(BaseEvent event) {
        if (event.getFlag() == 3 || event.getFlag() == 2 || event.getFlag() == 1) {
            //收到通知，可以进行获取数据
            canRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mEventBus stays null if initView never ran, hence the null check before unregistering.
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }
}
