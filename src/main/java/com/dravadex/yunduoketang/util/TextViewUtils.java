/*
 * Null-guarded helpers that set text and visibility on a TextView, returning silently when the
 * view is missing.
 */
package com.dravadex.yunduoketang.util;

import android.view.View;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 设置值
     */
    public static void setText(TextView textView, String content) {
        if (CheckUtil.isEmpty(textView)) {
            return;
        }
        // Empty content becomes "", which clears the view.
        textView.setText(CheckUtil.isEmpty(content) ? "" : content);
    }

    /**
     * 设置值
     */
    public static void setText(TextView textView, int content) {
        if (CheckUtil.isEmpty(textView)) {
            return;
        }
        // TextView.setText(int) treats the int as a string resource id, not as a number to print.
        textView.setText(content);
    }

    /**
     * 是否显示
     */
    public static void onVisible(TextView textView, boolean onVisible) {
        if (CheckUtil.isEmpty(textView)) {
            return;
        }
        // GONE also removes the view from layout, unlike INVISIBLE.
        textView.setVisibility(onVisible ? View.VISIBLE : View.GONE);
    }
}
