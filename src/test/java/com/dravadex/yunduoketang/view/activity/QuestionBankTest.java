/*
 * Exercises the question bank against the test server: fetching a subject's archive into the local
 * database, opening it again or declining another subject's update, taking a paper through its
 * web-view pages and answer card, then the wrong book and history. It also covers syncing wrong
 * answers and favourites back to the server, a course test retried with the server unreachable,
 * and a refresh that empties a bank's subject chips. openBank is the shared entry point. page and
 * answer play the web page's side of the JavaScript bridge, and the handIn overloads answer two of
 * a five-question paper and submit it. Tests that need another server start their own and stop it
 * in finally.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswer;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.TryTopicEvent;
import com.dravadex.yunduoketang.view.fragment.TopicFragment;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class QuestionBankTest extends AppTest {
    /** The logged-in user taps subject 1 in the bank list and lets the app fetch and open the server's archive. */
    static SubjectPaperTypeOneActivity openBank() {
        login();
        SubjectListOneActivity list = open(SubjectListOneActivity.class, new Intent());
        // Rows may not be there right after opening; settle runs up to ten times until the adapter
        // has any, and the row lookup below fails if none came.
        for (int i = 0; i < 10 && list.recyclerview.getAdapter().getItemCount() == 0; i++) settle();
        ViewGroup row = (ViewGroup) rows(list.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("计算机基础题库", ((TextView) row.findViewById(R.id.item_subject_name)).getText().toString());
        // The first chip of the first row is subject 1, as the method's comment states.
        tap(((ViewGroup) row.findViewById(R.id.item_subject_list)).getChildAt(0));
        SubjectPaperTypeOneActivity bank = open(SubjectPaperTypeOneActivity.class, next());
        // The right button of the update dialog accepts the archive; the second test uses the left
        // one to decline.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_right));
        // Polled up to ten times; a bank still loading is returned anyway and the caller's checks
        // then fail.
        for (int i = 0; i < 10 && !bank.isInitFragmentDataFinished; i++) settle();
        return bank;
    }

    /** The question page of a pager position, once its web view has loaded it. */
    static WebView page(TopicActivity a, int position) {
        ViewPager pager = a.findViewById(R.id.topic_view_pager);
        // getItem gives the page's fragment, whose view must already exist for the web view to be
        // found.
        WebView w = ((BasePagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.webview);
        // Robolectric never loads the page, so onPageFinished is called by hand with the last
        // loaded URL to run the app's on-load work.
        shadowOf(w).getWebViewClient().onPageFinished(w, shadowOf(w).getLastLoadedUrl());
        return w;
    }

    /** Plays the page's part when the app asks it for the answer: the user had picked `choice`. */
    static void answer(WebView w, String choice) throws Exception {
        String js = shadowOf(w).getLastEvaluatedJavascript();
        // The app's request is the last evaluated script; the regex takes the first JAVA_CB_
        // callback id after GETANSWER, and a miss prints the whole script.
        Matcher m = Pattern.compile("GETANSWER.*?(JAVA_CB_[0-9_]+)").matcher(js);
        assertTrue(js, m.find());
        Object bridge = shadowOf(w).getJavascriptInterface("_jsbridgeNative");
        // The reply enters through the bridge's native send, found by reflection; setAccessible
        // lets the call through even if that class isn't public.
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // responseId must echo the callback id so the app matches the reply to its request;
        // responseData carries the chosen answer.
        send.invoke(bridge, new JSONObject().put("responseId", m.group(1))
                .put("responseData", "{\"type\":\"GETANSWER\",\"data\":{\"answer\":\"" + choice + "\"}}").toString());
        // Idling the main looper lets any work the reply posted finish before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bankFetchesTheServersArchiveAndListsItsChapters() {
        SubjectPaperTypeOneActivity bank = openBank();
        TikuDBVersion v = YunApplation.getMDaoSession().getTikuDBVersionDao().loadAll().get(0);
        // The saved version's create time must equal the value the server gives its archive.
        assertEquals(1704067200000L, (long) v.getCreateTime());
        // The archive is kept as a file at the recorded path.
        assertTrue(new File(v.getPath()).isFile());
        String chapters = shown(rows(bank.mFragments.get(0).getView(), R.id.subject_chapter_list));
        // The chapter list must hold both named chapters and none with Excel.
        assertTrue(chapters, chapters.contains("计算机概述") && chapters.contains("操作系统基础") && !chapters.contains("Excel"));
    }

    @Test
    public void sameVersionOpensWithoutAskingAndADeclinedUpdateLeavesTheBankShut() {
        Intent subject1 = openBank().getIntent();
        SubjectPaperTypeOneActivity again = open(SubjectPaperTypeOneActivity.class, subject1);
        for (int i = 0; i < 10 && !again.isInitFragmentDataFinished; i++) settle();
        // With the archive version unchanged, subject 1 opens again without an update dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExamDialog);
        assertTrue(shown(rows(again.mFragments.get(0).getView(), R.id.subject_chapter_list)).contains("计算机概述"));

        SubjectPaperTypeOneActivity other = open(SubjectPaperTypeOneActivity.class, new Intent(subject1).putExtra("subjectId", 2));
        // Subject 2 asks for an update; the left button declines it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_left));
        assertEquals(View.GONE, other.findViewById(R.id.li_content).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.my_favorite_empty).getVisibility());
        // Declining shows the empty view in place of the content and saves no version, so only
        // subject 1's row remains.
        assertEquals(1, YunApplation.getMDaoSession().getTikuDBVersionDao().count());
    }

    /** A lecture's test taken again while the server can't be reached opens on the question bank already on the phone. */
    @Test
    public void courseTestOpensOnTheLocalBankWhenItsVersionCheckFails() throws Exception {
        login();
        ActivityController<MeetCourseDetailActivity> c = course(MeetCourseDetailActivity.class, 2);
        try {
            assertTrue(tap(c.get(), "计算机基础小测"));
            for (int i = 0; i < 5; i++) settle();
            // The lecture's test opens TopicActivity once while the server is up.
            assertEquals(TopicActivity.class.getName(), next().getComponent().getClassName());
            startOwnServer(DATA);
            // The own server is started and then made unreachable, so the retry's version check
            // fails.
            DownloadScreensTest.ownServerGone();
            // TryTopicEvent asks the course screen to open the test again.
            EventBus.getDefault().post(new TryTopicEvent());
            settle();
            Intent again = next();
            assertNotNull(again);
            assertEquals(TopicActivity.class.getName(), again.getComponent().getClassName());
            assertEquals(214, again.getLongExtra("KEY_COURSE_TEST_ID", 0));
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            // The retry still starts TopicActivity for test 214; its progress dialog was shown and
            // is closed again.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // ROOT_URL goes back to the shared server, and the course screen is torn down whether
            // or not the checks pass.
            UrlList.ROOT_URL = server.rootUrl();
            c.pause().stop().destroy();
        }
    }

    /** The first paper of the bank, its first question answered right and its second wrong, handed in. */
    static void handIn(SubjectPaperTypeOneActivity bank) throws Exception {
        // Fragment 2 holds the paper list; the continue button of its first row starts that paper.
        handIn(rows(bank.mFragments.get(2).getView(), R.id.subject_simulate_list).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.simulation_item_continue));
    }

    /** The paper that button start begins, its first question answered right and its second wrong, handed in. */
    static void handIn(View start) throws Exception {
        tap(start);
        TopicActivity topic = open(TopicActivity.class, next());
        ViewPager pager = topic.findViewById(R.id.topic_view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Both pages are loaded before answering, so each web view has run its on-load work before
        // the app asks it.
        WebView first = page(topic, 0), second = page(topic, 1);
        pager.setCurrentItem(1);
        // Moving to page 2 makes the app ask page 1 for its answer; B is right there, and the same
        // B is wrong on page 2.
        answer(first, "B");
        tap(topic.findViewById(R.id.topic_answer_card));
        ShadowActivity.IntentForResult toCard = shadowOf(topic).getNextStartedActivityForResult();
        next();
        // The card screen is built from the intent TopicActivity started for a result.
        AnswerCardActivity card = open(AnswerCardActivity.class, toCard.intent);
        rows(card.getWindow().getDecorView(), R.id.rv_list);
        tap(card.findViewById(R.id.answer_card_hand_btn));
        // Robolectric doesn't route the result back, so the card's result code and intent are
        // delivered to TopicActivity by hand.
        shadowOf(topic).receiveResult(toCard.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        answer(second, "B");
        // After handing in, page 2 is asked for its answer; half a second later the confirm dialog
        // counts 2 of 5 done.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("您只完成了5道试题中的2道，\n确定交卷吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_content)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_right));
    }

    @Test
    public void handedInPaperIsScoredAndItsWrongAnswerGoesToTheWrongBook() throws Exception {
        SubjectPaperTypeOneActivity bank = openBank();
        handIn(bank);
        DaoSession db = YunApplation.getMDaoSession();
        List<TikuUserExerciseAnswer> answers = db.getTikuUserExerciseAnswerDao().loadAll();
        assertEquals(2, answers.size());
        assertEquals(1, (int) answers.get(0).getCorrectFlag());
        // Answers are saved in order: the first flagged correct (1), the second wrong (0).
        assertEquals(0, (int) answers.get(1).getCorrectFlag());
        Activity result = open(ExamResultActivity.class, next());
        // One right answer on a five-question paper scores 20.0, that is 100 / 5 × 1.
        assertEquals("20.0分", text(result, R.id.tv_score));
        assertEquals("答对1题，答错1题", text(result, R.id.tv_desc));

        tap(bank.findViewById(R.id.toolbar_right));
        // toolbar_right opens a menu dialog whose wrong-book entry opens the wrong questions.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.subject_dialog_wrong));
        TopicActivity wrong = open(TopicActivity.class, next());
        ViewPager wrongPager = wrong.findViewById(R.id.topic_view_pager);
        assertEquals(1, wrongPager.getAdapter().getCount());
        // Only topic 2, the one answered wrong, is in the wrong book.
        assertEquals(2, ((TopicFragment) ((BasePagerAdapter) wrongPager.getAdapter()).getItem(0)).getTopic_id());
        WebView again = page(wrong, 0);
        tap(wrong.findViewById(R.id.hand_exam));
        answer(again, "A");
        // Handing in with A for topic 2 sets its wrong-book row's del flag to 1.
        assertEquals(1, (int) db.getTikuUserWrongDao().loadAll().get(0).getDelFlag());

        tap(bank.findViewById(R.id.toolbar_right));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.subject_dialog_history));
        SubjectHistoryActivity history = open(SubjectHistoryActivity.class, next());
        // Tab 2 of the history lists the handed-in paper.
        tapTab(history.findViewById(R.id.slidingtablayout), 2);
        String papers = shown(history.findViewById(R.id.subject_history_vp));
        assertTrue(papers, papers.contains("计算机基础模拟卷一"));
    }

    /** A user with no wrong answers or favourites on the server yet gets those of the practice there by the bank list's sync. */
    @Test
    public void syncPutsANewUsersWrongAnswersAndFavouritesOnTheServer() throws Exception {
        startOwnServer(DATA);
        try {
            SubjectPaperTypeOneActivity bank = openBank();
            handIn(bank);
            tap(bank.findViewById(R.id.toolbar_right));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.subject_dialog_wrong));
            TopicActivity wrong = open(TopicActivity.class, next());
            tap(wrong.findViewById(R.id.topic_option));
            // topic_option opens a dialog whose collect entry favourites topic 2.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.topic_dialog_collect));
            // Started services are cleared so the next one recorded is the one the list screen
            // starts.
            shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
            open(SubjectListOneActivity.class, new Intent());
            // Robolectric doesn't run services, so SubjectService is built from that intent and
            // its command run by hand.
            Robolectric.buildService(SubjectService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
            JsonArray wrongs = new JsonArray(), collects = new JsonArray();
            // The server is asked up to 20 times, settling between, until both lists hold
            // something.
            for (int i = 0; i < 20 && (wrongs.size() == 0 || collects.size() == 0); i++) {
                settle();
                wrongs = ask(own, "tiku/queryUserWrong", "maxId=0").getAsJsonArray("data");
                collects = ask(own, "tiku/queryUserCollect", "maxId=0").getAsJsonArray("data");
            }
            assertEquals(1, wrongs.size());
            // Both the wrong answer and the favourite must arrive as topic 2, once each.
            assertEquals(2, wrongs.get(0).getAsJsonObject().get("topicId").getAsInt());
            assertEquals(1, collects.size());
            assertEquals(2, collects.get(0).getAsJsonObject().get("topicId").getAsInt());
        } finally {
            stopOwnServer();
        }
    }

    /** A bank whose subjects were all taken off the server shows none of its old subject chips once the list is pulled to refresh. */
    @Test
    public void aBankLeftWithoutSubjectsShowsNoChipsAfterARefresh() throws Exception {
        loginScreen();
        SubjectListOneActivity list = open(SubjectListOneActivity.class, new Intent());
        for (int i = 0; i < 10 && list.recyclerview.getAdapter().getItemCount() == 0; i++) settle();
        View row = rows(list.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(0).itemView;
        // Before the change the first bank shows two chips, one per subject.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.item_subject_list)).getChildCount());
        // The server now running lists no subjects for that bank.
        startOwnServer("\"subject\": [{\"subjectId\": 1, \"subjectName\": \"计算机基础\"}, {\"subjectId\": 2, \"subjectName\": \"办公软件应用\"}]", "\"subject\": []");
        try {
            start(); // the guest token of the server now serving
            // The refresh reloads the bank list from the new server.
            list.swipeToLoadLayout.autoRefresh();
            settle();
            row = rows(list.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(0).itemView;
            assertEquals("计算机基础题库", ((TextView) row.findViewById(R.id.item_subject_name)).getText().toString());
            // The bank row stays but its chip container is emptied rather than keeping the old
            // chips.
            assertEquals(0, ((ViewGroup) row.findViewById(R.id.item_subject_list)).getChildCount());
        } finally {
            stopOwnServer();
        }
    }
}
