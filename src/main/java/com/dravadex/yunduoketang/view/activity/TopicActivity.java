/*
 * Shows a set of exam or practice questions one per page in a pager, records the user's time and
 * answers, and scores the exercise when it is handed in. onCreate reads the intent extras in
 * initData. getNetData then either pulls the user's earlier answers or exercise records from the
 * server or goes straight to initView, and each of those paths ends in exactly one initView call.
 * initView builds one TopicFragment per topic with fillData, starts the timer for practice mode in
 * initTimer, and wires the pager listener. Turning a page first asks the page being left for its
 * answer through toGetTopicAnswer. For a user without a valid login who has reached the answer
 * limit, that check blocks the move, shows a login countdown on `handler`, and scrolls the pager
 * back. Handing in goes from exam through a delayed MSG_SUBMIT on mAutoHandler to a confirm dialog
 * and handExam, which saves the score and wrong topics and then opens the result screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.dialog.TopicDialog;
import com.dravadex.yunduoketang.view.event.AutoSubmitTopicEvent;
import com.dravadex.yunduoketang.view.event.TopicBackEvent;
import com.dravadex.yunduoketang.view.fragment.TopicFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;
import com.dravadex.yunduoketang.view.widget.MyChronometer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on SubjectBaseActivity for mCtx, mSubjectId, mTikuId, getSubjectId, getTikuId and
 * getYunduoSubjectDaoSession, which are used here but not declared in this class.
 */
public class TopicActivity extends SubjectBaseActivity {
    /**
     * Besides the listed values, 3 is also handled: fillData loads the user's collected topics for
     * it, and getNetData first fetches their last answers from the server.
     */
    public static final String KEY_MODE = "MODE";//模式 0=练习 1=浏览 2=错题
    /**
     * Chapter mode 4 is treated like 0, 1 and 5 in fillData and initTimer: topics come from the
     * user's batch records and the timer counts up.
     */
    public static final String KEY_CHAPTERMODE = "CHAPTERMODE";//章节内容的模式 0-章节题库 1-知识点题库 2-考前模拟，5-正式考试，6-结课考试
    public static final String KEY_BATCHID = "BATCHID"; //试卷id
    public static final String KEY_SUBJECT_ID = "key_subjectId"; //科目id
    public static final String KEY_TIKU_ID = "key_tikuId"; //题库id
    /**
     * Passed on to almost every SqlUtil call so that lookups and writes hit the local or the
     * network copy of the user's records.
     */
    public static final String KEY_BATCHID_ISNET = "BATCHID_ORG"; //试卷是否网络 0=本地 1=网络
    public static final String KEY_EXERCISEID = "KEY_EXERCISEID"; //做题ID
    public static final String KEY_COURSE_TEST_ID = "KEY_COURSE_TEST_ID";//课程考试ID
    public static final String KEY_COURSE_TEST_PASSMARK = "KEY_COURSE_TEST_PASSMARK";//课程考试通过分数
    public static final String KEY_TITLE_NAME = "key_title_name"; //试卷标题
    public static final String KEY_COURSE_TITLE_NAME = "key_course_title_name";

    /**
     * Posted 400 ms after the current answer is collected in exam(); mAutoHandler then opens the
     * hand-in confirmation dialog.
     */
    private static final int MSG_SUBMIT = 100;
    /**
     * Drives the once-per-second tick of the auto-submit countdown shown in mAutoSubmitDialog,
     * handled in mAutoHandler.
     */
    private static final int MSG_UPDATE_TIME = 10000;//更新考试时间
    /**
     * Countdown start value. The dialog shows 5, and each tick decrements first, so 4, 3, 2, 1 and
     * 0 are shown next; the tick that reaches -1 submits, about six seconds after the dialog
     * opens.
     */
    private static final int AUTO_SUBMIT_TIME = 5;//自动提交等等的时间
    /**
     * Sent on `handler` 500 ms after a page change was blocked by the login limit; it scrolls back
     * to the page saved in mProgressCountCopy.
     */
    private static final int MSG_CHANGE_PAGE_VALIDE = 1002;//滑动完成后的事件
    /**
     * Delay in milliseconds between two countdown ticks of the auto-submit dialog.
     */
    private static final int MSG_UPDATE_TIME_SPACE = 1000;//设置时间刷新的时间

    @BindView(R.id.last_topic)
    TextView last_topic; //上一题
    @BindView(R.id.next_topic)
    TextView next_topic; //下一题
    @BindView(R.id.topic_progress_text)
    TextView mProgressText;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.hand_exam)
    TextView hand_exam;
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;
    @BindView(R.id.li_content)
    View li_content;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.li_time)
    View li_time;
    @BindView(R.id.topic_answer_card)
    TextView topic_answer_card;
    @BindView(R.id.topic_view_pager)
    com.dravadex.yunduoketang.view.widget.ViewPager mTopicViewPager;
    /**
     * Filled, together with mNetManager, by the inject call in createComponent.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;


    @BindView(R.id.topic_seek_bar)
    SeekBar mSeekBar;

    @BindView(R.id.exam_timer)
    MyChronometer mExamTimer;

    /**
     * Read from KEY_MODE in initData and fixed for the life of the screen. Nearly every branch
     * here (tabs, timer, answer collection, marking versus collecting) switches on it.
     */
    private int mMode = 0;
    private int mChapterMode = 0;
    private int batchid = 0;
    /**
     * Identifies the user's exercise record. It is the key for answers, markers and the
     * TikuUserExerciseNet loaded in initTimer.
     */
    private int exerciseid = 0;
    private int isNet = 0;

    /**
     * Topics in the order produced by SqlUtil.sortTikuTopic. Index i here is the pager position i,
     * so fragment i, the answer-card positions and mProgressCount all share this index.
     */
    List<TikuTopic> tikuTopicList = new ArrayList<>();
    /**
     * Index of the page now shown. It is reset to 0 in initView and changed only in
     * onPageSelected, so it always names the fragment the user sees.
     */
    private int mProgressCount = 0;
    /**
     * Page index to return to after a blocked page change; -1 means nothing is pending.
     */
    private int mProgressCountCopy = -1;
    private int mTotalCount = 0;
    /**
     * Sized to mTotalCount in initView, so writeResult must not be called before initView has run.
     */
    private String[] mResult;
    private TopicDialog mTopicDialog;
    private BasePagerAdapter mTopicAdapter;

    /**
     * Answer limit for users without a valid login. It is overwritten by the first TikuTopicConfig
     * row, and this default of 10 stays if that table is empty.
     */
    int nologinTopicNum = 10;//没有登录模式下的题目数量
    String title = "";
    String course_title_name = "";
    double course_test_passmark;//课程考试的通过分数
    long testId;//课程考试id

    public int getBatchid() {
        return batchid;
    }

    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Font size passed to the topic fragments; TopicDialog's changeTextSize replaces it and pushes
     * the new size to every fragment.
     */
    int webTextSize = 16;

    public int getWebTextSize() {
        return webTextSize;
    }

    public void setWebTextSize(int webTextSize) {
        this.webTextSize = webTextSize;
    }

    public int getmMode() {
        return mMode;
    }

    public int getmChapterMode() {
        return mChapterMode;
    }

    @OnClick(R.id.toolbar_left)
    void backClick() {
        onBackPressed();
    }

    @OnClick(R.id.li_time)
    void timeClick() {
        // Pausing exists only in practice mode, and only while the timer runs, so a second tap
        // while the pause dialog is open does nothing.
        if (mMode == 0) {
            if (mExamTimer.isTimerRuning()) {
                // The time just used is added to the stored total before saving, so pausing and
                // resuming never loses time. For example, 120 stored plus 30 this session saves
                // 150.
                int useTime = mExamTimer.stopTimer();//只有正式考试才需要保存使用时间
                useTime += CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
                tikuUserExerciseNet.setUseTime(useTime);
                SqlUtil.updateUserExercise(getDaoSession(), tikuUserExerciseNet, isNet);
                // The pause dialog restarts the timer when it is dismissed, however it is closed.
                createPauseExamDialog();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Collects the current page's answer one last time; ignoreValide true lets this run even
        // when the login limit would otherwise block it.
        if (CheckUtil.isNotEmpty(tikuTopicList))
            toGetTopicAnswer(false, true);
        // The timer is stopped in every mode. The used time is saved only for an unfinished
        // practice exercise, so after handExam has marked it finished, the useTime written there
        // is not added to again.
        int useTime = mExamTimer.stopTimer();//只有正式考试才需要保存使用时间
        if (mMode == 0 && CheckUtil.isNotEmpty(tikuUserExerciseNet) && !ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName().equals(tikuUserExerciseNet.getStatus())) {//只有正式考试才需要保存使用时间
            useTime += CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;//如果已经完成练习，就不用再保存了
            tikuUserExerciseNet.setUseTime(useTime);
            SqlUtil.updateUserExercise(getDaoSession(), tikuUserExerciseNet, isNet);
        }
        super.onDestroy();
    }

    @OnClick(R.id.last_topic)
    void lastTopic() {
        // First page: no earlier topic to move to.
        if (mProgressCount == 0) {
            noticeError("前面木有题了!");
            return;
        }
        scrollViewpager(mProgressCount - 1);
    }

    @OnClick(R.id.next_topic)
    void nextTopic() {
        // On the last index (mTotalCount - 1) there is no next topic.
        if (mProgressCount + 1 == mTotalCount) {
            noticeError("后面木有题了!");
            return;
        }
        scrollViewpager(mProgressCount + 1);
    }

    @OnClick(R.id.topic_option)
    void option() {
        boolean collect = false;
        // The fragment is looked up by mProgressCount, which equals the page index, so the dialog
        // acts on the visible topic.
        TopicFragment topicFragment = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
        // In practice mode the flag is a marker tied to this exercise. In modes 1, 2 and 3 it is a
        // collection flag tied only to the user and topic.
        if (mMode == 0) {
            collect = SqlUtil.topicIsMarker(getDaoSession(), exerciseid, topicFragment.getTopic_id(), (int) Setting.getInstance(this).getUserId(), isNet);
        } else if (mMode == 3 || mMode == 2 || mMode == 1) {
            collect = SqlUtil.topicIsCollect(getDaoSession(), topicFragment.getTopic_id(), (int) Setting.getInstance(this).getUserId());
        }
        mTopicDialog.showWidthStatus(collect);
    }


    @OnClick(R.id.topic_answer_card)
    void showAnswerCard() {
        // Passes the answer card as JSON. The card returns result 101 with a page index to jump
        // to, or 102 to hand in, both handled in onActivityResult.
        TreeMap<String, AnswerCardBean> topicTreeMap = getTopicTreeMap();
        Intent intent = new Intent(this, AnswerCardActivity.class);
        String json = JsonUtil.map2Json(topicTreeMap);
        intent.putExtra("key_data", json);
        intent.putExtra("KEY_mode", mMode);
        startActivityForResult(intent, 100);
    }

    /**
     * Groups the topics by type for the answer card. Each group's correctList, positionList and
     * markerList get one entry per topic in the same order, so index k of each list describes the
     * same topic. Keys are strings, so the TreeMap sorts them as text; for example, "10" sorts
     * before "2".
     */
    private TreeMap<String, AnswerCardBean> getTopicTreeMap() {
        TreeMap<String, AnswerCardBean> topicTreeMap = new TreeMap<>();
        if (CheckUtil.isNotEmpty(tikuTopicList)) {
            for (int i = 0; i < tikuTopicList.size(); i++) {
                TikuTopic topic = tikuTopicList.get(i);
                TopicType type = TopicType.getTypeByName(topic.getTopic_type());
                // Any topic with a parent is a sub-question of a case question, so it is filed
                // under the case group whatever its own type is.
                if (topic.getParent_id() > 0) {
                    type = TopicType.TOPIC_TYPE_CASE;
                }
                AnswerCardBean bean = topicTreeMap.get("" + type.value());
                if (CheckUtil.isEmpty(bean)) {
                    bean = new AnswerCardBean();
                    // Set only when a group is first created, but every group gets the same value
                    // because mProgressCount does not change during the loop.
                    bean.setCurrentPosition(mProgressCount);
                    bean.setTopicType(type);
                }
                List<TikuUserExerciseAnswerNet> correctList = bean.getCorrectList();
                if (CheckUtil.isEmpty(correctList))
                    correctList = new ArrayList<>();
                correctList.add(SqlUtil.getUserExerciseAnswer(getDaoSession(), exerciseid, topic.getRemote_id(),
                        (int) Setting.getInstance(this).getUserId(), isNet));
                bean.setCorrectList(correctList);
                List<Integer> positionList = bean.getPositionList();
                if (CheckUtil.isEmpty(positionList))
                    positionList = new ArrayList<Integer>();
                positionList.add(i);
                bean.setPositionList(positionList);
                // Only the group that holds the visible topic is flagged as selected.
                if (i == mProgressCount)
                    bean.setSelected(true);
                List<Boolean> booleanList = bean.getMarkerList();
                if (CheckUtil.isEmpty(booleanList))
                    booleanList = new ArrayList<>();
                booleanList.add(SqlUtil.topicIsMarker(getDaoSession(), exerciseid, topic.getRemote_id(), (int) Setting.getInstance(this).getUserId(), isNet));
                bean.setMarkerList(booleanList);
                topicTreeMap.put("" + type.value(), bean);
            }
        }
        return topicTreeMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 101) {
            // Without the extra the pager moves to page 0.
            int mTopicID = data.getIntExtra("KEY_RESULT_TO_TOPIC", 0);
            mTopicViewPager.setCurrentItem(mTopicID);
        } else if (requestCode == 100 && resultCode == 102) {
            // The answer card asked to hand in, so the same path as the hand-in button is used.
            exam();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.hand_exam)
    public void exam() {
        // In practice mode the current answer is collected first. If the login limit blocked that
        // (the call returns true), no hand-in is started.
        if (mMode == 0) {
            if (!toGetTopicAnswer(false))
                mAutoHandler.sendEmptyMessageDelayed(MSG_SUBMIT, 400);//考试模式下就立即提交考试
        } else if (mMode == 2) {
            // In wrong-topic mode, isViewModel true makes toGetTopicAnswer collect the answer even
            // though mMode is not 0; nothing is submitted.
            toGetTopicAnswer(true);
        }

    }

    /**
     * Loaded only in initTimer and only in practice mode. The paths that use it (timeClick,
     * handExam) are reached only in mode 0.
     */
    TikuUserExerciseNet tikuUserExerciseNet;

    /**
     * Finalizes the exercise. It saves the used time, end time, finished status and counts; files
     * each wrongly answered topic as a TikuUserWrong; records a course test pass or fail; then
     * opens ExamResultActivity and closes this screen.
     */
    void handExam() {
        int useTime = mExamTimer.stopTimer();
        useTime += CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
        tikuUserExerciseNet.setUseTime(useTime);
        tikuUserExerciseNet.setEndTime(DateUtil.getTimeMillis());
        tikuUserExerciseNet.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName());
        tikuUserExerciseNet.setSyncFlag(1);
        tikuUserExerciseNet.setUserId((int) Setting.getInstance(mCtx).getUserId());
        double correctScore = SqlUtil.getUserExerciseCorrectScore(
                getDaoSession(), exerciseid, (int) Setting.getInstance(mCtx).getUserId(), isNet);
        int correctNum = SqlUtil.getUserExerciseCorrectNum(
                getDaoSession(), exerciseid, (int) Setting.getInstance(mCtx).getUserId(), isNet);
        tikuUserExerciseNet.setCorrectTopic(correctNum);
        try {
            // In chapter mode 5 the score is the share of correct topics as a percentage. For
            // example, 8 correct out of 10 topics gives 80.0, replacing the summed score from
            // SqlUtil.
            if (mChapterMode == 5)//如果是考试，那就是通过正确率来算得法
                correctScore = Double.valueOf(correctNum * 1.0 / tikuTopicList.size() * 100);
        } catch (Exception e) {
        }
        // Rounds half up to one decimal place; for example, 66.666… becomes 66.7.
        correctScore = new BigDecimal(correctScore).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
        // The last argument 0 is the same filter createnIquireExamDialog passes when counting
        // answered topics.
        long answerNum = SqlUtil.getUserExerciseAnswerNum(
                getDaoSession(), exerciseid, (int) Setting.getInstance(this).getUserId(), isNet, 0
        );
        // Only answered topics count as errors. For example, 10 answered with 7 correct stores 3,
        // however many topics were left blank.
        tikuUserExerciseNet.setErrorTopic((int) (answerNum - correctNum));
        tikuUserExerciseNet.setExerciseScore(correctScore);
        SqlUtil.updateUserExercise(getDaoSession(), tikuUserExerciseNet, isNet);
        //保存到错题
        if (CheckUtil.isNotEmpty(tikuTopicList)) {
            for (int i = 0; i < tikuTopicList.size(); i++) {
                TikuTopic topic = tikuTopicList.get(i);
                TikuUserExerciseAnswerNet exerciseAnswerNet = SqlUtil.getUserExerciseAnswer(getDaoSession(),
                        exerciseid, topic.getRemote_id(),
                        (int) Setting.getInstance(this).getUserId(), isNet);
                // Skips topics with no answer record, no correctness flag, or a flag of 1, so only
                // answers flagged otherwise reach the wrong-topic book.
                if (CheckUtil.isEmpty(exerciseAnswerNet) || CheckUtil.isEmpty(exerciseAnswerNet.getCorrectFlag())
                        || exerciseAnswerNet.getCorrectFlag() == 1)
                    continue;
                String answer = "";
                if (CheckUtil.isNotEmpty(exerciseAnswerNet)) {
                    answer = exerciseAnswerNet.getUserAnswer();
                }
                // The topic is read again from the subject database so that its parent and type
                // come from there rather than from the list entry.
                TikuTopic tikuTopic = SqlUtil.getTikuTopic(getYunduoSubjectDaoSession(), topic.getRemote_id());
                if (CheckUtil.isEmpty(tikuTopic))
                    continue;
                int remote_id = 0;
                // For a case sub-question the parent's remote id is stored; if there is no parent
                // or the parent is missing, 0 is stored.
                if (tikuTopic.getParent_id() > 0) {//如果有父母题目，那就找到父母题目
                    TikuTopic topic1 = SqlUtil.getTikuTopic(getYunduoSubjectDaoSession(), tikuTopic.getParent_id());
                    if (CheckUtil.isNotEmpty(topic1))
                        remote_id = topic1.getRemote_id();
                }
                TikuUserWrong tikuUserWrong2 = new TikuUserWrong();
                tikuUserWrong2.setUserId((int) Setting.getInstance(mCtx).getUserId());
                tikuUserWrong2.setTopicId(tikuTopic.getRemote_id());
                tikuUserWrong2.setParentId(remote_id);
                tikuUserWrong2.setTopicType(tikuTopic.getTopic_type());
                tikuUserWrong2.setAddTime(DateUtil.getTimeMillis());
                tikuUserWrong2.setUserAnswer(answer);
                tikuUserWrong2.setDelFlag(0);
                tikuUserWrong2.setCategoryId(tikuUserExerciseNet.getCategoryId());
                tikuUserWrong2.setSubjectId(tikuUserExerciseNet.getSubjectId());
                tikuUserWrong2.setCompanyId(tikuUserExerciseNet.getCompanyId());
                tikuUserWrong2.setClientId(0);
                tikuUserWrong2.setSyncFlag(1);
                // Each wrong topic is inserted in its own transaction.
                getDaoSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        SqlUtil.insertTikuUserWrong(getDaoSession(), tikuUserWrong2);
                    }
                });
            }
        }
        // The pass flag compares the rounded score. For example, a pass mark of 60 and a score of
        // 60.0 record 1.
        if (mChapterMode == 5 || mChapterMode == 6) {
            //如果是课程考试，需要记录课程考试是否通过
            SqlUtil.updateCourseAfterTestResult(getDaoSession(), Setting.getInstance(mCtx).getUserId(), testId, correctScore >= course_test_passmark ? 1 : 0);
        }
        // The result screen receives every key this screen was opened with, plus the answer card
        // and the score. finish() then removes this screen, so Back does not return to a handed-in
        // exam.
        Intent intent = new Intent(mCtx, ExamResultActivity.class);
        String json = JsonUtil.map2Json(getTopicTreeMap());
        intent.putExtra("key_data", json);
        intent.putExtra(KEY_BATCHID_ISNET, isNet);
        intent.putExtra(KEY_MODE, mMode);
        intent.putExtra(KEY_TITLE_NAME, title);
        intent.putExtra(KEY_COURSE_TITLE_NAME, course_title_name);
        intent.putExtra(KEY_COURSE_TEST_PASSMARK, course_test_passmark);//通过分数
        intent.putExtra(KEY_COURSE_TEST_ID, testId);
        intent.putExtra(KEY_EXERCISEID, exerciseid);
        intent.putExtra(KEY_BATCHID, batchid);
        intent.putExtra(KEY_CHAPTERMODE, mChapterMode);
        intent.putExtra(KEY_SUBJECT_ID, getSubjectId());
        intent.putExtra(KEY_TIKU_ID, getTikuId());
        intent.putExtra("KEY_SCORE", correctScore);
        startActivity(intent);
        finish();
    }

    private void createnIquireExamDialog() {
        // Guards against showing a dialog on a closing activity when the delayed MSG_SUBMIT
        // arrives late.
        if (isFinishing())
            return;
        // Counts IDs in topicIDList, not loaded topics. For example, 20 IDs with 15 answers gives
        // "您只完成了20道试题中的15道".
        int topicCount = topicIDList.size();
        long answerCount = SqlUtil.getUserExerciseAnswerNum(
                getDaoSession(), exerciseid, (int) Setting.getInstance(this).getUserId(), isNet, 0
        );
        String content = "";
        if (topicCount <= answerCount)
            content = "您已做完所有题目是否确认交卷";
        else
            content = "您只完成了" + topicCount + "道试题中的" + answerCount + "道，\n确定交卷吗？";
        ExamDialog examDialog = new ExamDialog(this)
                .setGreenTitle("交卷")
                .setContent(content)
                .setLeft("再检查一下")
                .setRight("交卷")
                .setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                        // Handing in happens only through the right button; the left button just
                        // closes the dialog.
                        handExam();
                    }
                });
        examDialog.show();
    }

    //弹出dialog
    ExamDialog mAutoSubmitDialog;

    /**
     * Opened when the count-down timer runs out. The dialog is built once and reused. Pending
     * ticks are removed and the count reset to AUTO_SUBMIT_TIME before the first tick is queued,
     * so triggering it twice never runs two countdowns.
     */
    private void createnSubmitExamDialog() {
        if (CheckUtil.isEmpty(mAutoSubmitDialog)) {
            mAutoSubmitDialog = new ExamDialog(this)
                    .setGreenTitle("交卷")
                    .setSingleButton().setButtonClick(new ExamDialog.ButtonClick() {
                        @Override
                        public void confirm(ExamDialog dialog) {
                            autoSumbmit();
                        }
                    });
            // Not cancelable and ignores outside taps, so the user can only submit now or wait for
            // the countdown.
            mAutoSubmitDialog.setCancelable(false);
            mAutoSubmitDialog.clearBgClick();
        }
        mAutoHandler.removeMessages(MSG_UPDATE_TIME);
        currentSubmitTime = AUTO_SUBMIT_TIME;
        refreshSubmitExamDialog();
        mAutoSubmitDialog.show();
        mAutoHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, MSG_UPDATE_TIME_SPACE);
    }

    private void refreshSubmitExamDialog() {
        String content = currentSubmitTime + "秒后将自动交卷";
        mAutoSubmitDialog.setContent(content);
    }

    private void autoSumbmit() {
        // Stops the countdown first, so a button press during the countdown does not lead to a
        // second handExam from a later tick.
        mAutoHandler.removeMessages(MSG_UPDATE_TIME);
        // Posted before handExam so that EventBus subscribers run before the exercise is scored.
        EventBus.getDefault().post(new AutoSubmitTopicEvent());
        mAutoSubmitDialog.dismiss();
        handExam();
    }

    /**
     * Only reached from timeClick after the timer was stopped and the time saved.
     */
    private void createPauseExamDialog() {
        if (isFinishing())
            return;
        ExamDialog examDialog = new ExamDialog(this)
                .setGreenTitle("暂停")
                .setContent("呃，尿点时间到了")
                .setSingleButtonTilte("继续做题");
        examDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mExamTimer.start();
            }
        });
        examDialog.show();
    }

    /**
     * Offers to move on. "是" goes through nextTopic, so on the last topic it only shows the "no
     * more topics" notice.
     */
    private void createWongExamDialog() {
        if (isFinishing())
            return;
        ExamDialog examDialog = new ExamDialog(this)
                .setContent("回答正确，是否跳转到下一题")
                .setLeft("是").setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        dialog.dismiss();
                        nextTopic();
                    }
                })
                .setRight("否").setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                    }
                });
        examDialog.show();
    }

    /**
     * 用户做题的结论
     *
     * @param wrong
     */
    public void handleWongWithUserAnser(boolean wrong) {
        // True leads to the dialog whose text reports a correct answer and offers the next topic;
        // false only shows the "回答错误" toast.
        if (wrong) {
            createWongExamDialog();
        } else {
            ToastUtil.showStringToast(this, "回答错误");
        }
    }

    @SuppressLint("HandlerLeak")
    WeakReferenceHandler mAutoHandler = new WeakReferenceHandler<TopicActivity>(this) {
        @Override
        protected void handleMessage(Message msg, TopicActivity outInstance) {
            switch (msg.what) {
                case MSG_SUBMIT:
                    createnIquireExamDialog();
                    break;
                case MSG_UPDATE_TIME:
                    currentSubmitTime--;
                    // Below zero means the 0-second text has already been shown for one interval,
                    // so submission happens now.
                    if (currentSubmitTime < 0) {
                        mAutoHandler.removeMessages(MSG_UPDATE_TIME);
                        autoSumbmit();
                    } else {
                        refreshSubmitExamDialog();
                        mAutoHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, MSG_UPDATE_TIME_SPACE);
                    }
                    break;
            }
        }
    };
    int currentSubmitTime = AUTO_SUBMIT_TIME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and views bound before initToolBar and initData touch them;
        // initData may start a network request that later builds the pages.
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);
        initToolBar();
        initData();
        // Posted on every creation of this screen.
        EventBus.getDefault().post(new TopicBackEvent());
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(TopicActivity.this);
    }

    /**
     * setCompoundDrawables draws a drawable at its own bounds, so each tinted icon gets bounds
     * from its minimum size first, or it would not appear. The title padding is 3 dp in pixels; at
     * density 2.0 that is 6 px.
     */
    private void initToolBar() {
        Drawable leftImage = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        leftImage.setBounds(0, 0, leftImage.getMinimumWidth(), leftImage.getMinimumHeight());
        Drawable rightImage = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.round_dot), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        rightImage.setBounds(0, 0, rightImage.getMinimumWidth(), rightImage.getMinimumHeight());
        mBack.setCompoundDrawables(leftImage, null, null, null);
        mMenu.setCompoundDrawables(null, null, rightImage, null);
        mTitle.setCompoundDrawablePadding((int) (getResources().getDisplayMetrics().density * 3.0F));
        mTitle.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
        //seekbar的滑块
        Drawable roundThumb = DrawableUtils.tintDrawableWithDefault(CommonUtil.getDrawable(R.mipmap.progress_round_dot), ColorStateList.valueOf(CommonUtil.getColor(R.color.blue)));
        mSeekBar.setThumb(roundThumb);
    }

    private void initData() {
        try {
            // Any failure, such as an empty config table, leaves the default limit.
            nologinTopicNum = mDaoSession.getTikuTopicConfigDao().loadAll().get(0).getNologinTopicNum();
        } catch (Exception e) {
        }
        // Missing numeric extras fall back to 0 (and to the given default where one is passed), so
        // an intent without KEY_MODE opens practice mode.
        Bundle bundle = getIntent().getExtras();
        title = BundleUtil.getStringFormBundle(bundle, KEY_TITLE_NAME);
        course_title_name = BundleUtil.getStringFormBundle(bundle, KEY_COURSE_TITLE_NAME);
        course_test_passmark = BundleUtil.getDoubleFormBundle(bundle, KEY_COURSE_TEST_PASSMARK, 0);
        testId = BundleUtil.getLongFormBundle(bundle, KEY_COURSE_TEST_ID, 0);
        mMode = BundleUtil.getIntFormBundle(bundle, KEY_MODE, 0);
        mChapterMode = BundleUtil.getIntFormBundle(bundle, KEY_CHAPTERMODE, 0);
        batchid = BundleUtil.getIntFormBundle(bundle, KEY_BATCHID);
        exerciseid = BundleUtil.getIntFormBundle(bundle, KEY_EXERCISEID);
        isNet = BundleUtil.getIntFormBundle(bundle, KEY_BATCHID_ISNET, 0);
        mSubjectId = BundleUtil.getIntFormBundle(bundle, KEY_SUBJECT_ID);
        mTikuId = BundleUtil.getIntFormBundle(bundle, KEY_TIKU_ID);
        getNetData();
    }

    /**
     * Mode 3 first pulls answers for collected topics. Network-based practice or browse exercises
     * first sync the user's last exercise. Everything else builds the view at once.
     */
    private void getNetData() {
        if (mMode == 3) {
            queryLastAnswer();
            return;
        } else {
            if (isNet == 1 && (mMode == 0 || mMode == 1)) {
                synNetUserRecord(exerciseid);
                return;
            }
        }
        initView();
    }

    /**
     * 网络获取最后一次答题
     */
    private void queryLastAnswer() {
        // Only collected topics with no local answer record are sent to the server.
        List<Integer> propertList = SqlUtil.topicCollectList(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        //先查看本地中已经收藏的试题
        JsonArray jsonArray = new JsonArray();
        for (int topicId : propertList) {
            TikuUserExerciseAnswerNet tikuUserExerciseAnswerNets = SqlUtil.getUserExerciseAnswerByCollect(getDaoSession(), exerciseid, topicId, (int) Setting.getInstance(this).getUserId());
            if (CheckUtil.isEmpty(tikuUserExerciseAnswerNets)) {
                jsonArray.add(topicId);
            }
        }
        // Every collected topic already has a local answer, so no request is made.
        if (jsonArray.size() <= 0) {//如果本地已经全部有收藏就没有必要获取网络了
            initView();
            return;
        }
        JsonObject dto = BasicBean.newInstance(this);
        dto.addProperty("token", Setting.getInstance(this).getToken());
        dto.addProperty("userId", Setting.getInstance(this).getUserId());
        dto.add("topicIdList", jsonArray);

        mNetManager.getApiData("tiku/queryLastAnswer", dto)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> o) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(o.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                        });
                        // Flag 0 is the success case; on any other flag, and on error, the view is
                        // still built from local data.
                        if (yunduoApiResult.getFlag() == 0) {
                            List<TikuUserExerciseAnswerNet> netList = JsonUtil.json2List(
                                    ((JsonArray) yunduoApiResult.getData()).toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                                    });
                            if (CheckUtil.isNotEmpty(netList)) {
                                for (int i = 0; i < netList.size(); i++) {
                                    TikuUserExerciseAnswerNet userExerciseAnswerNet = netList.get(i);
                                    // The server id becomes remoteId, and id is cleared so the
                                    // local database assigns its own key when the row is inserted.
                                    userExerciseAnswerNet.setRemoteId(userExerciseAnswerNet.getId().intValue());
                                    userExerciseAnswerNet.setId(null);
                                    userExerciseAnswerNet.setIsNet(1);
                                    userExerciseAnswerNet.setSyncFlag(0);
                                    netList.set(i, userExerciseAnswerNet);
                                }
                                SqlUtil.addUserExerciseAnswerForCollect(getDaoSession(), netList);
                            }
                        }
                        initView();
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        super.onHandleError(t);
                        initView();
                    }
                });
    }

    /**
     * 网络同步做题的用户数据
     *
     * @param exerciseId
     */
    private void synNetUserRecord(int exerciseId) {//只做正式考试和章节做题的同步
        long userBatchTopicNum = SqlUtil.getUserBatchTopicNum(getDaoSession(), exerciseId, 0);//从还没同步的用户记录里面获取用户做了的题目
        // Local user batch records already exist for this exercise, so the server copy is not
        // fetched and the local data is used.
        if (userBatchTopicNum > 0) {//还没同步的不用再请求服务器端了
            initView();
            return;
        }
        JsonObject dto = BasicBean.newInstance(this);
        dto.addProperty("token", Setting.getInstance(this).getToken());
        dto.addProperty("userId", Setting.getInstance(this).getUserId());
        // pageSize 1 asks for a single record, and only the first array element is read below.
        dto.addProperty("pageSize", 1);
        dto.addProperty("thumb", 1);
        dto.addProperty("id", exerciseId);
        mNetManager.getApiData("tiku/queryLastExercise", dto, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> o) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(o.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            JsonArray jsonArray = (JsonArray) yunduoApiResult.getData();
                            if (CheckUtil.isNotEmpty(jsonArray) && jsonArray.size() > 0) {
                                JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
                                if (mMode == 0) {
                                    TikuUserExerciseNet exerciseNet = JsonUtil.json2Bean(jsonObject.getAsJsonObject("tikuUserExercise").toString(), TikuUserExerciseNet.class);
                                    if (CheckUtil.isNotEmpty(exerciseNet)) {
                                        exerciseNet.setRemoteId(exerciseNet.getId().intValue());
                                        exerciseNet.setId(null);
                                        exerciseNet.setIsNet(1);
                                        exerciseNet.setSyncFlag(0);
                                        // A finished exercise cannot be reopened. The local record
                                        // is updated, a toast is shown and the screen closes,
                                        // although the answer data below is still stored and
                                        // initView still runs.
                                        if (ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName().equals(exerciseNet.getStatus())) {
                                            SqlUtil.updateUserExercise(mDaoSession, (int) Setting.getInstance(mCtx).getUserId(), batchid, isNet);
                                            ToastUtil.showStringToast(mCtx, "该试题已经交卷");
                                            finish();
                                        }
                                    }
                                }
                                List<TikuUserBatchTopicNet> tbnetList = JsonUtil.json2List(jsonObject.getAsJsonArray("tikuUserBatchTopicList").toString(), new TypeToken<List<TikuUserBatchTopicNet>>() {
                                });
                                if (CheckUtil.isNotEmpty(tbnetList)) {
                                    for (int i = 0; i < tbnetList.size(); i++) {
                                        TikuUserBatchTopicNet userBatchTopicNet = tbnetList.get(i);
                                        userBatchTopicNet.setRemoteId(userBatchTopicNet.getId().intValue());
                                        userBatchTopicNet.setId(null);
                                        userBatchTopicNet.setIsNet(1);
                                        userBatchTopicNet.setSyncFlag(0);
                                        tbnetList.set(i, userBatchTopicNet);
                                    }
                                }
                                List<TikuUserExerciseAnswerNet> teList = JsonUtil.json2List(jsonObject.getAsJsonArray("tikuUserExerciseAnswerList").toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                                });
                                if (CheckUtil.isNotEmpty(teList)) {
                                    for (int i = 0; i < teList.size(); i++) {
                                        TikuUserExerciseAnswerNet userExerciseAnswerNet = teList.get(i);
                                        userExerciseAnswerNet.setRemoteId(userExerciseAnswerNet.getId().intValue());
                                        userExerciseAnswerNet.setId(null);
                                        userExerciseAnswerNet.setIsNet(1);
                                        userExerciseAnswerNet.setSyncFlag(0);
                                        teList.set(i, userExerciseAnswerNet);
                                    }
                                }
                                // Batch topics and answers are inserted in one transaction, so
                                // fillData later sees both or neither.
                                mDaoSession.runInTx(new Runnable() {
                                    @Override
                                    public void run() {
                                        SqlUtil.addUserBatchTopic(getDaoSession(), tbnetList);
                                        SqlUtil.addUserExerciseAnswer(getDaoSession(), teList);
                                    }
                                });
                            }
                        }
                        initView();
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        super.onHandleError(t);
                        initView();
                    }
                });
    }

    /**
     * 显示空布局
     */
    private void showEmpty() {
        // Hides the question area and the menu button when there are no topics or no exercise
        // record.
        emptyView.setVisibility(View.VISIBLE);
        li_content.setVisibility(View.GONE);
        mMenu.setVisibility(View.GONE);
    }

    private void hideEmpty() {
        emptyView.setVisibility(View.GONE);
        li_content.setVisibility(View.VISIBLE);
        mMenu.setVisibility(View.VISIBLE);
    }

    /**
     * initTimer must run before the emptiness check because it loads tikuUserExerciseNet, which
     * practice mode requires. The seek bar's maximum is the last index; for example, 10 topics
     * give a range of 0 to 9. The seek bar is disabled, so it only reflects the page position.
     */
    private void initView() {
        mUpdateDialog = new ConfirmDialog(this);
        mUpdateDialog.setOnlyOnclick(updateListener);
        mTitle.setText(title);
        initTab();
        initTimer();
        ArrayList<Fragment> fragments = fillData();
        if (CheckUtil.isEmpty(fragments) || (mMode == 0 && CheckUtil.isEmpty(tikuUserExerciseNet))) {
            showEmpty();
        } else {
            hideEmpty();
        }
        mTopicViewPager.addOnPageChangeListener(mViewPagerScroolled);
        // Keeps one page on each side of the visible one alive.
        mTopicViewPager.setOffscreenPageLimit(1);
        mTopicAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        mTopicViewPager.setAdapter(mTopicAdapter);
        mTotalCount = fragments.size();
        mResult = new String[mTotalCount];
        mProgressCount = 0;
        mSeekBar.setMax(mTotalCount - 1);
        initProgress(mProgressCount);
        mTopicDialog = new TopicDialog(this, mMode, new TopicDialog.TopicDialogListener() {
            @Override
            public void changeCollectState(int type, boolean isMarker) {
                // Type 0 marks the topic within this exercise; types 1 to 3 toggle the user's
                // collection, which is independent of the exercise.
                switch (type) {
                    case 0:
                        TopicFragment topicFragment = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
                        SqlUtil.markerTopic(mCtx, getDaoSession(), exerciseid, mTikuId, mSubjectId, topicFragment.getTopic_id(), (int) Setting.getInstance(mCtx).getUserId(), isMarker, isNet);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        TopicFragment topicFragment2 = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
                        SqlUtil.collectTopicWithParame(mCtx, getDaoSession(), mTikuId, mSubjectId, topicFragment2.getTopic_id(), topicFragment2.getTopicType(), (int) Setting.getInstance(mCtx).getUserId(), isMarker);
                        break;
                    default:
                }

            }

            @Override
            public void changeTextSize(int textSize) {
                webTextSize = textSize;
                // Every fragment the adapter holds is updated, not only the visible one, so pages
                // swiped to later already use the new size.
                for (int i = 0; i < mTopicAdapter.getCount(); i++) {
                    TopicFragment f = (TopicFragment) mTopicAdapter.getItem(i);
                    if (CheckUtil.isNotEmpty(f)) {
                        f.changeTextSize(textSize);
                    }
                }
            }
        });
        mSeekBar.setEnabled(false);
    }

    private void initTab() {
        // Modes 0 and 1 label the tab as the answer card, and modes 2 and 3 as the topic-type
        // view. Only mode 0 shows the timer, and the hand-in button is shown in modes 0 and 2 with
        // different labels.
        switch (mMode) {
            case 0: {
                Drawable tika = getResources().getDrawable(R.mipmap.tika);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, tika, null, null);
                topic_answer_card.setText(R.string.topic_code);
                li_time.setVisibility(View.VISIBLE);
                hand_exam.setVisibility(View.VISIBLE);
                hand_exam.setText(R.string.submit_paper);
            }
            break;
            case 1: {
                Drawable tika = getResources().getDrawable(R.mipmap.tika);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, tika, null, null);
                topic_answer_card.setText(R.string.topic_code);
                li_time.setVisibility(View.GONE);
                hand_exam.setVisibility(View.GONE);
            }
            break;
            case 3: {
                Drawable tika = getResources().getDrawable(R.mipmap.topic_tixing);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, tika, null, null);
                topic_answer_card.setText(R.string.topic_type);
                li_time.setVisibility(View.GONE);
                hand_exam.setVisibility(View.GONE);
            }
            break;
            case 2: {
                Drawable tika = getResources().getDrawable(R.mipmap.topic_tixing);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, tika, null, null);
                topic_answer_card.setText(R.string.topic_type);
                li_time.setVisibility(View.GONE);
                hand_exam.setVisibility(View.VISIBLE);
                hand_exam.setText(R.string.vote_commit);
            }
            break;
        }
    }

    /**
     * Remote ids of the topics to show, before any are dropped for being missing from the subject
     * database.
     */
    List<Integer> topicIDList = new ArrayList<>();//全部的题目

    @NonNull
    private ArrayList<Fragment> fillData() {
        if (mMode == 0 || mMode == 1) {
            if (mChapterMode == 0 || mChapterMode == 4 || mChapterMode == 1 || mChapterMode == 5) {
                List<TikuUserBatchTopicNet> userBatchTopicNets = SqlUtil.getBatchTopicNetByBatchId(mDaoSession, batchid, isNet);
                if (CheckUtil.isNotEmpty(userBatchTopicNets)) {
                    for (int i = 0; i < userBatchTopicNets.size(); i++) {
                        topicIDList.add(userBatchTopicNets.get(i).getTopicId());
                    }
                }
            } else if (mChapterMode == 2 || mChapterMode == 6) {
                topicIDList = SqlUtil.getBatchTopicNetByPaperId(getYunduoSubjectDaoSession(), batchid);
            }
        } else {
            if (mMode == 3) {
                topicIDList = SqlUtil.topicCollectList(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
            } else if (mMode == 2) {
                topicIDList = SqlUtil.topicWrongList(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
            }
        }
        tikuTopicList.clear();
        for (int i = 0; i < topicIDList.size(); i++) {
            // limit(1) keeps only the first match if a remote id occurs more than once.
            List<TikuTopic> tikuTopics = getYunduoSubjectDaoSession().getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(topicIDList.get(i))).limit(1).list();
            if (CheckUtil.isNotEmpty(tikuTopics))
                tikuTopicList.add(tikuTopics.get(0));
        }
        // Sorting happens before fragments are created, so page order, answer-card positions and
        // tikuTopicList indices match.
        SqlUtil.sortTikuTopic(tikuTopicList);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (TikuTopic topic : tikuTopicList) {
            Fragment fragment = TopicFragment.newInstance(this, topic.getRemote_id(), mMode, mChapterMode, isNet, exerciseid);
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * 考试计时器
     */
    private void initTimer() {
        //只有正式的考试需要控制时间
        if (mMode == 0) {
            // Only a count-down timer reaches the finish callback, which opens the auto-submit
            // dialog.
            mExamTimer.setOnTimeReduceFinishListener(new MyChronometer.TimeReduceFinishListener() {
                @Override
                public void onTimeReduceFinish() {
                    createnSubmitExamDialog();
                }
            });
            // Without this record the exercise cannot be timed or handed in, so the empty layout
            // is shown.
            tikuUserExerciseNet = SqlUtil.getUserExerciseByExerciseID(getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(),
                    exerciseid, isNet);
            if (CheckUtil.isEmpty(tikuUserExerciseNet)) {
                showEmpty();
                ToastUtil.showStringToast(this, "数据有误");
            } else {
                int useTime = CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
                //只有正式的考试需要控制时间
                if (mMode == 0) {
                    // These chapter modes count up from the time already used, so resuming
                    // continues where the user stopped.
                    if (mChapterMode == 0 || mChapterMode == 4 || mChapterMode == 1 || mChapterMode == 5) {
                        mExamTimer.setTimerReduce(false);
                        mExamTimer.startTimer(useTime);
                    } else if (mChapterMode == 2 || mChapterMode == 6) {
                        TikuPaper tikuPaper = SqlUtil.getTikuPaperById(getYunduoSubjectDaoSession(), batchid);
                        mExamTimer.setTimerReduce(true);
                        if (CheckUtil.isNotEmpty(tikuPaper)) {
                            mExamTimer.startTimer(tikuPaper.getExam_time() * 60 - useTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Login prompt shown when a user without a valid login hits the answer limit; its only button
     * goes to the login screen.
     */
    private ConfirmDialog mUpdateDialog;
    private View.OnClickListener updateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toLoginPage();
        }
    };

    /**
     * Stops the countdown first, so a later tick cannot call this again after the dialog is gone.
     * This screen stays open under the login screen.
     */
    private void toLoginPage() {
        handler.removeMessages(100);
        mUpdateDialog.dismiss();
        Intent intent = new Intent(mCtx, LoginActivity.class);
        intent.putExtra("key_login_type", 1001);
        startActivity(intent);
    }

    /**
     * Returns true when the login limit blocked answer collection, false otherwise.
     */
    public boolean toGetTopicAnswer(boolean isViewModel) {
        return toGetTopicAnswer(isViewModel, false);
    }

    /**
     * 获取答案
     */
    public boolean toGetTopicAnswer(boolean isViewModel, boolean ignoreValide) {
        // Collects the current fragment's answer only in practice mode or when isViewModel is set.
        // For a user without a valid login, the answer count is checked first. For example, with a
        // limit of 10 and 10 answers, the prompt is shown and true is returned without collecting.
        // ignoreValide skips that check.
        if (isViewModel || mMode == 0) {//需要做题才去获得答案
            if (Setting.getInstance(mCtx).isUnValidUser() && !ignoreValide) {//如果是没有登录，就需要看看总共做了几道题
                //没登录模式下的练习需要计算做了多少题
                long answerNum = SqlUtil.getNoLoginUserExerciseAnswerNum(mDaoSession, (int) Setting.getInstance(mCtx).getUserId());
                if (answerNum >= nologinTopicNum) {//如果达到指定的数量就弹出登录提示
                    // Starts the countdown only once. remainTime 4 is decremented before display,
                    // so the text shows 3, 2 and 1 about one second apart, and the next tick opens
                    // the login screen.
                    if (!mUpdateDialog.isShowing()) {
                        remainTime = 4;
                        mUpdateDialog.show();
                        handler.sendEmptyMessage(100);
                    }
                    return true;
                }
            }
            // mProgressCount still holds the page being left when this is called from
            // onPageSelected, so that page's answer is the one collected.
            TopicFragment topicFragment = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
            topicFragment.getAnswer();
        }
        return false;
    }

    private int remainTime = 0;
    /**
     * Handles the login countdown (what 100) and the delayed scroll back after a blocked page
     * change.
     */
    WeakReferenceHandler<TopicActivity> handler = new WeakReferenceHandler<TopicActivity>(this) {
        @Override
        protected void handleMessage(Message msg, TopicActivity outInstance) {
            switch (msg.what) {
                case 100:
                    TopicActivity.this.remainTime--;
                    if (TopicActivity.this.remainTime >= 1) {
                        mUpdateDialog.setText("提示", "注册/登录后可继续做题，" + TopicActivity.this.remainTime + "秒后跳转");
                        handler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        toLoginPage();
                    }
                    break;
                case MSG_CHANGE_PAGE_VALIDE:
                    // Scrolls back only if a blocked page change left an index; resetting it to -1
                    // stops the scroll back it triggers from repeating.
                    if (mProgressCountCopy >= 0) {
                        scrollViewpager(mProgressCountCopy);
                        mProgressCountCopy = -1;
                    }
                    break;
            }

        }
    };

    private ViewPager.OnPageChangeListener mViewPagerScroolled = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        // The answer is taken before mProgressCount moves. If that was blocked, the old index is
        // saved and restored 500 ms later, and the new index is still applied meanwhile so the
        // counter matches the page shown.
        @Override
        public void onPageSelected(int i) {
            boolean needValide = toGetTopicAnswer(false);
            if (needValide) {
                mProgressCountCopy = mProgressCount;//页面
                handler.sendEmptyMessageDelayed(MSG_CHANGE_PAGE_VALIDE, 500);//需要稍微延迟所以要所以handler
            }
            mProgressCount = i;
            initProgress(mProgressCount);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

    };

    /**
     * The text shows the 1-based position from mProgressCount, and the seek bar gets the 0-based
     * id; for example, index 2 of 10 shows "3/10".
     */
    private void initProgress(int id) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(mProgressCount + 1 + "")
                .setForegroundColor(CommonUtil.getColor(R.color.blue))
                .append("/" + mTotalCount)
                .setForegroundColor(getResources().getColor(R.color.gray_four));
        mProgressText.setText(spanUtils.create());
        mSeekBar.setProgress(id);
    }

    private void scrollViewpager(int id) {
        mTopicViewPager.setCurrentItem(id);
    }

    /**
     * position must be between 0 and mTotalCount − 1, because mResult is sized to the page count
     * in initView.
     */
    public void writeResult(int position, String value) {
        mResult[position] = value;
    }

}
