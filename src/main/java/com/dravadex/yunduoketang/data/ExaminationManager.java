/*
 * Starts an after-lecture test from the lecture's test settings. It picks the exercise type,
 * resumes the user's last stored exercise for the lecture or else picks a test entry, and then
 * checks the subject question-bank database version with the server. If the local copy's timestamp
 * matches, it goes straight to toStep1; otherwise it downloads the zip, unzips it on a background
 * task, records the new path and timestamp, and reaches toStep1 through mProgressHandler. toStep1
 * either reopens the stored exercise or creates a new chapter batch or paper exercise, and the
 * new-exercise paths log a history row before TopicActivity is launched. The subject database and
 * its session are opened lazily from the path recorded for mSubjectId, so refreshData must set
 * mSubjectId before they are first used.
 */
package com.dravadex.yunduoketang.data;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.CourseAfterTestHis;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckTikuVersionBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.RandomDataUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.Zip;
import com.dravadex.yunduoketang.util.download.AsyncTask;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.bean.CheckVideoPlayAndCourseTestBean;
import com.dravadex.yunduoketang.view.bean.TestBean;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExaminationManager {
    private BaseActivity mCtx;
    private DaoSession mDaoSession;
    private NetManager mNetManager;
    /**
     * Question-bank and subject ids of the current test, both set by refreshData and read later by
     * the database lookup, unZip, the new exercise rows and the extras passed to TopicActivity.
     */
    public int mTikuId, mSubjectId;
    private ProgressDialog mLoadDialog;
    TestBean currentTestBean;
    /**
     * Static, so the last test settings outlive this instance and initDataWithOldData can rerun
     * initData with them; it stays null until initData first receives a non-empty bean.
     */
    static CheckVideoPlayAndCourseTestBean courseTestBean;
    /**
     * Set in initData from the test type or from the stored exercise, and switched on by toStep1;
     * a test type other than chapter or paper leaves it at its previous value.
     */
    ExerciseTypeEnum exerciseType;
    /**
     * Both this session and the database below are opened on first use and then kept, so a later
     * change of mSubjectId does not reopen them.
     */
    DaoSession yunduoSubjectDaoSession;
    SQLiteDatabase yunduoSubjectDb;
    /**
     * The user's last exercise for this lecture as returned by SqlUtil; when present, toStep1
     * reopens it instead of creating a new one.
     */
    TikuUserExerciseNet unFinishExercise = null;
    private UnZipTask mTask;

    private ExaminationManager(BaseActivity context, DaoSession session, NetManager manager) {
        this.mCtx = context;
        this.mDaoSession = session;
        this.mNetManager = manager;
    }

    public Map<String, Object> getYunduoSubjectTikuConfig() {
        return SqlUtil.getTopicConfig(getDaoSession());
    }

    private DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Opens the subject database at the path of the first version row for mSubjectId and caches
     * it; returns null while no row exists for that subject.
     */
    public SQLiteDatabase getYunduoSubjectDb() {
        if (CheckUtil.isEmpty(yunduoSubjectDb)) {
            List<TikuDBVersion> tikuDBVersions = getDaoSession().getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
            if (CheckUtil.isNotEmpty(tikuDBVersions)) {
                String localPath = tikuDBVersions.get(0).getPath();
                YunduoSubjectOpenHelper helper = new YunduoSubjectOpenHelper(mCtx, localPath);
                yunduoSubjectDb = helper.getWritableDatabase();
            }
        }
        return yunduoSubjectDb;
    }

    /**
     * Builds a DAO session over the subject database on first call and returns the cached session
     * afterwards.
     */
    public DaoSession getYunduoSubjectDaoSession() {
        if (CheckUtil.isEmpty(yunduoSubjectDaoSession)) {
            SQLiteDatabase db = getYunduoSubjectDb();
            DaoMaster daoMaster = new DaoMaster(db);
            yunduoSubjectDaoSession = daoMaster.newSession();
        }
        return yunduoSubjectDaoSession;
    }

    /**
     * Created once and shared by show and hide, so a repeated show call does not open a second
     * dialog.
     */
    public Dialog getIProgressDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(mCtx);
        }
        return mLoadDialog;
    }

    private void showProgressDialog() {
        Dialog iProgressDialog = getIProgressDialog();
        if (!iProgressDialog.isShowing()) {
            iProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        Dialog iProgressDialog = getIProgressDialog();
        if (iProgressDialog.isShowing()) {
            iProgressDialog.dismiss();
        }
    }

    public static ExaminationManager newInstance(BaseActivity context, DaoSession session, NetManager manager) {
        return new ExaminationManager(context, session, manager);
    }

    /**
     * Reruns the flow with the settings kept in the static courseTestBean; does nothing if
     * initData has never stored one.
     */
    public void initDataWithOldData() {
        initData(courseTestBean);
    }

    /**
     * Returns without effect on an empty bean. The test type is matched without regard to case; a
     * stored exercise for this user and lecture then overrides that type and supplies the ids,
     * otherwise a TestBean from the bound data does. Either way refreshData runs the version check
     * that leads to toStep1.
     */
    public void initData(CheckVideoPlayAndCourseTestBean checkVideoPlayAndCourseTestBean) {
        if (CheckUtil.isEmpty(checkVideoPlayAndCourseTestBean)) {
            return;
        }
        courseTestBean = checkVideoPlayAndCourseTestBean;
        if ("chapter".equalsIgnoreCase(checkVideoPlayAndCourseTestBean.getTestType())) {
            exerciseType = ExerciseTypeEnum.EXERCISE_TYPE_COURSECHAPTER;
        } else if ("paper".equalsIgnoreCase(checkVideoPlayAndCourseTestBean.getTestType())) {
            exerciseType = ExerciseTypeEnum.EXERCISE_TYPE_COURSEPAPER;
        }
        // Looked up by user id, cast to int, and lecture id.
        unFinishExercise = SqlUtil.getLastUserTestExercise(getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), checkVideoPlayAndCourseTestBean.getLectureId());
        if (CheckUtil.isNotEmpty(unFinishExercise)) {
            exerciseType = ExerciseTypeEnum.getTypeEnumByName(unFinishExercise.getExerciseType());
            refreshData(unFinishExercise.getCategoryId(), unFinishExercise.getSubjectId());
        } else {
            currentTestBean = getRanomTestBean();
            if (CheckUtil.isEmpty(currentTestBean)) {
                errorMessge("测验数据为空");
            } else {
                refreshData(currentTestBean.getCategoryId(), currentTestBean.getSubjectId());
            }
        }
    }

    /**
     * 取得随机的测试题
     */
    private TestBean getRanomTestBean() {
        List<TestBean> data = courseTestBean.getBingData();
        if (CheckUtil.isEmpty(data)) {
            return null;
        }
        // Chapter tests always take the first entry; only paper tests draw an index from
        // RandomDataUtil with the list size as bound.
        int index = 0;
        if (exerciseType == ExerciseTypeEnum.EXERCISE_TYPE_COURSEPAPER) {
            index = RandomDataUtil.generateRandomNumber(data.size());
        }
        return data.get(index);
    }

    /**
     * Used for failures inside the loading flow: besides the toast it closes the progress dialog,
     * which errorMessge leaves open.
     */
    private void errorHint() {
        ToastUtil.showStringToast(mCtx, "测验数据有误");
        hideProgressDialog();
    }

    private void errorMessge(String msg) {
        ToastUtil.showStringToast(mCtx, msg);
    }

    /**
     * Bound to the main looper, so toStep1 and errorHint, which touch the dialog and start
     * activities, run on the UI thread even though UnZipTask posts from a background thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mProgressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // UnZipTask posts 100 after unzipping and 101 when unzipping failed.
            if (msg.what == 100) {
                toStep1();
            } else if (msg.what == 101) {
                errorHint();
            }
        }
    };

    /**
     * Runs once the subject database is current, or on the local copy when the version check
     * fails. Mode 5 opens a chapter test and mode 6 a paper test in TopicActivity; the chapter
     * branch passes the stored exercise id where the paper branch passes the paper id.
     */
    private void toStep1() {
        switch (exerciseType) {
            case EXERCISE_TYPE_COURSECHAPTER:// 章节测验
                if (CheckUtil.isNotEmpty(unFinishExercise)) {
                    // For a resumed chapter test the title comes from the batch stored in the main
                    // database, while the paper branch below reads the paper name from the subject
                    // database.
                    TikuUserBatchNet batch = SqlUtil.getBatchByUserExercise(getDaoSession(), unFinishExercise);
                    int exerciseId = unFinishExercise.getId().intValue();
                    toTopicActivity(5, unFinishExercise.getExerciseId(), exerciseId, batch.getBatchName());
                } else {
                    createChapterBatchTopic(courseTestBean);
                }
                break;
            case EXERCISE_TYPE_COURSEPAPER:// 试卷测验
                if (CheckUtil.isNotEmpty(unFinishExercise)) {
                    int exerciseId = unFinishExercise.getId().intValue();
                    TikuPaper paper = SqlUtil.getTikuPaperById(getYunduoSubjectDaoSession(), unFinishExercise.getExerciseId());
                    toTopicActivity(6, unFinishExercise.getExerciseId(), exerciseId, paper.getPaper_name());
                } else {
                    // A new paper test uses the paper id of the TestBean picked in initData.
                    TikuPaper paper = SqlUtil.getTikuPaperById(getYunduoSubjectDaoSession(), currentTestBean.getPaperId());
                    createTikuPaperBatchTopic(paper);
                }
                break;
        }
        // Runs after every branch, including those that only show a toast, so the dialog from
        // refreshData is closed.
        hideProgressDialog();
    }

    /**
     * 刷新数据
     */
    public void refreshData(int tikuId, int subjectId) {
        // Stored before the request so that toStep1, unZip and the subject database lookup all use
        // these ids.
        mTikuId = tikuId;
        mSubjectId = subjectId;
        List<TikuDBVersion> tikuDBVersions = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(subjectId)).list();
        // Only the first version row for the subject is used; null means no local copy has been
        // recorded.
        final TikuDBVersion tikuDBVersion = CheckUtil.isNotEmpty(tikuDBVersions) ? tikuDBVersions.get(0) : null;
        showProgressDialog();
        JsonObject object = BasicBean.newInstance(mCtx);
        object.addProperty("token", Setting.getInstance(mCtx).getToken());
        object.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        object.addProperty("subjectId", subjectId);
        // With REQUEST_FAILED_READ_CACHE, OkGo serves a cached response when the request fails.
        mNetManager.getApiData("tiku/checkTikuVersion", object, CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mCtx, false) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<CheckTikuVersionBean> checkVersionBeanYunDuoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CheckTikuVersionBean>>() {
                });
                try {
                    CheckTikuVersionBean versionBean = checkVersionBeanYunDuoApiResult.getData();
                    long remoteTime = versionBean.getTimestamp();
                    long localTime = 0;
                    File localFile = null;
                    if (CheckUtil.isNotEmpty(tikuDBVersion)) {
                        localTime = tikuDBVersion.getCreateTime();
                        localFile = new File(tikuDBVersion.getPath());
                    }
                    // The local copy is reused only when its timestamp equals the server's and its
                    // file still exists; for example, a local time of 1700 against a remote time
                    // of 1800 downloads, and so do equal times with the file deleted.
                    if (localTime == remoteTime && (!CheckUtil.isNotEmpty(localFile) || localFile.exists())) {
                        mDaoSession.getTikuDBVersionDao().update(tikuDBVersion);
                        toStep1();
                    } else {
                        showUpdateDialog(versionBean);
                    }
                } catch (Exception e) {
                    errorHint();
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                // Network errors are only reported when no local copy was ever recorded; otherwise
                // the test goes on with that copy.
                if (CheckUtil.isEmpty(tikuDBVersion)) {
                    errorHint();
                } else {
                    toStep1();
                }
            }
        });
    }

    /**
     * 更新题库数据
     */
    public void showUpdateDialog(CheckTikuVersionBean checkVersionBean) {
        // Shows no dialog; it passes straight to the download.
        downLoadData(checkVersionBean);
    }

    /**
     * 下载数据
     */
    public void downLoadData(CheckTikuVersionBean versionBean) {
        // Saves into the directory from DeviceInfoManager; the null file name leaves naming to
        // OkGo. Download errors end in errorHint.
        mNetManager.downLoadFile(versionBean.getUrl(), new FileCallback(DeviceInfoManager.getInstance(mCtx).getFilePath(), null) {
            @Override
            public void onSuccess(Response<File> response) {
                File zipFile = response.body();
                mTask = new UnZipTask();
                // The zip's absolute path is stored in the bean, which is how unZip finds the
                // file.
                versionBean.setLocalPath(zipFile.getAbsolutePath());
                mTask.execute(versionBean);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                errorHint();
            }

            @Override
            public void downloadProgress(Progress progress) {
            }
        });
    }

    /**
     * Unzipping runs off the UI thread; the next step, or the error hint when unZip failed, is
     * posted through mProgressHandler.
     */
    private class UnZipTask extends AsyncTask<CheckTikuVersionBean, Integer, Integer> {
        @Override
        protected Integer doInBackground(CheckTikuVersionBean... beans) {
            // unZip returns an empty string only on failure, which posts 101; any other result
            // posts 100.
            String unZipPath = unZip(beans[0]);
            mProgressHandler.sendMessage(mProgressHandler.obtainMessage(unZipPath.isEmpty() ? 101 : 100));
            return 0;
        }
    }

    /**
     * Extracts the zip into its own directory and records the database path as
     * subject<mSubjectId>.db there; for example, subject 12 with the zip in /files gives
     * /files/subject12.db. It updates the first version row with that path and the server
     * timestamp or inserts a new row, then returns the directory, or an empty string on
     * IOException.
     */
    private String unZip(CheckTikuVersionBean versionBean) {
        try {
            File file = new File(versionBean.getLocalPath());
            String dist = file.getParentFile().getAbsolutePath() + "/subject" + mSubjectId + ".db";
            Zip.upZipFile(file, file.getParentFile().getAbsolutePath() + "/");
            List<TikuDBVersion> tikuDBVersions = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
            if (CheckUtil.isNotEmpty(tikuDBVersions)) {
                TikuDBVersion tikuDBVersion = tikuDBVersions.get(0);
                tikuDBVersion.setPath(dist);
                tikuDBVersion.setCreateTime(versionBean.getTimestamp());
                mDaoSession.getTikuDBVersionDao().update(tikuDBVersion);
            } else {
                TikuDBVersion tikuDBVersion = new TikuDBVersion();
                tikuDBVersion.setPath(dist);
                tikuDBVersion.setSubjectId(mSubjectId);
                tikuDBVersion.setCreateTime(versionBean.getTimestamp());
                mDaoSession.getTikuDBVersionDao().insertOrReplace(tikuDBVersion);
            }
            return file.getParentFile().getAbsolutePath() + "/";
        } catch (IOException e1) {
        }
        return "";
    }

    /**
     * 创建章节练习题目
     */
    private void createChapterBatchTopic(CheckVideoPlayAndCourseTestBean checkVideoPlayAndCourseTestBean) {
        // An empty list only shows a toast; toStep1 still closes the dialog afterwards.
        List<TestBean> data = checkVideoPlayAndCourseTestBean.getBingData();
        if (CheckUtil.isEmpty(data)) {
            errorMessge("测验数据为空");
            return;
        }
        // chapterId and sectionId come from the first entry only, while topics from every entry's
        // chapter and section are merged without duplicates in first-seen order.
        int index = 0;
        int chapterId = 0, sectionId = 0;
        // The batch title is the name of the section of the TestBean chosen in initData, read from
        // the subject database.
        String batchName = SqlUtil.getTikuSectionById(getYunduoSubjectDaoSession(), currentTestBean.getSectionId()).getSection_name();
        List<Integer> topicList = new ArrayList<>();
        for (TestBean bean : data) {
            int beanChapterId = bean.getChapterId();
            int beanSectionId = bean.getSectionId();
            if (index == 0) {
                chapterId = bean.getChapterId();
                sectionId = bean.getSectionId();
            }
            ++index;
            List<Integer> beanTopicList = getBatchTopicList(beanChapterId, beanSectionId);
            if (CheckUtil.isNotEmpty(beanTopicList)) {
                for (Integer t : beanTopicList) {
                    if (!topicList.contains(t)) {
                        topicList.add(t);
                    }
                }
            }
        }
        // Draws getTestTopicNum() topics from the merged list, without repeats.
        List<Integer> randomLists = RandomDataUtil.generateRandomDataNoRepeat(topicList, checkVideoPlayAndCourseTestBean.getTestTopicNum());
        int[] batchExercise = SqlUtil.createChapterSectionBatch(mCtx, getDaoSession(), batchName, chapterId, sectionId, mTikuId, mSubjectId, randomLists, ExerciseTypeEnum.EXERCISE_TYPE_COURSECHAPTER, 2);
        // SqlUtil returns the new batch id at index 0 and the new exercise id at index 1.
        int batchId = batchExercise[0];
        int exerciseId = batchExercise[1];
        insertTestHis(exerciseId);
        toTopicActivity(5, batchId, exerciseId, batchName);
    }

    /**
     * MODE and BATCHID_ORG are always 0. The lecture name, pass mark and lecture id come from the
     * static courseTestBean, so initData must have run first. For paper tests, batchId carries the
     * paper's remote id.
     */
    private void toTopicActivity(int mode, int batchId, int exerciseId, String batchName) {
        Intent intent = new Intent(mCtx, TopicActivity.class);
        intent.putExtra("MODE", 0);
        intent.putExtra("CHAPTERMODE", mode);
        intent.putExtra("BATCHID", batchId);
        intent.putExtra("KEY_EXERCISEID", exerciseId);
        intent.putExtra("BATCHID_ORG", 0);
        intent.putExtra("key_title_name", batchName);
        intent.putExtra("key_course_title_name", courseTestBean.getLectureName());
        intent.putExtra("KEY_COURSE_TEST_PASSMARK", courseTestBean.getTestScore());
        intent.putExtra("KEY_COURSE_TEST_ID", courseTestBean.getLectureId());
        intent.putExtra("key_subjectId", mSubjectId);
        intent.putExtra("key_tikuId", mTikuId);
        mCtx.startActivity(intent);
    }

    /**
     * Reads the topic ids for one chapter and section straight from the subject database.
     */
    private List<Integer> getBatchTopicList(int chapterId, int sectionId) {
        SQLiteDatabase db = getYunduoSubjectDb();
        return SqlUtil.getTopicListbyChapterAndSection(db, chapterId, sectionId);
    }

    /**
     * 创建试卷测验
     */
    private void createTikuPaperBatchTopic(TikuPaper tikuPaper) {
        if (CheckUtil.isEmpty(tikuPaper)) {
            errorMessge("测验数据为空");
            return;
        }
        int remoteId = tikuPaper.getRemote_id();
        String paperName = tikuPaper.getPaper_name();
        // A paper with no topics stops here with errorHint and a second toast, before any exercise
        // row is written.
        int topicCount = SqlUtil.getPaperTopicNum(remoteId, getYunduoSubjectDb());
        if (topicCount <= 0) {
            errorHint();
            ToastUtil.showStringToast(mCtx, "您选择的试卷内暂无试题");
            return;
        }
        // The new exercise is marked in progress, starts now, uses topic mode 2, and stores the
        // counted topics and the current bank, subject, user and company ids.
        TikuUserExercise userExercise = new TikuUserExercise();
        userExercise.setExerciseId(remoteId);
        userExercise.setUserId((int) Setting.getInstance(mCtx).getUserId());
        userExercise.setExerciseType(ExerciseTypeEnum.EXERCISE_TYPE_COURSEPAPER.getName());
        userExercise.setStartTime(DateUtil.getNow().getTime());
        userExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
        userExercise.setTotalTopic(topicCount);
        userExercise.setCategoryId(mTikuId);
        userExercise.setSubjectId(mSubjectId);
        userExercise.setCompanyId((int) Setting.getInstance(mCtx).getCompanyId());
        userExercise.setTopicMode(2);
        // insertOrReplace returns the row id, cast to int, which becomes the exercise id passed
        // on.
        int exerciseId = (int) getDaoSession().getTikuUserExerciseDao().insertOrReplace(userExercise);
        toTikuPaperNextPage(exerciseId, remoteId, paperName, 0);
    }

    /**
     * Counts the paper's topics again; only when there are any does it log the history row and
     * open TopicActivity in paper mode with the remote id as batch id.
     */
    private void toTikuPaperNextPage(final int exerciseId, final int remoteId, String paperName, int topicCount) {
        if (SqlUtil.getPaperTopicNum(remoteId, getYunduoSubjectDb()) <= 0) {
            ToastUtil.showStringToast(mCtx, "您选择的试卷内暂无试题");
        } else {
            insertTestHis(exerciseId);
            toTopicActivity(6, remoteId, exerciseId, paperName);
        }
    }

    /**
     * A plain insert, so each call adds one row tying the exercise id to the current user and
     * lecture, with isNet set to 0.
     */
    private void insertTestHis(int exerciseId) {
        CourseAfterTestHis testHis = new CourseAfterTestHis();
        testHis.setExerciseId(exerciseId);
        testHis.setUserId(Setting.getInstance(mCtx).getUserId());
        testHis.setTestId(courseTestBean.getLectureId());
        testHis.setIsNet(0);
        mDaoSession.getCourseAfterTestHisDao().insert(testHis);
    }

}
