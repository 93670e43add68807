// Stand-in for fastaccess PermissionHelper (com.fastaccess.permission): asks the system for runtime permissions and reports to OnPermissionCallback.
package com.fastaccess.permission.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity must implement OnPermissionCallback, because the constructor casts it. An activity
 * that does not fails here with ClassCastException, while the library throws
 * IllegalArgumentException. onActivityForResult does nothing in this stub, while the library's
 * version checks the overlay permission and reports the result to the callback.
 */
public class PermissionHelper {
    public static final int REQUEST_PERMISSIONS = 1;
    private final Activity context;
    private final OnPermissionCallback callback;
    private boolean forceAccepting;

    private PermissionHelper(Activity activity) {
        context = activity;
        callback = (OnPermissionCallback) activity;
    }

    /** The activity must implement OnPermissionCallback and pass its onRequestPermissionsResult here. */
    public static PermissionHelper getInstance(@NonNull Activity activity) {
        return new PermissionHelper(activity);
    }

    /** With forceAccepting, permissions refused (but not for good) are asked for again. */
    public PermissionHelper setForceAccepting(boolean forceAccepting) {
        this.forceAccepting = forceAccepting;
        return this;
    }

    /** Takes one permission name or an array of them. */
    public PermissionHelper request(@NonNull Object permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onNoPermissionNeeded();
        } else if (permission instanceof String) {
            String name = (String) permission;
            if (!isDeclined(name)) callback.onPermissionPreGranted(name);
            else if (ActivityCompat.shouldShowRequestPermissionRationale(context, name)) callback.onPermissionNeedExplanation(name);
            else ask(name);
        } else {
            String[] names = (String[]) permission;
            List<String> declined = declined(names);
            if (declined.isEmpty()) callback.onPermissionGranted(names);
            else ask(declined.toArray(new String[0]));
        }
        return this;
    }

    public void requestAfterExplanation(@NonNull String permissionName) {
        if (isDeclined(permissionName)) ask(permissionName);
        else callback.onPermissionPreGranted(permissionName);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) return;
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++)
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) refused.add(permissions[i]);
        if (permissions.length > 0 && refused.isEmpty()) {
            callback.onPermissionGranted(permissions);
            return;
        }
        List<String> askAgain = new ArrayList<>();
        for (String name : refused) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, name)) askAgain.add(name);
            else callback.onPermissionReallyDeclined(name);
        }
        if (askAgain.isEmpty() && !refused.isEmpty()) return;
        if (forceAccepting && !askAgain.isEmpty()) ask(askAgain.toArray(new String[0]));
        else callback.onPermissionDeclined(askAgain.toArray(new String[0]));
    }

    /** Only the overlay permission goes through an activity result; none is requested here. */
    public void onActivityForResult(int requestCode) {
    }

    private boolean isDeclined(String name) {
        return ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED;
    }

    private List<String> declined(String[] names) {
        List<String> list = new ArrayList<>();
        for (String n : names) if (isDeclined(n)) list.add(n);
        return list;
    }

    private void ask(String... names) {
        ActivityCompat.requestPermissions(context, names, REQUEST_PERMISSIONS);
    }
}
