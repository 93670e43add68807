/*
 * Robolectric tests of the main screen: which home page and sections appear, opening a news item,
 * reloading the home page, the purchase counts on the mode-two home page, and stepping weeks in
 * the timetable tab. Some tests prepare the local database and set up MainActivity directly. The
 * others start a separate server with edited data, follow the activity that the app's start leads
 * to, and always stop that server in a finally block.
 */
package com.dravadex.yunduoketang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;


/**
 * The qualifier gives the test device a 3000dp screen height, so content far down the home page
 * and the timetable is laid out without scrolling, where find and top can reach it.
 */
@Config(qualifiers = "h3000dp")
public class HomeAndTimetableTest extends AppTest {
    /** The main page after the start, for a school whose home page is Mode One with a timetable tab. */
    public static MainActivity openMain() {
        // Logs in before the database edits below, so those edits act on the rows the login left
        // behind.
        login();
        DaoSession db = YunApplation.getMDaoSession();
        // Edits the first stored TemplateStyle row, so at least one row must already exist;
        // otherwise get(0) throws IndexOutOfBoundsException.
        TemplateStyle style = db.getTemplateStyleDao().loadAll().get(0);
        style.setIndexTemplateStyle(1);
        db.getTemplateStyleDao().update(style);
        MenuBarBean timetable = new MenuBarBean();
        timetable.setName("课表");
        timetable.setPageType("appFoot");
        timetable.setPageCode(10);
        timetable.setSequence(4);
        // Adds a footer menu entry to the database, so it must be inserted before MainActivity is
        // set up below if its bottom bar is to include it.
        db.getMenuBarBeanDao().insert(timetable);
        // setupActivity creates, starts, resumes and shows the activity in one step, so its
        // fragments exist once settle has run.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        return main;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first open fragment of that class, in the fragment manager's order. The
        // AssertionError names the missing page, which gives a clearer failure than a
        // NullPointerException later in the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not open");
    }

    @Test
    public void homeModeOneShowsTheServersSectionsAndOpensANews() {
        MainActivity main = openMain();
        View home = fragment(main, HomeModeOneFragment.class).getView();
        // Each text is also the assertion message, so a failure names the missing section or item.
        for (String shown : new String[]{"推荐班级", "办公技能全能班", "新闻资讯", "热门问答", "题库"}) assertNotNull(shown, find(home, shown));
        View news = find(home, "示例学院春季班开课");
        while (news.getId() != R.id.item_course_root) news = (View) news.getParent();
        news.performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // checked once.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of -1 makes a missing newsId extra fail the check, instead of passing as
        // some other id.
        assertEquals(1, detail.getIntExtra("newsId", -1));
        // Pulling to reload rebuilds the blocks instead of adding them again.
        ViewGroup blocks = (ViewGroup) ((ViewGroup) home.findViewById(R.id.swipe_target)).getChildAt(0);
        // Child count before the refresh; the same container object is counted again after it.
        int count = blocks.getChildCount();
        ((SmartRefreshLayout) home.findViewById(R.id.swipeToLoadLayout)).autoRefresh();
        settle();
        assertEquals(count, blocks.getChildCount());
        assertNotNull(find(home, "示例学院春季班开课"));
    }

    /** The top of v on the screen. */
    static int top(View v) {
        int[] at = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y; only y is used to compare
        // vertical order.
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** The home page of the MainActivity that the app's start leads to. */
    static View startedHome() {
        start();
        // Advances the main looper's clock by 4 seconds so that posts delayed up to that long run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Reads the intent from the application's shadow and assumes it leads to MainActivity. If
        // nothing was started, toMain is null and MainActivity is built without it.
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View home = Robolectric.buildActivity(MainActivity.class, toMain).setup().get().findViewById(R.id.swipe_target);
        settle();
        return home;
    }

    @Test
    public void everyHomeTemplateStartsWithItsSectionsUnderTheirTitles() throws Exception {
        // Each of templates 1 to 3 gets a fresh server and a fresh start, and the finally block
        // stops that server even when an assertion fails.
        for (int template = 1; template <= 3; template++) {
            startOwnServer("\"indexTemplateStyle\": 2", "\"indexTemplateStyle\": " + template);
            try {
                View home = startedHome();
                // template 1 puts four and a half menu icons in its row
                if (template == 1) assertTrue(((ViewGroup) home.getRootView().findViewById(R.id.rv_table)).getChildCount() > 4);
                // A smaller y means higher on the screen, so each section's title must sit above
                // its first item.
                assertTrue(top(find(home, "推荐班级")) < top(find(home, "办公技能全能班")));
                assertTrue(top(find(home, "新闻资讯")) < top(find(home, "示例学院春季班开课")));
            } finally {
                stopOwnServer();
            }
        }
    }

    @Test
    public void homeModeTwoShowsHowManyBoughtEachCourse() {
        start();
        // No template is changed here, so the home page comes from the start data as it is, and
        // fragment() fails if that page is not HomeModeTwoFragment.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        assertNotNull(find(fragment(main, HomeModeTwoFragment.class).getView(), "已有128人购买"));
    }

    @Test
    public void timetableTabShowsTheWeeksLessonsAndStepsWeeks() {
        MainActivity main = openMain();
        tapTab(main.findViewById(R.id.tab_bottom), 3);
        View table = fragment(main, TimeTableFragment.class).getView();
        View week = rows(table, R.id.timetable_list);
        assertNotNull(find(week, "商务英语口语直播课 商务会面寒暄"));
        // Checks the day's lesson count as well as a lesson name in the current week's rows.
        assertNotNull(find(week, "今日课次:4节"));
        assertNull(find(week, "商务英语口语直播课 商务邮件写作"));
        table.findViewById(R.id.timetable_next).performClick();
        settle();
        // Rows are read again after the click instead of reusing the earlier view.
        week = rows(table, R.id.timetable_list);
        assertNotNull(find(week, "商务英语口语直播课 商务邮件写作"));
        // Checks both ways: the next week gains its lesson and loses the current week's lesson.
        assertNull(find(week, "商务英语口语直播课 商务会面寒暄"));
    }

    @Test
    public void homeShowsItsSectionsForASchoolWhoseConfigLeavesOutTheMemberService() throws Exception {
        // The test's name says this config leaves out serviceMember. Server.vip reads a missing
        // serviceMember as 0 and reports memberStatus 0, and the home sections must still appear.
        startOwnServer("\"serviceMember\": 0, ", "");
        try {
            View home = startedHome();
            assertNotNull(find(home, "推荐班级"));
            assertNotNull(find(home, "办公技能全能班"));
        } finally {
            stopOwnServer();
        }
    }
}
