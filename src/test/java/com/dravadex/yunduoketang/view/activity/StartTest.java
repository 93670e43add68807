/*
 * Runs the start-up chain: the splash screen, ShowActivity's calls to a test server, and the
 * screen they lead to. `nextAfterCountdown` reads the screen each step starts once its timer has
 * run. `screen` reduces that Intent to a short class name. `startReachesMain` walks the whole
 * happy path and then reads the home tabs and icons. The other tests point the chain at an expired
 * login, a school with no menu, or a stopped server.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appserver.Server;

/** The start job: SplashActivity, ShowActivity's chain against the server replacement, then the screen it leads to. */
public class StartTest extends AppTest {
    /**
     * Used to grant permissions and to read the shared settings.
     */
    final Application app = RuntimeEnvironment.getApplication();

    static String screen(Intent i) {
        // Returns the class name relative to the package, or null when nothing was started.
        return i == null ? null : i.getComponent().getShortClassName();
    }

    /**
     * Depth first, this collects the text of every TextView under the view, the view itself
     * included, in child order.
     */
    static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    @Test
    public void startReachesMain() {
        assertTrue(app instanceof YunApplation);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Grants what the splash screen asked for and reports the result back. A zeroed int array
        // is all PERMISSION_GRANTED, which is 0.
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        // The consent dialog must be confirmed before the splash screen moves on.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        Intent toShow = nextAfterCountdown();
        assertEquals(".view.activity.ShowActivity", screen(toShow));
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, toShow).setup().get();
        Intent toMain = nextAfterCountdown();
        assertEquals(".view.activity.MainActivity", screen(toMain));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Lets the main screen's loads finish before the tabs and home icons are read.
        settle();

        RecyclerView row = main.findViewById(R.id.rv_table);
        List<String> tabs = texts(main.findViewById(R.id.tab_bottom)), icons = new ArrayList<>();
        for (Object b : ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData()) icons.add(((MenuBarBean) b).getName());
        // Prints both lists so a failing run shows what the screen held.
        System.out.println("MainActivity tabs: " + tabs + "\nMainActivity home icons: " + icons);
        assertEquals(Arrays.asList("首页", "课程", "我的"), tabs);
        assertEquals(Arrays.asList("全部课程", "题库", "问答", "班级", "资讯", "办公软件", "公开课"), icons);
        // The first four icons' names must match the first four texts in the icon list's views.
        assertEquals(icons.subList(0, 4), texts(row).subList(0, 4));
        // the component injected all three; rows the chain stored read back through the application's session
        assertSame(YunApplation.getMDaoSession(), splash.mDaoSession);
        assertSame(YunApplation.getMDaoSession(), show.mDaoSession);
        assertSame(show.mNetManager, main.getMNetManager());
        assertSame(YunApplation.getMDaoSession(), main.getMDaoSession());
        // A topic configuration row stored by the chain is read back through the application's
        // session.
        assertEquals(10, YunApplation.getMDaoSession().getTikuTopicConfigDao().loadAll().get(0).getGetTopicNum());

        // the consent is asked once: a later start goes straight on
        int dialogs = ShadowDialog.getShownDialogs().size();
        // With consent already given, a second splash goes straight to ShowActivity and adds no
        // dialog.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(".view.activity.ShowActivity", screen(nextAfterCountdown()));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void expiredLoginStartsAsGuest() {
        // A stored user with a sign the server rejects is logged out to id -1, and the chain still
        // reaches the main screen.
        Setting.getInstance(app).setUserId(1001);
        Setting.getInstance(app).setSign("expired");
        Robolectric.buildActivity(ShowActivity.class, new Intent(app, ShowActivity.class)).setup();
        assertEquals(".view.activity.MainActivity", screen(nextAfterCountdown()));
        assertEquals(-1, Setting.getInstance(app).getUserId());
    }

    @Test
    public void schoolWithoutMenuLeadsToSchoolLogin() throws Exception {
        // Port 0 lets the system pick a free port; ROOT_URL is static, so the app's calls go to
        // this server.
        Server noMenu = Server.start(new File("src/test/resources/appserver/nomenu"), 0);
        try {
            UrlList.ROOT_URL = noMenu.rootUrl();
            Robolectric.buildActivity(ShowActivity.class, new Intent(app, ShowActivity.class)).setup();
            assertEquals(".view.activity.LoginSchoolActivity", screen(nextAfterCountdown()));
        } finally {
            noMenu.stop();
        }
    }

    @Test
    public void failedChainShowsErrorDialog() throws Exception {
        // Starting the server and then stopping it leaves a root URL with nothing listening, so
        // every call in the chain fails.
        Server stopped = Server.start(new File("src/test/resources/appserver/nomenu"), 0);
        UrlList.ROOT_URL = stopped.rootUrl();
        stopped.stop();
        Activity show = Robolectric.buildActivity(ShowActivity.class, new Intent(app, ShowActivity.class)).setup().get();
        // A failed chain starts no screen and shows a network-error ExamDialog instead.
        assertNull(nextAfterCountdown());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof ExamDialog && error.isShowing());
        assertEquals(app.getString(R.string.network_error), ((TextView) error.findViewById(R.id.exam_dialog_content)).getText().toString());
        // The dialog's button finishes ShowActivity.
        error.findViewById(R.id.exam_dialog_button).performClick();
        assertTrue(show.isFinishing());
    }
}
