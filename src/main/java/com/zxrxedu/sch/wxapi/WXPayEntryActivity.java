/*
 * Hands every WeChat request or response delivered to this screen to the handler stored in
 * YunApplation, then closes. The API object made in onCreate is reused by onNewIntent, so a screen
 * that is already open still processes a new delivery.
 */
package com.zxrxedu.sch.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

/**
 * WeChat opens this after a payment; the result goes to the handler WeixinPay left in YunApplation.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, YunApplation.appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // With no stored handler the event is dropped, but the screen still finishes.
        if (YunApplation.eventHandler != null) YunApplation.eventHandler.onReq(req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (YunApplation.eventHandler != null) YunApplation.eventHandler.onResp(resp);
        finish();
    }
}
