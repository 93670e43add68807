/*
 * Provides the shared base for the three home screen layouts. The static factory picks a subclass
 * from the theme mode, and this class handles injection, event subscriptions, section dispatch and
 * navigation. Page data enters through setData, which calls prepare, hands the cycle list to
 * setTopDatas, then walks the server's sequence map and sends each section key to an abstract show
 * method the subclass implements. Dependencies come from the hosting MainActivity's component in
 * onCreateComponent. initView registers with the default EventBus and fetches the unread count,
 * and onDestroy releases the presenter, view bindings and bus registration.
 */
package com.dravadex.yunduoketang.view.fragment.base;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.data.live.CourseLiveManager;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CourseItemListBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.MsgCountBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.HomeModeOneFragment;
import com.dravadex.yunduoketang.view.fragment.HomeModeThreeFragment;
import com.dravadex.yunduoketang.view.fragment.HomeModeTwoFragment;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HomeBaseFragment extends BaseFragment {

    /**
     * Filled by mHomeComponent.inject in onCreateComponent and null until then, which is why
     * onDestroy checks it before calling destroy.
     */
    @Inject public HomePresenter mHomePresenter;
    @Inject public DaoSession mDaoSession;

    /**
     * Subcomponent made from the host activity's component plus a HomeModule bound to this
     * fragment.
     */
    HomeComponent mHomeComponent;
    @Inject public NetManager mNetManager;
    /**
     * Set in initView; stays null if the view was never built, so onDestroy guards it.
     */
    private Unbinder unBinder;
    private EventBus mEventBus;

    /**
     * Builds the subclass that matches themeMode and stores the course string and the mode's
     * isWrap flag as arguments. For example, MODE_TWO yields a HomeModeTwoFragment whose arguments
     * hold course and isWrap.
     */
    public static HomeBaseFragment newInstance(String course, ThemeModeEnum themeMode) {
        Bundle args = new Bundle();
        args.putString("course", course);
        args.putBoolean("isWrap", themeMode.isWrap());
        HomeBaseFragment fragment = null;
        switch (themeMode) {
            case MODE_ONE:
                fragment = new HomeModeOneFragment();
                break;
            case MODE_TWO:
                fragment = new HomeModeTwoFragment();
                break;
            case MODE_THREE:
                fragment = new HomeModeThreeFragment();
                break;
            default:
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the annotated views inside mContentView; the returned Unbinder is released in
        // onDestroy.
        unBinder = ButterKnife.bind(this, mContentView);
        mEventBus = EventBus.getDefault();
        // Once registered, the @Subscribe handlers below receive events only after the view
        // exists; onDestroy unregisters.
        mEventBus.register(this);
        // Does nothing unless a positive user id is stored, because getMessageCount returns early
        // otherwise.
        getMessageCount();
    }

    @Override
    public void onFirstUserVisible(boolean refresh) {}

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Sends the first hide through onUserInvisible so that it also reaches refreshComplete.
        onUserInvisible();
    }

    @Override
    public void onUserInvisible() {
        // refreshComplete is empty in this class, so hiding has no effect unless a subclass
        // overrides it.
        refreshComplete();
    }

    public void refreshComplete() {

    }

    @Override public void onDestroy() {
        // Each release below is guarded because injection, binding or registration may not have
        // happened before destruction.
        super.onDestroy();
        if (mHomePresenter != null) {
            mHomePresenter.destroy();
        }

        if (unBinder != null) {
            unBinder.unbind();
        }
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
        // Casts the host to MainActivity, so hosting this fragment in any other activity throws
        // ClassCastException.
        mHomeComponent = ((MainActivity)getActivity()).getComponent().plus(new HomeModule(this));
        // Fills mHomePresenter, mDaoSession and mNetManager, which most methods below use without
        // null checks.
        mHomeComponent.inject(this);
    }

    /**
     * Reloads the page; every event handler in this class passes true.
     */
    protected abstract void refresh(boolean refresh);

    /**
     * Hook that setData runs before any section is filled; empty here.
     */
    protected void prepare() {

    }

    /**
     * 为头部（cycle）提供数据
     */
    protected void setTopDatas(ArrayList<CycleBean> bean) {

    }

    /**
     * 按 sequences 的顺序为主体各版块提供数据
     */
    private void setFooterDatas(MainPageBean bean) {
        // Returns early for an empty bean, so no body sections are drawn.
        if (CheckUtil.isEmpty(bean)) {
            return;
        }
        // Only the first stored SysConfigService row is used. With no rows, service stays null and
        // is passed as null to showTable and showTypeCourseView.
        List<SysConfigService> configList = mDaoSession.getSysConfigServiceDao().loadAll();
        SysConfigService service = null;
        if (CheckUtil.isNotEmpty(configList)) {
            service = configList.get(0);
        }
        // sequences maps a position string to a section key, and alias maps a section key to its
        // title. Sections are dispatched in the order the sequences map iterates, and the entry
        // key becomes num.
        Map<String, String> sequences = bean.getSequences();
        Map<String, String> alias = bean.getAlias();
        for (Map.Entry<String, String> entry : sequences.entrySet()) {
             String key = entry.getValue();
             String value = "课程";
             // The alias lookup replaces the title whenever alias exists, even if the lookup
             // returns null. The fallback title applies only when alias itself is null.
             if (alias != null) {
                 String name = alias.get(key);
                 value = name;
             }
             showViewBySort(entry.getKey(), key, value, bean, service);
        }
    }

    /**
     * Dispatches one section by its key; keys that match no branch are ignored. num is parsed only
     * for the COURSE key.
     */
    public void showViewBySort(String num, String key, String value,
                                MainPageBean bean, SysConfigService service) {
        if (key.equals("RECOMM_COURSE")) {
            showTypeCourseView(value, bean, service, "recommod");
        } else if (key.equals("TOP_NAV")) {
            showTable(service);
        } else if (key.equals("COURSE")) {
            ArrayList<CourseModuleListBean> courseModuleList = bean.getCourseModuleList();
            if (CheckUtil.isNotEmpty(courseModuleList)) {
                CourseModuleListBean course = null;
                for (CourseModuleListBean moduleListBean : courseModuleList) {
                    // Picks the module whose sequence equals num read as an integer; for example,
                    // num "3" selects the module with sequence 3. A non-numeric num makes
                    // Integer.parseInt throw NumberFormatException.
                    if (moduleListBean.getSequence() == Integer.parseInt(num)) {
                        course = moduleListBean;
                        break;
                    }
                }
                // When no module matches the position, the COURSE section is not shown.
                if (CheckUtil.isNotEmpty(course)) {
                    showTechnologyFrontierSection(course.getModuleName(), course);
                }
            }

        } else if (key.equals("NEWS")) {
            showNewsSection(value, bean.getNewsList());
        } else if (key.equals("VIP_COURSE")) {
            showTypeCourseView(value, bean, service, "vipCourse");
        } else if (key.equals("QUESTION_ANSWER")) {
            showQaSection(value, bean.getQuestions());
        } else if (key.equals("QUESTION_BANK")) {
            // Each bank's subjects are tagged with the bank id and stored through SqlUtil before
            // the section is shown. Banks with empty subject lists are not stored but are still
            // passed to showTiKuSection.
            ArrayList<TikuListBean> tikuListBeen = bean.getTikuList();
            for (TikuListBean listBean : tikuListBeen) {
                ArrayList<Subject> subjectList = listBean.getSubject();
                if (CheckUtil.isNotEmpty(subjectList)) {
                    for (Subject subject : subjectList) {
                        subject.setTikuId(listBean.getId());
                    }
                    SqlUtil.insertSubjectData(mDaoSession, listBean.getId(), subjectList);
                }
            }
            showTiKuSection(value, tikuListBeen);
        } else if (key.equals("OPEN_CLASS")) {
            showOpenCourseSection(value, bean.getOpenCourse());
        } else if (key.equals("CLASS_TYPE")) {
            showSubjectSection(value, bean.getItemList());
        } else if (key.equals("RECOMM_CLASSPACKAGE")) {
            showCoursePackageSection(value, bean.getRecomClassPackage());
        }
    }

    /**
     * 主页三种模式需展示的不同视图
     */
    protected abstract void showTable(SysConfigService config);

    /**
     * Receives the single module matched by sequence, with its module name as the title.
     */
    protected abstract void showTechnologyFrontierSection(String moduleName,
                                                       CourseModuleListBean topicModuleListBeen);

    /**
     * type is "recommod" for RECOMM_COURSE and "vipCourse" for VIP_COURSE; service may be null.
     */
    protected abstract void showTypeCourseView(String value, MainPageBean bean, SysConfigService service, String type);

    protected abstract void showSubjectSection(String title, final ArrayList<CourseItemListBean> itemList);

    /**
     * Initializes JPush and builds the alias tag from a prefix and the user id. The default tag is
     * "ts" plus the id. A school URL containing .cn gives the "ts_" prefix with debug mode on,
     * .org gives "qs_" and .com gives "ps_", both with debug mode off. Checks run in that order,
     * so user 42 on a .org school gets qs_42.
     */
    private void initJiGuang() {
        long userId = Setting.getInstance(getActivity()).getUserId();
        JPushInterface.init(getActivity());
        String tag = "ts" + userId;
        String hostSchool = Setting.getInstance(getActivity()).getSchoolUrl();
        String prefix = "";
        if (CheckUtil.isNotEmpty(hostSchool)) {
            if (hostSchool.contains(".cn")) {
                prefix = "ts_";
                JPushInterface.setDebugMode(true);
                tag = String.valueOf(prefix + userId);
            } else if (hostSchool.contains(".org")) {
                prefix = "qs_";
                JPushInterface.setDebugMode(false);
                tag = String.valueOf(prefix + userId);
            } else if (hostSchool.contains(".com")) {
                prefix = "ps_";
                JPushInterface.setDebugMode(false);
                tag = String.valueOf(prefix + userId);
            }
        }

        // The alias is set only for ids above 1, so a stored -1 (not logged in) never registers
        // one.
        if (userId > 1) {
            JPushInterface.setAlias(getActivity(), 0, tag);
        }
    }

    /**
     * prepare runs first so the subclass can reset before the top cycle and the body sections are
     * filled.
     */
    public void setData(MainPageBean bean) {

        if (CheckUtil.isEmpty(bean)) {
            return;
        }

        prepare();

        setTopDatas(bean.getCycle());
        setFooterDatas(bean);
    }

    protected abstract void showOpenCourseSection(String title, final ArrayList<OpenCourseBean> mOpencourse);

    protected abstract void showQaSection(String title, final ArrayList<QuestionsBean> mQuestion);

    protected abstract void showNewsSection(String title, final ArrayList<NewsListBean> mNewsList);

    protected abstract void showTiKuSection(String title, final ArrayList<TikuListBean> mTikuInfo);

    protected abstract void showCoursePackageSection(String title, final ArrayList<CoursePackageBean> mCoursePkg);

    protected void jumpToPkgDetail(CoursePackageBeanSection item) {
        // Header rows carry no package, so only item rows navigate, using the package id.
        if (!item.isHeader) {
            CoursePackageBean pkgBean = item.t;
            ModeController.startCoursePackageActivity(getActivity(), pkgBean.getId());
        }
    }

    protected void jumpToSubject(CourseItemListBean itemListBean) {
        // Hands the chosen category to CourseFragment through its static field, set before the
        // presenter switches to the course list.
        CourseFragment.mCourseTypeBean = new CourseTypeBean(itemListBean.getId(), itemListBean.getItemName(),
                itemListBean.getParentId());
        mHomePresenter.jumpCourseListPart();
    }

    protected void jumpToSubjectMore(CourseTypeBean mCourseTypeBean) {
        CourseFragment.mCourseTypeBean = mCourseTypeBean;
        mHomePresenter.jumpCourseListPart();
    }

    /**
     * Looks the category up by id in the local CourseList table and returns null when no row
     * exists.
     */
    public CourseTypeBean genCourseTypeBean(int id) {
        CourseList courseList = mDaoSession.getCourseListDao().load((long) id);
        if (courseList != null) {
            return new CourseTypeBean(courseList.getId(), courseList.getItemName(),
                    courseList.getParentId());
        }
        return null;
    }

    protected void jumpToTikuListMore() {
        // Login is required unless the first TikuTopicConfig row has getFreeStuTry 1 and
        // getNologinTopicFlag 0. Any exception while reading, including get(0) on an empty table,
        // leaves isLogin true, so the default is to require login.
        boolean isLogin = true;
        try {
            List<TikuTopicConfig> tikuTopicConfigList = mDaoSession.getTikuTopicConfigDao().loadAll();
            TikuTopicConfig config = tikuTopicConfigList.get(0);
            if (config.getFreeStuTry() == 1 && config.getNologinTopicFlag() == 0) {
                isLogin = false;
            }
        } catch (Exception e) {

        }
        if (isLogin) { // 需要登录
            // A stored user id of -1 is treated as not logged in, so the login screen opens
            // instead of the list.
            if (Setting.getInstance(context).getUserId() == -1l) {
                startActivity(new Intent(context, LoginActivity.class));
            } else { // 已经登录
                SubjectListBaseActivity.toTikuListPage(mDaoSession, context, null);
            }
        } else { // 不需要登录
                SubjectListBaseActivity.toTikuListPage(mDaoSession, context, null);
        }

    }

    protected void jumpToTikuList(TikuListBean mTikuListBean) {
        // Uses the same login rule as jumpToTikuListMore, but continues to checkPermission instead
        // of the list page.
        boolean isLogin = true;
        try {
            List<TikuTopicConfig> tikuTopicConfigList = mDaoSession.getTikuTopicConfigDao().loadAll();
            TikuTopicConfig config = tikuTopicConfigList.get(0);
            if (config.getFreeStuTry() == 1 && config.getNologinTopicFlag() == 0) {
                isLogin = false;
            }
        } catch (Exception e) {

        }
        if (isLogin) { // 需要登录
            if (Setting.getInstance(context).getUserId() == -1l) {
                startActivity(new Intent(context, LoginActivity.class));
            } else { // 已经登录
                checkPermission(mTikuListBean);
            }
        } else { // 不需要登录
                checkPermission(mTikuListBean);
        }
    }

    public void checkPermission(TikuListBean mTikuListBean) {
        // getAllowUse 0 blocks entry with a toast; any other value continues to the topic page.
        if (mTikuListBean.getAllowUse() == 0) {
            ToastUtil.showStringToast(context,"您没有做题权限");
        } else {
            turnToTopic(mTikuListBean);
        }
    }

    private void turnToTopic(TikuListBean mTikuListBean) {
        // The bundle always carries tikuId. It carries subjectId and subjectName from the first
        // subject only when the list and that subject are non-empty.
        Bundle bundle = new Bundle();
        if (CheckUtil.isNotEmpty(mTikuListBean.getSubject())) {
            Subject subject = mTikuListBean.getSubject().get(0);
            if (CheckUtil.isNotEmpty(subject)) {
                bundle.putInt("subjectId", subject.getSubjectId());
                bundle.putString("subjectName", subject.getSubjectName());
            }
        }
        bundle.putInt("tikuId", mTikuListBean.getId());
        SubjectPaperTypeBaseActivity.toTikuTypePage(mDaoSession, context, bundle);
    }

    protected void jumpToQaDetail(int type, QuestionsBean questionsBeen) {
        boolean canDel = false;
        // canDel is true only when the question's author id equals the stored user id.
        if (questionsBeen.getUserId() == Setting.getInstance(context).getUserId()) {
            canDel = true;
        } else {
            canDel = false;
        }
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", canDel);
        intent.putExtra("ID", questionsBeen.getId());
        intent.putExtra("IsCorP", "");
        // Type 3 sends ReplyPrivilege as the raw value; other types send AnsAuth as a string, so
        // the detail screen reads a different extra per type.
        if (type == 3) {
            intent.putExtra("ReplyPrivilege", questionsBeen.getReplyPrivilege());
        } else {
            intent.putExtra("AnsAuth", String.valueOf(questionsBeen.getReplyPrivilege()));
        }
        startActivity(intent);
    }

    protected void jumpToNewsDetail(NewsListBean newsBean) {
        // A null bean does nothing; otherwise the detail screen opens for a result with request
        // code 2001.
        if (newsBean != null) {
            Intent intent = new Intent(context,NewsDetailActivity.class);
            intent.putExtra("newsId",newsBean.getId());
            intent.putExtra("title", "新闻详情");
            startActivityForResult(intent, 2001);
        }
    }

    protected void jumpToCourseDetail(CourseBeanSection item) {
        // Ignores header rows. VIP items open the detail screen by course id, and other items by
        // class type id.
        if (!item.isHeader) {
            CourseBean courseBean = item.t;
            if (item.isVip()) {
                ModeController.startCourseDetailActivity(getActivity(), 0, courseBean.getId());
            } else {
                ModeController.startCourseDetailActivity(getActivity(), 0, courseBean.getClassTypeId());
            }
        }
    }

    protected void jumpToCourseMore(CourseBeanSection item) {
        // Headers containing 会员 open the VIP list screen. Otherwise the static course type is
        // cleared to null before the presenter switches to the course list.
        if (item.header.contains("会员")) {
            Intent intent = new Intent(context, VipAreaMoreActivity.class);
            startActivity(intent);
        } else {
            CourseFragment.mCourseTypeBean = null;
            mHomePresenter.jumpCourseListPart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSchoolEvent(HomeSchoolChangEvent event) {
        // Delivered on the main thread; only the SCHOOL_CHANGED flag triggers a reload.
        int code = event.getFlag();
        if (code == Common.SCHOOL_CHANGED) {
            refresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RegisterLoginEvent event) {
        // After login the page reloads, the push alias is registered for the new user id and the
        // unread count is fetched again.
        refresh(true);
        initJiGuang();
        getMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        refresh(true);
        // Logout reloads the page and removes the push alias using sequence 0.
        JPushInterface.deleteAlias(context, 0);
    }

    private void getMessageCount() {
        // Skips the request when no positive user id is stored. On a reply, result flag 0 passes
        // the data to setMsgCount, and any other flag shows the server message.
        if (Setting.getInstance(context).getUserId() <= 0) {return;}
        JsonObject params = BasicBean.newInstance(context);
        params.addProperty("token", Setting.getInstance(context).getToken());
        params.addProperty("userId", Setting.getInstance(context).getUserId());
        mNetManager.getApiData("user/getStudentReadSum", params)
            .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                @Override protected void onHandleSuccess(Response<String> response) {
                    YunduoApiResult<MsgCountBean> result = JsonUtil.json2Bean(response.body(),
                        new TypeToken<YunduoApiResult<MsgCountBean>>() {
                        });
                    if (result.getFlag() == 0) {
                        setMsgCount(result.getData());
                    } else {
                        noticeError(result.getMsg());
                    }
                }
            });
    }

    private void setMsgCount(MsgCountBean bean) {
        // A positive unread sum posts a show-dot event carrying the count for index 0; zero or
        // less posts a hide-dot event.
        int sum = bean.getUnRead();
        if (sum > 0) {
            EventBus.getDefault().post(new EventShowDotEvent(0, sum));
        } else {
            EventBus.getDefault().post(new EventGoneDotEvent(0));
        }
    }

    public void jumpToOpenCourse(OpenCourseBean liveFace) {
        // Shows a progress dialog, then asks the server for the status of code
        // OPENCLASS_SETTING_NEEDLOGIN before playback continues.
        getIProgressDialog().show();
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("code", "OPENCLASS_SETTING_NEEDLOGIN");
        mNetManager.getApiDataFirstNet("company/getStatusByFunctionCode", jsonObject)
            .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                @Override protected void onHandleSuccess(Response<String> response) {
                    JsonObject jsonObject = JsonUtil.json2Bean(response.body(),
                        new TypeToken<JsonObject>() {
                        });
                    // Reads the top-level flag directly. Flag 1 with stored user id -1 opens
                    // login; any other combination goes on to toLiveOrReplay.
                    int flag = jsonObject.get("flag").getAsInt();
                    if (flag == 1 && Setting.getInstance(YunApplation.context).getUserId() == -1l) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        toLiveOrReplay(liveFace);
                    }
                }
            });
    }

    public void toLiveOrReplay(OpenCourseBean bean) {
        boolean playFlag = false;
        // Status 1 stops with the not-begun message. Status 0 sets playFlag by provider: BJY, BLVS
        // and ZS need isHasReplay 1 or stop with the no-playback message, while HT and TKY always
        // set it. Any other status or provider continues with playFlag false.
        if (bean.getStatus() == 1) {
            this.noticeError(getString(R.string.class_no_begin));
            return;
        } else if (bean.getStatus() == 0) {
            LiveCompanyTypeEnum typeEnum = LiveCompanyTypeEnum.getTypeEnumByName(bean.getLiveServiceProvider());
            if (typeEnum == LiveCompanyTypeEnum.Live_Company_TYPE_BJY
                    || typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS
                    || typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS) {
                // For example, status 0 with provider ZS and isHasReplay 1 gives playFlag true.
                if (bean.isHasReplay() == 1) {
                    playFlag = true;
                } else {
                    this.noticeError(getString(R.string.no_playback));
                    return;
                }
            } else if (typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT
                    || typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY) {
                playFlag = true;
            }
        }
        if (bean == null) return;
        liveCanPlay(bean, playFlag);

    }

    private void liveCanPlay(final OpenCourseBean live, boolean playFlag) {
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        // The room url depends on getLiveCompanyType: zs, ht and bjy send getLiveroomNo, gh sends
        // getLiveroomIdGh, and any other type sends no url.
        if (live.getLiveCompanyType().equals("zs")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("gh")) {
            jsonObject.addProperty("url", live.getLiveroomIdGh());
        } else if (live.getLiveCompanyType().equals("ht")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("bjy")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        }
        //添加基本参数
        jsonObject.addProperty("lessonId", live.getId());//课程id
        jsonObject.addProperty("status", live.getPlayStatus());

        long uid = Setting.getInstance(YunApplation.context).getUserId();
        // userId is added only when logged in, so anonymous users can still be checked.
        if (uid != -1l) {
            jsonObject.addProperty("userId", uid);
        }
        // Uses CacheMode.NO_CACHE so an earlier cached permission answer is never reused.
        mNetManager.getApiData("course/checkOpenCoursePermission", jsonObject, CacheMode.NO_CACHE)
            .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                @Override protected void onHandleSuccess(Response<String> response) {
                    YunduoApiResult<CheckLivePermissionBean> result = JsonUtil.json2Bean(
                        response.body(),
                        new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                        });
                    // Two flags must pass. The outer result flag 0 means the call succeeded, and
                    // the inner beanLive flag 0 means access is granted. Only then does
                    // CourseLiveManager start, with playFlag and the permission data; otherwise
                    // the matching message is shown.
                    if (result.getFlag() == 0) {
                        CheckLivePermissionBean beanLive = result.getData();
                        if (beanLive.getFlag() == 0) {
                            CourseLiveManager.newInstance(getActivity(), mDaoSession)
                                .live(live, playFlag, beanLive);
                        } else {
                            noticeError(beanLive.getReason());
                        }
                    } else {
                        noticeError(result.getMsg());
                    }
                }
            });
    }

}
