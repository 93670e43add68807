/*
 * Tests the course screens: the list, classify, search, detail pages under both templates, joining
 * free courses, comments and teachers. Helpers type a search word and fire the search action, tap
 * a list row with real touch events and return the next started intent, or switch the detail
 * template by inserting a TemplateStyle row into the app's database. Some tests start their own
 * server with one piece of fixture text replaced and stop it in finally, so later tests see the
 * shared server again.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;


public class CourseScreensTest extends AppTest {
    /**
     * Sets the word and fires the IME search action, as the keyboard's search key does, then
     * settles so results and toasts are in place.
     */
    static Activity search(Activity a, String word) {
        EditText box = a.findViewById(R.id.toolbar_search_edit);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return a;
    }

    /** Taps a row of the course screen's list, as a finger does. */
    static Intent tapCourse(int row) {
        Activity a = open(CourseActivity.class, new Intent().putExtra("homeTabTitle", "课程"));
        RecyclerView list = rows(a.getWindow().getDecorView(), R.id.swipe_target);
        View v = list.findViewHolderForAdapterPosition(row).itemView;
        // A down event followed by an up event at 5 px inside the row's top-left corner goes
        // through the list's own touch handling as a tap; both events are timed 10 ms after down
        // time 0.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, action, v.getLeft() + 5, v.getTop() + 5, 0));
        return next();
    }

    @Test
    public void courseScreenListsTheCourses() {
        Activity a = open(CourseActivity.class, new Intent().putExtra("homeTabTitle", "课程"));
        String s = shown(rows(a.getWindow().getDecorView(), R.id.swipe_target));
        assertTrue(s, s.contains("Excel 办公实战") && s.contains("Excel 一对一辅导"));
        assertEquals("课程", text(a, R.id.title));
    }

    @Test
    public void classifyReturnsThePickedSubCategory() {
        Activity a = open(CourseClassifyActivity.class, new Intent());
        // Takes the grid of the second category row and presses its third item; a single
        // ACTION_DOWN is enough to pick it and finish the screen with a result.
        ViewGroup grid = rows(a.getWindow().getDecorView(), R.id.recyclerview).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_course_type_gird);
        grid.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent pick = shadowOf(a).getResultIntent();
        assertTrue(a.isFinishing());
        // The picked item returns id 12 together with its name.
        assertEquals(12, pick.getLongExtra("id", 0));
        assertEquals("编程开发", pick.getStringExtra("name"));
    }

    @Test
    public void courseSearchFindsByNameAndKeepsTheWord() {
        // An empty word is refused with a toast instead of running a search.
        Activity a = search(open(CourseSearchActivity.class, new Intent()), "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "Python");
        assertEquals("共找到1条结果", text(a, R.id.tv_hint));
        assertTrue(shown(rows(a.getWindow().getDecorView(), R.id.swipe_target)).contains("Python 编程入门"));
        Activity again = open(CourseSearchActivity.class, new Intent());
        // A new search screen lists the kept word as history; each shown text ends with |.
        assertEquals("Python|", shown(rows(again.getWindow().getDecorView(), R.id.recyclerview)));
    }

    @Test
    public void packageSearchFindsByNameAndKeepsTheWord() {
        Activity a = search(open(CoursePackageSearchActivity.class, new Intent()), "编程");
        assertTrue(shown(rows(a.getWindow().getDecorView(), R.id.swipe_target)).contains("零基础编程体验班"));
        Activity again = open(CoursePackageSearchActivity.class, new Intent());
        assertEquals("编程|", shown(rows(again.getWindow().getDecorView(), R.id.recyclerview)));
    }

    @Test
    public void courseDetailShowsTheCourse() {
        // Row 1 of the default list is the free Python course, and the default template opens
        // MeetCourseDetailActivity.
        Intent i = tapCourse(1);
        assertEquals(MeetCourseDetailActivity.class.getName(), i.getComponent().getClassName());
        Activity a = open(MeetCourseDetailActivity.class, i);
        assertEquals("Python 编程入门", text(a, R.id.yd_activity_course_detail_name));
        assertEquals("免费", text(a, R.id.yd_activity_course_detail_money));
    }

    @Test
    public void secondDetailTemplateShowsTheCourse() {
        secondTemplate();
        Intent i = tapCourse(0);
        assertEquals(MeetCourseDetail2Activity.class.getName(), i.getComponent().getClassName());
        Activity a = open(MeetCourseDetail2Activity.class, i);
        assertTrue(shown(a.getWindow().getDecorView()).contains("Excel 办公实战"));
        assertTrue(shown(a.findViewById(R.id.li_buy)).contains("立即购买"));
    }

    /**
     * Inserting a style with index and course detail template 2 makes screens opened afterwards
     * use the second template.
     */
    static void secondTemplate() {
        TemplateStyle style = new TemplateStyle();
        style.setIndexTemplateStyle(2);
        style.setCourseDetailTemplate(2);
        YunApplation.getMDaoSession().getTemplateStyleDao().insert(style);
    }

    @Test
    public void buyOnEitherDetailTemplateOpensCheckout() {
        login("student", "study123");
        // The buy bar passes the course's comId of 101 to the next screen on either template.
        open(MeetCourseDetailActivity.class, tapCourse(0)).findViewById(R.id.li_buy).performClick();
        settle();
        assertEquals("101", next().getStringExtra("comId"));
        secondTemplate();
        open(MeetCourseDetail2Activity.class, tapCourse(0)).findViewById(R.id.li_buy).performClick();
        settle();
        Intent pay = next();
        assertEquals(PayNewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra("comId"));
    }

    /** A free course's bar joins it: 加入成功, and the bar turns to 开始学习. */
    static Activity joins(Activity a) {
        assertEquals("加入学习", text(a, R.id.tv_appointment));
        a.findViewById(R.id.tv_appointment).performClick();
        settle();
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("开始学习", text(a, R.id.tv_appointment));
        return a;
    }

    /** The default template's join is the first of its server (Excel made free for the second template's): the course has one buyer more. */
    @Test
    public void freeCourseJoinsOnEitherTemplate() throws Exception {
        startOwnServer("\"realPrice\": 99.0", "\"realPrice\": 0.0");
        try {
            login("student", "study123");
            Activity a = open(MeetCourseDetailActivity.class, tapCourse(1));
            // The buyer count is 356 before joining.
            assertTrue(shown(a.findViewById(R.id.vp_content)).contains("购买人数：356"));
            String s = shown(joins(a).findViewById(R.id.vp_content));
            // Joining raises the buyer count from 356 to 357 and shows progress as 0 of 4 lessons.
            assertTrue(s, s.contains("本课程已学0/4") && s.contains("购买人数：357"));
            secondTemplate();
            joins(open(MeetCourseDetail2Activity.class, tapCourse(0)));
        } finally {
            stopOwnServer();
        }
    }

    @Test
    public void detailScreensShowTheValidityDate() {
        // The expected date is today plus 365 days, which is what the course at row 5 shows as its
        // validity.
        String until = "课程有效期至：" + LocalDate.now().plusDays(365);
        assertTrue(shown(open(MeetCourseDetailActivity.class, tapCourse(5)).getWindow().getDecorView()).contains(until));
        secondTemplate();
        // The second template shows the same text in its own time view.
        assertEquals(until, text(open(MeetCourseDetail2Activity.class, tapCourse(5)), R.id.yd_activity_course_detail_time));
    }

    @Test
    public void aBuyersPushedCommentShowsUpInTheList() {
        login("student", "study123");
        // The list is opened for class 3 as a buyer (buyFlag 1), and its right toolbar button
        // opens the push screen.
        Activity list = open(CourseCommentsActivity.class, new Intent().putExtra("meetflag", false).putExtra("classid", 3L)
                .putExtra("teachid", 3).putExtra("buyFlag", 1));
        list.findViewById(R.id.toolbar_right).performClick();
        Activity push = open(PushCommentsActivity.class, next());
        ((EditText) push.findViewById(R.id.ed_content)).setText("外教发音很标准");
        push.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(push.isFinishing());
        // After saving, the list already shows the new comment without being reopened.
        assertTrue(shown(rows(list.getWindow().getDecorView(), R.id.swipe_target)).contains("外教发音很标准"));
    }

    @Test
    public void teacherListShowsTheTeachers() {
        Activity a = open(TeacherListActivity.class, new Intent());
        String s = shown(rows(a.getWindow().getDecorView(), R.id.recyclerview));
        assertTrue(s, s.contains("王老师") && s.contains("Emma"));
    }

    /** The second template's course list gives each of a course's teachers room in its row, not only the first. */
    @Test
    public void secondTemplatesCourseListShowsEveryTeacher() {
        secondTemplate();
        Activity a = open(CourseActivity.class, new Intent().putExtra("homeTabTitle", "课程"));
        View row = rowOf(find(rows(a.getWindow().getDecorView(), R.id.swipe_target), "Excel 一对一辅导"));
        ViewGroup teachers = row.findViewById(R.id.multi_text_teacher);
        assertEquals("王老师|李老师|", shown(teachers));
        // A width above zero for the second teacher shows that it was laid out with room, not just
        // added.
        assertTrue(teachers.getChildAt(1).getWidth() > 0);
    }

    /** The school's detail template is the second: a bought one-to-one course (neither live nor face lessons) gets its page filled, the bar offering to book. */
    @Test
    public void secondTemplateFillsABoughtOneToOneCourse() throws Exception {
        // This server's fixture sets detail template 2, instead of the test writing a style row
        // locally.
        startOwnServer("\"courseDetailTemplate\": 1", "\"courseDetailTemplate\": 2");
        try {
            login("student", "study123");
            Activity list = open(CourseActivity.class, new Intent().putExtra("homeTabTitle", "课程"));
            RecyclerView rv = rows(list.getWindow().getDecorView(), R.id.swipe_target);
            // The row is found by its title rather than by a fixed position, then tapped.
            Intent i = tapCourse(rv.getChildAdapterPosition(rowOf(find(rv, "Excel 一对一辅导"))));
            assertEquals(MeetCourseDetail2Activity.class.getName(), i.getComponent().getClassName());
            Activity a = open(MeetCourseDetail2Activity.class, i);
            assertEquals("Excel 一对一辅导", text(a, R.id.yd_activity_course_detail_name));
            // A bought one-to-one course offers booking on its bar instead of buying or joining.
            assertEquals("立即约课", text(a, R.id.tv_appointment));
        } finally {
            stopOwnServer();
        }
    }
}
