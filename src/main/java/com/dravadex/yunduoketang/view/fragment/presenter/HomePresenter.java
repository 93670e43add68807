/*
 * Presenter behind the home fragment. It loads the home page payload from the server and hands it
 * to the fragment, turns menu-bar records plus site configuration into the visible top buttons,
 * splits course lists into titled sections, and routes banner and button clicks to activities,
 * bottom tabs or a browser. Site switches come from SysConfigService, category rows from the
 * greenDAO session, and bottom-tab positions from the hosting MainActivity. Course-list jumps
 * share state through the static CourseFragment.mCourseTypeBean, which each caller sets before
 * calling jumpCourseListPart. After destroy is called, network callbacks no longer touch the
 * fragment.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.bean.Course;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.CourseDao;
import com.dravadex.yunduoketang.database.dao.CourseListDao;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.MainPageResponse;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.YunduoBrowerActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.event.CourseListChangedEvent;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class HomePresenter {
    private final String TAG = getClass().getSimpleName();
    /**
     * Cleared by destroy. Every network callback checks it first, so a response arriving after
     * teardown neither updates the view nor shows a toast.
     */
    private boolean islive = true;

    private HomeBaseFragment mHomeFragment;
    private CourseManager mCourseManager;
    private DaoSession mDaoSession;
    private HomePageManager mHomePageManager;
    private MainActivity mainActivity;
    private Context context;

    /**
     * Invoked by HomePresenter_Factory with the four injected dependencies.
     */
    @Inject
    public HomePresenter(HomeBaseFragment homeFragment, CourseManager courseManager, DaoSession daoSession, HomePageManager homePageManager) {
        this.mHomeFragment = homeFragment;
        this.mCourseManager = courseManager;
        this.mDaoSession = daoSession;
        this.mHomePageManager = homePageManager;
        // The activity and context are captured once here. The fragment must already be attached
        // to a MainActivity when Dagger builds the presenter; otherwise the cast throws, or these
        // fields stay null for the presenter's whole life.
        mainActivity = (MainActivity) mHomeFragment.getActivity();
        context = mHomeFragment.getContext();
    }

    //获取首页数据
    public void getOnlineData() {
        // The request body is the shared basic fields plus the stored token, user id and school
        // id, and the "index" template type.
        JsonObject basic = BasicBean.newInstanceIncludeMore(mHomeFragment.getContext());
        basic.addProperty("token", Setting.getInstance(mHomeFragment.getContext()).getToken());
        basic.addProperty("userId", Setting.getInstance(mHomeFragment.getContext()).getUserId());
        basic.addProperty("schoolId", Setting.getInstance(mHomeFragment.getContext()).getSchoolId());
        basic.addProperty("templateType", "index");
        // REQUEST_FAILED_READ_CACHE lets the home page still render from the last cached response
        // when the network request fails.
        mCourseManager.mNetManager.getApiData("company/indexNew", basic, CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mHomeFragment, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        // The body is parsed before the liveness check. A flag of 0 marks success
                        // and passes the data to the fragment; any other flag shows the server's
                        // message instead.
                        MainPageResponse mainPageResponse = JsonUtil.json2Bean(t.body(), new TypeToken<MainPageResponse>() {
                        });
                        if (islive) {
                            if (mainPageResponse.getFlag() == 0) {
                                mHomeFragment.setData(mainPageResponse.getData());
                            } else {
                                Toast.makeText(mHomeFragment.getContext(), mainPageResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (islive){
                            // The pull-to-refresh indicator is stopped here and in
                            // onHandleComplete, not in the success branch.
                            mHomeFragment.refreshComplete();
                        Toast.makeText(mHomeFragment.getContext(), "数据错误", Toast.LENGTH_SHORT).show();}
                    }

                    @Override
                    protected void onHandleComplete() {
                        if (islive) {
                            mHomeFragment.refreshComplete();
                        }
                    }
                });
    }

    //销毁
    public void destroy() {
        // Only stops callbacks from touching the fragment; the subscription itself is left
        // running.
        islive = false;
    }

    //轮播图跳转点击：1、2课程列表，3课程详情，4班级详情，5班级分类，6网页跳转
    public void selectBannerJump(CycleBean cycleBean) {
        // Maps the server's string codes "1" to "6" onto 0 to 5. Any other code leaves -1, which
        // matches no case, so the click does nothing.
        if (CheckUtil.isNotEmpty(cycleBean.getCycleType())) {
            int cycleType = -1;
            switch (cycleBean.getCycleType()) {
                case "1":
                    cycleType = 0;
                    break;
                case "2":
                    cycleType = 1;
                    break;
                case "3":
                    cycleType = 2;
                    break;
                case "4":
                    cycleType = 3;
                    break;
                case "5":
                    cycleType = 4;
                    break;
                case "6":
                    cycleType = 5;
                    break;
            }
            switch (cycleType) {
                //课程列表
                case 0:
                    // Type 1 treats the banner id as a top-level category. It jumps only if at
                    // least one child row is stored locally for it, and it then selects "全部" under
                    // that parent.
                    List<CourseList> courseLists = mDaoSession.getCourseListDao().queryBuilder().where(CourseListDao.Properties.ParentId.
                            eq(cycleBean.getId())).list();
                    if (courseLists != null && courseLists.size() != 0) {
                        CourseFragment.mCourseTypeBean = new CourseTypeBean(-1L, "全部", cycleBean.getId());
                        jumpCourseListPart();
                    }
                    break;
                case 1:
                    // Type 2 treats the banner id as a sub-category primary key. For example, id
                    // 12 loads CourseList 12 and selects it under its own parent; if no row is
                    // stored, nothing happens.
                    CourseList courseList = mDaoSession.getCourseListDao().load((long) cycleBean.getId());
                    if (courseList != null) {
                        CourseFragment.mCourseTypeBean = new CourseTypeBean(courseList.getId(), courseList.getItemName(), courseList.getParentId());
                        jumpCourseListPart();
                    }
                    break;
                //课程详情
                case 2:
                    ModeController.startCourseDetailActivity(mHomeFragment.getActivity(), 0, cycleBean.getId());
                    break;
                //班级类型
                case 3:
                    ModeController.startCoursePackageActivity(context, cycleBean.getId());
                    break;
                //班级分类
                case 4:
                    // Type 5 hands the banner's category code to CoursePackageActivity through the
                    // "categoryCode" extra.
                    Intent intent = new Intent(context, CoursePackageActivity.class);
                    intent.putExtra("categoryCode", cycleBean.getCategoryCode());
                    context.startActivity(intent);
                    break;
                //网页跳转
                case 5:
                    Intent intent_m = new Intent();
                    intent_m.setAction(Intent.ACTION_VIEW);
                    Uri content_url = null;
                    if (cycleBean.getClickUrl().contains("http://") || cycleBean.getClickUrl().contains("https://")) {
                        content_url = Uri.parse(cycleBean.getClickUrl());
                    } else {
                        content_url = Uri.parse("http://" + cycleBean.getClickUrl());
                    }
                    intent_m.setData(content_url);
                    // resolveActivity checks for a handler first, because startActivity throws
                    // when none exists; in that case a short toast is shown instead.
                    if (intent_m.resolveActivity(context.getPackageManager()) != null) {
                        //用来显示多个应用程序让用户选择
                        context.startActivity(Intent.createChooser(intent_m, "请选择浏览器"));
                    } else {
                        ToastUtils.showShort("没有匹配的程序");
                    }
                    break;
            }
        }
    }

    //获取每栏目的课程SectionBeans
    public List<CourseBeanSection> getSectionListByType(MainPageBean mainPageBean, SysConfigService sysConfigService, String type, String titleType) {
        // Builds one section: a header entry carrying titleType, then each course of the chosen
        // list numbered from 1. For example, type "hot" with three hot courses yields four
        // entries: the header, then items numbered 1, 2 and 3. An unknown type or an empty list
        // yields an empty result, so no header appears for it.
        List<CourseBean> recommodList = mainPageBean.getRecomCourse();//推荐
        List<CourseBean> hotList = mainPageBean.getHotCourse();//热门
        List<CourseBean> vipList = mainPageBean.getVipCourse();//VIP
        List<CourseBean> courseList = mainPageBean.getCourse();//课程

        //站点配置信息
        if (CheckUtil.isNotEmpty(sysConfigService) && Integer.valueOf(0).equals(sysConfigService.getServiceMember())) {//会员服务关闭 VIP数据置空
            vipList = new ArrayList<>();
        }
        List<CourseBeanSection> courseBeanSectionList = new ArrayList<>();
        int num = 1;
        if (type.equals("recommod")) {
            if (!CheckUtil.isEmpty(recommodList)) {
                courseBeanSectionList.add(new CourseBeanSection(true, titleType));
                for (CourseBean courseBean : recommodList) {
                    courseBeanSectionList.add(new CourseBeanSection(courseBean, num));
                    num = num + 1;
                }
            }
        } else if (type.equals("hot")) {
            if (!CheckUtil.isEmpty(hotList)) {
                courseBeanSectionList.add(new CourseBeanSection(true, titleType));
                for (CourseBean courseBean : hotList) {
                    courseBeanSectionList.add(new CourseBeanSection(courseBean, num));
                    num = num + 1;
                }
            }
        } else if (type.equals("vipCourse")) {
            if (!CheckUtil.isEmpty(vipList)) {
                courseBeanSectionList.add(new CourseBeanSection(true, titleType));
                for (CourseBean courseBean : vipList) {
                    // VIP items use the three-argument constructor with true, unlike the other
                    // three lists.
                    courseBeanSectionList.add(new CourseBeanSection(courseBean, num, true));
                    num = num + 1;
                }
            }
        } else if (type.equals("course")) {
            if (!CheckUtil.isEmpty(courseList)) {
                courseBeanSectionList.add(new CourseBeanSection(true, titleType));
                for (CourseBean courseBean : courseList) {
                    courseBeanSectionList.add(new CourseBeanSection(courseBean, num));
                    num = num + 1;
                }
            }
        }
        return courseBeanSectionList;
    }

    /**
     * 判断本地是否缓存了该课程
     */
    private CourseBean hasCourse(int classTypeId) {
        // Returns the first locally stored course whose class type id matches, or null when none
        // is stored.
        QueryBuilder<Course> courseQueryBuilder = mDaoSession.getCourseDao().queryBuilder();
        courseQueryBuilder.where(CourseDao.Properties.ClassTypeId.eq(classTypeId));
        List<Course> courseList = courseQueryBuilder.list();
        if (courseList != null && courseList.size() > 0) {
            return (CourseBean) courseList.get(0);
        }
        return null;
    }



    //将菜单数据转换为首页顶栏按钮，不显示的按钮被过滤掉
    public List<HomeTopTabBean> convertTabList(List<MenuBarBean> menuBarBeanList, SysConfigService sysConfigService, ThemeModeEnum themeModeEnum) {
        List<HomeTopTabBean> homeTopTabBeanList = new ArrayList<>();
        // Local buttons (navBarType 1) get their icon, target and login rule from setLocalRes. Any
        // bean whose image id ends as -1 is dropped, so hidden buttons never reach the view. A
        // null or empty menu list gives an empty result.
        if (CheckUtil.isNotEmpty(menuBarBeanList)) {
            for (MenuBarBean menuBarBean : menuBarBeanList) {//遍历数据
                int navBarType = menuBarBean.getNavBarType();//获取接口类型
                HomeTopTabBean homeTopTabBean = HomeTopTabBean.newInstance(menuBarBean);//通过接口返回值MenuBarBean来返回图标管理HomeTopTabBean
                if (navBarType == 1) {//本地类型
                    setLocalRes(homeTopTabBean, sysConfigService, themeModeEnum);//获取本地资源
                }
                if (homeTopTabBean.getImgResId() != -1) {
                    homeTopTabBeanList.add(homeTopTabBean);
                }
            }
        }
        return homeTopTabBeanList;
    }

    private void setItem(HomeTopTabBean homeTopTabBean, String tag, ThemeModeEnum themeModeEnum) {
        // The tag "-1" means hidden. Other tags are looked up as theme-specific resources; a
        // lookup result of 0 means no match, and the home icon is used so the button still shows.
        if (tag.equals("-1")) {//缺省图片 -1不显示
            homeTopTabBean.setImgResId(-1);
        } else {
            if (CommonUtil.getResId(mHomeFragment.context, tag, themeModeEnum) == 0) {//匹配不上本地资源 缺省home
                homeTopTabBean.setImgResId(R.mipmap.my_home);
            } else {
                homeTopTabBean.setImgResId(CommonUtil.getResId(mHomeFragment.context, tag, themeModeEnum));
            }
        }
    }

    //首页菜单处理
    private void setLocalRes(HomeTopTabBean homeTopTabBean, SysConfigService sysConfigService, ThemeModeEnum themeModeEnum) {
        // Without site config, every local button is hidden. Page codes not listed below also hide
        // the button through the default branch.
        if (CheckUtil.isEmpty(sysConfigService)) {//未获取到站点配置信息 按钮不显示
            homeTopTabBean.setImgResId(-1);
            return;
        }
        int pageCode = homeTopTabBean.getPageCode();
        // Service-gated buttons keep the "-1" tag unless their switch equals 1, so a null or 0
        // switch hides them.
        String tag = "-1";
        switch (pageCode) {
            case 1://home
                homeTopTabBean.setImgResId(R.mipmap.my_home);
                // Home, course and mine buttons carry a bottom-tab position but no activity class.
                // checkTabItemClick therefore routes them by tag or tab position instead of by
                // Intent.
                homeTopTabBean.setTabPosition(mainActivity.getTabPosition(R.string.indexPage));
                break;
            case 2://课程
                tag = "home_nav_course";
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setTabPosition(mainActivity.getTabPosition(R.string.course));
                homeTopTabBean.setTag(R.string.course);
                break;
            case 3://考试库
                Integer serviceTiku = sysConfigService.getServiceTiKu();
                if (serviceTiku != null && serviceTiku == 1) {
                    tag = "home_nav_lib";
                }
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setClazz(SubjectListBaseActivity.class);
                // Login stays required unless the first stored question-bank config both allows
                // free trial and has its no-login flag at 0. Any exception while reading that
                // config, such as an empty table, keeps the default.
                boolean requireLogin = true;
                try {
                    TikuTopicConfig tikuTopicConfig = mDaoSession.getTikuTopicConfigDao().loadAll().get(0);
                    if (tikuTopicConfig.getFreeStuTry() == 1 && tikuTopicConfig.getNologinTopicFlag() == 0) {//自由试题 不登录可做
                        requireLogin = false;
                    }
                } catch (Exception e) {
                }
                homeTopTabBean.setRequireLogin(requireLogin);
                break;
            case 4://我的
                tag = "home_nav_mine";
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setTabPosition(mainActivity.getTabPosition(R.string.my));
                break;
            case 5://QA
                Integer serviceQa = sysConfigService.getServiceQA();
                if (serviceQa != null && serviceQa == 1) {
                    tag = "home_nav_qa";
                }
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setClazz(QaListActivity.class);
                break;
            case 6://公开课
                Integer serviceOpenClass = sysConfigService.getServiceOpenClass();
                if (serviceOpenClass != null && serviceOpenClass == 1) {
                    tag = "home_nav_open";
                }
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setClazz(OpenCourseListActivity.class);
                break;
            case 7://班级类型
                Integer serviceClassPackage = sysConfigService.getServiceClassPackage();
                if (serviceClassPackage != null && serviceClassPackage == 1) {
                    tag = "home_nav_pkg";
                }
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setClazz(CoursePackageActivity.class);
                break;
            case 9://VIP
                Integer serviceMember = sysConfigService.getServiceMember();
                Integer serviceMemberPage = sysConfigService.getServiceMemberPage();
                // The VIP button needs both the member service switch and the member page switch
                // at 1.
                if (serviceMember != null && serviceMember == 1 && serviceMemberPage != null && serviceMemberPage == 1) {
                    tag = "home_nav_vip";
                }
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setClazz(VipAreaActivity.class);
                break;
            case 10://在线招聘
                tag = "home_nav_jobs";
                setItem(homeTopTabBean, tag, themeModeEnum);
                // Tag -1 makes a click show the not-yet-open toast; other tags are R.string ids.
                homeTopTabBean.setTag(-1);//-1则为点击不现实暂未开放 otherwise为R.string标识
                break;
            case 11://新闻资讯
                tag = "home_nav_news";
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setClazz(NewsActivity.class);
                break;
            case 12://我的课表
                tag = "home_nav_syllabus";
                setItem(homeTopTabBean, tag, themeModeEnum);
                homeTopTabBean.setTag(R.string.my_timetable);
                break;
            default:
                homeTopTabBean.setImgResId(-1);//缺省-1不显示
                break;
        }
    }

    public CourseTypeBean genCourseTypeBean(int itemOneId, int itemSecondId) {
        CourseTypeBean courseTypeBean = null;
        // Returns null when itemOneId is 0. With itemSecondId 0, the result selects "全部" under
        // itemOneId, for example (-1, "全部", 5) for item 5. Otherwise the sub-category row is
        // loaded by itemSecondId, and null is returned if that row is not stored.
        if (itemOneId != 0) {//0 信息不全不跳转
            if (itemSecondId == 0) {
                courseTypeBean = new CourseTypeBean(-1L, "全部", itemOneId);
            } else {
                CourseList courseList = mDaoSession.getCourseListDao().load((long) itemSecondId);
                if (courseList != null) {
                    courseTypeBean = new CourseTypeBean(courseList.getId(), courseList.getItemName(), courseList.getParentId());
                }
            }
        }
        return courseTypeBean;
    }

    //首页顶栏点击
    public void checkTabItemClick(HomeTopTabBean tab) {
        switch (tab.getNavBarType()) {
            case 1://原生控件
                // A native button showing the recruitment icon only produces the not-open toast.
                if (R.mipmap.zhiwei_home == tab.getImgResId()) {//招聘暂不开放
                    ToastUtil.showToast(context, R.string.bar_no_open);
                    return;
                }
                if (CheckUtil.isNotEmpty(tab.getClazz())) {//启动页面不为空 判断是否需要跳转到登录界面
                    // A stored user id of -1 is treated as logged out, so login-gated targets open
                    // LoginActivity instead.
                    if (tab.isRequireLogin() && Setting.getInstance(context).getUserId() == -1) {
                        context.startActivity(new Intent(mHomeFragment.context, LoginActivity.class));
                        return;
                    }
                    Intent intent = new Intent(context, tab.getClazz());
                    if (tab.getClazz() == QaListActivity.class) {//跳到QA QA的界面分成若干个界面
                        intent.putExtra("TYPE", 3);
                    } else if (tab.getClazz() == SubjectListBaseActivity.class) {//跳到考试库 示例  考试库当没有传入典型和科目时 跳到科目选择界面
                        // The question-bank page opens through its own helper with no subject
                        // passed, so the Intent built above is discarded.
                        SubjectListBaseActivity.toTikuListPage(mHomeFragment.mDaoSession, mHomeFragment.context, null);
                        return;
                    }
                    intent.putExtra("homeTabTitle", tab.getName());
                    context.startActivity(intent);
                } else {//页面启动内容为空 底栏的启动
                    // Buttons without an activity class dispatch on their tag. The course button
                    // clears the stored category so the list opens unfiltered. Any other tag
                    // selects the bottom tab recorded by setLocalRes.
                    if (tab.getTag() == R.string.course) {//课程列表
                        CourseFragment.mCourseTypeBean = null;
                        jumpCourseListPart();
                    } else if (tab.getTag() == R.string.my_timetable) {//我的课表
                        jumpCourseTimePart();
                    } else if (tab.getTag() == -1) {//该控件暂未开放
                        ToastUtil.showToast(context, R.string.bar_no_open);
                    } else {
                        mainActivity.selectTab(tab.getTabPosition());
                    }
                }
                break;
            case 2://网校课程列表New
                // The generated bean may be null; it is stored as is before the jump.
                CourseFragment.mCourseTypeBean = genCourseTypeBean(tab.getItemOneId(), tab.getItemSecondId());
                jumpCourseListPart();
                break;
            case 3://班级分类
                CoursePackageActivity.startActivity(context, tab.getCategoryCode(), tab.getName());
                break;
            case 4://内置浏览器
                String tabUrl = tab.getUrl();
                if (CheckUtil.isNotEmpty(tabUrl)) {
                    if (!tabUrl.contains("http")) {
                        tabUrl = "http://" + tabUrl;
                    }
                    Intent intent1 = new Intent(context, YunduoBrowerActivity.class);
                    intent1.putExtra("web_load_url", tabUrl);
                    intent1.putExtra("is_show_title", false);
                    context.startActivity(intent1);
                }
                break;
        }
    }

    public boolean hasBottomTab(int tag) {
        // The tab map keys are string resource ids, such as R.string.course.
        return mainActivity.getTabMap().containsKey(tag);
    }



    //跳转网校课程界面
    public void jumpCourseListPart() {
        if (hasBottomTab(R.string.course)) {
            // When the course list is a bottom tab, the event is posted before switching, so
            // listeners can reload using the CourseFragment.mCourseTypeBean the caller just set.
            // Without that tab, a standalone CourseActivity is started with the course title.
            EventBus.getDefault().post(new CourseListChangedEvent());//发射更新参数
            mainActivity.selectTab(mainActivity.getTabPosition(R.string.course));
        } else {//没有列表的启动Course列表的Activity
            Intent intent = new Intent(mainActivity, CourseActivity.class);
            intent.putExtra("homeTabTitle", mainActivity.getResources().getString(R.string.course));
            mainActivity.startActivity(intent);
        }
    }

    //跳转课表界面
    public void jumpCourseTimePart() {
        // Selects the timetable bottom tab if there is one; otherwise starts MyTimeTableActivity.
        if (hasBottomTab(R.string.my_timetable)) {
            mainActivity.selectTab(mainActivity.getTabPosition(R.string.my_timetable));
        } else {
            mainActivity.startActivity(new Intent(mainActivity, MyTimeTableActivity.class));
        }
    }

    /**
     * 查询租户信息是否为子母校
     */
    private boolean isLoginBranchSchool() {
        boolean isBranch = false;
        // Reads only the first stored site config row. The result is true only when its
        // independence flag equals 1, and false when the table is empty or the flag is null.
        List<SysConfigService> serviceList = mDaoSession.getSysConfigServiceDao().loadAll();
        if (CheckUtil.isNotEmpty(serviceList)) {
            Integer serviceSchoolIndependence = serviceList.get(0).getServiceSchoolIndependence();
            if (serviceSchoolIndependence != null && serviceSchoolIndependence == 1) {//子母校标志 1表示子母校
                isBranch = true;
            }
        }
        return isBranch;
    }

}
