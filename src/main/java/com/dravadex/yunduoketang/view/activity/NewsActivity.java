/*
 * Shows news split into tabs by type. onCreate sets the title from the "homeTabTitle" extra, tints
 * the back arrow and calls getTitleTypes, which posts the token to "news/queryNewsType". On flag 0
 * the returned types go to initTabs. initTabs prepends an all-news tab with id 0, builds one
 * NewsFragment per type with its type id and the screen title, and binds them to the ViewPager
 * through the SlidingTabLayout. The tab strip and the spacer appear only when there is more than
 * one tab.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.NewsTypeBean;
import com.dravadex.yunduoketang.view.fragment.NewsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.space)
    View mSpace;

    /**
     * Must be injected before onCreate reaches getTitleTypes, which uses it at once.
     */
    @Inject public NetManager mNetManager;
    @Inject DaoSession mDaoSession;

    /**
     * Holds one fragment per tab in the same order as the tab titles, and is rebuilt by initTabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        String tabTitle = getIntent().getStringExtra("homeTabTitle");
        mTitle.setText(tabTitle);
        mTitle.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));

        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // The bounds are set by hand because setCompoundDrawables draws nothing for a drawable
        // whose bounds are empty.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable,null,null,null);
        getTitleTypes();
    }

    @Override
    protected void createComponent() {
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.toolbar_left)
    public void back(){
        finish();
    }

    private void getTitleTypes(){

        // The request is built from the application context rather than the activity, and only the
        // token is added to it.
        JsonObject object = BasicBean.newInstanceIncludeMore(YunApplation.context);
        object.addProperty("token", Setting.getInstance(YunApplation.context).getToken());

        mNetManager.getApiDataFirstNet("news/queryNewsType", object)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiListResult<NewsTypeBean> yunduoApiResult
                                = JsonUtil.json2Bean(t.body(),
                                new TypeToken<YunduoApiListResult<NewsTypeBean>>(){});
                        // On any non-zero flag the server message is shown and no tabs are built.
                        if (yunduoApiResult.getFlag() == 0){

                            List<NewsTypeBean> msgTypeList = yunduoApiResult.getData();
                            initTabs(msgTypeList);
                        }else {
                            noticeError(yunduoApiResult.getMsg());
                        }
                    }
                });
    }

    private void initTabs(List<NewsTypeBean> newsTypeList){

        // Clearing first keeps a repeated call from adding a second set of fragments to the pager.
        mFragments.clear();
        ArrayList<String> mdata = new ArrayList<>();

        // The all-news tab is inserted into the server's list itself, at index 0, so it is the
        // first title and the first fragment.
        newsTypeList.add(0,new NewsTypeBean(0,"全部"));

        for (NewsTypeBean t : newsTypeList) {
            mdata.add(t.getName());
            // Each fragment gets its type id, which is 0 for the all-news tab, and the current
            // screen title.
            NewsFragment fragment = NewsFragment.newsInstance(t.getId(),mTitle.getText().toString());
            mFragments.add(fragment);
        }
        String[] titles = mdata.toArray(new String[0]);

        slidingtablayout.setViewPager(mViewpager,titles,this,mFragments);
        slidingtablayout.onPageSelected(0);
        // More than one fragment means the server returned at least one type. Example: two types
        // give three tabs, and both the strip and the spacer show. An empty reply leaves only the
        // all-news tab, and both views are hidden.
        slidingtablayout.setVisibility(mFragments.size() > 1 ? View.VISIBLE: View.GONE);
        slidingtablayout.setTextUnselectColor(CommonUtil.getColor(R.color.gray_one));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));

        mSpace.setVisibility(mFragments.size() > 1 ? View.VISIBLE: View.GONE);


    }
}
