/*
 * Checks the app's list screens against a copy of the server data held by this class alone: the
 * news tabs and their detail link, the Q&A list's paging, the splash screen's handling of granted
 * and refused permissions, and the pull layouts of every list screen. The h3000dp qualifier gives
 * a 3000dp-tall screen, so more rows fit at once. failedPullsEnd walks a window's view tree
 * through pullLayouts and pulls each layout it finds twice. The last test points UrlList.ROOT_URL
 * at a server that was started and at once stopped, then restores the class's own URL in finally
 * so later tests reach data again.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appserver.Server;

/** The load-more test adds questions: this class gets its own copy of the server's data. */
@Config(qualifiers = "h3000dp")
public class ListScreensTest extends AppTest.OwnServer {
    @Test
    public void newsTabsShowTheirItemsAndATapOpensTheDetail() {
        start();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent().putExtra("homeTabTitle", "新闻资讯")).setup().get();
        settle();
        // The first tab must list both items before any tab is tapped.
        assertNotNull(find(news.findViewById(R.id.viewpager), "示例学院春季班开课"));
        assertNotNull(find(news.findViewById(R.id.viewpager), "办公技能认证考试安排"));
        // Index 2 is the third tab; the pager must follow it to item 2.
        tapTab(news.findViewById(R.id.slidingtablayout), 2);
        ViewPager pager = news.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // Fragments are taken by position in the manager's list; the third page must lack the
        // first tab's item and show that item's date-and-views line.
        View page = news.getSupportFragmentManager().getFragments().get(2).getView();
        assertNull(find(page, "示例学院春季班开课"));
        assertNotNull(find(page, "2024-02-25 15:30:00 • 浏览 12"));
        tapRow(find(page, "办公技能认证考试安排"));
        // Tapping the row starts NewsDetailActivity with that item's id, 2, under the key newsId.
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("newsId", -1));
    }

    @Test
    public void qaListLoadsTheNextPage() throws Exception {
        login();
        String token = setting().getToken();
        // Thirteen questions are added through the server's HTTP API before the screen opens, each
        // request opened and closed so it completes.
        for (int i = 1; i <= 13; i++) new URL(own.rootUrl() + "qa/addQuestion?token=" + token + "&questionTitle=Q" + i).openStream().close();
        QaListActivity qa = Robolectric.setupActivity(QaListActivity.class);
        settle();
        RecyclerView list = qa.findViewById(R.id.swipe_target);
        // The first page shows 12; after load-more the count is 14, the 13 added plus one already
        // on the server.
        assertEquals(12, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        ((SmartRefreshLayout) qa.findViewById(R.id.swipeToLoadLayout)).autoLoadMore();
        settle();
        assertEquals(14, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void splashGoesOnWhenPermissionsAreGranted() {
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Both permissions are asked for in one request.
        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        // The grant is delivered by hand with request code 1, as the system would return it.
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Confirming the privacy dialog stores the agreement, starts ShowActivity and finishes the
        // splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        assertTrue(Setting.getInstance(splash).isAgreePrivacyagreement());
        assertEquals(ShowActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosesWhenPermissionsAreRefused() {
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        SplashActivity once = Robolectric.setupActivity(SplashActivity.class);
        // With a rationale to show, the refusal counts as a one-off: a toast appears and the
        // splash closes.
        for (String p : asked) shadowOf(once.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        once.onRequestPermissionsResult(1, asked, refused);
        assertEquals("缺少必要权限", ShadowToast.getTextOfLatestToast());
        assertTrue(once.isFinishing());
        // Refused for good: a dialog offers the app's settings page.
        SplashActivity forGood = Robolectric.setupActivity(SplashActivity.class);
        for (String p : asked) shadowOf(forGood.getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        forGood.onRequestPermissionsResult(1, asked, refused);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cleared so the next started activity checked below is the settings intent, not one left
        // from an earlier test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(forGood).getNextStartedActivity().getAction());
        assertTrue(forGood.isFinishing());
    }

    /** The pull-to-refresh layouts under v, shown or not. */
    static List<SmartRefreshLayout> pullLayouts(View v, List<SmartRefreshLayout> found) {
        // Depth-first walk; visibility is never checked, so hidden layouts are collected too.
        if (v instanceof SmartRefreshLayout) found.add((SmartRefreshLayout) v);
        // The ViewGroup test sits in the loop condition, so a leaf view adds only itself.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) pullLayouts(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Pulls each list of screen a: a failed load-more, then a failed refresh, ends its indicator, so the list takes the next pull. */
    static void failedPullsEnd(Activity a) {
        List<SmartRefreshLayout> layouts = pullLayouts(a.getWindow().getDecorView(), new ArrayList<>());
        // A screen with no pull layout fails here, named by its class.
        assertFalse(a.getClass().getSimpleName(), layouts.isEmpty());
        for (SmartRefreshLayout l : layouts) {
            // The layout's position in walk order names it in failure messages.
            String name = a.getClass().getSimpleName() + " list " + layouts.indexOf(l);
            // A false return means the layout refused the pull, such as one still marked busy from
            // before.
            assertTrue(name + " takes a load-more", l.autoLoadMore());
            settle();
            // Load-more comes first; the refresh after it starts only if the failed load-more has
            // ended.
            assertFalse(name + " still loads", l.isLoading());
            assertTrue(name + " takes a refresh", l.autoRefresh());
            settle();
            assertFalse(name + " still refreshes", l.isRefreshing());
        }
    }

    /** The list screens opened while the server can't be reached, as the app sees a server stopped. */
    @Test
    public void aFailedPullEndsItsIndicatorOnEachListScreen() throws Exception {
        login();
        // Every screen below opens with a copy of this one intent, which holds the extras they
        // read.
        Intent extras = new Intent().putExtra("homeTabTitle", "课程").putExtra(CoursePackageActivity.KEY_CATEGORYCODE, "A01")
                .putExtra("TYPE", 3).putExtra("ID", 1).putExtra("IsCorP", "").putExtra("ReplyPrivilege", 1).putExtra("classid", 3L).putExtra("teachid", 3);
        Activity question = open(QaDetailActivity.class, new Intent(extras));
        // The answer screen needs the intent QaDetailActivity builds for its second row, so it is
        // captured while the server still answers.
        tap(rows(question.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(1).itemView);
        Intent answer = shadowOf(question).getNextStartedActivityForResult().intent;
        // A server started and stopped at once leaves a root URL with nothing behind it; pointing
        // UrlList.ROOT_URL there makes every request fail.
        Server gone = Server.start(DATA, 0);
        gone.stop();
        UrlList.ROOT_URL = gone.rootUrl();
        try {
            for (Class<? extends Activity> screen : Arrays.asList(CourseActivity.class, CoursePackageActivity.class, CourseSearchActivity.class,
                    CoursePackageSearchActivity.class, MyCourseActivity.class, MyCoursePackageActivity.class, MyMoneyActivity.class, MyPointsActivity.class,
                    MyCouponActivity.class, MyQaActivity.class, QaListActivity.class, QaDetailActivity.class, CourseCommentsActivity.class))
                failedPullsEnd(open(screen, new Intent(extras)));
            // Opened with the captured intent rather than the shared extras.
            failedPullsEnd(open(QaAnswerDetailActivity.class, answer));
            Activity favourites = open(FavoriteActivity.class, new Intent(extras));
            tapTab(favourites.findViewById(R.id.tl_2), 1); // the packages tab sets up its list once shown
            failedPullsEnd(favourites);
        } finally {
            // Restored in finally so the rest of the class reaches its server again.
            UrlList.ROOT_URL = own.rootUrl();
        }
    }
}
