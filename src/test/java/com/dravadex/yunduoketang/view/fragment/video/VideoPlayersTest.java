/*
 * Plays course lessons through the app's video fragments under Robolectric and checks which player
 * each lesson's storage selects. It also covers offline playback of downloads, the trial limit,
 * test gating, locked lessons, study-progress reporting and playback tokens. Tests open a course
 * detail activity and tap a lesson by its title. They then inspect the fragment placed in the
 * player container, advancing time with run(ms) and settle() so that playback and callbacks
 * proceed. Results such as saved progress and test questions are read back from the app's local
 * database through the DAO session. One test starts its own server with other data and stops it in
 * a finally block, while the rest use the shared one.
 */
package com.dravadex.yunduoketang.view.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiahulian.player.BJPlayerView;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.dao.SubmitStudyProgressBeanDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicDao;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.widget.DownProgressView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.ixtavan.player.playback.bean.PBDownloadInfo;
import com.ixtavan.player.playback.bean.PBRoomData;
import com.ixtavan.player.playback.dataloader.PBDataLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.Observable;

public class VideoPlayersTest extends AppTest {
    /**
     * Returns the fragment in the detail show container, or null when no lesson has started a
     * player; tests use its type to tell which player a lesson chose.
     */
    static Fragment player(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.yd_fl_detail_show_view);
    }

    /**
     * Takes the first two characters as minutes and everything from index 3 as seconds, so "01:30"
     * gives 1*60 + 30 = 90; it needs exactly two minute digits and a separator at index 2.
     */
    static int seconds(String mmss) {
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    /**
     * Only rows currently laid out as RecyclerView children are searched, matching the title
     * exactly; a lecture not among them yields null rather than a state.
     */
    static DownloadState downloadState(View popup, String lecture) {
        RecyclerView list = popup.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++)
            if (lecture.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText()))
                return ((DownProgressView) list.getChildAt(i).findViewById(R.id.downprogressview)).getState();
        return null;
    }

    @Test
    public void lessonsOfEachStoragePlayInCourseScreen() {
        login();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
        MeetCourseDetailActivity a = c.get();
        assertTrue(tap(a, "日常对话听力"));
        assertTrue(player(a) instanceof VideoPolyvFragment);
        // Advances 4 s but requires only 3000 ms played, which leaves a second for the player to
        // start.
        run(4000);
        PolyvVideoView polyv = a.findViewById(R.id.polyv_video_view);
        assertTrue(polyv.isPlaying() && polyv.getCurrentPosition() >= 3000);

        assertTrue(tap(a, "新闻听力入门"));
        // The newest saved progress row after switching lessons must carry lecture id 611.
        List<SubmitStudyProgressBean> studied = YunApplation.getMDaoSession().getSubmitStudyProgressBeanDao().loadAll();
        assertEquals(611L, (long) studied.get(studied.size() - 1).getLectureId());
        assertTrue(player(a) instanceof VideoBjyFragment);
        run(4000);
        BJPlayerView bjy = a.findViewById(R.id.bjy_videoView);
        assertTrue(bjy.isPlaying() && bjy.getCurrentPosition() > 0);

        assertTrue(tap(a, "口语跟读练习"));
        VideoCCFragment cc = (VideoCCFragment) player(a);
        // The CC fragment gets no real surface under Robolectric, so the test hands it a 320x180
        // one to let playback proceed.
        cc.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        run(3000);
        // The CC sample is 60 s long, so its duration label reads 01:00.
        assertEquals("01:00", text(a, R.id.videoDuration));
        // Drives the activity through pause, stop and destroy so its players receive their
        // teardown callbacks before the next test.
        c.pause().stop().destroy();
    }

    @Test
    public void downloadedLessonsPlayOffline() {
        login();
        ActivityController<MeetCourseDetail2Activity> c = course(MeetCourseDetail2Activity.class, 6);
        MeetCourseDetail2Activity a = c.get();
        assertTrue(tap(a, "录播"));
        View button = a.findViewById(R.id.yd_tv_download_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The download button opens a popup window, read here from the latest popup the shadow
        // application recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(tap(popup, "日常对话听力"));
        assertTrue(tap(popup, "口语跟读练习"));
        run(3000);
        // Both downloads must have finished within the 3 s advanced above.
        assertEquals(DownloadState.COMPLETED, downloadState(popup, "日常对话听力"));
        assertEquals(DownloadState.COMPLETED, downloadState(popup, "口语跟读练习"));

        playsOffline(popup, a, "日常对话听力");

        button.performClick();
        assertTrue(tap(popup, "口语跟读练习"));
        // A downloaded CC lesson opens a separate player activity rather than a fragment, so it is
        // built from the intent the course screen started.
        ActivityController<SpeedIjkMediaPlayActivity> ccPlayer = Robolectric.buildActivity(SpeedIjkMediaPlayActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        ccPlayer.get().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // The position is read before advancing so the check is relative: a label of 00:05 must
        // become 00:08 after 3 s, since 5 + 3 = 8.
        String shown = text(ccPlayer.get(), R.id.playDuration);
        run(3000);
        assertEquals("口语跟读练习", text(ccPlayer.get(), R.id.videoIdText));
        assertEquals(seconds(shown) + 3, seconds(text(ccPlayer.get(), R.id.playDuration)));
        ccPlayer.pause().stop().destroy();
        c.pause().stop().destroy();
    }

    @Test
    public void trialLessonOfUnboughtCourseStopsAtItsLimit() throws Exception {
        // a course the student has not bought, whatever other tests unlocked on the shared server
        startOwnServer(DATA);
        try {
            login();
            ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 4);
            assertTrue(tap(c.get(), "自动生成目录"));
            assertTrue(player(c.get()) instanceof VideoPolyvFragment);
            // Runs one second past the 30 s trial so that the limit has been crossed.
            run(31000);
            PolyvVideoView polyv = c.get().findViewById(R.id.polyv_video_view);
            // the fragment checks the limit once a second of real time
            for (int i = 0; i < 3 && polyv.isPlaying(); i++) settle();
            // Playback must end stopped at exactly 30000 ms, not at the 31 s that was run.
            assertTrue(!polyv.isPlaying() && polyv.getCurrentPosition() == 30000);
            assertEquals("试听已结束，购买后可观看完整课程", ShadowToast.getTextOfLatestToast());
            c.pause().stop().destroy();
        } finally {
            // Stops this test's server even when an assertion fails, so the later tests are not
            // left on the trial data.
            stopOwnServer();
        }
    }

    @Test
    public void testLectureOpensItsQuestionsAndBlocksTheNextLesson() {
        login();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 2);
        assertTrue(tap(c.get(), "计算机基础小测"));
        // Several settle rounds let the tap load the test and start the question screen.
        for (int i = 0; i < 5; i++) settle();
        Intent questions = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), questions.getComponent().getClassName());
        // The test id must arrive under KEY_COURSE_TEST_ID; 0 is only the default for a missing
        // extra, so it cannot pass by accident.
        assertEquals(214, questions.getLongExtra("KEY_COURSE_TEST_ID", 0));
        // Exactly three questions must be stored locally under the batch id that was passed to the
        // question screen as BATCHID.
        assertEquals(3, YunApplation.getMDaoSession().getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(questions.getIntExtra("BATCHID", 0))).count());
        assertTrue(tap(c.get(), "条件与循环"));
        // While the test is not passed, the next lesson is refused with this toast.
        assertEquals("您有未达标测验，请完成测验并达标后继续学习", ShadowToast.getTextOfLatestToast());
        assertNull(player(c.get()));
        c.pause().stop().destroy();
    }

    @Test
    public void lockedLessonOfUnboughtCourseAsksToBuy() {
        // Logs in as a user for whom course 6 is unbought, so its lessons are locked.
        login("visitor_li", "visit123");
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
        assertTrue(tap(c.get(), "日常对话听力"));
        assertEquals("请购买后观看", ShadowToast.getTextOfLatestToast());
        assertNull(player(c.get()));
        c.pause().stop().destroy();
    }

    @Test
    public void ccLessonReportsItsStudyOncePastTheCountThreshold() {
        login();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 6);
        assertTrue(tap(c.get(), "口语跟读练习"));
        ((VideoCCFragment) player(c.get())).onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // 40 s of the 60 s video: past the school's count threshold (30%), short of its finish threshold (90%)
        run(40000);
        settle();
        // Exactly one progress row for lecture 613 must exist, so crossing the threshold is
        // reported once and not on every later tick.
        assertEquals(1, YunApplation.getMDaoSession().getSubmitStudyProgressBeanDao().queryBuilder().where(SubmitStudyProgressBeanDao.Properties.LectureId.eq(613)).count());
        c.pause().stop().destroy();
    }

    @Test
    public void playbackRoomInfoOfEachDownloadSendsItsOwnToken() {
        // Uses the loader on its own, with no activity, logging in or player.
        PBDataLoader loader = new PBDataLoader();
        Observable<PBRoomData> first = loader.getLoadRoomInfoObservable(new PBDownloadInfo(611, -1, "token611"), 2);
        // the second download's token is not fetched yet
        Observable<PBRoomData> second = loader.getLoadRoomInfoObservable(new PBDownloadInfo(612, -1, ""), 2);
        assertEquals(611L, first.toBlocking().first().videoId);
        // The token is supplied only after both observables are built, and each must still resolve
        // to its own video id, 611 and then 612.
        loader.updateToken("token612");
        assertEquals(612L, second.toBlocking().first().videoId);
    }
}
