/*
 * Drives the forgot-password form. onCreate looks up this layout's own views into the inherited
 * fields and wires the buttons. getVerification checks the number, starts a 60-second resend
 * countdown on the code button, and asks the server to send an SMS, keeping the returned code and
 * uuid. resetPassword checks the form against those stored values and posts the new password
 * together with the code and uuid. The countdown timer is shared by getVerification, its network
 * callback and onDestroy.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.SmsCodeResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.PhoneUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;

/**
 * Resets the password of a mobile account: an SMS code is sent to the number, and the new
 * password is saved with that code.
 */
public class ForgotPassWordActivity extends ControlActivity {
    /**
     * Set from a successful SMS answer. While it is still empty, resetPassword rejects every code,
     * since an empty code and any non-empty code both fail its check.
     */
    private String mCode = "";
    /**
     * Sent back with the reset so the server can pair it with smsCode.
     */
    private String mUuid = "";
    /**
     * Holds the latest countdown; each passing getVerification call overwrites the reference.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set activity_forgot_password through getLayoutId. These views
        // use forgot_* ids, so they are found here and not through initRegister.
        mNumEdit = findViewById(R.id.forgot_num_edit);
        mValidateEdit = findViewById(R.id.forgot_validate_edit);
        mValidateGet = findViewById(R.id.forgot_get_validate);
        mPasswordEdit = findViewById(R.id.forgot_password_edit);
        mEnterBtn = findViewById(R.id.forgot_enter_btn);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        mValidateGet.setOnClickListener(v -> getVerification());
        mEnterBtn.setOnClickListener(v -> resetPassword());
    }

    void getVerification() {
        String mobile = StringUtils.getEditTextText(mNumEdit);
        // An invalid number returns before the timer starts or a request is sent, so the button
        // stays enabled.
        if (!PhoneUtils.isPhone(mobile)) {
            noticeError(getString(R.string.please_enter_valid_phoneNumber));
            return;
        }
        // Disabled for the countdown so the user cannot request another code; onFinish enables it
        // again.
        mValidateGet.setEnabled(false);
        // Runs 60000 ms in all and ticks every 1000 ms. With 42500 ms left, the label shows 42,
        // because integer division drops the fraction.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                mValidateGet.setText(String.format(getString(R.string.resend_verifyCode), (int) (left / 1000)));
            }

            @Override
            public void onFinish() {
                mValidateGet.setText(R.string.get_verifyCode);
                mValidateGet.setEnabled(true);
            }
        }.start();
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", Setting.getInstance(this).getToken());
        param.addProperty("mobile", mobile);
        param.addProperty("type", "forget");
        mNetManager.getApiData(UrlList.USER_SEND_SMS, param, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        SmsCodeResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<SmsCodeResponse>() {
                        });
                        // On a non-zero flag, the timer is cancelled and onFinish is called by
                        // hand, because cancel does not run onFinish. This restores the label and
                        // re-enables the button at once.
                        if (result.getFlag() == 0) {
                            mCode = result.getData().getSmsCode();
                            mUuid = result.getData().getUuid();
                        } else {
                            timer.cancel();
                            timer.onFinish();
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * The checks run in order (phone, then code, then length); the first one that fails shows its
     * message and stops.
     */
    void resetPassword() {
        hideKeyboard(mPasswordEdit);
        String mobile = StringUtils.getEditTextText(mNumEdit);
        String code = StringUtils.getEditTextText(mValidateEdit);
        String password = StringUtils.getEditTextText(mPasswordEdit);
        if (!PhoneUtils.isPhone(mobile)) {
            noticeError(getString(R.string.please_enter_valid_phoneNumber));
            return;
        }
        // The typed code must equal, character for character, the code from the last successful
        // SMS answer.
        if (code.isEmpty() || !code.equals(mCode)) {
            noticeError(getString(R.string.code_error));
            return;
        }
        // Only length is checked: "abc12" (5 characters) fails and "abc123" passes.
        if (password.length() < 6) {
            noticeError("密码最少为6位数字或英文字母");
            return;
        }
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", Setting.getInstance(this).getToken());
        param.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        param.addProperty("mobile", mobile);
        param.addProperty("smsCode", code);
        param.addProperty("uuid", mUuid);
        // The token, schoolId, mobile, code, uuid and new password all go in one request.
        param.addProperty("password", password);
        mNetManager.getApiData(UrlList.USER_CHANGE_PWD, param, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult>() {
                        });
                        // On success the message is shown and the screen closes, returning to the
                        // previous screen.
                        if (result.getFlag() == 0) {
                            noticeError("密码重置成功，请重新登录");
                            finish();
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null if getVerification never got past the phone check. Cancelling stops
        // ticks from touching views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
