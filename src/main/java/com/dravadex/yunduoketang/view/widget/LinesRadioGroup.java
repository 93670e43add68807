/*
 * Wraps CompoundButton children across lines with flexbox and keeps at most one checked by sharing
 * a single check listener among them. Every child added goes through addView, which attaches the
 * listener. When a button becomes checked, the listener unchecks every other CompoundButton child.
 * getCheckedButton finds the checked button by scanning the children.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Radio group whose buttons wrap onto as many lines as they need; at most one button is checked.
 */
public class LinesRadioGroup extends FlexboxLayout {
    /**
     * Set while the watcher unchecks siblings, so the watcher does not run again during that loop.
     */
    private boolean protect;
    private final CompoundButton.OnCheckedChangeListener checkWatcher = (button, isChecked) -> {
        // Unchecking a sibling calls this listener with isChecked false, and that case returns
        // here.
        if (!isChecked || protect) return;
        protect = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != button && child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(false);
            }
        }
        protect = false;
    };

    public LinesRadioGroup(Context context) {
        this(context, null);
    }

    public LinesRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads, including the ones layout inflation uses, end in
        // this one, so XML children are covered too.
        super.addView(child, index, params);
        if (child instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) child;
            // This replaces any check listener the button already had.
            button.setOnCheckedChangeListener(checkWatcher);
            // A button added already checked unchecks the earlier ones, so the last checked button
            // added stays checked.
            if (button.isChecked()) checkWatcher.onCheckedChanged(button, true);
        }
    }

    /**
     * The checked button, or null.
     */
    public CompoundButton getCheckedButton() {
        // Returns the first checked button in child order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                return (CompoundButton) child;
            }
        }
        return null;
    }
}
