/*
 * Shows the user's balance, read from the first locally stored UserInfo, and a paged recharge
 * history from "/usersIntegral/getRechargeHistory" grouped by month under pinned header rows.
 * refresh resets the page counter and the month key, then loads page 1. loadMore requests whatever
 * page setData last advanced to. setData turns load-more on or off by comparing the number of rows
 * it received with PAGE_SIZE. convertData carries preKey across pages, so a month that runs over a
 * page boundary gets only one header. A CourseStateChangeEvent on the EventBus reloads the list
 * and re-fetches the current user, stores the new recharge value and redraws the balance.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.adapter.MyMoneyAdapter;
import com.dravadex.yunduoketang.view.bean.MultipleItem;
import com.dravadex.yunduoketang.view.bean.MyMoneyBean;
import com.dravadex.yunduoketang.view.bean.MyPointsHeadBean;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMoneyActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.swipe_target)
    public RecyclerView mRecyclerView;
    /**
     * Created in onCreate with no data; setData later replaces its contents or appends to them.
     */
    private MyMoneyAdapter mAdapter;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    /**
     * Sent as pageSize in each request, and also the threshold setData uses to decide whether
     * another page exists.
     */
    public static final int PAGE_SIZE = 8;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Network request management.
     */
    @Inject
    public NetManager mNetManager;


    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.li_all)
    View li_all;
    @BindView(R.id.ic_desc)
    ImageView ic_desc;
    @BindView(R.id.points)
    TextView points;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.record)
    TextView record;;
    @BindView(R.id.ration)
    TextView ration;

    /**
     * The yearMonth of the last header row emitted; refresh sets it back to this initial string so
     * the new list's first month gets a header again.
     */
    private String preKey = "preyKey";
    /**
     * Page number used by the next request: 1 after refresh, and one higher after every setData
     * call.
     */
    public int mNextRequestPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        ButterKnife.bind(this);
        // The guard stops a second registration from throwing if the activity is already on the
        // bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.white)));
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(drawable, null, null, null);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Reuses the points layout (activity_my_points) and relabels it for the balance; ic_desc
        // ends up INVISIBLE, so it still takes up space, and ration is removed with GONE.
        li_all.setBackground(ContextCompat.getDrawable(this,R.mipmap.bg_my_money_yellow));
        ic_desc.setVisibility(View.VISIBLE);
        desc.setText("我的余额（元）");
        record.setText("使用记录");
        ic_desc.setVisibility(View.INVISIBLE);
        ration.setVisibility(View.GONE);

        // Shows the cached balance at once, before any network reply arrives.
        initMoney();
        mAdapter = new MyMoneyAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Header type 1 matches the type convertData gives to month header rows, so those rows
        // stick to the top while the list scrolls.
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        mRecyclerView.setAdapter(mAdapter);
        // The first load runs before the listeners are attached, so no pull gesture can start a
        // second request at the same time.
        refresh();


        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }
    /**
     * If no UserInfo is stored, the points text is left as it is.
     */
    private void initMoney() {
        List<UserInfo> users = mDaoSession.getUserInfoDao().loadAll();
        if (CheckUtil.isNotEmpty(users)) {
            // 当前用户账号中的余额
            String money = CommonUtil.covertYuanToString(CommonUtil.formatDouble2(users.get(0).getRecharge()));

            points.setText(money);
        }
    }
    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Bound to toolbar_left through MyMoneyActivity_ViewBinding.
     */
    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }
    @OnClick(R.id.toolbar_right)
    void recharge(){
        startActivity(new Intent(this,MoneyRechargeActivity.class));
    }

    /**
     * Refresh the recharge history
     */
    protected void refresh() {
        // Both resets must happen before getNetParams, which reads mNextRequestPage, and before
        // convertData, which compares against preKey.
        mNextRequestPage = 1;
        preKey = "preyKey";
        JsonObject requestParams = getNetParams();
        // With REQUEST_FAILED_READ_CACHE, okgo falls back to the cached response when the network
        // request fails, so the list can still fill offline.
        mNetManager.getApiData("/usersIntegral/getRechargeHistory", requestParams, CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    public void onHandleSuccess(Response<String> stringResponse) {
                        swipeToLoadLayout.finishRefresh();
                        YunduoApiResult<MyMoneyBean> courseApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MyMoneyBean>>() {
                        });
                        // A flag of 0 counts as success; any other value shows the server's msg as
                        // a toast and leaves the list unchanged.
                        if (courseApiResult.getFlag() == 0) {
                            List<MyMoneyBean.DataBean> dataBeanList = courseApiResult.getData().getData();
                            // An empty first page shows the hint view without calling setData, so
                            // the adapter keeps its old rows and the page stays at 1.
                            if (CheckUtil.isEmpty(dataBeanList)) {
                                showEmptyHintView();
                            } else {
                                showContentView();
                                List list = convertData(dataBeanList);
                                // Passing true replaces the adapter's rows instead of appending to
                                // them.
                                setData(true, list);
                            }

                        } else {
                            ToastUtil.showStringToast(YunApplation.context, courseApiResult.getMsg());
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also runs after a failed request, so the refresh indicator ends then too.
                        swipeToLoadLayout.finishRefresh();
                    }
                });
    }

    public void showEmptyHintView() {
        emptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
    }

    public void showContentView() {
        emptyView.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Load the next page of the recharge history
     */
    protected void loadMore() {
        JsonObject requestParams = getNetParams();
        // NO_CACHE keeps a cached earlier page from being appended again as though it were new.
        mNetManager.getApiData("/usersIntegral/getRechargeHistory", requestParams, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        swipeToLoadLayout.finishLoadMore();
                        YunduoApiResult<MyMoneyBean> courseApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<MyMoneyBean>>() {
                        });
                        // A body that fails to parse is ignored; onComplete still stops the
                        // indicator.
                        if (courseApiResult == null)
                            return;
                        if (courseApiResult.getFlag() == 0) {
                            List<MyMoneyBean.DataBean> dataBeanList = courseApiResult.getData().getData();
                            // Reuses preKey from the previous page, so rows that continue the last
                            // shown month are appended without a new header.
                            List list = convertData(dataBeanList);
                            // Even an empty result goes through setData, which advances the page
                            // and turns load-more off, because 0 is less than PAGE_SIZE.
                            setData(false, list);
                        } else {
                            ToastUtil.showStringToast(YunApplation.context, courseApiResult.getMsg());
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
     * Flattens the months into adapter rows. A type-1 header holding obtain, use and yearMonth
     * comes first whenever yearMonth differs from preKey, followed by one type-2 row per entry.
     * For example, beans M1 with two entries, then M1 with one entry, then M2 with one entry, give
     * header, row, row, row, header, row: six items. A header takes its totals from the first bean
     * of its month.
     */
    private List<MultipleItem<MyPointsHeadBean,MyMoneyBean.DataBean.DataListBean>> convertData(List<MyMoneyBean.DataBean> beans) {
        List<MultipleItem<MyPointsHeadBean,MyMoneyBean.DataBean.DataListBean>> items = new ArrayList<>();
        for (MyMoneyBean.DataBean bean : beans) {
            if (!preKey.equals(bean.getYearMonth())) {
                preKey = bean.getYearMonth();
                MyPointsHeadBean headbean = new MyPointsHeadBean(bean.getExtralMap().getObtain(), bean.getExtralMap().getUse(), bean.getYearMonth());
                items.add(new MultipleItem<MyPointsHeadBean,MyMoneyBean.DataBean.DataListBean>(1, headbean,null));
            }
            for (MyMoneyBean.DataBean.DataListBean listBean : bean.getDataList()) {
                items.add(new MultipleItem<MyPointsHeadBean,MyMoneyBean.DataBean.DataListBean>(2, null,listBean));
            }
        }
        return items;
    }


    /**
     * get request params
     *
     * @return request params
     */
    private JsonObject getNetParams() {
        // Starts from the common BasicBean parameters, then adds the user's token and id and the
        // paging values.
        JsonObject requestParams = BasicBean.newInstance(YunApplation.context);
        String token = Setting.getInstance(YunApplation.context).getToken();
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        requestParams.addProperty("token", token);
        requestParams.addProperty("userId", userId);
        requestParams.addProperty("page", mNextRequestPage);
        requestParams.addProperty("pageSize", PAGE_SIZE);
        return requestParams;
    }


    @SuppressWarnings("unchecked")
    public void setData(boolean isRefresh, List list) {
        // The page advances before anything else, even for an empty list, so each call moves the
        // next request forward by one.
        mNextRequestPage++;
        // size counts converted rows, header rows included. For example, 7 entries plus 1 header
        // give 8, which keeps load-more on.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            // Nothing is appended for an empty page; the check below then turns load-more off.
            if (size > 0) {
                swipeToLoadLayout.setEnableLoadMore(true);
                mAdapter.addData(list);
            }

        }
        if (size < PAGE_SIZE) {
            //不够一页就不再加载更多
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Asks the server for the current user, copies integralRemaining and recharge into the first
     * stored UserInfo, saves it and redraws the balance through initMoney.
     */
    private void refreshMyMoney() {
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("user/getCurrentUser", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<UserInfoBean> userApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<UserInfoBean>>() {
                        });
                        if (userApiResult.getFlag() == 0) {
                            List<UserInfo> userInfos = mDaoSession.getUserInfoDao().loadAll();
                            // Needs at least one stored UserInfo; an empty table throws here.
                            UserInfo user = userInfos.get(0);
                            user.setIntegralRemaining(userApiResult.getData().getIntegralRemaining());
                            user.setRecharge(userApiResult.getData().getRecharge());
                            mDaoSession.getUserInfoDao().update(user);
                            initMoney();
                        }
                    }
                });
    }
    /**
     * Runs on the main thread because both calls below touch views and start requests from the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointsChange(CourseStateChangeEvent event) {
        // The list reloads from page 1 while the balance is fetched separately; neither call waits
        // for the other.
        refresh();
        refreshMyMoney();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding on to a destroyed activity and delivering
        // events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
