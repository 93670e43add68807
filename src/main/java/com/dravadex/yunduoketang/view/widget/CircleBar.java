/*
 * A progress ring. A grey full circle is drawn first, then a blue arc from twelve o'clock whose
 * angle sweepAngle holds. update turns a step count over maxStepNumber into degrees and animates
 * sweepAngle toward them, redrawing on each frame. setMaxstepnumber should be called before
 * update, since the target is computed when update runs.
 */
package com.dravadex.yunduoketang.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with the share of steps done; update animates to it.
 */
public class CircleBar extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The default total, used when setMaxstepnumber is never called.
     */
    private long maxStepNumber = 100;
    private float sweepAngle;

    public CircleBar(Context context) {
        this(context, null);
    }

    public CircleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, shared by both paints so the arc exactly covers the track.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        fgPaint.setStyle(Paint.Style.STROKE);
        fgPaint.setStrokeWidth(stroke);
        // The rounded cap gives the arc soft ends over the flat grey track.
        fgPaint.setStrokeCap(Paint.Cap.ROUND);
        fgPaint.setColor(Color.parseColor("#3C8CF0"));
    }

    /**
     * A total of 0 or less counts as 1, so a later update never divides by zero.
     */
    public void setMaxstepnumber(long maxStepNumber) {
        this.maxStepNumber = maxStepNumber > 0 ? maxStepNumber : 1;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    /**
     * Animates the ring to stepNumber/max over time milliseconds; values past max show a full ring.
     */
    public void update(long stepNumber, int time) {
        // With max 100, 25 steps gives 90°, and 150 steps is clamped to 100, giving 360°. A
        // negative count gives 0°.
        float target = 360f * Math.min(Math.max(stepNumber, 0), maxStepNumber) / maxStepNumber;
        // Each call starts again from 0, not from the current angle.
        ValueAnimator animator = ValueAnimator.ofFloat(0, target);
        // A negative duration is treated as 0.
        animator.setDuration(Math.max(time, 0));
        animator.addUpdateListener(a -> {
            sweepAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = fgPaint.getStrokeWidth() / 2;
        // Inset by half the stroke so the ring's outer edge stays inside the padding and isn't
        // clipped.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // −90° is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, fgPaint);
    }
}
