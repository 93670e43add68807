/*
 * Shows the purchase agreement for a course or class package and reports whether the user signed
 * it. initView reads product, order and protocol ids from the Intent extras, sets the title from
 * the product type, and either renders a GetProtocalBean passed in the extras through fillData or
 * asks the injected ProtocolPresenter to fetch it. Protocol type 1 is shown in a full-size
 * WebView; navigating to a sign-success or sign-failure path sets a result code and closes the
 * screen. Other types inflate a layout with a title, an HTML body and an agree button that calls
 * presenter.insertProtocol.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.GetProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;
import com.dravadex.yunduoketang.view.event.ProtocolStateChangeEvent;
import com.dravadex.yunduoketang.view.widget.CenterTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.ll_content)
    LinearLayout mLLContent;

    /**
     * Extra keys read by initView; the product type values are compared ignoring case to choose
     * the title.
     */
    public static final String KEY_ORDERID = "orderId";

    public static final String KEY_PROTOCOLID = "key_protocolId";
    public static final String KEY_PRODUCTID = "key_productid";
    public static final String KEY_PRODUCTTYPE = "key_producttype";
    public static final String KEY_PRODUCTTYPE_COURSE = "course";
    public static final String KEY_PRODUCTTYPE_CLASSPACKAGE = "classPackage";

    public static final String KEY_BEAN = "bean";

    public static final String KEY_PROTOCOL_TITLE = "key_protocol_title";
    public static final String KEY_PROTOCOL_CONTENT = "key_protocol_content";

    /**
     * Extra key for fallback HTML, shown when an agreed type-1 bean carries no protocol content.
     */
    public static final String KEY_CHECKPROTOCOL = "checkProtocol";

    long protocolId;

    /**
     * Public accessors let code outside the activity read or change the ids initView took from the
     * extras.
     */
    public long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(long protocolId) {
        this.protocolId = protocolId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    int productId;
    String productType;
    long orderId;
    private String checkContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.toolbar_left)
    public void viewClick(View view) {
        // The toolbar back button simply closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;

        }
    }

    @Override
    protected void createComponent() {
        // A subcomponent built with ProtocolModule holding this activity injects mNetManager,
        // mDaoSession and presenter.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent()
                .plus(new ProtocolModule(this)).inject(this);
    }

    @Inject
    ProtocolPresenter presenter;

    private void initView() {
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui),
                ColorStateList
                        .valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);

        // All ids and the optional bean come from the Intent extras before the title and content
        // are chosen.
        Bundle bundle = getIntent().getExtras();
        protocolId = BundleUtil.getLongFormBundle(bundle, KEY_PROTOCOLID);
        productId = BundleUtil.getIntFormBundle(bundle, KEY_PRODUCTID);
        productType = BundleUtil.getStringFormBundle(bundle, KEY_PRODUCTTYPE);
        orderId = BundleUtil.getLongFormBundle(bundle, KEY_ORDERID);
        checkContent = BundleUtil.getStringFormBundle(bundle, KEY_CHECKPROTOCOL);
        GetProtocalBean bean = (GetProtocalBean) BundleUtil.getSerializableFormBundle(bundle, KEY_BEAN);
        // A product type matching neither value leaves the layout's default title.
        if (productType.equalsIgnoreCase(KEY_PRODUCTTYPE_COURSE)) {
            mTitle.setText(R.string.course_protocol);
        } else if (productType.equalsIgnoreCase(KEY_PRODUCTTYPE_CLASSPACKAGE)) {
            mTitle.setText(R.string.classpackage_protocol);
        }

        //如果参数传递中没有包含协议内容，需要重新获取。
        if (CheckUtil.isEmpty(bean)) {
            presenter.getProtocol();
        } else {
            fillData(bean);
        }
    }

    /**
     * Replaces any earlier content, so a second call shows only the new protocol instead of
     * stacking views.
     */
    public void fillData(GetProtocalBean bean) {

        if (mLLContent.getChildCount() > 0) {
            mLLContent.removeAllViews();
        }

        // An empty bean shows a toast and leaves the container empty.
        if (CheckUtil.isEmpty(bean)) {
            ToastUtil.showStringToast(this, "协议内容为空！");
            return;
        }
        // Type 1 uses a WebView built in code that fills the container; any other type inflates
        // the layout with a title and an agree button.
        if (bean.getProtoclType() == 1) {
            try {
                WebView webView = new WebView(this);
                // The WebView fills the whole container because it is the only child.
                webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                initWeb(webView, bean.getProtoclType());
                mLLContent.addView(webView);
                ProtocalBean content = bean.getProtocal();
                // When agree is 1, the protocol HTML is shown, falling back to the checkProtocol
                // extra if the bean has none; otherwise the protocol URL is loaded.
                if (bean.getAgree() == 1) {
                    webView.loadDataWithBaseURL("www.baidu.com", content != null ? content.getContent() : checkContent, "text/html", "utf-8", null);
                } else {
                    webView.loadUrl(bean.getProtocolUrl());
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else {

            try {

                ProtocalBean content = bean.getProtocal();

                View view = View.inflate(this, R.layout.activity_protocol_init, null);
                mLLContent.addView(view);

                LinearLayout ll_scroll = (LinearLayout) view
                        .findViewById(R.id.ll_scroll_in);
                CenterTextView title = (CenterTextView) ll_scroll.findViewById(R.id.tv_title);
                WebView webView = (WebView) ll_scroll.findViewById(R.id.course_detail_describe);
                initWeb(webView, bean.getProtoclType());
                Button bt_agree = (Button) ll_scroll.findViewById(R.id.bt_agree);
                TextViewUtils.setText(title, content.getTitle());
                // The agree button is hidden once the protocol is already agreed (agree == 1) and
                // shown otherwise.
                bt_agree.setVisibility(bean.getAgree() == 1 ? View.GONE : View.VISIBLE);
                bt_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recording the agreement is left to the presenter.
                        presenter.insertProtocol();
                    }
                });

                // The protocol body is rendered as UTF-8 HTML in the inflated layout's WebView.
                webView.loadDataWithBaseURL("www.baidu.com", content.getContent(), "text/html", "utf-8", null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Applies the shared WebView client and settings; mProtoclType decides whether sign-result
     * URLs are intercepted and whether text is enlarged.
     */
    private void initWeb(WebView dataWebView, int mProtoclType) {
        dataWebView.setBackgroundColor(CommonUtil.getColor(R.color.white));
        dataWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                // Only type 1 intercepts: a URL containing the signSuccess path returns
                // CODE_RECEVIE_PROTOCOL and posts ProtocolStateChangeEvent, while the signBad path
                // returns CODE_RECEVIE_PROTOCOL_FAIL with no event.
                if (mProtoclType == 1) {
                    if (s.contains("/appApi/course/signSuccess")) {
                        ProtocolActivity.this.setResult(PayNewActivity.CODE_RECEVIE_PROTOCOL);   // 向原来的activity发回结果
                        EventBus.getDefault().post(new ProtocolStateChangeEvent());
                        ProtocolActivity.this.finish();
                        return true;
                    }
                    if (s.contains("/appApi/course/signBad")) {
                        ProtocolActivity.this.setResult(PayNewActivity.CODE_RECEVIE_PROTOCOL_FAIL);   // 向原来的activity发回结果
                        ProtocolActivity.this.finish();
                        return true;
                    }
                }
                // Every other URL is loaded in the same WebView, and returning true keeps the
                // navigation from leaving it.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued.
                handler.cancel();
            }
        });
        dataWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        dataWebView.getSettings().setSupportZoom(true);
        dataWebView.getSettings().setDisplayZoomControls(false);
        dataWebView.getSettings().setDomStorageEnabled(true);
        dataWebView.getSettings().setJavaScriptEnabled(true); // 与js交互
        dataWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过js打开新窗口
        dataWebView.getSettings().setPluginsEnabled(true);
        dataWebView.getSettings().supportMultipleWindows();
        dataWebView.getSettings().setNeedInitialFocus(true);    // 当webview调用requestFocus时为webview设置节点
        dataWebView.getSettings().setUseWideViewPort(true);
        dataWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        dataWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        dataWebView.getSettings().setLoadWithOverviewMode(true);        // 缩放至屏幕的大小
        dataWebView.getSettings().setDefaultFontSize(20);//改变默认字体

        // Type 0 uses the largest text size; other types keep the default font size of 20 set
        // above.
        if (mProtoclType == 0) {
            dataWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        }
    }
}
