/*
 * Serves PushCommentsActivity, the screen for writing or editing a course comment. It loads the
 * teachers the user met in a class, the rating dimensions for a course, and the user's existing
 * comment for that course, and passes each result to a matching activity method. It also submits a
 * new or edited comment. All four requests go through NetManager with caching off. A failed flag
 * shows the server's msg as a toast. A successful submit posts two EventBus events and closes the
 * activity.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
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
import com.dravadex.yunduoketang.view.activity.PushCommentsActivity;
import com.dravadex.yunduoketang.view.bean.CommentRatingBarBean;
import com.dravadex.yunduoketang.view.bean.CommentSelectTeacherBean;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;
import com.dravadex.yunduoketang.view.event.CommentSuccessEvent;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

//PushCommentsActivity 回执
public class EditCommentActivityPrenter {

    private NetManager mNetManager;
    private PushCommentsActivity activity;

    public EditCommentActivityPrenter(NetManager netManager, Context context) {
        this.mNetManager = netManager;
        // Throws ClassCastException unless the Context is a PushCommentsActivity.
        activity = (PushCommentsActivity) context;
    }

    /**
     * 获取老师数据
     */
    public void getHttpTeacherData(int classTypeId) {

        // A class type id of -1 sends no request, so the teacher list is never filled.
        if(classTypeId == -1)return;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("classTypeId", classTypeId);
        params.addProperty("userId", Setting.getInstance(activity).getUserId());

        mNetManager.getApiData("teacher/getMeetClassTeacher", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> requestDataResponseHttpResponse) {

                CommentSelectTeacherBean bean = JsonUtil.json2Bean(requestDataResponseHttpResponse.body(),
                        new TypeToken<CommentSelectTeacherBean>(){});
                // A success flag with empty data is silently ignored; the activity keeps whatever
                // teacher list it had.
                if (CheckUtil.isNotEmpty(bean) && bean.getFlag() == 0) {
                    if (CheckUtil.isNotEmpty(bean.getData())) {
                        activity.setTeacherData(bean.getData());
                    }

                } else if (bean != null) {
                    // A null bean shows no message.
                    ToastUtils.showShort(bean.getMsg());
                }

            }
        });
    }

    /**
     * 课程评论
     * @param commentId 编辑评论的评论id，非编辑不传
     * @param classTypeId 课程Id
     * @param teacherId 老师id,多个逗号分割
     * @param comment 评论内容
     * @param hideUser 0否 1是  是否匿名评论，默认为否
     * @param avgscore 总分
     * @param commentDetailStr 分数明细 格式：id;x;score$id;x;score，如：1;11;10$2;22;22   其中id=课程评分维度id；x=无需管它；score=分数
     */
    public void pushCommentData(int commentId, int classTypeId, String teacherId, String comment,
                                int hideUser, float avgscore, String commentDetailStr) {
        //因为teacherId可能为空，所以 通过对象的形式传参数
        JsonObject params = BasicBean.newInstance(activity);
        //带入评论id 为编辑状态否则 为新增评论
        if(commentId != 0)params.addProperty("commentId",commentId);
        // teacherId is a comma-separated String; when it is null or empty, the key is left out and
        // no teacher is attached to the comment.
        if(!TextUtils.isEmpty(teacherId))params.addProperty("teacherId",teacherId);

        params.addProperty("classTypeId",classTypeId);
        params.addProperty("comment",comment);
        params.addProperty("userId",Setting.getInstance(activity).getUserId());
        params.addProperty("hideUser",hideUser);
        // avgscore is sent as a JSON number from the float, so 4.5f goes as 4.5.
        params.addProperty("avgscore",avgscore);
        params.addProperty("commentDetailStr",commentDetailStr);

        mNetManager.getApiData("course/addOrUpadteCourseComment", params,CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> requestDataResponseHttpResponse) {

                JsonObject object = JsonUtil.json2Bean(requestDataResponseHttpResponse.body(),
                        new TypeToken<JsonObject>() {});
                // Success needs both a parsed object and a flag of 0; otherwise the activity stays
                // open.
                if (CheckUtil.isNotEmpty(object) && object.get("flag").getAsInt() == 0) {
                    ToastUtils.showShort("发布成功");
                    //同时发送更新课程列表的eventbus
                    EventBus.getDefault().post(new CourseStateChangeEvent());
                    EventBus.getDefault().post(new CommentSuccessEvent(0));

                    // The activity finishes only after both events are posted.
                    activity.finish();
                } else if (object != null) {
                    // A null object shows no message.
                    ToastUtils.showShort(object.get("msg").getAsString());
                }
            }
        });
    }

    /**
     * 获取课程评分维度
     */
    public void getHttpCourseCommentDimension() {

        // Only the base BasicBean fields are sent, since the dimensions do not depend on the user
        // or the course.
        JsonObject params = BasicBean.newInstance(activity);

        mNetManager.getApiData("course/getCourseCommentDimension", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> requestDataResponseHttpResponse) {

                CommentRatingBarBean bean = JsonUtil.json2Bean(requestDataResponseHttpResponse.body(),
                        new TypeToken<CommentRatingBarBean>(){});
                if (CheckUtil.isNotEmpty(bean) && bean.getFlag() == 0) {
                    if (CheckUtil.isNotEmpty(bean.getData()) ) {
                        // The rating group is built only when at least one dimension comes back;
                        // an empty list leaves it unbuilt.
                        if (bean.getData().size() > 0){
                            activity.initRatingBarGroup(bean.getData());
                        }
                    }

                } else if (bean != null) {
                    // As with the teacher request, a null bean shows no message.
                    ToastUtils.showShort(bean.getMsg());
                }

            }
        });
    }

    //获取课程评论作为编辑使用
    public void getHttpCourseCommentsData(int classTypeId) {

        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("classTypeId",classTypeId);
        params.addProperty("userId", Setting.getInstance(activity).getUserId());
        // firstIndex 0 and myCommentFlag 1 set this call apart from the list page, which sends a
        // teacherId instead of the flag.
        params.addProperty("firstIndex",0);
        params.addProperty("myCommentFlag", 1);

        mNetManager.getApiData("course/getCourseComments", params,CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> requestDataResponseHttpResponse) {

                CourseCommetnsBean bean = JsonUtil.json2Bean(requestDataResponseHttpResponse.body(),
                        new TypeToken<CourseCommetnsBean>(){});
                if (CheckUtil.isNotEmpty(bean) && bean.getFlag() == 0) {
                    // The whole bean is handed to getCommData; picking the comment out of it is
                    // left to the activity.
                    activity.getCommData(bean);

                } else if (bean != null) {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

}
