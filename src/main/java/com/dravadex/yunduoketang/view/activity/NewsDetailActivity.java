/*
 * Shows one news article. onCreate sets the toolbar title from the optional title extra, marks the
 * result OK and requests the detail for the newsId extra. A reply with flag 0 and data is passed
 * to show, which fills the headline, the publish time with the click count, and an HTML body
 * loaded into a WebView. Any other reply shows the server's message as an error.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.NewsDetailBean;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

/**
 * One news article (extra newsId): title, time, reads and its HTML body. Opening it counts a read,
 * which the opener adds to its list when this screen returns.
 */
public class NewsDetailActivity extends BaseActivity {
    /**
     * loadDetail depends on this field, so it must be set through createComponent before onCreate
     * reaches loadDetail.
     */
    @Inject
    NetManager mNetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title == null ? "新闻详情" : title);
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        // RESULT_OK is set before anything loads, so the opener gets it even if the request fails
        // or the user leaves at once.
        setResult(RESULT_OK);
        // A missing newsId extra becomes 0 and is still sent.
        loadDetail(getIntent().getIntExtra("newsId", 0));
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void loadDetail(int newsId) {
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("id", newsId);
        mNetManager.getApiDataFirstNet("news/queryNewsDetail", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<NewsDetailBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<NewsDetailBean>>() {
                                });
                        // Only flag 0 with non-null data is displayed. Any other flag, or flag 0
                        // without data, goes to noticeError with the server's msg.
                        if (result.getFlag() == 0 && result.getData() != null) {
                            show(result.getData());
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    private void show(NewsDetailBean news) {
        ((TextView) findViewById(R.id.tv_title)).setText(news.getNewsTitle());
        // The preformatted publishTimeStr is preferred, and publishTime is used only when it is
        // null. The next line joins the time, two spaces, 阅读 and the click count; a count of 12
        // ends the line with "阅读 12".
        String time = news.getPublishTimeStr() != null ? news.getPublishTimeStr() : news.getPublishTime();
        ((TextView) findViewById(R.id.tv_time)).setText(time + "  阅读 " + news.getClickCount());
        // Null content becomes an empty page body. The prepended viewport meta sets the page to
        // the device width, and the style caps images at full width, so wide pictures scale down
        // instead of overflowing.
        String body = news.getNewsContent() == null ? "" : news.getNewsContent();
        ((WebView) findViewById(R.id.webview)).loadDataWithBaseURL(null,
                "<meta name=\"viewport\" content=\"width=device-width\"><style>img{max-width:100%}</style>" + body,
                "text/html", "utf-8", null);
    }
}
