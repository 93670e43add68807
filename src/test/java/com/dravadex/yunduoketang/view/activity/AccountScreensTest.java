/*
 * Drives the account screens end to end under Robolectric against the test server. It covers
 * choosing a school by scan, login, registration, password reset and change, cache clearing, the
 * Me tab's logged-in and logged-out states, WeChat binding, nick name edits, the image pager and
 * the in-app browser. Each step starts a screen, types into and clicks its views, then settles
 * before reading toasts, stored settings or the server's own reply. Tests that change a password
 * or nick name put the old value back at the end, so later tests can still log in with the known
 * credentials.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zxrxedu.sch.wxapi.WXEntryActivity;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.login.ForgotPassWordActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.login.RegisterAccountActivity;
import com.dravadex.yunduoketang.view.activity.login.RegisterProtocolActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifySingleActivity;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Scanner;

public class AccountScreensTest extends AppTest {
    /**
     * Types the new password into both the new and confirm fields, so only the old password
     * decides the outcome; the screen is returned so callers can check whether it finished.
     */
    static Activity changePassword(String old, String password) {
        Activity a = Robolectric.setupActivity(ModifyPWdActivity.class);
        type(a, R.id.modify_old_pwd, old);
        type(a, R.id.modify_new_pwd, password);
        type(a, R.id.modify_confirm_pwd, password);
        click(a, R.id.modify_pwd_btn);
        settle();
        return a;
    }

    /** Edits the nick name row of the profile in its single-line editor. */
    static Activity changeNick(String nick) {
        Activity m = Robolectric.setupActivity(ModifyUserInfoActivity.class);
        click(m, R.id.modify_nickname);
        // The profile starts the single-line editor for a result; the test opens the editor with
        // that same intent, then feeds its result code and intent back to the profile, as the
        // system would.
        IntentForResult edit = shadowOf(m).getNextStartedActivityForResult();
        Activity s = open(ModifySingleActivity.class, edit.intent);
        type(s, R.id.modify_singleLine_text, nick);
        click(s, R.id.toolbar_right);
        shadowOf(m).receiveResult(edit.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
        return m;
    }

    static String currentUser() throws Exception {
        try (Scanner s = new Scanner(new URL(server.rootUrl() + "user/getCurrentUser?token=" + setting().getToken()).openStream(), "UTF-8")) {
            // \A matches only at the start of input, so next() returns the whole reply as one
            // string.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void scanChoosesSchool() {
        ChoseLoginActivity chose = Robolectric.setupActivity(ChoseLoginActivity.class);
        click(chose, R.id.chose_scan_btn);
        Intent scan = shadowOf(chose).getNextStartedActivityForResult().intent;
        CaptureActivity capture = open(CaptureActivity.class, scan);
        // The server cannot map this address to a school, so it gets the not-found toast.
        capture.handleDecode("http://nowhere.example");
        settle();
        assertEquals("机构不存在", ShadowToast.getTextOfLatestToast());
        // A school address on the test server fills in the company and school ids in settings
        // before the result goes back.
        capture.handleDecode(SCHOOL + "/schools/east");
        settle();
        assertEquals(122803, setting().getCompanyId());
        assertEquals(2, setting().getSchoolId());
        // Delivering the capture result to the choose screen makes it start ShowActivity next.
        shadowOf(chose).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals(ShowActivity.class.getName(), shadowOf(chose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginStoresUserAndWrongPasswordShowsError() {
        // A wrong password keeps the login screen open with an error toast; the right one finishes
        // it and stores the user and the user's id.
        assertFalse(login("student", "wrong1").isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login("student", "study123").isFinishing());
        assertEquals("student", user().getUsername());
        assertEquals(1001, setting().getUserId());
    }

    @Test
    public void registerCreatesAndLogsInNewUser() {
        LoginActivity login = loginScreen();
        click(login, R.id.toolbar_register);
        RegisterAccountActivity r = open(RegisterAccountActivity.class, shadowOf(login).getNextStartedActivity());
        type(r, R.id.yd_ac_register_numEdit, "13900000009");
        click(r, R.id.yd_ac_register_getValidateBtn);
        settle();
        // The code is the one the server recorded for this number, so this step depends on the
        // send request above having settled.
        type(r, R.id.yd_ac_register_validateEdit, server.smsCode("13900000009"));
        type(r, R.id.yd_ac_register_userEdit, "newstudent");
        type(r, R.id.yd_ac_register_passwordEdit, "secret1");
        click(r, R.id.yd_ac_register_enterBtn);
        // The message describes the failure case: the button staying enabled is taken to show that
        // nothing was sent while the agreement box was unticked.
        assertTrue("sent without the agreement", r.findViewById(R.id.yd_ac_register_enterBtn).isEnabled());
        ((CheckBox) r.findViewById(R.id.yd_cb_agreed)).setChecked(true);
        click(r, R.id.yd_ac_register_enterBtn);
        settle();
        assertEquals("newstudent", user().getUsername());
        // Registering finishes both the register screen and the login screen that opened it.
        assertTrue(r.isFinishing() && login.isFinishing());
    }

    @Test
    public void protocolLinkShowsPrivacyPolicy() {
        RegisterAccountActivity r = Robolectric.setupActivity(RegisterAccountActivity.class);
        click(r, R.id.yd_tv_hide_protocol);
        Activity p = open(RegisterProtocolActivity.class, shadowOf(r).getNextStartedActivity());
        assertEquals("隐私政策", text(p, R.id.title));
        assertTrue(text(p, R.id.tv_content).contains("个人信息"));
    }

    @Test
    public void forgotPasswordResetsBySmsCode() {
        LoginActivity login = loginScreen();
        click(login, R.id.login_forgot_password_text);
        Activity f = open(ForgotPassWordActivity.class, shadowOf(login).getNextStartedActivity());
        type(f, R.id.forgot_num_edit, "13800000002");
        click(f, R.id.forgot_get_validate);
        settle();
        type(f, R.id.forgot_validate_edit, server.smsCode("13800000002"));
        type(f, R.id.forgot_password_edit, "teach456");
        click(f, R.id.forgot_enter_btn);
        settle();
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(login("teacher_wang", "teach456").isFinishing());
        // Changes the password back, so other tests can still log in with the original one.
        changePassword("teach456", "teach123");
    }

    @Test
    public void settingsClearCache() throws Exception {
        // A 4096-byte file in the app's cache dir makes the shown size non-zero before the clear.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        assertNotEquals("0B", text(s, R.id.setting_cache_size));
        click(s, R.id.setting_clear_cache_layout);
        // The file is only gone after confirm(), so clearing waits on a confirmation step before
        // deleting files and resetting the label to 0B.
        confirm();
        assertFalse(junk.exists());
        assertEquals("0B", text(s, R.id.setting_cache_size));
    }

    /** From the start, the Me tab logs in and opens Settings, which logs out; back on Main the tab shows it at once. */
    @Test
    public void meTabShowsTheUserAfterLogInAndLoginAfterLogOut() throws Exception {
        start();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        settle();
        // Index 2 of the bottom tabs is the Me tab; before login, its top area offers the login
        // text.
        tapTab(main.findViewById(R.id.tab_bottom), 2);
        View top = main.findViewById(R.id.rl_top);
        assertNotNull(find(top, "登录"));
        click(main, R.id.user_logout_layout);
        // Main is paused while the login screen runs and resumed afterwards, as when the user
        // returns, and the top area then shows the user without being rebuilt.
        c.pause();
        logIn(open(LoginActivity.class, shadowOf(main).getNextStartedActivity()), "student", "study123");
        c.resume();
        assertNotNull(find(top, "小张"));
        assertNull(find(top, "登录"));

        click(main, R.id.toolbar_setting);
        c.pause();
        SettingActivity s = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        // Settings shows the phone number as the logged-in user's login account.
        assertEquals("13800000001", text(s, R.id.setting_user_login));
        click(s, R.id.setting_logout_btn);
        confirm();
        assertTrue(s.isFinishing());
        c.resume();
        assertNotNull(find(top, "登录"));
        assertNull(find(top, "小张"));
        assertNull(user());
        // Logging out clears the stored user and resets the user id to -1.
        assertEquals(-1, setting().getUserId());
        // the next request runs with a guest token, which the server knows
        settle();
        // After settling, Main has no exit dialog, the stored token is not empty, and the server's
        // reply to that token asks the caller to log in first.
        assertNull(main.exitDialog);
        assertFalse(setting().getToken().isEmpty());
        assertTrue(currentUser().contains("请先登录"));
    }

    /** WeChat's reply to the bind's log-in request reaches Settings through WXEntryActivity, and the server binds it. */
    @Test
    public void weChatAuthReplyBindsWeChat() throws Exception {
        login("student", "study123");
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        settle();
        assertEquals("未绑定", text(s, R.id.setting_wx_bind));
        // The bind is tapped only after installWeChat, so the tap can go on to a WeChat auth
        // request.
        installWeChat();
        click(s, R.id.setting_wx_bind);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code0421";
        // The state matches the bind request, and the code's digits reappear in the bound name:
        // code0421 shows up as the name ending in 0421.
        resp.state = "wx_bind";
        Activity w = open(WXEntryActivity.class, weChatReply(s, resp, WXEntryActivity.class));
        settle();
        assertTrue(w.isFinishing());
        assertEquals("微信用户0421", text(s, R.id.setting_wx_bind));
        click(s, R.id.setting_wx_bind);
        // Tapping while bound asks for confirmation and, once confirmed, unbinds.
        confirm();
        assertEquals("未绑定", text(s, R.id.setting_wx_bind));
    }

    @Test
    public void nickNameChangeReachesServer() throws Exception {
        login("student", "study123");
        Activity m = changeNick("阿张");
        assertEquals("阿张", text(m, R.id.modify_nickname));
        // Checks the server's own copy of the user, not just the screen.
        assertTrue(currentUser().contains("\"nickName\":\"阿张\""));
        // Sets the nick name back, so the fixture's name is unchanged for other tests.
        changeNick("小张");
    }

    @Test
    public void modifyPasswordNeedsOldOne() {
        login("student", "study123");
        // A wrong old password keeps the screen open; the right one finishes it, and the new
        // password then logs in before being reverted.
        assertFalse(changePassword("wrong12", "study456").isFinishing());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(changePassword("study123", "study456").isFinishing());
        assertTrue(login("student", "study456").isFinishing());
        changePassword("study456", "study123");
    }

    @Test
    public void imagePagerOpensAtTappedPicture() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Image addresses point at the server's files path, built by swapping appApi/ for files/
        // in its root.
        String files = server.rootUrl().replace("appApi/", "files/");
        // Index 1 asks the pager to open on the second of the two pictures, and 60 by 60 is the
        // image size passed along.
        ImagePagerActivity.startImagePagerActivity(host, Arrays.asList(files + "news1.png", files + "news2.png"), "sharedView",
                host.findViewById(android.R.id.content), 1, new ImagePagerActivity.ImageSize(60, 60));
        Activity p = open(ImagePagerActivity.class, shadowOf(host).getNextStartedActivity());
        ViewPager pager = p.findViewById(R.id.image_pager);
        assertEquals(1, pager.getCurrentItem());
        // The indicator counts from 1: position 1 of 2 reads 2/2, and after moving to 0 it reads
        // 1/2.
        assertEquals("2/2", text(p, R.id.image_indicator));
        // Both pages have a drawable, so every picture was loaded, not only the tapped one.
        for (int i = 0; i < 2; i++) assertNotNull(((ImageView) pager.getChildAt(i)).getDrawable());
        pager.setCurrentItem(0);
        assertEquals("1/2", text(p, R.id.image_indicator));
    }

    @Test
    public void browserOpensTabAddressWithoutTopBar() {
        String url = server.rootUrl().replace("appApi/", "files/handout.pdf");
        // With is_show_title set to false the top view is hidden, and the web view loads the given
        // address unchanged.
        Activity b = open(YunduoBrowerActivity.class, new Intent().putExtra("web_load_url", url).putExtra("is_show_title", false));
        assertEquals(View.GONE, b.findViewById(R.id.fl_top_view).getVisibility());
        assertEquals(url, ((X5WebView) b.findViewById(R.id.webview)).getUrl());
    }
}
