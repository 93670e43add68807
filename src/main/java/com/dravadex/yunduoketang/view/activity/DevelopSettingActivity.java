/*
 * Developer settings screen where four switches act as a single choice. The id of the chosen
 * switch is kept in checkswid. Save opens a confirm dialog. Confirming stores checkswid as the SDK
 * environment, stops downloads and the DRM server, wipes the local tables and the saved user and
 * school settings, and then exits the app.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

public class DevelopSettingActivity extends BaseActivity {

    @Inject DaoSession mDaoSession;

    @BindView(R.id.title)
    TextView mTitle;

    /**
     * The four environment switches; onCheckedChanged goes through this list to keep only one
     * switch turned on.
     */
    @BindViews({R.id.sw_cn, R.id.sw_org, R.id.sw_com,R.id.sw_sdk_k8s})
    List<SwitchButton> swList;

    private ConfirmDialog mConfirmDialog;
    /**
     * Stores the environment first, then clears local data, then exits the app.
     */
    private View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Setting.getInstance(mCtx).setSDKEnvironment(checkswid);
            clearAPPInfo();
            restartApplication();
        }
    };

    @OnClick(R.id.toolbar_back)
    void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_develop_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void initView(){
        mTitle.setText("开发者设置");
        mConfirmDialog = new ConfirmDialog(this);
    }

    @OnClick(R.id.btn_save)
    protected void viewClick(View view) {
        if (view.getId() == R.id.btn_save) {
            mConfirmDialog.setText("确认要更改配置信息\n并关闭应用吗?");
            mConfirmDialog.setOnclick(logoutListener);
            mConfirmDialog.show();
        }
    }

    /**
     * Id of the chosen switch. It stays 0 until a switch is turned on, so saving without a choice
     * stores 0.
     */
    int checkswid = 0;
    @OnCheckedChanged({R.id.sw_cn, R.id.sw_org,R.id.sw_com,R.id.sw_sdk_k8s})
    protected void onCheckedChanged(CompoundButton view, boolean ischecked) {
        // Only checked events do anything. Turning the other switches off calls this method again
        // with false, and that call does nothing.
        if (ischecked) {
            for (SwitchButton sw : swList) {
                if (sw.getId()==view.getId()) {
                    sw.setChecked(ischecked);
                    checkswid = sw.getId();
                } else {
                    sw.setChecked(!ischecked);
                }
            }
        }
    }

    private void restartApplication(){
        YunApplation.exitAPP();
    }

    private void clearAPPInfo() {
        // Each stop call is in its own try block, so if it throws, the database clearing still
        // runs.
        try {
            YunduoDownloadService.getInstance().stopAllDownLoadVideo();
        } catch (Exception e) {
        }
        try {
            ((YunApplation)getApplication()).stopDRMServer();
        } catch (Exception e) {
        }
        mDaoSession.getUserInfoDao().deleteAll();
        mDaoSession.getSearchHistoryDao().deleteAll();
        Setting.getInstance(mCtx).clearUserInfo();
        clearLoginSchool();
    }

    private void clearLoginSchool() {
        // Deletes the session's tables, ends the socket connection and then clears the school
        // settings saved in Setting.
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getUserInfoDao().deleteAll();
        mDaoSession.getSchoolDao().deleteAll();
        mDaoSession.getCourseDao().deleteAll();
        mDaoSession.getCourseListDao().deleteAll();
        mDaoSession.getMenuBarBeanDao().deleteAll();
        mDaoSession.getSearchHistoryDao().deleteAll();
        mDaoSession.getOpenCourseDao().deleteAll();
        YunduoSocketService.getInstance().endSocket();
        Setting.getInstance(mCtx).clearLoginSchool();
    }
}
