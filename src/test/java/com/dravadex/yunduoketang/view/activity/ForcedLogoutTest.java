package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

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

/** The session job's socket trigger: a logged-in user's app is sent front_logout when the user logs in elsewhere. */
public class ForcedLogoutTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginElsewhereLogsAppOut() throws Exception {
        login("student", "study123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        Robolectric.buildActivity(ShowActivity.class, nextAfterCountdown()).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextAfterCountdown()).setup().get();
        Field field = YunduoSocketService.class.getDeclaredField("mSocket");
        field.setAccessible(true);
        Socket socket = (Socket) field.get(YunduoSocketService.getInstance());
        try {
            for (int i = 0; i < 100 && !socket.connected(); i++) Thread.sleep(50);
            assertTrue(socket.connected());

            HttpURLConnection other = (HttpURLConnection) new URL(server.rootUrl() + "user/login").openConnection();
            other.setDoOutput(true);
            other.getOutputStream().write("mobile=student&password=study123".getBytes());
            assertEquals(200, other.getResponseCode());
            Dialog exit = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 100 && !exit.isShowing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                exit = ShadowDialog.getLatestDialog();
            }
            assertEquals("您的账号已在其他位置登录，请重新登录", ((TextView) exit.findViewById(R.id.confirm_dialog_content)).getText().toString());
            exit.findViewById(R.id.confirm_dialog_configm).performClick();
            settle();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            YunduoSocketService.getInstance().endSocket();
        }
    }
}
