/*
 * Builds the home page as a single vertical list whose whole content is footer views of
 * baseAdapter: the banner header, the tab grid, and one block per section. The presenter from the
 * base fragment delivers data through the overridden set and show methods, and each of these
 * appends its own block, so the order of those calls is the order on screen. A reload therefore
 * has to drop the old footers, which doRefresh does together with issuing the new request.
 * Pull-to-refresh, first visibility and the deferred refresh flag all end in doRefresh(false).
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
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
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.adapter.HomeBaseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeCourseMode1Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeCoursePkgMode1Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1NewsAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1OpenCourseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1QaAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1QuestionLibAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1TableAdapter;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页模式1 (the default home page): a banner, the top tab grid and one block per home section,
 * all appended as footers of one list in the order the server's sequences give; pull to reload.
 */
public class HomeModeOneFragment extends HomeBaseFragment {

    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;

    private HomeBaseAdapter baseAdapter;
    /**
     * Banner header, inflated once and added again as a footer after every reload.
     */
    private View mHeadView;
    private Banner banner;
    /**
     * Container for the tab grid, also inflated once and reused across reloads.
     */
    private LinearLayout tablePage;
    /**
     * Created on the first showTable and then kept, so later reloads only swap its data.
     */
    private HomeMode1TableAdapter tableAdapter;
    /**
     * Read from the isWrap argument, and false when there are no arguments. It chooses between a
     * wrapping grid and a single scrolling row for the tabs.
     */
    private boolean isWrap;
    /**
     * Set by refresh while the page may be hidden, and consumed once in onUserVisible.
     */
    boolean isNeedRefresh;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mode1_homepage);
        super.initView(savedInstanceState);
        isWrap = getArguments() != null && getArguments().getBoolean("isWrap");

        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no items; everything the page shows is added later as footers.
        baseAdapter = new HomeBaseAdapter(getActivity(), null);
        mCourseList.setAdapter(baseAdapter);

        mHeadView = View.inflate(getActivity(), R.layout.view_home_mode2_header, null);
        banner = mHeadView.findViewById(R.id.banner);
        // The header's li_page part stays hidden here, so only the banner shows.
        mHeadView.findViewById(R.id.li_page).setVisibility(View.GONE);
        tablePage = (LinearLayout) View.inflate(getActivity(), R.layout.view_home_rv_header_page, null);

        // Both the pull gesture and autoRefresh arrive here with false, and that path is the one
        // that actually loads data.
        swipeToLoadLayout.setOnRefreshListener(refreshLayout -> doRefresh(false));
    }

    @Override
    public void onFirstUserVisible(boolean isFirst) {
        // Only the first showing loads; later showings depend on the pending flag checked in
        // onUserVisible.
        if (isFirst) {
            doRefresh(true);
        }
    }

    @Override
    public void onUserVisible() {
        if (banner != null) {
            banner.startAutoPlay();
        }
        // A refresh asked for while hidden (school change, login) runs once the page shows again.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            doRefresh(true);
        }
    }

    @Override
    public void onUserInvisible() {
        // Ends any running pull animation so that it does not keep spinning while the page is
        // hidden.
        refreshComplete();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void refresh(boolean isNeedRefresh) {
        // Only records the request; the reload itself runs the next time the page becomes visible.
        this.isNeedRefresh = isNeedRefresh;
    }

    /**
     * true only starts the pull animation, whose listener comes back with false; false asks for
     * the data and clears the old blocks, which the reply then rebuilds.
     */
    private void doRefresh(boolean animate) {
        if (animate) {
            swipeToLoadLayout.autoRefresh();
        } else {
            mHomePresenter.getOnlineData();
            // Every show method appends, so without this a reload would stack a second copy of
            // each block under the first.
            baseAdapter.removeAllFooterView();
            mCourseList.removeAllViews();
        }
    }

    @Override
    public void refreshComplete() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    @Override
    protected void setTopDatas(ArrayList<CycleBean> topDatas) {
        // No banner data means no header block at all, rather than an empty banner.
        if (CheckUtil.isEmpty(topDatas)) {
            return;
        }
        baseAdapter.addFooterView(mHeadView);
        // The banner receives CycleBean objects rather than URLs, so the loader casts each path
        // back and loads its picture URL. The default image shows while loading and again on
        // failure.
        banner.setImages(topDatas).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(context).load(((CycleBean) path).getPicUrl()).error(R.mipmap.img_default).placeholder(R.mipmap.img_default).into(imageView);
            }
        });
        // Banner positions index straight into topDatas, the same list that was handed to
        // setImages.
        banner.setOnBannerListener(position -> mHomePresenter.selectBannerJump(topDatas.get(position)));
        banner.start();
    }

    @Override
    protected void showTable(SysConfigService config) {
        // Tabs come from locally stored menu bars of page type appHead, in ascending sequence
        // order. An empty result is passed on to the presenter as an empty list.
        List<MenuBarBean> menuBars = mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appHead"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        List<HomeTopTabBean> tabs = mHomePresenter.convertTabList(CheckUtil.isEmpty(menuBars) ? new ArrayList<>() : menuBars,
                config, ThemeModeEnum.MODE_ONE);
        if (CheckUtil.isEmpty(tabs)) {
            return;
        }
        baseAdapter.addFooterView(tablePage);
        RecyclerView rvTable = tablePage.findViewById(R.id.rv_table);
        // Wrapping tabs form a grid of moreSpanCount columns; otherwise they scroll in one row.
        rvTable.setLayoutManager(isWrap
                ? new GridLayoutManager(getActivity(), moreSpanCount, GridLayoutManager.VERTICAL, false)
                : new GridLayoutManager(getActivity(), oneSpanCount, GridLayoutManager.HORIZONTAL, false));
        // A wrapping grid with fewer tabs than columns is aligned left, so two tabs in a wider
        // grid start at the left edge instead of the centre; every other case is centred.
        tablePage.setGravity(isWrap && tabs.size() < moreSpanCount ? Gravity.LEFT : Gravity.CENTER);
        // The adapter outlives reloads and is attached only once; later calls just replace its
        // data in place.
        if (tableAdapter == null) {
            tableAdapter = new HomeMode1TableAdapter(getActivity(), tabs);
            tableAdapter.setSingleLine(!isWrap);
            rvTable.setAdapter(tableAdapter);
        } else {
            tableAdapter.setNewData(tabs);
        }
        // Set again on every call so that the listener indexes the current tabs list, not one
        // captured by an earlier reload.
        tableAdapter.setOnItemClickListener((adapter, view, position) -> mHomePresenter.checkTabItemClick(tabs.get(position)));
    }

    @Override
    protected void showTechnologyFrontierSection(String moduleName, CourseModuleListBean module) {
        // The module's courses are wrapped under type course so the shared course block can render
        // them, and the module's first-level id makes the block's more link open that subject.
        MainPageBean mainPageBean = new MainPageBean();
        mainPageBean.setCourse(module.getCourses());
        showCourseView(moduleName, mainPageBean, null, "course", module.getItemOneId());
    }

    @Override
    protected void showTypeCourseView(String title, MainPageBean bean, SysConfigService service, String type) {
        // -1 marks an ordinary section, whose more link opens the course list.
        showCourseView(title, bean, service, type, -1);
    }

    /**
     * oneTypeId -1: "more" opens the course list for the section; otherwise the subject with
     * that first-level type.
     */
    private void showCourseView(String title, MainPageBean bean, SysConfigService service, String type, int oneTypeId) {
        // The presenter turns the bean into header and course rows for this type and title, and
        // nothing is added when it produces none.
        List<CourseBeanSection> sections = mHomePresenter.getSectionListByType(bean, service, type, title);
        if (CheckUtil.isEmpty(sections)) {
            return;
        }
        // Only the vipCourse type turns on the adapter's vip flag.
        HomeCourseMode1Adapter adapter = new HomeCourseMode1Adapter(getActivity(), "vipCourse".equals(type), sections);
        baseAdapter.addFooterView(newList(new LinearLayoutManager(getContext()), adapter));
        adapter.setOnItemClickListener((a, view, position) -> jumpToCourseDetail((CourseBeanSection) a.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the section title's more view reacts; taps on other child views in the rows are
            // ignored.
            if (view.getId() != R.id.item_home_title_more) return;
            if (oneTypeId != -1) {
                jumpToSubjectMore(genCourseTypeBean(oneTypeId));
            } else {
                jumpToCourseMore((CourseBeanSection) a.getItem(position));
            }
        });
    }

    @Override
    protected void showCoursePackageSection(String title, ArrayList<CoursePackageBean> packages) {
        if (CheckUtil.isEmpty(packages)) {
            return;
        }
        List<CoursePackageBeanSection> sections = new ArrayList<>();
        // Row 0 is the title header, followed by one row per package, so two packages make three
        // rows.
        sections.add(new CoursePackageBeanSection(true, title));
        for (CoursePackageBean bean : packages) {
            sections.add(new CoursePackageBeanSection(bean));
        }
        HomeCoursePkgMode1Adapter adapter = new HomeCoursePkgMode1Adapter(getActivity(), sections);
        baseAdapter.addFooterView(newList(new LinearLayoutManager(getContext()), adapter));
        adapter.setOnItemClickListener((a, view, position) -> jumpToPkgDetail((CoursePackageBeanSection) a.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.item_home_title_more) {
                startMore(CoursePackageActivity.class, title);
            }
        });
    }

    @Override
    protected void showQaSection(String title, ArrayList<QuestionsBean> questions) {
        if (CheckUtil.isEmpty(questions)) {
            return;
        }
        HomeMode1QaAdapter adapter = new HomeMode1QaAdapter(getActivity(), questions);
        // The more link opens the question list with TYPE 3 and the section title.
        addTitledBlock(title, v -> {
            Intent intent = new Intent(context, QaListActivity.class);
            intent.putExtra("TYPE", 3);
            intent.putExtra("homeTabTitle", title);
            startActivity(intent);
        }, new LinearLayoutManager(getContext()), adapter);
        // courseFlag 1 is a course question (detail type 2), anything else an open-class one (3).
        adapter.setOnItemChildClickListener((a, view, position) ->
                jumpToQaDetail(questions.get(position).getCourseFlag() == 1 ? 2 : 3, questions.get(position)));
    }

    @Override
    protected void showNewsSection(String title, ArrayList<NewsListBean> news) {
        if (CheckUtil.isEmpty(news)) {
            return;
        }
        HomeMode1NewsAdapter adapter = new HomeMode1NewsAdapter(getActivity(), news);
        addTitledBlock(title, v -> startMore(NewsActivity.class, title), new LinearLayoutManager(getContext()), adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> jumpToNewsDetail(news.get(position)));
    }

    @Override
    protected void showTiKuSection(String title, ArrayList<TikuListBean> tikuList) {
        if (CheckUtil.isEmpty(tikuList)) {
            return;
        }
        HomeMode1QuestionLibAdapter adapter = new HomeMode1QuestionLibAdapter(getActivity(), tikuList);
        // Question banks are laid out in three columns, and the more link opens the full list.
        addTitledBlock(title, v -> jumpToTikuListMore(), new GridLayoutManager(getActivity(), 3), adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> jumpToTikuList(tikuList.get(position)));
    }

    @Override
    protected void showOpenCourseSection(String title, ArrayList<OpenCourseBean> openCourses) {
        if (CheckUtil.isEmpty(openCourses)) {
            return;
        }
        HomeMode1OpenCourseAdapter adapter = new HomeMode1OpenCourseAdapter(getActivity(), openCourses);
        addTitledBlock(title, v -> startMore(OpenCourseListActivity.class, title), new LinearLayoutManager(getContext()), adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> jumpToOpenCourse(openCourses.get(position)));
    }

    @Override
    protected void showSubjectSection(String title, ArrayList<CourseItemListBean> itemList) {
        if (CheckUtil.isEmpty(itemList)) {
            return;
        }
        View subjectView = View.inflate(getActivity(), R.layout.view_home_mode3_folwlayout, null);
        ((TextView) subjectView.findViewById(R.id.tv_title)).setText(title);
        TagFlowLayout flowLayout = subjectView.findViewById(R.id.flow_layout);
        List<String> names = new ArrayList<>();
        for (CourseItemListBean bean : itemList) {
            names.add(bean.getItemName());
        }
        flowLayout.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout tag = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_subject_mode3_tag, parent, false);
                ((TextView) tag.findViewById(R.id.tv_tag)).setText(s.length() > 35 ? s.substring(0, 32) + "..." : s);
                return tag;
            }
        });
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            jumpToSubject(itemList.get(position));
            return true;
        });
        baseAdapter.addFooterView(subjectView);
    }

    /**
     * Builds the inner list for one block, with no overscroll glow and with nested scrolling
     * turned off, so mCourseList scrolls the page as a single surface.
     */
    private RecyclerView newList(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        return list;
    }

    /**
     * A block of the list: the mode-1 section title (with its "more" link) over the items.
     */
    private void addTitledBlock(String title, View.OnClickListener more, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter) {
        LinearLayout block = new LinearLayout(getActivity());
        block.setOrientation(LinearLayout.VERTICAL);
        // Inflated against block without being attached, so the title row gets LinearLayout
        // parameters from its layout before addView.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_mode1_title, block, false);
        ((TextView) head.findViewById(R.id.item_home_title_name)).setText(title);
        head.findViewById(R.id.item_home_title_more).setOnClickListener(more);
        block.addView(head);
        // Full width, and only as tall as its rows.
        block.addView(newList(layoutManager, adapter), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        baseAdapter.addFooterView(block);
    }

    /**
     * Opens target with the section title under homeTabTitle; the package, news and open-class
     * more links all use it.
     */
    private void startMore(Class<?> target, String title) {
        Intent intent = new Intent(context, target);
        intent.putExtra("homeTabTitle", title);
        startActivity(intent);
    }
}
