/*
 * Shows the user's remaining points from the local database, the school's exchange scale and buy
 * switch, and a paged history grouped under month headers. onCreate wires the views, then runs
 * showPoints, loadSetting and refresh. load flattens each page of month groups into header items
 * of type 1 and record items of type 2, carrying preKey and mNextRequestPage from one page to the
 * next. Buying opens PayNewActivity with the entered amount. A CourseStateChangeEvent reloads the
 * history and fetches the current user again to update the stored balance.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.adapter.MyPointsAdapter;
import com.dravadex.yunduoketang.view.bean.MultipleItem;
import com.dravadex.yunduoketang.view.bean.MyPointsBean;
import com.dravadex.yunduoketang.view.bean.MyPointsHeadBean;
import com.dravadex.yunduoketang.view.bean.PointsSettingBean;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's points and their history by month; buying points when the school allows it.
 */
public class MyPointsActivity extends BaseActivity {
    /**
     * A page with fewer records than this, headers not counted, ends load-more.
     */
    public static final int PAGE_SIZE = 10;
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    /**
     * points holds the balance, ration the exchange-scale text.
     */
    TextView points, ration;
    View buy;
    RecyclerView mRecyclerView;
    EmptyHintView emptyView;
    SmartRefreshLayout swipeToLoadLayout;
    MyPointsAdapter mAdapter = new MyPointsAdapter(null);
    /**
     * Page number to request next, 1-based; it moves on only after a successful page.
     */
    int mNextRequestPage = 1;
    /** Month of the last header, so a month split over two pages gets one header. */
    String preKey;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        points = findViewById(R.id.points);
        ration = findViewById(R.id.ration);
        buy = findViewById(R.id.toolbar_right);
        mRecyclerView = findViewById(R.id.swipe_target);
        emptyView = findViewById(R.id.my_favorite_empty);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        String name = CommonUtil.getIntegralName();
        ((TextView) findViewById(R.id.desc)).setText("我的" + name);
        ((TextView) findViewById(R.id.record)).setText(name + "记录");
        // The text is set only when toolbar_right is a TextView; the visibility and click below
        // apply either way.
        if (buy instanceof TextView) ((TextView) buy).setText("购买" + name);
        // Hidden until loadSetting reports a buy switch of 1.
        buy.setVisibility(View.GONE);
        buy.setOnClickListener(v -> showBuy());
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.ic_desc).setOnClickListener(v -> startActivity(new Intent(this, PointsExplanationActivity.class)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Builder(1) makes item type 1, the month headers built in load, the pinned type.
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        mRecyclerView.setAdapter(mAdapter);
        swipeToLoadLayout.setOnRefreshListener(l -> refresh());
        // Load-more passes false, so the page is appended instead of replacing the list.
        swipeToLoadLayout.setOnLoadMoreListener(l -> load(false));
        EventBus.getDefault().register(this);
        // The balance is shown at once from local storage, before any request returns.
        showPoints();
        loadSetting();
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showPoints() {
        List<UserInfo> users = mDaoSession.getUserInfoDao().loadAll();
        // Only the first stored user row is read; no row or a null balance shows 0.
        Integer remaining = users.isEmpty() ? null : users.get(0).getIntegralRemaining();
        points.setText(String.valueOf(remaining == null ? 0 : remaining));
    }

    private JsonObject params() {
        JsonObject json = BasicBean.newInstance(this);
        json.addProperty("token", Setting.getInstance(this).getToken());
        json.addProperty("userId", Setting.getInstance(this).getUserId());
        return json;
    }

    /** Exchange scale and whether points can be bought. */
    private void loadSetting() {
        mNetManager.getApiData("usersIntegral/getIntegralConfigure", params(), CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<PointsSettingBean> result = JsonUtil.json2Bean(t.body(),
                                new TypeToken<YunduoApiResult<PointsSettingBean>>() {
                                });
                        // A missing or failed configuration leaves the scale text and the hidden
                        // buy button unchanged.
                        if (result == null || result.getFlag() != 0 || result.getData() == null) return;
                        PointsSettingBean setting = result.getData();
                        // The scale is shown only when positive; a scale of 10 reads "1元=10"
                        // followed by the points name.
                        if (setting.getExchangeScale() > 0) ration.setText("1元=" + setting.getExchangeScale() + CommonUtil.getIntegralName());
                        // The buy button shows only for a switch value of exactly 1.
                        buy.setVisibility(setting.getBuyIntegralSwitch() == 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Clearing preKey makes the first month of the new page 1 get a header even if it matches
        // the last header shown.
        preKey = null;
        load(true);
    }

    private void load(boolean isRefresh) {
        JsonObject json = params();
        json.addProperty("page", mNextRequestPage);
        json.addProperty("pageSize", PAGE_SIZE);
        mNetManager.getApiData("/usersIntegral/findByPage", json, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, isRefresh) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        // The indicators are stopped before parsing, so they end even when the
                        // flag reports a failure.
                        swipeToLoadLayout.finishRefresh();
                        swipeToLoadLayout.finishLoadMore();
                        YunduoApiResult<MyPointsBean> result = JsonUtil.json2Bean(t.body(),
                                new TypeToken<YunduoApiResult<MyPointsBean>>() {
                                });
                        // On a server failure the counter and list stay unchanged, so the next
                        // load asks for the same page.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        List<MyPointsBean.DataBean> data = result.getData().getData();
                        List<MultipleItem<MyPointsHeadBean, MyPointsBean.DataBean.DataListBean>> items = new ArrayList<>();
                        int records = 0;
                        if (data != null) {
                            for (MyPointsBean.DataBean bean : data) {
                                // Example: page 1 ends in month A and page 2 starts with A, so
                                // page 2's first records fall under the existing header; the next
                                // month B adds a header.
                                if (!bean.getYearMonth().equals(preKey)) {
                                    preKey = bean.getYearMonth();
                                    // The header carries the month's obtained and used totals from
                                    // extralMap.
                                    items.add(new MultipleItem<>(1, new MyPointsHeadBean(bean.getExtralMap().getObtain(),
                                            bean.getExtralMap().getUse(), preKey), null));
                                }
                                for (MyPointsBean.DataBean.DataListBean row : bean.getDataList()) {
                                    items.add(new MultipleItem<>(2, null, row));
                                    // Only records are counted, so headers don't affect the
                                    // load-more test: 10 records over two months make 12 items and
                                    // keep load-more on.
                                    records++;
                                }
                            }
                        }
                        // Advanced only here, after a page has been parsed without a server
                        // failure.
                        mNextRequestPage++;
                        if (isRefresh) mAdapter.setNewData(items);
                        else mAdapter.addData(items);
                        swipeToLoadLayout.setEnableLoadMore(records >= PAGE_SIZE);
                        boolean empty = mAdapter.getData().isEmpty();
                        // The empty hint and the list swap; INVISIBLE keeps each one's layout
                        // space.
                        emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
                        mRecyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also runs after a failed request, so the refresh and load-more indicators end then too.
                        swipeToLoadLayout.finishRefresh();
                        swipeToLoadLayout.finishLoadMore();
                    }
                });
    }

    private void showBuy() {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this).setTitle("购买" + CommonUtil.getIntegralName()).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("购买", (d, w) -> {
                    String text = input.getText().toString();
                    // At most 8 digits, so parseInt cannot overflow; empty input, letters, "0" or
                    // 9 digits give 0 and show an error.
                    int num = text.matches("\\d{1,8}") ? Integer.parseInt(text) : 0;
                    // The amount is passed to the payment screen as the key_integralnum extra.
                    if (num > 0) startActivity(new Intent(this, PayNewActivity.class).putExtra("key_integralnum", num));
                    else noticeError("请输入购买数量");
                }).show();
    }

    /** A payment or another change of the account: points and history are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointsChange(CourseStateChangeEvent event) {
        // The history reloads at once; the balance waits for the user request below.
        refresh();
        mNetManager.getApiData("user/getCurrentUser", params())
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<UserInfoBean> result = JsonUtil.json2Bean(t.body(),
                                new TypeToken<YunduoApiResult<UserInfoBean>>() {
                                });
                        List<UserInfo> users = mDaoSession.getUserInfoDao().loadAll();
                        // Nothing is updated when the request failed or no user is stored; the
                        // shown balance keeps its old value.
                        if (result == null || result.getFlag() != 0 || users.isEmpty()) return;
                        UserInfo user = users.get(0);
                        user.setIntegralRemaining(result.getData().getIntegralRemaining());
                        user.setRecharge(result.getData().getRecharge());
                        // The stored user row is updated first, so showPoints reads the new
                        // balance from it.
                        mDaoSession.getUserInfoDao().update(user);
                        showPoints();
                    }
                });
    }
}
