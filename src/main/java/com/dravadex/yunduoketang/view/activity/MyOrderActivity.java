/*
 * Lays out the user's orders as three tabbed MyOrderFragment pages, one per pay status, in a
 * NoScrollViewPager with a blue sliding tab strip.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.MyOrderFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's orders in tabs: all, paid, unpaid (the payStatus each MyOrderFragment asks for).
 */
public class MyOrderActivity extends BaseActivity {
    TextView mTitle;
    Button mBack;
    NoScrollViewPager mVpContent;
    SlidingTabLayout slidingtablayout;

    @Inject
    public NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    /**
     * TITLES and PAY_STATUS pair up by index: the empty status is the all tab, PAY_SUCCESS is paid
     * and PAY_NO is unpaid. Adding a tab means extending both arrays in the same order.
     */
    static final String[] TITLES = {"全部", "已支付", "未支付"};
    static final String[] PAY_STATUS = {"", "PAY_SUCCESS", "PAY_NO"};

    @Override
    protected void createComponent() {
        // The base class's component setup runs before this class's own injection.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding runs right after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        mTitle.setText(R.string.my_order);
        List<Fragment> fragments = new ArrayList<>();
        // One fragment is created per status, in array order, so page i shows PAY_STATUS[i].
        for (String status : PAY_STATUS) fragments.add(MyOrderFragment.newInstance(this, status));
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit equal to the page count keeps every order page alive, so switching
        // tabs does not recreate a fragment.
        mVpContent.setOffscreenPageLimit(fragments.size());
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        // The adapter is set before this call, and the tab titles are taken from TITLES in page
        // order.
        slidingtablayout.setViewPager(mVpContent, TITLES);
    }

    /**
     * Finishes the activity without setting a result.
     */
    void back() {
        finish();
    }
}
