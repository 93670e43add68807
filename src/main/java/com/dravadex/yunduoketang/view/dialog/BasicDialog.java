/*
 * Base for full-screen translucent dialogs that restyle the system bars through ImmersionBar when
 * first created, choosing dark or light status-bar text from the current theme mode.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

public class BasicDialog extends Dialog {

    ImmersionBar mImmersionBar;
    Activity activity;

    public BasicDialog(Context mContext) {
        //透明主题
        super(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) mContext;
    }

    public void virtualStatusBar() {
        int mode = CommonUtil.querryMode();
        mImmersionBar = ImmersionBar.with(activity, this);
        ThemeModeEnum themeModeEnum = ThemeModeEnum.getTypeEnumByCode(mode);
        mImmersionBar.reset().init();
        // A theme colour name containing "Two" gets dark status-bar text, any other gets light
        // text; the navigation bar colour is the same in both branches.
        if (themeModeEnum.getThemeColor().contains("Two")) {
            mImmersionBar.statusBarDarkFont(true).
                    navigationBarColorInt(CommonUtil.getColor(R.color.navigation_bottom_color)).init();
        } else {
            mImmersionBar.statusBarDarkFont(false).
                    navigationBarColorInt(CommonUtil.getColor(R.color.navigation_bottom_color)).init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        virtualStatusBar();
    }
}
