/*
 * Runs the account registration screen. It shows the phone, SMS-code and username rows according
 * to the inherited register configuration and checks input locally before any request is made. A
 * successful user/register call leads to user/login, which writes the ids to Setting. That is
 * followed by company/getUserToken, which stores the new token and starts services, and then by
 * user/getCurrentUser, which replaces the stored UserInfo and posts RegisterLoginEvent. This
 * activity subscribes to that event and finishes itself on it. The SMS code and uuid from
 * user/sendSms are kept in fields for the later check and request, and a Handler-driven countdown
 * gates the resend button.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.LoginResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.RegisterConfigBean;
import com.dravadex.yunduoketang.net.response.bean.SmsCodeResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.PhoneUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.event.ToLoginEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAccountActivity extends ControlActivity {

    /**
     * Countdown value shown on the resend button. refreshVerification reads and decrements it, and
     * it is set back to 60 whenever the countdown ends or is cancelled.
     */
    private int second = 60;
    /**
     * Code returned by user/sendSms. It stays empty until a send succeeds, so a mobile
     * registration fails the code check until then.
     */
    private String mCode = "";
    /**
     * Uuid returned together with the SMS code and sent unchanged in the user/register request.
     */
    private String mUuid = "";
    /**
     * Created while the activity is built, so refreshRunnable runs on that thread's looper and can
     * update the button directly.
     */
    private Handler handler = new Handler();
    /**
     * A single shared instance, so removeCallbacks in initValidate and onDestroy can cancel a
     * pending tick.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshVerification();
        }
    };

    /**
     * Set to 1 or 0 only by the checkbox listener added in initRegisterConfig; registerClick
     * refuses to submit while it is 0.
     */
    private int agreedFlag = 0;
    @BindView(R.id.yd_cb_agreed)
    CheckBox ydCbAgreed;

    @BindView(R.id.yd_ll_protocol)
    LinearLayout llProtocol;

    @BindView(R.id.yd_tv_agree_protocol)
    TextView tvAgreeProtocol;

    @BindView(R.id.yd_tv_user_protocol)
    TextView tvUserProtocol;

    @BindView(R.id.yd_tv_hide_protocol)
    TextView tvHideProtocol;

    @BindView(R.id.toolbar_back)
    Button toolbar_back;

    public static final String KEY_REGISTERCONFIG = "KEY_REGISTERCONFIG";

    /**
     * Created in onCreate and shown when registration is submitted. It is dismissed by a failed
     * register reply or by the error or complete callback of a later step.
     */
    private ProgressDialog progressDialog;

    // 校验用户名
    public static boolean usernameValid(String name) {
        // At least one letter, then one letter, digit or underscore, then 2 to 14 word characters,
        // so the minimum length is four. For example "ab_1" matches, while "a_1" (too short) and
        // "1abc" (leading digit) fail.
        Pattern p = Pattern.compile("^[a-zA-Z]+[a-zA-Z0-9_]\\w{2,14}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }
    /**
     * Checks every input first and returns early with a message on the first failure. Only then
     * does it lock the button, show the dialog and start the request chain.
     */
    @OnClick(R.id.yd_ac_register_enterBtn)
    void registerClick() {
        hideKeyboard(mUsernameEdit);
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        hideKeyboard(mValidateEdit);
        String password = StringUtils.getEditTextText(mPasswordEdit);
        // For example "abc12" has five characters and is rejected; any six or more pass this
        // check.
        if (CheckUtil.isEmpty(password) || password.length() < 6) {
            noticeError("密码最少为6位数字或英文字母");
            return;
        }
        String username = StringUtils.getEditTextText(mUsernameEdit);
        // When no configuration or no data was loaded, none of the branches below run, and only
        // the password and agreement checks apply.
        if (CheckUtil.isNotEmpty(registerConfigResponse) && CheckUtil.isNotEmpty(registerConfigResponse.getData())) {
            RegisterConfigBean registerConfigBean = registerConfigResponse.getData();
            // Phone and username both enabled: phone format, then a match with the code received
            // in sendVerification, then the username pattern.
            if (registerConfigBean.isMobileRegister() && registerConfigBean.isUsernameRegister()) {
                if (!PhoneUtils.isPhone(StringUtils.getEditTextText(mNumEdit))) {
                    noticeError(StringUtils.getStringByKey(this, R.string.please_enter_valid_phoneNumber));
                    return;
                }
                if (CheckUtil.isEmpty(mCode) || !StringUtils.getEditTextText(mValidateEdit).equals(mCode)) {
                    noticeError(StringUtils.getStringByKey(this, R.string.code_error));
                    return;
                }
                if (!RegisterAccountActivity.usernameValid(username)) {
                    noticeError("用户名只能以字母、数字、下划线的4~16个字符组成，并以字母开头");
                    return;
                }
            }else if (registerConfigBean.isMobileRegister() && !registerConfigBean.isUsernameRegister()){
                if (!PhoneUtils.isPhone(StringUtils.getEditTextText(mNumEdit))) {
                    noticeError(StringUtils.getStringByKey(this, R.string.please_enter_valid_phoneNumber));
                    return;
                }
                if (CheckUtil.isEmpty(mCode) || !StringUtils.getEditTextText(mValidateEdit).equals(mCode)) {
                    noticeError(StringUtils.getStringByKey(this, R.string.code_error));
                    return;
                }
            }else {
                // 仅用户名
                if (!RegisterAccountActivity.usernameValid(username)) {
                    noticeError("用户名只能以字母、数字、下划线的4~16个字符组成，并以字母开头");
                    return;
                }
            }
        }

        // The agreement is checked last, so input errors are reported before the protocol
        // reminder.
        if(agreedFlag == 0){
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
            return;
        }

        // The button stays disabled until the register reply or error arrives, which blocks double
        // submits.
        mEnterBtn.setEnabled(false);
        progressDialog.show();
        // Raw field text is sent here, along with the uuid from the last successful SMS request.
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("mobile", mNumEdit.getText().toString());
        jsonObject.addProperty("username", mUsernameEdit.getText().toString());
        jsonObject.addProperty("password", mPasswordEdit.getText().toString());
        jsonObject.addProperty("smsCode", mValidateEdit.getText().toString());
        jsonObject.addProperty("uuid", mUuid);

        // CacheMode.NO_CACHE keeps a registration reply from ever being served from cache.
        mNetManager.getApiData("user/register", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<com.lzy.okgo.model.Response<String>>(){
                    @Override
                    protected void onHandleSuccess(com.lzy.okgo.model.Response<String> response) {
                        LoginResponse loginResponse = JsonUtil.json2Bean(response.body(), new TypeToken<LoginResponse>() {
                        });
                        mEnterBtn.setEnabled(true);
                        // A flag of 0 means the account was created; the same field values are
                        // then used to log in, and the dialog stays open for the next step.
                        if (loginResponse.getFlag() == 0) {
                            toLogin(mNumEdit.getText().toString(), mUsernameEdit.getText().toString(), mPasswordEdit.getText().toString());
                        }else{
                            progressDialog.dismiss();
                            noticeError(loginResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        mEnterBtn.setEnabled(true);
                        progressDialog.dismiss();
                        noticeError("网络错误");
                    }
                });
    }
    // 登陆
    private void toLogin( String phoneNum,String username, String password) {
        // An empty phone number means a username-only registration; the username then goes in the
        // mobile field, for example mobile="alice1".
        if (CheckUtil.isEmpty(phoneNum)) {
            phoneNum = username;
        }
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("mobile", phoneNum);
        jsonObject.addProperty("password", password);
        // An effectively final copy is needed because the anonymous subscriber below captures it.
        String finalPhoneNum = phoneNum;
        mNetManager.getApiData("user/login", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<com.lzy.okgo.model.Response<String>>(){
                    @Override
                    protected void onHandleSuccess(com.lzy.okgo.model.Response<String> response) {
                        LoginResponse loginResponse = JsonUtil.json2Bean(response.body(), new TypeToken<LoginResponse>() {
                        });
                        // On success, running downloads are stopped and the DRM server restarted
                        // before the new account's ids are written to Setting.
                        if (loginResponse.getFlag() == 0) {
                            YunduoDownloadService.stopAllDownLoadVideo();
                            ((YunApplation)getApplication()).stopDRMServer();
                            ((YunApplation)getApplication()).startDRMServer();

                            Setting setting = Setting.getInstance(RegisterAccountActivity.this);
                            setting.setPhoneNum(finalPhoneNum);
                            setting.setUserId(loginResponse.getData().getUserId());
                            setting.setStuId(loginResponse.getData().getStuId().intValue());
                            setting.setVipFlag(loginResponse.getData().getVipFlag());
                            // The sign is stored only when it is non-empty, and toGetUseToken
                            // later adds it to its request only in that case.
                            String sign = loginResponse.getSign();
                            if (CheckUtil.isNotEmpty(sign)) {
                                setting.setSign(sign);
                            }
                            // Continues the chain; the stored user id and sign feed the token
                            // request.
                            toGetUseToken();
                        } else {
                            noticeError(loginResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        noticeError("网络错误");
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    // Runs after success as well, so the dialog can close before the token step
                    // finishes; the later steps check isShowing before dismissing.
                    @Override
                    protected void onHandleComplete() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Final step of the chain. It loads the current user and replaces the local copy, then posts
     * the events that close this screen.
     */
    protected void getUserInfo() {
        long userId = Setting.getInstance(getContext()).getUserId();
        // A user id of -1 is treated as no logged-in user, so nothing is requested.
        if (userId == -1) {
            return;
        }
        JsonObject jsonObject = BasicBean.newInstance(getContext());
        jsonObject.addProperty("token", Setting.getInstance(getContext()).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(getContext()).getUserId());

        mNetManager.getApiData("user/getCurrentUser", jsonObject)
                .subscribe(new BaseSubscriber<com.lzy.okgo.model.Response<String>>(){
                    @Override
                    protected void onHandleSuccess(com.lzy.okgo.model.Response<String> response) {
                        YunduoApiResult<UserInfo> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<UserInfo>>() {
                        });
                        if (result.getFlag() == 0) {
                            UserInfo userInfo = result.getData();
                            // deleteAll before insert keeps the table at exactly one record, the
                            // new user.
                            mDaoSession.getUserInfoDao().deleteAll();
                            mDaoSession.getUserInfoDao().insert(userInfo);
                            // RegisterLoginEvent is also delivered to this activity's own
                            // subscriber, which finishes it.
                            EventBus.getDefault().post(new CourseStateChangeEvent());
                            EventBus.getDefault().post(new RegisterLoginEvent());
                        }
                    }
                });
    }
    /**
     * Exchanges company id, user id and sign for a token. On success it saves the token, starts
     * the study-progress service, resets downloads and then calls getUserInfo.
     */
    private void toGetUseToken() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        Setting setting = Setting.getInstance(this);
        jsonObject.addProperty("companyId", setting.getCompanyId());
        // The userId field is omitted while Setting still holds -1.
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            jsonObject.addProperty("userId", setting.getUserId());
        }
        String sign = setting.getSign();
        if(CheckUtil.isNotEmpty(sign)) {
            jsonObject.addProperty("sign", sign);
        }
        mNetManager.getApiDataFirstNet("company/getUserToken", jsonObject)
                .subscribe(new BaseSubscriber<com.lzy.okgo.model.Response<String>>(){
                    @Override
                    protected void onHandleSuccess(com.lzy.okgo.model.Response<String> response) {
                        YunduoApiResult<String> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {
                        });
                        if (result.getFlag() == 0) {
                            // The success text is shown through the same noticeError helper used
                            // for failures.
                            noticeError("注册成功");
                            setting.setToken(result.getData());
                            YunduoSubimtStudyProgresdService.startSubimtStudyService(RegisterAccountActivity.this);
                            YunduoDownloadService.reset();
                            // Must come after setToken, because getUserInfo sends the stored
                            // token.
                            getUserInfo();
                        }else{
                            noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        noticeError("网络错误");
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
    @OnClick(R.id.yd_ac_register_numClearBtn)
    void clear() {
        mNumEdit.setText("");
    }

    // 去除用户名
    @OnClick(R.id.yd_ac_register_userClearBtn)
    void ueClear() {
        mUsernameEdit.setText("");
    }
    /**
     * Toggles the password between shown and masked characters.
     */
    @OnCheckedChanged(R.id.yd_ac_register_passwordVisibleBtn)
    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selection is saved before the transformation swap and restored afterwards, so the
        // cursor stays where the user left it.
        int startIndex = mPasswordEdit.getSelectionStart();
        int endIndex = mPasswordEdit.getSelectionEnd();
        if (isChecked) {
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEdit.setSelection(startIndex, endIndex);
    }
    /**
     * INVISIBLE rather than GONE keeps the clear button's space, so the row layout does not shift
     * while typing.
     */
    @OnTextChanged(R.id.yd_ac_register_numEdit)
    void numChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mNumClear.setVisibility(View.INVISIBLE);
        } else {
            mNumClear.setVisibility(View.VISIBLE);
        }
    }
    @OnTextChanged(R.id.yd_ac_register_userEdit)
    void userNameChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mUsernameClear.setVisibility(View.INVISIBLE);
        } else {
            mUsernameClear.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The same hide-when-empty rule applies here as in numChanged.
     */
    @OnClick(R.id.yd_ac_register_getValidateBtn)
    void getVerification() {
        // The phone format is checked before any request, so an invalid number never disables the
        // button.
        if (PhoneUtils.isPhone(StringUtils.getEditTextText(mNumEdit))) {
            mValidateGet.setEnabled(false);
            sendVerification();
            // The countdown starts at once without waiting for the reply; a non-zero flag in the
            // reply cancels it through initValidate.
            refreshVerification();

        } else {
            noticeError("请输入合法手机号");
        }
    }
    // 发送验证码
    private void sendVerification() {
        // Requests an SMS with type "regist". On success it stores the returned code and uuid in
        // mCode and mUuid for registerClick.
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("mobile", mNumEdit.getText().toString());
        jsonObject.addProperty("type", "regist");
        mNetManager.getApiData("user/sendSms", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<com.lzy.okgo.model.Response<String>>(){
                    @Override
                    protected void onHandleSuccess(com.lzy.okgo.model.Response<String> response) {
                        SmsCodeResponse smsCodeResponse = JsonUtil.json2Bean(response.body(), new TypeToken<SmsCodeResponse>() {
                        });
                        // A flag of 0 means the code was issued; a later send overwrites both
                        // fields.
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
    /**
     * Cancels any pending tick and puts the button back to its idle text and enabled state, ready
     * for a new countdown.
     */
    private void initValidate() {
        handler.removeCallbacks(refreshRunnable);
        mValidateGet.setText(R.string.get_verifyCode);
        mValidateGet.setEnabled(true);
        second = 60;
    }

    // 刷新验证码倒计时
    private void refreshVerification() {
        // Trace: the first call shows 60 and stores 59, then each tick one second later shows the
        // next value. After showing 1, second is 0, and the following tick restores the button and
        // resets to 60.
        if (second == 0) {
            mValidateGet.setText(R.string.get_verifyCode);
            mValidateGet.setEnabled(true);
            second = 60;
        } else {
            // The post-decrement displays the current value and then lowers it for the next tick.
            mValidateGet.setText(String.format(getString(R.string.resend_verifyCode), second--));
            handler.postDelayed(refreshRunnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from touching views after destruction; the
        // unregister pairs with the register in onCreate.
        handler.removeCallbacks(refreshRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Hides the visibility toggle while the password field is empty.
     */
    @OnTextChanged(R.id.yd_ac_register_passwordEdit)
    void passWordChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        } else {
            mPasswordVisibleBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.toolbar_register)
    void register() {
        EventBus.getDefault().post(new ToLoginEvent());
        finish();
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back icon is tinted with the navigation title colour.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its size
        // here; with empty bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbar_back.setCompoundDrawables(drawable, null, null, null);
        // initRegister runs before the config-based layout so that initRegisterConfig can adjust
        // its rows.
        initRegister();
        // The dialog must exist before any click reaches registerClick.
        progressDialog = new ProgressDialog(this);
        initRegisterConfig();
        // Registered last, matching the isRegistered check in onDestroy.
        EventBus.getDefault().register(this);
    }
    // 根据配置,调整UI
    private void initRegisterConfig() {
        // The visibility here mirrors the validation branches in registerClick. With no config
        // loaded, the rows keep their layout defaults.
        if (CheckUtil.isNotEmpty(registerConfigResponse) && CheckUtil.isNotEmpty(registerConfigResponse.getData())) {
            RegisterConfigBean registerConfigBean = registerConfigResponse.getData();
            if (registerConfigBean.isMobileRegister() && registerConfigBean.isUsernameRegister()) {
                mNumLayout.setVisibility(View.VISIBLE);
                mValidateLayout.setVisibility(View.VISIBLE);
                mUsernameLayout.setVisibility(View.VISIBLE);
            }else if (registerConfigBean.isMobileRegister() && !registerConfigBean.isUsernameRegister()){
                mNumLayout.setVisibility(View.VISIBLE);
                mValidateLayout.setVisibility(View.VISIBLE);
                mUsernameLayout.setVisibility(View.GONE);
            }else {
                mNumLayout.setVisibility(View.GONE);
                mValidateLayout.setVisibility(View.GONE);
                mUsernameLayout.setVisibility(View.VISIBLE);
            }
        }

            // The protocol row is shown whatever the configuration.
            llProtocol.setVisibility(View.VISIBLE);

            // 用户协议与隐私协议
            tvAgreeProtocol.setTextColor(CommonUtil.getColor(R.color.gray_four));
            tvUserProtocol.setTextColor(CommonUtil.getColor(R.color.blue));
            tvHideProtocol.setTextColor(CommonUtil.getColor(R.color.blue));

            // This listener is the only writer of agreedFlag; unchecking the box blocks submission
            // again.
            ydCbAgreed.setOnCheckedChangeListener((compoundButton,b) ->{
                if(b){
                    // 同意
                    agreedFlag = 1;
                } else{
                    agreedFlag = 0;
                }
            });

    }

    @OnClick(R.id.yd_tv_user_protocol)
    void toRegisterProtocol(){
        RegisterProtocolActivity.startActivity(this,1);
    }
    @OnClick(R.id.yd_tv_hide_protocol)
    void toHideProtocol(){
        RegisterProtocolActivity.startActivity(this,2);
    }
    /**
     * getUserInfo posts RegisterLoginEvent after storing the user, so this is where the
     * registration chain ends and the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        finish();
    }
}
