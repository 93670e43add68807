/*
 * Replaces only the left compound drawable and keeps the top, right and bottom ones, so callers
 * can swap the icon at run time.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an optional icon drawn at its left.
 */
public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * null removes the icon; the other compound drawables are kept.
     */
    public void setDrawableLeft(Drawable drawable) {
        // The array is ordered left, top, right, bottom, so entries 1 to 3 are passed back
        // unchanged below.
        Drawable[] ds = getCompoundDrawables();
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds already on the drawable, so the icon gets
            // its intrinsic size here; without bounds it would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setCompoundDrawables(drawable, ds[1], ds[2], ds[3]);
    }
}
