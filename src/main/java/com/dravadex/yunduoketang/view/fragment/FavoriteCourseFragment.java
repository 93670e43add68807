/*
 * Shows the signed-in user's favorited courses in a paged list with pull-to-refresh, load-more and
 * a per-row button to cancel a favorite. initView binds the views, setListener wires the two
 * gestures, and onFirstUserVisible builds the adapter and fires the first refresh behind a
 * progress dialog. refresh and loadMore post to the same collection endpoint with a page size of
 * 12 and share the mNextRequestPage counter. setData advances that counter after each successful
 * page and turns load-more off when a page comes back short. An empty list shows a hint that posts
 * ToCourseListEvent and closes the host activity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.FavoriteBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter exists only after onFirstUserVisible runs, so refresh, loadMore and cancelFavorite
 * all depend on that call having happened first.
 */
public class FavoriteCourseFragment extends FavoriteBaseFragment {

    RecyclerView mList;

    EmptyHintView emptyView;
    SmartRefreshLayout swipeToLoadLayout;


    /**
     * Created in onFirstUserVisible rather than initView, so it stays null until the fragment is
     * first shown.
     */
    FavoriteCourseAdapter adapter;

    /**
     * Re-read from the host FavoriteActivity before every request instead of being kept from
     * construction.
     */
    NetManager mNetManager;

    DaoSession mDaoSession;

    /**
     * Filled by refresh with the first page and handed to the adapter through setData; load-more
     * pages go straight to the adapter and are not added here.
     */
    ArrayList<FavoriteBean> mDatas = new ArrayList<FavoriteBean>();
    ArrayList<FavoriteBean> mDataSave = new ArrayList<FavoriteBean>();

    /**
     * Sets the host activity, mode, DAO session and callback directly on the fields of the new
     * fragment, so they are available as soon as it is created.
     */
    public static FavoriteCourseFragment newInstance(FavoriteActivity activity, Mode mode,
                                                     NetManager netManager, DaoSession daoSession,
                                                     CallBack callBack) {
        FavoriteCourseFragment fragment = new FavoriteCourseFragment();
        fragment.activity = activity;
        fragment.mode = mode;
        fragment.mDaoSession = daoSession;
        fragment.callBack = callBack;
        return fragment;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {

    }

    private void setChose(boolean isChose) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setChose(isChose);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_favorite);
        // The cast requires the host to be a FavoriteActivity; any other host fails here with a
        // ClassCastException.
        mNetManager = ((FavoriteActivity) getActivity()).mNetManager;
        mList = (RecyclerView) mContentView.findViewById(R.id.swipe_target);
        emptyView = (EmptyHintView) mContentView.findViewById(R.id.my_favorite_empty);
        swipeToLoadLayout=(SmartRefreshLayout) mContentView.findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void setListener() {
        // Load-more and refresh are driven by the SmartRefreshLayout gestures, not by the
        // adapter's own load-more feature.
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

    @Override
    public void option() {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public void choseAll() {

    }

    @Override
    public void onFirstUserVisible(boolean isPrepared) {
        final Context context = getActivity();
        adapter = new FavoriteCourseAdapter(R.layout.item_favorite_course);
        // A tap on a row opens the course detail screen for that row's class type id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FavoriteBean tmp = (FavoriteBean)adapter.getItem(position);
                ModeController.startCourseDetailActivity(getActivity(),0,tmp.getClassTypeId().longValue());
            }
        });
        // Child clicks come only from the views the adapter registers in convert, which here is
        // just the cancel button.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cancelFavorite(position);
            }
        });
        mList.setAdapter(adapter);
        mList.setLayoutManager(new LinearLayoutManager(context));
        //去掉滚动模式
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(context.getResources().getColor(R.color.gray_five)).size(1).build());
        // Dismissed in refresh's onComplete, so it stays up until the first request ends.
        getIProgressDialog().show();
        refresh();
    }

    private void refresh() {
        mNetManager = ((FavoriteActivity) getActivity()).mNetManager;

        // Restarting at page 1 discards earlier paging; after a successful response setData moves
        // the counter on to 2.
        mNextRequestPage = 1;
        // Keeps the adapter's built-in load-more off so that only the layout's gesture requests
        // further pages.
        adapter.setEnableLoadMore(false);
        JsonObject object = BasicBean.newInstance(getActivity());
        object.addProperty("token", Setting.getInstance(getActivity()).getToken());
        object.addProperty("userId", Setting.getInstance(getActivity()).getUserId());
        object.addProperty("pageSize", 12);
        object.addProperty("page", mNextRequestPage);

        mNetManager.getApiDataFirstNet("user/queryMyCollection", object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiListResult<FavoriteBean> result = JsonUtil.json2Bean(s.body(),
                                new TypeToken<YunduoApiListResult<FavoriteBean>>() {
                                });
                        swipeToLoadLayout.finishRefresh();
                        // A flag of 0 means success; any other value shows the server's msg and
                        // leaves the current list untouched.
                        if (result.getFlag() == 0) {
                            mDatas.clear();
                            mDatas.addAll(result.getData());
                            // Clears any selection state on the freshly loaded items.
                            for (int i = 0; i < mDatas.size(); i++) {
                                mDatas.get(i).setChose(false);
                            }
                            // Toggles the host's option control so it is hidden when there is
                            // nothing to act on and shown otherwise.
                            if (mDatas.size() == 0) {
                                showEmptyHintView();
                                activity.initOptionViewible(View.INVISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                activity.initOptionViewible(View.VISIBLE);
                            }
                            setData(true, mDatas);
                        } else {
                            noticeError(result.getMsg());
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
     * Requests the page in mNextRequestPage without changing it; only setData increments it, so a
     * failed page is asked for again on the next pull.
     */
    private void loadMore() {
        mNetManager = ((FavoriteActivity) getActivity()).mNetManager;
        JsonObject object = BasicBean.newInstance(getActivity());
        object.addProperty("token", Setting.getInstance(getActivity()).getToken());
        object.addProperty("userId", Setting.getInstance(getActivity()).getUserId());
        object.addProperty("pageSize", 12);
        object.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("user/queryMyCollection", object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiListResult<FavoriteBean> result = JsonUtil.json2Bean(s.body(),
                                new TypeToken<YunduoApiListResult<FavoriteBean>>() {
                                });
                        swipeToLoadLayout.finishLoadMore();
                        if (result.getFlag() == 0) {
                            List<FavoriteBean> datas = result.getData();
                            setData(false, datas);
                        } else {
                            noticeError(result.getMsg());
                            // Marks the adapter's load-more as failed in addition to the message
                            // shown to the user.
                            adapter.loadMoreFail();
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
     * Builds the hint text as three spans with the middle one in blue, and makes the whole hint
     * view post ToCourseListEvent and finish the activity when tapped.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("亲，您还没有收藏课程，不如去"))
                .append(new SpecialTextUnit("课程").setTextColor(CommonUtil.getColor(R.color.blue)))
                .append("看看吧.");
        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
        emptyView.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ToCourseListEvent());
                activity.finish();
            }
        });
    }


    /**
     * Increments the page after every successful response, including an empty one. For example, a
     * refresh that returns 12 items sets the page to 2 and enables load-more, and a following
     * load-more returning 5 items sets it to 3 and disables load-more. A null list counts as size
     * 0.
     */
    private void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the adapter's contents are replaced with the new list, while load-more
            // appends only when the page has items.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // 12 matches the pageSize sent in the requests, so a shorter page is taken as the last
        // one.
        if (size < 12) {
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Removes one favorite on the server, then drops that row locally once the server confirms the
     * change.
     */
    private void cancelFavorite(final int position) {
        mNetManager = ((FavoriteActivity) getActivity()).mNetManager;
        // The id is read from the adapter's current data at the clicked position and sent as a
        // one-element JSON array under comId.
        Integer comId = adapter.getData().get(position).getComId();
        JsonArray comIds = new JsonArray();
        comIds.add(comId);
        JsonObject object = BasicBean.newInstance(activity);
        object.addProperty("token", Setting.getInstance(activity).getToken());
        object.addProperty("userId", Setting.getInstance(activity).getUserId());
        object.add("comId", comIds);
        // NO_CACHE makes this request always go to the network, and YunduoProgressSubscriber is
        // bound to this fragment.
        mNetManager.getApiData("course/unCollectionCourse", object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this){
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        JsonObject object = JsonUtil.json2Bean(s.body(), new TypeToken<JsonObject>() {
                        });
                        if (object.get("flag").getAsInt()==0){
                            noticeError("删除成功");
                            // Removes the row at the position captured when the button was tapped.
                            adapter.remove(position);
                            // Repeats the empty-state check from refresh, so deleting the last row
                            // switches to the hint and hides the host's option control.
                            if (adapter.getData().size() == 0) {
                                showEmptyHintView();
                                activity.initOptionViewible(View.INVISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                activity.initOptionViewible(View.VISIBLE);
                            }
                        }else {
                            noticeError(object.get("msg").getAsString());
                        }
                    }
                });

    }

    /**
     * Binds each FavoriteBean to the item_favorite_course layout. The item_course_free view is
     * reused as the cancel button, and the count view is hidden.
     */
    public class FavoriteCourseAdapter extends BaseQuickAdapter<FavoriteBean, BaseViewHolder> {

        public FavoriteCourseAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FavoriteBean item) {
            SuperButton itemCourseType = (SuperButton) helper.getView(R.id.item_course_type);
            TextView itemCourseName = (TextView) helper.getView(R.id.item_course_name);
            ImageView itemCourseImage = (ImageView) helper.getView(R.id.item_course_image);
            TextView itemCoursePeople = (TextView) helper.getView(R.id.item_course_people);
            TextView itemCourseCount = (TextView) helper.getView(R.id.item_course_count);
            TextView itemCourseFree = (TextView) helper.getView(R.id.item_course_free);
            FrameLayout itemCourseCheckLayout = (FrameLayout) helper.getView(R.id.item_course_check_layout);
            CheckBox itemCourseCheck = (CheckBox) helper.getView(R.id.item_course_check);

            // Registering this view is what routes its taps to the fragment's onItemChildClick and
            // from there to cancelFavorite.
            helper.addOnClickListener(R.id.item_course_free);

            itemCourseType.setText(item.getTypeName());
            itemCourseName.setText(item.getName());
            // The collect count is shown as a plain decimal number.
            itemCoursePeople.setText(String.format("%d", item.getCollectCount()));
            itemCourseCount.setVisibility(View.INVISIBLE);
            itemCourseFree.setText("取消收藏");
            itemCourseFree.setTextColor(CommonUtil.getColor(R.color.gray_four));
            // Loading with the fragment ties the image request to the fragment's lifecycle. The
            // default image is shown while the cover loads and again if loading fails.
            GlideApp.with(FavoriteCourseFragment.this)
                    .load(item.getCover())
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .into(itemCourseImage);
        }
    }

}
