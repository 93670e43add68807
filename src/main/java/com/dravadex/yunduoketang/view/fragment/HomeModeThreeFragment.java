/*
 * Builds a themed home page as one vertical RecyclerView whose HomeBaseAdapter has no rows of its
 * own, so every section is appended as a footer view: the banner header, the tab grid, and the
 * course package, teacher, Q&A, news, question bank, open course, subject tag and course list
 * blocks. initView inflates each reusable section view once. The overridden show* and setTopDatas
 * hooks fill a section and attach it in the order they are called. Pull-to-refresh asks
 * mHomePresenter for fresh data and strips all footers so the next round rebuilds the page. The
 * isNeedRefresh flag set by refresh() is consumed the next time the fragment becomes visible.
 * Banner auto-play runs only while the fragment is visible.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CourseItemListBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.adapter.HomeBaseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeCourseMode2Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2CoursePkgAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2NewsAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2OpenAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2QaAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2TableAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2TeacherAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3TikuTableAdapter;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: (主页模式3)
 */
public class HomeModeThreeFragment extends HomeBaseFragment {

    /**
     * Simple class name, usable as a log tag.
     */
    private final String TAG = this.getClass().getSimpleName();



    /**
     * Both bound views are first used after super.initView runs, which follows setContentView in
     * initView.
     */
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;
    /**
     * Set in initView by casting getActivity(), so hosting this fragment in any other activity
     * throws ClassCastException there; later used as the inflater context for subject tags.
     */
    public MainActivity mMainActivity;

    /**
     * Section containers inflated once and reused across refreshes; a show* method attaches one
     * with addFooterView, and doRefresh(false) detaches them all again.
     */
    private View footerTeacherView;
    private View footerPkgView;
    private View footerQaView;
    private View footerNewsView;
    private View footerLibView;
    private View footerOpenView;
    private View footerSubjectView;

    private TextView item_teacher_title;
    private TextView item_qa_title;
    private TextView item_news_title;
    private TextView item_open_title;
    private TextView item_subject_title;
    private TextView tv_lib_title;
    private TextView tv_lib_more;

    private RecyclerView rv_teacher;
    private RecyclerView rv_coursePkg;
    private RecyclerView rv_qa;
    private RecyclerView rv_news;
    private RecyclerView rv_open;
    private RecyclerView rv_lib;

    private Banner banner;
    private LinearLayout li_page;
    private TagFlowLayout flow_layout;
    private View view_alpha;

    /**
     * Banner items kept apart from the list handed to the banner, so clicks look up the bean by
     * position; starts empty until setTopDatas receives data.
     */
    private List<CycleBean> saveUrls = new ArrayList<>();
    /**
     * Header holding the tab strip (li_page) and the banner; it is attached as a footer in
     * setTopDatas, not in initView.
     */
    private View mHeadView;
    private HomeBaseAdapter baseAdapter;

    public static HomeModeThreeFragment newInstance() {
        return new HomeModeThreeFragment();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before super.initView, because the bound list and refresh views
        // are used right after it.
        setContentView(R.layout.fragment_mode2_homepage);
        super.initView(savedInstanceState);
        mMainActivity = (MainActivity) getActivity();

        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mCourseList.setLayoutManager(new LinearLayoutManager(getContext()));

        //头布局
        mHeadView = View.inflate(getActivity(), R.layout.view_home_mode2_header, null);
        li_page = mHeadView.findViewById(R.id.li_page);
        banner = mHeadView.findViewById(R.id.banner);
        view_alpha = mHeadView.findViewById(R.id.view_alpha);
        // Created with a null data list, so all visible content comes from footer views added
        // later.
        baseAdapter = new HomeBaseAdapter(getActivity(), null);
        mCourseList.setAdapter(baseAdapter);

        //老师
        footerTeacherView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_teacher = footerTeacherView.findViewById(R.id.rv_foot);
        item_teacher_title = footerTeacherView.findViewById(R.id.item_home_title_name);
        rv_teacher.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_teacher.setLayoutManager(new LinearLayoutManager(getContext()));

        //套餐
        footerPkgView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_coursePkg = footerPkgView.findViewById(R.id.rv_foot);
        rv_coursePkg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_coursePkg.setLayoutManager(new LinearLayoutManager(getContext()));

        //问答
        footerQaView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_qa = footerQaView.findViewById(R.id.rv_foot);
        item_qa_title = footerQaView.findViewById(R.id.item_home_title_name);
        rv_qa.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_qa.setLayoutManager(new LinearLayoutManager(getContext()));

        //资讯
        footerNewsView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_news = footerNewsView.findViewById(R.id.rv_foot);
        item_news_title = footerNewsView.findViewById(R.id.item_home_title_name);
        rv_news.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_news.setLayoutManager(new LinearLayoutManager(getContext()));

        //资料库
        footerLibView = View.inflate(getActivity(), R.layout.view_home_mode3_lib_footer, null);
        rv_lib = footerLibView.findViewById(R.id.rv_foot);
        tv_lib_title = footerLibView.findViewById(R.id.item_home_title_name);
        tv_lib_more = footerLibView.findViewById(R.id.item_home_title_more);
        // Three-column vertical grid, so 7 question banks fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        rv_lib.setLayoutManager(layoutManager);

        //公开课
        footerOpenView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_open = footerOpenView.findViewById(R.id.rv_foot);
        item_open_title = footerOpenView.findViewById(R.id.item_home_title_name);
        rv_open.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_open.setLayoutManager(new LinearLayoutManager(getContext()));

        //学科
        footerSubjectView = View.inflate(getActivity(), R.layout.view_home_mode3_folwlayout, null);
        item_subject_title = footerSubjectView.findViewById(R.id.tv_title);
        flow_layout = footerSubjectView.findViewById(R.id.flow_layout);

        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A user pull sends false, so doRefresh requests data directly instead of calling
                // autoRefresh again.
                doRefresh(false);
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean needRefresh) {
        if (needRefresh) {
            doRefresh(true);
        }
    }

    @Override
    public void onUserVisible() {
        // Resumes banner rotation each time the page is shown again; onUserInvisible stops it.
        if (CheckUtil.isNotEmpty(banner)) {
            banner.startAutoPlay();
        }
        // Consumes a pending refresh request from refresh(). Passing true routes through
        // autoRefresh so the spinner shows, and the flag is cleared so returning again does not
        // reload.
        if (isNeedRefresh) {
            doRefresh(isNeedRefresh);
            isNeedRefresh = false;
        }
    }

    @Override
    public void onFirstUserInvisible() {
        // The first hide gets the same cleanup as later ones: end any running refresh animation
        // and stop the banner.
        super.onFirstUserInvisible();
        onUserInvisible();
    }

    @Override
    public void onUserInvisible() {
        // Ends an in-progress refresh so the spinner does not stay on screen while the page is
        // hidden.
        refreshComplete();
        if (CheckUtil.isNotEmpty(banner)) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Pending-refresh flag. refresh() only records the request, and onUserVisible acts on it, so
     * loading waits until the page is visible.
     */
    boolean isNeedRefresh;
    @Override
    protected void refresh(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }

    /**
     * isFirst true only starts SmartRefreshLayout's auto refresh, which shows the header and fires
     * the onRefresh listener, and that listener calls back here with false. The false path is the
     * one that actually loads.
     */
    private void doRefresh(boolean isFirst) {
        if (isFirst) {
            swipeToLoadLayout.autoRefresh();
        } else {
            // Requests new data, then removes every footer and child view so the incoming sections
            // are attached fresh rather than stacked on the previous ones.
            mHomePresenter.getOnlineData();
            baseAdapter.removeAllFooterView();
            mCourseList.removeAllViews();
        }
    }

    @Override
    public void refreshComplete() {
        // Guarded because it can be called from onUserInvisible or the base class when the bound
        // view may be missing.
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    @Override
    protected void prepare() {

    }

    @Override
    protected void showTable(SysConfigService serviceBean) {
        // Reads locally stored menu entries whose PageType is "appHead", ordered by ascending
        // Sequence. An empty result is swapped for an empty list, so convertTabList always
        // receives a list.
        List<MenuBarBean> topDatas = mDaoSession.getMenuBarBeanDao().queryBuilder().where(MenuBarBeanDao.Properties.PageType.eq("appHead")).orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        if (CheckUtil.isEmpty(topDatas)) {
            topDatas = new ArrayList<>();
        }
        List<HomeTopTabBean> dataList = mHomePresenter.convertTabList(topDatas, serviceBean, ThemeModeEnum.MODE_THREE);
        // The converted list decides whether the tab strip is shown at all.
        checkTabShow(dataList);

    }

    public void checkTabShow(List<HomeTopTabBean> dataList) {
        // An empty or null tab list collapses the whole strip with GONE; otherwise the grid is
        // rebuilt from scratch.
        if (CheckUtil.isNotEmpty(dataList)) {
            li_page.setVisibility(View.VISIBLE);
            initPageRecyclerView(dataList);
        } else {
            li_page.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showCoursePackageSection(String title, ArrayList<CoursePackageBean> arr_pkgCourse) {
        // An empty package list only hides the block and never attaches it, so it takes no footer
        // slot.
        if (CheckUtil.isEmpty(arr_pkgCourse)) {
            footerPkgView.setVisibility(View.GONE);
        } else {
            footerPkgView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerPkgView);
            // The first entry is a header row built with true and the title, followed by one entry
            // per package. The adapter's "more" child click therefore lives on that header row.
            List<CoursePackageBeanSection> pkgDatas = new ArrayList<>();
            pkgDatas.add(new CoursePackageBeanSection(true, title));
            for (CoursePackageBean bean : arr_pkgCourse) {
                pkgDatas.add(new CoursePackageBeanSection(bean));
            }
            HomeMode2CoursePkgAdapter pkgAdapter = new HomeMode2CoursePkgAdapter(getActivity(), pkgDatas);
            rv_coursePkg.setAdapter(pkgAdapter);
            pkgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the "more" control reacts; other child clicks in the package list do
                    // nothing here.
                    if (view.getId() == R.id.item_home_title_more) {
                        startActivity(new Intent(context, CoursePackageActivity.class));
                    }
                }
            });
            pkgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked entry is read back from the adapter as a section wrapper and
                    // passed to jumpToPkgDetail.
                    CoursePackageBeanSection item = (CoursePackageBeanSection) adapter.getItem(position);
                    jumpToPkgDetail(item);
                }
            });
        }
    }

    /**
     * Always uses the fixed title "名师" and has no empty check, so an empty list still attaches an
     * empty footer. Teachers are numbered from 1 in list order, so the third teacher gets index 3.
     */
    private void showTeachersSection(ArrayList<TeacherBean> arr_teacher) {
        setTitle_RvListBg(item_teacher_title, "名师", rv_teacher);
        baseAdapter.addFooterView(footerTeacherView);
        List<HomeTeacherBeanSection> teacherDatas = new ArrayList<>();
        int teacherIndex = 1;
        for (TeacherBean bean : arr_teacher) {
            teacherDatas.add(new HomeTeacherBeanSection(bean, teacherIndex));
            teacherIndex++;
        }
        HomeMode2TeacherAdapter teacherAdapter = new HomeMode2TeacherAdapter(getActivity(), teacherDatas);
        rv_teacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_home_title_more) {
                    // The "more" control opens the full teacher list; other child clicks are
                    // ignored.
                    startActivity(new Intent(context, TeacherListActivity.class));
                }
            }
        });

    }

    @Override
    protected void showQaSection(String title, ArrayList<QuestionsBean> questionsBeans) {
        // Same pattern as the other sections: an empty list hides the block and does not attach
        // it.
        if (CheckUtil.isEmpty(questionsBeans)) {
            footerQaView.setVisibility(View.GONE);
        } else {
            footerQaView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerQaView);
            setTitle_RvListBg(item_qa_title, title, rv_qa);
            HomeMode2QaAdapter qaAdapter = new HomeMode2QaAdapter(getActivity(), questionsBeans);
            qaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                    // position indexes the original questionsBeans list, which the adapter was
                    // built from.
                    QuestionsBean questionsItem = questionsBeans.get(position);
                    int courseFlag = questionsItem.getCourseFlag();
                    // Only a flag of exactly 1 takes the first branch; 0 or any other value opens
                    // the detail with 3.
                    if (courseFlag == 1) {
                        //课程问答
                        jumpToQaDetail(2, questionsItem);
                    } else {
                        //公开课问答
                        jumpToQaDetail(3, questionsItem);

                    }
                }
            });
            rv_qa.setAdapter(qaAdapter);
        }
    }


    /**
     * Shared by the teacher, Q&A, news and open course blocks. It shows the block's title and
     * gives the list a card background. It also replaces the list's layout params with full-width,
     * wrap-content params with 10 dp margins on the left, right and bottom and none on top.
     */
    private void setTitle_RvListBg(TextView tv, String title, RecyclerView rv) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(title);
        rv.setBackground(getResources().getDrawable(R.drawable.shape_home_mode3_course_bg));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10 dp is converted to pixels by DensityUtil, and the same value is used for all three
        // non-zero margins.
        int dp = DensityUtil.dip2px(getContext(), 10);
        layoutParams.setMargins(dp, 0, dp, dp);
        rv.setLayoutParams(layoutParams);
    }


    @Override
    protected void showNewsSection(String title, ArrayList<NewsListBean> arr_news) {
        if (CheckUtil.isEmpty(arr_news)) {
            footerNewsView.setVisibility(View.GONE);
        } else {
            footerNewsView.setVisibility(View.VISIBLE);
            // Title and background are set before the footer is attached, unlike the Q&A block,
            // which attaches first; in both cases the view is styled before it is drawn.
            setTitle_RvListBg(item_news_title, title, rv_news);

            baseAdapter.addFooterView(footerNewsView);

            HomeMode2NewsAdapter newsAdapter = new HomeMode2NewsAdapter(getActivity(), arr_news);
            newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unlike the Q&A and question bank handlers, the bean comes from the adapter,
                    // not from the captured list.
                    NewsListBean bean = (NewsListBean) adapter.getItem(position);
                    jumpToNewsDetail(bean);
                }
            });
            rv_news.setAdapter(newsAdapter);
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void showTiKuSection(String title, ArrayList<TikuListBean> arr_tiku) {
        // The block keeps the three-column grid from initView and shows no "more" link.
        if (CheckUtil.isEmpty(arr_tiku)) {
            footerLibView.setVisibility(View.GONE);
        } else {
            footerLibView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerLibView);
            tv_lib_title.setText(title);
            // The "more" link in the question bank layout is always hidden in this mode.
            tv_lib_more.setVisibility(View.GONE);
            HomeMode3TikuTableAdapter tikuTableAdapter = new HomeMode3TikuTableAdapter(getContext(), arr_tiku);
            tikuTableAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position maps straight into arr_tiku, the list the adapter was built from.
                    TikuListBean bean = arr_tiku.get(position);
                    jumpToTikuList(bean);
                }
            });
            rv_lib.setAdapter(tikuTableAdapter);
        }
    }

    @Override
    protected void showOpenCourseSection(String title, ArrayList<OpenCourseBean> openCourseBeans) {
        // Open courses follow the same hide-or-attach rule; the click handler indexes the captured
        // openCourseBeans.
        if (CheckUtil.isEmpty(openCourseBeans)) {
            footerOpenView.setVisibility(View.GONE);
        } else {
            footerOpenView.setVisibility(View.VISIBLE);
            setTitle_RvListBg(item_open_title, title, rv_open);

            baseAdapter.addFooterView(footerOpenView);


            HomeMode2OpenAdapter openAdapter = new HomeMode2OpenAdapter(getActivity(), openCourseBeans);
            rv_open.setAdapter(openAdapter);
            openAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    OpenCourseBean openItem = openCourseBeans.get(position);
                    jumpToOpenCourse(openItem);
                }
            });
        }
    }


    @Override
    protected void showSubjectSection(String title, ArrayList<CourseItemListBean> arr_Subject) {
        // Subject names become plain string tags, and a tag's position maps back to the same index
        // in arr_Subject.
        if (CheckUtil.isEmpty(arr_Subject)) {
            footerSubjectView.setVisibility(View.GONE);
        } else {
            footerSubjectView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerSubjectView);
            List<String> tagValues = new ArrayList<>();
            for (CourseItemListBean bean : arr_Subject) {
                String itemName = bean.getItemName();
                tagValues.add(itemName);
            }
            flow_layout.setAdapter(new TagAdapter<String>(tagValues) {
                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(mMainActivity).inflate(R.layout.item_subject_mode3_tag, parent, false);
                    TextView textView = inflate.findViewById(R.id.tv_tag);
                    // Names longer than 35 characters are cut to their first 32 plus "...", so no
                    // tag exceeds 35. A 40-character name becomes 32 + 3 = 35, and a name of
                    // exactly 35 is left whole.
                    String tagStr = str.length() > 35 ? str.substring(0, 32) + "..." : str;
                    textView.setText(tagStr);
                    return inflate;
                }
            });

            flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    jumpToSubject(arr_Subject.get(position));
                    // Returning true marks the tag click as handled by this listener.
                    return true;
                }
            });
        }
    }

    @Override
    protected void showTechnologyFrontierSection(String jcDefaultTitle, CourseModuleListBean technologyFrontierBean) {
        // Wraps the module's courses in a fresh MainPageBean with no service config and type
        // "course". It passes the module's first-level id so that "more" opens that subject type.
        MainPageBean mainPageBean = new MainPageBean();
        mainPageBean.setCourse(technologyFrontierBean.getCourses());
        showTypeCourseView(jcDefaultTitle, mainPageBean, null, "course", technologyFrontierBean.getItemOneId());
    }

    @Override
    protected void showTypeCourseView(String title, MainPageBean mainPageBean, SysConfigService serviceBean, String courseType) {
        // -1 is the sentinel for "no subject type": "more" then falls back to jumpToCourseMore
        // with the clicked section.
        showTypeCourseView(title, mainPageBean, serviceBean, courseType, -1);
    }

    protected void showTypeCourseView(String title, MainPageBean mainPageBean, SysConfigService serviceBean, String courseType, int oneTypeId) {
        // A new RecyclerView is created per call, so each course category becomes its own footer.
        // Repeated calls within one load stack in call order.
        RecyclerView rv_course = new RecyclerView(getActivity());
        rv_course.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_course.setLayoutManager(new LinearLayoutManager(getContext()));

        baseAdapter.addFooterView(rv_course);

        // The presenter turns the page bean into header and item sections for this course type and
        // title.
        List<CourseBeanSection> sectionList = mHomePresenter.getSectionListByType(mainPageBean, serviceBean, courseType, title);

        // courseType must be non-null. Only the exact string "vipCourse" turns on the VIP styling
        // flag.
        boolean isVipColumn = courseType.equals("vipCourse");
        HomeCourseMode2Adapter mHomeCourseAdapter = new HomeCourseMode2Adapter(getActivity(), isVipColumn, sectionList);
        rv_course.setAdapter(mHomeCourseAdapter);
        mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBeanSection item = (CourseBeanSection) adapter.getItem(position);
                jumpToCourseDetail(item);
            }
        });
        mHomeCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_home_title_more) {
                    // With a real type id, such as one from showTechnologyFrontierSection, "more"
                    // builds a CourseTypeBean from that id and opens the subject page. With -1 it
                    // hands the clicked section to jumpToCourseMore.
                    if (oneTypeId != -1) {
                        CourseTypeBean typeBean = genCourseTypeBean(oneTypeId);
                        jumpToSubjectMore(typeBean);
                    } else {
                        CourseBeanSection item = mHomeCourseAdapter.getItem(position);
                        jumpToCourseMore(item);
                    }
                }
            }
        });
    }

    private void initPageRecyclerView(List<HomeTopTabBean> dataList) {
        // Builds a fresh four-column grid each time. Eight tabs give two rows of four, and five
        // tabs give rows of four and one.
        RecyclerView mTab = new RecyclerView(getContext());
        mTab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTab.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        // Clears any previous grid so that showing tabs again after a refresh replaces them
        // instead of adding a second grid.
        if (li_page.getChildCount() > 0) {
            li_page.removeAllViews();
        }
        li_page.addView(mTab);
        HomeMode2TableAdapter tabAdapter = new HomeMode2TableAdapter(getActivity(), dataList);
        tabAdapter.setSingleLine(false);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked tab is read from dataList by position and handed to the presenter,
                // which decides the action.
                mHomePresenter.checkTabItemClick(dataList.get(position));
            }
        });
        mTab.setAdapter(tabAdapter);
    }

    @Override
    public void setTopDatas(ArrayList<CycleBean> topDatas) {

        // With no banner items, view_alpha is hidden and the header is never attached, so the tab
        // strip inside the header is not shown either.
        if(CheckUtil.isEmpty(topDatas)){
            view_alpha.setVisibility(View.GONE);
            return;
        }
        view_alpha.setVisibility(View.VISIBLE);

        baseAdapter.addFooterView(mHeadView);
        // The banner's own list stays as passed in, and clicks resolve against this JSON
        // round-tripped copy.
        saveUrls = deepCopyList(topDatas);

        // Style 0 is passed to the banner. Each image path is cast back to CycleBean and its
        // picUrl is loaded with Glide, with the default image as both placeholder and error image.
        // FIT_XY stretches the image to the view's bounds.
        banner.setImages(topDatas).setBannerStyle(0).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(context).load(((CycleBean) path).getPicUrl()).error(R.mipmap.img_default).placeholder(R.mipmap.img_default).into(imageView);
            }
        }).start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes saveUrls, which holds the same items in the same order as
                // topDatas.
                CycleBean bean = saveUrls.get(position);
                mHomePresenter.selectBannerJump(bean);
            }
        });
        banner.start();
    }

    /**
     *根据屏幕大小进行调整轮播图宽高比例
     */
    private void setLayoutParams(View view) {
        // Only the screen width feeds the result; the height is read but not used.
        Display display = getActivity().getWindow().getWindowManager().getDefaultDisplay();// 为获取屏幕宽、高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //将图片大小按照比例缩放
        //宽高 : 617 * 318
        layoutParams.height = (int) Math.round((screenWidth * 0.515));
        view.setLayoutParams(layoutParams);
    }

    /**
     * 深度拷贝集合
     *
     * @param srcList
     * @return java.util.List
     */
    public static List deepCopyList(List srcList) {
        List srcCopyList = null;
        try {
            String listStr = JsonUtil.list2Json(srcList);
            srcCopyList = JsonUtil.json2List(listStr, new TypeToken<List<CycleBean>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return srcCopyList;
    }


}
