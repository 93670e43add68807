package com.zxrxedu.sch.wxapi;

/**
 * WeChat opens this with the reply to a log-in request (SendAuth, sent by SettingActivity's WeChat bind);
 * like a payment's result, it goes to the handler left in YunApplation.
 */
public class WXEntryActivity extends WXPayEntryActivity {
}
