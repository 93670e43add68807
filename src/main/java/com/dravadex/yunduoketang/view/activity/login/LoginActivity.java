/*
 * Runs the account-and-password login screen. A tap on the enter button validates both fields and
 * posts user/login. When the flag is 0, the activity restarts the application's DRM server, stores
 * the user and student ids in the Setting singleton, then requests company/getUserToken. When that
 * succeeds, it saves the token, starts the study-progress service, resets the download service,
 * and fires getUserInfo and getMarqueeHttpData. getUserInfo stores the user and posts
 * RegisterLoginEvent, which this activity receives through EventBus, registered in onCreate, to
 * migrate data and finish itself.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.LoginResponse;
import com.dravadex.yunduoketang.net.response.RegisterConfigResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.LoginBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.LoginRefreshEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends ControlActivity {
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.toolbar_back)
    Button toolbar_back;


    /**
     * Shown when loginClick sends its request; the error and complete callbacks of both the login
     * request and the token request dismiss it only if it is still showing.
     */
    private ProgressDialog mDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLogin();

        // Binding runs after initLogin, so toolbar_back and the annotated handlers are only usable
        // from here on.
        ButterKnife.bind(this);
        Drawable dw1 = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing for a drawable without bounds, so the tinted back
        // icon is given its own minimum size first.
        dw1.setBounds(0, 0, dw1.getMinimumWidth(), dw1.getMinimumHeight());
        toolbar_back.setCompoundDrawables(dw1, null, null, null);


        mDialog = new ProgressDialog(this);
        mTvPhoneHint.setText(R.string.login_account);
        // The register entry stays hidden until initRegisterConfigResponse decides from the
        // register config whether to show it.
        mRegister.setVisibility(View.INVISIBLE);
        mNumEdit.setHint(R.string.please_enter_your_Username);
        mNumEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // Replacing the filter array with a single Integer.MAX_VALUE length filter drops any
        // earlier filter, which leaves the account text with no practical length cap.
        mNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        getRegisterConfig();
        // Registration comes last in onCreate and enables onEventRegisterLoginEvent; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnCheckedChanged(R.id.login_password_visible)
    void onCheckedChanged(CompoundButton btn, boolean isOnCheck) {
        // The selection is saved because swapping the transformation method can move the cursor;
        // it is restored unchanged below.
        int start = mPasswordEdit.getSelectionStart();   //拿到光标起始位置
        int end = mPasswordEdit.getSelectionEnd();   //结束位置
        if (isOnCheck) {
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEdit.setSelection(start, end);
    }

    @OnTextChanged(R.id.login_num_edit)
    void numChanged(Editable editable) {
        // The clear button is visible only while the account field has text, for example hidden at
        // length 0 and shown at length 1.
        if (editable.toString().length() == 0) {
            mNumClear.setVisibility(View.INVISIBLE);
        } else {
            mNumClear.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.login_password_edit)
    void passWordChanged(Editable editable) {
        // The visibility toggle is shown only while the password field is non-empty.
        if (editable.toString().length() == 0) {
            mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        } else {
            mPasswordVisibleBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.login_num_clear)
    void clear() {
        mNumEdit.setText("");
    }


    @OnClick(R.id.toolbar_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_register)
    void register() {
        // Both fields drop the keyboard before leaving; the login type and register config are
        // forwarded so the register screen uses the same settings.
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        Intent intent = new Intent(this, RegisterAccountActivity.class);
        intent.putExtra("key_login_type", loginType);
        intent.putExtra("KEY_REGISTERCONFIG", registerConfigResponse);
        startActivity(intent);
    }


    /**
     * Bound to both fields, so each keystroke in either one re-runs this. The enter button is
     * enabled only when both trimmed-or-read texts are non-empty, and its background resource and
     * gradient colour are switched together so they stay consistent.
     */
    @OnTextChanged({R.id.login_password_edit, R.id.login_num_edit})
    public void edChange() {
        String account = StringUtils.getEditTextText(mNumEdit);
        String password = StringUtils.getEditTextText(mPasswordEdit);
        if (CheckUtil.isNotEmpty(account) && CheckUtil.isNotEmpty(password)) {
            mEnterBtn.setEnabled(true);
            mEnterBtn.setBackgroundResource(R.drawable.blue_button_style);
            CommonUtil.setGradientDrawable(mEnterBtn, R.color.blue);
        } else {
            mEnterBtn.setEnabled(false);
            mEnterBtn.setBackgroundResource(R.drawable.blue_unenable_button_style);
            CommonUtil.setGradientDrawable(mEnterBtn, R.color.unenable_blue);
        }

    }

    @OnClick(R.id.login_enter_btn)
    void loginClick() {
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        String password = StringUtils.getEditTextText(mPasswordEdit);
        String phoneNumber = StringUtils.getEditTextText(mNumEdit);
        // An empty password or account shows the same error and returns before the dialog is
        // shown, so no request is sent.
        if (CheckUtil.isEmpty(password)) {
            noticeError("\u8f93\u5165\u4e0d\u5408\u6cd5");
            return;
        }
        if (CheckUtil.isEmpty(phoneNumber)) {
            noticeError("\u8f93\u5165\u4e0d\u5408\u6cd5");
            return;
        }
        // The dialog is shown only after validation passes.
        mDialog.show();
        // The request body starts from the basic parameters and adds the stored token and school
        // id along with the typed credentials.
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", Setting.getInstance(this).getToken());
        param.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        param.addProperty("mobile", phoneNumber);
        param.addProperty("password", password);
        // NO_CACHE forces every login attempt to go to the network instead of reusing an earlier
        // response.
        mNetManager.getApiData("user/login", param, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleError(Throwable e) {
                        noticeError("\u7f51\u7edc\u9519\u8bef");
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    protected void onHandleSuccess(Response<String> sponse) {
                        LoginResponse loginResponse = JsonUtil.json2Bean(sponse.body(),
                                new TypeToken<LoginResponse>() {
                                }
                        );
                        // If json2Bean returns null, an error message is shown and nothing else
                        // happens.
                        if (loginResponse == null) {
                            noticeError("\u7f51\u7edc\u9519\u8bef");
                            return;
                        }
                        int flag = loginResponse.getFlag();
                        // Only flag 0 continues the login chain; nothing below runs for any other
                        // flag.
                        if (flag == 0) { //登陆成功
                            //重启DRM服务
                            ((YunApplation) getApplication()).stopDRMServer();
                            ((YunApplation) getApplication()).startDRMServer();

                            LoginBean loginBean = loginResponse.getData();
                            Setting setting = Setting.getInstance(LoginActivity.this);
                            // The phone number is stored from the raw field text rather than the
                            // value that was validated and sent above.
                            setting.setPhoneNum(mNumEdit.getText().toString());

                            setting.setUserId(loginBean.getUserId());
                            setting.setStuId(loginBean.getStuId());
                            setting.setVipFlag(loginBean.getVipFlag());

                            String sign = loginResponse.getSign();
                            // The sign is saved only when the response carries a non-empty one;
                            // otherwise the previously stored sign is kept and is later read by
                            // toGetUseToken.
                            if (CheckUtil.isNotEmpty(sign)) {
                                setting.setSign(sign);
                            }
                            // The token request reads the ids and sign just written to Setting, so
                            // it must come after them.
                            toGetUseToken();
                        } else if (flag != -4) {
                            final String message = loginResponse.getMsg();
                            noticeError(message);
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                }

        );
    }

    protected void getUserInfo() {
        // The -1 user id means no user is stored, so the request is skipped.
        if (Setting.getInstance(getContext()).getUserId() == -1) return;
        JsonObject paramJson = BasicBean.newInstance(getContext());
        paramJson.addProperty("token", Setting.getInstance(getContext()).getToken());
        paramJson.addProperty("userId", Setting.getInstance(getContext()).getUserId());
        mNetManager.getApiData("user/getCurrentUser", paramJson).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<UserInfo> result = JsonUtil.json2Bean(response.body(),
                        new TypeToken<YunduoApiResult<UserInfo>>() {
                        }
                );
                int flag = result.getFlag();
                if (flag == 0) {
                    UserInfo userInfo = result.getData();
                    // Clearing the table before the insert leaves exactly the freshly fetched user
                    // as the stored one.
                    mDaoSession.getUserInfoDao().deleteAll();
                    mDaoSession.getUserInfoDao().insert(userInfo);
                    //切换用户保存数据并更新界面
                    EventBus.getDefault().post(new CourseStateChangeEvent());
                    // RegisterLoginEvent reaches this activity's own subscriber, which migrates
                    // pre-login data and closes the screen.
                    EventBus.getDefault().post(new RegisterLoginEvent());
                } else {
                    String message = result.getMsg();
                    noticeError(message);
                }
            }
        });
    }

    /**
     * 网络请求获取用户token
     */
    private void toGetUseToken() {
        JsonObject param = BasicBean.newInstance(this);
        Setting setting = Setting.getInstance(this);
        param.addProperty("companyId", setting.getCompanyId());
        // The user id is added only when it is not -1, and the sign only when it is non-empty, so
        // a request can carry company id alone.
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            param.addProperty("userId", setting.getUserId());
        }
        String sign = Setting.getInstance(this).getSign();
        if (CheckUtil.isNotEmpty(sign)) {
            param.addProperty("sign", sign);
        }
        mNetManager.getApiDataFirstNet("company/getUserToken", param).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<String> result = JsonUtil.json2Bean(response.body(),
                        new TypeToken<YunduoApiResult<String>>() {
                        }
                );
                int flag = result.getFlag();
                //noinspection ConstantConditions
                if (flag == 0) {
                    // The token is stored before getUserInfo and getMarqueeHttpData run because
                    // both read it from Setting for their requests.
                    Setting.getInstance(mCtx).setToken(result.getData());
                    //开启提交学习进度的服务
                    YunduoSubimtStudyProgresdService.startSubimtStudyService(LoginActivity.this);
                    YunduoDownloadService.reset();
                    getUserInfo();
                    //拉取跑马灯参数
                    getMarqueeHttpData();
                } else {
                    String message = result.getMsg();
                    noticeError(message);
                }
            }


            @Override
            protected void onHandleError(Throwable e) {
                noticeError("\u7f51\u7edc\u9519\u8bef");
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            protected void onHandleComplete() {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        }

        );


    }


    private void getMarqueeHttpData() {
        JsonObject paramJson = BasicBean.newInstance(this);
        paramJson.addProperty("token", Setting.getInstance(this).getToken());
        mNetManager.getApiData("company/marquee", paramJson).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<MarqueeBean> result = JsonUtil.json2Bean(response.body(),
                        new TypeToken<YunduoApiResult<MarqueeBean>>() {
                        }
                );
                // A null parse result is ignored without any message.
                if (result != null) {
                    int flag = result.getFlag();
                    if (flag == 0) {
                        MarqueeBean marqueeBean = result.getData();
                        // Deleting before inserting keeps a single stored marquee row, the one
                        // just fetched.
                        mDaoSession.getMarqueeBeanDao().deleteAll();
                        mDaoSession.getMarqueeBeanDao().insert(marqueeBean);
                        Logger.e("\u767b\u5f55\u83b7\u53d6\u8dd1\u9a6c\u706f\u53c2\u6570" + JsonUtil.bean2Json(marqueeBean));
                    } else {
                        String message = result.getMsg();
                        noticeError(message);
                    }
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden for both fields after the superclass handles the back press.
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        finish();
    }


    @OnClick(R.id.login_forgot_password_text)
    void forgetPassword() {
        // Passes the same login type and register config as register() so the forgot-password
        // screen shares them.
        Intent intent = new Intent(this, ForgotPassWordActivity.class);
        intent.putExtra("key_login_type", loginType);
        intent.putExtra("KEY_REGISTERCONFIG", registerConfigResponse);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, so the database migration and finish() happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        //注册或登录成功,处理注册或登录前数据
        SqlUtil.upNoLoginUserExercise2LoginUserExercise(mDaoSession, mCtx);
        //通知我的更新界面
        EventBus.getDefault().post(new LoginRefreshEvent());
        //注册或登录成功则销毁界面
        finish();
    }


    @Override
    public void initRegisterConfigResponse(RegisterConfigResponse registerConfigResponse) {
        super.initRegisterConfigResponse(registerConfigResponse);
        // The register entry is shown only when the response and its data are both non-empty and
        // registration is not closed; a null or empty config hides it.
        if (CheckUtil.isNotEmpty(registerConfigResponse) && CheckUtil.isNotEmpty(registerConfigResponse.getData())) {
            if (registerConfigResponse.getData().isCloseRegister()) {

                mRegister.setVisibility(View.INVISIBLE);
            } else {
                mRegister.setVisibility(View.VISIBLE);
            }
        } else {
            mRegister.setVisibility(View.INVISIBLE);
        }
        // The same account hint, plain-text input type and unbounded length filter as in onCreate
        // are applied again after the superclass call.
        mNumEdit.setHint(R.string.please_enter_your_Username);
        mNumEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
    }
}
