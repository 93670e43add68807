/*
 * Embedded web description panel: it inflates a layout holding an X5 web view and an empty
 * placeholder, and loadWeb switches between the two. When there is a page to show, it loads a
 * detail page built from the school domain stored in Setting. A chrome client watches load
 * progress and resets the web view's layout params once the page finishes.
 */
package com.dravadex.yunduoketang.view.widget;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.util.Locale;

public class WebDescView extends FrameLayout {
    public static final int MAX_PROGRESS = 100;

    private X5WebView mWebView;
    private View mEmptyView;

    Activity activity;

    public WebDescView(@NonNull Activity context) {
        this(context, null);
        // Both shorter constructors delegate to the three-argument one, which already stores
        // activity, so this assignment writes the same value again.
        this.activity=context;
    }

    public WebDescView(@NonNull Activity context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.activity=context;
    }

    public WebDescView(@NonNull Activity context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.activity=context;
    }

    private void initView(final Activity context) {
        View v =
                LayoutInflater.from(context).inflate(R.layout.yunduo_meet_detail_brower, this);
        mWebView = v.findViewById(R.id.x5_web);
        mEmptyView = v.findViewById(R.id.web_empty_view);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100, so reset fires when loading completes.
                if (newProgress >= MAX_PROGRESS) {
                    reset();
                }
            }
        });
    }

    public void loadWeb(long id, String type, String url) {
        // url only decides which view is visible; the page actually loaded is built by getWebUrl
        // from id and type, not from url.
        boolean web = CheckUtil.isNotEmpty(url);
        mEmptyView.setVisibility(web ? GONE : VISIBLE);
        mWebView.setVisibility(web ? VISIBLE : GONE);
        if (web) {
            mWebView.loadUrl(getWebUrl(id, type));
        }
    }

    private String getWebUrl(long chapterId, String type) {
        String domain = Setting.getInstance(YunApplation.context).getSchoolUrl();
        // Locale.CHINA fixes how %d formats the id; type is appended to the pattern itself rather
        // than passed as a format argument.
        return String.format(Locale.CHINA,
                "http://%1$s/interfaces/getVideoDetail?id=%2$d&type=" + type,
                domain, chapterId);
    }

    private void reset() {
        // Width fills the parent and height wraps the web view's content, followed by
        // requestLayout so the new size takes effect.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mWebView.setLayoutParams(params);
        mWebView.requestLayout();
    }


}
