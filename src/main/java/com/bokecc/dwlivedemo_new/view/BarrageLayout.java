/*
 * A plain RelativeLayout subclass with the two constructors needed to create it in code or, with
 * an AttributeSet, from an XML layout.
 */
package com.bokecc.dwlivedemo_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 盖在视频上的弹幕层。
 */
public class BarrageLayout extends RelativeLayout {
    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
