/*
 * Wraps the platform SlidingDrawer so callers register this package's own listener interfaces.
 * Each setter adapts the given listener to the platform interface and hands it to the superclass,
 * which keeps and calls it.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The platform drawer (handle and content children named by android:handle / android:content)
 * reporting to this package's listener interfaces.
 */
public class SlidingDrawer extends android.widget.SlidingDrawer {

    public SlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawerOpenListener(com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerOpenListener listener) {
        // A null listener is passed through as null, which clears the platform listener. Otherwise
        // a method reference forwards onDrawerOpened.
        super.setOnDrawerOpenListener(listener == null ? null : listener::onDrawerOpened);
    }

    public void setOnDrawerCloseListener(com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerCloseListener listener) {
        super.setOnDrawerCloseListener(listener == null ? null : listener::onDrawerClosed);
    }

    public void setOnDrawerScrollListener(com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerScrollListener listener) {
        // The scroll interface has two methods, so an anonymous class forwards each one. The
        // captured listener is never null here because the null case was handled first.
        super.setOnDrawerScrollListener(listener == null ? null : new android.widget.SlidingDrawer.OnDrawerScrollListener() {
            @Override
            public void onScrollStarted() {
                listener.onScrollStarted();
            }

            @Override
            public void onScrollEnded() {
                listener.onScrollEnded();
            }
        });
    }
}
