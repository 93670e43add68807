/*
 * Tests what happens when a call's token is refused. flag() sends a request with the token stored
 * in Setting through NetManager.getDataAgain and returns the flag from the reply. When the stub
 * server only expires the token, the call still succeeds and a new token of the same length
 * replaces the old one. When the token is rejected outright, the main screen shows a sign-in-again
 * dialog, and the stored user row and user id are cleared.
 */
package com.dravadex.yunduoketang.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.NetMessageUtil;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.BaseYunduoApi;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

public class TokenInterceptorsTest extends AppTest {
    /**
     * Setting is the same instance the app writes to, so the tokens the interceptors store are
     * visible here.
     */
    private final Setting setting = Setting.getInstance(YunApplation.context);

    /** A call carrying the stored token, sent as the app re-sends one; its reply's flag. */
    private int flag(String path) throws IOException {
        JsonObject json = BasicBean.newInstance(YunApplation.context);
        // The token is read at call time, so each call carries whatever is stored just then.
        json.addProperty("token", setting.getToken());
        // getDataAgain runs synchronously, and body().string() reads the whole reply before it is
        // parsed.
        return JsonUtil.json2Bean(NetManager.getDataAgain(UrlList.getApiUrl(path), json).body().string(), BaseYunduoApi.class).getFlag();
    }

    @Test
    public void aLapsedTokenIsRenewedAndTheCallSentAgain() throws IOException {
        login();
        String lapsed = setting.getToken();
        // server is the stub server from AppTest; from here on it treats this token as lapsed.
        server.expireToken(lapsed);
        assertEquals(NetMessageUtil.FLAG_SUCCEE, flag("user/getCurrentUser"));
        assertNotEquals(lapsed, setting.getToken());
        // The renewed token must have the same length as the old one.
        assertEquals(lapsed.length(), setting.getToken().length());
    }

    @Test
    public void aTokenTheServerRejectsSignsTheUserOutOfTheMainScreen() throws IOException {
        login();
        // The main screen must already be open so there is a screen to show the sign-out dialog
        // on.
        Robolectric.setupActivity(MainActivity.class);
        settle();
        // The server does not know this value at all, so the call must be refused as invalid
        // rather than renewed.
        setting.setToken("revoked");
        assertEquals(NetMessageUtil.FLAG_TOKEN_INVALID, flag("user/getCurrentUser"));
        settle();
        assertEquals("登录信息已失效，请重新登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_content)).getText().toString());
        // Signing out deletes every stored user row and resets the user id to -1.
        assertEquals(0, YunApplation.getMDaoSession().getUserInfoDao().count());
        assertEquals(-1, setting.getUserId());
    }
}
