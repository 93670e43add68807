/*
 * Robolectric tests for course packages: the package list, the category picker, favourites,
 * joining a free package, and collecting while logged out. The helper `detail(int)` opens a
 * package's detail screen by id. `favourites(int)` opens the favourites screen, switches to the
 * given tab and returns that tab's list. Collect and remove actions call `settle()` before
 * checking, and the later checks open the screens again so they show what the server now holds.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;

import org.junit.Test;

public class PackageScreensTest extends AppTest.OwnServer {
    static Activity detail(int packageId) {
        // Opens the detail screen with the package id passed under the screen's own extra key.
        return open(CoursePackageDetailActivity.class, new Intent().putExtra(CoursePackageDetailActivity.KEY_CLASSPACKAGEID, packageId));
    }

    /** The list of a FavoriteActivity tab (0 courses, 1 packages), once the tab is shown. */
    static View favourites(int tab) {
        Activity a = open(FavoriteActivity.class, new Intent());
        tapTab(a.findViewById(R.id.tl_2), tab);
        // Takes the tab's fragment from the pager adapter's `getItem(tab)`, then finds that
        // fragment's list. This depends on the adapter handing back the fragment already shown,
        // not a new one.
        return rows(((BasePagerAdapter) ((ViewPager) a.findViewById(R.id.vp_content)).getAdapter()).getItem(tab).getView(), R.id.swipe_target);
    }

    @Test
    public void packageListOpensTheTappedPackage() {
        login();
        // The list is filtered by category code A01, and its title comes from the "title" extra.
        Activity list = open(CoursePackageActivity.class, new Intent().putExtra(CoursePackageActivity.KEY_CATEGORYCODE, "A01").putExtra("title", "班级"));
        assertEquals("班级", text(list, R.id.title));
        View rows = rows(list.getWindow().getDecorView(), R.id.swipe_target);
        assertTrue(shown(rows).contains("零基础编程体验班"));
        tapRow(find(rows, "办公技能全能班"));
        Intent i = next();
        assertEquals(CoursePackageDetailActivity.class.getName(), i.getComponent().getClassName());
        Activity a = open(CoursePackageDetailActivity.class, i);
        assertEquals("办公技能全能班", text(a, R.id.title));
        // The detail screen shows the price with two decimals, the buyer count, and a buy button
        // because the package is not free.
        assertEquals("￥129.00", text(a, R.id.item_course_free));
        assertEquals("62人已购买", text(a, R.id.course_detail_status));
        assertEquals("购买", text(a, R.id.course_detail_start));
    }

    @Test
    public void categoryPickerReturnsTheTappedCategory() {
        login();
        Activity a = open(CoursePackageCategoryActivity.class, new Intent());
        View right = rows(a.getWindow().getDecorView(), R.id.rv_right);
        // The right column starts with an all-categories entry, followed by the categories in
        // server order.
        assertTrue(shown(right).startsWith("全部分类|办公|编程|"));
        find(right, "编程").performClick();
        assertTrue(a.isFinishing());
        assertEquals(1001, shadowOf(a).getResultCode());
        // Picking a category closes the picker with result code 1001 and hands back the category's
        // code.
        assertEquals("A0102", shadowOf(a).getResultIntent().getStringExtra("categoryCode"));
    }

    @Test
    public void aCollectedPackageIsListedUnderFavouritesUntilRemoved() {
        login();
        // On a package's detail screen, the toolbar's right button collects the package.
        detail(1).findViewById(R.id.toolbar_right).performClick();
        settle();
        View list = favourites(1);
        assertTrue(shown(list).contains("办公技能全能班"));
        ((RecyclerView) list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_course_free).performClick();
        settle();
        // The favourites screen is opened again, so the removal is checked against the server's
        // data and not only the list already on screen.
        assertFalse(shown(favourites(1)).contains("办公技能全能班"));
    }

    @Test
    public void aFavouriteCourseIsListedAndDeletingRemovesIt() {
        login();
        View list = favourites(0);
        assertTrue(shown(list).contains("Word 长文档排版"));
        find(list, "取消收藏").performClick();
        settle();
        assertFalse(shown(list).contains("Word 长文档排版"));
        // The course is checked twice: it must leave the list on screen at once, and a fresh
        // favourites screen must not show it either.
        assertFalse(shown(favourites(0)).contains("Word 长文档排版"));
    }

    /** The package joined has one buyer more, as its row under my packages shows. */
    @Test
    public void joiningAFreePackageListsItUnderMyPackages() {
        login();
        Activity a = detail(2);
        // A free package offers to join instead of to buy, and starts with 138 buyers.
        assertEquals("加入学习", text(a, R.id.course_detail_start));
        assertEquals("138人已购买", text(a, R.id.course_detail_status));
        a.findViewById(R.id.course_detail_start).performClick();
        settle();
        // After joining, the button shows learning progress starting at 0.0%.
        assertEquals("学习进度： 0.0%", text(a, R.id.course_detail_start));
        Activity mine = open(MyCoursePackageActivity.class, new Intent());
        View row = rowOf(find(rows(mine.getWindow().getDecorView(), R.id.swipe_target), "零基础编程体验班"));
        // The joined package's row under my packages shows the buyer count raised by one, from 138
        // to 139.
        assertEquals("139", ((TextView) row.findViewById(R.id.item_course_people)).getText().toString());
    }

    @Test
    public void collectingLoggedOutAsksToLogIn() {
        start();
        detail(1).findViewById(R.id.toolbar_right).performClick();
        // Without a login, collecting opens the login screen instead.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
