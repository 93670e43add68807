/*
 * Drives the course detail screen into each live or replay room the app starts for a lesson,
 * checking which room activity a tapped lesson launches and what its launch intent carries.
 * lessons signs the student in, grants microphone and camera, re-initialises utilcode and opens
 * the course screen. enter then taps a lesson by its shown title, builds the started room from the
 * captured intent and checks that the room is still open a second later. Later tests recreate the
 * Gensee room to check that its card, card-result and roll-call dialogs come back usable. Two
 * tests run their own server with an altered school reply and stop it in finally.
 */
package com.dravadex.yunduoketang.data.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.baijiahulian.live.ui.LiveRoomActivity;
import com.blankj.utilcode.util.Utils;
import com.bokecc.dwlivedemo_new.activity.PcLivePlayActivity;
import com.bokecc.dwlivedemo_new.activity.ReplayActivity;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.fragment.MeetLiveModuleLessonFragment;
import com.gensee.card.Card;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.rtdemo.dialog.RollCallDialog;
import com.gensee.taskret.OnTaskRet;
import com.gensee.voddemo.PlayActivity;
import com.ixtavan.playbackui.PBRoomActivity;
import com.zalnotra.ui.RoomActivity;
import com.zalrerex.cloudlive.activity.LiveNativeActivity;
import com.zalrerex.cloudlive.activity.PlaybackNativeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CourseLiveManagerTest extends AppTest {
    /** The student's live course open at its lessons on the given detail screen, with microphone and camera allowed. */
    public static <T extends Activity> T lessons(Class<T> screen) {
        login();
        // Granted on the shadow application, so any permission check a room makes finds both
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // What utilcode's own provider does at start; the app's manifest here lacks it, so it would keep an earlier test's app.
        Utils.init(RuntimeEnvironment.getApplication());
        // Only the activity is returned and the controller is dropped, so callers never drive this
        // screen's lifecycle any further.
        return course(screen, 6).get();
    }

    /**
     * Shortcut for the first detail template, which most tests here use.
     */
    static MeetCourseDetailActivity lessons() {
        return lessons(MeetCourseDetailActivity.class);
    }

    /** Taps the lesson, opens the room screen the app starts for it and checks that it stays open. */
    static <T extends Activity> ActivityController<T> enter(Activity course, String lesson, Class<T> room) {
        // Asserting the tap makes a lesson that can't be tapped fail here, rather than later on a
        // null intent.
        assertTrue(tap(course, lesson));
        // Robolectric records the start without running it, so the room is built by hand from the
        // intent the app produced.
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(room.getName(), next.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the room's onCreate reads
        // exactly the extras the app put in.
        ActivityController<T> c = Robolectric.buildActivity(room, next).setup();
        // A second passes before isFinishing is checked, so a room that closes itself soon after
        // opening fails the test.
        run(1000);
        assertFalse(c.get().isFinishing());
        return c;
    }

    @Test
    public void baiJiaLiveAndPlaybackRooms() {
        MeetCourseDetailActivity a = lessons();
        ActivityController<LiveRoomActivity> live = enter(a, "口语直播答疑", LiveRoomActivity.class);
        // The content root's first child must be a TextView showing the student's number and name,
        // "18060101 小张".
        assertEquals("18060101 小张", ((TextView) ((ViewGroup) live.get().findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // Each room is torn down before the next lesson is tapped, so at most one room is alive at
        // a time.
        live.pause().stop().destroy();
        enter(a, "发音纠正回放", PBRoomActivity.class).pause().stop().destroy();
    }

    @Test
    public void genseeAndCcRoomsAndReplays() {
        MeetCourseDetailActivity a = lessons();
        ActivityController<MutiVideoActivity> live = enter(a, "情景对话直播", MutiVideoActivity.class);
        // The extras under the keys "liveromm" and "type" must carry this lesson's room and type.
        assertEquals("zs603room", live.get().getIntent().getStringExtra("liveromm"));
        assertEquals("training", live.get().getIntent().getStringExtra("type"));
        live.pause().stop().destroy();
        // The replay reads the same "liveromm" key as the live room, here holding the recording's
        // code.
        assertEquals("zs604rec", enter(a, "情景对话回放", PlayActivity.class).pause().stop().destroy().get().getIntent().getStringExtra("liveromm"));
        enter(a, "听力技巧直播", PcLivePlayActivity.class).pause().stop().destroy();
        enter(a, "听力技巧回放", ReplayActivity.class).pause().stop().destroy();
    }

    @Test
    public void talkFunAndTalkCloudRoomsAndReplays() {
        MeetCourseDetailActivity a = lessons();
        // destroy() returns the controller, so get() still reaches the destroyed activity and its
        // intent can be read after teardown.
        assertEquals("ht-token-607", enter(a, "词汇专项直播", LiveNativeActivity.class).pause().stop().destroy().get().getIntent().getStringExtra("token"));
        assertEquals("608080", enter(a, "词汇专项回放", PlaybackNativeActivity.class).pause().stop().destroy().get().getIntent().getStringExtra("id"));
        ActivityController<RoomActivity> room = enter(a, "小班口语课", RoomActivity.class);
        // Here the text sits one level deeper, in the first child of the content root's first
        // child; the expected value has two spaces between number and name.
        assertEquals("609090  小张", ((TextView) ((ViewGroup) ((ViewGroup) room.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("课程已开始", ShadowToast.getTextOfLatestToast());
        room.pause().stop().destroy();
        // The replay opens the same RoomActivity class as the live small class.
        enter(a, "小班口语课回放", RoomActivity.class).pause().stop().destroy();
    }

    @Test
    public void secondTemplatesLiveTabListsAModulesLessonsAndOpensARoom() {
        MeetCourseDetail2Activity a = lessons(MeetCourseDetail2Activity.class);
        View tab = null;
        // The loop keeps the view of the last MeetLiveModuleLessonFragment it finds; tab stays
        // null if none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MeetLiveModuleLessonFragment) tab = f.getView();
        // The module row is tapped first so its lessons appear; && stops at the first failed tap.
        assertTrue(tap(tab, "口语直播") && tap(tab, "口语直播答疑"));
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lessonNotBegunOrWithoutRoomOpensNothing() {
        MeetCourseDetailActivity a = lessons();
        assertTrue(tap(a, "期末口语测评"));
        assertEquals("课程未开始", ShadowToast.getTextOfLatestToast());
        assertTrue(tap(a, "听力加练直播"));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        // Both taps above only raise toasts, one for a lesson not yet begun and one for missing
        // room data; a null here proves neither started an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void genseeCardResultStaysShownWhenTheRoomIsRecreated() {
        MeetCourseDetailActivity a = lessons();
        ActivityController<MutiVideoActivity> live = enter(a, "情景对话直播", MutiVideoActivity.class);
        // The SDK's card-result callback is called directly; the dialog it raises must show that 5
        // answered.
        live.get().onCardResultPublish(0, 5, new int[]{1, 2}, new int[]{3, 2});
        settle();
        // recreate destroys the room and builds a new instance from its saved state, so the dialog
        // is looked up by tag on that new instance.
        live.recreate();
        settle();
        DialogFragment result = (DialogFragment) live.get().getSupportFragmentManager().findFragmentByTag("resultCardDialog");
        // find searches the dialog's decor view for the text; null would mean the dialog came back
        // without its content.
        assertTrue(find(result.getDialog().getWindow().getDecorView(), "共有5人作答") != null);
        live.pause().stop().destroy();
    }

    @Test
    public void talkCloudReplayWithoutARecordingListOpensItsRecord() throws Exception {
        // a school whose permission reply for the replay holds no recording list
        startOwnServer(", \"allReplayUrl\": {\"recordlist\": []}", "");
        try {
            enter(lessons(), "小班口语课回放", RoomActivity.class).pause().stop().destroy();
        } finally {
            // Stopped in finally, so the server goes away whether or not enter fails.
            stopOwnServer();
        }
    }

    @Test
    public void ccRoomWithoutAViewerNameOpens() throws Exception {
        // a school whose CC room reply names no viewer
        startOwnServer("\"passWord\": \"cc605\", \"viewername\": \"小张\"", "\"passWord\": \"cc605\"");
        try {
            enter(lessons(), "听力技巧直播", PcLivePlayActivity.class).pause().stop().destroy();
        } finally {
            stopOwnServer();
        }
    }

    @Test
    public void genseeCardStaysAnswerableWhenTheRoomIsRecreated() {
        ActivityController<MutiVideoActivity> live = enter(lessons(), "情景对话直播", MutiVideoActivity.class);
        // The SDK's card callback is called directly with a three-option card.
        live.get().onCardPublish(new Card(1, new int[]{1, 2, 3}, new String[]{"A", "B", "C"}));
        settle();
        live.recreate();
        settle();
        MutiVideoActivity room = live.get();
        View card = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("cardDialog")).getDialog().getWindow().getDecorView();
        // Option B is picked on the restored dialog, which proves the dialog still takes input
        // after recreation.
        assertTrue(tap(card, "B"));
        card.findViewById(com.gensee.demo.R.id.btn_submit).performClick();
        settle();
        // Submitting must record "[1]" for B and close the card dialog.
        assertEquals("[1]", room.getMySelected().toString());
        assertNull(room.getSupportFragmentManager().findFragmentByTag("cardDialog"));
        live.pause().stop().destroy();
    }

    /** The roll call's dialog on room, as the SDK calls the roll. */
    static RollCallDialog rollCall(MutiVideoActivity room) {
        room.onRoomRollcall(30);
        settle();
        // Unlike the card dialogs, the roll-call dialog lives in the platform fragment manager,
        // not the support one.
        return (RollCallDialog) room.getFragmentManager().findFragmentByTag("rollCallDialog");
    }

    @Test
    public void genseeRollCallThatFailsIsNotShownAsSignedIn() {
        ActivityController<MutiVideoActivity> live = enter(lessons(), "情景对话直播", MutiVideoActivity.class);
        RollCallDialog roll = rollCall(live.get());
        // the network drops the sign-in on its way
        roll.setmSdk(new RtSdk() {
            @Override
            public void roomRollcallAck(OnTaskRet ret) {
                ret.onTaskRet(false, -1, "");
            }
        });
        roll.getDialog().findViewById(com.gensee.demo.R.id.btn_submit).performClick();
        settle();
        assertEquals("签到失败", ShadowToast.getTextOfLatestToast());
        // A failed sign-in must leave the dialog open so the student can try again.
        assertTrue(roll.getDialog().isShowing());
        // Putting back the room's own SDK lets the second submit succeed and close the dialog.
        roll.setmSdk(live.get().getRtSdkInstance());
        roll.getDialog().findViewById(com.gensee.demo.R.id.btn_submit).performClick();
        settle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertNull(live.get().getFragmentManager().findFragmentByTag("rollCallDialog"));
        live.pause().stop().destroy();
    }

    @Test
    public void genseeRollCallStaysAnswerableWhenTheRoomIsRecreated() {
        ActivityController<MutiVideoActivity> live = enter(lessons(), "情景对话直播", MutiVideoActivity.class);
        rollCall(live.get());
        run(2000);
        live.recreate();
        settle();
        RollCallDialog roll = (RollCallDialog) live.get().getFragmentManager().findFragmentByTag("rollCallDialog");
        run(1000);
        // 2000 ms pass before recreation and 1000 ms after, so a roll call opened at 30 must read
        // 00:27: the restored timer keeps counting down instead of restarting.
        assertEquals("00:27", ((TextView) roll.getDialog().findViewById(com.gensee.demo.R.id.tv_timer)).getText().toString());
        roll.getDialog().findViewById(com.gensee.demo.R.id.btn_submit).performClick();
        settle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertNull(live.get().getFragmentManager().findFragmentByTag("rollCallDialog"));
        live.pause().stop().destroy();
    }
}
