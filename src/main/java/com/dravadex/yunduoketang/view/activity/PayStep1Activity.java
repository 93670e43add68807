/*
 * Shows a manual payment screen for the one payment type named in the launching Intent: a WeChat
 * or Alipay QR code with the payee account, or bank remittance details, above the amount due.
 * onCreate binds the views, then initView reads every extra into fields and fills the layout
 * according to the PayTypeInfoEnum found for the type name. The fields set there are used later:
 * tapping the QR image saves it to the media store, and tapping the confirm button makes
 * appUnionPay post the stored JSON parameters to the stored URL. When the server accepts, it may
 * open the order list, posts PayStep1FinishEvent and closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.bean.AppPayNewBean;
import com.dravadex.yunduoketang.view.event.PayStep1FinishEvent;
import com.dravadex.yunduoketang.view.typeEnum.PayTypeInfoEnum;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayStep1Activity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_pay)
    ImageView img_pay;
    @BindView(R.id.toolbar_back)
    Button mBack;

    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_pay_number)
    TextView tv_pay_number;
    @BindView(R.id.tv_item1)
    TextView tv_item1;
    @BindView(R.id.tv_item2)
    TextView tv_item2;
    @BindView(R.id.tv_item3)
    TextView tv_item3;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;

    @BindView(R.id.li_content)
    View li_content;

    @Inject
    NetManager mNetManager;

    /**
     * Used by appUnionPay to reach the network manager; the field stays null until createComponent
     * has injected it.
     */
    public NetManager getMNetManager() {
        return mNetManager;
    }

    /**
     * Read from the KEY_PAY_NUMBER extra and printed with Java's default double formatting, so
     * 99.5 shows as ￥99.5 and 100 shows as ￥100.0.
     */
    double actual_payment;//实际金额
    /**
     * Name of the payment type, resolved by PayTypeInfoEnum.getTypeEnumByName to choose which
     * payee details initView shows.
     */
    String type;

    public static final String KEY_PAY_NUMBER = "KEY_PAY_NUMBER";
    public static final String KEY_PAY_TYPE = "KEY_PAY_type";

    /**
     * Extra key for the Serializable payee configuration that holds the WeChat, Alipay and bank
     * account details.
     */
    public static final String KEY_COMPANYPAYCONFIG = "CompanyPayConfig";
    /**
     * Null until initView reads it; each branch of the type switch dereferences it.
     */
    AppPayNewBean.CompanyPayConfig cc = null;
    /**
     * Request body and endpoint for appUnionPay, both taken from extras in initView.
     */
    JsonObject paramsJs = null;
    String paramsUrl = null;

    /**
     * When true, a successful payment closes this screen without opening MyOrderActivity.
     */
    boolean isFromOrder = false;

    @OnClick({R.id.toolbar_back})
    void back() {
        finish();
    }

    /**
     * Extra keys for the JSON string of request parameters and for the URL that appUnionPay posts
     * to.
     */
    public static final String KEY_APPUNIONPAYPARAMS = "KEY_APPUNIONPAYPARAMS";
    public static final String KEY_APPUNIONPAYURL = "KEY_APPUNIONPAYURL";

    @Override
    protected void createComponent() {
        // The application component's inject call fills mNetManager; its injector runs
        // BaseActivity's injections first.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind can find the ids, and binding must
        // finish before initView writes to the bound views.
        setContentView(R.layout.activity_pay_step1);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {

        // This default title is replaced at the end of this block by the payment type's own name.
        TextViewUtils.setText(title, R.string.pay_title);
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui),
                ColorStateList
                        .valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // its natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);

        Bundle bundle = getIntent().getExtras();
        cc = (AppPayNewBean.CompanyPayConfig) BundleUtil.getSerializableFormBundle(bundle,
                KEY_COMPANYPAYCONFIG);
        // The parameter JSON arrives as a string extra and is parsed into a JsonObject for the
        // later POST.
        paramsJs = JsonUtil
                .json2Bean(BundleUtil.getStringFormBundle(bundle, KEY_APPUNIONPAYPARAMS, ""),
                        new TypeToken<JsonObject>() {
                        });
        paramsUrl = BundleUtil.getStringFormBundle(bundle, KEY_APPUNIONPAYURL, "");

        isFromOrder = BundleUtil.getBooleanFormBundle(bundle, PayResultNewActivity.KEY_ISFROMORDER,
                false);

        actual_payment = BundleUtil.getDoubleFormBundle(bundle, KEY_PAY_NUMBER);
        type = BundleUtil.getStringFormBundle(bundle, KEY_PAY_TYPE, "");
        // A type matching none of the three cases below keeps the layout's own visibility and the
        // default WeChat hint.
        PayTypeInfoEnum typeInfo = PayTypeInfoEnum.getTypeEnumByName(type);

        String name = typeInfo.getName();
        TextViewUtils.setText(title, name);

        // Two 12sp segments: a black label followed by the red amount with a yuan sign.
        SpanUtils spannableString = new SpanUtils()
                .append("应付款:")
                .setForegroundColor(getResources().getColor(R.color.black))
                .setFontSize(SizeUtils.sp2px(12))
                .append("￥" + actual_payment)
                .setForegroundColor(getResources().getColor(R.color.red))
                .setFontSize(SizeUtils.sp2px(12));

        tv_pay_number.setText(spannableString.create());

        // Default hint, so a type not handled by the switch still shows a hint.
        int res = R.string.pay_have_weixin_hint;

        switch (typeInfo) {

            // WeChat: one line with the payee name, plus the QR code and the bottom hint.
            case WECHAT_QRCODE:

                res = R.string.pay_have_weixin_hint;

                tv_item2.setVisibility(View.GONE);
                tv_item3.setVisibility(View.GONE);

                li_content.setVisibility(View.VISIBLE);
                tv_bottom_hint.setVisibility(View.VISIBLE);

                tv_item1.setText(("收款名称:" + cc.getPersonWxAccount()));

                GlideApp.with(mCtx).load(cc.getPersonWxUrl()).into(img_pay);

                break;
            // Alipay: two lines with the account and the payee name, plus the QR code and the
            // bottom hint.
            case ALIPAY_QRCODE:

                res = R.string.pay_have_zfb_hint;
                tv_item2.setVisibility(View.VISIBLE);
                tv_item3.setVisibility(View.GONE);

                li_content.setVisibility(View.VISIBLE);
                tv_bottom_hint.setVisibility(View.VISIBLE);

                tv_item1.setText(("支付宝账号:" + cc.getPersonZfbAccount()));
                tv_item2.setText(("收款名称:" + cc.getPersonName()));
                GlideApp.with(mCtx).load(cc.getPersonZfbUrl()).into(img_pay);

                break;
            // Bank remittance: three lines for account name, bank and account number; the QR area
            // and bottom hint are hidden.
            case REMITTANCE:
                res = R.string.pay_have_remittance_hint;

                tv_item2.setVisibility(View.VISIBLE);
                tv_item3.setVisibility(View.VISIBLE);

                li_content.setVisibility(View.GONE);
                tv_bottom_hint.setVisibility(View.GONE);

                tv_item1.setText(("开户名称:" + cc.getBankCompanyName()));
                tv_item2.setText(("开户银行:" + cc.getBankAccountName()));
                tv_item3.setText(("收款账号:" + cc.getBankAccountNumber()));

                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) tv_hint.getLayoutParams();
                // The params object is changed in place, giving the hint 10dp above and 50dp below
                // once the QR block is gone.
                layoutParams.setMargins(0, CommonUtil.dip2px(this, 10), 0, CommonUtil.dip2px(this, 50));

                break;
        }
        tv_hint.setText(res);
    }

    private void setListener() {

    }

    @OnClick({R.id.img_pay, R.id.login_enter_btn})
    public void onViewClick(View view) {
        // One handler for both clicks: the QR image saves itself and the confirm button starts the
        // payment request.
        switch (view.getId()) {
            case R.id.img_pay:
                saveImage(img_pay);
                break;
            case R.id.login_enter_btn:
                appUnionPay();
                break;
        }
    }

    /**
     * Copies what the ImageView currently draws, through its drawing cache, into the system image
     * store; the toast reports success when insertImage returns a non-null URI string.
     */
    private void saveImage(ImageView view) {

        // A millisecond timestamp is used as the title, so repeated saves get different names.
        String time = System.currentTimeMillis() + ".png";

        //开启绘图缓存
        view.setDrawingCacheEnabled(true);
        //获取截图,getDrawingCache()方法可以查看该视图的默认缓存
        Bitmap bitmap = view.getDrawingCache();
        String savedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, time, "");
        //销毁绘图缓存，为做下次截图重新绘制做准备
        view.setDrawingCacheEnabled(false);

        ToastUtil.showStringToast(mCtx, savedUrl != null ? "保存成功" : "保存失败");
    }

    /**
     * Posts paramsJs to paramsUrl with caching off, through a subscriber that shows progress while
     * the request runs.
     */
    public void appUnionPay() {
        getMNetManager().postApiDataWithAllUrl(paramsUrl,
                paramsJs, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> response) {

                YunduoApiResult result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult>() {
                });
                // The server's flag values 0 and 10 both count as success; any other flag shows
                // the server message.
                if (result.getFlag() == 0 || result.getFlag() == 10) {

                    // Order matters here: the order list is started before this screen finishes,
                    // and the event lets other subscribers react before it closes.
                    if (!isFromOrder) {
                        Intent intent = new Intent(mCtx, MyOrderActivity.class);
                        startActivity(intent);
                    }

                    EventBus.getDefault().post(new PayStep1FinishEvent());

                    finish();
                } else {
                    noticeError(result.getMsg());
                }
            }
        });
    }
}
