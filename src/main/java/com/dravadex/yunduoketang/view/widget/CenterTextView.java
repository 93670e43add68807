/*
 * A TextView that switches its horizontal gravity after each layout. It centres one line of text
 * and left-aligns wrapped text, and is always vertically centred.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is centred while it fits on one line and starts at the left once it wraps.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int gravity = (getLineCount() > 1 ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL;
        // setGravity asks for a new layout, so setting it only on change keeps onLayout from
        // starting itself again on every pass.
        if (getGravity() != gravity) {
            setGravity(gravity);
        }
    }
}
