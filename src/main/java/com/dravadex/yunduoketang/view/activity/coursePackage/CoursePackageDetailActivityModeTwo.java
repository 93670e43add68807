/*
 * Shows a course package detail page whose scrolling column is rebuilt from a
 * CoursePackageNewBean. On each resume the activity hands itself to the injected presenter and
 * requests the package's online data only while isRefreshData is set; course-state and protocol
 * events set it again so the next resume reloads. The presenter answers through update, which
 * stores the bean, and fillData, which rebuilds the column and tabs; both fillData and getEntities
 * consult isPaid on the stored bean, so update must run first. Scroll and tab listeners keep the
 * sticky tab bar, selected tab and back-to-top button in step with the scroll position.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.CoursePackagePresenter;
import com.dravadex.yunduoketang.view.bean.TabEntity;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.ProtocolStateChangeEvent;
import com.dravadex.yunduoketang.view.widget.CoursePackageBottomView;
import com.dravadex.yunduoketang.view.widget.WebDescView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePackageDetailActivityModeTwo extends BaseActivity implements CoursePackageDetailViewTwo {

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.linearView)
    LinearLayout linearView;
    @BindView(R.id.bottom_view)
    CoursePackageBottomView bottomView;
    @BindView(R.id.ll_tab)
    View ll_tab;
    @BindView(R.id.yd_tv_move_top)
    TextView yd_tv_move_top;
    @BindView(R.id.activityScroll)
    ScrollView activityScroll;
    /**
     * Starts true so the first onResume loads data; cleared after each load and set again by the
     * EventBus handlers.
     */
    boolean isRefreshData = true;
    @Inject
    CoursePackagePresenter mPresenter;
    private CoursePackageTopView mTopView;
    private CoursePackageTitleView titleView;
    private WebDescView descView;
    private CoursePackageTeacherView teacherView;
    private CoursePackageStageView stageView;
    private CoursePackageNewBean mCoursePackageBean;
    /**
     * Package id from the launching intent's classPackageId extra; 0 when the extra is absent.
     */
    private int mCoursePackageId;
    /**
     * Three display heights in pixels, the scroll offset beyond which the back-to-top button
     * shows; e.g. a 1920 px display gives 5760.
     */
    private int screen3Height;
    /**
     * Height of the sticky tab bar, measured whenever it is shown; it stays 0 until then, so
     * earlier tab jumps land exactly on a section's top.
     */
    private int topNavBarHeight;
    /**
     * Number of column children placed before the tabbed sections (cover at 0, title at 1), so tab
     * i maps to child i + 2.
     */
    private static final int EXTRA_INDEX = 2 ;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package_detail_two);
        ButterKnife.bind(this);
        mCoursePackageId = getIntent().getIntExtra("classPackageId", 0);
        initView();
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so the refresh events are received while
        // the activity exists.
        EventBus.getDefault().register(this);
        // ViewCompat takes these values in pixels, so the bar's shadow depth does not scale with
        // screen density.
        ViewCompat.setElevation(bottomView, 16);
        ViewCompat.setTranslationZ(bottomView, 16);
        tabLayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        tabLayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        tabLayout.setTextUnselectColor(CommonUtil.getColor(R.color.chat_name_other_people));
        // Section views are built once and reused: each fillData detaches and re-adds the same
        // instances rather than creating new ones.
        mTopView = new CoursePackageTopView(this);
        titleView = new CoursePackageTitleView(this);
        descView = new WebDescView(this);
        teacherView = new CoursePackageTeacherView(this);
        stageView = new CoursePackageStageView(this);

        screen3Height = CommonUtil.getDisplayHeight(this) * 3;
        setListener();
    }

    /**
     * tagScroll marks tab changes driven by the scroll listener; tagTable is set by a tab tap and
     * cleared by the next finger drag, which keeps the tap's smooth scroll from reselecting tabs.
     */
    private boolean tagScroll = false;//是否是滚动事件触发的tab切换
    private boolean tagTable = false;//是否是手动切换Tab
    private int lastTagIndex = 0;//上一次index

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        mTopView.addOnClickBack(this::finish); //返回按钮点击
        // The purchase passes the bean stored by update, so it reflects the last loaded data.
        bottomView.setBuyListener(() -> mPresenter.buy(mCoursePackageBean, this)); //购买
        bottomView.setCollectListener(isCollected -> {//收藏或取消收藏
            //未登录 登录
            if (mPresenter.isNotLogin(this)) return;
            if (isCollected) {
                mPresenter.delCollClassPackage(mCoursePackageId, mCoursePackageBean);
            } else {
                mPresenter.collClassPackage(mCoursePackageId, mCoursePackageBean);
            }
        });

        //导航栏选中改变
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                tagScroll = false;
                tagTable = true;
                // Example: a paid package with teachers has children cover, title, courses,
                // teachers, detail; tapping tab 1 scrolls to child 3 minus the sticky bar height
                // so the section sits below the bar.
                activityScroll.smoothScrollTo(0,linearView.getChildAt(index+EXTRA_INDEX).getTop()-topNavBarHeight);
            }

            @Override
            public void onTabReselect(int index) {

            }
        });

        //Content区域手动滑动
        activityScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE){
                    tagTable = false;
                }
                // Returning false leaves the event unconsumed so the ScrollView still scrolls
                // normally.
                return false;
            }
        });

        //滚动监听
        activityScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // While a tab tap's scroll runs, the bar visibility, tab selection and back-to-top
            // button are not updated until the user drags.
            if (tagTable) {
                tagScroll = false;
            } else {
                tagScroll = true;
                int scrollY = activityScroll.getScrollY();
                // Child 1 is the title view, so the sticky bar appears once the title reaches the
                // top.
                if (scrollY >= linearView.getChildAt(1).getTop()) {  //出现悬停Tab，记录其高度
                    ll_tab.setVisibility(View.VISIBLE);
                    changeStatusBar(true);
                    topNavBarHeight = CommonUtil.getViewHeight(ll_tab, true);
                } else {
                    ll_tab.setVisibility(View.GONE);
                    changeStatusBar(false);
                }
                //多个连续的悬停效果
                for (int index = 0 ;index < linearView.getChildCount(); index++){
                    if (scrollY >= linearView.getChildAt(index).getTop() - topNavBarHeight) {
                        refreshContent2NavigationFlag(index);
                    }
                }
                if (scrollY >= screen3Height) {//超过3个屏幕，展示返回顶部按钮
                    yd_tv_move_top.setVisibility(View.VISIBLE);
                } else {
                    yd_tv_move_top.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean content2NavigateFlagInnerLock = false;
    /**
     * Runs its body once per run of consecutive calls with the same index; lastTagIndex records
     * the previous index to detect a change.
     */
    private void refreshContent2NavigationFlag(int index) {
        if (lastTagIndex != index) {
            content2NavigateFlagInnerLock = false;//滚动到了新的区块，可以改变目录状态
        }
        if (!content2NavigateFlagInnerLock) {//加锁，防止一直执行
            content2NavigateFlagInnerLock = true;
            if (tagScroll && !tagTable) {
                tabLayout.getTabCount();
                // isShown requires ll_tab and all its ancestors to be visible, so tabs are only
                // synced while the bar is pinned.
                if(ll_tab.isShown()){//必须固定以后才刷新Tab状态
                    // Cover and title (indexes 0 and 1) both map to tab 0; otherwise section index
                    // minus 2 gives the tab, e.g. child 4 selects tab 2.
                    int position = index - 2 < 0 ? 0 : index - 2 ;
                    tabLayout.setCurrentTab(position);
                    //刷新已固定的Tab显示、隐藏
                    tabLayout.requestLayout();
                }
            }
        }
        lastTagIndex = index;
    }

    @OnClick(R.id.btn_tab_back)
    void back() {
        finish();
    }

    @OnClick(R.id.yd_tv_move_top)
    void toTop() {
        activityScroll.smoothScrollTo(0, 0);
    }

    /**
     * Builds tab titles in the same order fillData adds the sections for the current paid state,
     * using the same emptiness checks, so tab positions line up with child index minus 2. The
     * detail tab is always present.
     */
    public ArrayList<CustomTabEntity> getEntities(CoursePackageNewBean bean) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        if(isPaid()){
            //课程
            if(isPackageLisNotEmpty(bean)){
                tabEntities.add(new TabEntity("课程", R.mipmap.yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            }
            //名师
            if(isTeachersNotEmpty(bean)){
                tabEntities.add(new TabEntity("名师", R.mipmap.yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            }
            //详情
            tabEntities.add(new TabEntity("详情", R.mipmap.yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
        }else{
            //详情
            tabEntities.add(new TabEntity("详情", R.mipmap.yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            //名师
            if(isTeachersNotEmpty(bean)){
                tabEntities.add(new TabEntity("名师", R.mipmap.yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            }
            //课程
            if(isPackageLisNotEmpty(bean)){
                tabEntities.add(new TabEntity("课程", R.mipmap.yd_detail_tab_positon, R.mipmap.yd_detail_tab_no_positon));
            }
        }
        return tabEntities;
    }

    /**
     * 填充数据
     */
    @Override
    public void fillData(CoursePackageNewBean bean) {
        //为了兼容可能会出现的view重复调用的问题 先移除再添加
        linearView.removeAllViews();
        fillTabs(bean);
        // Cover then title go in first so they occupy children 0 and 1, which EXTRA_INDEX and the
        // scroll math rely on.
        addTopView(bean);
        initBottomView(bean);
        addTitleView(bean);
        //如果已经支付、直接展示课程列表
        if(isPaid()){
            // Paid order is courses, teachers, detail; unpaid is detail, teachers, courses, the
            // same orders getEntities uses for tabs.
            addStageView(bean);
            addTeachView(bean);
            addDescView(bean);
        }else {
            addDescView(bean);
            addTeachView(bean);
            addStageView(bean);
        }
    }

    private void fillTabs(CoursePackageNewBean bean) {
        ArrayList<CustomTabEntity> tabEntities = getEntities(bean);
        // With a single tab (detail only) setTabData is skipped, so the tab layout keeps whatever
        // data it had before.
        if(tabEntities.size() > 1){
            tabLayout.setTabData(tabEntities);
        }
    }

    private void initBottomView(CoursePackageNewBean bean) {
        // Uses the passed bean, unlike isPaid which reads the stored one; hasBuy 1 hides the
        // purchase bar.
        bottomView.setVisibility(bean.getHasBuy() == 1 ? View.GONE : View.VISIBLE);
        bottomView.setData(bean);
    }

    /**添加顶部的封面图*/
    private void addTopView(CoursePackageNewBean bean) {
        linearView.addView(mTopView);
        mTopView.loadImage(bean.getCover());
    }

    private void addDescView(CoursePackageNewBean bean) {
        linearView.addView(descView);
        // Loads the rich-text description keyed by package id with the type string "package".
        descView.loadWeb(bean.getId(), "package", bean.getDescription()); //加载富文本
    }

    private void addTitleView(CoursePackageNewBean bean) {
        linearView.addView(titleView); //名称和描述
        titleView.setData(bean);
    }

    private void addTeachView(CoursePackageNewBean bean) {
        if (isTeachersNotEmpty(bean)) {
            linearView.addView(teacherView); //老师列表
            teacherView.setData(bean.getTeachers());
        }
    }

    private boolean isTeachersNotEmpty(CoursePackageNewBean bean) {
        return CheckUtil.isNotEmpty(bean.getTeachers());
    }

    private void addStageView(CoursePackageNewBean bean) {
        if (isPackageLisNotEmpty(bean)) {
            linearView.addView(stageView);   //阶段列表
            stageView.loadData(bean);
        }
    }

    private boolean isPackageLisNotEmpty(CoursePackageNewBean bean) {
        // True when the bean exists and either has stages (hasStage 1) or has classes outside
        // stages.
        return bean != null && (bean.getHasStage() == 1 || CheckUtil.isNotEmpty(bean.getOutStageClasses()));
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // takeView runs on every resume while dropView runs only in onDestroy.
        mPresenter.takeView(this);
        if (isRefreshData) {
            mPresenter.getOnlineData(mCoursePackageId); //查询在线数据
            isRefreshData = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) { //课程状态改变
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProtocolStateChangeEvent(ProtocolStateChangeEvent event) { //协议回调
        isRefreshData = true;
    }

    @Override
    public void buyStageAndClassTypes(StageAndClassTypesBean data) {
        // A user id of -1 means no login, so the login screen opens instead of a purchase.
        if (Setting.getInstance(this).getUserId() == -1) {
            startActivity(new Intent(this, LoginActivity.class)); //未登录 登录
            return;
        }
        // A real price of 0 goes through the presenter's zero-price purchase with comId, package
        // id and stage id; anything else opens the payment screen with those ids, comId passed as
        // a string.
        if (data.getRealPrice() == 0) {
            mPresenter.buyZero(mCoursePackageBean.getComId(), mCoursePackageBean.getId(), data.getId()); //0元购
        } else {
            Intent intent = new Intent(this, PayNewActivity.class);
            intent.putExtra("comId", "" + mCoursePackageBean.getComId());
            intent.putExtra(Common.PAY_KEY_PACKAGEID, mCoursePackageBean.getId());
            intent.putExtra(Common.PAY_KEY_STAGEID, data.getId());
            startActivity(intent);
        }
    }

    @Override
    public boolean isPaid() {
        // False until update has stored a bean, so a fillData before update lays out the unpaid
        // order.
        return mCoursePackageBean != null && mCoursePackageBean.getHasBuy() == 1;
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getCoursePackageId() {
        return mCoursePackageId;
    }

    @Override
    public void updateCollection(boolean isCollect) {
        bottomView.updateCollection(isCollect);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void update(CoursePackageNewBean data) {
        // Only stores the bean; the screen is redrawn by fillData.
        mCoursePackageBean = data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter; the isRegistered check keeps unregister from
        // running for a subscriber that is not registered.
        mPresenter.dropView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
