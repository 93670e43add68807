/*
 * Shows the user's favorites as a pager with one fragment per tab, plus a toolbar button and a
 * bottom option bar for select-all and delete. Clicks on those controls go to whichever
 * FavoriteBaseFragment sits at the pager's current index. The fragments report back through the
 * shared callBack, which sets the button label and shows or hides the option bar. initTab builds
 * tabFragments from the first stored SysConfigService row: the course tab is always added, and the
 * course-package tab only when getServiceClassPackage() is 1. mDaoSession and mNetManager must be
 * injected before onCreate reaches initTab, because initTab reads the database and passes both to
 * every fragment.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.FavoriteBaseFragment;
import com.dravadex.yunduoketang.view.fragment.FavoriteCourseFragment;
import com.dravadex.yunduoketang.view.fragment.FavoriteCoursePackageFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description: 描述 我的收藏
 */

public class FavoriteActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.title)
    TextView mTitle;

    /**
     * initView hides this button at start; initOptionByStatus switches its label between delete
     * and cancel.
     */
    @BindView(R.id.toolbar_right)
    Button mOption;

    //选择按钮
    @BindView(R.id.favorite_option_layout)
    LinearLayout mOptionLayout;
    //viewpager内容
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    /**
     * initCheckAll sets this label from the current fragment's check-all state.
     */
    @BindView(R.id.favorite_chose_all)
    Button checkAll;

    /**
     * initTab hides this tab strip when only the course tab exists.
     */
    @BindView(R.id.tl_2)
    SlidingTabLayout slidingtablayout;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void option() {
        // The cast requires every tabFragments entry to be a FavoriteBaseFragment. The pager index
        // maps straight into the list because the adapter was built from this same list.
        FavoriteBaseFragment mCurFragment = (FavoriteBaseFragment) tabFragments.get(mVpContent.getCurrentItem());
        mCurFragment.option();
    }

    @OnClick(R.id.favorite_chose_all)
    void choseAll() {
        //选择全部
        FavoriteBaseFragment mCurFragment = (FavoriteBaseFragment) tabFragments.get(mVpContent.getCurrentItem());
        mCurFragment.choseAll();
    }

    @OnClick(R.id.favorite_delete)
    void delete() {
        FavoriteBaseFragment mCurFragment = (FavoriteBaseFragment) tabFragments.get(mVpContent.getCurrentItem());
        mCurFragment.deleteAll();
    }

    @Inject
    public NetManager mNetManager;

    @Inject
    DaoSession mDaoSession;

    /**
     * Page order, fragment order and tab-title order match: index 0 is courses, and index 1 is
     * course packages when enabled.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        // Binding must come before initView, which reads the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * to Inject Component
     */
    @Override
    protected void createComponent() {
        // Fills the injected mNetManager and mDaoSession through the application component.
        super.createComponent();
        (((YunApplation) getApplication()).getAppComponent())
                .inject(this);
    }

    private void initView() {
        mOption.setVisibility(View.GONE);
        mTitle.setText(R.string.my_favorte);
        Drawable draw = CommonUtil.getDrawable(R.mipmap.fanhui);
        Drawable tinDrawable = DrawableUtils.tintDrawable(draw, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the icon's minimum size first.
        tinDrawable.setBounds(0, 0, tinDrawable.getMinimumWidth(), tinDrawable.getMinimumHeight());
        mBack.setCompoundDrawables(tinDrawable, null, null, null);
        mOption.setText(R.string.delete);
        initTab();
    }

    /**
     * One instance is shared by every tab's fragment. No method here reads the mode argument, so
     * the toolbar shows the state of whichever fragment called last.
     */
    FavoriteBaseFragment.CallBack callBack = new FavoriteBaseFragment.CallBack() {
        @Override
        public void delectCallBack(FavoriteBaseFragment.Mode mode) {
            // After a delete, the toolbar returns to its idle state: delete label, option bar
            // hidden.
            mOption.setText(R.string.delete);
            mOptionLayout.setVisibility(View.GONE);
        }

        @Override
        public void optionCallBack(FavoriteBaseFragment.Mode mode, int status, boolean checkAll) {
            initOptionByStatus(status, checkAll);
        }

        @Override
        public void checkAllCallBack(FavoriteBaseFragment.Mode mode, boolean isChecked) {
            initCheckAll(isChecked);
        }
    };


    /**
     * A status of 0 means idle, showing the delete label with the bar hidden. Any other value, for
     * example 1, shows cancel with the bar visible. In both cases the select-all label is synced
     * afterwards.
     */
    private void initOptionByStatus(int status, boolean checkAllStatus) {
        if (0 == status) {
            mOption.setText(R.string.delete);
            mOptionLayout.setVisibility(View.GONE);
        } else {
            mOption.setText(R.string.cancel);
            mOptionLayout.setVisibility(View.VISIBLE);
        }
        initCheckAll(checkAllStatus);
    }

    private void initCheckAll(boolean status) {
        // When everything is checked, the button shows the literal text instead of the all_chose
        // resource, so the next press reverses the selection.
        if (status) {
            checkAll.setText("反选");
        } else {
            checkAll.setText(R.string.all_chose);
        }
    }

    /**
     * to Init Tab
     * tablayout adapter
     */

    private void initTab() {
        // Only the first row is used. An empty table leaves mSysConfigService null, which makes
        // packageFlag false and shows only the course tab.
        List<SysConfigService> list = mDaoSession.getSysConfigServiceDao().loadAll();
        SysConfigService mSysConfigService = null;
        if (CheckUtil.isNotEmpty(list)) {
            mSysConfigService = list.get(0);
        }
        //是否显示 课程包按钮
        boolean packageFlag = (CheckUtil.isNotEmpty(mSysConfigService) && mSysConfigService.getServiceClassPackage() == 1);
        // Clearing first stops a repeated initTab from adding duplicate fragments.
        tabFragments.clear();
        //我/订阅 课程
        tabFragments.add(FavoriteCourseFragment.newInstance(this, FavoriteBaseFragment.Mode.MODE_COURSE, mNetManager, mDaoSession, callBack));
        // Each title is added in step with its fragment, so title i labels page i.
        List<String> list2 = new ArrayList<>();
        list2.add(StringUtils.getStringByKey(this, R.string.course));
        if (packageFlag) {
            //课程包
            list2.add(StringUtils.getStringByKey(this, R.string.coursepackage));
            tabFragments.add(FavoriteCoursePackageFragment.newInstance(this, FavoriteBaseFragment.Mode.MODE_COURSE_PACKAGE, mNetManager, mDaoSession, callBack));
        }

        String[] mTitles2 = new String[list2.size()];
        list2.toArray(mTitles2);

        // The adapter shares the tabFragments list, so the fragment lookups by pager index match
        // what is on screen.
        mVpContent.setAdapter(new BasePagerAdapter(this.getSupportFragmentManager(), tabFragments));
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setTextUnselectColor(CommonUtil.getColor(R.color.chat_name_other_people));
        slidingtablayout.setDividerColor(CommonUtil.getColor(R.color.tab_underline_color));
        // The title array's length must equal the adapter's page count, for example 1 or 2.
        slidingtablayout.setViewPager(mVpContent, mTitles2);
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each fragment keeps its own edit and check-all state, so switching tabs
                // re-applies that state to the shared toolbar and option bar.
                FavoriteBaseFragment mCurFragment = (FavoriteBaseFragment) tabFragments.get(position);
                //回调 同步当前tab 操作状态
                initOptionByStatus(mCurFragment.getStatus(), mCurFragment.checkAllStatus);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With a single tab the strip is hidden, and the pager shows only the course list.
        if(!packageFlag){
            slidingtablayout.setVisibility(View.GONE);
        }else{
            slidingtablayout.setVisibility(View.VISIBLE);
        }
    }

    public void initOptionViewible(int optionLayoutViewVisibility) {

    }

}
