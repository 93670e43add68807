/*
 * Shows one course's detail page as a single vertical ScrollView. Its LinearLayout ll_list is
 * filled in a fixed order: a header with the cover or player, an info block, one section per top
 * tab tag, and then optional Q&A and comment sections. MeetDetail2Presenter fetches the data in
 * refreshData, which onResume runs only while isRefreshData is set, and it calls back into
 * initData, setData, addTeachersData, addQaData, setCommentData and setBottomInfo. Those callbacks
 * depend on views created by initData, so initData has to run first. The scroll position and the
 * sticky top tab bar drive each other, and the tagTable and tagScroll flags tell a tab-driven
 * scroll from a user scroll. EventBus events either mark the data stale or re-render the live
 * hint, the bottom bar and the catalogue buttons, and play() swaps a player fragment into the
 * header according to the lecture's file and storage type.
 */
package com.dravadex.yunduoketang.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.ixtavan.player.playback.dataloader.PlaybackConstants;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.MeetSetBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetail2Presenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.adapter.CourseCommentsActivityAdapter;
import com.dravadex.yunduoketang.view.adapter.FamousTeacherViewAdapter;
import com.dravadex.yunduoketang.view.adapter.MaterialAdapter;
import com.dravadex.yunduoketang.view.adapter.MeetDetailMode2QaAdapter;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.bean.MaterialBean;
import com.dravadex.yunduoketang.view.dialog.BottomDetailPickerView;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.PaySuccessEvent;
import com.dravadex.yunduoketang.view.event.ProtocolStateChangeEvent;
import com.dravadex.yunduoketang.view.event.SubmitStudyEvent;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.event.TryTopicEvent;
import com.dravadex.yunduoketang.view.fragment.MeetLive2Fragment;
import com.dravadex.yunduoketang.view.fragment.MeetLiveModuleLessonFragment;
import com.dravadex.yunduoketang.view.fragment.MeetVideo2Fragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoBjyFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoCCFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoPolyvFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoWebFragment;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.ContentViewPager;
import com.dravadex.yunduoketang.view.widget.MeetCourseDetailBottom2View;
import com.dravadex.yunduoketang.view.widget.WebDescView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the header back and more buttons, the sticky-bar back
 * button, the back-to-top button and the live hint row; onClick routes the clicks by view id.
 */
public class MeetCourseDetail2Activity extends MeetCourseDetailBaseActivity implements View.OnClickListener {
    /**
     * Children 0 and 1 of ll_list are the header and the info block added by addHeadView, so tab
     * sections start at child index 2. refreshContent2NavigationFlag subtracts this value to turn
     * a child index into a top tab position; for example, child 4 maps to tab 2.
     */
    public static final int EXTRA_INDEX = 2;

    /**
     * Bottom action bar, filled through fillData. It is hidden once the course is bought (buyFlag
     * 1) and in landscape.
     */
    @BindView(R.id.yd_detail_bottom_view)
    MeetCourseDetailBottom2View meetbottomview;
    @BindView(R.id.scrollable_layout)
    ScrollView scroll_view;
    @BindView(R.id.yd_detail_tabs)
    CommonTabLayout topNavTabLayout;

    /**
     * These views are looked up in addHeadView rather than bound by ButterKnife, so they stay null
     * until initData has built the header.
     */
    ImageView yd_detail_more_butt;
    TextView tv_live_state;
    TextView tv_live_time;
    TextView tv_live_name;

    @BindView(R.id.yd_iv_tab_back)
    ImageView yd_iv_tab_back;

    @BindView(R.id.yd_tv_move_top)
    TextView yd_tv_move_top;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @Inject
    DaoSession mDaoSession;

    @Inject
    NetManager mNetManager;

    /**
     * Created in initView with the injected network manager and DAO session; every data fetch and
     * player decision goes through it.
     */
    MeetDetail2Presenter presenter2;

    /**
     * Header frame whose height onConfigurationChanged switches between voide_height in portrait
     * and voide_h_height in landscape.
     */
    FrameLayout header;
    ImageView headImgView;
    ImageView mBack;
    ConstraintLayout headTitleView;
    TextView course_detail_name;
    TextView course_detail_money;
    TextView course_detail_buyNumber;
    TextView course_detail_time;

    @BindView(R.id.yd_app_bar_layout)
    LinearLayout yd_app_bar_layout;

    /**
     * Live or face-to-face hint row in the header; initLiveInfo fills it and decides its
     * visibility, and a tap opens currentLiveFace.
     */
    View li_live_hint;

    /**
     * Container for the player fragment; prepareVideoPlay replaces its content, and prepareTest,
     * initWebPlay and reSetDetailShowView toggle its visibility.
     */
    FrameLayout mShowLayout;
    /**
     * Which of these fragments exist depends on the course flags, on showModule and on the isLive
     * argument of setData; any of them can be null.
     */
    MeetVideo2Fragment mVideoFragment;
    public MeetLive2Fragment mFaceFragment;
    public MeetLive2Fragment mLiveFragment;
    MeetLiveModuleLessonFragment meetFaceModuleLessonFragment;
    MeetLiveModuleLessonFragment meetLiveModuleLessonFragment;

    ContentViewPager mViewPager;

    private BasePagerAdapter mBasePagerAdapter;
    private TextView dirSortBtn;
    private TextView download_btn;

    /**
     * Lists last passed to setData; isShowYunduoSortView shows the sort button only when the list
     * for the current sub-tab is non-empty.
     */
    List<LiveFace> mLive;
    List<LiveFace> mFace;

    private TextView layout_tvClick;


    private FamousTeacherViewAdapter famousTeachAdapter;

    private View mMaterialRootView;
    private MeetDetailMode2QaAdapter footQaAdapter;
    private TextView qaEmty_view;
    private View qaMore;

    private View footerTeacherView;

    /**
     * Portrait header height taken from a dimen resource; the landscape height is the display
     * width measured once in initView.
     */
    int voide_height;
    int voide_h_height;
    /**
     * Set by initLiveInfo from the presenter's hint bean and opened by toLivePage.
     */
    LiveFace currentLiveFace;
    public CourseBean mCourseDetail;

    public long classTypeId;
    public int coursePkgId;

    @Override
    public CourseBean getmCourseDetail() {
        return mCourseDetail;
    }

    public void setmCourseDetail(CourseBean mCourseDetail) {
        this.mCourseDetail = mCourseDetail;
    }

    @Override
    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    @Override
    public NetManager getMNetManager() {
        return mNetManager;
    }

    @Override
    public MeetDetail2Presenter getPresenter2() {
        return presenter2;
    }

    /**
     * 0 selects the MeetLive2Fragment list pages in setData and getCurrentLiveFaceByTabTag; any
     * other value selects MeetLiveModuleLessonFragment.
     */
    public int getShowModule() {
        return showModule;
    }

    /**
     * Height given to the top tab bar when it has tabs; addTeachersData also uses it as padding
     * under the "no meet teacher" text.
     */
    int meet_tab_height;

    private Unbinder unBind;

    /**
     * Sub-tab pages rebuilt on each setData call; onPageSelected reads it to find the video page
     * and show study progress.
     */
    private ArrayList<Fragment> fragments;

    CourseCommentsActivityAdapter courseCommentsActivityAdapter;
    TextView commEmtyView;
    View commentMore;
    /**
     * 1 adds the comment section in initData and is passed to BottomDetailPickerView; it stays 0
     * when no SysConfigService row or courseComment value exists.
     */
    private int isShowComm;
    /**
     * Three display heights; the back-to-top button appears once scrollY reaches it. For example,
     * a 1920 px tall display gives 5760.
     */
    private int screen3Height;

    /**
     * Player kinds stored in playingType by play and toPlayMp3; PLAY_TYPE_DEFAULT means nothing
     * has been played yet.
     */
    private static final int CC = 0;
    private static final int PLAY_TYPE_DEFAULT = -1;
    private static final int LETV = 1;
    private static final int WEB = 2;
    private static final int BLVS = 3;

    private static final int BJY = 4;

    private int showModule;

    private List<SysConfigService> syslist;

    /**
     * initView and the course, payment and protocol events set it; refreshData clears it after a
     * successful fetch.
     */
    boolean isRefreshData = false;/*记载是否要刷新数据*/

    /**
     * Measured height of the sticky bar, updated each time the scroll listener shows it; it is 0
     * until then, so section offsets ignore the bar before it first appears.
     */
    private int topNavBarHeight;


    private int playingType = PLAY_TYPE_DEFAULT;

    /**
     * 正在播放的视频
     */
    private YunduoLecture mPlayingBean;
    /**
     * Lets collaborators force the next onResume to reload the course.
     */
    public void setRefreshData(boolean refreshData) {
        isRefreshData = refreshData;
    }
    /**
     * Toggled through changeOnlyShowOneItem and starts as true; this class only stores the flag
     * for callers that read it.
     */
    @Override
    public boolean isOnlyShowOneItem() {
        return onlyShowOneItem;
    }

    @Override
    public void changeOnlyShowOneItem() {
        onlyShowOneItem = !onlyShowOneItem;
    }
    boolean onlyShowOneItem = true;

    public void setmLive(List<LiveFace> mLive) {
        this.mLive = mLive;
    }

    /**
     * Always empty here; it is handed to BottomDetailPickerView when initData creates it.
     */
    private List<String> strings=new ArrayList<>();
    private BottomDetailPickerView bottomDetailPickerView;

    /**
     * The layout is set and ButterKnife is bound before initView because initView uses the bound
     * views (bottom bar, scroll view, buttons). EventBus registration is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_course_detail2);
        unBind = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Fills mDaoSession and mNetManager through the application's Dagger component; initView and
     * the presenter both depend on them.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Until initData has built the header and stored the course detail, rotation only reaches the
     * superclass. In landscape the header takes the display width as height, scrolling is blocked,
     * and the bottom bar and back button are hidden. Portrait undoes this, but the bottom bar
     * returns only for courses not yet bought.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (header == null || mCourseDetail == null) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        ViewGroup.LayoutParams linearParams = header.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mCourseDetail.getBuyFlag() == 1) {
                meetbottomview.setVisibility(View.GONE);
            } else {
                meetbottomview.setVisibility(View.VISIBLE);
            }
            linearParams.height = voide_height;
            linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            header.setLayoutParams(linearParams);
            // Scrolling is turned off by a touch listener that eats events, which replaces the
            // listener from initScrollListener; the enabled listener keeps the ACTION_MOVE reset
            // of tagTable.
            setScrollEnable(scroll_view, true);
            mBack.setVisibility(View.VISIBLE);
        } else {
            meetbottomview.setVisibility(View.GONE);
            linearParams.height = voide_h_height;
            linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            header.setLayoutParams(linearParams);
            setScrollEnable(scroll_view, false);
            mBack.setVisibility(View.GONE);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A touch listener that returns true consumes the touch, so the ScrollView cannot scroll;
     * returning false leaves scrolling on. Each call replaces any listener set before.
     */
    private void setScrollEnable(ScrollView list, boolean enable) {
        list.setOnTouchListener((v, event) -> {
            if (enable && event.getAction() == MotionEvent.ACTION_MOVE) {
                tagTable = false;
            }
            return !enable;
        });
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    private boolean isPortrait() {
        Configuration configuration = getApplicationContext().getResources().getConfiguration();
        return configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    private void initView() {
        // Clears all cached teacher-hour rows so that no data from a previously opened course
        // carries into this screen.
        getMDaoSession().getTeacherHourBeanDao().deleteAll();
        voide_height = (int) getResources().getDimension(R.dimen.voide_height);
        voide_h_height = CommonUtil.getDisplayWidth(this);
        meet_tab_height = (int) getResources().getDimension(R.dimen.meet_tab_height);
        screen3Height = CommonUtil.getDisplayHeight(this) * 3;
        // Both ids default to 0 when the launching intent lacks the extra.
        classTypeId = getIntent().getLongExtra("COURSE_ID", 0);
        coursePkgId = getIntent().getIntExtra("COURSE_PKG_ID", 0);
        presenter2 = new MeetDetail2Presenter(mNetManager, mDaoSession, this);
        // Makes the first onResume fetch the course.
        isRefreshData = true;
        meetbottomview.setmNetManager(mNetManager);
        meetbottomview.setActivity(this);
        initScrollListener();
        yd_tv_move_top.setOnClickListener(this);
        yd_iv_tab_back.setOnClickListener(this);
        /**
         * 提升底部VIEW层级
         */
        ViewCompat.setElevation(meetbottomview, 16);
        // Elevation plus translationZ lifts the bottom bar above the scrolling content so it draws
        // on top and casts a shadow.
        ViewCompat.setTranslationZ(meetbottomview, 16);
        syslist = mDaoSession.getSysConfigServiceDao().loadAll();
        // Requires at least one TemplateStyle row; get(0) on an empty table throws
        // IndexOutOfBoundsException.
        showModule = mDaoSession.getTemplateStyleDao().loadAll().get(0).getModuleShowFlag();
        // Only the first config row is read, and isShowComm keeps its default 0 when that row or
        // its courseComment value is missing.
        if (CheckUtil.isNotEmpty(syslist)&& CheckUtil.isNotEmpty(syslist.get(0).getCourseComment())) {
            isShowComm = syslist.get(0).getCourseComment();
        }
    }
    @Override
    public long getClassTypeId() {
        return classTypeId;
    }

    @Override
    public int getCoursePkgId() {
        return coursePkgId;
    }

    /**
     * A fetch happens only when isRefreshData is set, so returning from another screen reloads
     * only after an event marked the data stale. Resuming in landscape is forced back to portrait.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
        if (!isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The flag is cleared only after getOnlineData returns normally, so an exception leaves it set
     * and the next onResume retries.
     */
    @Override
    public void refreshData() {
        if (isRefreshData) {
            try {
                presenter2.getOnlineData();
                isRefreshData = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * tagTable is true while a tab tap drives a smooth scroll, and any finger move clears it.
     * tagScroll is true while the scroll listener treats the scroll as user-driven and may move
     * the tab indicator.
     */
    private boolean tagScroll = false, tagTable = false;

    /**
     * Section view added for each top tab, or null when that tab's tag added no view.
     */
    private final List<View> tabSectionViews = new ArrayList<>();

    private void initScrollListener() {
        // Returns false so the ScrollView still handles the touch; the listener only notes that
        // the finger moved.
        scroll_view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                tagTable = false;
            }
            return false;
        });

        scroll_view.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // A scroll started by a tab tap is ignored here, so the tab the user picked is not
            // overwritten while the smooth scroll passes other sections.
            if (tagTable) {
                tagScroll = false;
            } else {
                int scrollY;
                tagScroll = true;
                scrollY = scroll_view.getScrollY();
                // Child 1 is the info block, so the sticky bar appears once the header has
                // scrolled out of view and hides again above it.
                if (scrollY >= ll_list.getChildAt(1).getTop()) {
                    changeStatusBar(true);
                    yd_app_bar_layout.setVisibility(View.VISIBLE);
                    topNavBarHeight = CommonUtil.getViewHeight(yd_app_bar_layout, true);
                } else {
                    changeStatusBar(false);
                    yd_app_bar_layout.setVisibility(View.GONE);
                }
                // Children are laid out top to bottom, so the loop calls
                // refreshContent2NavigationFlag for every section whose top has passed under the
                // sticky bar, and the last call wins. For example, with tops 0, 600, 900, 1500, a
                // bar of 120 and scrollY 1400, all four qualify and the loop ends at child 3,
                // which is tab 1.
                for (int i = 0; i < ll_list.getChildCount(); i++) {
                    if (scrollY >= ll_list.getChildAt(i).getTop() - topNavBarHeight) {
                        refreshContent2NavigationFlag(i);
                    }
                }
                // 剩下的就是显示的UI控制
                if (scrollY >= screen3Height) {
                    yd_tv_move_top.setVisibility(View.VISIBLE);
                } else {
                    yd_tv_move_top.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean content2NavigateFlagInnerLock =  false;
    private int lastTagIndex = 0;

    /**
     * The lock is reset whenever the tag differs from the previous call, so setCurrentTab runs
     * only once for a run of identical consecutive tags. The tab indicator moves only for user
     * scrolls while the sticky bar is shown.
     */
    private void refreshContent2NavigationFlag(int tag) {
        if (lastTagIndex != tag) {
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock =  true;
            /**
             * 如果是滚动 且自己不是滚动控制侧边导航栏，则代表是导航栏在主动滚动，而不是内容滚动控制导航栏
             */
            if (tagScroll && !tagTable && yd_app_bar_layout.isShown()) {
                // The header and the info block (tags 0 and 1) clamp to tab 0. Children past the
                // last tab, such as the Q&A and comment sections, fail the tab-count check and
                // leave the indicator alone.
                int index = tag - EXTRA_INDEX;
                if (index < topNavTabLayout.getTabCount() && topNavTabLayout.getTabCount() > 0) {
                    topNavTabLayout.setCurrentTab(index < 0 ? 0 : index);
                    topNavTabLayout.requestLayout();
                }
            }
        }
        lastTagIndex = tag;
    }


    /**
     * Must run first after clearData, because EXTRA_INDEX and the scroll listener rely on the
     * header being child 0 and the info block child 1. It stores the header views in fields for
     * setHeadDetail, initLiveInfo and the player methods.
     */
    private void addHeadView() {
        View headView = LayoutInflater.from(MeetCourseDetail2Activity.this).inflate(R.layout.yunduo_activity_course_datail, null);
        ll_list.addView(headView);
        header = headView.findViewById(R.id.yd_fl_header);
        mShowLayout = headView.findViewById(R.id.yd_fl_detail_show_view);
        headImgView = headView.findViewById(R.id.yd_detail_head_img);
        tv_live_state = headView.findViewById(R.id.tv_live_state);
        tv_live_time = headView.findViewById(R.id.tv_live_time);
        tv_live_name = headView.findViewById(R.id.tv_live_name);
        li_live_hint = headView.findViewById(R.id.li_live_hint);
        li_live_hint.setOnClickListener(this);
        mBack = headView.findViewById(R.id.yd_detail_back_btn);
        yd_detail_more_butt = headView.findViewById(R.id.yd_detail_more_butt);
        mBack.setOnClickListener(this);
        yd_detail_more_butt.setOnClickListener(this);
        View vv = LayoutInflater.from(MeetCourseDetail2Activity.this).inflate(R.layout.yd_init_head_detail_info_layout, null);
        ll_list.addView(vv);
        headTitleView = vv.findViewById(R.id.yd_course_detail_head_title);
        course_detail_name = vv.findViewById(R.id.yd_activity_course_detail_name);
        course_detail_money = vv.findViewById(R.id.yd_activity_course_detail_money);
        course_detail_buyNumber = vv.findViewById(R.id.yd_activity_course_detail_buyNumber);
        course_detail_time = vv.findViewById(R.id.yd_activity_course_detail_time);
    }

    /**
     * With flag true the teacher section becomes its own ll_list child. With false,
     * addWebDetailView embeds footerTeacherView inside the detail web section. Each call makes a
     * new adapter and loads the first, limited page.
     */
    private void addTeachersView(boolean flag) {
        footerTeacherView = LayoutInflater.from(MeetCourseDetail2Activity.this).inflate(R.layout.yunduo_famous_teacher_view_layout, null);
        layout_tvClick = footerTeacherView.findViewById(R.id.yd_famous_teacher_view_layout_tvClick);
        RecyclerView rv = footerTeacherView.findViewById(R.id.yd_famous_teacher_view_layout_rv);
        if (flag) {
            ll_list.addView(footerTeacherView);
        }
        famousTeachAdapter = new FamousTeacherViewAdapter(this, 1000, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(CommonUtil.getColor(R.color.tab_underline_color))
                .margin(CommonUtil.dip2px(this, 15), CommonUtil.dip2px(this, 15))
                .size(1)
                .build());
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(famousTeachAdapter);
        layout_tvClick.setOnClickListener(v -> {
            // The tag is set by addTeachersData and unboxed here as an Integer. When it holds
            // check_more, the list is expanded and refetched with refresh true; otherwise it
            // collapses back to the check_more label with the fixed style and a limited reload.
            if (R.string.check_more==((Integer) v.getTag())) {
                famousTeachAdapter.setFixation(false);
                getTeacherData(true);
            } else {
                v.setTag(R.string.check_more);
                ((TextView)v).setText(R.string.check_more);
                famousTeachAdapter.setFixation(true);
                getTeacherData(false);
            }
        });
        getTeacherData(false);
    }

    /**
     * @param refreshData 需要刷新所有数据
     */
    private void getTeacherData(boolean refreshData) {
        if (mCourseDetail.isMeet()) {
            if (mCourseDetail.getBuyFlag() == 1) {
                famousTeachAdapter.setmType(1001);
                presenter2.findTeacherCanMeet(refreshData);
            } else {
                famousTeachAdapter.setmType(1000);
                presenter2.queryNotBuyMeetCourseTeachers(refreshData);
            }
        } else {
            famousTeachAdapter.setFixation(false);/*固定样式*/
            presenter2.getTeachers(refreshData, mCourseDetail.getComId());
        }
    }

    /**
     * isRefresh true appends to the adapter's list and false replaces it. The footer label then
     * follows the count: an empty non-meet list hides the whole section, while an empty meet list
     * shows a padded "no meet teacher" text. For meet courses that are not fully loaded, a list
     * within the adapter's visible maximum hides the toggle, and a longer one labels it put_more
     * so the next click collapses.
     */
    public void addTeachersData(List<MeetTeacherBean> meetTeacherBeanList, boolean isRefresh, boolean isAll) {
        boolean isMeet = mCourseDetail.isMeet();
        famousTeachAdapter.setMeet(isMeet);
        if (isRefresh) {
            famousTeachAdapter.addData(meetTeacherBeanList);
        } else {
            famousTeachAdapter.setNewData(meetTeacherBeanList);
        }
        if (famousTeachAdapter.getItemCount() <= 0) {
            if (isMeet) {
                layout_tvClick.setText(R.string.is_no_meet_teacher);
                layout_tvClick.setPadding(0, meet_tab_height / 2, 0, meet_tab_height);
            } else {
                footerTeacherView.setVisibility(View.GONE);
            }
        } else {
            if (isMeet) {
                if (isAll) {
                    layout_tvClick.setTag(R.string.check_more);
                    layout_tvClick.setText(R.string.check_more);
                } else {
                    if (famousTeachAdapter.getItemCount() <= famousTeachAdapter.getMAX_CAN_SEE_NUMBER()) {
                        layout_tvClick.setTag(R.string.check_more);
                        layout_tvClick.setText(R.string.check_more);
                        layout_tvClick.setVisibility(View.GONE);
                    } else {
                        layout_tvClick.setTag(R.string.put_more);
                        layout_tvClick.setText(R.string.put_more);
                    }
                }
            } else {
                layout_tvClick.setVisibility(View.GONE);
            }
        }
        // The type and the data list are captured when this runs, and each call replaces the item
        // listener. Only types 1000 and 1001 open the teacher-time screen, and only 1001 also
        // passes the head picture, name and class id.
        int type = famousTeachAdapter.getmType();
        List<MeetTeacherBean> teacher = famousTeachAdapter.getData();
        famousTeachAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (type == 1000 || type == 1001) {
                Intent intent;
                intent = new Intent(mCtx, MeetMainTeacherTimeActivity.class);
                intent.putExtra("key_type", type);
                intent.putExtra("KEY_MEETTEACHER", (Serializable) teacher.get(position));
                if (type == 1001) {//班级id
                    intent.putExtra("KEY_HEADPICURL",  teacher.get(position).getHeadpicUrl());
                    intent.putExtra("KEY_TEACHER_NAME", teacher.get(position).getName());
                    intent.putExtra("KEY_CLASSTYPEID", classTypeId);
                }
                mCtx.startActivity(intent);
            }
        });
    }

    //添加详情与老师简介
    private void addWebDetailView(long courseId) {
        WebDescView mWebView = new WebDescView(this);
        X5WebView findViewById = mWebView.findViewById(R.id.x5_web);
        TextView emptyView = mWebView.findViewById(R.id.web_empty_view);
        if (TextUtils.isEmpty(mCourseDetail.getDetailDesc())) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("暂无详情");
            findViewById.setVisibility(View.GONE);
        } else {
            findViewById.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            mWebView.loadWeb(courseId, "class", mCourseDetail.getDetailDesc());
        }
        if (!mCourseDetail.isMeet()) {
            FrameLayout frameLayout = mWebView.findViewById(R.id.fl_teacher_root);
            addTeachersView(false);
            // Clears any earlier teacher view from the slot before adding the new one.
            if (frameLayout.getChildCount() > 0) {
                frameLayout.removeAllViews();
            }
            frameLayout.addView(footerTeacherView);
        }
        ll_list.addView(mWebView);
    }

    /**
     * Adds the Q&A section and starts queryQaList; the answers arrive in addQaData, which fills
     * footQaAdapter and the empty view set up here. The "more" link opens QaListActivity with TYPE
     * 2 and the course and category ids.
     */
    private void addQaView(String title) {
        View view = View.inflate(MeetCourseDetail2Activity.this, R.layout.view_meet_detail_mode2_qa, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_foot);
        qaEmty_view = view.findViewById(R.id.empty_view);
        qaMore = view.findViewById(R.id.item_home_title_more);
        qaMore.setOnClickListener(v -> {
            Intent intent = new Intent(mCtx, QaListActivity.class);
            intent.putExtra("TYPE", 2);
            intent.putExtra("courseId", mCourseDetail.getId());
            intent.putExtra("itemOneId", mCourseDetail.getItemOneId());
            intent.putExtra("itemSecondId", mCourseDetail.getItemSecondId());
            intent.putExtra("courseName", mCourseDetail.getName());
            startActivity(intent);
        });
        TextView titleTv = view.findViewById(R.id.item_home_title_name);
        titleTv.setText(title);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(CommonUtil.getColor(R.color.tab_underline_color))
                .margin(CommonUtil.dip2px(this, 15), CommonUtil.dip2px(this, 15))
                .size(1).build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        footQaAdapter = new MeetDetailMode2QaAdapter(this, null);
        recyclerView.setAdapter(footQaAdapter);
        ll_list.addView(view);
        presenter2.queryQaList(mCourseDetail.getId(), mCourseDetail.getItemOneId(), mCourseDetail.getItemSecondId());
    }
    /**
     * Requests the comments, then builds the section whose fields setCommentData fills. The "more"
     * link opens the full comment list with the meet flag, class id, teacher id and buy flag.
     */
    private void addCourseCommentView() {
        presenter2.getHttpCourseCommentsData();
        View view = View.inflate(MeetCourseDetail2Activity.this, R.layout.course_add_comments, null);
        RecyclerView recyclerView = view.findViewById(R.id.rvCourseComments);
        TextView titleTv = view.findViewById(R.id.item_home_title_name);
        titleTv.setText("评论");
        commEmtyView = view.findViewById(R.id.empty_view);
        commentMore = view.findViewById(R.id.item_home_title_more);
        commentMore.setOnClickListener(v -> {
            Intent intent = new Intent(this, CourseCommentsActivity.class);
            //跳转到评论列表时 回传线上课程bar隐藏信息
            intent.putExtra("meetflag",mCourseDetail.isMeet());
            intent.putExtra("classid",classTypeId);
            intent.putExtra("teachid",mCourseDetail.getTeacherId());
            intent.putExtra("buyFlag",mCourseDetail.getBuyFlag());
            startActivity(intent);
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(CommonUtil.getColor(R.color.tab_underline_color))
                .margin(CommonUtil.dip2px(this, 15), CommonUtil.dip2px(this, 15))
                .size(1).build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        courseCommentsActivityAdapter = new CourseCommentsActivityAdapter(R.layout.course_comment_item, null, 0,mCourseDetail.isMeet());
        recyclerView.setAdapter(courseCommentsActivityAdapter);
        ll_list.addView(view);
    }
    /**
     * A successful response shows the list, and the "more" link appears only when it has at least
     * one entry. Otherwise a prompt with a clickable span asks the user to comment; that path
     * first requires a login, which redirects to LoginActivity, and then buyFlag 1, or else it
     * shows a toast.
     */
    public void setCommentData(CourseCommetnsBean dataBean) {

        if (dataBean.isWin()) {
            List<CourseCommetnsBean.DataBean> list = dataBean.getData();
            commEmtyView.setVisibility(View.GONE);
            commentMore.setVisibility(list.size() < 1 ? View.GONE : View.VISIBLE);
            courseCommentsActivityAdapter.setNewData(list);
            courseCommentsActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(MeetCourseDetail2Activity.this, CourseCommentsActivity.class);
                //跳转到评论列表时 回传线上课程bar隐藏信息
                intent.putExtra("meetflag",mCourseDetail.isMeet());
                intent.putExtra("classid",classTypeId);
                intent.putExtra("teachid",mCourseDetail.getTeacherId());
                intent.putExtra("buyFlag",mCourseDetail.getBuyFlag());
                startActivity(intent);
            });
        } else {
            commentMore.setVisibility(View.GONE);
            commEmtyView.setVisibility(View.VISIBLE);
            final SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            simplifySpanBuild.append(new SpecialTextUnit("暂无评论，",
                    CommonUtil.getColor(R.color.subject_desc_color)));
            simplifySpanBuild.append(new SpecialTextUnit("去评论",
                    CommonUtil.getColor(R.color.blue)).setClickableUnit(new SpecialClickableUnit(commEmtyView, (widget, clickableSpan) -> {
                       if (isLogined() ) {
                           if (null!=mCourseDetail.getBuyFlag()&&mCourseDetail.getBuyFlag()==1) {
                               Intent intent = new Intent(MeetCourseDetail2Activity.this, PushCommentsActivity.class);
                               intent.putExtra("meetflag",mCourseDetail.isMeet());
                               intent.putExtra("classid",classTypeId);
                               startActivity(intent);
                           } else {
                               ToastUtils.showShort("购买此课程才能评论哦");
                           }
                       }
            }))).build();
            commEmtyView.setText(simplifySpanBuild.build());
        }
    }

    /**
     * Needs mMaterialRootView from addMaterialView. Each call builds a new adapter, and an empty
     * or null list shows the empty view instead of the RecyclerView.
     */
    public void setMaterialViewData(List<MaterialBean> data) {
        View empty_view = mMaterialRootView.findViewById(R.id.empty_view);
        RecyclerView recyclerView = mMaterialRootView.findViewById(R.id.recycler);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MaterialAdapter materialAdapter = new MaterialAdapter(mNetManager, this);
        recyclerView.setAdapter(materialAdapter);
        if (CheckUtil.isEmpty(data)) {
            empty_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            materialAdapter.setNewData(data);
        }
    }

    /**
     * A stored user id of -1 counts as logged out; the method then opens LoginActivity and returns
     * false, so callers continue only on true.
     */
    private boolean isLogined() {
        if (Setting.getInstance(this).getUserId() == -1) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * A non-empty list replaces the adapter data. An empty or null list shows a prompt whose
     * clickable span, after a login check, opens QaReplyActivity with the course ids and the
     * student authority flag as IsCorP.
     */
    public void addQaData(QaListBean qaListBean) {
        List<QaListBean.DataBean> data = qaListBean.getData();
        if (CheckUtil.isNotEmpty(data)) {
            qaEmty_view.setVisibility(View.GONE);
            qaMore.setVisibility(data.size() < 1 ? View.GONE : View.VISIBLE);
            footQaAdapter.setNewData(data);
        } else {
            qaMore.setVisibility(View.GONE);
            qaEmty_view.setVisibility(View.VISIBLE);
            final SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            simplifySpanBuild.append(new SpecialTextUnit("暂无问答，",
                    CommonUtil.getColor(R.color.subject_desc_color)));
            simplifySpanBuild.append(new SpecialTextUnit("去提问",
                    CommonUtil.getColor(R.color.blue)).setClickableUnit(new SpecialClickableUnit(qaEmty_view, (widget, clickableSpan) -> {
                if (isLogined()) {
                    Intent intent = new Intent(mCtx, QaReplyActivity.class);
                    intent.putExtra("TYPE", 2);
                    intent.putExtra("courseId", mCourseDetail.getId());
                    intent.putExtra("itemOneId", mCourseDetail.getItemOneId());
                    intent.putExtra("itemSecondId", mCourseDetail.getItemSecondId());
                    intent.putExtra("courseName", mCourseDetail.getName());
                    intent.putExtra("IsCorP", mCourseDetail.getStuAuth());
                    startActivity(intent);
                }
            }))).build();
            qaEmty_view.setText(simplifySpanBuild.build());
        }
    }

    /**
     * Builds the catalogue section: a sort button, a sliding sub-tab strip and a ViewPager kept in
     * sync by initCommonListener. With flag true (the record-list tab) it fills the pager at once
     * from presenter2.getLive() as one record-list page; otherwise the pager stays empty until
     * setData is called.
     */
    private void addCatalogueMoreView(String title, boolean flag) {

        View v = View.inflate(MeetCourseDetail2Activity.this, R.layout.yunduo_meet_detail_mode2_directory, null);
        ll_list.addView(v);
        TextView title_view = v.findViewById(R.id.item_home_title_name);
        dirSortBtn = v.findViewById(R.id.item_home_title_more);
        title_view.setText(title);

        dirSortBtn.setText("");
        setCompoundDrawablesById(dirSortBtn, R.mipmap.yd_icon_sort_down, RIGHT);
        dirSortBtn.setOnClickListener(v1 -> doSort(v1));
        commontablayout = v.findViewById(R.id.slidingtablayout_zhibo);
        download_btn = v.findViewById(R.id.yd_tv_download_btn);
        CommonUtil.setGradientDrawable(download_btn, R.color.blue);
        mViewPager = v.findViewById(R.id.viewpager);
        initCommonListener(commontablayout, mViewPager);

        // The download button starts presenter2.cacheDownload; initYunduoDownLoadView decides its
        // visibility.
        download_btn.setOnClickListener(v1 -> presenter2.cacheDownload());
        if (flag) {
            setData(mCourseDetail, presenter2.getLive(), null, null, null, flag);
        }
    }

    /**
     * Direction of the sort arrow. Each tap rotates the arrow 180 degrees back or forth and flips
     * the flag, then asks the current sub-tab's fragment to re-sort. The video page has no sort
     * case.
     */
    boolean isSort = true;

    private void doSort(View view) {
        if (isSort) {
            isSort = false;
            ObjectAnimator.ofFloat(view, "rotation", 0f, -180f).start();
        } else {
            isSort = true;
            ObjectAnimator.ofFloat(view, "rotation", -180f, 0f).start();
        }
        switch (getCurrentTabTag()) {
            case R.string.live:
                if (CheckUtil.isNotEmpty(mLiveFragment)) {
                    mLiveFragment.sort();
                }
                break;
            case R.string.on_face:
                if (CheckUtil.isNotEmpty(mFaceFragment)) {
                    mFaceFragment.sort();
                }
                break;
            // The record-list page lives in mLiveFragment (type 1002), which is why it shares the
            // live fragment's sort.
            case R.string.meet_tab_recordlist:
                if (CheckUtil.isNotEmpty(mLiveFragment)) {
                    mLiveFragment.sort();
                }
                break;
            default:
        }

    }

    /**
     * Returns the R.string tag that setData stored for the pager page now shown. It returns 0
     * before an adapter exists, which matches no case in the tag switches.
     */
    public int getCurrentTabTag() {
        if (CheckUtil.isNotEmpty(mBasePagerAdapter)) {
            return (int) mBasePagerAdapter.getOtherTagByPosition(mViewPager.getCurrentItem());
        }
        return 0;
    }

    SlidingTabLayout commontablayout;

    /**
     * Tab taps move the pager and pager swipes move the tab strip. Both post TabChangeEvent so
     * that onEventTabChangeEvent refreshes the live hint, the bottom bar and the download and sort
     * buttons. onPageScrolled posts on every scroll callback, so one swipe sends many events.
     */
    private void initCommonListener(SlidingTabLayout commontablayout, ContentViewPager mViewPager) {
        commontablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                EventBus.getDefault().post(new TabChangeEvent());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                EventBus.getDefault().post(new TabChangeEvent());
            }

            @Override
            public void onPageSelected(int position) {
                commontablayout.setCurrentTab(position);
                // On the video page the info line shows study progress built from the fragment's
                // studied and total counts, for example 3 and 10 give "已学3/10". Any other page
                // hides that line.
                if (CheckUtil.isNotEmpty(fragments) && position >= 0 && position < fragments.size()) {
                    if (fragments.get(position) instanceof MeetVideo2Fragment) {
                        MeetVideo2Fragment fragment = (MeetVideo2Fragment) fragments.get(position);
                        String s = "已学" + fragment.getStudyLen() + "/" + fragment.getLenth();
                        if (CheckUtil.isNotEmpty(course_detail_buyNumber)) {
                            course_detail_buyNumber.setText(s);
                            course_detail_buyNumber.setVisibility(View.VISIBLE);
                        }
                    } else {
                        course_detail_buyNumber.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * True only when a video page exists, it reports that downloads apply, and it is the sub-tab
     * now shown.
     */
    public boolean isShowDownLoadView() {
        return CheckUtil.isNotEmpty(mVideoFragment) && mVideoFragment.isShowDownLoadView() && getCurrentTabTag() == R.string.video;
    }

    /**
     * Both delegate to mVideoFragment without a null check, so they are valid only after setData
     * has created a video page.
     */
    public Object[] getUnFinishVideo() {
        return mVideoFragment.getUnFinishVideo();
    }

    public int getStudyLen() {
        return mVideoFragment.getStudyLen();
    }

    public void refreshVideoStatus() {
        if (CheckUtil.isNotEmpty(mVideoFragment)) {
            mVideoFragment.refreshVideoStatus();
        }
    }

    /**
     * Live and face-to-face tags read from the list fragment or the module-lesson fragment,
     * depending on showModule. The record-list tag always uses mLiveFragment, and any other tag
     * returns null.
     */
    public CourseLiveFaceHintBean getCurrentLiveFaceByTabTag(int tabTag) {
        switch (tabTag) {
            case R.string.live:
                if (showModule == 0) {
                    return mLiveFragment.getCurrentLiveFace();
                } else {
                    return meetLiveModuleLessonFragment.getCurrentLiveFace();
                }
            case R.string.on_face:
                if (showModule == 0) {
                    return mFaceFragment.getCurrentLiveFace();
                } else {
                    return meetFaceModuleLessonFragment.getCurrentLiveFace();
                }
            case R.string.meet_tab_recordlist:
                return mLiveFragment.getCurrentLiveFace();
            default:
                return null;
        }
    }
    @Override
    public void initData(ArrayList<CustomTabEntity> tabList, ArrayList<Integer> tabTags, CourseBean responseBean) {
        /**
         * 1.清空view
         * 2.按顺序添加
         */
        clearData();
        // The course is stored before the sections are built because each add method reads
        // mCourseDetail. Only a bought course hides the bottom bar here; otherwise its visibility
        // is left as it is.
        setmCourseDetail(responseBean);
        if (responseBean.getBuyFlag() == 1) {
            meetbottomview.setVisibility(View.GONE);
        }
        //加载头部
        addHeadView();
        setHeadDetail(responseBean);
        initTopNavTab(tabList, tabTags);

        // tabSectionViews stays index-aligned with tabTags and with the top tabs. For each tag,
        // the first view added (if any) is recorded. For example, with the header and info block
        // present the count is 2 before the detail tab and 3 after, so child 2 is recorded.
        // Material on an unbought course adds nothing and records null, so tapping that tab does
        // not scroll.
        tabSectionViews.clear();
        for (int item : tabTags) {
            int childCount = ll_list.getChildCount();
            switch (item) {
                case R.string.meet_tab_detail:
                    addWebDetailView(responseBean.getId());
                    break;
                case R.string.meet_tab_famous_teacher:
                    addTeachersView(true);
                    break;
                case R.string.meet_tab_material:
                    addMaterialView();
                    break;
                case R.string.meet_tab_directoy:
                    addCatalogueMoreView(this.getResources().getString(R.string.meet_tab_directoy), false);
                    break;
                case R.string.meet_tab_recordlist:
                    addCatalogueMoreView(this.getResources().getString(R.string.meet_tab_recordlist), true);
                    break;
                default:
                    break;
            }
            tabSectionViews.add(ll_list.getChildCount() > childCount ? ll_list.getChildAt(childCount) : null);
        }
        /*学员才可以提问*/
        if (responseBean.getStuAuth() == 1) {
            addQaView(this.getResources().getString(R.string.mv_qa));
        }
        if (isShowComm == 1) {
            addCourseCommentView();
        }
        // A new picker is created on every initData run with the current course and comment
        // setting; the "more" button shows it.
        bottomDetailPickerView=new BottomDetailPickerView(this,strings,responseBean,classTypeId,isShowComm);
    }

    /**
     * Shows materials only for a bought course whose material data the presenter has already
     * loaded; otherwise no view is added and the tab records null.
     */
    private void addMaterialView() {
        boolean material = CheckUtil.isNotEmpty(presenter2.mMaterialData);
        if (mCourseDetail.getBuyFlag() == 1 && material) {
            mMaterialRootView = getLayoutInflater().inflate(R.layout.yunduo_famous_material_view_layout, null);
            ll_list.addView(mMaterialRootView);
            setMaterialViewData(presenter2.mMaterialData);
        }
    }

    /**
     * Removes every section so a reload rebuilds them from scratch. Fields such as the adapters
     * and empty views keep pointing at detached views until the matching add method replaces them.
     */
    private void clearData() {
        ll_list.removeAllViews();
    }

    /**
     * With no tab entries the bar height is set to 0 and the presenter's current tag defaults to
     * the detail tab. Otherwise the first tag becomes current and the tab data is applied.
     */
    private void initTopNavTab(ArrayList<CustomTabEntity> mTabEntities, ArrayList<Integer> tabTags) {
        if (CheckUtil.isEmpty(mTabEntities) || mTabEntities.size() < 1) {
            topNavTabLayout.getLayoutParams().height = 0;
            presenter2.setCurrentTabTag(R.string.meet_tab_detail);
        } else {
            topNavTabLayout.getLayoutParams().height = meet_tab_height;
            topNavTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    //设置当前选中项值
                    presenter2.setCurrentTabTag(tabTags.get(position));
                    // Marks the scroll as tab-driven so the scroll listener neither re-selects
                    // tabs nor shows the move-top button until a finger move clears tagTable.
                    tagScroll = false;
                    tagTable = true;
                    // The section view recorded for this tab is used; topNavBarHeight keeps the
                    // section below the sticky bar.
                    View section = position < tabSectionViews.size() ? tabSectionViews.get(position) : null;
                    if (section != null) {
                        int top = section.getTop() - topNavBarHeight;
                        scroll_view.smoothScrollTo(0, top);
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });

            presenter2.setCurrentTabTag(tabTags.get(0));
            if (CheckUtil.isNotEmpty(topNavTabLayout)) {
                topNavTabLayout.setTabData(mTabEntities);
                topNavTabLayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
                topNavTabLayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
                topNavTabLayout.setTextUnselectColor(CommonUtil.getColor(R.color.chat_name_other_people));
                topNavTabLayout.notifyDataSetChanged();
            }
        }

    }

    /**
     * Rebuilds the catalogue pager. isLive makes a single record-list page (type 1002). Otherwise
     * the live (1000), video and face-to-face (1001) pages are added in that fixed order for each
     * flag equal to 1. Tab tags run parallel to the fragments and are stored in BasePagerAdapter,
     * which is where getCurrentTabTag reads them.
     */
    public void setData(CourseBean responseBean, List<LiveFace> livelist, List<LiveFace> faceList, List<VideoCourseBean> videolist, String title, boolean isLive) {
        fragments = new ArrayList<>();
        ArrayList<String> mTabNames = new ArrayList<>();
        List<Object> mTabTags = new ArrayList<>();
        mLive = livelist;
        mFace = faceList;
        if (isLive) {
            mLiveFragment = MeetLive2Fragment.newInstance(this, 1002, livelist, title);
            fragments.add(mLiveFragment);
            mTabNames.add("约课记录");
            //添加模式 用于管理
            mTabTags.add(R.string.meet_tab_recordlist);
            isShowYunduoSortView();
        } else {
            if (responseBean.getLiveFlag().equals(1)) {
                if (showModule == 0) {
                    mLiveFragment = MeetLive2Fragment.newInstance(this, 1000, livelist, title);
                    fragments.add(mLiveFragment);
                } else {
                    meetLiveModuleLessonFragment = MeetLiveModuleLessonFragment.newInstance(this, 1000);
                    fragments.add(meetLiveModuleLessonFragment);
                }
                mTabNames.add("直播");
                mTabTags.add(R.string.live);
            }
            if (responseBean.getVideoFlag().equals(1)) {
                mVideoFragment = MeetVideo2Fragment.newInstance(this, videolist);
                fragments.add(mVideoFragment);
                mTabNames.add("录播");
                mTabTags.add(R.string.video);
            }
            if (responseBean.getFaceFlag().equals(1)) {
                if (showModule == 0) {
                    mFaceFragment = MeetLive2Fragment.newInstance(this, 1001, faceList, title);
                    fragments.add(mFaceFragment);
                } else {
                    meetFaceModuleLessonFragment = MeetLiveModuleLessonFragment.newInstance(this, 1001);
                    fragments.add(meetFaceModuleLessonFragment);
                }
                mTabNames.add("面授");
                mTabTags.add(R.string.on_face);
            }
            // Posting a tab change refreshes the hint, the bottom bar and the buttons for the
            // newly built pages.
            EventBus.getDefault().post(new TabChangeEvent());
        }
        // The pager is attached only when at least one page exists and the catalogue section, the
        // only place the tab strip is looked up, has been added. With a single page the strip is
        // hidden.
        if (fragments.size() > 0 && CheckUtil.isNotEmpty(commontablayout)) {
            commontablayout.setTextSelectColor(CommonUtil.getColor(R.color.free_color));
            commontablayout.setTextUnselectColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
            commontablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
            commontablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
            String[] strings = new String[]{};
            // Passing an empty array lets toArray allocate one of the right size.
            strings = mTabNames.toArray(strings);
            mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, mTabTags);
            mViewPager.setAdapter(mBasePagerAdapter);
            commontablayout.setViewPager(mViewPager, strings);
            if (strings.length <= 1) {
                commontablayout.setVisibility(View.GONE);
            } else {
                commontablayout.setVisibility(View.VISIBLE);
            }
            commontablayout.setCurrentTab(0);
        }
        // For a bought type 2 course the progress line is filled from the video fragment created
        // above, replacing the "已学0/0" placeholder from setHeadDetail.
        if (responseBean.getType() == 2 && responseBean.getBuyFlag() == 1) {
            String s = "已学" + mVideoFragment.getStudyLen() + "/" + mVideoFragment.getLenth();
            if (CheckUtil.isNotEmpty(course_detail_buyNumber)) {
                course_detail_buyNumber.setText(s);
            }
        }
    }


    /**
     * The live hint is computed first because its result is passed with the set bean to the bottom
     * bar; the download button is re-evaluated after it.
     */
    public void setBottomInfo(MeetSetBean responseBean) {
        CourseLiveFaceHintBean hint = initLiveInfo();
        meetbottomview.fillData(responseBean, hint);
        initYunduoDownLoadView();
    }


    /**
     * Does nothing until initLiveInfo has found a live face.
     */
    @Override
    public void toLivePage() {
        if (CheckUtil.isNotEmpty(currentLiveFace)) {
            onLiveClick(currentLiveFace);
        }
    }

    /**
     * Saves the meet class-hour totals through SqlUtil and loads the cover with a default image
     * for both loading and error, then fills the price, name, time and buy lines.
     */
    private void setHeadDetail(CourseBean details) {
        SqlUtil.updateMeetInfo(mDaoSession, details.getMeet_totalClassHour(), details.getMeet_lessonPlan());
        GlideApp.with(mCtx).load(details.getCover()).placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .centerCrop()
                .into(headImgView);

        SpanUtils span = new SpanUtils();
        // A zero real price shows "免费" at 16sp. Otherwise the price from covertYuanToString is
        // shown at 20sp, and a struck-through original price is appended only when it is higher
        // than the real price.
        if (details.getRealPrice() == 0.0) {
            span.append("免费").setForegroundColor(CommonUtil.getColor(R.color.free_color)).setFontSize(SizeUtils.sp2px(16)).setBold();
        } else {
            span.append("￥" + CommonUtil.covertYuanToString(details.getRealPrice())).setForegroundColor(CommonUtil.getColor(R.color.price_color)).setFontSize(SizeUtils.sp2px(20)).setBold();
        }
        if (details.getOriginalPrice() > details.getRealPrice()) {
            span.append("  ").append("原价:￥" + CommonUtil.covertYuanToString(details.getOriginalPrice())).setForegroundColor(CommonUtil.getColor(R.color.gray_four)).setFontSize(SizeUtils.sp2px(10)).setStrikethrough();
        }
        course_detail_money.setText(span.create());
        course_detail_name.setText(details.getName());
        RelativeLayout.LayoutParams params2 = null;
        int moneyVisibility = View.VISIBLE;
        int buyNumberVisibility = View.VISIBLE;
        int timeVisibility = View.VISIBLE;

        String bottomTvString = "仅限会员购买";
        String timeTvString = "课程已过期";
        // 主要是这个字段区分了是否已经购买了的哈
        if (mCourseDetail.getBuyFlag() == 1) {
            String studyTvString = "";
            switch (mCourseDetail.getType()) {
                case 0:
                case 1:
                    buyNumberVisibility = moneyVisibility = View.GONE;
                    break;
                case 2:
                    buyNumberVisibility = View.VISIBLE;
                    moneyVisibility = View.GONE;
                    studyTvString = "已学0/0";
                    break;
                case 4:
                case 5:
                case 6:
                    buyNumberVisibility = moneyVisibility = View.GONE;
                    break;
                default:
                    break;
            }
            // For meet courses the price line becomes the remaining class hours, and the buy line
            // becomes the study text. A total of 0 means unlimited; otherwise total minus planned
            // is shown, so 20 and 5 give 15.
            if (mCourseDetail.isMeet()) {
                String classHourString;
                if (details.getMeet_totalClassHour() == 0) {
                    classHourString = "剩余课时数:" + "不限数量";
                } else {
                    classHourString = "剩余课时数:" + (details.getMeet_totalClassHour() - details.getMeet_lessonPlan());
                }

                course_detail_money.setText(classHourString);
                course_detail_money.setTextSize(12f);
                course_detail_money.setTypeface(Typeface.DEFAULT);
                course_detail_money.setTextColor(CommonUtil.getColor(R.color.blue));
                bottomTvString = studyTvString;
                moneyVisibility = View.VISIBLE;
            } else {
                // A course counts as full only when a positive maximum exists and the buy count
                // has reached it. The members-only text stays only when the course is VIP-only,
                // the user is not VIP and a user is logged in (id above 0).
                if (mCourseDetail.getBuyNumMax() > 0 && mCourseDetail.getBuyNumMax() <= mCourseDetail.getBuyNum()) {
                    bottomTvString = "已报满";
                } else {
                    if (!(mCourseDetail.getOnlyVipFlag() == 1 && mCourseDetail.getUserIsVip() == 0 && Setting.getInstance(this).getUserId() > 0)) {
                        bottomTvString = studyTvString;
                    }
                }
            }
            // is_vali_day 1 shows the validity as a number of days. Otherwise an unlimited end
            // date hides the time line entirely, and any other value is shown as an end date.
            if (mCourseDetail.isDataValid()) {
                if (mCourseDetail.getIs_vali_day() == 1) {
                    timeTvString = "课程有效天数：" + mCourseDetail.getYxq();
                } else {
                    if ("无限期".equals(mCourseDetail.getYxq())) {
                        timeTvString = "课程有效期至：" + "不限天数";
                        timeVisibility = View.GONE;
                    } else {
                        timeTvString = "课程有效期至：" + mCourseDetail.getYxq();
                    }
                }
            }
            course_detail_money.setVisibility(moneyVisibility);
            course_detail_time.setText(timeTvString);
            course_detail_time.setVisibility(timeVisibility);
            course_detail_buyNumber.setText(bottomTvString);
            // When both the time line and the price line are hidden, the buy line wraps its
            // content width; otherwise it spans the parent. Both cases use the home_space top
            // margin.
            if (timeVisibility == View.GONE && moneyVisibility == View.GONE) {
                params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.topMargin = (int) getResources().getDimension(R.dimen.home_space);
                course_detail_buyNumber.setLayoutParams(params2);
            } else {
                params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.topMargin = (int) getResources().getDimension(R.dimen.home_space);
                course_detail_buyNumber.setLayoutParams(params2);
            }
            course_detail_buyNumber.setVisibility(buyNumberVisibility);

        } else {
            // The pattern is filled with the real plus the base buyer count; 12 and 100 give
            // "112人已购买". The full and members-only texts have no placeholder, so String.format
            // ignores the extra argument.
            String type = "%s人已购买";
            if (mCourseDetail.getType() == 0 || mCourseDetail.getType() == 1) {

                timeVisibility = View.VISIBLE;
            } else if (mCourseDetail.getType() == 2) {

                timeVisibility = View.VISIBLE;
            }

            if (mCourseDetail.getBuyNumMax() > 0 && mCourseDetail.getBuyNumMax() <= mCourseDetail.getBuyNum()) {
                type = "已报满";
            } else if (mCourseDetail.getOnlyVipFlag() == 1 && mCourseDetail.getUserIsVip() == 0 && Setting.getInstance(this).getUserId() > 0) {
                type = "仅限会员购买";
            }
            int netBaseNum = details.getBuyNum() + details.getBaseNum();
            String buyInfoString = String.format(type, String.valueOf(netBaseNum));

            if (mCourseDetail.isDataValid()) {
                if (mCourseDetail.getIs_vali_day() == 1) {
                    timeTvString = "课程有效天数：" + mCourseDetail.getYxq();
                } else {
                    if ("无限期".equals(mCourseDetail.getYxq())) {
                        timeTvString = "课程有效期至：" + "不限天数";
                        timeVisibility = View.GONE;
                    } else {
                        timeTvString = "课程有效期至：" + mCourseDetail.getYxq();
                    }
                }
            }
            course_detail_money.setVisibility(View.VISIBLE);

            course_detail_time.setText(timeTvString);
            course_detail_time.setVisibility(timeVisibility);
            course_detail_buyNumber.setText(buyInfoString);
            params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.topMargin = (int) getResources().getDimension(R.dimen.home_space);
            course_detail_buyNumber.setLayoutParams(params2);
            course_detail_buyNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null when no course is loaded or the course is not bought. For a bought course it
     * returns the presenter's hint bean even when that bean says not to show a hint. The row
     * starts visible only when nothing is playing, and each text line is hidden when its value is
     * empty.
     */
    private CourseLiveFaceHintBean initLiveInfo() {
        if (getmCourseDetail() != null) {
            //判断当前状态是否 已购买
            if (getmCourseDetail().getBuyFlag() != null && getmCourseDetail().getBuyFlag() == 1) {
                if (CheckUtil.isEmpty(mPlayingBean)) {
                    li_live_hint.setVisibility(View.VISIBLE);
                } else {
                    li_live_hint.setVisibility(View.GONE);
                }
                //根据不同的页面拿到不同的视图展示
                CourseLiveFaceHintBean liveFaceHintBean = presenter2.getCourseLiveFaceHintBean();
                if (!CheckUtil.isEmpty(liveFaceHintBean) && liveFaceHintBean.isShowHint()) {
                    if (CheckUtil.isNotEmpty(liveFaceHintBean.getLiveStateHint())) {
                        tv_live_state.setText(liveFaceHintBean.getLiveStateHint());
                        tv_live_state.setVisibility(View.VISIBLE);
                    } else {
                        tv_live_state.setVisibility(View.GONE);
                    }
                    if (CheckUtil.isNotEmpty(liveFaceHintBean.getLiveTime())) {
                        tv_live_time.setText(liveFaceHintBean.getLiveTime());
                        tv_live_time.setVisibility(View.VISIBLE);
                    } else {
                        tv_live_time.setVisibility(View.GONE);
                    }
                    if (CheckUtil.isNotEmpty(liveFaceHintBean.getLiveName())) {
                        tv_live_name.setText(liveFaceHintBean.getLiveName());
                        tv_live_name.setVisibility(View.VISIBLE);
                    } else {
                        tv_live_name.setVisibility(View.GONE);
                    }
                    currentLiveFace = liveFaceHintBean.getLiveFace();
                    return liveFaceHintBean;
                } else {
                    li_live_hint.setVisibility(View.GONE);
                    return liveFaceHintBean;
                }
            }
        } else {
            // li_live_hint is null until addHeadView runs, hence the check in this branch.
            if (CheckUtil.isNotEmpty(li_live_hint)) {
                li_live_hint.setVisibility(View.GONE);
            }
        }
        return null;
    }

    /**
     * The event length is in milliseconds and is truncated to whole seconds, so 125400 becomes
     * 125. Only the presenter's cached lecture with that id is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSubmitStudyEvent(SubmitStudyEvent event) {
        YunduoLecture lecture = presenter2.getYunduoLectureByLeid(event.getLectureId());
        if (CheckUtil.isNotEmpty(lecture)) {
            int studyLength = (int) (event.getStudyLength() / 1000);
            lecture.setStudyLength(studyLength);
        }
    }

    /**
     * These handlers only mark the data stale; the reload happens on the next onResume through
     * refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccessEvent(PaySuccessEvent event) {
        isRefreshData = true;
        // Besides marking the data stale, a successful payment opens the personal-data dialog,
        // with the pay flag, only when the stored company id equals this constant.
        if (3213L==Setting.getInstance(this).getCompanyId()) {
            presenter2.showPersonalDataDialog(mCourseDetail.getComId(),presenter2.DIALOG_FLAG_PAY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProtocolStateChangeEvent(ProtocolStateChangeEvent event) {
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTryTopicEvent(TryTopicEvent tryTopicEvent) {
        presenter2.getExaminationManager().initDataWithOldData();
    }

    /**
     * Runs after every sub-tab change or rebuild: it refreshes the live hint, re-fills the bottom
     * bar from the presenter's cached set bean, and re-checks the download and sort buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabChangeEvent(TabChangeEvent event) {
        CourseLiveFaceHintBean hint = initLiveInfo();
        meetbottomview.fillData(presenter2.getSetBean(), hint);
        initYunduoDownLoadView();
        isShowYunduoSortView();
    }

    /**
     * The button is null until the catalogue section exists, so the check skips it before then.
     */
    private void initYunduoDownLoadView() {
        int visib = isShowDownLoadView() ? View.VISIBLE : View.GONE;
        if (CheckUtil.isNotEmpty(download_btn)) {
            download_btn.setVisibility(visib);
        }
    }

    /**
     * The sort button shows only when the list for the current sub-tab has items. The video page,
     * an unknown tag or 0 before setData all hide it.
     */
    private void isShowYunduoSortView() {
        boolean flag = false;
        switch (getCurrentTabTag()) {
            case R.string.live:
                if (CheckUtil.isNotEmpty(mLive) && mLive.size() > 0) {
                    flag = true;
                }
                break;
            case R.string.on_face:
                if (CheckUtil.isNotEmpty(mFace) && mFace.size() > 0) {
                    flag = true;
                }
                break;
            case R.string.meet_tab_recordlist:
                if (CheckUtil.isNotEmpty(mLive) && mLive.size() > 0) {
                    flag = true;
                }
                break;
            default:
                break;
        }
        if (CheckUtil.isNotEmpty(dirSortBtn)) {
            dirSortBtn.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Both clicks are handed to the presenter, which decides what to open or play.
     */
    @Override
    public void onLiveClick(LiveFace liveFace) {
        presenter2.onLiveClick(liveFace);
    }

    @Override
    public void onVideoClick(VideoCourseBean videoItem, YunduoLecture yunduoLecture, boolean isPlaying) {
        presenter2.onVideoClick(videoItem, yunduoLecture, isPlaying);
    }

    /**
     * One transaction is opened up front and committed at the end on every path, including paths
     * that queue nothing. The previous lecture loses its playing mark unless it is the same
     * object, and mPlayingBean is cleared so that only video and audio lectures end up marked. A
     * new playUUID is made for each call.
     */
    @Override
    public void play(VideoCourseBean videoItem, YunduoLecture yunduoLecture) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null != mPlayingBean) {
            if (mPlayingBean != yunduoLecture) {
                mPlayingBean.setPlaying(false);
            }
            mPlayingBean = null;
        }
        playUUID = CommonUtil.toCreatePlayUUID();
        if ("video".equalsIgnoreCase(yunduoLecture.getFileType())) {
            mPlayingBean = yunduoLecture;
            mPlayingBean.setPlaying(true);
            presenter2.refreshVideoStatus();
            // SCORM 类型的视频按文件地址展示
            if (yunduoLecture.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_SCORM.getName())) {
                // SCORM lectures are not streamed; the presenter displays the file at the image
                // host plus "/" plus the web video id.
                String url = presenter2.getVideoListResult().getImgHost() +"/"+ yunduoLecture.getWebVideoId();
                presenter2.toFileDisplay(1000,url);
            } else if (yunduoLecture.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BJY.getName())) {
                // playingType is set before the parsing, so it stays BJY even when a missing or
                // non-numeric video id or partner id throws and the config-error toast is shown.
                // The private domain is written to a static field of PlaybackConstants, so it also
                // applies to later BJY playback.
                try {
                    if(CheckUtil.isNotEmpty(yunduoLecture.getPrivateDomain())){
                        PlaybackConstants.CUSTOM_DOMAIN = yunduoLecture.getPrivateDomain();
                    }
                    playingType = BJY;
                    long vid = Long.parseLong(yunduoLecture.getVideoCcId());
                    String sign = yunduoLecture.getBjyToken();
                    long companyId = Long.parseLong(presenter2.getVideoListResult().getBjy().getPartnerId());
                    VideoBjyFragment fragment = new VideoBjyFragment.Builder(vid, companyId, sign, false)
                            .playingBean(yunduoLecture)
                            .overFlowInfo(getmCourseDetail().getOver_flow_time(), getmCourseDetail().getOver_flow_info(), getmCourseDetail().getBuyFlag())
                            .studyInfo(mCourseDetail.getStudyCountPercentDouble(), mCourseDetail.getStudyFinishPercentDouble(), CommonUtil.toCreatePlayUUID()).build();
                    prepareVideoPlay(fragment, transaction);
                } catch (Exception e) {
                    ToastUtil.showToast(mCtx, R.string.config_info_is_error);
                }
            } else if (yunduoLecture.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS.getName())) {
                playingType = BLVS;
                String vid = yunduoLecture.getWebVideoId();
                VideoPolyvFragment fragment = new VideoPolyvFragment.Builder(vid)
                        .overFlowInfo(getmCourseDetail().getOver_flow_time(), getmCourseDetail().getOver_flow_info(), getmCourseDetail().getBuyFlag())
                        .playingBean(yunduoLecture)
                        .studyInfo(mCourseDetail.getStudyCountPercentDouble(), mCourseDetail.getStudyFinishPercentDouble(), CommonUtil.toCreatePlayUUID()).build();
                prepareVideoPlay(fragment, transaction);
            } else if (yunduoLecture.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC.getName())) {
                playingType = CC;
                VideoCCFragment ccVideoFragment = new VideoCCFragment.Builder(yunduoLecture.getId(), yunduoLecture.getVideoCcId(), "")
                        .playingBean(yunduoLecture)
                        .overFlowInfo(getmCourseDetail().getOver_flow_time(), getmCourseDetail().getOver_flow_info(), getmCourseDetail().getBuyFlag())
                        .studyInfo( mCourseDetail.getStudyCountPercentDouble(), mCourseDetail.getStudyFinishPercentDouble(),CommonUtil.toCreatePlayUUID()).build();
                prepareVideoPlay(ccVideoFragment, transaction);
            } else {
                playingType = WEB;
                VideoWebFragment videoWebFragment = VideoWebFragment.newInstance(yunduoLecture.getWebVideoDomain());
                prepareVideoPlay(videoWebFragment, transaction);
            }
        }else if ("flash".equalsIgnoreCase(yunduoLecture.getFileType())) {
            ToastUtil.showStringToast(mCtx, "暂不支持此类文件的播放");
        } else if ("doc".equalsIgnoreCase(yunduoLecture.getFileType()) || "ppt".equalsIgnoreCase(yunduoLecture.getFileType())) {
            presenter2.getCourseVideoPath(yunduoLecture.getFileId(), 1001);
        } else if ("tests".equalsIgnoreCase(yunduoLecture.getFileType()) || "test".equalsIgnoreCase(yunduoLecture.getFileType())) {
            ToastUtil.showToast(mCtx, R.string.bar_no_open);
        } else if ("audio".equalsIgnoreCase(yunduoLecture.getFileType())) {
            presenter2.getCourseVideoPath(yunduoLecture.getFileId(), 1003);
            mPlayingBean = yunduoLecture;
            mPlayingBean.setPlaying(true);
            presenter2.refreshVideoStatus();
        }
        transaction.commit();

    }

    /**
     * Audio handed back from the presenter hides the player container instead of loading a
     * fragment.
     */
    @Override
    public void toPlayMp3(String audio) {
        playingType = WEB;
        initWebPlay(audio);
    }

    /**
     * Views already in the container are removed, and the cover is made INVISIBLE so the header
     * keeps its size. The replace is only queued; it takes effect when play commits the
     * transaction.
     */
    private void prepareVideoPlay(Fragment fragment, FragmentTransaction transaction) {
        mShowLayout.removeAllViews();
        mShowLayout.setVisibility(View.VISIBLE);
        headImgView.setVisibility(View.INVISIBLE);
        transaction.replace(R.id.yd_fl_detail_show_view, fragment);
    }

    /**
     * Undoes prepareVideoPlay: the container becomes invisible and the cover image shows again.
     */
    @Override
    public void prepareTest() {
        mShowLayout.removeAllViews();
        mShowLayout.setVisibility(View.INVISIBLE);
        headImgView.setVisibility(View.VISIBLE);
    }
    private void initWebPlay(String audio) {
        mShowLayout.setVisibility(View.GONE);
    }

    @Override
    public void reSetDetailShowView() {
        mShowLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Progress past the end is clamped to the total, so 130 against 120 is submitted as 120. A
     * null lecture submits nothing.
     */
    @Override
    public void flagStudyLength(long currentPosition, long totalLenght, YunduoLecture lecture, long courseId) {
        if (null != lecture) {
            if (currentPosition > totalLenght) {
                currentPosition = totalLenght;
            }
            presenter2.submitStudy(mCourseDetail, currentPosition, lecture, this, courseId);
            presenter2.refreshVideoStatus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_live_hint:
                toLivePage();
                break;
            case R.id.yd_detail_back_btn:
                finish();
                break;
            case R.id.yd_detail_more_butt:
                // The picker is created in initData, so this button relies on the course having
                // loaded.
                bottomDetailPickerView.show();
                break;
            case R.id.yd_iv_tab_back:
                finish();
                break;
            case R.id.yd_tv_move_top:
                if (CheckUtil.isNotEmpty(scroll_view)) {
                    scroll_view.smoothScrollTo(0, 0);
                }
                break;
            default:

                break;
        }
    }

    /**
     * Unregistering first stops events from reaching a screen that is being torn down. A dialog
     * still showing is dismissed so its window does not outlive the activity, and the ButterKnife
     * binding is released last.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter2.mDialog.isShowing()) {
            presenter2.mDialog.dismiss();
        }
        if (CheckUtil.isNotEmpty(unBind)) {
            unBind.unbind();
        }
    }

}
