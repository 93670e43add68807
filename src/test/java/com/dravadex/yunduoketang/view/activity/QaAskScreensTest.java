/*
 * Robolectric tests for asking a question, with or without a picture, and for replying to an
 * answer. The ask screen is opened the way the Q&A list opens it, through its toolbar's right
 * button. `pickTag` drives the tag screen that the ask screen opens for a result, then delivers
 * that result back by hand. Both the picture test and the permission test pass through the camera
 * permission request, which is handled in the utility library's permission activity.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class QaAskScreensTest extends AppTest.OwnServer {
    static IntentForResult asked(Activity a) {
        // Returns the last screen `a` started for a result, so the test can open that screen
        // itself and later deliver its result.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Picks the second tag on the tag screen the ask screen opens; the tags it hands back. */
    static String pickTag(Activity ask) {
        // The tag icon opens the tag screen for a result, and that screen shows exactly two tags.
        ask.findViewById(R.id.iv_input_tag).performClick();
        IntentForResult toTags = asked(ask);
        Activity tags = open(QaTagActivity.class, toTags.intent);
        ViewGroup flow = tags.findViewById(R.id.tag_flowlayout);
        assertEquals("Excel|Python|", shown(flow));
        flow.getChildAt(1).performClick();
        tags.findViewById(R.id.toolbar_right).performClick();
        // The result is delivered to the ask screen by hand, since no real activity stack returns
        // it. The returned tags are read from the "list" extra. For the second tag this is "2", as
        // the question test shows.
        shadowOf(ask).receiveResult(toTags.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        return shadowOf(tags).getResultIntent().getStringExtra("list");
    }

    /** The student's ask screen as the Q&A list opens it, with a picture on the device for the album. */
    static Activity askWithAPicture() throws Exception {
        login();
        // Writes an 8×8 PNG into the public pictures folder, so the album has exactly one picture
        // to offer.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(pictures, "chart.png")));
        // Sets up the utility library's context, which the permission request below depends on.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity list = open(QaListActivity.class, new Intent());
        list.findViewById(R.id.toolbar_right).performClick();
        return open(QaReplyActivity.class, asked(list).intent);
    }

    @Test
    public void aPictureAskedWithShowsInTheQuestion() throws Exception {
        Activity ask = askWithAPicture();
        // Grants the camera up front, so tapping the picture icon goes straight to the album
        // without a permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((EditText) ask.findViewById(R.id.ed_title)).setText("图表纵坐标怎么从零开始？");
        ((EditText) ask.findViewById(R.id.ed_content)).setText("截图里的纵坐标从五十开始，想改成从零");
        ask.findViewById(R.id.iv_input_image).performClick();
        settle();
        pickTag(ask);
        ask.findViewById(R.id.btn_push_qa).performClick();
        settle();
        Activity mine = open(MyQaActivity.class, new Intent());
        // The first tab of my Q&A screen lists my questions.
        View rows = rows(((BasePagerAdapter) ((ViewPager) mine.findViewById(R.id.vp_content)).getAdapter()).getItem(0).getView(), R.id.swipe_target);
        tap(rows, "图表纵坐标怎么从零开始？");
        Activity q = open(QaDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        // The question detail shows its picture strip, so the picture was sent with the question.
        assertEquals(View.VISIBLE, q.findViewById(R.id.multi_horizontal_img).getVisibility());
    }

    /** The picture icon asks for the camera, which the album's camera option needs: denied, a toast and no album; granted, the album's picture and no toast. */
    @Test
    public void thePictureIconOpensTheAlbumOnlyOnceTheCameraIsGranted() throws Exception {
        Activity ask = askWithAPicture();
        // Runs the denied case first, then the granted case. Once the camera is granted it stays
        // granted, so this order cannot be swapped.
        for (boolean grant : new boolean[]{false, true}) {
            ShadowToast.reset();
            // Resets both the toast and the recorded activity starts, so `next()` returns the
            // permission screen this tap opens.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tap(ask.findViewById(R.id.iv_input_image));
            Activity asking = open(UtilsTransActivity.class, next());
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
            // The shadow grant must match the result passed below, because the library may read
            // the current permission state as well as the result array.
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
            settle();
            assertEquals(grant ? null : "缺少必要的访问授权", ShadowToast.getTextOfLatestToast());
            // The picture grid stays empty on denial. On grant it holds the one picture written to
            // the album.
            assertEquals(grant ? 1 : 0, ((GridView) ask.findViewById(R.id.gv_list)).getAdapter().getCount());
        }
    }

    @Test
    public void aQuestionAskedFromTheListShowsUnderMyQuestions() {
        login();
        Activity list = open(QaListActivity.class, new Intent());
        list.findViewById(R.id.toolbar_right).performClick();
        Activity ask = open(QaReplyActivity.class, asked(list).intent);
        assertEquals("发布问题", text(ask, R.id.title));
        ((EditText) ask.findViewById(R.id.ed_title)).setText("Python 列表怎么去重？");
        ((EditText) ask.findViewById(R.id.ed_content)).setText("试过 set");
        ask.findViewById(R.id.btn_push_qa).performClick();
        // Each check fails before the next is reached. Content under 10 characters is refused
        // first; with longer content, a missing tag is refused next.
        assertEquals("内容不能小于10个字", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.ed_content)).setText("试过 set，可顺序乱了，有保序的办法吗");
        ask.findViewById(R.id.btn_push_qa).performClick();
        assertEquals("至少选择一个标签", ShadowToast.getTextOfLatestToast());

        assertEquals("2", pickTag(ask));
        ask.findViewById(R.id.btn_push_qa).performClick();
        settle();
        // Moves the main looper on by one second, so delayed work after the post runs and the ask
        // screen finishes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ask.isFinishing());
        Activity mine = open(MyQaActivity.class, new Intent());
        ViewPager pager = mine.findViewById(R.id.vp_content);
        // The tab title's count of 2 means the new question joined the one the student already
        // had.
        assertTrue(shown(mine.findViewById(R.id.slidingtablayout)).startsWith("我的提问(2)|"));
        assertTrue(shown(rows(((BasePagerAdapter) pager.getAdapter()).getItem(0).getView(), R.id.swipe_target)).contains("Python 列表怎么去重？"));
    }

    @Test
    public void anAnswersRepliesOpenFromTheQuestionAndAReplyPostedThereShows() {
        login();
        Activity q = open(QaDetailActivity.class, new Intent().putExtra("TYPE", 3).putExtra("ID", 1).putExtra("IsCorP", "").putExtra("ReplyPrivilege", 1));
        // Taps the row at adapter position 1, which opens that answer's reply screen for a result.
        rows(q.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity a = open(QaAnswerDetailActivity.class, asked(q).intent);
        assertEquals("回复详情", text(a, R.id.title));
        assertTrue(shown(rows(a.getWindow().getDecorView(), R.id.swipe_target)).contains("右键选择“组合”按月"));
        // The push button brings up the reply box, and the send button posts the text in it.
        click(a, R.id.btn_push_qa);
        ((EditText) a.findViewById(R.id.ed_content)).setText("组合后怎么再按季度看？");
        click(a, R.id.tv_send);
        settle();
        String s = shown(rows(a.getWindow().getDecorView(), R.id.swipe_target));
        assertTrue(s, s.contains("组合后怎么再按季度看？"));
        a.onBackPressed();
        // Going back hands the caller the number of replies added, so one post gives an `addCount`
        // of 1.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("addCount", 0));
    }
}
