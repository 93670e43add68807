/*
 * An image view that draws a translucent black layer over its picture while pressed and removes it
 * on release, as touch feedback.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that is darkened while it is pressed, as touch feedback.
 */
public class ColorFilterImageView extends AppCompatImageView {
    /**
     * Black at alpha 0x55 out of 0xFF, which darkens by about a third.
     */
    private static final int PRESSED_FILTER = Color.argb(0x55, 0, 0, 0);

    public ColorFilterImageView(Context context) {
        super(context);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            // SRC_ATOP tints only the image's own pixels, so transparent areas stay transparent.
            setColorFilter(PRESSED_FILTER, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
