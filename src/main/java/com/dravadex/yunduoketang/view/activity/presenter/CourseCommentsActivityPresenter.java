/*
 * Fetches one page of course comments for a class type and teacher, starting at a given index, and
 * hands the parsed result to the CourseCommentsActivity that owns this presenter. The request goes
 * through NetManager with caching turned off. When the request completes, the presenter stops both
 * the refresh and the load-more indicators on the activity's layout, because either one may have
 * started the call.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.CourseCommentsActivity;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;

//CourseCommentsActivity回执
public class CourseCommentsActivityPresenter {

    private NetManager mNetManager;
    private CourseCommentsActivity activity;

    public CourseCommentsActivityPresenter(NetManager netManager, Context context) {
        this.mNetManager = netManager;
        // The cast throws ClassCastException unless the Context really is a
        // CourseCommentsActivity; every later call depends on this stored reference.
        activity = (CourseCommentsActivity)context;
    }

    /**
     * 获取评论列表数据
     * @param classTypeId 课节id
     * @param firstIndex 索引
     */
    public void getHttpData(int classTypeId ,int teacherId, int firstIndex) {

        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("classTypeId",classTypeId);
        params.addProperty("teacherId",teacherId);
        // The user id is read from Setting on each call, so it always reflects the current login.
        params.addProperty("userId", Setting.getInstance(activity).getUserId());
        params.addProperty("firstIndex",firstIndex);

        mNetManager.getApiData("course/getCourseComments", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> requestDataResponseHttpResponse) {

                CourseCommetnsBean bean = JsonUtil.json2Bean(requestDataResponseHttpResponse.body(), new TypeToken<CourseCommetnsBean>(){});
                // If the parsed bean is empty, the activity is never called and its current list
                // stays as it was.
                if (CheckUtil.isNotEmpty(bean)){
                    activity.getCommentData(bean);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh and load-more indicators end then too.
                activity.mRefreshLayout.finishRefresh();
                activity.mRefreshLayout.finishLoadMore();
            }
        });
    }

}
