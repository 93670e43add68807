/*
 * Runs the app's main screen: a bottom tab bar over a view pager whose pages are built from stored
 * menu bar rows, with the status bar styled per page from the stored template style. onCreate
 * loads the theme modes, binds views, registers for EventBus, injects the database session and
 * network manager, builds the tabs, refreshes the cached course list and asks the server for an
 * app update. EventBus handlers jump to the course tab, close the screen when leaving a school,
 * toggle the personal tab's red dot and record study progress. tabMap links tab names to pager
 * positions and is shared by tab selection, the red dot and the course jump. A forced re-login
 * dialog and an APK download-and-install flow complete it.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ApkInstallManage;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.BottomTabEntity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.event.ExitSchoolEvent;
import com.dravadex.yunduoketang.view.event.SubmitStudyEvent;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.TimeTableFragment;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity  {
    /**
     * Log tag for the download progress lines written in downLoadApk.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Set by mMainActivityComponent.inject in onCreate; initTab reads the menu bar table through
     * it, and writeData and onEventSubmitStudyEvent write through it.
     */
    @Inject
    DaoSession mDaoSession;

    @Inject
    NetManager mNetManager;

    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    /**
     * getUserToken reaches the network manager through this getter on the activity it is given,
     * not through the field directly.
     */
    public NetManager getMNetManager() {
        return mNetManager;
    }

    /**
     * onCreate calls inject on this directly, so it must already be set by the time that line
     * runs; getComponent and createComponent are where it gets built.
     */
    MainActivityComponent mMainActivityComponent;
    /**
     * Static, so it is shared by every instance: true from onCreate until onDestroy of whichever
     * instance ran last.
     */
    public static boolean isAlive = false;

    @BindView(R.id.vp_content)
    NoScrollViewPager viewPager;

    @BindView(R.id.tab_bottom)
    CommonTabLayout tab;

    private BasePagerAdapter pagerAdapter;


    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Intent extra key; when its boolean is true, initTab opens on the personal tab if the menu
     * has one, otherwise on position 0.
     */
    public static String KEY_IS_FIND_TAB_BY_NAME = "key_find_tab_by_name";


    /**
     * Set in initTab only when a page code 1 row is met, so it stays null when the menu has no
     * home entry.
     */
    HomeBaseFragment homeFragment;

    private ConfirmDialog mUpdateDialog;
    /**
     * mUpdateUrl, changeLog and versionCode are filled by checkVersion and read later by
     * checkUpdate and updateListener.
     */
    private String mUpdateUrl;
    String changeLog = "";
    int versionCode;
    /**
     * Time in ms of the last hint-showing back press; starting at 0 makes the first press always
     * show the hint.
     */
    private long backtime = 0;
    /**
     * 暂时存储Tab
     */
    Map<Integer, Integer> tabMap = new HashMap<>();

    /**
     * tabMap keys are string resource ids used as tab names (indexPage, course, my, my_timetable),
     * and its values are pager positions, filled in menu order by initTab.
     */
    public Map<Integer, Integer> getTabMap() {
        return tabMap;
    }

    /**
     * Returns -1 when the menu had no such tab, and callers test for that before using the result.
     * Example: with only home and personal in the menu, getTabPosition(R.string.course) gives -1,
     * so the course event opens CourseActivity instead.
     */
    public int getTabPosition(int tabName) {
        if (tabMap.containsKey(tabName)) {
            return tabMap.get(tabName);
        }
        return -1;
    }

    /**
     * Starting page; stays 0 unless the intent extra selects the personal tab.
     */
    int tabPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The modes must be known before initTab runs, because initTab hands homeMode and userMode
        // to the fragments it creates and initStatusBarMode switches on them.
        initThemeMode();
        setContentView(R.layout.activity_main);
        isAlive = true;
        // Binding and injection come before initView because initTab uses viewPager, tab and
        // mDaoSession.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mMainActivityComponent.inject(this);

        initView();

        getCourseData();

        checkVersion();
    }

    private ThemeModeEnum homeMode = ThemeModeEnum.MODE_ONE;//首页模式
    private ThemeModeEnum userMode = ThemeModeEnum.MODE_ONE;// 用户界面模式

    @Override
    protected void initThemeMode() {
        TemplateStyle templateStyle = null;
        String themeColor;
        ThemeModeEnum defaMode = ThemeModeEnum.MODE_ONE;
        try {
            // Takes the first stored template style row; an empty table makes get(0) throw, which
            // is caught, leaving templateStyle null so the defaults below apply.
            templateStyle = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored modes are used only when the row has a theme color; otherwise both modes fall
        // back to MODE_ONE with wrapping off and the color "themeBlue".
        if (templateStyle != null && CheckUtil.isNotEmpty(templateStyle.getThemeColor())) {
            // A stored code that matches no enum value falls back to defaMode.
            homeMode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(templateStyle.indexTemplateStyle, defaMode);
            userMode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(templateStyle.personalCenterTemplateStyle, defaMode);
            // Only a wrapFlag of exactly 1 turns wrapping on; 0, 2 or any other value turns it
            // off.
            homeMode.setWrap( 1 == templateStyle.wrapFlag);
            themeColor = templateStyle.getThemeColor();
            homeMode.setThemeColor(themeColor);
         }else {
            homeMode = defaMode;
            userMode = defaMode;
            homeMode.setWrap(false);
            themeColor = "themeBlue";
            homeMode.setThemeColor(themeColor);
        }
        // The chosen color name goes to initTheme as a one-element array.
        initTheme(new String[]{themeColor});
    }


    /**
     * Picks the status bar look for the fragment at position. reset() comes first so that the
     * previous page's bar view, color and font setting do not carry over.
     */
    private void initStatusBarMode(int position) {
        Fragment fragment = fragments.get(position);

        mImmersionBar.reset()
                .navigationBarColorInt(CommonUtil.getColor(R.color.navigation_bottom_color))
                .init();

        // Personal page: MODE_ONE draws behind a translucent bar view with light text, and every
        // other mode uses dark text.
        if (fragment instanceof UserBaseFragment) {
            switch (userMode) {
                case MODE_ONE:
                    mImmersionBar.statusBarView(R.id.yd_stu_bar_view)
                            .statusBarColor(R.color.transparent15)
                            .statusBarDarkFont(false)
                            .init();
                    break;
                default:
                    mImmersionBar.statusBarDarkFont(true,0.2f)
                            .init();
                    break;
            }
        }  else if (fragment instanceof HomeBaseFragment) {
            // Home page, the reverse case: only MODE_TWO gets dark text, and every other mode gets
            // the translucent bar view.
            switch (homeMode) {
                case MODE_TWO:
                    mImmersionBar.statusBarDarkFont(true,0.2f)
                                .init();
                    break;
                default:
                        mImmersionBar.statusBarView(R.id.yd_stu_bar_view)
                                .statusBarColor(R.color.transparent15)
                                .statusBarDarkFont(false)
                                .init();
                    break;
            }
        }else {
            // Course and timetable pages choose dark text only when the theme color name contains
            // "Two", so "themeBlue" gets light text.
            if (homeMode.getThemeColor().contains("Two")){
                mImmersionBar.statusBarDarkFont(true).init();
            }else {
                mImmersionBar.statusBarDarkFont(false).init();
            }
        }

    }


    /**
     * Falls back to the default "logged in elsewhere" message.
     */
    public void showExitDialog() {
        showExitDialog("您的账号已在其他位置登录，请重新登录");
    }

    public void showExitDialog(String msg) {
        if (CheckUtil.isEmpty(msg)) {
            msg = "您的账号已在其他位置登录，请重新登录";
        }
        //删除所有通过JPush.setAlias()方式注册的别名。
        JPushInterface.deleteAlias(MainActivity.this, 0);

        // Clears the personal tab's red dot; this activity receives the event itself through
        // onEventGoneDotEvent.
        EventBus.getDefault().post(new EventGoneDotEvent(0));

        YunApplation.popAllActivityExceptMain();

        // When the dialog is already up, this returns so stored data is not wiped twice and
        // dialogs do not stack; the alias deletion, dot event and activity popping above still run
        // on every call.
        if (CheckUtil.isNotEmpty(exitDialog) && exitDialog.isShowing()) {
            return;
        }
        // The user row, search history and saved user info are cleared before the dialog appears,
        // so the account is gone even if the dialog is never tapped.
        YunApplation.getMDaoSession().getUserInfoDao().deleteAll();
        YunApplation.getMDaoSession().getSearchHistoryDao().deleteAll();
        Setting.getInstance(MainActivity.this).clearUserInfo();

        exitDialog = new ConfirmDialog(this);
        exitDialog.setContentText(msg);
        exitDialog.setOnlyOnclick(exitListener);
        exitDialog.show();
    }

    ConfirmDialog exitDialog;
    /**
     * 退出监听
     */
    private View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses the dialog and drops the reference so the next showExitDialog builds a new
            // one, then fetches a fresh token before opening login.
            Setting.getInstance(MainActivity.this).clearUserInfo();
            if (CheckUtil.isNotEmpty(exitDialog)) {
                //关闭
                if (exitDialog.isShowing()) exitDialog.dismiss();
                exitDialog = null;
            }
            getUserToken(MainActivity.this);
        }
    };

    /**
     * Sends the company id, plus the user id when one is stored (anything other than -1), to
     * company/getUserToken. On flag 0 it stores the returned token and starts LoginActivity; on
     * any other flag it shows the server's message. This activity is not finished here.
     */
    private void getUserToken(final MainActivity activity) {
        JsonObject params = BasicBean.newInstance(activity);
        final Setting setting = Setting.getInstance(activity);
        params.addProperty("companyId", setting.getCompanyId());
        if (setting.getUserId() != -1) {
            params.addProperty("userId", setting.getUserId());
        }
        activity.getMNetManager().getApiDataFirstNet("company/getUserToken", params)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult mResult = JsonUtil.json2Bean(
                                response.body(), new TypeToken<YunduoApiResult<String>>() {
                                });
                        if (mResult.getFlag() == 0) {
                            setting.setToken((String) mResult.getData());
                            activity.startActivity(new Intent(activity,
                                    LoginActivity.class));
                        } else {
                            activity.noticeError(mResult.getMsg());
                        }

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CheckUtil.isNotEmpty(homeFragment);
    }

    /**
     * Sends the token and school id to system/queryConfigItem with caching off. Only a flag of 0
     * leads to writeData; the error and completion handlers add nothing to the base handling.
     */
    public void getCourseData() {
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        mNetManager.getApiData("system/queryConfigItem", object, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        SubjectResponse subjectResponse = JsonUtil
                                .json2Bean(response.body(), new TypeToken<SubjectResponse>() {
                                });
                        if (subjectResponse.getFlag() == 0) {
                            writeData(subjectResponse);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable throwable) {
                        super.onHandleError(throwable);

                    }

                    @Override
                    protected void onHandleComplete() {
                        super.onHandleComplete();

                    }
                });
    }

    /**
     * Replaces the cached course list on a background task: it deletes all rows, then runs
     * insertOrReplace for each item, so the server's list becomes the whole table. An empty data
     * list leaves the table empty.
     */
    private void writeData(final SubjectResponse subjectResponse) {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                mDaoSession.getCourseListDao().deleteAll();
                for (int i = 0; i < subjectResponse.getData().size(); i++) {
                    mDaoSession.getCourseListDao().insertOrReplace(subjectResponse.getData().get(i));
                }
                return null;
            }
        }.execute();
    }

    /**
     * 跳转至课程列表页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToCourseListEvent(ToCourseListEvent event) {
        // Switches pages in place when a course tab exists; otherwise opens CourseActivity with
        // the course title as "homeTabTitle".
        if (tabMap.containsKey(R.string.course)) {
            selectTab(getTabPosition(R.string.course));
        } else {
            Intent intent = new Intent(this, CourseActivity.class);
            intent.putExtra("homeTabTitle", getString(R.string.course));
            startActivity(intent);
        }
    }

    /**
     * 退出学校，关闭主页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToCourseListEvent(ExitSchoolEvent event) {
        // Clears the static course type held on CourseFragment before closing this screen.
        CourseFragment.mCourseTypeBean = null;
        this.finish();

    }

    /**
     * 消息数tab小红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowDotEvent(EventShowDotEvent event) {
        // The count is not used for display, because showMineTabDot shows a plain dot.
        showMineTabDot(event.getCount());
    }


    /**
     * 删除消息数tab小红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoneDotEvent(EventGoneDotEvent event) {
        goneMineTabDot();
    }

    /**
     * 提交学习记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSubmitStudyEvent(SubmitStudyEvent event) {
        // Builds a progress row with isSync 0 and the current user id, inserts it, then starts the
        // submit service.
        SubmitStudyProgressBean submitStudyProgressBean = new SubmitStudyProgressBean();
        submitStudyProgressBean.setClassTypeId(event.getClassTypeId());
        submitStudyProgressBean.setLectureId(event.getLectureId());
        submitStudyProgressBean.setStudyLength(event.getStudyLength());
        submitStudyProgressBean.setTotalMills(event.getTotalMills());
        submitStudyProgressBean.setUserId(Setting.getInstance(MainActivity.this).getUserId());
        submitStudyProgressBean.setPalyUUID(event.getPlayUUID());
        submitStudyProgressBean.setIsSync(0);
        YunApplation.getMDaoSession().getSubmitStudyProgressBeanDao().insert(submitStudyProgressBean);//插入录数
        YunduoSubimtStudyProgresdService.startSubimtStudyService(this);
        // Looks up the play permission row for this user, class type and lecture, used for counted
        // playback.
        DownLoadVideoPermission downLoadVideoPermission = SqlUtil.getDownLoadVideoPermissionByFilter(mDaoSession, Setting.getInstance(mCtx).getUserId(), event.getClassTypeId(), event.getLectureId());
        //计次播放时扣减剩余次数
        if (CheckUtil.isNotEmpty(downLoadVideoPermission)
                && (event.isTallyDown())
                && event.getPlayUUID() != downLoadVideoPermission.getPlayUUID()
                && CheckUtil.isNotEmpty(downLoadVideoPermission.getResidueDegree())
                ) {
            // Decrements only when the row exists, the event asks for a count-down, its play UUID
            // differs from the one stored on the row, and the remaining count is set; the UUID
            // stored next is what the following event is compared against.
            downLoadVideoPermission.setResidueDegree(downLoadVideoPermission.getResidueDegree() - 1);
            downLoadVideoPermission.setPlayUUID(event.getPlayUUID());//记录播放ID 防止连续播放时数量加剧
            mDaoSession.getDownLoadVideoPermissionDao().update(downLoadVideoPermission);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy and clears isAlive afterwards.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();

        isAlive = false;
    }

    /**
     * Builds the component on first request through createComponent and returns the same one
     * afterwards.
     */
    public MainActivityComponent getComponent() {
        if (mMainActivityComponent == null) {
            createComponent();
        }
        return mMainActivityComponent;
    }

    @Override
    public void onBackPressed() {
        // Double-press exit with a 2500 ms window. Example: a press at t=10000 shows the hint; a
        // press at 11500 (1500 later) stops all video downloads and finishes; a press at 13000
        // instead (3000 later) shows the hint again.
        if (System.currentTimeMillis() - backtime > 2500) {
            noticeError("再按一次退出" + getString(R.string.app_name));
            backtime = System.currentTimeMillis();
        } else {
            YunduoDownloadService.getInstance().stopAllDownLoadVideo();
            super.onBackPressed();
            MainActivity.this.finish();
        }
    }

    private void initView() {
        initTab();
        // One dialog is created here and reused by every checkUpdate call.
        mUpdateDialog = new ConfirmDialog(this);
    }

    /**
     * Only the label comes from the menu row; both icons are passed in by the caller.
     */
    private void setItem(List<CustomTabEntity> items, MenuBarBean menuBarBean, int tabResId, int tabResId_sel) {
        items.add(new BottomTabEntity(menuBarBean.getName()
                , tabResId, tabResId_sel));
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        // Only "appFoot" rows are used, sorted by Sequence ascending, and that order becomes the
        // tab positions.
        List<MenuBarBean> menuBarBeanList = mDaoSession.getMenuBarBeanDao().queryBuilder().where(MenuBarBeanDao.Properties.PageType.eq("appFoot"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        // With no menu rows the screen toasts and finishes, and the return skips pager and tab
        // setup.
        if (!CheckUtil.isNotEmpty(menuBarBeanList)) {
            ToastUtil.showToast(mCtx, R.string.home_tabs_is_empty);
            finish();
            return;
        }

        // Page codes 1, 2, 4 and 10 become home, course, personal and timetable; any other code
        // adds neither a tab nor a fragment, so items and fragments stay aligned by index.
        // Example: codes [1, 3, 4] give home at 0 and personal at 1, with no course entry in
        // tabMap.
        for (int i = 0; i < menuBarBeanList.size(); i++) {
            MenuBarBean bean = menuBarBeanList.get(i);
            if (bean.getPageCode() == 1) {
                setItem(items, bean, R.mipmap.bottom_home_selected, R.mipmap.bottom_home_unselected);
                fragments.add(homeFragment = HomeBaseFragment.newInstance(bean.getName(), homeMode));
                tabMap.put(R.string.indexPage, fragments.size() - 1);
            } else if (bean.getPageCode() == 2) {
                setItem(items, bean, R.mipmap.bottom_kech_selected, R.mipmap.bottom_kech_unselected);
                fragments.add(CourseFragment.newInstance(bean.getName()));
                tabMap.put(R.string.course, fragments.size() - 1);
            } else if (bean.getPageCode() == 4) {
                setItem(items, bean, R.mipmap.bottom_personal_selected, R.mipmap.bottom_personal_unselected);
                fragments.add(UserBaseFragment.newInstance("Me", userMode));
                tabMap.put(R.string.my, fragments.size() - 1);
            }else if (bean.getPageCode() == 10) {
                setItem(items, bean, R.mipmap.bottom_kechbiao_selected, R.mipmap.bottom_kechbiao_unselected);
                fragments.add(TimeTableFragment.newInstance(this,this.mDaoSession,this.mNetManager,bean.getName()));
                tabMap.put(R.string.my_timetable, fragments.size() - 1);
            }
            // The status bar is styled once, as soon as the first fragment exists.
            if (fragments.size() == 1) initStatusBarMode(0);
        }

        // Keeps up to three pages on each side of the current one alive, so with the four known
        // page kinds no page is torn down when switching.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tab.setTabData(items);
        tab.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        tab.setTextUnselectColor(CommonUtil.getColor(R.color.home_bottom_text_def_color));
        // Tab selection moves the pager and restyles the status bar; reselecting a tab does
        // nothing.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentPostion(position);
                initStatusBarMode(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Any exception while reading the extras is caught, leaving tabPosition at 0.
        try {
            if (BundleUtil.getBooleanFormBundle(this.getIntent().getExtras(), KEY_IS_FIND_TAB_BY_NAME)) {
                tabPosition = getTabPosition(R.string.my) != -1 ? getTabPosition(R.string.my) : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setCurrentPostion(tabPosition);
        tab.setCurrentTab(tabPosition);

    }

    /**
     * Switches tabs from code with the same steps as the tab listener, and also moves the tab bar
     * itself.
     */
    public void selectTab(int position) {
        tab.setCurrentTab(position);
        viewPager.setCurrentPostion(position);
        initStatusBarMode(position);
    }

    /**
     * 消息数小红点
     *
     * @param count
     */
    public void showMineTabDot(int count) {
        // Returns quietly when the menu has no personal tab.
        int position = getTabPosition(R.string.my);
        if (position < 0) {
            return;
        }
        tab.showDot(position);
    }

    /**
     * 消息数小红点
     */
    public void goneMineTabDot() {
        int position = getTabPosition(R.string.my);
        if (position < 0) {
            return;
        }
        tab.hideMsg(position);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        //初始化 组件MainActivityComponent
        mMainActivityComponent = ((YunApplation) getApplication())
                .getAppComponent()
                .plus(new MainActivityModule(this));
    }

    /**
     * Fetches update info for this package. The version must parse as an int; a missing field or a
     * non-numeric version throws inside the try and drops the check silently. Network errors are
     * ignored.
     */
    private void checkVersion() {
        mNetManager.getAppUpdateData(getPackageName(), "").subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                JsonObject jsonObject = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {
                });
                try {
                    String version = jsonObject.get("version").getAsString();
                    versionCode = Integer.parseInt(version);
                    mUpdateUrl = jsonObject.get("install_url").getAsString();
                    changeLog = jsonObject.get("changelog").getAsString();
                    // Passes true so the dialog can appear after the network check even when the
                    // update is not forced.
                    checkUpdate(true);
                } catch (Exception e) {
                    return;
                }

            }

            @Override
            protected void onHandleError(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onResume() {
        // On resume, only forced updates prompt again; versionCode stays 0 until checkVersion
        // succeeds, so nothing shows before then.
        checkUpdate(false);
        super.onResume();
    }

    /**
     * Goes ahead only when the update is forced or the call comes right after the network check,
     * and stays silent while an APK download is running. Example: installed 12, server "13", not
     * forced: the prompt appears after checkVersion but not on later resumes. The forced case uses
     * setOnlyOnclick, as the re-login dialog does.
     */
    protected void checkUpdate(boolean isFromNetWork) {
        boolean force = Setting.getInstance(mCtx).getForceUpdate();
        if (!force && !isFromNetWork) return;
        if (versionCode > getPackageInfo()) {
            if (ApkInstallManage.isApkLoading) return;
            mUpdateDialog.show();
            mUpdateDialog.setText("发现新版本,是否更新？", changeLog);
            if (force) {
                mUpdateDialog.setOnlyOnclick(updateListener);
            } else {
                mUpdateDialog.setOnclick(updateListener);
            }
        }
    }


    private View.OnClickListener updateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            downLoadApk(mUpdateUrl);
        }
    };

    /**
     * Returns the installed version code, or 0 if the lookup throws, in which case any server
     * version above 0 triggers the prompt.
     */
    private int getPackageInfo() {
        int versionCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Saves the APK in DeviceInfoManager's file path under the current time in ms plus ".apk", so
     * each download gets a new name. Progress sets isApkLoading, which blocks further prompts, and
     * reports whole percent: fraction 0.437 becomes 43. On error the flag is reset and the
     * notification cancelled.
     */
    private void downLoadApk(String url) {
        NetManager.downLoadFile(url
                , new FileCallback(DeviceInfoManager.getInstance(mCtx).getFilePath()
                        , System.currentTimeMillis() + ".apk") {
                    @Override
                    public void downloadProgress(Progress progress) {
                        ApkInstallManage.isApkLoading = true;
                        int mProgress = (int) (progress.fraction * 100);
                        ApkInstallManage.newInstance().notifyProgress(mProgress);
                        Logger.t(TAG).d(progress.currentSize + "---->"
                                + progress.totalSize
                                + ";" + progress.filePath);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ApkInstallManage.isApkLoading = false;
                        ApkInstallManage.newInstance().cancelNotify();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        ApkInstallManage.newInstance().cancelNotify();
                        // From Android N on, the installer gets a FileProvider content Uri, with
                        // the package name as authority and read permission granted; older
                        // versions get a plain file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri imageUri = FileProvider.getUriForFile(mCtx
                                    , mCtx.getPackageName(), file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(imageUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package" +
                                    "-archive");
                        }
                        mCtx.startActivity(intent);
                    }
                });
    }
}
