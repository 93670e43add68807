/*
 * MVP contract for account binding settings: the presenter fetches WeChat bind and registration
 * configuration and binds or unbinds a WeChat account described by a WXBindBean, while the view
 * displays the bind info, whether usernames are enabled, and progress dialogs through
 * IProgressDialog.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.base.BasePresenter;
import com.dravadex.yunduoketang.base.BaseView;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;
import com.dravadex.yunduoketang.view.bean.WXBindBean;

/**
 * 个人中心 -> 设置 -> 第三方绑定
 */
public interface SettingContract {

    interface View extends BaseView<Presenter>, IProgressDialog {

        void updateWXInfo(WXBindBean data);

        //是否开启用户名
        void isOpenUserName(boolean isOpen);
    }

    interface Presenter extends BasePresenter<SettingContract.View> {
        //获取微信配置信息
        void getWXBindConfig();

        //获取注册配置
        void getRegisterConfig();

        void bindWx(WXBindBean object);

        void unBindWx(WXBindBean object);
    }
}
