// Stand-in for the marquee library's MarqueeView (marquee): text that crosses the view along a chosen path, or blinks in place.
package marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String content;
    private int currentType = 1, posTag = 1007, repetType = 1, repetCounts, speedSeconds = 3, alpha = 255;
    private long blinkStaySeconds = 1;
    private float progress, laneX, laneY;
    private ValueAnimator animator;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        setTextSize(14);
    }

    public void setTextSize(int sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    public void setTextColorByString(String color) {
        paint.setColor(Color.parseColor(color));
        paint.setAlpha(alpha);
    }

    public void setTextAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        paint.setAlpha(this.alpha);
    }

    /** 1 moves the text along the path of setPosByTag, 0 blinks it in place. */
    public void setCurrentType(int type) {
        currentType = type;
    }

    /**
     * 1008 left to right, 1007 right to left, 1009 top to bottom, 1006 bottom to top, 1004 bottom-left to top-right,
     * 1005 bottom-right to top-left, 1001 top-left to bottom-right, 1002 top-right to bottom-left.
     */
    public void setPosByTag(int tag) {
        posTag = tag;
    }

    /** Seconds the blinking text stays shown, then as long hidden. */
    public void setmBLINKStay(long seconds) {
        blinkStaySeconds = Math.max(1, seconds);
    }

    /** 1 repeats without end, 0 repeats setRepetCounts times. */
    public void setRepetType(int type) {
        repetType = type;
    }

    public void setRepetCounts(int counts) {
        repetCounts = counts;
    }

    /** Seconds one pass takes. */
    public void setTextTimeSpeed(int seconds) {
        speedSeconds = Math.max(1, seconds);
    }

    /** Sets the text and starts rolling with the settings made so far. */
    public void setContent(String content) {
        this.content = content;
        stopRoll();
        int passes = repetType == 1 ? ValueAnimator.INFINITE : repetCounts;
        if (TextUtils.isEmpty(content) || passes == 0) return;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(currentType == 0 ? blinkStaySeconds * 2000 : speedSeconds * 1000L);
        animator.setRepeatCount(passes == ValueAnimator.INFINITE ? passes : passes - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                progress = (float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                newLane();
            }

            @Override
            public void onAnimationRepeat(Animator a) {
                newLane();
            }

            @Override
            public void onAnimationEnd(Animator a) {
                invalidate();
            }
        });
        animator.start();
    }

    public void stopRoll() {
        if (animator != null) animator.cancel();
        animator = null;
        invalidate();
    }

    private void newLane() {
        laneX = random.nextFloat();
        laneY = random.nextFloat();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRoll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null || !animator.isRunning() || content == null) return;
        float w = getWidth(), h = getHeight(), tw = paint.measureText(content), th = paint.descent() - paint.ascent();
        float x, y;
        if (currentType == 0) {
            if (progress > 0.5f) return;
            x = laneX * Math.max(0, w - tw);
            y = laneY * Math.max(0, h - th);
        } else {
            float left = -tw, top = -th, laneLeft = laneX * Math.max(0, w - tw), laneTop = laneY * Math.max(0, h - th);
            float[] p;
            switch (posTag) {
                case 1008: p = new float[]{left, laneTop, w, laneTop}; break;
                case 1009: p = new float[]{laneLeft, top, laneLeft, h}; break;
                case 1006: p = new float[]{laneLeft, h, laneLeft, top}; break;
                case 1004: p = new float[]{left, h, w, top}; break;
                case 1005: p = new float[]{w, h, left, top}; break;
                case 1001: p = new float[]{left, top, w, h}; break;
                case 1002: p = new float[]{w, top, left, h}; break;
                default: p = new float[]{w, laneTop, left, laneTop}; break;
            }
            x = p[0] + (p[2] - p[0]) * progress;
            y = p[1] + (p[3] - p[1]) * progress;
        }
        canvas.drawText(content, x, y - paint.ascent(), paint);
    }
}
