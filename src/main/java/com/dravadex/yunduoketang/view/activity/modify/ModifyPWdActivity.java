/*
 * Changes the signed-in user's password. onCreate finds the three password fields and wires back
 * and submit. modify checks the input locally, then posts the old and new password with the stored
 * token and user id. On success it stores any new sign from the answer in Setting and closes;
 * otherwise it shows the server's message. mNetManager comes from the injection in
 * createComponent.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.BasicSignResponse;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Changes the signed-in user's password: old password, new password twice.
 */
public class ModifyPWdActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    private EditText mOldPwd;
    private EditText mNewPwd;
    private EditText mConfirmPwd;

    @Override
    protected void createComponent() {
        // The base setup runs first, then the application's component injects mDaoSession and
        // mNetManager.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        mOldPwd = findViewById(R.id.modify_old_pwd);
        mNewPwd = findViewById(R.id.modify_new_pwd);
        mConfirmPwd = findViewById(R.id.modify_confirm_pwd);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.modify_pwd_btn).setOnClickListener(v -> modify());
    }

    void modify() {
        // The keyboard is hidden before any check, so a rejected form also closes it.
        hideKeyboard(mConfirmPwd);
        String oldPwd = StringUtils.getEditTextText(mOldPwd);
        String newPwd = StringUtils.getEditTextText(mNewPwd);
        // The old password only needs to be non-empty; its length is not checked.
        if (CheckUtil.isEmpty(oldPwd)) {
            noticeError("请输入原密码");
            return;
        }
        // A new password of 5 characters fails; 6 or more passes whatever the characters are.
        if (newPwd.length() < 6) {
            noticeError("密码最少为6位数字或英文字母");
            return;
        }
        // The confirm field is read here and compared with equals, so case counts.
        if (!newPwd.equals(StringUtils.getEditTextText(mConfirmPwd))) {
            noticeError("两次输入的新密码不一致");
            return;
        }
        // Final so the callback can store the new sign in the same Setting.
        final Setting setting = Setting.getInstance(this);
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", setting.getToken());
        param.addProperty("userId", setting.getUserId());
        param.addProperty("oldPassword", oldPwd);
        param.addProperty("password", newPwd);
        // Uses the same endpoint as the forgot-password reset, but sends userId and oldPassword
        // instead of mobile, smsCode and uuid.
        mNetManager.getApiData(UrlList.USER_CHANGE_PWD, param, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        BasicSignResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<BasicSignResponse>() {
                        });
                        if (result.getFlag() == 0) {
                            // The stored sign is replaced only when the answer carries a non-empty
                            // one; otherwise the old one stays.
                            if (CheckUtil.isNotEmpty(result.getSign())) {
                                setting.setSign(result.getSign());
                            }
                            // noticeError also shows this success message before the screen
                            // closes.
                            noticeError("密码修改成功");
                            finish();
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }
}
