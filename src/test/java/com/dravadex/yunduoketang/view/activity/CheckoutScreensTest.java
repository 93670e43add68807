/*
 * Checks course checkout under Robolectric against the test server. The pay screen creates an
 * order as soon as it opens, and each test picks a pay way, then compares what the next screen
 * shows with the order status the server reports. Payments through WeChat or Alipay never complete
 * here, so those orders stay unpaid; only the server marking an order paid makes the result screen
 * report success. A course with a service protocol sends the buyer through signing before the
 * result screen.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zxrxedu.sch.wxapi.WXPayEntryActivity;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;

import org.junit.Test;
import org.robolectric.Robolectric;


public class CheckoutScreensTest extends AppTest {
    @Test
    public void courseCheckoutMakesAnUnpaidOrderThatWeChatWithoutItsAppLeavesUnpaid() throws Exception {
        login();
        // Opening the pay screen already creates the order, which is unpaid before any pay tap.
        PayNewActivity a = checkout("101", 1);
        assertEquals("Excel 办公实战", text(a, R.id.tv_name).trim());
        assertEquals("实付款：￥99.00", text(a, R.id.tv_buy_price));
        assertEquals("未支付", payStatus(a.mOrderId));
        pay(a);
        // Paying records the WeChat app pay type on the order, while its status stays unpaid.
        assertEquals("PAY_TYPE_WX_APP", order(a.mOrderId).get("payType").getAsString());
        assertEquals("未支付", payStatus(a.mOrderId));
    }

    /** The Alipay SDK, with no Alipay app, answers without a payment (under Robolectric's clock: 5000, at once). */
    @Test
    public void alipayWithoutItsAppShowsTheOrderUnpaid() throws Exception {
        login();
        PayNewActivity a = checkout("104", 0);
        Intent result = pay(a);
        assertEquals(PayResultNewActivity.class.getName(), result.getComponent().getClassName());
        // The result screen reports the payment as unfinished, which agrees with the server's
        // unpaid status.
        assertEquals("支付未完成", text(open(PayResultNewActivity.class, result), R.id.tv_pay_state));
        assertEquals("未支付", payStatus(a.mOrderId));
    }

    @Test
    public void offlinePayTypeGoesToTheOfflinePayPage() {
        login();
        Intent next = pay(checkout("101", 2));
        // This checkout leads to the offline remit page, carrying the remit pay type and the 99.0
        // price as extras.
        assertEquals(PayStep1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAY_TYPE_REMIT", next.getStringExtra(PayStep1Activity.KEY_PAY_TYPE));
        assertEquals(99.0, next.getDoubleExtra(PayStep1Activity.KEY_PAY_NUMBER, 0), 0.001);
    }

    @Test
    public void aCoursesProtocolIsShownAndSignedBeforePaying() throws Exception {
        login();
        PayNewActivity a = checkout("107", 0);
        a.findViewById(R.id.tv_buy).performClick();
        settle();
        // Buying this course first starts the protocol screen for a result; agreeing finishes it,
        // and feeding its result code back lets the purchase go on to the result screen.
        Intent sign = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity p = open(ProtocolActivity.class, sign);
        settle();
        assertEquals("课程服务协议", text(p, R.id.tv_title));
        p.findViewById(R.id.bt_agree).performClick();
        settle();
        assertTrue(p.isFinishing());
        shadowOf(a).receiveResult(sign, shadowOf(p).getResultCode(), null);
        settle();
        assertEquals(PayResultNewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server then reports the protocol as agreed for product 7.
        assertEquals(1, ask(server, "course/getSignProtocol", "productId=7&productType=course").getAsJsonObject("data").get("agree").getAsInt());
    }

    /** WeChat (installed, as far as the SDK can tell) answers a payment the user left through WXPayEntryActivity. */
    @Test
    public void weChatAnswerOfAnUnfinishedPaymentShowsTheOrderUnpaid() throws Exception {
        login();
        installWeChat();
        PayNewActivity a = checkout("104", 1);
        pay(a);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity w = open(WXPayEntryActivity.class, weChatReply(a, resp, WXPayEntryActivity.class));
        Intent result = shadowOf(w).getNextStartedActivity();
        // A user-cancel reply finishes both the WeChat entry screen and the pay screen, and the
        // result screen receives result code 1001.
        assertTrue(w.isFinishing() && a.isFinishing());
        assertEquals(1001, result.getIntExtra(PayResultNewActivity.KEY_RESULT, 0));
        // The server still has the order unpaid after the cancel.
        assertEquals("未支付", payStatus(a.mOrderId));
    }

    /** Only the server says an order is paid: after the payment provider's notice, the order list's checkout shows it paid. */
    @Test
    public void orderPaidByTheProvidersNoticeShowsPaid() throws Exception {
        login();
        // A pay screen opened with only a cost still creates an order, which the server then marks
        // paid.
        PayNewActivity a = open(PayNewActivity.class, new Intent().putExtra("key_cost", 30));
        server.markPaid(a.mOrderId);
        // Reopened by orderId, the pay screen finds the order paid and goes straight on to the
        // result screen.
        PayNewActivity again = open(PayNewActivity.class, new Intent().putExtra("orderId", a.mOrderId));
        Activity result = open(PayResultNewActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals("支付成功", text(result, R.id.tv_pay_state));
        // OK closes the result screen and the pay screen together.
        result.findViewById(R.id.bt_ok).performClick();
        assertTrue(again.isFinishing() && result.isFinishing());
    }

    /** Typing over the balance amount picked on checkout replaces it. */
    @Test
    public void typingOverTheBalanceAmountReplacesIt() {
        login();
        PayNewActivity a = checkout("101", 1);
        assertTrue(tap(a.findViewById(R.id.rv_content), "余额"));
        // Tapping the balance option fills its rows, and the amount field sits in the second of
        // them.
        EditText amount = row(rows(a.getPayfavourableview(), R.id.rv_balance), 1).findViewById(R.id.et_balance_num);
        amount.setText("2");
        // Replacing the first character overwrites the only digit, so 2 becomes 3 rather than 32
        // or 23.
        amount.getText().replace(0, 1, "3");
        assertEquals("3", amount.getText().toString());
    }
}
