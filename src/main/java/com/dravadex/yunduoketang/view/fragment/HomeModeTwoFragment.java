/*
 * Renders a home page as one vertical RecyclerView whose HomeBaseAdapter holds no rows of its own;
 * every section, from the tab grid to the course lists, is appended as a footer view. initView
 * inflates the reusable section views once and wires pull-to-refresh. Each show… override fills
 * its section and adds it as a footer when the list is non-empty, or hides it otherwise.
 * Refreshing goes through autoRefresh, whose listener calls doRefresh(false) to request online
 * data from mHomePresenter and drop the old footers, while refresh(true) only sets a flag that the
 * next onUserVisible consumes.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CourseItemListBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.adapter.HomeBaseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeCourseMode3Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2NewsAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2TableAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3CoursePkgAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3OpenCourseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3QaAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3QuestionLibAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3TeacherAdapter;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeModeTwoFragment extends HomeBaseFragment {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;

    @Override
    protected void prepare() {

    }

    /**
     * Only the "course" key is set here. initView reads "isWrap", which a fragment built by this
     * factory lacks, so Bundle.getBoolean returns false and the tab row uses the single-line
     * horizontal grid.
     */
    public static HomeModeTwoFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("course", tag);
        HomeModeTwoFragment fragment = new HomeModeTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mode3_homepage);
        super.initView(savedInstanceState);

        // getArguments must be non-null here, so the fragment needs an arguments Bundle before
        // initView runs; newInstance always supplies one.
        isWrap = getArguments().getBoolean("isWrap");

        mMainActivity = (MainActivity) getActivity();
        // The school id is narrowed to int for the lookup. The title turns black and shows the
        // identification only when CheckUtil reports it non-empty; otherwise the title is left as
        // it was.
        String companyIdentification = SqlUtil.getCompanyIdentification(mDaoSession, (int) Setting.getInstance(getActivity()).getSchoolId());
        if (CheckUtil.isNotEmpty(companyIdentification)) {
            mTitle.setTextColor(Color.BLACK);
            mTitle.setText(companyIdentification);
        }
        //设置适配器

        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mCourseList.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with null data. All visible content comes from the footer views the
        // show… methods attach to it.
        baseAdapter = new HomeBaseAdapter(getActivity(), null);
        mCourseList.setAdapter(baseAdapter);

        // Each section view is inflated once and kept in a field. The show… methods then fill it
        // and attach it as a footer. Five sections share the view_home_mode3_footers layout and
        // find their list at rv_foot and their heading at tv_title.
        table_page = (LinearLayout) View.inflate(getActivity(), R.layout.view_home_rv_header_page, null);
        table_page.setBackgroundColor(Color.WHITE);
        coursePkgView = View.inflate(getActivity(), R.layout.view_home_mode3_footers, null);
        rv_coursePkg = (RecyclerView) coursePkgView.findViewById(R.id.rv_foot);
        rv_coursePkg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_coursePkg.setLayoutManager(new LinearLayoutManager(getContext()));

        teachersView = View.inflate(getActivity(), R.layout.view_home_mode3_footers, null);
        rv_teacher = teachersView.findViewById(R.id.rv_foot);
        tv_teacher_title = teachersView.findViewById(R.id.tv_title);
        // A GridLayoutManager with span count 1 in horizontal orientation lays the items out in a
        // single row that scrolls sideways. The Tiku and open-course lists below use the same
        // setup.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rv_teacher.setLayoutManager(staggeredGridLayoutManager);


        qaView = View.inflate(getActivity(), R.layout.view_home_mode3_footers, null);
        tv_qa_title = qaView.findViewById(R.id.tv_title);
        rv_qa = qaView.findViewById(R.id.rv_foot);
        rv_qa.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_qa.setLayoutManager(new LinearLayoutManager(getActivity()));

        newsView = View.inflate(getActivity(), R.layout.view_home_mode3_footers, null);
        rv_news = newsView.findViewById(R.id.rv_foot);
        tv_news_title = newsView.findViewById(R.id.tv_title);
        rv_news.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_news.setLayoutManager(new LinearLayoutManager(getActivity()));

        questionLibView = View.inflate(getActivity(), R.layout.view_home_mode3_footers, null);
        rv_lib = questionLibView.findViewById(R.id.rv_foot);
        tv_lib_title = questionLibView.findViewById(R.id.tv_title);
        GridLayoutManager staggeredGridLayoutManager1 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rv_lib.setLayoutManager(staggeredGridLayoutManager1);

        openCourseView = View.inflate(getActivity(), R.layout.view_home_mode3_footers, null);
        rv_open = openCourseView.findViewById(R.id.rv_foot);
        tv_open_title = openCourseView.findViewById(R.id.tv_title);
        GridLayoutManager staggeredGridLayoutManager2 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rv_open.setLayoutManager(staggeredGridLayoutManager2);

        subjectView = View.inflate(getActivity(), R.layout.view_home_mode3_folwlayout, null);
        tv_subject_title = subjectView.findViewById(R.id.tv_title);
        flow_layout = subjectView.findViewById(R.id.flow_layout);

        // A pull-down gesture lands here, and so does autoRefresh from doRefresh(true). Either way
        // the data load runs through doRefresh(false).
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doRefresh(false);
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isFirst) {
        // Only the first visible pass starts a load. Later visibility is handled by onUserVisible
        // and its isNeedRefresh flag.
        if (isFirst) {
            doRefresh(true);
        }
    }

    @Override
    public void onUserVisible() {
        // The flag is set by refresh(true). Because it is true inside this branch, doRefresh
        // starts the animated autoRefresh, and clearing the flag afterwards makes the request
        // one-shot.
        if (isNeedRefresh) {
            doRefresh(isNeedRefresh);
            isNeedRefresh = false;
        }
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        onUserInvisible();
    }

    @Override
    public void onUserInvisible() {
        // Hiding the fragment stops any refresh animation still running, so a hidden page never
        // leaves the header spinning.
        refreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
    }


    @Override
    protected void refresh(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }


    /**
     * With true, the method only triggers the layout's refresh, which calls back with false. With
     * false, it requests data and removes every footer, so the sections added by the following
     * show… calls are not appended after the old ones.
     */
    private void doRefresh(boolean isRefreshing) {
        if (isRefreshing) {
            swipeToLoadLayout.autoRefresh();
        } else {
            mHomePresenter.getOnlineData();
            baseAdapter.removeAllFooterView();
            mCourseList.removeAllViews();
        }
    }

    @Override
    public void refreshComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    @Override
    protected void showTable(SysConfigService sysConfigService) {
        //标题栏图标数据
        List<MenuBarBean> menuBarBeanList = mDaoSession.getMenuBarBeanDao().queryBuilder().where(MenuBarBeanDao.Properties.PageType.eq("appHead")).orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        List<MenuBarBean> tabList = CheckUtil.isEmpty(menuBarBeanList) ? new ArrayList<>() : menuBarBeanList;
        List<HomeTopTabBean> topTabBeans = mHomePresenter.convertTabList(tabList, sysConfigService, ThemeModeEnum.MODE_TWO);
        checkTabShow(topTabBeans);
    }

    /**
     * With no tabs, table_page is hidden and never added as a footer. With tabs, it is attached
     * first and then its grid is filled.
     */
    private void checkTabShow(List<HomeTopTabBean> tabBeans) {
        if (CheckUtil.isNotEmpty(tabBeans)) {
            table_page.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(table_page);
            initPageRecyclerView(tabBeans);
        } else {
            table_page.setVisibility(View.GONE);
        }
    }


    @Override
    protected void showCoursePackageSection(String title, ArrayList<CoursePackageBean> coursePackageList) {
        // An empty package list hides the view and adds no footer. The same early-return pattern
        // guards the Q&A, news, Tiku, open-course and subject sections.
        if (CheckUtil.isEmpty(coursePackageList)) {
            coursePkgView.setVisibility(View.GONE);
            return;
        }
        coursePkgView.setVisibility(View.VISIBLE);
        baseAdapter.addFooterView(coursePkgView);
        List<CoursePackageBeanSection> dataList = new ArrayList<>();
        // The list starts with one header entry holding the title, followed by one entry per
        // package. Adapter position 0 is therefore the header: three packages give four entries,
        // at positions 0 to 3.
        dataList.add(new CoursePackageBeanSection(true, title));
        for (CoursePackageBean bean : coursePackageList) {
            dataList.add(new CoursePackageBeanSection(bean));
        }
        HomeMode3CoursePkgAdapter pkgAdapter = new HomeMode3CoursePkgAdapter(getActivity(), dataList);
        rv_coursePkg.setAdapter(pkgAdapter);
        pkgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.item_home_title_more) {
                    startActivity(new Intent(context, CoursePackageActivity.class));
                }
            }
        });
        pkgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoursePackageBeanSection bean = (CoursePackageBeanSection) adapter.getItem(position);
                jumpToPkgDetail(bean);
            }
        });
    }


    private void showTeachersSection(ArrayList<TeacherBean> teachers) {

        baseAdapter.addFooterView(teachersView);
        tv_teacher_title.setVisibility(View.VISIBLE);
        tv_teacher_title.setText("名师");

        List<HomeTeacherBeanSection> dataList = new ArrayList<>();
        // Teachers are numbered from 1 in list order, so three teachers get positions 1, 2 and 3.
        // Two extra entries built with the header-style constructor are then appended after them.
        // There is no empty-list guard here, unlike the other sections.
        int position = 1;
        for (TeacherBean teacher : teachers) {
            dataList.add(new HomeTeacherBeanSection(teacher, position));
            position++;
        }
        dataList.add(new HomeTeacherBeanSection(false, "xxxx"));
        dataList.add(new HomeTeacherBeanSection(false, "xxxx"));
        HomeMode3TeacherAdapter courseAdapter = new HomeMode3TeacherAdapter(getActivity(), dataList);
        rv_teacher.setAdapter(courseAdapter);

        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.item_home_title_more) {
                    startActivity(new Intent(context, TeacherListActivity.class));
                }
            }
        });
    }


    @Override
    protected void showQaSection(String title, ArrayList<QuestionsBean> qaList) {

        if (CheckUtil.isEmpty(qaList)) {
            qaView.setVisibility(View.GONE);
            return;
        }
        qaView.setVisibility(View.VISIBLE);
        tv_qa_title.setVisibility(View.VISIBLE);
        tv_qa_title.setText(title);

        baseAdapter.addFooterView(qaView);
        HomeMode3QaAdapter qaAdapter = new HomeMode3QaAdapter(getActivity(), qaList);
        rv_qa.setAdapter(qaAdapter);
        qaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped question is read from qaList by adapter position. A course flag of 1
                // passes type 2 to jumpToQaDetail, and any other value, for example 0, passes type
                // 3.
                QuestionsBean qaBean = qaList.get(position);
                if (qaBean.getCourseFlag() == 1) {
                    //课程提问
                    jumpToQaDetail(2, qaBean);
                } else {
                    //讲座提问
                    jumpToQaDetail(3, qaBean);
                }
            }
        });
    }

    @Override
    protected void showNewsSection(String title, ArrayList<NewsListBean> newsList) {
        if (CheckUtil.isEmpty(newsList)) {
            newsView.setVisibility(View.GONE);
            return;
        }
        newsView.setVisibility(View.VISIBLE);
        setTitle_RvListBg(tv_news_title, title, rv_news);

        // Only the news section gets a 10dp top padding, which sets it apart from the section
        // above.
        int pad10 = DensityUtil.dip2px(getContext(), 10);
        newsView.setPadding(0, pad10, 0, 0);
        baseAdapter.addFooterView(newsView);

        HomeMode2NewsAdapter mode2NewsAdapter = new HomeMode2NewsAdapter(getActivity(), newsList);
        rv_news.setAdapter(mode2NewsAdapter);
        mode2NewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListBean newsListBean = (NewsListBean) adapter.getItem(position);
                jumpToNewsDetail(newsListBean);
            }
        });
    }

    /**
     * Shows the heading and styles the list as a card. The sides get a 10dp margin converted
     * through DensityUtil, while the top and bottom margin is a fixed 15 pixels. Elevation through
     * setTranslationZ is applied only on API 21 and later, where that method exists.
     */
    private void setTitle_RvListBg(TextView textView, String title, RecyclerView recyclerView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        recyclerView.setBackground(getResources().getDrawable(R.drawable.shape_home_mode3_course_bg));
        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int value = DensityUtil.dip2px(getContext(), 10);
        linearParams2.setMargins(value, 15, value, 15);
        recyclerView.setLayoutParams(linearParams2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setTranslationZ(2f);
        }
    }

    @Override
    protected void showTiKuSection(String title, ArrayList<TikuListBean> tikuListBeans) {
        if (CheckUtil.isEmpty(tikuListBeans)) {
            questionLibView.setVisibility(View.GONE);
            return;
        }
        DensityUtil.dip2px(getContext(), 10);
        questionLibView.setVisibility(View.VISIBLE);
        baseAdapter.addFooterView(questionLibView);
        tv_lib_title.setVisibility(View.VISIBLE);
        tv_lib_title.setText(title);

        HomeMode3QuestionLibAdapter libAdapter = new HomeMode3QuestionLibAdapter(getActivity(), tikuListBeans);
        rv_lib.setAdapter(libAdapter);
        libAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // As in the open-course and subject handlers, the clicked item is taken from the
                // list passed to this method, so adapter positions are used directly as indexes
                // into that list.
                TikuListBean tikuListBean = tikuListBeans.get(position);
                jumpToTikuList(tikuListBean);
            }
        });
    }

    @Override
    protected void showOpenCourseSection(String title, ArrayList<OpenCourseBean> openCourseList) {
        if (CheckUtil.isEmpty(openCourseList)) {
            openCourseView.setVisibility(View.GONE);
            return;
        }
        openCourseView.setVisibility(View.VISIBLE);
        baseAdapter.addFooterView(openCourseView);
        tv_open_title.setVisibility(View.VISIBLE);
        tv_open_title.setText(title);
        HomeMode3OpenCourseAdapter openCourseAdapter = new HomeMode3OpenCourseAdapter(getActivity(), openCourseList);
        rv_open.setAdapter(openCourseAdapter);
        openCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OpenCourseBean openCourseBean = openCourseList.get(position);
                jumpToOpenCourse(openCourseBean);
            }
        });
    }


    @Override
    protected void showSubjectSection(String title, ArrayList<CourseItemListBean> courseList) {
        if (CheckUtil.isEmpty(courseList)) {
            subjectView.setVisibility(View.GONE);
            return;
        }
        subjectView.setVisibility(View.VISIBLE);
        baseAdapter.addFooterView(subjectView);
        tv_subject_title.setVisibility(View.VISIBLE);
        tv_subject_title.setText(title);

        // Tags are built in the same order as courseList. That keeps the tag click position below
        // usable as an index into courseList.
        List<String> tags = new ArrayList<>();
        for (CourseItemListBean bean : courseList) {
            tags.add(bean.getItemName());
        }
        //设置流式布局
        flow_layout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mMainActivity).inflate(R.layout.item_subject_mode3_tag, parent, false);
                TextView textView = linearLayout.findViewById(R.id.tv_tag);
                String showText;
                // Names longer than 35 characters are cut to their first 32 characters plus "...",
                // so the result is always 35 characters. A 40-character name shows its first 32
                // characters, while a name of 35 or fewer characters is shown unchanged.
                if (s.length() > 35) {
                    showText = s.substring(0, 32) + "...";
                } else {
                    showText = s;
                }
                textView.setText(showText);
                return linearLayout;
            }
        });
        flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CourseItemListBean courseItemListBean = courseList.get(position);
                jumpToSubject(courseItemListBean);
                // Returning true marks the tag click as handled by this listener.
                return true;
            }
        });
    }

    @Override
    protected void showTechnologyFrontierSection(String title, CourseModuleListBean module) {
        //科技前沿
        MainPageBean mainPageBean = new MainPageBean();
        mainPageBean.setCourse(module.getCourses());
        showTypeCourseView(title, mainPageBean, null, "course");

    }


    /**
     * 不同的类型用不同的view
     */
    @Override
    protected void showTypeCourseView(String title, MainPageBean mainPageBean, SysConfigService teacherCourseType, String type) {
        // A new RecyclerView is created on every call rather than reused, so each call appends one
        // more footer, and only doRefresh(false) removes them.
        RecyclerView courseRv = new RecyclerView(getActivity());
        courseRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        courseRv.setLayoutManager(new LinearLayoutManager(getContext()));
        baseAdapter.addFooterView(courseRv);
        List<CourseBeanSection> dataList = mHomePresenter.getSectionListByType(mainPageBean, teacherCourseType, type, title);

        // type must be non-null because equals is called on it. Only "vipCourse" switches the
        // adapter into its VIP mode.
        boolean isVipCourse = type.equals("vipCourse");
        HomeCourseMode3Adapter normalCourseAdapter = new HomeCourseMode3Adapter(getActivity(), isVipCourse, dataList);
        courseRv.setAdapter(normalCourseAdapter);
        normalCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBeanSection item = (CourseBeanSection) adapter.getItem(position);
                jumpToCourseDetail(item);
            }
        });
    }


    /**
     * 初始化table_page
     *
     * @param tabList table_page显示的数据
     */
    private void initPageRecyclerView(List<HomeTopTabBean> tabList) {
        RecyclerView rv_table = table_page.findViewById(R.id.rv_table);
        LinearLayout.LayoutParams linearParams2;
        // The tab grid wraps its content and gets 20dp of space above and below.
        linearParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int pad20 = DensityUtil.dip2px(getContext(), 20);
        linearParams2.topMargin = linearParams2.bottomMargin = pad20;
        GridLayoutManager gridLayoutManager;
        // When wrapping, the grid has moreSpanCount columns. If there are at least that many tabs,
        // a full first row exists and the page is centered; with fewer tabs the partial row is
        // left-aligned. Without wrapping, oneSpanCount rows scroll horizontally.
        if (isWrap) {
            //可换行
            gridLayoutManager = new GridLayoutManager(getActivity(), moreSpanCount, GridLayoutManager.VERTICAL, false);
            if (tabList.size() >= moreSpanCount) {
                table_page.setGravity(Gravity.CENTER);
            } else {
                //横向左对齐
                table_page.setGravity(Gravity.LEFT);
            }
        } else {
            //不可换行
            gridLayoutManager = new GridLayoutManager(getActivity(), oneSpanCount, GridLayoutManager.HORIZONTAL, false);
        }
        rv_table.setLayoutParams(linearParams2);
        rv_table.setLayoutManager(gridLayoutManager);

        // The adapter is created once and later only receives new data. The click listener is set
        // again on every call so that it reads the current tabList instead of the list from the
        // first call.
        if (footTableAdapter == null) {
            footTableAdapter = new HomeMode2TableAdapter(getActivity(), tabList);
            footTableAdapter.setSingleLine(!isWrap);
            rv_table.setAdapter(footTableAdapter);
        } else {
            footTableAdapter.setNewData(tabList);
        }
        footTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mHomePresenter.checkTabItemClick(tabList.get(position));
            }
        });

    }

    private TagFlowLayout flow_layout;

    /**
     * Set by refresh() and cleared by onUserVisible after it triggers a reload.
     */
    boolean isNeedRefresh;
    private LinearLayout table_page;
    private View coursePkgView;
    private View teachersView;
    private View qaView;
    private View newsView;
    private View questionLibView;
    private View openCourseView;
    private View subjectView;
    private RecyclerView rv_coursePkg;
    private RecyclerView rv_teacher;
    private RecyclerView rv_qa;
    private RecyclerView rv_news;
    private RecyclerView rv_lib;
    private RecyclerView rv_open;
    private TextView tv_teacher_title;
    private TextView tv_qa_title;
    private TextView tv_news_title;
    private TextView tv_lib_title;
    private TextView tv_open_title;
    private TextView tv_subject_title;
    private HomeBaseAdapter baseAdapter;
    /**
     * Stays null until tabs are first shown, then is reused by later calls to
     * initPageRecyclerView.
     */
    HomeMode2TableAdapter footTableAdapter;
    public MainActivity mMainActivity;
    /**
     * Read from the "isWrap" argument in initView. It chooses between the multi-row grid and the
     * single-line tab row, and it sets the adapter's single-line mode when the adapter is first
     * created.
     */
    private boolean isWrap;

}
