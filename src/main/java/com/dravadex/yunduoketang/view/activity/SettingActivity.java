/*
 * Shows and edits the signed-in account and the local app preferences, and rebuilds the account
 * part in onResume each time the screen comes back to the front. Login state comes from
 * getUserInfo, which reads the Setting user id and the first stored UserInfo row. While a user is
 * logged in, onResume asks SettingPresenter for the WeChat binding and user-name configuration,
 * and the answers arrive through updateWXInfo and isOpenUserName. Switch changes go straight into
 * Setting, and the cache row is recomputed from the app's internal and external cache directories.
 * Log out and change of school both wipe the stored user and the search history before this screen
 * closes.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravadex.yunduoketang.BuildConfig;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.component.SettingContract;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.login.RegisterProtocolActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.presenter.SettingPresenter;
import com.dravadex.yunduoketang.view.bean.WXBindBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.ExitSchoolEvent;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.widget.UserInfoView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: account (profile, phone, password, WeChat), playback and push switches, cache,
 * version, agreements, change of school and log out.
 */
public class SettingActivity extends BaseActivity implements SettingContract.View, IWXAPIEventHandler {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.setting_user_logo)
    ImageView mLogo;
    @BindView(R.id.setting_user_login)
    UserInfoView mLogin;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.li_change_school)
    UserInfoView li_change_school;
    @BindView(R.id.setting_modify_layout)
    View mModifyLayout;
    @BindView(R.id.setting_wx_bind)
    UserInfoView mWxBind;
    @BindView(R.id.setting_change_pwd)
    UserInfoView mChangePwd;
    @BindView(R.id.setting_change_phone_num)
    UserInfoView mChangePhone;
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.yd_tv_xy)
    TextView yd_tv_xy;
    @BindView(R.id.setting_cache_size)
    TextView mCacheSize;
    @BindView(R.id.setting_unwifi_play_switch)
    SwitchButton mUnWifi;
    @BindView(R.id.setting_auto_play_switch)
    SwitchButton mAutoPlay;
    @BindView(R.id.setting_receive_push_switch)
    SwitchButton mReceivePush;
    @BindView(R.id.setting_logout_btn)
    Button mLogoutBtn;

    /**
     * Taken as this screen's presenter in onCreate and dropped in onDestroy; its results arrive
     * through the SettingContract.View methods updateWXInfo and isOpenUserName.
     */
    @Inject
    SettingPresenter mPresenter;
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    /**
     * Holds the last binding config from updateWXInfo and is null until one arrives; bindToWX does
     * nothing while it is null, and onResp stores the WeChat code in it before bindWx.
     */
    private WXBindBean mWXBindBean;
    /**
     * Set by isOpenUserName and false until the presenter answers, so before then changePhoneNum
     * always opens the phone screen.
     */
    private boolean isOpenUserName;

    @Override
    protected void createComponent() {
        // The @Inject fields above are filled by this inject call; onCreate relies on mPresenter
        // and mDaoSession being set.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        mPresenter.takeView(this);
        mTitle.setText("设置");
        tv_version.setText("版本 V" + BuildConfig.VERSION_NAME);
        // When Common.IS_PRIVATE is set, the change-of-school row is hidden.
        li_change_school.setVisibility(Common.IS_PRIVATE ? View.GONE : View.VISIBLE);
        List<Company> companies = mDaoSession.getCompanyDao().loadAll();
        // The row is labelled with the first stored company's short name; with no company rows it
        // keeps its layout text.
        if (!companies.isEmpty()) {
            li_change_school.setText(companies.get(0).getCompanyNameShort());
        }
        final Setting setting = Setting.getInstance(this);
        // The saved states are applied before the listeners are attached, so loading them does not
        // write them back into Setting.
        mAutoPlay.setChecked(setting.isAutoPlay());
        mUnWifi.setChecked(setting.isUnWifiPlay());
        mReceivePush.setChecked(setting.isReceivePush());
        mAutoPlay.setOnCheckedChangeListener((b, checked) -> setting.setAutoPlay(checked));
        mUnWifi.setOnCheckedChangeListener((b, checked) -> setting.setUnWifiPlay(checked));
        mReceivePush.setOnCheckedChangeListener((b, checked) -> setting.setReceivePush(checked));
        // The text is 15 characters long: indices 0–7 are the first bracketed title and 9–14 the
        // second, so the spans 0..8 and 9..15 leave out the joining character at index 8.
        SpannableString protocol = new SpannableString("《用户注册协议》和《隐私政策》");
        protocol.setSpan(protocolSpan(RegisterProtocolActivity.TYPE_REGISTER), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol.setSpan(protocolSpan(RegisterProtocolActivity.TYPE_PRIVACY), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        yd_tv_xy.setText(protocol);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        yd_tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        // Stays hidden until updateWXInfo reports that the binding switch is open.
        mWxBind.setVisibility(View.GONE);
        showCacheSize();
    }

    /**
     * Each span opens RegisterProtocolActivity with the document type it was created for.
     */
    private ClickableSpan protocolSpan(final int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterProtocolActivity.startActivity(SettingActivity.this, type);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so coming back from the login, profile, password or phone
        // screens shows current data.
        UserInfo userInfo = getUserInfo();
        boolean isLogin = userInfo != null;
        mLogin.setTitle(isLogin ? CommonUtil.getUserName(userInfo) : "点击登录");
        mLogin.setText(isLogin ? userInfo.getMobile() : "");
        // When logged out, Glide gets a null model and shows the head_big drawable.
        Glide.with(this).load(isLogin ? userInfo.getHeadPicMax() : null)
                .placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into(mLogo);
        mModifyLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mLogoutBtn.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // WeChat and user-name config are requested only for a signed-in user; on a logged-out
        // screen the WeChat row stays hidden.
        if (isLogin) {
            mChangePhone.setText(userInfo.getMobile());
            mPresenter.getWXBindConfig();
            mPresenter.getRegisterConfig();
        }
    }

    private UserInfo getUserInfo() {
        // A user id of -1 in Setting means no one is signed in, and the database is not read.
        // Otherwise only the first UserInfo row counts, and an empty table also means logged out.
        if (Setting.getInstance(this).getUserId() == -1) {
            return null;
        }
        List<UserInfo> users = mDaoSession.getUserInfoDao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    @Override
    public void updateWXInfo(WXBindBean data) {
        mWXBindBean = data;
        // The row is shown only when data is non-null and its switch is open; with a bound account
        // it shows the WeChat nickname, otherwise "未绑定".
        mWxBind.setVisibility(data != null && data.isOpenSwitch() ? View.VISIBLE : View.GONE);
        if (data != null) {
            mWxBind.setText(data.isBinding() ? data.getUserNickname() : "未绑定");
        }
    }

    @Override
    public void isOpenUserName(boolean isOpen) {
        isOpenUserName = isOpen;
    }

    @OnClick(R.id.li_change_school)
    public void onViewClick(View view) {
        // A confirmed change of school clears the saved school and the local user and search rows,
        // posts ExitSchoolEvent to other subscribers, and replaces this screen with the school
        // chooser.
        if (view.getId() == R.id.li_change_school) {
            confirm("切换网校将退出当前账号，确定切换吗？", v -> {
                Setting.getInstance(this).clearLoginSchool();
                mDaoSession.getUserInfoDao().deleteAll();
                mDaoSession.getSearchHistoryDao().deleteAll();
                EventBus.getDefault().post(new ExitSchoolEvent());
                startActivity(new Intent(this, ChoseLoginActivity.class));
                finish();
            });
        }
    }

    @OnClick(R.id.setting_wx_bind)
    void bindToWX() {
        // Three cases: with no config yet nothing happens; an existing binding asks whether to
        // unbind; otherwise WeChat authorisation starts.
        if (mWXBindBean == null) {
            return;
        }
        if (mWXBindBean.isBinding()) {
            confirm("确定解除微信绑定吗？", v -> mPresenter.unBindWx(mWXBindBean));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, mWXBindBean.getAppId(), true);
        // If the WeChat app is not installed, no request is sent and an error message is shown.
        if (!api.isWXAppInstalled()) {
            noticeError("请先安装微信");
            return;
        }
        // Before sending, registers the app id and stores it together with this activity in
        // YunApplation's static fields, so that the authorisation response can be handed to
        // onResp.
        api.registerApp(mWXBindBean.getAppId());
        YunApplation.appId = mWXBindBean.getAppId();
        YunApplation.eventHandler = this;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_bind";
        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response is acted on; cancelled or denied requests, and any
        // response while mWXBindBean is null, are ignored. The returned code is put into the bean,
        // and the bean goes to the presenter to bind.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && mWXBindBean != null) {
            mWXBindBean.setWxCode(((SendAuth.Resp) resp).code);
            mPresenter.bindWx(mWXBindBean);
        }
    }

    @OnClick(R.id.setting_change_pwd)
    void modifyPassWord() {
        startActivity(new Intent(this, ModifyPWdActivity.class));
    }

    @OnClick(R.id.setting_change_phone_num)
    void changePhoneNum() {
        UserInfo userInfo = getUserInfo();
        // An account without a user name sets one first, so it can still sign in while the phone
        // number changes.
        if (isOpenUserName && userInfo != null && CheckUtil.isEmpty(userInfo.getUsername())) {
            PhoneChangeActivity.startUserNameActivity(this);
        } else {
            PhoneChangeActivity.startPhoneActivity(this);
        }
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.setting_logout_btn)
    void logout() {
        confirm("确定退出登录吗？", v -> {
            // Order on confirm: the push alias is removed, local user and search rows are deleted,
            // stored user info is cleared, and the token is emptied before a guest token is
            // requested.
            JPushInterface.deleteAlias(this, 0);
            mDaoSession.getUserInfoDao().deleteAll();
            mDaoSession.getSearchHistoryDao().deleteAll();
            Setting.getInstance(this).clearUserInfo();
            // The session token stays bound to the user on the server: a guest token replaces it, as
            // after MainActivity's forced log-out, before the screens behind reload.
            Setting.getInstance(this).setToken("");
            JsonObject params = BasicBean.newInstance(this);
            params.addProperty("companyId", Setting.getInstance(this).getCompanyId());
            // Flag 0 stores the returned token, and any other flag leaves the token empty. In both
            // cases the red-dot and log-out events are posted and the screen closes, but only from
            // this success handler.
            mNetManager.getApiDataFirstNet("company/getUserToken", params).subscribe(new BaseSubscriber<Response<String>>(this) {
                @Override
                protected void onHandleSuccess(Response<String> response) {
                    YunduoApiResult<String> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {
                    });
                    if (result.getFlag() == 0) {
                        Setting.getInstance(SettingActivity.this).setToken(result.getData());
                    }
                    EventBus.getDefault().post(new EventGoneDotEvent(0));
                    EventBus.getDefault().post(new LoginOutEvent());
                    finish();
                }
            });
        });
    }

    @OnClick(R.id.setting_user_layout)
    void userSetting() {
        // Opens the profile editor when a user is signed in, otherwise the login screen.
        startActivity(new Intent(this, getUserInfo() != null ? ModifyUserInfoActivity.class : LoginActivity.class));
    }

    @OnClick(R.id.setting_clear_cache_layout)
    void clearCache() {
        confirm("确定清除缓存吗？", v -> {
            // Glide's memory cache is cleared here on the main thread. The disk cache and the
            // cache directories are cleared on a worker thread, and the size label and message are
            // then updated back on the UI thread.
            Glide.get(this).clearMemory();
            new Thread(() -> {
                Glide.get(getApplicationContext()).clearDiskCache();
                deleteContents(getCacheDir());
                deleteContents(getExternalCacheDir());
                runOnUiThread(() -> {
                    showCacheSize();
                    noticeError("缓存已清除");
                });
            }).start();
        });
    }

    private void showCacheSize() {
        // A null external cache directory counts as 0 bytes. Example: 3 MB internal plus 1.5 MB
        // external gives a 4.5 MB total, which FileUtils.getFileSizeBySize formats for the label.
        mCacheSize.setText(FileUtils.getFileSizeBySize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
    }

    private static long sizeOf(File file) {
        // Gives a recursive byte total. listFiles is null for a plain file, so that file's length
        // is used; for a directory only its contents count. A directory holding a 100-byte file
        // and a subfolder with a 50-byte file gives 150.
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Deletes everything under dir depth-first, children before their parent, because
        // File.delete fails on a non-empty directory; dir itself is kept. A null dir or a plain
        // file does nothing, and failed deletes are not reported.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Shows a ConfirmDialog with the message, with onConfirm handed to it as its click listener.
     */
    private void confirm(String message, View.OnClickListener onConfirm) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setText(message);
        dialog.setOnclick(onConfirm);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter taken in onCreate.
        mPresenter.dropView();
        // The static handler is cleared only if it still points here, so a later instance that
        // registered itself keeps its registration, and the static field stops holding this
        // destroyed activity.
        if (YunApplation.eventHandler == this) {
            YunApplation.eventHandler = null;
        }
    }
}
