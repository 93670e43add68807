/*
 * setAnim adds a temporary dot view to the window's decor view, animates it, then removes it and
 * calls the shared listener. The listener is a single static field, so the last one set serves
 * every animation. It is read only when an animation ends, not when it starts.
 */
package com.dravadex.yunduoketang.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fly-to-cart animation: a dot leaves the tapped view and flies to the cart view (or, with no
 * target, shrinks in place); the one registered listener hears when it lands.
 */
public class GoodsAnimUtil {

    public interface OnEndAnimListener {
        void onEndAnim();
    }

    private static OnEndAnimListener listener;

    public static void setOnEndAnimListener(OnEndAnimListener l) {
        listener = l;
    }

    public static void setAnim(Activity activity, View startView, View endView) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int size = (int) (16 * activity.getResources().getDisplayMetrics().density);
        final View dot = new View(activity);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.RED);
        dot.setBackground(shape);
        int[] rootLoc = new int[2], start = new int[2];
        root.getLocationInWindow(rootLoc);
        startView.getLocationInWindow(start);
        // Positions are made relative to the decor view and centred on the start view. At density
        // 2 the dot is 32 px, so a 100 px wide view at window x 40 gives x0 = 40 + (100 − 32)/2 =
        // 74 when the decor view sits at 0.
        float x0 = start[0] - rootLoc[0] + (startView.getWidth() - size) / 2f;
        float y0 = start[1] - rootLoc[1] + (startView.getHeight() - size) / 2f;
        dot.setX(x0);
        dot.setY(y0);
        root.addView(dot, new FrameLayout.LayoutParams(size, size));
        AnimatorSet set = new AnimatorSet();
        if (endView != null) {
            int[] end = new int[2];
            endView.getLocationInWindow(end);
            float x1 = end[0] - rootLoc[0] + (endView.getWidth() - size) / 2f;
            float y1 = end[1] - rootLoc[1] + (endView.getHeight() - size) / 2f;
            set.playTogether(ObjectAnimator.ofFloat(dot, "x", x0, x1), ObjectAnimator.ofFloat(dot, "y", y0, y1));
            set.setDuration(500);
        } else {
            set.playTogether(ObjectAnimator.ofFloat(dot, "scaleX", 1f, 0f), ObjectAnimator.ofFloat(dot, "scaleY", 1f, 0f));
            set.setDuration(300);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the dot is removed and the listener
                // is called however the animation stops.
                root.removeView(dot);
                if (listener != null) listener.onEndAnim();
            }
        });
        set.start();
    }
}
