/*
 * Shows the user's favourited course packages in a paged, pull-to-refresh list, and lets the user
 * open or unfavourite each one. onFirstUserVisible builds the adapter and starts refresh. refresh
 * and loadMore post the same query with a page size of 12 and keep only packages whose publish
 * status maps to on sale. Both hand the rows to setData, which advances the page counter and turns
 * further loading on or off. cancelFavorite removes one package on the server and then from the
 * adapter. After that, and after each successful refresh, the empty hint and the activity's option
 * control are shown or hidden depending on whether any rows remain.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.adapter.HomeCourseFooterAdapter;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

/**
 * activity, mode, callBack and the page counter mNextRequestPage are not declared here, so they
 * come from FavoriteBaseFragment.
 */
public class FavoriteCoursePackageFragment extends FavoriteBaseFragment {
    HomeCourseFooterAdapter adapter;
    NetManager mNetManager;
    DaoSession mDaoSession;
    EmptyHintView emptyView;
    RecyclerView mList;
    SmartRefreshLayout swipeToLoadLayout;
    /**
     * Holds the rows from the latest successful refresh. Rows from loadMore pages go straight into
     * the adapter and are not added to this list.
     */
    ArrayList<CoursePackageBeanSection> mDatas=new ArrayList<>();
    ArrayList<CoursePackageBeanSection> mDataSave=new ArrayList<>();
    /**
     * Counts the items the server returned for the latest page before filtering, with a null list
     * counted as 0. setData uses it to decide whether another page may exist.
     */
    private int mServerPageSize;

    /**
     * Assigns the collaborators directly to fields rather than to arguments. refresh, loadMore and
     * cancelFavorite all use mNetManager and activity, so these must be non-null before the
     * fragment becomes visible.
     */
    public static FavoriteCoursePackageFragment newInstance(FavoriteActivity activity, Mode mode, NetManager mNetManager, DaoSession mDaoSession, CallBack callBack){
        FavoriteCoursePackageFragment fragment=new FavoriteCoursePackageFragment();
        fragment.activity=activity;
        fragment.mode=mode;
        fragment.mNetManager=mNetManager;
        fragment.mDaoSession=mDaoSession;
        fragment.callBack=callBack;
        return fragment;
    }

    public BaseQuickAdapter getAdapter(){
        return adapter;
    }

    private void setChose(boolean chose){
        for (int i=0;i<mDatas.size();i++){
            mDatas.get(i).t.setChose(chose);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAll() {
    }

    @Override
    public void choseAll() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only looks up views. The adapter is built later in onFirstUserVisible, which is why
        // setListener touches nothing but the refresh layout.
        setContentView(R.layout.fragment_favorite);
        mList=mContentView.findViewById(R.id.swipe_target);
        emptyView=mContentView.findViewById(R.id.my_favorite_empty);
        swipeToLoadLayout=mContentView.findViewById(R.id.swipeToLoadLayout);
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
    }

    @Override
    public void onFirstUserVisible(boolean isVisible) {
        final Context context=getActivity();
        // The adapter starts with an empty list and is filled by setData once the first refresh
        // succeeds.
        adapter=new HomeCourseFooterAdapter(context,R.layout.item_home_footer_course,R.layout.item_home_title,new ArrayList<CoursePackageBeanSection>());
        adapter.setType(1003);
        mList.setAdapter(adapter);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The dialog shown here is dismissed in refresh's onComplete, so it closes whether the
        // request succeeds or fails.
        getIProgressDialog().show();
        refresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a CoursePackageBeanSection wrapping the bean in t, and the package
                // id from that bean is what opens the detail screen.
                CoursePackageBean bean=((CoursePackageBeanSection)adapter.getItem(position)).t;
                ModeController.startCoursePackageActivity(context,bean.getId());
            }
        });
        adapter.setViewClickListener(new HomeCourseFooterAdapter.FavorClickListener() {
            @Override
            public void onClick(int position) {
                // The favourite toggle on a row always removes the favourite. It never adds one.
                cancelFavorite(position);
            }
        });
    }

    private void refresh(){
        // Restarts paging. After a successful response, setData raises the counter to 2, so the
        // next loadMore asks for page 2.
        mNextRequestPage=1;
        // Turns off the adapter's own load-more. Paging here is driven only by the
        // SmartRefreshLayout load-more listener.
        adapter.setEnableLoadMore(false);
        JsonObject jsonObject= BasicBean.newInstance(getActivity());
        jsonObject.addProperty("token",Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("stuId",Setting.getInstance(getActivity()).getStuId());
        jsonObject.addProperty("userId",Setting.getInstance(getActivity()).getUserId());
        jsonObject.addProperty("token",Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("schoolId",Setting.getInstance(getActivity()).getSchoolId());
        jsonObject.addProperty("pageSize", 12);
        jsonObject.addProperty("page", mNextRequestPage);
        NetManager netManager=mNetManager;
        netManager.getApiDataFirstNet("coursePackage/queryMyCollClassPackage",jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>(){
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        RefreshLayout refreshLayout = swipeToLoadLayout;
                        refreshLayout.finishRefresh();
                        YunduoApiListResult<CoursePackageBean> apiResult= JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                        });
                        // A flag of 0 means success. Any other flag shows the server message and
                        // leaves the current rows untouched.
                        if(apiResult.getFlag()==0){
                            mDatas.clear();
                            List<CoursePackageBean>datas=apiResult.getData();
                            // The size is taken before removeUnValidData filters the list, so
                            // packages that are filtered out still count toward a full page.
                            mServerPageSize=datas==null?0:datas.size();
                            List<CoursePackageBean> beans=removeUnValidData(datas);
                            for (CoursePackageBean bean:beans){
                                // Every fresh row starts unselected.
                                bean.setChose(false);
                                mDatas.add(new CoursePackageBeanSection(bean));
                            }
                            // An empty result, after filtering, shows the hint and hides the
                            // activity's option control. Otherwise both are reversed.
                            if (mDatas.size()==0){
                                showEmptyHintView();
                                activity.initOptionViewible(View.INVISIBLE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                                activity.initOptionViewible(View.VISIBLE);
                            }
                            // mDatas itself is passed as the new adapter data.
                            setData(true,mDatas);
                        }else {
                            noticeError(apiResult.getMsg());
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

    private void loadMore(){
        JsonObject jsonObject=BasicBean.newInstance(getActivity());
        jsonObject.addProperty("token",Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("stuId",Setting.getInstance(getActivity()).getStuId());
        jsonObject.addProperty("userId",Setting.getInstance(getActivity()).getUserId());
        jsonObject.addProperty("token",Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("schoolId",Setting.getInstance(getActivity()).getSchoolId());
        jsonObject.addProperty("pageSize",12);
        // Uses the counter as left by the previous setData. For example, after one refresh and one
        // load-more it is 3.
        jsonObject.addProperty("page",mNextRequestPage);
        NetManager netManager=mNetManager;
        netManager.getApiDataFirstNet("coursePackage/queryMyCollClassPackage",jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>(){
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        RefreshLayout refreshLayout = swipeToLoadLayout;
                        refreshLayout.finishLoadMore();
                        YunduoApiListResult<CoursePackageBean> apiResult= JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                        });
                        if(apiResult.getFlag()==0){
                            // These rows are appended after the existing ones rather than
                            // replacing them.
                            List<CoursePackageBeanSection> toAdds=new ArrayList<>();
                            List<CoursePackageBean>datas=apiResult.getData();
                            mServerPageSize=datas==null?0:datas.size();
                            List<CoursePackageBean> beans=removeUnValidData(datas);
                            for (CoursePackageBean bean:beans){
                                bean.setChose(false);
                                toAdds.add(new CoursePackageBeanSection(bean));
                            }
                            setData(false,toAdds);
                        }else {
                            noticeError(apiResult.getMsg());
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

    private void setData(boolean isRefresh,List datas){
        // The counter advances on every successful response, even one whose rows were all filtered
        // out, so the next request moves on to the following page.
        mNextRequestPage+=1;
        final int size=datas==null?0:datas.size();
        if (isRefresh){
            // A refresh replaces all adapter data, even with an empty list. A load-more appends
            // only when it has at least one row.
            adapter.setNewData(datas);
        }else {
            if (size>0){
                adapter.addData(datas);
            }
        }

        // The end is detected from the server's page size before filtering, so a full page of 12
        // keeps further loading on.
        if (mServerPageSize< 12){
            // For example, a page of 11 items, or 0 from a null list, turns load-more off, even if
            // every item survived filtering.
            swipeToLoadLayout.setEnableLoadMore(false);
        }else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Returns a new list holding only the beans whose publishStatus maps to
     * PublishStatusEnum.CLASS_ON_SALE, in server order. When CheckUtil.isNotEmpty rejects the
     * input, the result is an empty list and never null.
     */
    private ArrayList<CoursePackageBean> removeUnValidData(List<CoursePackageBean> list){
        ArrayList<CoursePackageBean> apiItemBeans=new ArrayList<>();
        if (CheckUtil.isNotEmpty(list)){
            for (CoursePackageBean bean:list){
                if (PublishStatusEnum.getTypeEnumByName(bean.getPublishStatus())==PublishStatusEnum.CLASS_ON_SALE){
                    apiItemBeans.add(bean);
                }
            }
        }
        return apiItemBeans;
    }

    private void showEmptyHintView(){
        // Builds the hint from three pieces of text, with the middle piece coloured blue.
        SimplifySpanBuild simplifySpanBuild=new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("您还没有收藏课程包，不如去"))
                .append(new SpecialTextUnit("课程包")
                                .setTextColor(CommonUtil.getColor(R.color.blue)))
                .append("看看吧.");
        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
        // Tapping the empty hint opens CoursePackageActivity from the host activity.
        emptyView.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,CoursePackageActivity.class);
                activity.startActivity(intent);

            }
        });
    }

    private void cancelFavorite(int position){
        // The id is read from the adapter's data rather than from mDatas, so rows appended by
        // loadMore can be unfavourited too.
        int id=adapter.getData().get(position).t.getId();
        JsonArray jsonArray=new JsonArray();
        // The server takes cpId as an array, and here it holds a single id.
        jsonArray.add(id);
        JsonObject jsonObject=BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.add("cpId",jsonArray);
        // NO_CACHE keeps the delete from being answered from a stored response.
        mNetManager.getApiData("coursePackage/delCollClassPackage",jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this){
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        JsonObject jsonObject=JsonUtil.json2Bean(t.body(), new TypeToken<JsonObject>() {
                        });
                        if (jsonObject.get("flag").getAsInt()==0){
                            // noticeError is used here to show the success message as well.
                            noticeError("取消收藏成功");
                            // The row is removed only after the server reports flag 0. The
                            // remaining adapter size then decides whether the empty hint appears.
                            adapter.remove(position);
                            if (adapter.getData().size()==0){
                                showEmptyHintView();
                                activity.initOptionViewible(View.INVISIBLE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                                activity.initOptionViewible(View.VISIBLE);
                            }
                        }else {
                            noticeError(jsonObject.get("msg").getAsString());
                        }
                    }
                });
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void option() {

    }
}
