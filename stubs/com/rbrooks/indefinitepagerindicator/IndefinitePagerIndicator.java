// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator): a row of page dots, the current one highlighted.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {
    private static final int MAX_DOTS = 5;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, gap;
    private ViewPager viewPager;
    private int current;

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs only go to View; this stub reads none of its XML attributes, so dot colours,
        // radius, spacing and count stay fixed, unlike the library, which reads them from its own
        // styleable attributes.
        float d = getResources().getDisplayMetrics().density;
        radius = 3 * d;
        gap = 8 * d;
        dotPaint.setColor(Color.LTGRAY);
        selectedDotPaint.setColor(Color.DKGRAY);
    }

    public void attachToViewPager(ViewPager pager) {
        viewPager = pager;
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager p, androidx.viewpager.widget.PagerAdapter o, androidx.viewpager.widget.PagerAdapter n) {
                current = p.getCurrentItem();
                requestLayout();
                invalidate();
            }
        });
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = Math.min(count(), MAX_DOTS);
        int w = (int) (n * 2 * radius + Math.max(0, n - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    /** At most MAX_DOTS dots show; the window of dots follows the current page. */
    @Override
    protected void onDraw(Canvas canvas) {
        int total = count(), n = Math.min(total, MAX_DOTS);
        if (n == 0) return;
        int firstPage = Math.max(0, Math.min(current - n / 2, total - n));
        float step = 2 * radius + gap, x = (getWidth() - (n * step - gap)) / 2 + radius, y = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            int page = firstPage + i;
            boolean edge = (i == 0 && page > 0) || (i == n - 1 && page < total - 1);
            canvas.drawCircle(x + i * step, y, edge ? radius * 0.6f : radius, page == current ? selectedDotPaint : dotPaint);
        }
    }
}
