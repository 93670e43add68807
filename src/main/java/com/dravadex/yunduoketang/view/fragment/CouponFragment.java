/*
 * Shows one type of the user's coupons as a paged list with pull-to-refresh and load-more.
 * initView reads the type from the arguments set by newInstance, borrows the NetManager and
 * progress dialog of the host MyCouponActivity, and starts the first refresh. refresh and loadMore
 * send the same request built by getNetParams. They share mNextRequestPage, which refresh resets
 * to 1 and setData advances after each page with flag 0; setData also decides whether load-more
 * stays enabled.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.annotation.SuppressLint;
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
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.adapter.MyCouponAdapter;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

/**
 *@描述        我的优惠券
 */
public class CouponFragment extends BaseFragment {

    /**
     * Sent as pageSize; a reply with fewer items than this is treated as the last page.
     */
    public static final int PAGE_SIZE = 12;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipe_target)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;
    /**
     * The page number the next request asks for; getNetParams reads it when the request is built.
     */
    public int mNextRequestPage = 1;
    private NetManager mNetManager;
    private BaseQuickAdapter mAdapter;
    private MyCouponActivity mActivity;
    private int mType;

    /**
     * Public so the framework can recreate the fragment; callers should use newInstance, which
     * stores the type in the arguments.
     */
    @SuppressLint("ValidFragment")
    public CouponFragment() {

    }

    /**
     * Builds the fragment with its coupon type stored under "type", which initView reads back.
     */
    public static CouponFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_coupon);
        ButterKnife.bind(this, mContentView);
        // Relies on the arguments written by newInstance under the same key.
        mType = getArguments().getInt("type");
        // The host must be MyCouponActivity, whose NetManager and progress dialog this fragment
        // uses; the dialog shown here is dismissed in refresh's onComplete.
        mActivity = (MyCouponActivity) getActivity();
        mNetManager = mActivity.mNetManager;
        mActivity.getIProgressDialog().show();
        //设置adapter
        mAdapter = new MyCouponAdapter(null, mType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null data and gets its rows from the first refresh.
        mRecyclerView.setAdapter(mAdapter);
        //刷新数据
        refresh();
        //在RecyclerView滑到底部的时候 加载更多
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and load-more go through the same methods as the first load.
                loadMore();
            }
        });
        //下拉刷新的监听
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void setListener() {

    }


    /**
     * 无数据时显示空视图
     */
    public void showEmptyHintView() {
        // INVISIBLE keeps the list's space in the layout, unlike GONE.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setHintContent("您还没有优惠券!");
        mRecyclerView.setVisibility(View.INVISIBLE);
    }

    //有数据的
    public void showContentView() {
        emptyView.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void refresh() {
        // Reset before getNetParams reads it, so the request asks for page 1.
        mNextRequestPage = 1;
        JsonObject params = getNetParams();
        // Refresh and load-more call the same endpoint.
        mNetManager.getApiData("usersIntegral/getCouponByPage", params, CacheMode.REQUEST_FAILED_READ_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            public void onHandleSuccess(Response<String> response) {
                swipeToLoadLayout.finishRefresh();
                YunduoApiResult<MyCouponBean> myCouponBeanYunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MyCouponBean>>() {
                });
                // When parsing yields null the list stays unchanged, and onComplete still ends the
                // refresh indicator.
                if (myCouponBeanYunduoApiResult == null)
                    return;
                // A flag of 0 takes the success path; any other flag shows the server's message as
                // a toast.
                if (myCouponBeanYunduoApiResult.getFlag() == 0) {
                    // Assumes getData() is non-null when flag is 0; the result itself is
                    // null-checked above, as in loadMore.
                    List<MyCouponBean.DataBean> mMyCouponList = myCouponBeanYunduoApiResult.getData().getData();
                    // The empty view is chosen before setData, which then replaces the rows and
                    // updates load-more.
                    if (CheckUtil.isEmpty(mMyCouponList)) {
                        showEmptyHintView();
                    } else {
                        showContentView();
                    }
                    setData(true, mMyCouponList);
                } else {
                    ToastUtil.showStringToast(YunApplation.context, myCouponBeanYunduoApiResult.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh indicator ends then too.
                swipeToLoadLayout.finishRefresh();
                // Dismisses the dialog shown in initView; this callback runs for every refresh.
                mActivity.getIProgressDialog().dismiss();
            }
        });

    }

    /**
     * Does not reset the page, so it asks for the page that setData advanced to; the empty view is
     * not touched here.
     */
    protected void loadMore() {
        JsonObject params = getNetParams();
        mNetManager.getApiData("usersIntegral/getCouponByPage", params, CacheMode.REQUEST_FAILED_READ_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                swipeToLoadLayout.finishLoadMore();
                YunduoApiResult<MyCouponBean> myCouponBeanYunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MyCouponBean>>() {
                });
                if (myCouponBeanYunduoApiResult == null)
                    return;
                if (myCouponBeanYunduoApiResult.getFlag() == 0) {
                    List<MyCouponBean.DataBean> mMyCouponList = myCouponBeanYunduoApiResult.getData().getData();
                    setData(false, mMyCouponList);
                } else {
                    ToastUtil.showStringToast(YunApplation.context, myCouponBeanYunduoApiResult.getMsg());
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
     * Adds the token, user id, page, page size and coupon type to the base parameters from
     * BasicBean; the page is read at call time.
     */
    private JsonObject getNetParams() {
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        params.addProperty("page", mNextRequestPage);
        params.addProperty("pageSize", PAGE_SIZE);
        params.addProperty("type", mType);
        return params;
    }


    /**
     * Advances the page on every call, even when data is empty. Example: a refresh returning 12
     * rows replaces the list, moves the page to 2 and leaves load-more on; a load-more returning 5
     * rows appends them, moves the page to 3 and turns load-more off.
     */
    public void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the rows even when the reply is empty or null.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                // The size check below runs afterwards and sets the final load-more state.
                swipeToLoadLayout.setEnableLoadMore(true);
                mAdapter.addData(data);
            }
        }

        if (size < PAGE_SIZE) {
            //不足一页时关闭加载更多
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    /**
     * 在fragment第一次可以见的时候触发
     */
    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

    }

    /**
     * 在fragment 可见
     */
    @Override
    public void onUserVisible() {

    }

    /**
     * fragment 不可见
     */
    @Override
    public void onUserInvisible() {

    }
}
