/*
 * Shows VIP-area courses as tabs, one per menu entry. onCreate binds the views, and initView
 * styles the back button, reads the menu id from the intent and calls getData. getData posts to
 * "vip/vipPrivilege", and a response with flag 0 goes to initVipPrivilege. That method builds the
 * tabs from the menu list only once, then gives the courses to the fragment at the pager's current
 * position. Picking a tab stores its id in memberId, which getData also reads, and requests data
 * only if that tab's fragment has not loaded yet.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.zalrerex.cloudlive.util.DimensionUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CmlcsBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.VipPrivilegeBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.VipAreaMoreFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VipAreaMoreActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @Inject
    public DaoSession mDaoSession;

    /**
     * Holds one VipAreaMoreFragment per menu entry, in the same order as cmlcsBeans, and is
     * indexed by pager position.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Set by initTab from the first non-empty menu list; once set, it stops the tabs from being
     * rebuilt.
     */
    List<CmlcsBean> cmlcsBeans; // 菜单
    int screenWidth; // 屏幕分辨率的宽度
    /**
     * Zero or less means no menu is chosen, so getData leaves memberId out of the request. It is
     * also compared with menu ids to pick the first tab shown.
     */
    int memberId = 0; // 菜单id
    /**
     * Intent extra key that initView reads the starting menu id from.
     */
    public static String KEY_MEMBERID = "key_memberId";

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Inject
    NetManager mNetManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_area_more);
        // Must run before initView, which uses mBack and mTitle.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // setCompoundDrawables uses the drawable's current bounds, so the bounds are set to its
        // minimum size first.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);


        mTitle.setText(R.string.membersarea_privilege);
        // Read before getData because initTab splits this width among the tabs.
        screenWidth = ScreenUtils.getScreenWidth(mCtx);

        Bundle extrasBundle = getIntent().getExtras();
        memberId = BundleUtil.getIntFormBundle(extrasBundle,KEY_MEMBERID);
        getData();
    }

    /**
     * 请求会员区课程
     */
    public void getData() {
        // Request body: the base fields plus token and school id, and memberId only when it is
        // positive.
        JsonObject data = BasicBean.newInstance(mCtx);
        data.addProperty("token", Setting.getInstance(mCtx).getToken());
        data.addProperty("schoolId", Long.valueOf(Setting.getInstance(mCtx).getSchoolId()));
        if(memberId > 0) {
            data.addProperty("memberId", Integer.valueOf(memberId));
        }

        mNetManager.getApiDataFirstNet("vip/vipPrivilege", data)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        // Parses the body; flag 0 means success, and any other flag shows the
                        // server message.
                        YunduoApiResult<VipPrivilegeBean> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<VipPrivilegeBean>>() {
                        });
                        if(yunduoApiResult.getFlag() == 0) {
                            initVipPrivilege(yunduoApiResult.getData());
                        }else {
                            noticeError(yunduoApiResult.getMsg());
                        }

                    }
                    // On failure, ends the refresh state of the fragment on the current page once
                    // tabs exist.
                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                        // no tabs exist yet when the first request fails
                        if(tabFragments.isEmpty()) return;
                        ((VipAreaMoreFragment)tabFragments.get(mVpContent.getmCurrentPosition())).refreshComplete();
                    }
                });
    }

    private void initVipPrivilege(VipPrivilegeBean vipPrivilege) {
        // An empty response bean builds no tabs and delivers no courses.
        if(CheckUtil.isEmpty(vipPrivilege)) return;

        /**
         * 设置tabs
         */
        initTab(vipPrivilege.getCmlcs());

        // Runs after initTab so any tab fragment exists; courses go to the fragment at the pager's
        // current position.
        intData(vipPrivilege.getVipCourses());
    }

    private void intData(List<CourseBean> vipCourses) {
        if(tabFragments.isEmpty()) return;
        ((VipAreaMoreFragment)tabFragments.get(mVpContent.getmCurrentPosition())).initData(vipCourses);
    }

    private void initTab(List<CmlcsBean> cmlcs) {
        // Tabs are built only on the first non-empty menu list; later responses, such as those
        // from switching tabs, skip this and only deliver courses.
        if(CheckUtil.isEmpty(cmlcs)||CheckUtil.isNotEmpty(cmlcsBeans)) return;
        this.cmlcsBeans = cmlcs;
        int tabSize = cmlcs.size();

        tabFragments.clear();
        String[] tabTitles = new String[tabSize];
        int position = 0;
        for(int i=0;i<tabSize; i++) {
            CmlcsBean cmlcsBean = cmlcs.get(i);
            // The first tab is the entry whose id equals memberId; with no match it stays at 0,
            // and with duplicate ids the last match wins.
            if(cmlcsBean.getId()==memberId) {
                position = i;
            }
            tabTitles[i] = cmlcsBean.getName();
            tabFragments.add(VipAreaMoreFragment.newInstance(this));
        }
        // Example: screenWidth 1080 with 3 tabs gives 360 px each; with 6 tabs it gives 270 px, so
        // four tabs fill the width. tabSize is above zero here because of the empty check.
        int size = tabSize < 4 ? screenWidth / tabSize : screenWidth / 4;
        // The width is in pixels and is converted to dp before it is passed.
        slidingtablayout.setTabWidth(DimensionUtils.px2dip(mCtx, size));
        /**
         * 设置适配器
         */
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        /**
         * 设置下划线颜色
         */
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setTextUnselectColor(CommonUtil.getColor(R.color.chat_name_other_people));
        slidingtablayout.setDividerColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setViewPager(mVpContent, tabTitles);

        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int postion) {
                // memberId is updated before getData so the request asks for this tab's menu; the
                // reply goes to the fragment at the current pager position.
                CmlcsBean cmlcsBean = cmlcsBeans.get(postion);
                memberId = cmlcsBean.getId();
                // A fragment that already holds data is not requested again.
                if(!((VipAreaMoreFragment)tabFragments.get(postion)).isInitData()) {
                    getData();
                }
            }

            @Override
            public void onTabReselect(int postion) {
            }
        });
        // Selects the tab whose id matched memberId, or the first tab.
        slidingtablayout.setCurrentTab(position);
    }
}
