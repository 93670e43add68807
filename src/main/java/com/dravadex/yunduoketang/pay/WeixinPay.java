/*
 * Sends a WeChat Pay request built from server-issued order fields held in an AppUnionPayBean. The
 * constructor publishes the event handler to a static field on YunApplation and creates the API
 * object. pay() then starts a worker thread that registers the order's app ID, stores that ID on
 * YunApplation, and builds and sends the PayReq.
 */
package com.dravadex.yunduoketang.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.AppUnionPayBean;

/**
 * 微信支付
 */

public class WeixinPay {
    private Activity activty;
    private AppUnionPayBean data;
    IWXAPI api = null;
    PayReq req;

    public WeixinPay(Activity activty, AppUnionPayBean data, IWXAPIEventHandler eventHandler) {
        this.activty = activty;
        this.data = data;
        YunApplation.eventHandler = eventHandler;
        // The API object is created with no app ID; genPayReq registers one from the order before
        // it sends.
        api = WXAPIFactory.createWXAPI(activty, null);
    }

    public void pay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    genPayReq();
                } catch (Exception e) {
                    // Any exception is only printed, so pay() gives the caller no failure signal.
                    e.printStackTrace();
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void genPayReq() {
        AppUnionPayBean appPay = data;

        String key = appPay.getAppid();
        YunApplation.appId=key;
        // Registration must happen before sendReq, because the API object was created without an
        // app ID.
        api.registerApp(appPay.getAppid());
        PayReq req = new PayReq();
        req.appId = appPay.getAppid();
        req.partnerId = appPay.getPartnerid();
        req.prepayId = appPay.getPrepayid();
        req.packageValue = appPay.getPackageX();
        req.nonceStr = appPay.getNoncestr();
        // PayReq.timeStamp is a String, so the bean's timestamp is converted to text here.
        req.timeStamp = appPay.getTimestamp() + "";
        req.sign = appPay.getSign();
        api.sendReq(req);
    }
}
