/*
 * Concrete divider that reserves the stroke width below each item and draws a horizontal line in
 * that space. The line is inset by the list's padding and by per-position margins from the
 * MarginProvider, which must be set.
 */
package com.gensee.rtdemo.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表每项下方的横线，左右按 MarginProvider 缩进。
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    private final MarginProvider marginProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    protected void drawDivider(Canvas c, RecyclerView parent, View child, int position, Paint paint) {
        // Centring the line half a stroke below the child fills the reserved band: a bottom of 100
        // and a width of 4 give y 102, so the line spans 100 to 104.
        float y = child.getBottom() + paint.getStrokeWidth() / 2;
        c.drawLine(parent.getPaddingLeft() + marginProvider.dividerLeftMargin(position, parent), y,
                parent.getWidth() - parent.getPaddingRight() - marginProvider.dividerRightMargin(position, parent), y, paint);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // Only the bottom offset is set, so items get no extra top or side space.
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private MarginProvider marginProvider;

        public Builder(Context context) {
            super(context);
        }

        public Builder marginProvider(MarginProvider provider) {
            marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
