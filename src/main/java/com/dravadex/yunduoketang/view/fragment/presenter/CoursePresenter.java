/*
 * Drives the course list screen: it fetches pages of courses from the course/queryCourseNew
 * endpoint, pushes them into the fragment's adapter and swipe layout, and separately loads course
 * type items for the fragment. refresh and loadMore share mNextRequestPage and the caller-set
 * mParams. setData advances the page after each successful list response, so loadMore asks for the
 * page after the last one shown.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoursePresenter {
    /**
     * Page size sent with each list request; a response shorter than this is taken as the last
     * page.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * Page number the next list request will ask for; it starts at 1, refresh resets it and
     * setData advances it.
     */
    private int mNextRequestPage = 1;
    private CourseFragment mCourseFragment;
    public CourseManager mCourseManager;
    /**
     * Set from outside this class; refresh and loadMore send this object, with paging fields
     * added, as the request body.
     */
    public JsonObject mParams;
    public DaoSession mDaoSession;

    @Inject
    public CoursePresenter(CourseFragment courseFragment,CourseManager courseManager,DaoSession daoSession){
        mCourseFragment=courseFragment;
        mCourseManager=courseManager;
        mDaoSession=daoSession;
    }

    /**
     * 下拉刷新
     */
    public void refresh(){
        // Start again from the first page so the list is rebuilt from page 1.
        mNextRequestPage=1;
        JsonObject jsonObject=getNetParams();
        // REQUEST_FAILED_READ_CACHE makes OkGo fall back to the cached response when the network
        // request fails, so a refresh without network can still show the last list.
        mCourseManager.mNetManager.getApiData("course/queryCourseNew",jsonObject, CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>(){

            @Override
            public void onHandleSuccess(Response<String> response) {
                mCourseFragment.swipeToLoadLayout.finishRefresh();
                YunduoApiListResult<CourseNewBean> yunduoApiListResult=JsonUtil.json2Bean(response.body(),new TypeToken<YunduoApiListResult<CourseNewBean>>(){});
                // An unparseable body ends handling here and the list keeps its old contents;
                // onComplete still runs.
                if(yunduoApiListResult==null){
                    return;
                }
                // Flag 0 is the success case; any other flag shows the server message as a toast
                // and leaves the list and page counter untouched.
                if(yunduoApiListResult.getFlag()==0){
                    List<CourseNewBean> courseBeans = yunduoApiListResult.getData();
                    if(CheckUtil.isEmpty(courseBeans)){
                        mCourseFragment.showEmptyHintView();
                    }else {
                        mCourseFragment.showCourseView();
                    }
                   // Passing true replaces the adapter contents, even when the returned list is
                   // empty or null.
                   setData(true,courseBeans);
                }else{
                    ToastUtil.showStringToast(YunApplation.context,yunduoApiListResult.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh indicator ends then too.
                mCourseFragment.swipeToLoadLayout.finishRefresh();
                mCourseFragment.getIProgressDialog().dismiss();
            }
        });
    }

    /**
     * 加载更多
     */
    public void loadMore(){
        // The page is not reset here, so this asks for mNextRequestPage as left by the last
        // setData.
        JsonObject jsonObject=getNetParams();
        mCourseManager.mNetManager.getApiData("course/queryCourseNew",jsonObject,CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>(){
            @Override
            protected void onHandleSuccess(Response<String> response) {
                mCourseFragment.swipeToLoadLayout.finishLoadMore();
                YunduoApiListResult<CourseNewBean> yunduoApiListResult=JsonUtil.json2Bean(response.body(),new TypeToken<YunduoApiListResult<CourseNewBean>>(){});
                List<CourseNewBean> courseBeans;
                if(yunduoApiListResult==null){
                    return;
                }else{
                    if(yunduoApiListResult.getFlag()==0){
                        courseBeans = yunduoApiListResult.getData();
                    }else{
                        ToastUtil.showStringToast(YunApplation.context,yunduoApiListResult.getMsg());
                        return;
                    }
                }
                // false appends to the list; a null or non-zero-flag response returns before this
                // line, so the page counter does not move for it.
                setData(false,courseBeans);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the load-more indicator ends then too.
                mCourseFragment.swipeToLoadLayout.finishLoadMore();
            }
        });
    }

    /**适配数据*/
    public void setData(boolean isRefresh, List<CourseNewBean> data){
        // Incremented on every handled response, even an empty one: after a refresh the counter is
        // 2, so the next loadMore requests page 2.
        mNextRequestPage++;
        int size=data==null?0:data.size();
        if(isRefresh){
            mCourseFragment.mCourseListAdapter.setNewData(data);
        }else{
            if(size>0){
                mCourseFragment.mCourseListAdapter.addData(data);
            }
        }
        // A short page means there is nothing more to fetch: 20 items keep load-more enabled,
        // while 7 items disable it until a later full page.
        if(size<PAGE_SIZE){
            mCourseFragment.swipeToLoadLayout.setEnableLoadMore(false);
        }else {
            mCourseFragment.swipeToLoadLayout.setEnableLoadMore(true);
        }

    }

    /**设置网络请求参数*/
    private JsonObject getNetParams(){
        // Paging fields are written into the shared mParams object itself, so every caller of
        // mParams sees the current page. If mParams is null, it is returned without paging
        // fields.
        if(CheckUtil.isNotEmpty(mParams)){
            mParams.addProperty("page",mNextRequestPage);
            mParams.addProperty("pageSize",PAGE_SIZE);
        }
        return mParams;
    }

    /**请求网络获取课程类型*/
    public void getCourseTypeData(){
        // Builds a fresh body instead of using mParams, so paging fields never go into this
        // request.
        JsonObject jsonObject= BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        // NO_CACHE means the type data is always requested from the network and never read from
        // cache.
        mCourseManager.mNetManager.getApiData("system/queryConfigItem",jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mCourseFragment){
            @Override
            protected void onHandleSuccess(Response<String> response) {
                SubjectResponse subjectResponse = JsonUtil.json2Bean(response.body(),new TypeToken<SubjectResponse>(){});
                // A null body or non-zero flag is ignored without a toast, leaving the fragment's
                // type data unchanged.
                if(subjectResponse!=null&&subjectResponse.getFlag()==0){
                    ArrayList<CourseList> courseLists = subjectResponse.getData();
                    mCourseFragment.setTypeDatas(courseLists);
                }

            }
        });
    }
}
