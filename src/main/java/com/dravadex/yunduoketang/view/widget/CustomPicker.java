/*
 * Single-column string wheel shown at the bottom of the screen, opened at the given index, with no
 * divider lines, no looping and no linkage. It registers itself as its own wheel listener but
 * ignores wheel events. On show it plays a short fade-and-slide entrance; dismiss, submit and
 * cancel just defer to the parent.
 */
package com.dravadex.yunduoketang.view.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.RequiresApi;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import java.util.List;

public class CustomPicker extends SinglePicker<String> implements OnSingleWheelListener {

    public CustomPicker(Activity activity, List<String> items, int selectItem) {
        super(activity, items);

        // selectItem is an index into items and sets the row shown first.
        setSelectedIndex(selectItem);
        setLineConfig(new LineConfig(0.06f));
        setOnSingleWheelListener(this);

        setOffset(1);
        setGravity(Gravity.BOTTOM);
        setWheelModeEnable(true);
        setLineVisible(false);
        setSelectedTextColor(Color.BLACK);
        setCanLinkage(false);
        setCanLoop(false);
    }

    /**
     * Left empty, so turning the wheel triggers nothing here.
     */
    @Override
    public void onWheeled(int index, String item) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    protected void showAfter() {
        ViewGroup contentView = getRootView();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(contentView, "translationY", 300, 0)
        );
        set.setDuration(100);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onSubmit() {
        super.onSubmit();
    }

    @Override
    protected void onCancel() {
        super.onCancel();
    }
}
