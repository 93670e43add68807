// Stand-in for badgeview's QBadgeView (q.rorbin.badgeview): draws a number badge over a target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number, gravity = Gravity.END | Gravity.TOP;
    private float padding, offsetX, offsetY;
    private View target;
    private OnDragStateChangedListener dragListener;
    private final RectF badge = new RectF();
    private float downX, downY;
    private boolean dragging;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bg.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        padding = px(5, TypedValue.COMPLEX_UNIT_DIP);
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    private float px(float v, int unit) {
        return TypedValue.applyDimension(unit, v, getResources().getDisplayMetrics());
    }

    public Badge bindTarget(View targetView) {
        if (targetView == target) return this;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        target = targetView;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout box = new FrameLayout(getContext());
            box.setClipChildren(false);
            box.addView(targetView, new FrameLayout.LayoutParams(-1, -1));
            box.addView(this, new FrameLayout.LayoutParams(-1, -1));
            parent.addView(box, index, lp);
        }
        return this;
    }

    @Override
    public View getTargetView() {
        return target;
    }

    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeNumber(int n) {
        number = n;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int g) {
        gravity = g;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        bg.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float p, boolean isDpValue) {
        padding = isDpValue ? px(p, TypedValue.COMPLEX_UNIT_DIP) : p;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? px(x, TypedValue.COMPLEX_UNIT_DIP) : x;
        offsetY = isDpValue ? px(y, TypedValue.COMPLEX_UNIT_DIP) : y;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        dragListener = l;
        return this;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
    }

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) {
            badge.setEmpty();
            return;
        }
        String s = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = text.getFontMetrics();
        float h = number < 0 ? padding * 2 : fm.descent - fm.ascent + padding * 2;
        float w = number < 0 ? h : Math.max(h, text.measureText(s) + padding * 2);
        int hg = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vg = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = hg == Gravity.LEFT ? offsetX : hg == Gravity.RIGHT ? getWidth() - w - offsetX : (getWidth() - w) / 2;
        float top = vg == Gravity.TOP ? offsetY : vg == Gravity.BOTTOM ? getHeight() - h - offsetY : (getHeight() - h) / 2;
        RectF r = badge;
        r.set(left, top, left + w, top + h);
        canvas.drawRoundRect(r, h / 2, h / 2, bg);
        if (number > 0) canvas.drawText(s, r.centerX(), r.centerY() - (fm.ascent + fm.descent) / 2, text);
    }

    /** With a drag listener set, dragging the badge away by more than 3 times its height dismisses it. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dragListener == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!badge.contains(e.getX(), e.getY())) return false;
                dragging = true;
                downX = e.getX();
                downY = e.getY();
                dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, target);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) dragListener.onDragStateChanged(far(e) ? OnDragStateChangedListener.STATE_DRAGGING_OUT_OF_RANGE
                        : OnDragStateChangedListener.STATE_DRAGGING, this, target);
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                boolean out = e.getActionMasked() == MotionEvent.ACTION_UP && far(e);
                // In this stub the badge stays where it was drawn during a drag, and success only
                // zeroes the number. The library's QBadgeView draws the badge following the finger
                // and plays a burst animation before hiding it.
                if (out) setBadgeNumber(0);
                dragListener.onDragStateChanged(out ? OnDragStateChangedListener.STATE_SUCCEED : OnDragStateChangedListener.STATE_CANCELED, this, target);
                return true;
        }
        return dragging;
    }

    private boolean far(MotionEvent e) {
        return Math.hypot(e.getX() - downX, e.getY() - downY) > badge.height() * 3;
    }
}
