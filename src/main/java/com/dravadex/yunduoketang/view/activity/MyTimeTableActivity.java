/*
 * Hosts a single timetable page in a non-scrolling pager and titles it from the locally stored
 * menu configuration when a matching entry exists. initView reads footer menu entries through the
 * DaoSession, builds one TimeTableFragment with the injected DaoSession and NetManager and that
 * title, and makes it the pager's only page. createComponent must inject both fields before
 * initView runs, because initView reads both.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.TimeTableFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTimeTableActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    NoScrollViewPager viewPager;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_timetable);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        String titleName = getResources().getString(R.string.my_timetable);
        // Loads entries with PageType appFoot in ascending Sequence order; when there are none,
        // the string-resource title is kept.
        List<MenuBarBean> menuBars = mDaoSession.getMenuBarBeanDao().queryBuilder().where(MenuBarBeanDao.Properties.PageType.eq("appFoot")).orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        if(CheckUtil.isNotEmpty(menuBars)){
            // The loop does not stop at the first match, so if several entries carry the code, the
            // last one in sequence order supplies the title.
            for(int i=0;i<menuBars.size();i++){
                MenuBarBean bean = menuBars.get(i);
                // page code 10 is the timetable menu entry
                if(bean.getPageCode()== 10) {
                    titleName = bean.getName();
                }
            }
        }
        fragments.add(TimeTableFragment.newInstance(this,mDaoSession,mNetManager,titleName));
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        YunApplation app= (YunApplation) getApplication();
        app.getAppComponent().inject(this);
    }
}
