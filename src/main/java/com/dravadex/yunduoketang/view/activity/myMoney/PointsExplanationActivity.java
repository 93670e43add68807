/*
 * Loads the school's points rules from usersIntegral/toItegralDesc once, in onCreate, and shows
 * the returned HTML as styled text. The request sends the common fields and the session token. The
 * title uses the school's own points name from CommonUtil, the same name MyPointsActivity shows.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * The school's rules for earning and using points (HTML text from the server).
 */
public class PointsExplanationActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_explanation);
        ((TextView) findViewById(R.id.title)).setText(CommonUtil.getIntegralName() + "说明");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        JsonObject json = BasicBean.newInstance(this);
        json.addProperty("token", Setting.getInstance(this).getToken());
        // The text is fetched each time the screen opens; nothing is kept between visits.
        mNetManager.getApiData("/usersIntegral/toItegralDesc", json)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<String> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<String>>() {
                        });
                        // Html.fromHtml turns the returned markup into styled text. A success flag
                        // with no data is treated like a refusal and shows the server's message
                        // instead.
                        if (result.getFlag() == 0 && result.getData() != null) content.setText(Html.fromHtml(result.getData()));
                        else noticeError(result.getMsg());
                    }
                });
    }
}
