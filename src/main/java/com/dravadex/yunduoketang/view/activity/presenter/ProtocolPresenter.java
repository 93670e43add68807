/*
 * Loads and submits a signing protocol for ProtocolActivity. getProtocol sends the token with the
 * school, user, protocol, product and order ids, then fills the activity with the result, or shows
 * the error and closes the screen. insertProtocol sends the same fields except the order id. On
 * success it posts a course-state and a protocol-state event, shows a toast, sets the result code
 * the pay screen receives and finishes. On failure it only shows the message. Both requests get
 * their ids from the activity, so its getters must be ready before either call.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.GetProtocalBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.ProtocolStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 签字协议展示与提交用的Presenter
 */

public class ProtocolPresenter {
    /**
     * This screen supplies the request ids and receives the loaded data, the errors and the result
     * code.
     */
    private ProtocolActivity activity;
    NetManager mNetManager;

    public ProtocolPresenter(ProtocolActivity activity, NetManager netManager) {
        this.activity = activity;
        this.mNetManager = netManager;
    }

    /**
     * 获取签字协议,填充数据
     */
    public void getProtocol() {
        // The base request object from BasicBean, extended with the user's token and the ids read
        // from Setting and the activity.
        JsonObject getProtocalBeans = BasicBean.newInstance(activity);
        getProtocalBeans.addProperty("token", Setting.getInstance(activity).getToken());
        getProtocalBeans.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        getProtocalBeans.addProperty("userId", Setting.getInstance(activity).getUserId());
        getProtocalBeans.addProperty("protocolId", activity.getProtocolId());
        getProtocalBeans.addProperty("productId", activity.getProductId());
        getProtocalBeans.addProperty("productType", activity.getProductType());
        getProtocalBeans.addProperty("orderId",activity.getOrderId());
        // The protocol is fetched without cache, so each call sees the server's current version.
        mNetManager.postApiDataNoCache("course/getSignProtocol", getProtocalBeans)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<GetProtocalBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<GetProtocalBean>>() {
                                });
                        // Flag 0 fills the screen with the returned data.
                        if (result.getFlag() == 0) {
                            GetProtocalBean data = result.getData();
                            activity.fillData(data);
                        } else {
                            // Any other flag shows the server message and closes the screen,
                            // because there is nothing to sign.
                            activity.noticeError(result.getMsg());
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * 提交签字结果到服务器
     */
    public void insertProtocol() {
        // Same fields as getProtocol but without the order id.
        JsonObject getProtocalBeans = BasicBean.newInstance(activity);
        getProtocalBeans.addProperty("token", Setting.getInstance(activity).getToken());
        getProtocalBeans.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        getProtocalBeans.addProperty("userId", Setting.getInstance(activity).getUserId());
        getProtocalBeans.addProperty("protocolId", activity.getProtocolId());
        getProtocalBeans.addProperty("productId", activity.getProductId());
        getProtocalBeans.addProperty("productType", activity.getProductType());
        // Submitted through getApiDataFirstNet, unlike the uncached post used to load the
        // protocol.
        mNetManager.getApiDataFirstNet("course/insertProtocol", getProtocalBeans)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // Parsed without a data type, because only the flag and the message are
                        // read.
                        YunduoApiResult result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult>() {
                                });
                        if (result.getFlag() == 0) {
                            // Both events are posted before the screen finishes, so listeners can
                            // refresh course and protocol state.
                            EventBus.getDefault().post(new CourseStateChangeEvent());
                            EventBus.getDefault().post(new ProtocolStateChangeEvent());
                            ToastUtil.showToast(activity,R.string.operate_success);
                            // This result code tells the calling pay screen that the protocol was
                            // signed.
                            activity.setResult(PayNewActivity.CODE_RECEVIE_PROTOCOL);
                            activity.finish();
                        } else {
                            // On failure the screen stays open, unlike a failed load in
                            // getProtocol.
                            activity.noticeError(result.getMsg());
                        }
                    }
                });
    }
}
