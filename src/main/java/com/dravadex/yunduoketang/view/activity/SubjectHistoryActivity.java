/*
 * Shows the practice history of one subject as three swipeable tabs for the chapter, quick and
 * paper exercise types, each a SubjectHistoryFragment. onCreate binds views, reads the subject and
 * bank ids from the intent and builds the pager; onResume rebuilds it so tab titles follow the
 * latest TikuTopicConfig while the fragments and selected tab are kept. Fragments report loading
 * through showProgressDialog and hideProgressDialog, which share one progress dialog across the
 * three types.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.SubjectHistoryFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.widget.ViewPager;
import com.dravadex.yunduoketang.view.widget.YunduoSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectHistoryActivity extends SubjectBaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.subject_history_vp)
    ViewPager mPaperViewPager;
    @BindView(R.id.slidingtablayout)
    YunduoSlidingTabLayout slidingtablayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last selected tab, kept across pager rebuilds.
     */
    int currentPosition = 0;

    /**
     * Static, so names written from the config persist for every later instance in the process,
     * not only this one.
     */
    public static String[] mTabs = new String[]{ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getDesc(), ExerciseTypeEnum
            .EXERCISE_TYPE_15.getDesc(),
            ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getDesc()};


    @Inject
    DaoSession mDaoSession;

    /**
     * Supplies the injected session that SubjectBaseActivity's config queries read.
     */
    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_history);
        ButterKnife.bind(this);
        initToolBar();
        // onResume runs right after onCreate and calls initViewPager again, so on a first start
        // the pager is set up twice; the fragment list is reused the second time.
        initViewPager();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        YunApplation mYunApplication = (YunApplation) getApplication();
        mYunApplication.getAppComponent().inject(this);
    }

    public void initView() {

    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    public void initToolBar() {
        Drawable menuDrawableLeft = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList
                .valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // the minimum size first or the icons would not appear.
        menuDrawableLeft.setBounds(0, 0, menuDrawableLeft.getMinimumWidth(), menuDrawableLeft.getMinimumHeight());
        Drawable menuDrawableRight = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.other), ColorStateList
                .valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        menuDrawableRight.setBounds(0, 0, menuDrawableRight.getMinimumWidth(), menuDrawableRight.getMinimumHeight());
        mBack.setCompoundDrawables(menuDrawableLeft, null, null, null);
        mMenu.setCompoundDrawables(null, null, menuDrawableRight, null);
        mMenu.setVisibility(View.GONE);
        // Converts 3 dp to pixels, e.g. 6 px at density 2.0.
        mTitle.setCompoundDrawablePadding((int) (3 * this.getResources().getDisplayMetrics().density));
        mTitle.setText("做题记录");
        // Missing extras leave both ids at -1.
        mSubjectId = getIntent().getIntExtra(KEY_SUBJECTID, -1);
        mTikuId = getIntent().getIntExtra(KEY_TIKUID, -1);


    }

    @Override
    protected void onResume() {
        super.onResume();
        initViewPager();
    }

    private void initViewPager() {
        List<TikuTopicConfig> list = mDaoSession.getTikuTopicConfigDao().loadAll();
        // Only the first config row is read, and each tab keeps its current name when the matching
        // config name is empty.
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
        int textSize = (int) mCtx.getResources().getDimension(R.dimen.title_text_size);
        //mtab宽度
        int w = ScreenUtils.getScreenWidth(mCtx) / 3;
        slidingtablayout.setTabPadding(0);

        // Each tab is at least a third of the screen wide and grows to fit its text plus 30 px;
        // e.g. on a 1080 px screen w is 360, so text 120 px wide gives 360 and text 400 px wide
        // gives 430.
        int item0Len = (int) CommonUtil.getTextWidth(mCtx, mTabs[0], textSize) + 30;
        if (item0Len <= w) {
            item0Len = w;
        }
        slidingtablayout.setmTabWidthItem0(item0Len);

        int item1Len = (int) CommonUtil.getTextWidth(mCtx, mTabs[1], textSize) + 30;
        if (item1Len <= w) {
            item1Len = w;
        }
        slidingtablayout.setmTabWidthItem1(item1Len);

        int item2Len = (int) CommonUtil.getTextWidth(mCtx, mTabs[2], textSize) + 30;
        if (item2Len <= w) {
            item2Len = w;
        }
        slidingtablayout.setmTabWidthItem2(item2Len);

        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.black));
        slidingtablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setTextUnselectColor(CommonUtil.getColor(R.color.subject_unselect_tab_color));
        slidingtablayout.setDividerColor(CommonUtil.getColor(R.color.tab_underline_color));
        // Fragments are created only when the list is empty, so rebuilding the pager on resume
        // reuses the same three instances.
        if (CheckUtil.isEmpty(mFragments)) {
            mFragments = new ArrayList<>();
            mFragments.add(SubjectHistoryFragment.newInstance(this, ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER));
            mFragments.add(SubjectHistoryFragment.newInstance(this, ExerciseTypeEnum.EXERCISE_TYPE_15));
            mFragments.add(SubjectHistoryFragment.newInstance(this, ExerciseTypeEnum.EXERCISE_TYPE_PAPER));
        }
        // A limit of 3 exceeds the two neighbours any page has among three, so all fragments stay
        // alive while swiping.
        mPaperViewPager.setOffscreenPageLimit(3);
        mPaperViewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), mFragments));
        slidingtablayout.setViewPager(mPaperViewPager, mTabs);
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                currentPosition = position;
            }
        });
        // Reselects the tab remembered by the listener, so a rebuild on resume does not jump back
        // to the first tab.
        slidingtablayout.setCurrentTab(currentPosition);
        slidingtablayout.notifyDataSetChanged();

    }


    /**
     * One flag per exercise type records whether that fragment is loading; they are plain
     * booleans, not counters, so two show calls for one type are cleared by a single hide.
     */
    boolean load_chapter = false;
    boolean load_15 = false;
    boolean load_pager = false;

    public void showProgressDialog(ExerciseTypeEnum ete) {
        switch (ete) {
            case EXERCISE_TYPE_CHAPTER:
                load_chapter = true;
                break;
            case EXERCISE_TYPE_15:
                load_15 = true;
                break;
            case EXERCISE_TYPE_PAPER:
                load_pager = true;
                break;
        }
        // The shared dialog is shown once, however many types are loading.
        Dialog mDialog = getIProgressDialog();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideProgressDialog(ExerciseTypeEnum ete) {
        switch (ete) {
            case EXERCISE_TYPE_CHAPTER:
                load_chapter = false;
                break;
            case EXERCISE_TYPE_15:
                load_15 = false;
                break;
            case EXERCISE_TYPE_PAPER:
                load_pager = false;
                break;
        }
        // The dialog closes only when no type is still loading: if chapter and quick both called
        // show, hiding chapter leaves it up, and hiding quick then dismisses it.
        if (!load_chapter && !load_15 && !load_pager) {
            Dialog mDialog = getIProgressDialog();
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
