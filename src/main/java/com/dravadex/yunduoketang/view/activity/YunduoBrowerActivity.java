/*
 * Shows one URL from the launching intent in an X5 web view. The top bar is shown by default and
 * its title tracks whatever title the loaded page reports. Both the toolbar back button and the
 * system back key step back through page history before the screen closes, and the web view is
 * destroyed when the activity is.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

/**
 * In-app browser: opens KEY_URL; KEY_SHOW_TITLE false hides the top bar. The title follows the
 * page's title, and back goes back in the page history first.
 */
public class YunduoBrowerActivity extends BaseActivity {
    public static final String KEY_URL = "web_load_url";
    public static final String KEY_SHOW_TITLE = "is_show_title";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fl_top_view)
    View fl_top_view;
    @BindView(R.id.webview)
    X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunduo_brower);
        ButterKnife.bind(this);
        // A missing extra defaults to true, so callers that pass only the URL still get the top
        // bar.
        fl_top_view.setVisibility(getIntent().getBooleanExtra(KEY_SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        // The client is installed before loadUrl, so title reports from the very first load reach
        // the label.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @OnClick(R.id.toolbar_back)
    void viewClick(View view) {
        // Delegates to onBackPressed so the toolbar button and the hardware back key share the
        // same history-first behaviour.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
