/*
 * Requests runtime permissions through PermissionUtils and reports a grant to the one registered
 * callback. On denial it shows a toast, and when some permission was denied permanently it also
 * shows a dialog whose button opens this app's page in system settings. Register the callback with
 * callBack before calling permission, because the result handlers read mCallBack when they run.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ToastUtil;

import java.util.List;

public class PermissionManager {
    private Context mContext;
    private CallBack mCallBack;

    public static PermissionManager newInstance(Context context) {
        return new PermissionManager(context);
    }

    private PermissionManager(Context context) {
        mContext = context;
    }

    /**
     * Does nothing without a context; the request is sent only by the request() call at the end of
     * the chain.
     */
    public void permission(String... permissions) {
        if(mContext == null) {
            return;
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // With no callback registered, a grant is ignored.
                        if (mCallBack != null) {
                            mCallBack.onGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Permanently denied permissions cannot be asked for again from the app,
                        // so the dialog sends the user to the app's details page, built from its
                        // package name.
                        if (CheckUtil.isNotEmpty(permissionsDeniedForever)) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage("需要开启相应权限才能使用")
                                    .setPositiveButton("设置", (dialog, which) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", mContext.getApplicationContext().getPackageName(), null));
                                        mContext.startActivity(intent);
                                        dialog.dismiss();
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                    .create()
                                    .show();
                        }
                        // Shown on every denial, with or without the dialog.
                        ToastUtil.showStringToast(mContext, "缺少必要的访问授权");
                    }
                }).request();
    }

    /**
     * Returns this so the call can be chained before permission.
     */
    public PermissionManager callBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void onGranted();
    }
}
