/*
 * Runs a screen where a signed-in user either binds a new mobile number with an SMS code or sets a
 * user name, the mode coming from a boolean Intent extra read once in onCreate. In phone mode the
 * user enters a number and taps the code label, which asks user/sendSms for a code and starts a
 * one-second countdown. Confirming then sends the code, plus the uuid kept from the send reply, to
 * user/bindMobile. In user-name mode the phone field is locked to the stored mobile and the second
 * field takes the name, which goes to user/modifyUser before phone mode is opened. Both success
 * paths update the first stored UserInfo row before the screen closes.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.UserInfoDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.BasicSignResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.SmsCodeResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.PhoneUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class PhoneChangeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_back)
    Button mBackBtn;
    @BindView(R.id.toolbar_register)
    Button mRegister;
    @BindView(R.id.et_setting_phone)
    EditText mPhone;
    @BindView(R.id.tv_setting_check)
    TextView mCheck;
    @BindView(R.id.et_setting_verifyCode)
    EditText mVerifyCode;
    @BindView(R.id.tv_setting_validate_get)
    TextView mValidateGet;
    @BindView(R.id.btn_setting_confirm)
    Button mConfirm;
    @BindView(R.id.tv_setting_tips)
    TextView mTips;
    /**
     * Holds the SMS code from a successful user/sendSms reply (flag 0).
     */
    private String mCode = "";
    /**
     * Uuid from the last successful send, passed to user/bindMobile. It stays empty until a send
     * succeeds, and bindMobile sends whatever it holds.
     */
    private String mUuid = "";
    /**
     * Counts down the seconds on the resend label. A value of 60 means no countdown is running,
     * and checkPhone relies on that.
     */
    private int second = 60;
    /**
     * Intent extra key shared by the two start helpers and onCreate.
     */
    private static final String IS_TO_USERNAME = "isToUserName";
    private boolean isUserNameType = false;

    /**
     * Names are letters, then one letter, digit or underscore, then 2 to 14 word characters, so at
     * least 4 characters. For example "ab12" matches as "a", "b", "12", while "abc" fails. Only
     * the 16-character input filter caps the upper length.
     */
    private final java.util.regex.Pattern p = java.util.regex.Pattern.compile("^[a-zA-Z]+[a-zA-Z0-9_]\\w{2,14}$");
    private final java.util.regex.Pattern start = java.util.regex.Pattern.compile("^[a-zA-Z]");
    @Inject
    NetManager mNetManager;

    @Inject
    DaoSession mDaoSession;

    private Handler handler = new Handler();
    /**
     * Ticks by calling refreshVerification, which re-posts this runnable every second until second
     * reaches 0 or initValidate removes it.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshVerification();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_change);
        // Views must be bound before initView touches them, and binding also attaches the text
        // watchers.
        ButterKnife.bind(this);
        ((YunApplation) getApplication()).getAppComponent().inject(this);
        mRegister.setVisibility(View.INVISIBLE);
        Drawable back = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui),
                ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        back.setBounds(0, 0, back.getMinimumWidth(), back.getMinimumHeight());
        mBackBtn.setCompoundDrawables(back, null, null, null);
        CommonUtil.setGradientDrawable(mConfirm, R.color.blue);
        mTitle.setText(getString(R.string.phone_modify));
        mConfirm.setEnabled(false);
        mConfirm.setBackgroundResource(R.drawable.blue_unenable_button_style);
        // A missing extra falls back to phone mode.
        isUserNameType = getIntent().getBooleanExtra(IS_TO_USERNAME, false);
        initView(isUserNameType);

    }

    /**
     * Opens the screen in user-name mode; startPhoneActivity below opens phone mode.
     */
    public static void startUserNameActivity(Context context) {
        Intent intent = new Intent(context, PhoneChangeActivity.class);
        intent.putExtra(IS_TO_USERNAME, true);
        context.startActivity(intent);
    }

    public static void startPhoneActivity(Context context) {
        Intent intent = new Intent(context, PhoneChangeActivity.class);
        intent.putExtra(IS_TO_USERNAME, false);
        context.startActivity(intent);
    }

    /**
     * Reuses mVerifyCode for both modes. In user-name mode it takes up to 16 characters of text;
     * in phone mode it takes up to 6 characters from the phone keypad and shows the get-code
     * label.
     */
    private void initView(boolean isUserNameType) {
        mCheck.setText(isUserNameType ? "用户名" : "验证码");
        mTips.setVisibility(isUserNameType ? View.VISIBLE : View.INVISIBLE);
        mVerifyCode.setInputType(isUserNameType ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
        mValidateGet.setVisibility(isUserNameType ? View.GONE : View.VISIBLE);
        mVerifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isUserNameType ? 16 : 6)});
        mVerifyCode.setHint(isUserNameType ? "请设置用户名" : getString(R.string.please_enter_msg_verifyCode));
        // Needs at least one stored UserInfo row; with an empty table get(0) throws
        // IndexOutOfBoundsException.
        UserInfo userInfo = getUserInfo();
        // Locks the phone field in user-name mode, so isPhoneValid checks the stored mobile rather
        // than typed input.
        mPhone.setFocusable(!isUserNameType);
        mPhone.setFocusableInTouchMode(!isUserNameType);
        if (!isUserNameType)
            mPhone.requestFocus();
        // This setText fires checkPhone through the watcher attached during binding.
        mPhone.setText(isUserNameType ? userInfo.getMobile() : "");
    }

    /**
     * Enables confirm only when the phone number is valid and this field is non-empty. Only edits
     * to this field re-run the check, so editing the phone number afterwards leaves the button as
     * it was.
     */
    @OnTextChanged(value = R.id.et_setting_verifyCode,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void checkChanged(Editable s) {
        if (isPhoneValid() && CheckUtil.isNotEmpty(s.toString())) {
            CommonUtil.setGradientDrawable(mConfirm, R.color.blue);
            mConfirm.setEnabled(true);
        } else {
            CommonUtil.setGradientDrawable(mConfirm, R.color.unenable_blue);
            mConfirm.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.et_setting_phone,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void checkPhone(Editable s) {
        // Skips the update while a countdown runs, so the "N seconds" text is not overwritten. For
        // example, at second 45 the label is left alone; when idle, its colour follows whether the
        // number is valid.
        if (second == 60) {
            boolean isPhone = PhoneUtils.isPhone(s.toString());
            mValidateGet.setTextColor(isPhone ? CommonUtil.getColor(R.color.blue) :
                    CommonUtil.getColor(R.color.unenable_blue));
            mValidateGet.setText(getString(R.string.get_verifyCode));
        }
    }

    @OnClick(R.id.tv_setting_validate_get)
    void getVerifyCode() {
        // Disables the label and starts the countdown right away, without waiting for the reply. A
        // failed reply later resets the label through initValidate.
        if (isPhoneValid()) {
            mValidateGet.setEnabled(false);
            sendVerification();
            refreshVerification();
        } else {
            noticeError("请输入合法手机号");
        }
    }

    @OnClick(R.id.btn_setting_confirm)
    void confirm() {
        // User-name mode validates locally first, and isUserNameValid shows its own error. Phone
        // mode submits the code without any local check.
        if (isUserNameType) {
            if (isUserNameValid(mVerifyCode.getText().toString())) {
                bindUserName();
            }
        } else {
            bindMobile();
        }
    }

    private void sendVerification() {
        JsonObject body = BasicBean.newInstance(this);
        body.addProperty("token", Setting.getInstance(this).getToken());
        body.addProperty("mobile", mPhone.getText().toString());
        body.addProperty("type", "regist");
        mNetManager.<String>getApiData("user/sendSms", body, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> newResponse) {
                        SmsCodeResponse smsCodeResponse = JsonUtil.json2Bean(newResponse.body(), new TypeToken<SmsCodeResponse>() {
                        });
                        // A flag of 0 means success. Any other flag stops the countdown and shows
                        // the server's message.
                        if (smsCodeResponse.getFlag() == 0) {
                            mCode = smsCodeResponse.getData().getSmsCode();
                            mUuid = smsCodeResponse.getData().getUuid();
                        } else {
                            initValidate();
                            noticeError(smsCodeResponse.getMsg());
                        }
                    }
                });
    }

    private boolean isPhoneValid() {
        return PhoneUtils.isPhone(StringUtils.getEditTextText(mPhone));
    }

    private boolean isUserNameValid(String userName) {
        // The first check rejects names that do not start with a letter followed by at least one
        // word character, such as "1abc". Names that pass it but fail p get the general rule
        // message.
        if (!java.util.regex.Pattern.matches("^[a-zA-Z]\\w+", userName)) {
            noticeError("用户名必须以字母开头");
            return false;
        } else if (!p.matcher(userName).matches()) {
            noticeError(getString(R.string.user_name_regex));
            return false;
        }
        return true;
    }

    private void initValidate() {
        // The pending tick must be removed first, or a queued runnable would restart the countdown
        // over the restored label.
        handler.removeCallbacks(refreshRunnable);
        mValidateGet.setText(R.string.get_verifyCode);
        mValidateGet.setEnabled(true);
        second = 60;
    }

    /**
     * The post-decrement shows the current value before lowering it. The first call shows 60, then
     * 59, down to 1 on later ticks. The 61st call sees 0, shows the resend text, re-enables the
     * label and resets to 60 without re-posting, which ends the loop.
     */
    private void refreshVerification() {
        if (second==0) {
            mValidateGet.setText("重新获取");
            mValidateGet.setEnabled(true);
            second = 60;
        } else {
            mValidateGet.setText(String.format(getString(R.string.resend_verifyCode),second--));
            handler.postDelayed(refreshRunnable, 1000);
            mValidateGet.setEnabled(false);
        }
    }

    private void bindMobile() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        // The setting and mobile are captured before the request, so the callback stores the
        // number that was actually sent even if the field changes in the meantime.
        Setting setting = Setting.getInstance(this);
        jsonObject.addProperty("token", setting.getToken());
        jsonObject.addProperty("schoolId", setting.getSchoolId());
        String mobile =mPhone.getText().toString();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("userId", setting.getUserId());
        jsonObject.addProperty("smsCode", mVerifyCode.getText().toString());
        jsonObject.addProperty("uuid", mUuid);
        mNetManager.<String>getApiData("user/bindMobile", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> newResponse) {
                        BasicSignResponse response = JsonUtil.json2Bean(newResponse.body(), new TypeToken<BasicSignResponse>() {
                        });
                        // A body that cannot be parsed is dropped with no message.
                        if (response == null) return;
                        if (response.getFlag() == 0) {
                            // noticeError also carries the success message.
                            noticeError("手机号修改成功");
                            UserInfoDao userInfoDao = mDaoSession.getUserInfoDao();
                            // Keeps the single local UserInfo row in step with the server; the
                            // same one-row precondition as getUserInfo applies.
                            UserInfo userInfo = userInfoDao.loadAll().get(0);
                            userInfo.setMobile(mobile);
                            userInfoDao.update(userInfo);
                            String sign =  response.getSign();
                            // Keeps the previous sign when the server returns none.
                            if(CheckUtil.isNotEmpty(sign)){
                                setting.setSign(sign);
                            }
                            finish();
                        } else {
                            noticeError(response.getMsg());
                        }
                    }
                });
    }

    private void bindUserName() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        // The user name comes from mVerifyCode, which serves as the name field in this mode.
        String userName = mVerifyCode.getText().toString();
        jsonObject.addProperty("username", userName);
        jsonObject.addProperty("bindUser", 1);
        jsonObject.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        mNetManager.<String>getApiData("user/modifyUser", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> newResponse) {
                        YunduoApiResult response = JsonUtil.json2Bean(newResponse.body(), new TypeToken<YunduoApiResult>() {
                        });

                        if (response == null) return;

                        if (response.getFlag() == 0) {
                            UserInfoDao userInfoDao = mDaoSession.getUserInfoDao();
                            UserInfo userInfo = userInfoDao.loadAll().get(0);
                            userInfo.setUsername(userName);
                            userInfoDao.update(userInfo);
                            // Continues to phone mode as a new screen, then closes this one so
                            // back does not return to the name form.
                            PhoneChangeActivity.startPhoneActivity(PhoneChangeActivity.this);
                            finish();
                        } else {
                            noticeError(response.getMsg());
                        }
                    }
                });
    }

    private UserInfo getUserInfo(){
        return mDaoSession.getUserInfoDao().loadAll().get(0);
    }
    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }
}
