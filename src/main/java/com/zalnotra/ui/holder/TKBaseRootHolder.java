/*
 * Holds references to root-layout views; the fields stay null until assigned.
 */
package com.zalnotra.ui.holder;

import android.view.View;
import android.widget.TextView;

/**
 * 课堂根布局中的视图。
 */
public class TKBaseRootHolder {
    /** 切到后台时的遮罩及其文字 */
    public View fullscreen_inback;
    public TextView fullscreen_inback_txt;
}
