/*
 * Shows the balance kept in the local user record and offers two ways to raise it. An amount typed
 * in whole yuan goes to PayNewActivity as the key_cost extra. A card code from CardExchangeDialog
 * goes to recharge/chargeCard; on success the credited amount is added to the local record and a
 * CourseStateChangeEvent is posted, which MyPointsActivity listens for. The balance label is
 * redrawn in onResume and after a card charge. Both times it is read from the database, so it
 * shows whatever the stored record holds.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.dialog.CardExchangeDialog;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Tops up the balance: an amount paid through checkout, or a recharge card code.
 */
public class MoneyRechargeActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    TextView tv_money;
    EditText et_balance_num;

    /**
     * The parent's setup runs first, then the app component fills mDaoSession and mNetManager,
     * which every later method of this screen reads.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_recharge);
        ((TextView) findViewById(R.id.title)).setText("余额充值");
        tv_money = findViewById(R.id.tv_money);
        et_balance_num = findViewById(R.id.et_balance_num);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_ok).setOnClickListener(v -> recharge());
        findViewById(R.id.tv_recharge_card).setOnClickListener(v -> showChargeCard());
    }

    /**
     * Reading the balance here, not only in onCreate, makes the label current again whenever the
     * user comes back from checkout or another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showMoney();
    }

    private void showMoney() {
        UserInfo user = user();
        // A missing user and a null recharge value both show as 0, so an empty database gives a
        // zero label instead of an exception.
        double money = user == null || user.getRecharge() == null ? 0 : user.getRecharge();
        tv_money.setText("当前余额：" + CommonUtil.covertYuanToString(money) + "元");
    }

    private UserInfo user() {
        // Only the first stored record is used; with no rows the callers fall back to 0 or skip
        // the local update.
        List<UserInfo> users = mDaoSession.getUserInfoDao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    /** Whole yuan; checkout creates the top-up order from key_cost. */
    private void recharge() {
        String text = StringUtils.getEditTextText(et_balance_num);
        // The pattern allows 1 to 6 digits, so parseInt cannot overflow (at most 999999). Anything
        // else, such as "12.5", "-3" or seven digits, becomes 0 and is rejected below, and so is a
        // typed 0.
        int amount = text.matches("\\d{1,6}") ? Integer.parseInt(text) : 0;
        if (amount <= 0) {
            noticeError("请输入充值金额");
            return;
        }
        // For input "50" this starts checkout with key_cost = 50; this screen does not change the
        // balance itself and only reads it again in onResume.
        startActivity(new Intent(this, PayNewActivity.class).putExtra("key_cost", amount));
    }

    private void showChargeCard() {
        CardExchangeDialog dialog = CardExchangeDialog.newInstance(CardExchangeDialog.ExchangeType.EXCHANGE_TYPE_MONEY);
        // The listener receives the typed code; the dialog is passed along so that it closes only
        // after a successful charge.
        dialog.setOnExchangeListener(code -> chargeCard(dialog, code));
        dialog.show(getSupportFragmentManager());
    }

    private void chargeCard(CardExchangeDialog dialog, String code) {
        JsonObject json = BasicBean.newInstance(this);
        // The request carries the session token, user id and card code on top of the common fields
        // from BasicBean.
        json.addProperty("token", Setting.getInstance(this).getToken());
        json.addProperty("userId", Setting.getInstance(this).getUserId());
        json.addProperty("code", code);
        mNetManager.getApiData("recharge/chargeCard", json, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        // The data field is read as the amount the card credited.
                        YunduoApiResult<Double> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<Double>>() {
                        });
                        // A non-zero flag is a refusal; its message is shown and the dialog stays
                        // open so another code can be tried.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        double amount = result.getData() == null ? 0 : result.getData();
                        UserInfo user = user();
                        if (user != null) {
                            // The stored balance is raised by the credited amount instead of being
                            // fetched again, so 20.5 stored plus a card of 10 gives 30.5. With no
                            // stored user nothing is written, but the notice and the event still
                            // follow.
                            user.setRecharge((user.getRecharge() == null ? 0 : user.getRecharge()) + amount);
                            mDaoSession.getUserInfoDao().update(user);
                        }
                        dialog.dismiss();
                        noticeError("充值成功：" + CommonUtil.covertYuanToString(amount) + "元");
                        showMoney();
                        // MyPointsActivity handles this event by reloading its list and fetching
                        // the current user, which overwrites the stored balance with the server's
                        // value.
                        EventBus.getDefault().post(new CourseStateChangeEvent());
                    }
                });
    }
}
