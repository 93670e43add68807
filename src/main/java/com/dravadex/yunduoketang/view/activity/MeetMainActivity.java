/*
 * Two-page booking screen for a bought class. onCreate reads the class id from the COURSE_ID extra
 * and puts a teacher page and a time page into a ViewPager under a sliding tab strip. Both
 * fragments are created with this activity, which exposes the class id, NetManager and DaoSession
 * through its getters.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.MeetMainTeachersFragment;
import com.dravadex.yunduoketang.view.fragment.MeetMainTimeFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Booking of teacher hours for a bought face-to-face class (COURSE_ID): by teacher or by time.
 */
public class MeetMainActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    long classTypeId;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_main);
        classTypeId = BundleUtil.getLongFormBundle(getIntent().getExtras(), "COURSE_ID");
        ((TextView) findViewById(R.id.title)).setText("预约上课");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // Page order here must match the title order at the tab strip: teachers first, then time.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MeetMainTeachersFragment.newInstance(this));
        fragments.add(MeetMainTimeFragment.newInstance(this));
        ViewPager pager = findViewById(R.id.vp_content);
        pager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments));
        SlidingTabLayout tabs = findViewById(R.id.tl_2);
        tabs.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        tabs.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        // One title per page, in page order, so adding a fragment above needs a title here as
        // well.
        tabs.setViewPager(pager, new String[]{getString(R.string.meet_tab_tearchers), "时间"});
    }

    /**
     * Value read once in onCreate from the COURSE_ID extra.
     */
    public long getClassTypeId() {
        return classTypeId;
    }

    public NetManager getmNetManager() {
        return mNetManager;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
