/*
 * Shows the current user's questions and answers in two tabs whose titles carry counts fetched
 * from the server. onCreate binds the views and calls initView, which tints the back icon, puts
 * both fragments into a pager under the sliding tab layout, and then requests the counts. The
 * initial setup and the server callback both go through notifyTitleAndData, which rebuilds the tab
 * titles from questionCount and ansCount.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.MyAnswerFragment;
import com.dravadex.yunduoketang.view.fragment.MyQuestionFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQaActivity extends BaseActivity {

    @Inject
    public NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    /**
     * Records the last selected or reselected tab; it is applied only once, when initTab calls
     * setCurrentTab.
     */
    int selectTabPosition = 0;
    /**
     * Pager pages in order: index 0 holds the questions and index 1 the answers, and the titles in
     * notifyTitleAndData follow the same order.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    private int questionCount = 0;
    private int ansCount = 0;

    /**
     * Only stores the value; the tab titles change on the next notifyTitleAndData call.
     */
    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setAnsCount(int ansCount) {
        this.ansCount = ansCount;
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qa);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        // The cast requires the application to be a YunApplation; mNetManager must be injected
        // before initView runs, because queryMyQaCount uses it.
        YunApplation app= (YunApplation) getApplication();
        app.getAppComponent().inject(this);
    }

    private void initTab() {

        //问题
        MyQuestionFragment questionFragment = new MyQuestionFragment();
        questionFragment.setActivity(this);
        tabFragments.add(questionFragment);
        //回答
        MyAnswerFragment myAnswerFragment = new MyAnswerFragment();
        myAnswerFragment.setActivity(this);
        tabFragments.add(myAnswerFragment);

        // The adapter has to be on the pager before notifyTitleAndData, because setViewPager pairs
        // the pager's pages with the titles array.
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), tabFragments);
        mVpContent.setAdapter(basePagerAdapter);
        notifyTitleAndData();
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        slidingtablayout.setTextUnselectColor(CommonUtil.getColor(R.color.chat_name_other_people));
        slidingtablayout.setDividerColor(CommonUtil.getColor(R.color.tab_underline_color));

        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTabPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                selectTabPosition = position;
            }
        });

        // selectTabPosition is still 0 here, so the question tab opens first.
        slidingtablayout.setCurrentTab(selectTabPosition);

    }

    private void initView() {

        mTitle.setText(R.string.my_qa);
        Drawable drawablNormal = CommonUtil.getDrawable(R.mipmap.fanhui);
        // setBounds is required because setCompoundDrawables draws with the drawable's own bounds
        // rather than its intrinsic size.
        Drawable mDrawableNormal = DrawableUtils.tintDrawable(drawablNormal, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        mDrawableNormal.setBounds(0, 0, mDrawableNormal.getMinimumWidth(), mDrawableNormal.getMinimumHeight());
        mBack.setCompoundDrawables(mDrawableNormal, null, null, null);

        initTab();
        queryMyQaCount();
    }

    public void queryMyQaCount() {
        // The body starts from BasicBean's shared fields and adds the stored token and user id;
        // with NO_CACHE every call goes to the network.
        JsonObject jObj = BasicBean.newInstance(this);
        String token = Setting.getInstance(this).getToken();
        jObj.addProperty("token", token);
        jObj.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("qa/queryMyQuestionAnswerCount", jObj, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        try {
                            JSONObject json = new JSONObject(stringResponse.body().toString());
                            // Only flag 0 updates the counts. getJSONObject and getInt throw
                            // JSONException when data or a count is missing; the exception is
                            // caught below and the counts stay unchanged. For example, data with
                            // totalMyQuestion 3 and totalMyAnswer 5 sets the counts to 3 and 5 and
                            // relabels both tabs.
                            int flag = json.getInt("flag");
                            if (flag == 0) {
                                JSONObject jsonObject = json.getJSONObject("data");
                                if (jsonObject != null) {
                                    int totalMyQuestion = jsonObject.getInt("totalMyQuestion");
                                    int totalMyAnswer = jsonObject.getInt("totalMyAnswer");
                                    setQuestionCount(totalMyQuestion);
                                    setAnsCount(totalMyAnswer);
                                    notifyTitleAndData();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                });

    }

    private void notifyTitleAndData() {
        // With counts of 3 and 5, the question format string receives 3 and the answer format
        // string receives 5.
        String[] titles = {getString(R.string.my_question, questionCount), getString(R.string.my_answer, ansCount)};
        slidingtablayout.setViewPager(mVpContent, titles);
        slidingtablayout.notifyDataSetChanged();
    }

}
