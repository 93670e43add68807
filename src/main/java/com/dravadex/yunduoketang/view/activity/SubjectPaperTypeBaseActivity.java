/*
 * Hosts the three practice tabs for one subject and keeps that subject's local question-bank
 * database current before loading it. The first onResume calls refreshData, which asks the server
 * for the bank's timestamp and compares it with the stored TikuDBVersion row. A new or missing
 * bank goes through showUpdateDialog, downLoadData, toUnZipTask and unZip, then progressOver. A
 * current bank goes straight to fillData, which loads counts and presenter data on a worker thread
 * while a progress dialog stays up. That dialog closes only once both loading flags are set, and
 * subclasses supply the database views, the last simulation step and the subject list.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckTikuVersionBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DeleteFileUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.Zip;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.DisciplineBean;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.dialog.SubjectContinueDialog;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.fragment.SubjectChapterBaseFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectQuickBaseFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;
import com.dravadex.yunduoketang.view.widget.YunduoSlidingTabLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses implement shwoDBView, hideDBView, initSimulateLast and setSubjectData, and this class
 * calls them at fixed points in the check, download and load sequence.
 */
public abstract class SubjectPaperTypeBaseActivity extends SubjectBaseActivity {

    /**
     * The defaults are the ExerciseTypeEnum descriptions for the chapter, 15 and paper types, in
     * that order. initViewPager overwrites any of the three by index when the stored
     * TikuTopicConfig names one.
     */
    public static String[] mTabs = {ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getDesc(), ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc(), ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getDesc()};
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    /**
     * Filled by initDiscipline on the fillData worker thread with study, wrong and collected
     * counts for the current user and subject.
     */
    DisciplineBean disciplineBean;
    protected Drawable mUp;
    protected Drawable mDown;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.tabs)
    YunduoSlidingTabLayout slidingtablayout;

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.view_pager)
    NoScrollViewPager mPaperViewPager;
    ThemeModeEnum subjectMode;
    /**
     * Both flags are cleared at the start of each fillData, and the shared progress dialog is
     * dismissed only when both are true again.
     */
    boolean isGetDialogDataFinished = false;
    boolean isInitFragmentDataFinished = false;
    /**
     * True only until the first refreshData(true). onResume passes it, so only the first resume
     * checks the server version and later resumes just reload local data.
     */
    boolean isFirstInit = true;
    private ExamDialog mExamDialog;
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public SubjectPagerPresenter mSubjectPagerPresenter;
    /**
     * Held so onDestroy can dispose the background load and the unzip task before the activity
     * goes away, which stops their main-thread callbacks from touching a destroyed activity.
     */
    Disposable taskDisposable = null;
    Disposable unZipTaskDisposable = null;
    public String mSubjectName;

    public ThemeModeEnum getSubjectMode() {
        return subjectMode;
    }

    public void setSubjectMode(ThemeModeEnum subjectMode) {
        this.subjectMode = subjectMode;
    }


    public void setmSubjectName(String mSubjectName) {
        this.mSubjectName = mSubjectName;
    }

    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }


    public static final String KEY_MODECODE = "key_modecode";


    /**
     * Picks the concrete subclass from CommonUtil.guerryTikuMode(): MODE_TWO opens
     * SubjectPaperTypeTwoActivity, and every other mode opens SubjectPaperTypeOneActivity. The
     * mode code travels in the extras so onCreate can read it back, and an empty bundle is
     * replaced by a new one so the code can always be added.
     */
    public static void toTikuTypePage(DaoSession daoSession, Context context, Bundle bundle) {
        ThemeModeEnum themeModeEnum = CommonUtil.guerryTikuMode();
        Intent intent1 = null;
        switch (themeModeEnum) {
            case MODE_TWO:
                intent1 = new Intent(context, SubjectPaperTypeTwoActivity.class);
                break;
            case MODE_ONE:
            default:
                intent1 = new Intent(context, SubjectPaperTypeOneActivity.class);
                break;
        }
        if (CheckUtil.isEmpty(bundle)) {
            bundle = new Bundle();
        }
        bundle.putInt("KEY_MODECODE", themeModeEnum.getModeCode());

        if (CheckUtil.isNotEmpty(bundle)) {
            intent1.putExtras(bundle);
        }

        context.startActivity(intent1);

    }


    /**
     * Sets the data-loaded flag and then tries to close the progress dialog. The close only
     * happens if the fragment flag is already true as well.
     */
    public void setIsGetDialogDataFinished(boolean isGetDialogDataFinished) {
        this.isGetDialogDataFinished = isGetDialogDataFinished;
        hideGetDataDialog(false);
    }

    /**
     * Counterpart of setIsGetDialogDataFinished. Whichever of the two setters runs last is the one
     * that actually dismisses the dialog.
     */
    public void setInitFragmentDataFinished(boolean isInitFragmentDataFinished) {
        this.isInitFragmentDataFinished = isInitFragmentDataFinished;
        hideGetDataDialog(false);
    }

    /**
     * Reads as iscancel || (both flags). Passing true closes the dialog unconditionally, as the
     * fillData error path does; otherwise both loads must have finished.
     */
    public void hideGetDataDialog(boolean iscancel) {
        if (iscancel || isGetDialogDataFinished && isInitFragmentDataFinished) {
            Dialog dialog = getIProgressDialog();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }


    /**
     * Runs off the main thread inside fillData. Each count is queried for the current user id,
     * cast to int, and for mSubjectId.
     */
    public void initDiscipline() {
        disciplineBean = new DisciplineBean();
        long studyNum = SqlUtil.userExerciseNum(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        disciplineBean.setStudyNum(studyNum);
        int wrongNum = SqlUtil.topicWrongNum(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        disciplineBean.setWrongNum(wrongNum);
        int collectNum = SqlUtil.topicCollectNum(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        disciplineBean.setCllectNum(collectNum);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras leave tikuId and subjectId at -1. The mode code falls back to MODE_ONE
        // when KEY_MODECODE is absent.
        mTikuId = getIntent().getIntExtra("tikuId", -1);
        mSubjectId = getIntent().getIntExtra("subjectId", -1);
        mSubjectName = getIntent().getStringExtra("subjectName");
        subjectMode = ThemeModeEnum.getTypeEnumByCode(BundleUtil.getIntFormBundle(getIntent().getExtras(), "KEY_MODECODE", ThemeModeEnum.MODE_ONE.getModeCode()));
        // Registration lets the login and logout events below reload the bank. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mExamDialog = new ExamDialog(this);
        // The presenter is created here, so initView and initViewPager must run after onCreate
        // because both use it.
        mSubjectPagerPresenter = new SubjectPagerPresenter(this, getDaoSession(), mNetManager);
    }

    @Override
    protected void onResume() {
        // On the first resume isFirstInit is true, so the server version check runs. refreshData
        // then clears the flag, so later resumes only call fillData.
        refreshData(isFirstInit);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Each disposable is disposed at most once and then cleared. Any exception thrown while
        // disposing is swallowed so that super.onDestroy still runs.
        if (CheckUtil.isNotEmpty(taskDisposable)) {
            try {
                taskDisposable.dispose();
                taskDisposable = null;
            } catch (Exception e) {

            }
        }
        if (CheckUtil.isNotEmpty(unZipTaskDisposable)) {
            try {
                unZipTaskDisposable.dispose();
                unZipTaskDisposable = null;
            } catch (Exception e) {

            }
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initView() {
        // The back icon is tinted with the navigation title colour. Its bounds are set from its
        // own minimum size because setCompoundDrawables draws only within bounds that are already
        // set.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        mTitle.setCompoundDrawables(null, null, mDown, null);
        // Converts 3 dp to pixels; for example, a density of 2.0 gives 6 px of padding between the
        // title and the mDown arrow.
        mTitle.setCompoundDrawablePadding((int) (3 * getResources().getDisplayMetrics().density));
        mTitle.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
        mTitle.setText(mSubjectName);
        mSubjectPagerPresenter.initSubjectData(mTikuId);
    }

    /**
     * The right button is visible only when the user is logged in and Setting does not report an
     * invalid user. In every other case it stays INVISIBLE, so it still keeps its layout space.
     */
    protected void showRightButtonWithState(boolean logged) {
        if (logged) {
            if (Setting.getInstance(this).isUnValidUser()) {
                mMenu.setVisibility(View.INVISIBLE);
            } else {
                mMenu.setVisibility(View.VISIBLE);
            }
        } else {
            mMenu.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Only the first stored TikuTopicConfig row is read, and a null or empty name keeps the
     * current tab title. All three fragments are built with the same subjectMode and are also
     * handed to the presenter.
     */
    public void initViewPager() {
        List<TikuTopicConfig> list = mDaoSession.getTikuTopicConfigDao().loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            TikuTopicConfig config = list.get(0);
            if (CheckUtil.isNotEmpty(config.getChapterTestName())) {
                mTabs[0] = config.getChapterTestName();
            }
            if (CheckUtil.isNotEmpty(config.getQuickTestName())) {
                mTabs[1] = config.getQuickTestName();
            }
            if (CheckUtil.isNotEmpty(config.getSimulatedTestName())) {
                mTabs[2] = config.getSimulatedTestName();
            }
        }
        slidingtablayout.setSelectTextBold(true);
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                //不处理双击
            }
        });
        SubjectChapterBaseFragment fragment1 = SubjectChapterBaseFragment.getInstance(subjectMode);
        SubjectQuickBaseFragment fragment2 = SubjectQuickBaseFragment.getInstance(subjectMode);
        SubjectSimulationBaseFragment fragment3 = SubjectSimulationBaseFragment.getInstance(subjectMode);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        // With three pages and a limit of 3, no page is ever destroyed when the user switches
        // tabs.
        mPaperViewPager.setOffscreenPageLimit(3);
        mPaperViewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), mFragments));
        slidingtablayout.setViewPager(mPaperViewPager, mTabs);
        mSubjectPagerPresenter.setFragment(fragment1, fragment2, fragment3);
    }


    public abstract void shwoDBView();

    public abstract void hideDBView();

    /**
     * isVerison true shows the progress dialog and asks the server for the bank's version; false
     * skips the network and reloads local data. The local record is the first TikuDBVersion row
     * for mSubjectId, or null if there is none.
     */
    public void refreshData(boolean isVerison) {
        List<TikuDBVersion> list = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
        final TikuDBVersion dbVersion = CheckUtil.isNotEmpty(list) ? list.get(0) : null;
        if (isVerison) {
            isFirstInit = false;
            Dialog dialog = getIProgressDialog();
            if (!dialog.isShowing()) {
                dialog.show();
            }

            JsonObject jsonObject = BasicBean.newInstance(mCtx);
            jsonObject.addProperty("token", Setting.getInstance(mCtx).getToken());
            jsonObject.addProperty("userId", Setting.getInstance(mCtx).getUserId());
            jsonObject.addProperty("subjectId", mSubjectId);
            // REQUEST_FAILED_READ_CACHE makes OkGo fall back to a cached response when the request
            // fails.
            mNetManager.getApiData("tiku/checkTikuVersion", jsonObject, CacheMode.REQUEST_FAILED_READ_CACHE)
                    .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                        @Override
                        protected void onHandleSuccess(Response<String> value) {
                            YunduoApiResult<CheckTikuVersionBean> yunduoApiResult = JsonUtil.json2Bean(value.body(), new TypeToken<YunduoApiResult<CheckTikuVersionBean>>() {
                            });
                            try {
                                CheckTikuVersionBean checkTikuVersionBean = yunduoApiResult.getData();
                                // With no local record, localCreateTime stays 0, so any non-zero
                                // server timestamp counts as a new version. For example, server
                                // 1700 against local 1600 opens the update dialog.
                                long createTime = checkTikuVersionBean.getTimestamp();
                                long localCreateTime = 0l;
                                File localFile = null;
                                if (CheckUtil.isNotEmpty(dbVersion)) {
                                    localCreateTime = dbVersion.getCreateTime();
                                    localFile = new File(dbVersion.getPath());
                                }
                                shwoDBView();
                                // An update is also offered when the timestamps match but the
                                // recorded database file no longer exists on disk.
                                if (localCreateTime != createTime || CheckUtil.isNotEmpty(localFile) && !localFile.exists()) {
                                    //下载更新
                                    showUpdateDialog(checkTikuVersionBean);
                                } else {
                                    mDaoSession.getTikuDBVersionDao().update(dbVersion);
                                    fillData();
                                }

                            } catch (Exception e) {
                                hideDBView();
                            }
                        }

                        @Override
                        protected void onHandleError(Throwable e) {
                            if (CheckUtil.isEmpty(dbVersion)) {
                                hideDBView();
                            } else {
                                fillData();
                            }
                        }
                    });
        } else {//不用检查版本
            fillData();
        }
    }


    /**
     * Does nothing if the dialog was never created. Cancel hides the database view. Update hides
     * the buttons, resets progress to 0 and starts the download, and because that click handler
     * stays in place, the retry buttons shown after a failure restart the download.
     */
    public void showUpdateDialog(final CheckTikuVersionBean checkTikuVersionBean) {
        if (mExamDialog == null) {
            return;
        }
        mExamDialog.setGreenTitle("发现新版本!").setContent("题库有新版本,是否更新").setLeft("取消").setLeftClick(new ExamDialog.LeftClick() {
            @Override
            public void clickLeft(ExamDialog dialog) {
                dialog.dismiss();
                hideDBView();
            }
        }).setRight("更新").setRightClick(new ExamDialog.RightClick() {
            @Override
            public void clickRight(ExamDialog dialog) {
                dialog.showButton(false);
                refreshDialog(0, "下载中!", "题库正在下载中...");
                downLoadData(checkTikuVersionBean);
            }
        });
        mExamDialog.hideProgressBar();
        mExamDialog.setCancelable(true);
        mExamDialog.clearBgClick();
        if (!mExamDialog.isShowing()) {
            mExamDialog.show();
        }
    }

    /**
     * Every progress update is dropped once the dialog is closed, so a download or unzip that
     * finishes after dismissal cannot reopen it.
     */
    public void refreshDialog(int progress, String title, String content) {
        if (mExamDialog != null && mExamDialog.isShowing()) {
            mExamDialog.setGreenTitle(title).setContent(content).setProgress(progress);
        }
    }

    /**
     * Loads the new bank only if the dialog is still showing, so a dialog closed earlier means no
     * reload.
     */
    public void progressOver() {
        if (mExamDialog != null && mExamDialog.isShowing()) {
            mExamDialog.dismiss();
            fillData();
        }
    }

    public void dialogShowButton(boolean isshow) {
        if (mExamDialog != null && mExamDialog.isShowing()) {
            mExamDialog.showButton(isshow);
        }
    }


    /**
     * reSetDB runs and both flags are cleared before the load starts. The work runs on a new
     * thread after a one-second pause, and results come back on the main thread.
     */
    public void fillData() {
        reSetDB();
        isGetDialogDataFinished = false;
        isInitFragmentDataFinished = false;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    Thread.sleep(1000);
                    initDiscipline();
                    initData(mSubjectId);
                } catch (Exception e1) {
                    // tryOnError is used so that the error is not delivered if the stream has
                    // already been disposed, for example after onDestroy.
                    e.tryOnError(e1);
                    return;
                }
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                taskDisposable = d;
                Dialog dialog = getIProgressDialog();
                // The dialog is not shown if the activity is finishing, because showing a dialog
                // for a finishing activity can fail.
                if (!dialog.isShowing() && !SubjectPaperTypeBaseActivity.this.isFinishing()) dialog.show();
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load is treated as a corrupt bank. Every file starting with subject
                // plus the id is deleted from the database file's directory, and the version row
                // is removed, so the next version check finds no record and offers the download
                // again.
                hideGetDataDialog(true);
                hideDBView();
                ToastUtil.showStringToast(mCtx, "题库解析失败，请退出重试");
                List<TikuDBVersion> list = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
                if (CheckUtil.isNotEmpty(list)) {
                    TikuDBVersion temp = list.get(0);
                    File file = new File(temp.getPath());
                    File parent = file.getParentFile();
                    DeleteFileUtil.deleteFileInDirectoryWithPrefix(parent.getAbsolutePath(), "subject" + mSubjectId);
                    mDaoSession.getTikuDBVersionDao().delete(temp);
                }
            }

            @Override
            public void onComplete() {
                initSimulateLast();
                setIsGetDialogDataFinished(true);
            }
        });
    }


    public abstract void initSimulateLast();

    /**
     * Saves into DeviceInfoManager's file path. Progress maps the fraction to a percentage, so
     * 0.37 shows 37. After a successful download the bar jumps to 50 and unzipping starts.
     */
    public void downLoadData(final CheckTikuVersionBean checkTikuVersionBean) {
        mNetManager.downLoadFile(checkTikuVersionBean.getUrl(), new FileCallback(DeviceInfoManager.getInstance(mCtx).getFilePath(), null) {
            @Override
            public void onSuccess(Response<File> response) {
                final File file = response.body();
                refreshDialog(50, "解压中!", "题库正在解压中...");
                checkTikuVersionBean.setLocalPath(file.getAbsolutePath());
                toUnZipTask(checkTikuVersionBean);
            }

            @Override
            public void downloadProgress(Progress progress) {
                int i = (int) (progress.fraction * 100);
                refreshDialog(i, "下载中!", "题库正在下载中...");
                Logger.t(TAG).d(progress.currentSize + "---->" + progress.totalSize + ";" + progress.filePath);
            }

            @Override
            public void onError(Response<File> response) {
                // A failed download resets the bar and shows the dialog buttons again, so pressing
                // update retries through the handler set in showUpdateDialog.
                refreshDialog(0, "下载失败!", "题库下载失败,是否重试");
                dialogShowButton(true);
            }
        });
    }

    /**
     * The unzip runs on a new thread. An empty path from unZip and any exception thrown inside
     * subscribe both reach onError, which offers a retry. Success calls progressOver, which closes
     * the dialog and loads the new bank.
     */
    private void toUnZipTask(final CheckTikuVersionBean checkTikuVersionBean) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String unZipPath = unZip(checkTikuVersionBean);
                if (unZipPath.isEmpty()) {
                    e.tryOnError(new IOException("unzip failed"));
                    return;
                }
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                unZipTaskDisposable = d;
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                refreshDialog(0, "解压失败!", "题库解压失败,是否重试");
                dialogShowButton(true);
            }

            @Override
            public void onComplete() {
                progressOver();
            }
        });
    }

    /**
     * Extracts the archive next to itself and expects the result to be named subject<id>.db in
     * that directory. It then stores that path and the server timestamp in the first version row
     * for the subject, or inserts a new row if none exists. It returns the directory with a
     * trailing slash on success and an empty string on IOException.
     */
    private String unZip(CheckTikuVersionBean checkTikuVersionBean) {
        try {
            File zipFile = new File(checkTikuVersionBean.getLocalPath());
            File parent = zipFile.getParentFile();
            String dbpath = parent.getAbsolutePath() + "/subject" + mSubjectId + ".db";//解压后的题库db文件
            Zip.upZipFile(zipFile, parent.getAbsolutePath() + "/");
            List<TikuDBVersion> list = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
            if (CheckUtil.isNotEmpty(list)) {
                TikuDBVersion tikuDBVersion = list.get(0);
                tikuDBVersion.setPath(dbpath);
                tikuDBVersion.setCreateTime(checkTikuVersionBean.getTimestamp());
                mDaoSession.getTikuDBVersionDao().update(tikuDBVersion);
            } else {
                TikuDBVersion tikuDBVersion = new TikuDBVersion();
                tikuDBVersion.setPath(dbpath);
                tikuDBVersion.setSubjectId(mSubjectId);
                tikuDBVersion.setCreateTime(checkTikuVersionBean.getTimestamp());
                mDaoSession.getTikuDBVersionDao().insertOrReplace(tikuDBVersion);
            }
            return zipFile.getParentFile().getAbsolutePath() + "/";
        } catch (IOException e) {
            Logger.d(TAG, "unzip:" + e.getMessage());
            return "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        shwoDBView();
        fillData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginOutEvent(LoginOutEvent event) {
        shwoDBView();
        fillData();
    }

    /**
     * 跳转做题页
     *
     * @param mode
     * @param title
     */
    public void jumpTopic(int mode, String title) {
        Intent intent = new Intent(getContext(), TopicActivity.class);
        intent.putExtra("MODE", mode);
        intent.putExtra("key_title_name", title);
        intent.putExtra("key_tikuId", getTikuId());
        intent.putExtra("key_subjectId", getSubjectId());
        getContext().startActivity(intent);
    }

    /**
     * 跳转历史记录页面
     */
    public void toSubjectHistoryPage() {
        Intent intent = new Intent(getContext(), SubjectHistoryActivity.class);
        intent.putExtra("subjectId", getSubjectId());
        intent.putExtra("tikuId", getTikuId());
        getContext().startActivity(intent);
    }

    /**
     * Shorthand for section 0 with the continue dialog shown instead of opening the exercise
     * directly.
     */
    public void toTopicPage(final int topicCount, final String batchName, final int chapterId) {
        toTopicPage(topicCount, batchName, chapterId, 0, false);
    }

    /**
     * A count of 0 or less only shows a toast. Otherwise the code looks up this user's unfinished
     * chapter exercise for the subject, chapter and section: if there is none it opens
     * TopicOptionConfigActivity, and if there is one it resumes it, either directly when direct is
     * true or after the continue dialog is confirmed.
     */
    public void toTopicPage(final int topicCount, final String batchName, final int chapterId, final int sectionId, boolean direct) {
        if (topicCount > 0) {
            List<String> typeList = new ArrayList<>();
            typeList.add(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName());
            //查询该科目 该章节 是否有进行中的试卷
            final TikuUserExerciseNet tikuUserExercise = SqlUtil.getUnFinshUserExerciseWithSubjectChapter(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(this).getUserId(), typeList, getSubjectId(), chapterId, sectionId);
            if (CheckUtil.isEmpty(tikuUserExercise)) {
                Intent intent = new Intent(this, TopicOptionConfigActivity.class);
                intent.putExtra("key_title_name", batchName);
                intent.putExtra("key_chapterid", chapterId);
                intent.putExtra("key_sectionid", sectionId);
                intent.putExtra("key_subjectId", getSubjectId());
                intent.putExtra("key_tikuId", getTikuId());
                startActivity(intent);
            } else {
                final int totalTopic = tikuUserExercise.getTotalTopic();
                final long currentTopic;
                int batchIdTemp;
                // getIsNet 0 uses the local row id, 1 uses getRemoteId, and any other value uses
                // 0. The chosen id is used both to count the answers already given and as
                // KEY_EXERCISEID.
                if (tikuUserExercise.getIsNet() == 0) {
                    batchIdTemp = tikuUserExercise.getId().intValue();
                } else if (tikuUserExercise.getIsNet() == 1) {
                    batchIdTemp = tikuUserExercise.getRemoteId();
                } else {
                    batchIdTemp = 0;
                }
                currentTopic = SqlUtil.getUserExerciseAnswerNum(getDaoSession(), batchIdTemp, (int) Setting.getInstance(this).getUserId(), tikuUserExercise.getIsNet(), 0);
                int chapterModeTemp;
                // CHAPTERMODE is 4 only when getTopicMode is present and equals 1. A null or any
                // other mode gives 0.
                if (!CheckUtil.isNotEmpty(tikuUserExercise.getTopicMode())) {
                    chapterModeTemp = 0;
                } else {
                    if (tikuUserExercise.getTopicMode().intValue() == 1) {
                        chapterModeTemp = 4;
                    } else {
                        chapterModeTemp = 0;
                    }
                }
                final int finalBatchIdTemp = batchIdTemp;
                final int chapterMode = chapterModeTemp;
                if (direct) {
                    Intent intent = new Intent(this, TopicActivity.class);
                    intent.putExtra("MODE", 0);
                    intent.putExtra("BATCHID_ORG", tikuUserExercise.getIsNet());
                    intent.putExtra("CHAPTERMODE", chapterMode);// 章节题的模式
                    intent.putExtra("BATCHID", tikuUserExercise.getExerciseId());
                    intent.putExtra("KEY_EXERCISEID", finalBatchIdTemp);
                    intent.putExtra("key_title_name", batchName);
                    intent.putExtra("key_subjectId", getSubjectId());
                    intent.putExtra("key_tikuId", getTikuId());
                    startActivity(intent);
                } else {
                    final SubjectContinueDialog subjectContinueDialog = new SubjectContinueDialog(this).setButtonClick(new SubjectContinueDialog.ButtonClick() {
                        @Override
                        public void confirm(SubjectContinueDialog subjectContinueDialog) {
                            Intent intent = new Intent(SubjectPaperTypeBaseActivity.this, TopicActivity.class);
                            intent.putExtra("MODE", 0);
                            intent.putExtra("BATCHID_ORG", tikuUserExercise.getIsNet());
                            intent.putExtra("CHAPTERMODE", chapterMode);// 章节题的模式
                            intent.putExtra("BATCHID", tikuUserExercise.getExerciseId());
                            intent.putExtra("KEY_EXERCISEID", finalBatchIdTemp);
                            intent.putExtra("key_title_name", batchName);
                            intent.putExtra("key_subjectId", getSubjectId());
                            intent.putExtra("key_tikuId", getTikuId());
                            startActivity(intent);
                        }
                    });
                    // Shows the progress already made, for example 12 answered out of 50, before
                    // the user confirms.
                    subjectContinueDialog.updateCurrentNumber(currentTopic, totalTopic);
                    subjectContinueDialog.show();
                }
            }
        } else {
            ToastUtil.showStringToast(SubjectPaperTypeBaseActivity.this, "您选择的章节内暂无试题");
        }
    }


    /**
     * Delegates to the presenter for the current mSubjectId. It is called on the fillData worker
     * thread, so it must not touch views.
     */
    public void initData(int subId) {
        mSubjectPagerPresenter.initData(mSubjectId);
    }

    /**
     * Switches the screen to another subject. Unlike a resume, it always runs the server version
     * check for the new subject.
     */
    public void refreshView(Subject subject) {
        reSetDB();
        setSubjectId(subject.getSubjectId());
        setmSubjectName(subject.getSubjectName());
        mTitle.setText(mSubjectName);
        refreshData(true);
    }

    /**
     * Shows the empty hint with a fixed invalid-subject message built as a span.
     */
    protected void showEmptyHintView() {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("无效的科目."));
        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    public abstract void setSubjectData(List<Subject> list);


}
