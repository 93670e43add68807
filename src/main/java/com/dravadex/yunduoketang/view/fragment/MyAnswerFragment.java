/*
 * Lists the user's own answers in a pull-to-refresh list, loaded in pages of twelve from
 * "qa/findMyAnswers". initView binds the views, subscribes to the event bus, builds an empty
 * adapter and loads page 1. Pulling down reloads page 1; pulling up asks for the next page. A
 * successful reply replaces or extends the list, toggles the empty hint and asks the host activity
 * to recount. Events with flag 1, 2 or 3 mark the data stale, and the next onUserVisible reloads
 * page 1 once. setActivity must run before initView, which uses the activity's network manager.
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
import com.dravadex.yunduoketang.net.response.bean.MyAnswerBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.adapter.MyAnswerAdapter;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAnswerFragment extends BaseFragment {

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout mSwipeToLoadLayout;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    /**
     * Set once the views are bound. It guards fillQaData and the indicator reset against unbound
     * views.
     */
    boolean initViewed = false;

    private MyQaActivity activity;
    /**
     * True means request page + 1 and append the results. False means request page 1 and replace
     * the list.
     */
    private boolean isLoadMore;
    /**
     * The last page that loaded. It starts at 1 to match the first load.
     */
    private int page = 1;
    private int pageSize = 12;
    private MyAnswerAdapter circleAdapter;

    public void setActivity(MyQaActivity activity) {
        this.activity = activity;
    }

    public boolean isInitViewed() {
        return initViewed;
    }

    @Override
    public void onFirstUserVisible(boolean isViewCreated) {

    }

    @Override
    public void onUserVisible() {
        // This flag is set by onEventRefreshEvent and cleared here, so one event triggers one
        // reload.
        if (canRefresh){
            canRefresh = false;
            isLoadMore = false;
            getMyQaData();
            if (activity != null){
                activity.queryMyQaCount();
            }
        }
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_myqa);
        ButterKnife.bind(this, mContentView);
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
        initViewed = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with no items; fillQaData fills it.
        circleAdapter = new MyAnswerAdapter(activity, null, activity.mNetManager);
        recyclerView.setAdapter(circleAdapter);

        getMyQaData();
        mSwipeToLoadLayout.setOnRefreshListener(refreshlayout -> {
            isLoadMore = false;
            getMyQaData();
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(refreshlayout -> {
            isLoadMore = true;
            getMyQaData();
        });
    }

    @Override
    protected void setListener() {

    }

    public void getMyQaData() {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        // The page counter changes only once the request succeeds, so a failed load-more asks for
        // the same page again.
        final int requestPage;
        // With page at 2, load-more requests 3 and a refresh requests 1.
        if (isLoadMore) {
            requestPage = page + 1;
        } else {
            requestPage = 1;
        }
        jsonObject.addProperty("page", requestPage);
        jsonObject.addProperty("pageSize", pageSize);
        activity.mNetManager.getApiData("qa/findMyAnswers", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(MyAnswerFragment.this) {
                    @Override
                    protected void onHandleSuccess(Response<String> value) {

                        MyAnswerBean myAnswerBean = JsonUtil.json2Bean(value.body(), new TypeToken<MyAnswerBean>() {
                        });
                        page = requestPage;
                        fillQaData(myAnswerBean);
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
     * Reads isLoadMore as it stands when the reply arrives: it appends for load-more and replaces
     * for a refresh. The empty hint shows when the adapter ends up with no items.
     */
    private void fillQaData(MyAnswerBean value) {
        if (!isInitViewed()) return;
        if (isLoadMore) {
            circleAdapter.addData(value.getData());
        } else {
            circleAdapter.setNewData(value.getData());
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
        // The host recounts after every successful load.
        if (activity != null){
            activity.queryMyQaCount();
        }

    }


    /**
     * Builds a fixed hint text as a span and shows the empty view.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild builder = new SimplifySpanBuild();
        SpecialTextUnit emptyUnit = new SpecialTextUnit("暂无回答");

        builder.append(emptyUnit);
        emptyView.setHintContent(builder.build());
        emptyView.setVisibility(View.VISIBLE);
    }


    private EventBus mEventBus;
    /**
     * False until an event arrives. onUserVisible reads it and resets it.
     */
    private boolean canRefresh;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshEvent(BaseEvent event) {
        // Only marks the list stale; the reload waits for the next onUserVisible.
        if (event.getFlag() == 3 || event.getFlag() == 2 || event.getFlag() == 1) {
            canRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when initView never ran, since mEventBus is then null.
        if (null != mEventBus && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }
}
