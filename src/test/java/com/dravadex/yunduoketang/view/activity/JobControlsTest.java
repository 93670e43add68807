/*
 * Robolectric checks that the app's screens show each control a user can tap. hidden walks a view
 * tree and collects the ids of views with a click listener, compound buttons and edit texts that
 * are visible but have no size or show nothing. looks decides, recursively, what counts as showing
 * something. Each test moves to a screen, dialog or popup through AppTest helpers and then asserts
 * through allShow or allShowInDialog that this list is empty. Some tests also check sizes, scroll
 * positions and row text. Tests needing other server data start their own server with one data
 * string replaced and stop it in finally, and two run at a 320×470 dp phone size.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.view.activity.QuestionBankTest.openBank;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.dwlivedemo_new.activity.PcLivePlayActivity;
import com.bokecc.dwlivedemo_new.activity.ReplayActivity;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.live.CourseLiveManagerTest;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.fragment.HomeAndTimetableTest;
import com.dravadex.yunduoketang.view.fragment.MeetLiveModuleLessonFragment;
import com.dravadex.yunduoketang.view.widget.PayFavourableView;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.voddemo.PlayActivity;
import com.ixtavan.playbackui.PBRoomActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.zalnotra.ui.RoomActivity;
import com.zalrerex.cloudlive.activity.LiveNativeActivity;
import com.zalrerex.cloudlive.activity.PlaybackNativeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The job screens at a phone's size: every control a user taps shows, with a word or an icon. */
public class JobControlsTest extends AppTest {
    /** Whether v shows a word or an icon of its own (an image's picture or background, a check box's box) or through a shown child (a plain view: its shade, as a dialog's outside). */
    static boolean looks(View v) {
        // A view that is not VISIBLE, or that has no width or height, never counts, whatever its
        // content.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return false;
        // a button under its label in a frame shows the label's word
        ViewGroup frame = v.getParent() instanceof FrameLayout ? (ViewGroup) v.getParent() : null;
        // Later children of a FrameLayout draw above earlier ones, so only the siblings after v
        // are tried; for example, a bare button at index 0 with a labelled TextView at index 1
        // counts through that label.
        for (int i = frame == null ? 0 : frame.indexOfChild(v) + 1; frame != null && i < frame.getChildCount(); i++) if (looks(frame.getChildAt(i))) return true;
        // The switch is tested before the general CompoundButton check, so its on text alone
        // decides.
        if (v instanceof SwitchButton) return ((SwitchButton) v).getTextOn().length() > 0;
        if (v instanceof CompoundButton && ((CompoundButton) v).getButtonDrawable() != null) return true;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Any of the four compound drawables counts as an icon.
            for (Object d : t.getCompoundDrawables()) if (d != null) return true;
            // && binds tighter than ||, so an empty field counts when it has a non-empty hint.
            return t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0;
        }
        // Only a view of exactly the class View counts through its background alone, as the shaded
        // area outside a dialog does.
        if (v instanceof ImageView && (((ImageView) v).getDrawable() != null || v.getBackground() != null) || v.getClass() == View.class && v.getBackground() != null) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (looks(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** The ids of the shown controls under v that have no size or show no word or icon. */
    static List<String> hidden(View v) {
        List<String> l = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so no control below it is reported.
        if (v.getVisibility() != View.VISIBLE) return l;
        boolean control = v.hasOnClickListeners() || v instanceof CompoundButton || v instanceof EditText;
        // Controls without an id are skipped, since the report names each control by its resource
        // entry name.
        if (control && v.getId() != View.NO_ID && !looks(v)) l.add(v.getResources().getResourceEntryName(v.getId()));
        // The walk goes on into controls too, so a control inside another control is checked on
        // its own.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) l.addAll(hidden(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    static void allShow(Activity a) {
        // Comparing with an empty list makes a failure print the offending ids under the screen's
        // class name.
        assertEquals(a.getClass().getSimpleName(), new ArrayList<>(), hidden(a.getWindow().getDecorView()));
    }

    static void allShowInDialog() {
        assertEquals(new ArrayList<>(), hidden(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void questionBankScreens() {
        SubjectPaperTypeOneActivity bank = openBank();
        allShow(bank);
        tap(bank.findViewById(R.id.toolbar_right));
        // The right toolbar button opens a dialog; it is checked, then dismissed, so the next
        // checks see the activity again.
        allShowInDialog();
        ShadowDialog.getLatestDialog().dismiss();
        tapTab(bank.findViewById(R.id.tabs), 1);
        allShow(bank);
        tap(bank.findViewById(R.id.quick_start));
        // The quick start opens TopicActivity, and its option button then opens a dialog that is
        // checked as well.
        TopicActivity topic = open(TopicActivity.class, next());
        allShow(topic);
        tap(topic.findViewById(R.id.topic_option));
        allShowInDialog();
    }

    @Test
    public void schoolLoginAndDevelopSetting() {
        start();
        allShow(open(LoginSchoolActivity.class, new Intent()));
        allShow(open(DevelopSettingActivity.class, new Intent()));
    }

    @Test
    public void bookingByTimeListsTheTeachers() {
        login();
        Activity detail = open(MeetCourseDetailActivity.class, new Intent().putExtra("COURSE_ID", 5L).putExtra("COURSE_PKG_ID", 0));
        tap(detail.findViewById(R.id.tv_appointment));
        open(MeetMainActivity.class, next());
        // KEY_TIMEDATE is the epoch milliseconds of tomorrow's local midnight, taken in the system
        // zone, with a slot from 9:00 to 10:00 lasting 60 minutes.
        Activity teachers = open(MeetMainTimeTeacherActivity.class, new Intent().putExtra("COURSE_ID", 5L).putExtra("KEY_TIMEDATE", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                .putExtra("KEY_TIMEBEGIN", "09:00").putExtra("KEY_TIMEEND", "10:00").putExtra("KEY_TIMELENTH", 60));
        // The list must have a height, so rows laid out on it can be seen.
        assertTrue(teachers.findViewById(R.id.swipe_target).getHeight() > 0);
        allShow(teachers);
    }

    @Test
    public void topicOptionConfig() {
        SubjectPaperTypeOneActivity bank = openBank();
        bank.toTopicPage(5, "第一章", 1);
        allShow(open(TopicOptionConfigActivity.class, next()));
    }

    @Test
    public void qaListAskAndReplyScreens() {
        login();
        Activity list = open(QaListActivity.class, new Intent());
        allShow(list);
        tap(list.findViewById(R.id.toolbar_right));
        // The reply screen is started for a result, so its intent is taken from the
        // started-for-result record.
        allShow(open(QaReplyActivity.class, shadowOf(list).getNextStartedActivityForResult().intent));
        Activity q = open(QaDetailActivity.class, new Intent().putExtra("TYPE", 3).putExtra("ID", 1).putExtra("IsCorP", "").putExtra("ReplyPrivilege", 1));
        // Tapping row 1 of the question's detail starts the answer detail, again for a result.
        tap(rows(q.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(1).itemView);
        allShow(q);
        allShow(open(QaAnswerDetailActivity.class, shadowOf(q).getNextStartedActivityForResult().intent));
    }

    @Test
    public void courseAndPackageListsWithTheirFilter() {
        login();
        for (Activity a : new Activity[]{open(CourseActivity.class, new Intent().putExtra("homeTabTitle", "课程")),
                open(CoursePackageActivity.class, new Intent().putExtra(CoursePackageActivity.KEY_CATEGORYCODE, "A01").putExtra("title", "班级"))}) {
            allShow(a);
            // The sort button opens each list's filter, and settle() lets it show before the
            // second check.
            tap(a.findViewById(R.id.toolbar_sort));
            settle();
            allShow(a);
        }
    }

    @Test
    public void pointsAndCheckoutPanels() {
        login();
        allShow(open(MyPointsActivity.class, new Intent()));
        PayNewActivity pay = checkout("101", 1);
        allShow(pay);
        PayFavourableView panels = pay.findViewById(R.id.payfavourableview);
        // Each pair holds a panel type and the control inside it to tap; 0 means the points panel
        // has no such control.
        for (int[] t : new int[][]{{PayFavourableView.TYPE_FAVOURABLE, R.id.tv_exchange}, {PayFavourableView.TYPE_BALANCE, R.id.tv_recharge_card}, {PayFavourableView.TYPE_INTEGRALS, 0}}) {
            panels.showViewByType(t[0]);
            settle();
            allShow(pay);
            if (t[1] != 0) tap(panels.findViewById(t[1]));
            settle();
            allShow(pay);
        }
    }

    @Test
    public void courseDetailWithItsLessonsAndPackageStages() {
        login();
        Activity course = course(MeetCourseDetailActivity.class, 6).get();
        allShow(course);
        Activity pkg = PackageScreensTest.detail(1);
        // On both screens the content pager must be taller than a fifth of the window, so it is
        // not squeezed flat.
        for (Activity a : new Activity[]{course, pkg}) assertTrue(a.findViewById(R.id.vp_content).getHeight() > a.getWindow().getDecorView().getHeight() / 5);
        // Page 1 of the package detail's pager holds the stage list, and the stage rows must show
        // too.
        View stages = rows(((ViewGroup) pkg.findViewById(R.id.vp_content)).getChildAt(1), R.id.recyclerview);
        assertTrue(shown(stages).contains("阶段一：表格"));
        assertEquals(new ArrayList<>(), hidden(stages));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void liveRoomsAndReplays() {
        Activity lessons = CourseLiveManagerTest.lessons(MeetCourseDetailActivity.class);
        // Each lesson title is paired with the activity its tap must start; the small-class lesson
        // and its replay both open RoomActivity.
        Object[][] rooms = {{"情景对话直播", MutiVideoActivity.class}, {"情景对话回放", PlayActivity.class}, {"听力技巧直播", PcLivePlayActivity.class}, {"听力技巧回放", ReplayActivity.class},
                {"词汇专项直播", LiveNativeActivity.class}, {"词汇专项回放", PlaybackNativeActivity.class}, {"小班口语课", RoomActivity.class}, {"小班口语课回放", RoomActivity.class}, {"发音纠正回放", PBRoomActivity.class}};
        for (Object[] r : rooms) {
            assertTrue(tap(lessons, (String) r[0]));
            Intent room = next();
            assertEquals(((Class<?>) r[1]).getName(), room.getComponent().getClassName());
            // The cast from Class<?> is unchecked, which the method's @SuppressWarnings allows.
            allShow(open((Class<? extends Activity>) r[1], room));
        }
    }

    @Test
    public void secondTemplatesCourseDetail() {
        login();
        MeetCourseDetail2Activity a = course(MeetCourseDetail2Activity.class, 6).get();
        allShow(a);
        View live = null;
        // If more than one live-module fragment is attached, the last one found is used.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MeetLiveModuleLessonFragment) live = f.getView();
        assertTrue(tap(live, "口语直播"));
        // Tapping the live lesson must expand its row to show the Q&A entry, with the view pager
        // taller than 400 px.
        assertTrue(find(live, "口语直播答疑") != null && a.findViewById(R.id.viewpager).getHeight() > 400);
        allShow(a);
    }

    /** A frame of screen a: the scrolls under way move on, and the screen's scroll listeners hear of them, as the window's own frame does. */
    static void frame(Activity a) throws Exception {
        View d = a.getWindow().getDecorView();
        // Drawing onto an offscreen bitmap of the decor's size runs the draw pass, which is when
        // scrolls under way move on.
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        // dispatchOnScrollChanged is not public, so reflection calls it, and the scroll listeners
        // then hear of the scroll as they would after a real frame.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        scrolled.invoke(d.getViewTreeObserver());
        settle();
    }

    @Test
    public void secondTemplatesPackageDetail() throws Exception {
        startOwnServer("\"packageDetailTemplate\": 1", "\"packageDetailTemplate\": 2");
        try {
            login();
            Activity list = open(CoursePackageActivity.class, new Intent().putExtra(CoursePackageActivity.KEY_CATEGORYCODE, "A01").putExtra("title", "班级"));
            tapRow(find(rows(list.getWindow().getDecorView(), R.id.swipe_target), "办公技能全能班"));
            Activity a = open(CoursePackageDetailActivityModeTwo.class, next());
            allShow(a);
            ScrollView scroll = a.findViewById(R.id.activityScroll);
            ViewGroup content = a.findViewById(R.id.linearView);
            // Scrolling to the top of the second section is what must bring the tab bar into view.
            scroll.scrollTo(0, content.getChildAt(1).getTop());
            frame(a);
            assertTrue(a.findViewById(R.id.tabLayout).isShown());
            allShow(a);
            // Tab 2 must scroll to the courses section, which is child 4 of the content.
            tapTab(a.findViewById(R.id.tabLayout), 2);
            run(1000);
            frame(a);
            View courses = content.getChildAt(4);
            assertTrue(shown(courses).contains("阶段一：表格"));
            // The expected scroll is the section's top less the tab bar's height, capped at the
            // largest scroll possible; for example, with the top at 1500, a bar of 100, content of
            // 1800 and a scroll view of 470, min(1400, 1330) gives 1330.
            assertEquals(Math.min(courses.getTop() - a.findViewById(R.id.ll_tab).getHeight(), content.getHeight() - scroll.getHeight()), scroll.getScrollY());
        } finally {
            stopOwnServer();
        }
    }

    @Test
    public void aOnePictureQuestionRowFitsTheScreen() throws Exception {
        // An empty picture list is replaced with one picture URL, built from the server's root by
        // replacing appApi/ with the path of a served file.
        startOwnServer("\"imgUrl\": []", "\"imgUrl\": [\"" + server.rootUrl().replace("appApi/", "files/banner1.png") + "\"]");
        try {
            login();
            Activity list = open(QaListActivity.class, new Intent());
            allShow(list);
            ImageView picture = list.findViewById(R.id.iv_one_img);
            // The picture must load, and its row must stay under a quarter of the window's height.
            assertTrue(picture.getDrawable() != null && picture.getHeight() < list.getWindow().getDecorView().getHeight() / 4);
        } finally {
            stopOwnServer();
        }
    }

    @Test
    public void courseDownloadPopup() {
        login();
        tap(course(MeetCourseDetailActivity.class, 6).get().findViewById(R.id.yd_tv_download_btn));
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View sheet = popup.getContentView();
        // getRootView covers the popup's whole window, not only its content.
        assertEquals(new ArrayList<>(), hidden(sheet.getRootView()));
        // The one-click caching control is the sheet's cancel-id view.
        assertEquals(R.id.confirm_dialog_cancel, find(sheet, "一键缓存").getId());
        assertTrue(tap(sheet, "关闭"));
        assertFalse(popup.isShowing());
        // The sheet's view is still tapped after the popup closes, and its cache-management entry
        // must start CacheManageActivity.
        assertTrue(tap(sheet, "缓存管理"));
        assertEquals(CacheManageActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void timetableDayWithoutLessons() {
        Activity main = HomeAndTimetableTest.openMain();
        // Tab 3 is the timetable; its next-day button moves to a day without lessons.
        tapTab(main.findViewById(R.id.tab_bottom), 3);
        allShow(main);
        main.findViewById(R.id.timetable_next).performClick();
        settle();
        RecyclerView list = rows(main.getWindow().getDecorView(), R.id.timetable_list);
        View empty = rowOf(find(list, "暂无课表"));
        // The empty-day row must hide every lesson field, not merely leave it blank.
        for (int id : new int[]{R.id.img_teacher_icon, R.id.img_zb_icon, R.id.sb_state, R.id.tv_address, R.id.tv_name, R.id.tv_teacher_name, R.id.tv_time}) assertFalse(empty.findViewById(id).isShown());
    }

    /** The logged-in user taps subject 1 in the second template's bank list and lets the app fetch and open the server's archive. */
    static SubjectPaperTypeTwoActivity openBankTwo() {
        // login()'s return value is what the subject list page is opened with.
        SubjectListBaseActivity.toTikuListPage(YunApplation.getMDaoSession(), login(), null);
        Activity subjects = open(SubjectListTwoActivity.class, next());
        allShow(subjects);
        assertTrue(tap(subjects, "1 计算机基础"));
        SubjectPaperTypeTwoActivity bank = open(SubjectPaperTypeTwoActivity.class, next());
        // The right dialog button agrees to fetch the subject's archive.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_right));
        // The fragments load asynchronously, so settling is repeated up to 10 times until the bank
        // reports its data is ready.
        for (int i = 0; i < 10 && !bank.isInitFragmentDataFinished; i++) settle();
        return bank;
    }

    @Test
    public void questionBankTemplateTwo() throws Exception {
        startOwnServer("\"tikuDetailTemplate\": 1", "\"tikuDetailTemplate\": 2");
        try {
            SubjectPaperTypeTwoActivity bank = openBankTwo();
            allShow(bank);
            RecyclerView chapters = rows(bank.mFragments.get(0).getView(), R.id.subject_chapter_list);
            View chapter = rowOf(find(chapters, "计算机概述"));
            // Collapsing the chapter must remove its sub-chapter from the nested list.
            tap(chapter.findViewById(R.id.li_collapse));
            assertNull(find(rows(chapters, R.id.subject_chapter_list), "计算机的发展"));
            Activity shut = open(SubjectPaperTypeTwoActivity.class, new Intent(bank.getIntent()).putExtra("subjectId", 2));
            // The left dialog button declines fetching subject 2, so its pager must stay hidden.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_left));
            assertFalse(shut.findViewById(R.id.view_pager).isShown());
        } finally {
            stopOwnServer();
        }
    }

    /** Template 2's card of a handed-in paper offers 查看解析 and 再做一遍; the wrong book's answer card lists its types with icon, count and name. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void questionBankCardAndTypeGridAtPhoneSize() throws Exception {
        startOwnServer("\"tikuDetailTemplate\": 1", "\"tikuDetailTemplate\": 2");
        try {
            SubjectPaperTypeTwoActivity bank = openBankTwo();
            QuestionBankTest.handIn(bank.mFragments.get(2).getView().findViewById(R.id.sb_zt));
            // The bank is opened again so that the handed-in state is read back.
            bank = open(SubjectPaperTypeTwoActivity.class, bank.getIntent());
            for (int i = 0; i < 10 && !bank.isInitFragmentDataFinished; i++) settle();
            // Child 0 of the paper fragment's pager is the card of the handed-in paper.
            View card = ((ViewGroup) bank.mFragments.get(2).getView().findViewById(R.id.vp)).getChildAt(0);
            assertTrue(find(card, "查看解析") != null && find(card, "再做一遍") != null);
            allShow(bank);
            tap(bank.findViewById(R.id.toolbar_right));
            assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的错题"));
            TopicActivity wrong = open(TopicActivity.class, next());
            tap(wrong.findViewById(R.id.topic_answer_card));
            AnswerCardActivity types = open(AnswerCardActivity.class, shadowOf(wrong).getNextStartedActivityForResult().intent);
            RecyclerView grid = types.findViewById(R.id.rv_list_type);
            // One type row is expected, for the single wrong question.
            assertEquals(1, grid.getChildCount());
            View icon = grid.getChildAt(0).findViewById(R.id.img_icon);
            assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
            // The row must show one question in all under the single-choice type.
            assertTrue(shown(grid), shown(grid).contains("共1道题|单选题|"));
            allShow(types);
        } finally {
            stopOwnServer();
        }
    }

    /** Whether v shows whole in a's window, with a size. */
    static boolean onScreen(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // isShown also checks the ancestors; the view must lie between the window's top and the
        // decor's height.
        return v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= a.getWindow().getDecorView().getHeight();
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void phoneSizeListsKeepTheirControlsOnScreen() throws Exception {
        startOwnServer("\"ids\": [4]", "\"ids\": [4, 1, 2, 6]"); // learning code LEARN-WORD-01 opens four courses
        try {
            DownloadScreensTest.cacheLesson();
            for (long id : new long[]{112, 121, 211, 411, 611}) // with lesson 111: three lessons of course 1, one of each other course with videos
                YunduoDownloadService.getInstance().addDownLoadVideo(DownloadScreensTest.lesson(id));
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            for (Activity a : new Activity[]{open(CacheManageActivity.class, new Intent().putExtra("COURSE_ID", 1L)), open(MyDownloadActivity.class, new Intent())}) {
                // The count is taken again for each screen, so the second screen is compared with
                // what the first one left.
                int cached = YunApplation.getMDaoSession().getDownLoadVideoDao().loadAll().size();
                assertTrue(onScreen(a, a.findViewById(R.id.toolbar_right)));
                tap(a.findViewById(R.id.toolbar_right));
                row(a.findViewById(R.id.swipe_target), a instanceof CacheManageActivity ? 1 : 0).performClick(); // below the course's heading
                click(a, R.id.favorite_delete);
                ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_right).performClick();
                // At least one row must have gone from the table.
                assertTrue(YunApplation.getMDaoSession().getDownLoadVideoDao().loadAll().size() < cached);
            }
            LeaningCodeActivity code = open(LeaningCodeActivity.class, new Intent());
            code.codeEdit.setText("LEARN-WORD-01");
            // The entered code opens the learning code list on the next screen.
            code.enter.performClick();
            settle();
            Activity codeList = open(LeaningCodeListActivity.class, next());
            assertTrue(onScreen(codeList, codeList.findViewById(R.id.toolbar_back)));
            Activity picker = open(CoursePackageCategoryActivity.class, new Intent());
            View left = picker.findViewById(R.id.rv_left), right = picker.findViewById(R.id.rv_right);
            // The category picker's two lists must sit side by side at the same top, with the left
            // one ending before the right one starts.
            assertTrue(onScreen(picker, picker.findViewById(R.id.toolbar_left)) && left.getTop() == right.getTop() && left.getRight() <= right.getLeft());
            PayNewActivity pay = checkout("107", 0);
            // Buying from this checkout starts the protocol screen for a result.
            tap(pay.findViewById(R.id.tv_buy));
            settle();
            Activity protocol = open(ProtocolActivity.class, shadowOf(pay).getNextStartedActivityForResult().intent);
            // Robolectric's web view draws no page: a protocol longer than the screen stands as its height
            protocol.findViewById(R.id.course_detail_describe).setMinimumHeight(2 * protocol.getWindow().getDecorView().getHeight());
            run(100);
            View agree = protocol.findViewById(R.id.bt_agree);
            // The true flag asks for an immediate scroll, so the agree button is in view without
            // waiting for an animation.
            agree.requestRectangleOnScreen(new Rect(0, 0, agree.getWidth(), agree.getHeight()), true);
            assertTrue(onScreen(protocol, agree));
            tap(agree);
            settle();
            // Agreeing must finish the protocol screen.
            assertTrue(protocol.isFinishing());
        } finally {
            stopOwnServer();
        }
    }
}
