/*
 * Loads course package details and carries out the user's actions on that package: adding or
 * removing it from favorites, and buying it. Free packages are bought through a zero-price order;
 * paid ones open the payment screen. Each request builds a base JsonObject from BasicBean, adds
 * ids and the token from Setting, and subscribes with a progress subscriber bound to the attached
 * view. The view must be attached with takeView before any request method is called. Replies are
 * checked by their flag field: 0 means success; any other value shows the server's msg through
 * noticeError.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailConstract;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import javax.inject.Inject;

public class CoursePackagePresenter implements CoursePackageDetailConstract.Presenter {

    private NetManager mNetManager;
    /**
     * Set by takeView and cleared by dropView; the request methods and their callbacks read it.
     */
    private CoursePackageDetailConstract.View mView;

    @Inject
    CoursePackagePresenter(NetManager netManager) {
        mNetManager = netManager;
    }

    //获取数据
    public void getOnlineData(int classPackageId){
        // Application context is used here because this presenter holds no Context of its own.
        JsonObject object = BasicBean.newInstance(YunApplation.context);
        object.addProperty("classPackageId",classPackageId);
        object.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        object.addProperty("stuId", Setting.getInstance(YunApplation.context).getStuId());
        object.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        object.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        mNetManager.getApiDataFirstNet("coursePackage/classPackageDetail", object)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mView) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<CoursePackageNewBean> bean = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CoursePackageNewBean>>(){});
                if (bean.getFlag() == 0){
                    CoursePackageNewBean bean1 = bean.getData();
                    // update is called with the data before the delFlag check, even when the
                    // package will then be closed.
                    mView.update(bean1);
                    // A delFlag of 1 shows the package description as a message and closes the
                    // screen instead of filling it.
                    if (CheckUtil.isNotEmpty(bean1)&&bean1.getDelFlag()==1){
                        mView.noticeError(bean1.getDescription());
                        mView.finishActivity();
                    }else{
                        mView.fillData(bean1);
                    }
                }else {
                    mView.noticeError(bean.getMsg());
                }
            }
        });
    }

    //取消收藏
    public void delCollClassPackage(int cpId,CoursePackageNewBean data){
        // Removal sends cpId as a one-element JSON array (cpId 42 becomes "cpId":[42]), while
        // adding sends it as a plain number.
        JsonArray intlist = new JsonArray();
        intlist.add(cpId);
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        params.add("cpId", intlist);
        mNetManager.getApiDataFirstNet("coursePackage/delCollClassPackage", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mView) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                JsonObject object = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {});
                if (object.get("flag").getAsInt() == 0) {
                    mView.noticeError("取消收藏成功");
                    // The caller's bean is updated in place, so later reads of hasColl match the
                    // server without another load.
                    data.setHasColl(0);
                    mView.updateCollection(false);
                }else {
                    mView.noticeError(object.get("msg").getAsString());
                }
            }
        });
    }

    //添加收藏
    public void collClassPackage(int cpId,CoursePackageNewBean data){
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        params.addProperty("cpId", cpId);
        // Adding uses a POST with no cache, while removal uses getApiDataFirstNet.
        mNetManager.postApiDataNoCache("coursePackage/collClassPackage", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mView) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                JsonObject object = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {});
                if (object.get("flag").getAsInt() == 0) {
                    mView.noticeError("收藏成功");
                    data.setHasColl(1);
                    mView.updateCollection(true);
                }else {
                    mView.noticeError(object.get("msg").getAsString());
                }
            }
        });
    }

    /**
     * 购买
     */
    public void buy(CoursePackageNewBean bean, Context context) {
        // When the user is not logged in, isNotLogin has already opened the login screen, so
        // nothing more is done here.
        if(isNotLogin(context)){
            return;
        }
        if (bean != null) {
            // A real price of 0 places a free order with stageId 0, so buyZero leaves stageId out;
            // any other price opens PayNewActivity.
            if (bean.getRealPrice() == 0) {
                buyZero(bean.getComId(), bean.getId(), 0);
            } else {
                Intent intent = new Intent(context, PayNewActivity.class);
                // comId is sent as a String extra (7 becomes "7"), while the package id goes as an
                // int under Common.PAY_KEY_PACKAGEID.
                intent.putExtra("comId", bean.getComId() + "");
                intent.putExtra(Common.PAY_KEY_PACKAGEID, bean.getId());
                context.startActivity(intent);
            }
        }
    }

    public void buyZero(int comId, int packageId, int stageId) {
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token",Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("comId", comId);
        params.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        // An id of 0 or less is left out of the request entirely, so a call from buy sends only
        // comId, userId, token and packageId.
        if (packageId > 0) {
            params.addProperty("packageId", packageId);
        }
        if (stageId > 0) {
            params.addProperty("stageId", stageId);
        }
        mNetManager.getApiData("payOrder/makeOrderZero", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mView) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                JsonObject object = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {});
                if (object.get("flag").getAsInt() == 0) {
                    mView.noticeError("加入成功");
                    // After joining, the package detail is reloaded so the view shows the new
                    // state from the server.
                    getOnlineData(packageId);
                } else {
                    mView.noticeError(object.get("msg").getAsString());
                }
            }
        });
    }

    public boolean isNotLogin(Context context){
        // A stored user id of -1 counts as logged out.
        if(Setting.getInstance(context).getUserId() == -1){
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void takeView(CoursePackageDetailConstract.View view) {
        // Must run before any request, because each subscriber is built with mView.
        mView = view;
    }

    @Override
    public void dropView() {
        // After this, any response that arrives uses a null view.
        mView = null;
    }

}
