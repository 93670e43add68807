// Stand-in for homhomlib's SlidingLayout (lib.homhomlib.design): lets its content be pulled past either end and springs back.
package lib.homhomlib.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingLayout extends FrameLayout {
    private final int touchSlop;
    private float lastY, downY;
    private boolean dragging;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View t = target();
        if (t == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (Math.abs(dy) > touchSlop && !t.canScrollVertically(dy > 0 ? -1 : 1)) {
                    dragging = true;
                    lastY = e.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View t = target();
        if (t == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                t.setTranslationY(t.getTranslationY() + (e.getY() - lastY) / 2);
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                t.animate().translationY(0).setDuration(250).start();
                return true;
        }
        return super.onTouchEvent(e);
    }
}
