/*
 * Runs checkout for one order. PayNewPresenter loads the order and builds the pay-type and
 * discount lists, and this activity shows them and keeps the chosen pay type. It works out the
 * amount still to pay as the order price minus selected coupons, balance and points. Buying first
 * checks whether a protocol must be signed, going through ProtocolActivity when needed. Then it
 * either settles a zero-amount order directly, starts WeChat or Alipay through the presenter, or
 * opens PayStep1Activity for offline payment. EventBus is registered from onCreate to onDestroy so
 * the offline page's finish event can close this screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.AppPayBean;
import com.dravadex.yunduoketang.net.response.bean.AppUnionPayBean;
import com.dravadex.yunduoketang.net.response.bean.CheckHasProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.pay.AlipayPay;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.activity.presenter.PayNewPresenter;
import com.dravadex.yunduoketang.view.adapter.PayFavourableAdapter;
import com.dravadex.yunduoketang.view.adapter.PayTypeInfoAdapter;
import com.dravadex.yunduoketang.view.bean.AppPayNewBean;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.bean.PayFavourableInfoBean;
import com.dravadex.yunduoketang.view.event.PayStep1FinishEvent;
import com.dravadex.yunduoketang.view.filter.CashierInputFilter;
import com.dravadex.yunduoketang.view.typeEnum.CouponTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.PayTypeInfoEnum;
import com.dravadex.yunduoketang.view.widget.PayFavourableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Checkout of one order: pay type, coupons, balance and points, then online pay (WeChat, Alipay)
 * or the offline pay page.
 */
public class PayNewActivity extends BaseActivity implements CashierInputFilter.MaxValueInterface {
    /** Result codes ProtocolActivity returns after signing. */
    public static final int CODE_RECEVIE_PROTOCOL = 2001;
    public static final int CODE_RECEVIE_PROTOCOL_FAIL = 2002;
    /**
     * Request code for the ProtocolActivity launch. Results with any other request code are
     * ignored in onActivityResult.
     */
    private static final int REQUEST_PROTOCOL = 3001;

    @Inject
    NetManager mNetManager;

    TextView mTitle, tv_name, tv_price, tv_buy_price, tv_buy;
    ImageView img_cover;
    PayFavourableView payfavourableview;
    PayNewPresenter mPresenter;
    PayTypeInfoAdapter payTypeAdapter;
    PayFavourableAdapter favourableAdapter;
    AppPayNewBean mAppPayNewBean;
    PayTypeInfoEnum selectPayType;
    /**
     * Stays -1 until setMOrderId is called. Payment calls, the protocol check and re-queries all
     * pass the id as it stands.
     */
    int mOrderId = -1;
    /**
     * Set by hasProtocalToNext. While it is null, buy goes straight to pay.
     */
    ProtocalBean protocol;
    /**
     * Becomes true once isAgreeProtocol reports agreement or ProtocolActivity returns a signing
     * result, after which buy skips the protocol step.
     */
    boolean protocolAgreed;
    /**
     * Created here and handed out through getNewPayFavourableBeanList. This class never reads it
     * itself.
     */
    Set<String> newPayFavourableBeanList = new HashSet<>();

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_new);
        // Paired with the unregister in onDestroy, so PayStep1FinishEvent closes this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        mTitle = findViewById(R.id.title);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_buy_price = findViewById(R.id.tv_buy_price);
        tv_buy = findViewById(R.id.tv_buy);
        img_cover = findViewById(R.id.img_cover);
        payfavourableview = findViewById(R.id.payfavourableview);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        mTitle.setText(R.string.pay_title);

        // The presenter is given mNetManager, so that field must already be injected at this
        // point.
        mPresenter = new PayNewPresenter(this, mNetManager);
        payTypeAdapter = new PayTypeInfoAdapter(this);
        RecyclerView rvType = findViewById(R.id.rv_list_type);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        rvType.setAdapter(payTypeAdapter);
        favourableAdapter = new PayFavourableAdapter(this);
        // Tapping a discount row opens the panel for that row's type.
        favourableAdapter.setOnItemClickListener((adapter, view, position) ->
                payfavourableview.showViewByType(((PayFavourableInfoBean) adapter.getItem(position)).getType()));
        RecyclerView rvFavourable = findViewById(R.id.rv_content);
        rvFavourable.setLayoutManager(new LinearLayoutManager(this));
        rvFavourable.setAdapter(favourableAdapter);
        // An exchange changed what the server offers, so it is asked again; a new selection is shown locally.
        payfavourableview.setCallback(isExchange -> mPresenter.orderInfo(mOrderId, true, isExchange));
        tv_buy.setOnClickListener(v -> buy());
        // Loading starts from the intent extras. Until an order arrives through showOrderInfo,
        // mAppPayNewBean is null and buy does nothing.
        mPresenter.checkAndGenPayType(getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open discount panel, and leaves the screen only when the panel is
        // hidden.
        if (payfavourableview.getVisibility() == View.VISIBLE) payfavourableview.hideFavourableContent();
        else super.onBackPressed();
    }

    /** The offline pay page has confirmed the payment. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayStep1FinishEvent(PayStep1FinishEvent event) {
        finish();
    }

    public void setMOrderId(int orderId) {
        mOrderId = orderId;
    }

    public boolean isFromOrder() {
        // A missing orderId extra reads as -1, so this is true only when the launching intent
        // carried an order id.
        return BundleUtil.getIntFormBundle(getIntent().getExtras(), "orderId", -1) != -1;
    }

    public NetManager getMNetManager() {
        return mNetManager;
    }

    public AppPayNewBean getMAppPayNewBean() {
        return mAppPayNewBean;
    }

    public TextView getTv_buy() {
        return tv_buy;
    }

    public PayFavourableView getPayfavourableview() {
        return payfavourableview;
    }

    public PayTypeInfoEnum getSelectPayTypeInfoBean() {
        return selectPayType;
    }

    public Set<String> getNewPayFavourableBeanList() {
        return newPayFavourableBeanList;
    }

    public void hasProtocalToNext(CheckHasProtocalBean data) {
        // A null response, or one without a protocol, clears any protocol saved earlier.
        protocol = data == null ? null : data.getProtocol();
    }

    public void showOrderInfo(AppPayNewBean bean, boolean changeSelect, boolean requestNetData) {
        // A null bean is ignored, leaving the previous order on screen.
        if (bean == null) return;
        mAppPayNewBean = bean;
        OrderBean order = bean.getPayOrder();
        // A class package stage title is appended after a space. Without a stage, the commodity
        // name stands alone.
        String stage = bean.getClassPackageStage() == null ? "" : " " + bean.getClassPackageStage().getTitle();
        tv_name.setText(order.getCommodityName() + stage);
        // price() already reads the bean just stored, and gives 0 when the order has no pay price.
        tv_price.setText("￥" + CommonUtil.covertYuanToString(price()));
        if (bean.getCommodity() != null) {
            GlideApp.with(this).load(CommonUtil.getImageUrl(bean.getCommodity().getCoverUrl()))
                    .placeholder(R.mipmap.img_default).into(img_cover);
        }
        // Both lists are rebuilt before the total is computed. The discount list's builder is
        // handed payfavourableview, whose selection getActualPayment reads.
        payTypeAdapter.setNewData(mPresenter.initPayTypeInfoList(bean));
        favourableAdapter.setNewData(mPresenter.initPayFavourableInfoBeanList(bean, changeSelect, payfavourableview));
        tv_buy_price.setText("实付款：￥" + CommonUtil.covertYuanToString(getActualPayment()));
    }

    public void changeCanBuy(PayTypeInfoEnum type, int position) {
        selectPayType = type;
        payTypeAdapter.setSelectPosition(position);
        // Choosing any pay type enables the buy button at full opacity; nothing in this class
        // disables it again.
        tv_buy.setEnabled(true);
        tv_buy.setAlpha(1f);
    }

    double price() {
        // Falls back to 0 when no order is loaded or its payPrice is null.
        Double p = mAppPayNewBean == null ? null : mAppPayNewBean.getPayOrder().getPayPrice();
        return p == null ? 0 : p;
    }

    int integralScale() {
        // Points-per-yuan scale, raised to at least 1 so the division and multiplications below
        // never use zero or a negative value.
        return Math.max(mAppPayNewBean.getIntegralExScae(), 1);
    }

    public double getRechargeValue() {
        return payfavourableview.getSelectPayCoupon();
    }

    /** Selected points in yuan. */
    public double getIntegralValue() {
        // Example: 250 selected points at a scale of 100 are worth 2.5 yuan.
        return payfavourableview.getSelectPayIntegral() / (double) integralScale();
    }

    public List<MyCouponBean.DataBean> getCouponBeanByCode(Set<String> codes) {
        List<MyCouponBean.DataBean> list = new ArrayList<>();
        // With no allowed coupons or no codes the list is empty. Codes not found among the allowed
        // coupons are skipped.
        if (mAppPayNewBean.getAllowUsedCoupons() == null || codes == null) return list;
        for (MyCouponBean.DataBean c : mAppPayNewBean.getAllowUsedCoupons()) {
            if (codes.contains(c.getCode())) list.add(c);
        }
        return list;
    }

    /** What the given coupons take off the price. */
    public double getPayFavourableListAllValue(Set<String> codes) {
        double sum = 0;
        for (MyCouponBean.DataBean c : getCouponBeanByCode(codes)) {
            // CUT takes off overCutNum, DISCOUNT takes off price × (10 − discountNum) / 10, and
            // any other use way takes off insCashNum. Example: on a 200 yuan order a discountNum
            // of 8 removes 200 × 2 / 10 = 40 yuan. Each discount is measured against the full
            // price, not the price after other coupons.
            switch (CouponTypeEnum.getTypeEnumByType(c.getUseWay())) {
                case CUT:
                    sum += c.getOverCutNum();
                    break;
                case DISCOUNT:
                    sum += price() * (10 - c.getDiscountNum()) / 10.0;
                    break;
                default:
                    sum += c.getInsCashNum();
            }
        }
        return sum;
    }

    /** Most balance (yuan) or points the rest of the price allows. */
    @Override
    public double getCanInputMaxValue(int type) {
        AppPayNewBean b = mAppPayNewBean;
        // rest is the price after coupons. Each cap below also subtracts whichever of balance or
        // points is already chosen, so the two together stay within rest.
        double rest = price() - getPayFavourableListAllValue(payfavourableview.getSelectPayFavourableBeanList());
        if (type == PayFavourableView.TYPE_BALANCE) {
            // Balance is capped by the user's recharge balance and by rest minus the chosen points
            // in yuan, rounded to two places and never negative. Example: price 100, coupons 30,
            // points worth 20 gives min(recharge, 50).
            return Math.max(0, Math.min(b.getRechargeNum(), CommonUtil.formatDouble2(rest - getIntegralValue())));
        }
        // Points are capped by the points owned and by rest minus chosen balance, converted to
        // points. Example at scale 100: rest 50 and balance 20 allow at most 3000 points.
        double max = Math.min(b.getIntegralNum(), (rest - getRechargeValue()) * integralScale());
        // A positive percentage limits points to that share of the full price; 10 on a 100 yuan
        // order at scale 100 gives 1000 points. A positive integralMaxUse is a plain count cap,
        // and zero or less switches either limit off.
        if (b.getIntegralMaxUseScale() > 0) max = Math.min(max, price() * b.getIntegralMaxUseScale() / 100.0 * integralScale());
        if (b.getIntegralMaxUse() > 0) max = Math.min(max, b.getIntegralMaxUse());
        // Rounded down to whole points and never below 0.
        return Math.max(0, Math.floor(max));
    }

    public double getActualPayment() {
        // Coupons, balance and points all come off the price. The result is rounded to two places
        // and never negative, so 100 yuan with 120 in discounts pays 0.
        double rest = price() - getPayFavourableListAllValue(payfavourableview.getSelectPayFavourableBeanList())
                - getRechargeValue() - getIntegralValue();
        return Math.max(0, CommonUtil.formatDouble2(rest));
    }

    public boolean isValideForCouponsCanSelectWithPrice(boolean isSelect, Set<String> codes, MyCouponBean.DataBean data) {
        return mPresenter.isValideForCouponsCanSelectWithPrice(isSelect, codes, data);
    }

    private void buy() {
        if (mAppPayNewBean == null || selectPayType == null) return;
        // With a protocol not yet agreed, nothing is paid yet. The protocol request ends with 1,
        // the type value isAgreeProtocol treats as a waiting payment.
        if (protocol != null && !protocolAgreed) {
            mPresenter.getProtocol(0, mAppPayNewBean.getPayOrder().getCommodityId(), productType(), mOrderId, 1);
            return;
        }
        pay();
    }

    private String productType() {
        // Protocol type 1 selects the class package product type. Any other type, or no protocol,
        // selects course.
        return protocol != null && protocol.getType() == 1 ? ProtocolActivity.KEY_PRODUCTTYPE_CLASSPACKAGE
                : ProtocolActivity.KEY_PRODUCTTYPE_COURSE;
    }

    /** agree is 1 once this order's protocol is signed; type 1 means a payment waits for it. */
    public void isAgreeProtocol(int agree, int type) {
        // Agreement already given is remembered, and pay runs only when a payment was waiting.
        // Otherwise ProtocolActivity is opened for signing, and its result arrives in
        // onActivityResult.
        if (agree == 1) {
            protocolAgreed = true;
            if (type == 1) pay();
            return;
        }
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra(ProtocolActivity.KEY_PRODUCTTYPE, productType());
        intent.putExtra(ProtocolActivity.KEY_PRODUCTID, mAppPayNewBean.getPayOrder().getCommodityId());
        // The order id is sent as a long. It is -1 if setMOrderId was never called.
        intent.putExtra(ProtocolActivity.KEY_ORDERID, (long) mOrderId);
        startActivityForResult(intent, REQUEST_PROTOCOL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than the two below, such as a cancel, neither pays nor reports an
        // error.
        if (requestCode != REQUEST_PROTOCOL) return;
        if (resultCode == CODE_RECEVIE_PROTOCOL) {
            protocolAgreed = true;
            pay();
        } else if (resultCode == CODE_RECEVIE_PROTOCOL_FAIL) {
            noticeError("协议签署失败，无法支付");
        }
    }

    private void pay() {
        // The amounts are read once, so the values sent match the total checked below. integral is
        // in points, recharge in yuan.
        Set<String> codes = payfavourableview.getSelectPayFavourableBeanList();
        double integral = payfavourableview.getSelectPayIntegral();
        double recharge = getRechargeValue();
        double actual = getActualPayment();
        String key = selectPayType.getKey();
        // When nothing is left to pay, the presenter is called with true for any chosen pay type,
        // and neither a payment app nor the offline page is used.
        if (actual <= 0) {
            mPresenter.appUnionPay(true, mOrderId, key, codes, integral, recharge);
            return;
        }
        switch (selectPayType) {
            // WeChat and Alipay go through the presenter. Any other type opens PayStep1Activity
            // with the pay config, the union-pay params as a JSON string, the url for this order
            // id, whether checkout came from an order, the amount and the type key.
            case WECHAT:
            case ALIPAY:
                mPresenter.appUnionPay(false, mOrderId, key, codes, integral, recharge);
                break;
            default:
                Intent intent = new Intent(this, PayStep1Activity.class);
                intent.putExtra(PayStep1Activity.KEY_COMPANYPAYCONFIG, mAppPayNewBean.getCompanyPayConfig());
                intent.putExtra(PayStep1Activity.KEY_APPUNIONPAYPARAMS,
                        mPresenter.getAppUnionPayParams(key, codes, integral, recharge).toString());
                intent.putExtra(PayStep1Activity.KEY_APPUNIONPAYURL, mPresenter.getAppUnionPayUrl(mOrderId));
                intent.putExtra(PayResultNewActivity.KEY_ISFROMORDER, isFromOrder());
                intent.putExtra(PayStep1Activity.KEY_PAY_NUMBER, actual);
                intent.putExtra(PayStep1Activity.KEY_PAY_TYPE, key);
                startActivity(intent);
        }
    }

    /** Fetches the Alipay order string for this order and hands it to the Alipay SDK. */
    public void toZfbPay(AppUnionPayBean data) {
        Map<String, String> none = new HashMap<>();
        // The request is sent with an empty parameter map. The SDK's answer comes back to
        // alipayHandler.
        mNetManager.getMethodApiData(mPresenter.getAliPayUrl(mAppPayNewBean.getPayOrder()), none)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<AppPayBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<AppPayBean>>() {
                                });
                        // Payment starts only with flag 0, data and an alipay part present.
                        // Anything missing shows the server's msg instead.
                        if (result.getFlag() == 0 && result.getData() != null && result.getData().getAlipay() != null) {
                            new AlipayPay(PayNewActivity.this, alipayHandler).pay(result.getData().getAlipay().getOrderString());
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    /** resultStatus 9000 is a completed payment; anything else leaves the order unpaid. */
    @SuppressWarnings("unchecked")
    final Handler alipayHandler = new Handler(Looper.getMainLooper(), msg -> {
        // Messages with another what, or arriving while the screen is finishing, are ignored. A
        // null result map counts as not paid and passes 1001.
        if (msg.what == AlipayPay.SDK_PAY_FLAG && !isFinishing()) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            mPresenter.toPayResultPage(result != null && "9000".equals(result.get("resultStatus")) ? 1000 : 1001);
        }
        // Returning true marks every message handled, so the Handler's own handleMessage is never
        // called.
        return true;
    });
}
