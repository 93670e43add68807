/*
 * Popup window that sizes itself to its content view in both directions; the context is passed
 * straight to PopupWindow.
 */
package com.zalnotra.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 课堂内弹窗：按内容大小显示。
 */
public class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
