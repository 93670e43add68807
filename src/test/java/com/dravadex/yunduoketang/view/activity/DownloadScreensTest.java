/*
 * Robolectric tests of the offline-cache screens, which work on DownLoadVideo rows queued through
 * the YunduoDownloadService singleton and stored through the app's DAO session. cacheLesson and
 * lesson build and queue those rows. MyDownloadActivity and CacheManageActivity are then opened to
 * check what the rows show, how they are deleted and how many plays they still allow.
 * JobControlsTest reuses these static helpers. Tests that need their own server start it before
 * caching, and then either stop it or point UrlList.ROOT_URL back at the shared server in finally,
 * so later tests reach the shared server again.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;


public class DownloadScreensTest extends AppTest {
    /** The student caches a lesson of course 1, as the course page's download list does, and lets it finish. */
    static void cacheLesson() {
        // The download is queued only after login(), so the row is made under the student's
        // session.
        login();
        DownLoadVideo v = lesson(111);
        // The assertions below look for this lesson title and this course name on the cache
        // screens.
        v.setVideoName("认识工作簿与工作表");
        v.setCourseName("Excel 办公实战");
        YunduoDownloadService.getInstance().addDownLoadVideo(v);
        // Idling up to one simulated minute lets the queued download finish, which is why the
        // course row then counts 0 in progress and 1 completed.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
    }

    /** A download of lesson id (its course the id's hundreds) on the data's video vid + id. */
    static DownLoadVideo lesson(long id) {
        DownLoadVideo v = new DownLoadVideo();
        v.setStorageType("VIDEO_STORAGE_TYPE_BLVS");
        v.setVid("vid" + id);
        v.setLessonId(id);
        // Integer division gives the course: lesson 111 gives course 1, 611 gives course 6 and 211
        // gives course 2.
        v.setCourseId(id / 100);
        return v;
    }

    @Test
    public void aCachedLessonIsListedUnderItsCourseWithItsState() {
        cacheLesson();
        Activity a = open(MyDownloadActivity.class, new Intent());
        RecyclerView list = rows(a.getWindow().getDecorView(), R.id.swipe_target);
        // The course heading row must show the course name with total 1, downloading 0 and
        // finished 1.
        assertTrue(shown(list).contains("Excel 办公实战|总下载:1  下载中:0  已经完成:1|"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent i = next();
        // Tapping the course row must pass course 1, which is 111 / 100, on to the next screen.
        assertEquals(1, i.getLongExtra("COURSE_ID", 0));
        Activity course = open(CacheManageActivity.class, i);
        String s = shown(rows(course.getWindow().getDecorView(), R.id.swipe_target));
        assertTrue(s, s.contains("认识工作簿与工作表") && s.contains("已完成"));
    }

    @Test
    public void deletingTheChosenCourseRemovesItsCache() {
        cacheLesson();
        Activity a = open(MyDownloadActivity.class, new Intent());
        // The right toolbar button switches the list into its selecting mode, so the row tap that
        // follows selects the course instead of opening it.
        click(a, R.id.toolbar_right);
        rows(a.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(a, R.id.favorite_delete);
        // The delete asks for confirmation first, and only the right button of that dialog removes
        // the rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_right).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.my_course_empty).getVisibility());
        // Both the empty view and an empty table are checked, so a course hidden on screen but
        // still stored in the table fails the test.
        assertTrue(YunApplation.getMDaoSession().getDownLoadVideoDao().loadAll().isEmpty());
    }

    @Test
    public void aCachedLessonsPlaysCountDownUntilUsedUp() throws Exception {
        startOwnServer(DATA);
        try {
            cacheLesson();
            Robolectric.setupActivity(MainActivity.class); // keeps the study records, as from the app's start
            // Two plays are made and the third tap must be refused, so this test holds only while
            // the served data allows this lesson two plays.
            for (int play = 0; play < 2; play++) {
                tapCachedLesson();
                ActivityController<PolyvPlayerActivity> player = Robolectric.buildActivity(PolyvPlayerActivity.class, next()).setup();
                // The player runs for two simulated seconds before it is torn down, so that a
                // study record exists for the service to submit.
                run(2000);
                player.pause().stop().destroy();
                // handleIntent runs the progress submission in this thread, so the server's count
                // has changed before the next tap checks it.
                Robolectric.buildIntentService(YunduoSubimtStudyProgresdService.class, new Intent()).create().handleIntent();
                settle();
            }
            tapCachedLesson();
            assertEquals("视频观看次数已用完", ShadowToast.getTextOfLatestToast());
        } finally {
            stopOwnServer();
        }
    }

    /** Taps the cached lesson under its course's heading. */
    static void tapCachedLesson() {
        Activity a = open(CacheManageActivity.class, new Intent().putExtra("COURSE_ID", 1L));
        // Position 1 is the lesson, because position 0 is the course's heading row.
        rows(a.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
    }

    @Test
    public void aCourseDocumentIsFetchedFromTheServerAndShown() throws Exception {
        login();
        // The server is asked for the document's path first, and the viewer is then opened on that
        // path, as the app itself would do.
        String path = ask(server, "course/getCourseVideoPath", "fileId=501").getAsJsonObject("data").get("filePath").getAsString();
        Activity a = open(FileDisplayActivity.class, new Intent().putExtra(FileDisplayActivity.KEY_TYPE, FileDisplayActivity.TYPE_PPT_DOC).putExtra(FileDisplayActivity.KEY_URL, path));
        File got = new File(DeviceInfoManager.getInstance(RuntimeEnvironment.getApplication()).getDownloadPath(), "handout.pdf");
        // The downloaded file must equal, byte for byte, the stub file the server serves.
        assertArrayEquals(Files.readAllBytes(new File("stubs/appserver/data/files/handout.pdf").toPath()), Files.readAllBytes(got.toPath()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mSuperFileView).getVisibility());
        // For TYPE_PPT_DOC the file view is shown and the web view stays gone.
        assertEquals(View.GONE, a.findViewById(R.id.video_web).getVisibility());
    }

    /** The default detail screen of a bought course caches a lesson, which then plays offline from my downloads. */
    @Test
    public void aLessonCachedFromTheDefaultDetailPlaysFromMyDownloads() {
        login();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
        View button = c.get().findViewById(R.id.yd_tv_download_btn);
        // The download button shows only for a bought course, and course 6 is taken to be one.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertTrue(tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "日常对话听力"));
        run(3000);
        // The detail screen is torn down after three simulated seconds, so the cache list is read
        // after the download has had time to finish.
        c.pause().stop().destroy();
        Activity mine = open(MyDownloadActivity.class, new Intent());
        rows(mine.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity course = open(CacheManageActivity.class, next());
        playsOffline(course.getWindow().getDecorView(), course, "日常对话听力");
    }

    /** Stops this test's own server with the app still pointed at its address, which no longer answers. */
    static void ownServerGone() throws Exception {
        // The address is read before stopping, and ROOT_URL is set after stopOwnServer, so
        // whatever stopping sets is overwritten and the app keeps using the dead address.
        String gone = own.rootUrl();
        stopOwnServer();
        UrlList.ROOT_URL = gone;
    }

    /** A cached lesson whose validity was never checked still plays from my downloads while the server can't be reached. */
    @Test
    public void aCachedLessonNeverCheckedPlaysWhileTheServerIsUnreachable() throws Exception {
        startOwnServer(DATA);
        try {
            cacheLesson();
            ownServerGone();
            tapCachedLesson();
            assertEquals(PolyvPlayerActivity.class.getName(), next().getComponent().getClassName());
        } finally {
            // The own server has already been stopped by ownServerGone, so only the app's root URL
            // is pointed back at the shared server here.
            UrlList.ROOT_URL = server.rootUrl();
        }
    }

    /** A lesson cached but never checked online plays from the default detail screen's download list while the server can't be reached. */
    @Test
    public void aCachedLessonNeverCheckedPlaysFromTheDetailsDownloadListWhileTheServerIsUnreachable() throws Exception {
        startOwnServer(DATA);
        try {
            login();
            // Lesson 611 belongs to course 6; it is queued directly, so its validity is never
            // checked online.
            YunduoDownloadService.getInstance().addDownLoadVideo(lesson(611));
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
            c.get().findViewById(R.id.yd_tv_download_btn).performClick();
            // The popup's list is taken while the server still answers, so only the tap itself
            // happens offline.
            View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ownServerGone();
            assertTrue(tap(list, "日常对话听力"));
            // Even with no server answering, the tap must start the player activity.
            assertEquals(PolyvPlayerActivity.class.getName(), next().getComponent().getClassName());
            c.pause().stop().destroy();
        } finally {
            UrlList.ROOT_URL = server.rootUrl();
        }
    }
}
