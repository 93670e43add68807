/*
 * Launch screen that drops duplicate launcher starts, requests storage-write and phone-state
 * permissions on every resume, and routes through jump once the helper reports the permissions as
 * granted, already granted or not needed. jump shows a privacy-consent dialog until consent is
 * stored in Setting, and jumpNextPage picks ShowActivity or ChoseLoginActivity and finishes the
 * splash. A declined permission ends the activity with a toast, while a permanent refusal shows
 * mDialog offering the app's system settings page; both of its buttons finish the splash.
 */
package com.dravadex.yunduoketang.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.gyf.barlibrary.BarHide;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.login.RegisterProtocolActivity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements OnPermissionCallback {


    @Inject
    DaoSession mDaoSession;

    private String[] MULTI_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    PermissionHelper permissionHelper;
    ConfirmDialog mConfirmDialog;

    private AlertDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        YunApplation mYunApplication = (YunApplation) getApplication();
        YunApplation.removePreActivity();
        super.onCreate(savedInstanceState);
        // When this activity is not the task root yet was started from the launcher with
        // ACTION_MAIN, a task is already running, so it finishes at once and leaves that task in
        // front rather than starting a second splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // Built once here but shown only from onPermissionReallyDeclined; its positive button
        // opens this package's application-details settings screen and then finishes the splash.
        mDialog = new AlertDialog.Builder(this).setMessage("需要开启相应权限才能使用").setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create();
    }

    /**
     * Back presses are ignored while the splash is visible.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void initThemeMode() {
        mImmersionBar.reset().statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are requested again on every resume, so the permission callbacks and jump
        // can fire more than once, for instance after returning from a protocol page.
        checkPermission();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        YunApplation mYunApplication = (YunApplation) getApplication();
        mYunApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper was created with this activity as its callback, so the outcome comes back
        // through the onPermission methods below.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void checkPermission() {
        permissionHelper = PermissionHelper.getInstance(this);
        permissionHelper.setForceAccepting(false).request(MULTI_PERMISSIONS);
    }

    //跳到新页面
    private void jump() {
        // Until the user has agreed once, a consent dialog is shown instead of moving on.
        if (!Setting.getInstance(this).isAgreePrivacyagreement()) {
            // jump can run again on a later resume while the dialog is still up; this check keeps
            // a single dialog instead of building a new one over it.
            if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
                return;
            }
            mConfirmDialog = new ConfirmDialog(this);
            SimplifySpanBuild spannableStringBuilder = new SimplifySpanBuild();
            int blue = CommonUtil.getColor(R.color.blue);
            TextView content = mConfirmDialog.getContent();
            content.setGravity(Gravity.LEFT);
            // The message is plain text followed by two blue clickable titles joined by a plain
            // separator; the first title opens RegisterProtocolActivity with 2 and the second with
            // 1.
            spannableStringBuilder.append(new SpecialTextUnit("本应用使用过程中可能需要收集使用您的相关信息，我们承诺您的个人信息仅会用于我们隐私条款中的政策，详情请查看")).append(new SpecialTextUnit("《用户隐私协议》").setTextColor(blue).setClickableUnit(new SpecialClickableUnit(content, new OnClickableSpanListener() {
                @Override
                public void onClick(TextView textView, String s) {
                    RegisterProtocolActivity.startActivity(SplashActivity.this, 2);
                }
            }))).append("和").append(new SpecialTextUnit("《用户注册协议》").setTextColor(blue).setClickableUnit(new SpecialClickableUnit(content, new OnClickableSpanListener() {
                @Override
                public void onClick(TextView textView, String s) {
                    RegisterProtocolActivity.startActivity(SplashActivity.this, 1);
                }
            })));
            mConfirmDialog.setSpannableStringBuilderText("温馨提示", spannableStringBuilder.build());
            mConfirmDialog.setLeftBtnText("退出");
            mConfirmDialog.setRightBtnText("同意");
            mConfirmDialog.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreement is saved before moving on, so later launches skip the dialog and
                    // go straight to jumpNextPage.
                    Setting.getInstance(mCtx).setAgreePrivacyagreement(true);
                    jumpNextPage();
                }
            });
            mConfirmDialog.setOnCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the dialog and the splash without saving anything, so the
                    // dialog returns on the next launch.
                    mConfirmDialog.cancel();
                    finish();
                }
            });
            mConfirmDialog.setCanBackCancel(false);
            mConfirmDialog.show();
        } else {
            jumpNextPage();
        }
    }

    private void jumpNextPage() {
        Intent intent = null;
        // Routing example: with IS_PRIVATE true the target is always ShowActivity; with it false,
        // a stored company id of -1 leads to ChoseLoginActivity and any other id, such as 5, to
        // ShowActivity.
        if (Common.IS_PRIVATE) {
            intent = new Intent(SplashActivity.this, ShowActivity.class);
        } else {
            if (!Common.IS_PRIVATE && Setting.getInstance(this).getCompanyId() == -1) {
                intent = new Intent(SplashActivity.this, ChoseLoginActivity.class);
            } else {
                intent = new Intent(SplashActivity.this, ShowActivity.class);
            }
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        jump();
    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        ToastUtil.showStringToast(this, "缺少必要权限");
        finish();
    }

    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {
        jump();
    }

    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {
        permissionHelper.requestAfterExplanation(permissionName);
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        // The isShowing check avoids calling show on a dialog already on screen when the refusal
        // is reported again.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onNoPermissionNeeded() {
        jump();
    }


}
