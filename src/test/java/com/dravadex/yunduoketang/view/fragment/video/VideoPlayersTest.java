package com.dravadex.yunduoketang.view.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiahulian.player.BJPlayerView;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicDao;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.widget.DownProgressView;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class VideoPlayersTest extends AppTest {
    public static void student() {
        login("student", "study123");
    }

    /** The school chosen, its player accounts stored by the start screen, the user logged in, on Wi-Fi. */
    static void login(String user, String password) {
        Robolectric.setupActivity(CaptureActivity.class).handleDecode("http://academy.example");
        settle();
        Robolectric.setupActivity(ShowActivity.class);
        settle();
        Activity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.login_num_edit)).setText(user);
        ((EditText) a.findViewById(R.id.login_password_edit)).setText(password);
        a.findViewById(R.id.login_enter_btn).performClick();
        settle();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** A course's detail screen as the course lists open it. */
    public static <T extends Activity> ActivityController<T> course(Class<T> screen, long id) {
        ActivityController<T> c = Robolectric.buildActivity(screen, new Intent().putExtra("COURSE_ID", id).putExtra("COURSE_PKG_ID", 0)).setup();
        settle();
        return c;
    }

    /** Lets the screen run for the given time, its clock and its timer threads alike. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps the row or button showing the text, laying lists out first. */
    public static boolean tap(View v, String text) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 8000);
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            clickable(v).performClick();
            settle();
            return true;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    public static boolean tap(Activity a, String text) {
        return tap(a.getWindow().getDecorView(), text);
    }

    /** The view or its first descendant that takes clicks. */
    static View clickable(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v.hasOnClickListeners() ? v : null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    static Fragment player(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.yd_fl_detail_show_view);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int seconds(String mmss) {
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    static DownloadState downloadState(View popup, String lecture) {
        RecyclerView list = popup.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++)
            if (lecture.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText()))
                return ((DownProgressView) list.getChildAt(i).findViewById(R.id.downprogressview)).getState();
        return null;
    }

    @Test
    public void lessonsOfEachStoragePlayInCourseScreen() {
        student();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
        MeetCourseDetailActivity a = c.get();
        assertTrue(tap(a, "日常对话听力"));
        assertTrue(player(a) instanceof VideoPolyvFragment);
        run(4000);
        PolyvVideoView polyv = a.findViewById(R.id.polyv_video_view);
        assertTrue(polyv.isPlaying() && polyv.getCurrentPosition() >= 3000);

        assertTrue(tap(a, "新闻听力入门"));
        List<SubmitStudyProgressBean> studied = YunApplation.getMDaoSession().getSubmitStudyProgressBeanDao().loadAll();
        assertEquals(611L, (long) studied.get(studied.size() - 1).getLectureId());
        assertTrue(player(a) instanceof VideoBjyFragment);
        run(4000);
        BJPlayerView bjy = a.findViewById(R.id.bjy_videoView);
        assertTrue(bjy.isPlaying() && bjy.getCurrentPosition() > 0);

        assertTrue(tap(a, "口语跟读练习"));
        VideoCCFragment cc = (VideoCCFragment) player(a);
        cc.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        run(3000);
        assertEquals("01:00", text(a, R.id.videoDuration));
        c.pause().stop().destroy();
    }

    @Test
    public void downloadedLessonsPlayOffline() {
        student();
        ActivityController<MeetCourseDetail2Activity> c = course(MeetCourseDetail2Activity.class, 6);
        MeetCourseDetail2Activity a = c.get();
        assertTrue(tap(a, "录播"));
        View button = a.findViewById(R.id.yd_tv_download_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(tap(popup, "日常对话听力"));
        assertTrue(tap(popup, "口语跟读练习"));
        run(3000);
        assertEquals(DownloadState.COMPLETED, downloadState(popup, "日常对话听力"));
        assertEquals(DownloadState.COMPLETED, downloadState(popup, "口语跟读练习"));

        assertTrue(tap(popup, "日常对话听力"));
        Intent offline = shadowOf(a).getNextStartedActivity();
        assertTrue(offline.getBooleanExtra("isMustFromLocal", false));
        ActivityController<PolyvPlayerActivity> polyv = Robolectric.buildActivity(PolyvPlayerActivity.class, offline).setup();
        run(3000);
        assertTrue(polyv.get().getCurrentPosition() >= 2000);
        polyv.pause().stop().destroy();

        button.performClick();
        assertTrue(tap(popup, "口语跟读练习"));
        ActivityController<SpeedIjkMediaPlayActivity> ccPlayer = Robolectric.buildActivity(SpeedIjkMediaPlayActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        ccPlayer.get().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        String shown = text(ccPlayer.get(), R.id.playDuration);
        run(3000);
        assertEquals("口语跟读练习", text(ccPlayer.get(), R.id.videoIdText));
        assertEquals(seconds(shown) + 3, seconds(text(ccPlayer.get(), R.id.playDuration)));
        ccPlayer.pause().stop().destroy();
        c.pause().stop().destroy();
    }

    @Test
    public void trialLessonOfUnboughtCourseStopsAtItsLimit() {
        student();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 4);
        assertTrue(tap(c.get(), "自动生成目录"));
        assertTrue(player(c.get()) instanceof VideoPolyvFragment);
        run(35000);
        PolyvVideoView polyv = c.get().findViewById(R.id.polyv_video_view);
        assertTrue(!polyv.isPlaying() && polyv.getCurrentPosition() == 30000);
        assertEquals("试听已结束，购买后可观看完整课程", ShadowToast.getTextOfLatestToast());
        c.pause().stop().destroy();
    }

    @Test
    public void testLectureOpensItsQuestionsAndBlocksTheNextLesson() {
        student();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 2);
        assertTrue(tap(c.get(), "计算机基础小测"));
        for (int i = 0; i < 5; i++) settle();
        Intent questions = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals(214, questions.getLongExtra("KEY_COURSE_TEST_ID", 0));
        assertEquals(3, YunApplation.getMDaoSession().getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(questions.getIntExtra("BATCHID", 0))).count());
        assertTrue(tap(c.get(), "条件与循环"));
        assertEquals("您有未达标测验，请完成测验并达标后继续学习", ShadowToast.getTextOfLatestToast());
        assertNull(player(c.get()));
        c.pause().stop().destroy();
    }

    @Test
    public void lockedLessonOfUnboughtCourseAsksToBuy() {
        login("visitor_li", "visit123");
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
        assertTrue(tap(c.get(), "日常对话听力"));
        assertEquals("请购买后观看", ShadowToast.getTextOfLatestToast());
        assertNull(player(c.get()));
        c.pause().stop().destroy();
    }
}
