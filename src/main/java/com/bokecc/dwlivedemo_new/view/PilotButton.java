/*
 * A plain Button subclass whose two constructors allow creating it in code or inflating it from an
 * XML layout.
 */
package com.bokecc.dwlivedemo_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 引导页的入口按钮。
 */
public class PilotButton extends Button {
    public PilotButton(Context context) {
        super(context);
    }

    public PilotButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
