/*
 * Base ItemDecoration that reserves a gap after each shown item and paints a filled band into it.
 * getItemOffsets and onDraw both ask isDividerShown first and then hand the geometry to the two
 * abstract hooks, so a subclass only picks the direction: setItemOffsets opens the gap and
 * getDividerBound places the band inside it. Both hooks take their thickness from getDividerSize,
 * which keeps the gap and the drawn band the same size. The Builder collects colour, size and
 * providers, and the constructor copies them once when a subclass builder's build passes itself
 * in.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider after every item of a RecyclerView, including the last, unless the VisibilityProvider
 * hides it. The divider is size pixels thick (a PaintProvider's stroke width when one is set) and
 * drawn with the PaintProvider's paint or else in the builder's colour.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;
    /**
     * Colour used when the builder's colour setter is never called.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#E5E5E5");

    protected final PaintProvider mPaintProvider;
    protected final VisibilityProvider mVisibilityProvider;
    protected final int mSize;
    /**
     * Shared fill paint carrying the builder colour; it draws every divider unless a PaintProvider
     * is set.
     */
    private final Paint mPaint = new Paint();
    /**
     * Scratch rectangle that onDraw reuses for each child, so drawing allocates no Rect per
     * divider.
     */
    private final Rect mBounds = new Rect();

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected FlexibleDividerDecoration(Builder builder) {
        mPaintProvider = builder.mPaintProvider;
        // A missing provider becomes one that hides nothing, so isDividerShown can call it without
        // a null check.
        mVisibilityProvider = builder.mVisibilityProvider != null ? builder.mVisibilityProvider : (position, parent) -> false;
        mSize = builder.mSize;
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Thickness of the divider after the item at position.
     */
    protected int getDividerSize(int position, RecyclerView parent) {
        if (mPaintProvider != null) {
            // The provider's stroke width is truncated to whole pixels, so 1.5f gives 1. Once a
            // provider is set, the builder's size is ignored.
            return (int) mPaintProvider.dividerPaint(position, parent).getStrokeWidth();
        }
        return mSize;
    }

    /**
     * Whether the item at position gets a divider: hidden by the VisibilityProvider or not.
     */
    protected boolean isDividerShown(int position, RecyclerView parent) {
        // NO_POSITION is what a view with no adapter position reports, for example one being
        // removed. Such a view gets neither an offset nor a divider.
        return position != RecyclerView.NO_POSITION && !mVisibilityProvider.shouldHideDivider(position, parent);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isDividerShown(position, parent)) continue;
            getDividerBound(position, parent, child, mBounds);
            // A zero thickness, or margins that meet, leave an empty rectangle, and that child is
            // skipped instead of drawn.
            if (mBounds.isEmpty()) continue;
            Paint paint = mPaint;
            if (mPaintProvider != null) {
                // The provider's paint is copied and forced to FILL so that drawRect fills the
                // whole band. Its stroke width only sets the thickness, and the provider's own
                // Paint object keeps its style.
                paint = new Paint(mPaintProvider.dividerPaint(position, parent));
                paint.setStyle(Paint.Style.FILL);
            }
            c.drawRect(mBounds, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!isDividerShown(position, parent)) {
            // A hidden divider reserves no space, so the item sits directly against the next one.
            outRect.setEmpty();
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    /** Where the divider after child (at position) is drawn, in the parent's coordinates. */
    protected abstract void getDividerBound(int position, RecyclerView parent, View child, Rect bounds);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    /**
     * Self-typed builder: each setter returns this cast to T, so a subclass builder keeps its own
     * type while chaining. For example, new
     * HorizontalDividerItemDecoration.Builder(context).color(c).margin(8, 8) can still reach
     * margin.
     */
    public static class Builder<T extends Builder> {
        protected final Context mContext;
        private PaintProvider mPaintProvider;
        private VisibilityProvider mVisibilityProvider;
        private int mColor = DEFAULT_COLOR;
        private int mSize = DEFAULT_SIZE;

        public Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        /** Thickness in pixels. */
        @SuppressWarnings("unchecked")
        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T paintProvider(PaintProvider provider) {
            mPaintProvider = provider;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return (T) this;
        }
    }
}
