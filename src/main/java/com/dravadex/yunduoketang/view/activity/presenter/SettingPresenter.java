/*
 * Handles the settings screen's WeChat binding and registration config. Each method builds its
 * request from the stored token and user or school id through the application context, sends it
 * with NetManager, and reports back to the SettingContract.View attached by takeView. The first
 * three calls hand the view held at call time to ApiSubscriber, so takeView should come before
 * them. dropView clears the view, and every success callback checks for that before touching the
 * UI. Bind and unbind update the caller's WXBindBean before that check, so the bean shows the new
 * state even when no view is attached.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.google.gson.JsonObject;
import com.lzy.okgo.cache.CacheMode;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.RegisterConfigBean;
import com.dravadex.yunduoketang.net.subsciber.ApiSubscriber;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.component.SettingContract;
import com.dravadex.yunduoketang.view.bean.WXBindBean;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingPresenter implements SettingContract.Presenter {


    private NetManager netManager;
    private DaoSession daoSession;
    private SettingContract.View mView;

    /**
     * Package-private, so it is built through Dagger injection via SettingPresenter_Factory.
     */
    @Inject
    SettingPresenter(NetManager netManager, DaoSession daoSession) {
        this.netManager = netManager;
        this.daoSession = daoSession;
    }

    @Override
    public void takeView(SettingContract.View settingView) {
        mView = settingView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getWXBindConfig() {
        // This call uses a string-to-string query map rather than a JSON body, so the user id is
        // converted to text.
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("userId", String.valueOf(Setting.getInstance(YunApplation.context).getUserId()));
        parameter.put("token", Setting.getInstance(YunApplation.context).getToken());
        netManager.getMethodApiData("user/wechat/config", parameter)
                .subscribe(new ApiSubscriber<WXBindBean>(mView,WXBindBean.class) {
                    @Override
                    protected void onHandleSuccess(WXBindBean wxBindBean) {
                        // A response may arrive after dropView, so mView is checked before use.
                        if (SettingPresenter.this.mView == null) return;
                        SettingPresenter.this.mView.updateWXInfo(wxBindBean);
                    }
                });
    }

    @Override
    public void bindWx(final WXBindBean bindInfo) {
        JsonObject js = BasicBean.newInstance(YunApplation.context);
        js.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        js.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        // The code comes from the caller's bean, and the string the server returns on success is
        // stored as the bound nickname.
        js.addProperty("code", bindInfo.getWxCode());
        netManager.postApiDataNoCache("user/wechat/binding", js)
                .subscribe(new ApiSubscriber<String >(mView,String.class) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // These changes happen before the view check, so they apply even after
                        // dropView.
                        bindInfo.setUserNickname(s);
                        bindInfo.setBinding(true);
                        if (SettingPresenter.this.mView == null) return;
                        SettingPresenter.this.mView.updateWXInfo(bindInfo);
                        // The success text is shown through noticeError, the same channel the view
                        // uses for messages.
                        SettingPresenter.this.mView.noticeError(YunApplation.context.getString(R.string.wx_bind_succeed));
                    }
                });
    }

    @Override
    public void unBindWx(final WXBindBean bindInfo) {
        JsonObject js = BasicBean.newInstance(YunApplation.context);
        js.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        js.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        netManager.postApiDataNoCache("user/wechat/unbinding", js)
                .subscribe(new ApiSubscriber<Object>(mView,Object.class) {
                    @Override
                    protected void onHandleSuccess(Object o) {
                        // Unbinding resets the nickname to "" rather than null.
                        bindInfo.setBinding(false);
                        bindInfo.setUserNickname("");
                        if (SettingPresenter.this.mView == null) return;
                        SettingPresenter.this.mView.updateWXInfo(bindInfo);
                        SettingPresenter.this.mView.noticeError(YunApplation.context.getString(R.string.wx_unbind_succeed));
                    }
                });
    }

    @Override
    public void getRegisterConfig() {
        JsonObject js = BasicBean.newInstance(YunApplation.context);
        js.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        js.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        netManager.getApiData("user/registerConfig", js, CacheMode.NO_CACHE)
                .subscribe(new ApiSubscriber<RegisterConfigBean>(RegisterConfigBean.class) {
                    @Override
                    protected void onHandleSuccess(RegisterConfigBean configBean) {
                        if (SettingPresenter.this.mView == null) return;
                        // Only a usernameFlag of exactly 1 counts as open; every other value gives
                        // false.
                        SettingPresenter.this.mView.isOpenUserName(configBean.getUsernameFlag() == 1);
                    }
                });
    }
}
