package com.dravadex.yunduoketang.view.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zxrxedu.sch.wxapi.WXPayEntryActivity;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

public class CheckoutScreensTest extends AppTest {

    /** Logs in as the default student through the login screen, once the school is chosen by its QR code. */
    static void login() {
        Robolectric.setupActivity(CaptureActivity.class).handleDecode("http://academy.example");
        settle();
        Activity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.login_num_edit)).setText("student");
        ((EditText) a.findViewById(R.id.login_password_edit)).setText("study123");
        a.findViewById(R.id.login_enter_btn).performClick();
        settle();
    }

    /** The server's reply to the logged-in user's GET request. */
    static JsonObject ask(String path, String query) throws Exception {
        String token = URLEncoder.encode(Setting.getInstance(RuntimeEnvironment.getApplication()).getToken(), "UTF-8");
        byte[] b = new URL(server.rootUrl() + path + "?token=" + token + "&" + query).openStream().readAllBytes();
        return JsonParser.parseString(new String(b, UTF_8)).getAsJsonObject();
    }

    /** The pay state of one of the user's orders, as the server keeps it. */
    static String payStatus(long orderId) throws Exception {
        for (JsonElement o : ask("order/queryMyOrder", "pageSize=99").getAsJsonArray("data"))
            if (o.getAsJsonObject().get("id").getAsLong() == orderId) return o.getAsJsonObject().get("payStatus").getAsString();
        return null;
    }

    /** A list's row, scrolled to and drawn. */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Checkout of a priced course as its detail page opens it, with the pay type of the given row chosen. */
    static PayNewActivity checkout(String comId, int payRow) {
        PayNewActivity a = open(PayNewActivity.class, new Intent().putExtra("comId", comId));
        settle();
        row(a.findViewById(R.id.rv_list_type), payRow).performClick();
        return a;
    }

    /** Pays with the chosen type; returns the page the checkout opened next. */
    static Intent pay(PayNewActivity a) {
        a.findViewById(R.id.tv_buy).performClick();
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void courseCheckoutMakesAnUnpaidOrderThatWeChatWithoutItsAppLeavesUnpaid() throws Exception {
        login();
        PayNewActivity a = checkout("101", 1);
        assertEquals("Excel 办公实战", text(a, R.id.tv_name).trim());
        assertEquals("实付款：￥99.00", text(a, R.id.tv_buy_price));
        assertEquals("未支付", payStatus(a.mOrderId));
        pay(a);
        assertEquals("未安装微信，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("未支付", payStatus(a.mOrderId));
    }

    /** The Alipay SDK, with no Alipay app, answers without a payment (under Robolectric's clock: 5000, at once). */
    @Test
    public void alipayWithoutItsAppShowsTheOrderUnpaid() throws Exception {
        login();
        PayNewActivity a = checkout("104", 0);
        Intent result = pay(a);
        assertEquals(PayResultNewActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付未完成", text(open(PayResultNewActivity.class, result), R.id.tv_pay_state));
        assertEquals("未支付", payStatus(a.mOrderId));
    }

    @Test
    public void offlinePayTypeGoesToTheOfflinePayPage() {
        login();
        Intent next = pay(checkout("101", 2));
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
        assertEquals(1, ask("course/getSignProtocol", "productId=7&productType=course").getAsJsonObject("data").get("agree").getAsInt());
    }

    /** WeChat (installed, as far as the SDK can tell) answers a payment the user left through WXPayEntryActivity. */
    @Test
    public void weChatAnswerOfAnUnfinishedPaymentShowsTheOrderUnpaid() throws Exception {
        login();
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        PayNewActivity a = checkout("104", 1);
        pay(a);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = a.getPackageName();
        reply.targetClassName = WXPayEntryActivity.class.getName();
        reply.bundle = new Bundle();
        resp.toBundle(reply.bundle);
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(a, reply);
        Intent entry;
        while (!(entry = shadowOf(a).getNextStartedActivity()).getComponent().getClassName().equals(reply.targetClassName)) ;
        Activity w = open(WXPayEntryActivity.class, entry);
        Intent result = shadowOf(w).getNextStartedActivity();
        assertTrue(w.isFinishing() && a.isFinishing());
        assertEquals(1001, result.getIntExtra(PayResultNewActivity.KEY_RESULT, 0));
        assertEquals("未支付", payStatus(a.mOrderId));
    }

    /** Only the server says an order is paid: after the payment provider's notice, the order list's checkout shows it paid. */
    @Test
    public void orderPaidByTheProvidersNoticeShowsPaid() throws Exception {
        login();
        PayNewActivity a = open(PayNewActivity.class, new Intent().putExtra("key_cost", 30));
        settle();
        server.markPaid(a.mOrderId);
        PayNewActivity again = open(PayNewActivity.class, new Intent().putExtra("orderId", a.mOrderId));
        settle();
        Activity result = open(PayResultNewActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals("支付成功", text(result, R.id.tv_pay_state));
        result.findViewById(R.id.bt_ok).performClick();
        assertTrue(again.isFinishing() && result.isFinishing());
    }
}
