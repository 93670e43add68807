/*
 * Shows one course package and lets the user buy it, join it or collect it. In onResume the
 * presenter is attached, and if the refresh flag is set, data for the package id from the intent
 * is requested. The presenter answers through fillData, which builds two tabs whose order depends
 * on whether the package is bought, then initInfo fills the cover, title, price and action button.
 * Event bus events only set the flag, so the reload happens on the next resume. The presenter is
 * dropped and the bus subscription removed in onDestroy.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailConstract;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.CoursePackagePresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.ProtocolStateChangeEvent;
import com.dravadex.yunduoketang.view.fragment.CoursePackageDetailFragment;
import com.dravadex.yunduoketang.view.fragment.CoursePackageStageFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePackageDetailActivity extends BaseActivity implements CoursePackageDetailConstract.View {
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vp_content;
    @BindView(R.id.toolbar_right)
    Button mMenu;

    @BindView(R.id.item_course_free)
    TextView free;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.course_detail_status)
    TextView courseDetailStatus;
    @BindView(R.id.course_detail_start)
    TextView courseDetailStart;

    /**
     * Intent extra read in initView; if it is missing, classPackageId falls back to 0.
     */
    public static final String KEY_CLASSPACKAGEID = "classPackageId";

    /**
     * Holds exactly two fragments, refilled by fillData; initInfo reads them back by index 0 and
     * 1.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    int classPackageId;
    CoursePackageNewBean coursePackageBean;
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    @Inject
    CoursePackagePresenter mPresenter;

    /**
     * Set true in initView and by both event subscribers, then cleared by refreshData, so each
     * create or event causes one load rather than one on every resume.
     */
    boolean isRefreshData = false;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @OnClick({R.id.course_detail_start})
    void viewClick(View view) {
        // Hands the currently loaded package to the presenter, which decides how to buy it.
        mPresenter.buy(coursePackageBean, this);
    }

    @OnClick(R.id.toolbar_right)
    void clickMenu() {
        // A user id of -1 sends the user to the login screen instead of changing the collection.
        if (Setting.getInstance(this).getUserId() == -1) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Guards isHasColl, which dereferences the package and would throw before the first load
        // finishes.
        if (coursePackageBean == null)
            return;
        // Toggles the collection: collected packages are removed, others are added.
        if (isHasColl())
            mPresenter.delCollClassPackage(classPackageId, coursePackageBean);
        else
            mPresenter.collClassPackage(classPackageId, coursePackageBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // Registered here rather than in onResume so events posted while another screen is on top
        // still set the refresh flag.
        EventBus.getDefault().register(this);
        classPackageId = getIntent().getIntExtra(KEY_CLASSPACKAGEID, 0);
        // The back icon is tinted to the title colour. setCompoundDrawables does not size the
        // drawable, so bounds are set from its minimum size first.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        // Forces the first onResume to load data.
        isRefreshData = true;
    }

    @Override
    protected void onDestroy() {
        mPresenter.dropView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // takeView must come before refreshData so the presenter has a view to deliver fillData
        // to.
        mPresenter.takeView(this);
        refreshData();
        super.onResume();
    }

    public void refreshData() {
        if (isRefreshData) {
            // The flag is cleared right after the request, so later resumes without an event do
            // not reload.
            mPresenter.getOnlineData(classPackageId);
            isRefreshData = false;
        }
    }

    /**
     * Must run after fillData has put two fragments in tabFragments; otherwise get(0) or get(1)
     * throws.
     */
    private void initInfo(CoursePackageNewBean coursePackage) {
        CoursePackageStageFragment coursePackageStageFragment;
        CoursePackageDetailFragment coursePackageDetailFragment;
        // Indexes mirror the order chosen in fillData: the stage tab comes first only when the
        // package is bought.
        if (hasBuy()) {
            coursePackageStageFragment = (CoursePackageStageFragment) tabFragments.get(0);
            coursePackageDetailFragment = (CoursePackageDetailFragment) tabFragments.get(1);
        } else {
            coursePackageStageFragment = (CoursePackageStageFragment) tabFragments.get(1);
            coursePackageDetailFragment = (CoursePackageDetailFragment) tabFragments.get(0);
        }
        coursePackageStageFragment.initData(coursePackage);
        coursePackageDetailFragment.initData(coursePackage);
        // Syncs the menu icon with the collection state of the package just loaded.
        updateCollection(isHasColl());
        GlideApp.with(this).load(coursePackage.getCover()).placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(imgCover);
        mTitle.setText(coursePackage.getName());


        // Bought packages show stage and course counts. The button turns into plain blue text with
        // no background, showing today's lesson info, or the learning percent when that info is
        // empty.
        if (coursePackage.getHasBuy() == 1) {
            free.setVisibility(View.GONE);
            String count = "阶段 " + coursePackage.getStageCount() + " | 课程 " + coursePackage.getClassTypeCount();
            courseDetailStatus.setText(count);
            courseDetailStart.setTextColor(getResources().getColor(R.color.blue));
            courseDetailStart.setBackground(null);
            if (CheckUtil.isEmpty(coursePackage.getTodayLessonInfo())) {
                courseDetailStart.setText("学习进度： " + coursePackage.getClassPackageLearnPercent() + "%");
            } else {
                courseDetailStart.setText(coursePackage.getTodayLessonInfo());
            }

        } else {
            free.setVisibility(View.VISIBLE);
            double price = coursePackage.getcurrentVipPrice();
            String button = "";
            // A price of exactly 0 shows the free label and a join button; any other price is
            // formatted as yuan with a buy button.
            if (price == 0) {
                free.setText("免费");
                free.setTextColor(CommonUtil.getColor(R.color.free_color));
                button = "加入学习";
            } else {
                free.setText("￥" + CommonUtil.covertYuanToString(price));
                free.setTextColor(CommonUtil.getColor(R.color.price_color));
                button = "购买";
            }
            //购买人数 格式
            String buyCount = StringUtils.getStringByKey(this, R.string.buy_num, coursePackage.getTotalCount());
            TextViewUtils.setText(courseDetailStatus, buyCount);

            // Only a signed-in (id > 0) non-VIP user on a VIP-only package gets a disabled grey
            // button. A signed-out user still sees the normal enabled button.
            if (coursePackage.getOnlyVipFlag() == 1 && coursePackage.getUserIsVip() == 0 && Setting.getInstance(mCtx).getUserId() > 0) {
                courseDetailStart.setEnabled(false);
                courseDetailStart.setBackgroundResource(R.color.gray_four);
                courseDetailStart.setText("仅限会员购买");
            } else {
                TextViewUtils.setText(courseDetailStart, button);
                courseDetailStart.setEnabled(true);
                courseDetailStart.setBackgroundResource(R.drawable.red_button_style);
            }

            courseDetailStart.setTextColor(getResources().getColor(R.color.white));

        }
    }


    /**
     * Requires coursePackageBean to be non-null; clickMenu checks this, and initInfo runs only
     * after fillData has assigned it.
     */
    private boolean isHasColl() {
        return coursePackageBean.getHasColl() == 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent courseStateChangeEvent) {
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProtocolStateChangeEvent(ProtocolStateChangeEvent ProtocolStateChangeEvent) {
        isRefreshData = true;
    }


    @Override
    public void update(CoursePackageNewBean coursePackageBean) {
        this.coursePackageBean = coursePackageBean;
    }


    @Override
    public void fillData(CoursePackageNewBean coursePackage) {
        // Cleared first so repeated loads do not add more than two fragments.
        tabFragments.clear();
        coursePackageBean = coursePackage;
        List<String> tabName = new ArrayList<>();
        // A bought package puts the stage tab first, and tab titles and fragments are added in the
        // same order so they stay paired.
        if (hasBuy()) {
            tabName.add("阶段课程");
            tabName.add("详情");
            tabFragments.add(CoursePackageStageFragment.newInstance(this));
            tabFragments.add(CoursePackageDetailFragment.newInstance(this));
        } else {
            tabName.add("详情");
            tabName.add("阶段课程");
            tabFragments.add(CoursePackageDetailFragment.newInstance(this));
            tabFragments.add(CoursePackageStageFragment.newInstance(this));
        }

        // Sized for the two titles added above.
        String[] titles = tabName.toArray(new String[2]);
        // A new adapter is set on every load, replacing the previous fragments.
        vp_content.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setTextUnselectColor(CommonUtil.getColor(R.color.chat_name_other_people));
        slidingtablayout.setDividerColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setViewPager(vp_content, titles);
        // The listener ignores both select and reselect.
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initInfo(coursePackage);
    }

    /**
     * Buys one stage of the package. A signed-out user (id -1) is sent to login. A real price of 0
     * goes straight to the presenter's zero-price purchase, and any other price opens the payment
     * screen with the company, package and stage ids.
     */
    public void buyStageAndClassTypes(StageAndClassTypesBean sBean) {
        if (Setting.getInstance(this).getUserId() == -1) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        if (sBean.getRealPrice() == 0) {
            mPresenter.buyZero(coursePackageBean.getComId(), coursePackageBean.getId(), sBean.getId());
        } else {
            Intent intent = new Intent(this, PayNewActivity.class);
            // The company id is passed as a string by concatenating it with an empty string.
            intent.putExtra("comId", coursePackageBean.getComId() + "");
            intent.putExtra(Common.PAY_KEY_PACKAGEID, coursePackageBean.getId());
            intent.putExtra(Common.PAY_KEY_STAGEID, sBean.getId());
            startActivity(intent);
        }
    }

    /**
     * 判断是否已购买
     */
    private boolean hasBuy() {
        // Returns false while no package is loaded yet, so fillData falls back to the unbought tab
        // order.
        return CheckUtil.isNotEmpty(coursePackageBean) && coursePackageBean.getHasBuy() == 1;
    }


    @Override
    public void updateCollection(boolean isHasColl) {
        Drawable drawable = null;
        if (isHasColl) {
            drawable = getResources().getDrawable(R.mipmap.pitchon_white);
        } else {
            drawable = getResources().getDrawable(R.mipmap.unchecked_white);
        }
        // The icon is scaled to 1.5 times its minimum size, so a 24×24 minimum becomes 36×36.
        drawable.setBounds(0, 0, (int) (((double) drawable.getMinimumWidth()) * 1.5), (int) ((double) drawable.getMinimumHeight() * 1.5));////设置边界
        mMenu.setCompoundDrawables(null, null, drawable, null);//画在右边
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mMenu.getLayoutParams();  //取控件mMenu当前的布局参数
        // Changes the existing layout params in place. The cast needs mMenu's parent to be a
        // FrameLayout, and the 30 right margin is in pixels.
        lp.setMargins(0, 0, 30, 0);///设置偏移
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
