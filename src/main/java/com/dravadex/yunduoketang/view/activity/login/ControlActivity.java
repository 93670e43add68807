/*
 * Shared base of the account screens. onCreate reads the login type and a serialized register
 * config from the launching intent, sets the layout, and binds views for every screen except the
 * login one. Subclasses then call initLogin or initRegister to look up the form views by id and
 * set their starting state. They may also call getRegisterConfig, whose answer reaches
 * registerConfigResponse through initRegisterConfigResponse. getRegisterConfig uses mNetManager,
 * which is only set once createComponent has injected this activity.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.RegisterConfigResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Base of the account screens (login, register, forgot password): reads the login type and the
 * register config from the intent, sets the layout and holds the account form's views.
 */
public class ControlActivity extends BaseActivity {
    /**
     * Intent extra key for the int login type; when the extra is absent, loginType is 0.
     */
    public static final String KEY_LOGIN_TYPE = "key_login_type";
    /**
     * Intent extra key for a Serializable RegisterConfigResponse; when the extra is absent, the
     * field starts as null.
     */
    public static final String KEY_REGISTERCONFIG = "KEY_REGISTERCONFIG";

    /**
     * Set together with mDaoSession in createComponent through the application's component.
     */
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    protected int loginType;
    /**
     * Starts as whatever the intent carried. Each getRegisterConfig answer replaces it, and a
     * failed answer replaces it with null.
     */
    protected RegisterConfigResponse registerConfigResponse;

    /**
     * Form views are filled by initLogin or initRegister. Any field the chosen method does not
     * look up stays null, for example mUsernameEdit and mValidateGet after initLogin, or
     * mTvPhoneHint after initRegister.
     */
    protected TextView mTvPhoneHint;
    protected View mRegister;
    protected EditText mNumEdit;
    protected EditText mPasswordEdit;
    protected EditText mUsernameEdit;
    protected EditText mValidateEdit;
    protected TextView mValidateGet;
    protected View mNumClear;
    protected View mUsernameClear;
    protected CheckBox mPasswordVisibleBtn;
    protected Button mEnterBtn;
    protected View mNumLayout;
    protected View mValidateLayout;
    protected View mUsernameLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginType = getIntent().getIntExtra(KEY_LOGIN_TYPE, 0);
        registerConfigResponse = (RegisterConfigResponse) getIntent().getSerializableExtra(KEY_REGISTERCONFIG);
        // A LoginActivity always gets activity_login, so overriding getLayoutId there has no
        // effect.
        boolean isLogin = this instanceof LoginActivity;
        setContentView(isLogin ? R.layout.activity_login : getLayoutId());
        // LoginActivity binds itself once initLogin has run.
        if (!isLogin) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Layout for every other subclass; ForgotPassWordActivity overrides it with its own.
     */
    protected int getLayoutId() {
        return R.layout.activity_register_account;
    }

    @Override
    protected void createComponent() {
        // The base setup runs first; the next line then casts the application to YunApplation and
        // injects mNetManager and mDaoSession.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Needs activity_login to be the content view, which onCreate sets for LoginActivity.
     */
    protected void initLogin() {
        mTvPhoneHint = findViewById(R.id.login_phone_hint);
        mRegister = findViewById(R.id.toolbar_register);
        mNumEdit = findViewById(R.id.login_num_edit);
        mPasswordEdit = findViewById(R.id.login_password_edit);
        mNumClear = findViewById(R.id.login_num_clear);
        mPasswordVisibleBtn = findViewById(R.id.login_password_visible);
        mEnterBtn = findViewById(R.id.login_enter_btn);
        // The clear and visibility controls start hidden, and the enter button starts disabled
        // with its disabled style, until other code changes them.
        mNumClear.setVisibility(View.INVISIBLE);
        mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        mEnterBtn.setEnabled(false);
        mEnterBtn.setBackgroundResource(R.drawable.blue_unenable_button_style);
    }

    /**
     * Only valid on a layout holding these register ids. findViewById returns null for a missing
     * id, so any of the three views hidden below that is missing makes setVisibility throw a
     * NullPointerException.
     */
    protected void initRegister() {
        mRegister = findViewById(R.id.toolbar_register);
        mNumEdit = findViewById(R.id.yd_ac_register_numEdit);
        mUsernameEdit = findViewById(R.id.yd_ac_register_userEdit);
        mPasswordEdit = findViewById(R.id.yd_ac_register_passwordEdit);
        mValidateEdit = findViewById(R.id.yd_ac_register_validateEdit);
        mValidateGet = findViewById(R.id.yd_ac_register_getValidateBtn);
        mNumClear = findViewById(R.id.yd_ac_register_numClearBtn);
        mUsernameClear = findViewById(R.id.yd_ac_register_userClearBtn);
        mPasswordVisibleBtn = findViewById(R.id.yd_ac_register_passwordVisibleBtn);
        mEnterBtn = findViewById(R.id.yd_ac_register_enterBtn);
        mNumLayout = findViewById(R.id.yd_ac_register_numLayout);
        mValidateLayout = findViewById(R.id.yd_ac_register_validateLayout);
        mUsernameLayout = findViewById(R.id.yd_ac_register_userLayout);
        mNumClear.setVisibility(View.INVISIBLE);
        mUsernameClear.setVisibility(View.INVISIBLE);
        mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads the school's register config; the answer (null when it failed) goes to
     * initRegisterConfigResponse.
     */
    protected void getRegisterConfig() {
        // The request body starts from BasicBean's base fields; the token and schoolId come from
        // the stored Setting.
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", Setting.getInstance(this).getToken());
        param.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        // NO_CACHE makes every call ask the server instead of reusing an earlier answer.
        mNetManager.getApiData(UrlList.USER_REGISTER_CONFIG, param, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        RegisterConfigResponse result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<RegisterConfigResponse>() {
                                });
                        // A parse result of null and a non-zero flag both pass null, just as
                        // onHandleError does. Listeners therefore only ever see a usable config or
                        // null.
                        initRegisterConfigResponse(result != null && result.getFlag() == 0 ? result : null);
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        initRegisterConfigResponse(null);
                    }
                });
    }

    /**
     * Hook for subclasses; the base only stores the value, so an override that still needs the
     * field must set it too.
     */
    public void initRegisterConfigResponse(RegisterConfigResponse registerConfigResponse) {
        this.registerConfigResponse = registerConfigResponse;
    }
}
