/*
 * Measures the children in reading order, wrapping when the next child's width plus margins would
 * pass the width limit. onMeasure stops at maxLine lines and records in maxIndex the last child
 * that fits. onLayout then places children in the same way up to maxIndex and collapses the rest
 * to an empty rectangle. Children use MarginLayoutParams, and GONE children are skipped in both
 * passes.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays children out left to right, wrapping to a new line when one is full. Only the first maxLine
 * lines are shown; getMaxIndex gives the index of the last child shown.
 */
public class CourseFlowLayout extends ViewGroup {
    /**
     * Defaults to no line limit.
     */
    private int maxLine = Integer.MAX_VALUE;
    /**
     * Written only by onMeasure, and onLayout relies on it.
     */
    private int maxIndex = -1;

    public CourseFlowLayout(Context context) {
        this(context, null);
    }

    public CourseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxLine() {
        return maxLine;
    }

    /**
     * Values below 1 show one line; a caller still has to request a new layout.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = Math.max(1, maxLine);
    }

    /**
     * Index of the last child that fits in maxLine lines, -1 when none; valid after a layout pass.
     */
    public int getMaxIndex() {
        return maxIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width never forces a wrap, so all children go on one line.
        int limit = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0, lines = 1;
        maxIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Every child is measured against the full width spec, with no width used, so a child
            // wider than the limit still gets a line to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + cw > limit) {
                // Children after the break are not measured, and their index stays above maxIndex.
                if (lines == maxLine) break;
                lines++;
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
            maxIndex = i;
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width, AT_MOST caps the content width at the given size, and
        // UNSPECIFIED uses the content width.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(width, widthMode == MeasureSpec.AT_MOST ? widthSize : width),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int limit = getWidth() - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children beyond the line limit get zero size, so they stay attached but are not
            // visible.
            if (i > maxIndex) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Uses the same wrap test as onMeasure, so the lines match as long as the final width
            // equals the measured width.
            if (left > getPaddingLeft() && left + cw > limit) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin, ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += cw;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets children declared in XML carry their layout margins, which both passes read.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
