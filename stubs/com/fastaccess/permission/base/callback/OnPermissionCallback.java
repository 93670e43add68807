// Stand-in for PermissionHelper's OnPermissionCallback (com.fastaccess.permission).
package com.fastaccess.permission.base.callback;

import androidx.annotation.NonNull;

public interface OnPermissionCallback {
    void onPermissionGranted(@NonNull String[] permissionName);

    void onPermissionDeclined(@NonNull String[] permissionName);

    void onPermissionPreGranted(@NonNull String permissionsName);

    void onPermissionNeedExplanation(@NonNull String permissionName);

    void onPermissionReallyDeclined(@NonNull String permissionName);

    void onNoPermissionNeeded();
}
