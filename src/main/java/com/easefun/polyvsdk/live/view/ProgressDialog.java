/*
 * A dialog with no title that holds only a spinner. Back dismisses it, but a touch outside does
 * not.
 */
package com.easefun.polyvsdk.live.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        // Must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
