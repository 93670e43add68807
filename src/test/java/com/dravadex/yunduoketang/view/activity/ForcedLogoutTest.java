/*
 * Robolectric tests of the forced log-out that the app receives over YunduoSocketService's socket.
 * startApp walks the app from SplashActivity through ShowActivity to MainActivity and waits until
 * the service's socket connects. loginElsewhere posts a log-in straight to the shared server,
 * which stands for a second phone. shownDialog then polls in real time for the confirm dialog,
 * because socket messages arrive asynchronously. The socket belongs to a singleton, so @After ends
 * it after every test and each test connects anew.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import io.socket.client.Socket;

/** The session job's socket trigger: a logged-in user's app is sent front_logout when the user logs in elsewhere, not when the user logs in again in the app or has logged out in it. */
public class ForcedLogoutTest extends AppTest {
    /**
     * The application is used to grant permissions and to write system settings.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endSocket() {
        // Without this step the singleton's connection from one test would still be open in the
        // next one.
        YunduoSocketService.getInstance().endSocket();
    }

    /** The app from its splash (permissions granted) through its start page to its main screen, its socket connected. */
    MainActivity startApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        // The permissions the splash screen requested are granted, and then reported back to it;
        // an int[] of zeros holds PackageManager.PERMISSION_GRANTED for each entry.
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        // The splash screen's confirm dialog has to be accepted before its countdown leads on to
        // the next screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        Robolectric.buildActivity(ShowActivity.class, nextAfterCountdown()).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextAfterCountdown()).setup().get();
        // mSocket is private, so reflection is used to read it; the loop below waits at most 100 ×
        // 50 ms, which is 5 s.
        Field field = YunduoSocketService.class.getDeclaredField("mSocket");
        field.setAccessible(true);
        Socket socket = (Socket) field.get(YunduoSocketService.getInstance());
        for (int i = 0; i < 100 && !socket.connected(); i++) Thread.sleep(50);
        assertTrue(socket.connected());
        return main;
    }

    /** The student logs in from outside the app, as on another phone. */
    static void loginElsewhere() throws Exception {
        HttpURLConnection other = (HttpURLConnection) new URL(server.rootUrl() + "user/login").openConnection();
        // setDoOutput makes this a POST, and the form body carries the same credentials the in-app
        // log-ins use.
        other.setDoOutput(true);
        other.getOutputStream().write("mobile=student&password=study123".getBytes());
        // A 200 response only means the server took the log-in; the effect on the app is checked
        // by the callers.
        assertEquals(200, other.getResponseCode());
    }

    /** The confirm dialog showing once one shows within the 5 s a front_logout over the socket is given to arrive, or null; a progress dialog showing meanwhile is passed over. */
    static Dialog shownDialog() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.confirm_dialog_content) != null) return d;
            Thread.sleep(50);
            // Each round idles the main looper, so a dialog posted there when the socket message
            // arrives really gets shown.
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    /** The student logs in from outside the app: the running app shows the forced log-out dialog, whose button opens LoginActivity. */
    static void loggedOutElsewhere(MainActivity main) throws Exception {
        loginElsewhere();
        Dialog exit = shownDialog();
        // The dialog's text says the account has logged in elsewhere and asks the user to log in
        // again.
        assertEquals("您的账号已在其他位置登录，请重新登录", ((TextView) exit.findViewById(R.id.confirm_dialog_content)).getText().toString());
        exit.findViewById(R.id.confirm_dialog_configm).performClick();
        settle();
        // The dialog's button must lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginElsewhereLogsAppOut() throws Exception {
        login("student", "study123");
        loggedOutElsewhere(startApp());
    }

    /** A guest's socket keeps its guest query; the log-in from the Me tab makes the device's connection the user's. */
    @Test
    public void guestWhoLogsInIsLoggedOutElsewhere() throws Exception {
        MainActivity main = startApp();
        // Tab 2 is the Me tab, where the log-in entry is.
        tapTab(main.findViewById(R.id.tab_bottom), 2);
        click(main, R.id.user_logout_layout);
        logIn(open(LoginActivity.class, shadowOf(main).getNextStartedActivity()), "student", "study123");
        loggedOutElsewhere(main);
    }

    /** A device id holding '+' reaches the server as the one the app's log-ins carry: the user's own log-in keeps the app logged in. */
    @Test
    public void ownLoginWithPlusInDeviceIdKeepsUser() throws Exception {
        // The stored id contains a '+', which matters because in form-encoded data an unescaped
        // '+' reads as a space.
        Settings.System.putString(app.getContentResolver(), "mqBRboGZkQPcAkyk", "ayBcY+P79xLmN4qRsT8uVw==");
        // The device-id library and BasicBean keep the id they read first: they read the stored one anew.
        for (Class<?> c : new Class<?>[]{com.ta.utdid2.device.b.class, com.ta.utdid2.device.c.class, BasicBean.class})
            for (Field f : c.getDeclaredFields())
                if (f.getType() == c || f.getType() == com.ta.utdid2.device.a.class) {
                    // Only fields typed as their own class or as a are cleared, and they are set
                    // on null, that is, as static fields.
                    f.setAccessible(true);
                    f.set(null, null);
                }
        login("student", "study123");
        startApp();
        // Logging in again from inside the app, on the same device, must not count as a log-in
        // elsewhere.
        logIn(open(LoginActivity.class, null), "student", "study123");
        // No dialog within the 5 s wait, and a user still present, show that the app stayed logged
        // in.
        assertNull(shownDialog());
        assertNotNull(user());
    }

    /** After 设置 → 退出登录 the device is a guest's: the user's log-in elsewhere leaves the app alone. */
    @Test
    public void loginElsewhereAfterLogOutInTheAppKeepsTheGuest() throws Exception {
        login("student", "study123");
        MainActivity main = startApp();
        tapTab(main.findViewById(R.id.tab_bottom), 2);
        click(main, R.id.toolbar_setting);
        // The settings screen's log-out button asks for confirmation, which confirm() then
        // accepts.
        click(open(SettingActivity.class, shadowOf(main).getNextStartedActivity()), R.id.setting_logout_btn);
        confirm();
        loginElsewhere();
        assertNull(shownDialog());
        // After the log-out elsewhere, the app must still have no user.
        assertNull(user());
    }
}
