/*
 * Shows centered toast messages and keeps at most one on screen. The latest toast is held in a
 * static field, and each new message cancels it before a fresh one is shown. The showToast
 * variants first resolve a string resource with format arguments, while the String variants pass
 * the text directly; both default to LENGTH_SHORT when no duration is given.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 显示消息的提示工具
 */
public class ToastUtil {
    private static Toast toast;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field after cancel leaves showMessage with nothing stale to cancel.
            toast = null;
        }
    }

    public static void showMessage(Context context, String message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, int duration, int stringId, Object... args) {
        String msg = StringUtils.getStringByKey(context, stringId, args);
        showMessage(context, msg, duration);
    }

    public static void showToast(Context context, int stringId, Object... args) {
        String msg = StringUtils.getStringByKey(context, stringId, args);
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showStringToast(Context context, int duration, String msg) {
        showMessage(context, msg, duration);
    }

    public static void showStringToast(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }
}
