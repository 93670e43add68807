/*
 * Takes a learning code from the text field and sends it, with the stored token and user id, to
 * the studyCard/checkStudyCodeReList endpoint through the injected NetManager. The reply's data
 * object is parsed into a class or package bean by its type. A CourseStateChangeEvent is then
 * posted so open course screens reload, and the result opens in LeaningCodeListActivity.
 * Dependencies are injected in createComponent, so mNetManager must be set before the first tap.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.dravadex.yunduoketang.net.response.bean.CodeCourseBean;
import com.dravadex.yunduoketang.net.response.bean.CodeCoursePkgBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Redeems a learning code; the classes (type 0) or packages it opens are listed in LeaningCodeListActivity.
 */
public class LeaningCodeActivity extends BaseActivity {
    /**
     * The view fields are read in onCreate right after ButterKnife.bind, so that call must have
     * filled them by then.
     */
    TextView mTitle;
    Button mBackBtn;
    EditText codeEdit;
    TextView tvDash;
    Button enter;

    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @Override
    protected void createComponent() {
        // Injection through the app component fills the @Inject fields below.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaning_code);
        ButterKnife.bind(this);
        mTitle.setText(R.string.learning_code_exchange);
        tvDash.setText("学习码不区分大小写，兑换后即可学习");
        mBackBtn.setOnClickListener(v -> finish());
        enter.setOnClickListener(v -> redeem());
    }

    private void redeem() {
        // The code is trimmed, so input of only spaces counts as empty and sends no request.
        String code = StringUtils.getEditTextText(codeEdit).trim();
        if (code.isEmpty()) {
            noticeError("请输入学习码");
            return;
        }
        hideKeyboard(codeEdit);
        JsonObject json = BasicBean.newInstance(this);
        json.addProperty("token", Setting.getInstance(this).getToken());
        json.addProperty("userId", Setting.getInstance(this).getUserId());
        json.addProperty("code", code);
        // NO_CACHE sends every redemption to the server; a cached reply would repeat an old
        // result.
        mNetManager.getApiData("studyCard/checkStudyCodeReList", json, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        // A non-zero flag or a missing data object counts as failure: the server's
                        // message is shown and nothing else changes.
                        if (result.getFlag() != 0 || result.getData() == null) {
                            noticeError(result.getMsg());
                            return;
                        }
                        // A reply without "type" is treated as type 0. Type 0 parses into
                        // CodeCourseBean.DataBean and any other type into
                        // CodeCoursePkgBean.DataBean, and the list screen gets both the type and
                        // the bean to tell them apart.
                        int type = result.getData().has("type") ? result.getData().get("type").getAsInt() : 0;
                        Serializable data = type == 0 ? JsonUtil.json2Bean(result.getData().toString(), CodeCourseBean.DataBean.class)
                                : JsonUtil.json2Bean(result.getData().toString(), CodeCoursePkgBean.DataBean.class);
                        // The field is cleared so the same code is not sent again. The event marks
                        // listening course screens for reload; for example,
                        // MeetCourseDetailActivity refetches on its next resume.
                        codeEdit.setText("");
                        EventBus.getDefault().post(new CourseStateChangeEvent());
                        startActivity(new Intent(LeaningCodeActivity.this, LeaningCodeListActivity.class)
                                .putExtra("type", type).putExtra("data", data));
                    }
                });
    }
}
