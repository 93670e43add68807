/*
 * Builds one coupon tab per MyCouponEunm value, each a CouponFragment for that state, and links
 * the tabs to a sliding tab strip. A coupon code typed in CardExchangeDialog is sent to
 * usersCoupons/exchangeCoupon. On success the first tab's fragment is refreshed and brought to the
 * front. The fragments list is shared: onCreate fills it and the exchange callback reads index 0.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.dialog.CardExchangeDialog;
import com.dravadex.yunduoketang.view.fragment.CouponFragment;
import com.dravadex.yunduoketang.view.typeEnum.MyCouponEunm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's coupons by state (unused, used, expired) and the exchange of a coupon code.
 */
public class MyCouponActivity extends BaseActivity {
    Button mBack;
    Button mExchange;
    TextView mTitle;
    ViewPager mViewPager;
    SlidingTabLayout mTabs;

    @Inject
    public NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    /**
     * Holds the tab fragments in enum order. The exchange callback casts entry 0 to CouponFragment
     * and jumps to tab 0, so only CouponFragments may be added and the state a new coupon belongs
     * to must stay first in the enum.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        mTitle.setText(R.string.my_coupon);
        // Titles and fragments are built in the same loop, so tab i and page i always describe the
        // same state; three states give three tabs.
        MyCouponEunm[] states = MyCouponEunm.values();
        String[] titles = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            titles[i] = states[i].getDes();
            fragments.add(CouponFragment.newInstance(states[i].getType()));
        }
        mViewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, so every coupon page stays alive while switching tabs
        // and none is rebuilt when shown again.
        mViewPager.setOffscreenPageLimit(states.length);
        mTabs.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        mTabs.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        // The titles array must match the adapter's page count, which the shared loop above
        // ensures.
        mTabs.setViewPager(mViewPager, titles);
    }

    void back() {
        finish();
    }

    void showExchange() {
        CardExchangeDialog dialog = CardExchangeDialog.newInstance(CardExchangeDialog.ExchangeType.EXCHANGE_TYPE_COUPON);
        // The dialog is handed to exchange so it can be closed only when the server accepts the
        // code.
        dialog.setOnExchangeListener(code -> exchange(dialog, code));
        dialog.show(getSupportFragmentManager());
    }

    private void exchange(CardExchangeDialog dialog, String code) {
        JsonObject json = BasicBean.newInstance(this);
        json.addProperty("token", Setting.getInstance(this).getToken());
        json.addProperty("userId", Setting.getInstance(this).getUserId());
        json.addProperty("code", code);
        mNetManager.getApiData("usersCoupons/exchangeCoupon", json, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        // Only the flag and the message are read, so the result is parsed without
                        // a data type.
                        YunduoApiResult result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult>() {
                        });
                        if (result.getFlag() == 0) {
                            noticeError("兑换成功");
                            dialog.dismiss();
                            ((CouponFragment) fragments.get(0)).refresh();
                            mViewPager.setCurrentItem(0);
                        } else {
                            // On a refusal the dialog stays open and the server's message is
                            // shown, so the code can be corrected.
                            noticeError(result.getMsg());
                        }
                    }
                });
    }
}
