// Stand-in for SuperTextView (com.allen.library): a row with a left text that can carry a left drawable.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView leftView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        // This stub passes attrs only to RelativeLayout, so XML attributes such as the left text
        // are not read, unlike the library; only setLeftString fills the text.
        super(context, attrs);
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, lp);
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftView.setText(string);
        return this;
    }

    public SuperTextView setLeftTvDrawableLeft(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftView.setCompoundDrawables(drawable, null, leftView.getCompoundDrawables()[2], null);
        return this;
    }
}
