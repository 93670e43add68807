/*
 * Runs an Alipay payment on a new worker thread and passes the SDK's result map back through the
 * caller's Handler. The message is tagged with SDK_PAY_FLAG so the Handler can tell it apart from
 * its other messages.
 */
package com.dravadex.yunduoketang.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付
 */

public class AlipayPay {
    private Activity activty;
    private Handler mHandler;
    /**
     * The Message.what value the caller's Handler checks to recognize a payment result.
     */
    public static final int SDK_PAY_FLAG = 1;


    public AlipayPay(Activity activty, Handler mHandler) {
        this.activty = activty;
        this.mHandler = mHandler;
    }

    public void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask(activty);
                // payV2 blocks until the payment flow ends, which is why pay() runs it off the
                // calling thread.
                Map<String, String> result = alipay.payV2(payInfo, true);
                //将数据交给handler
                Message msg = new Message();
                msg.what = AlipayPay.SDK_PAY_FLAG;
                msg.obj = result;
                // The Handler delivers the message on its own Looper's thread, not on this worker
                // thread.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
