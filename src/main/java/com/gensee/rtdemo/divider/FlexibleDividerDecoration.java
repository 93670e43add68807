/*
 * Base item decoration that asks its two providers, per adapter position, whether a divider is
 * shown and with which Paint. Subclasses decide where the line is drawn (drawDivider) and where
 * space is reserved (setItemOffsets). getItemOffsets reserves the space during layout and onDraw
 * paints into it, and both apply the same visibility rule. Both providers must be set on the
 * builder, because they are called without a null check.
 */
package com.gensee.rtdemo.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：画笔与是否隐藏按位置由 provider 决定，线宽即画笔宽度。
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    private final PaintProvider paintProvider;
    private final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paintProvider = builder.paintProvider;
        visibilityProvider = builder.visibilityProvider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A child that is being animated out can report NO_POSITION, and isShown skips it.
            int position = parent.getChildAdapterPosition(child);
            if (isShown(position, parent)) {
                drawDivider(c, parent, child, position, paintProvider.dividerPaint(position, parent));
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isShown(position, parent)) {
            // The stroke width is rounded up and is at least 1 pixel: a hairline stroke of 0
            // reserves 1, and 2.5 reserves 3.
            setItemOffsets(outRect, (int) Math.ceil(Math.max(1, paintProvider.dividerPaint(position, parent).getStrokeWidth())));
        } else {
            outRect.setEmpty();
        }
    }

    private boolean isShown(int position, RecyclerView parent) {
        return position != RecyclerView.NO_POSITION && !visibilityProvider.shouldHideDivider(position, parent);
    }

    protected abstract void drawDivider(Canvas c, RecyclerView parent, View child, int position, Paint paint);

    protected abstract void setItemOffsets(Rect outRect, int size);

    /**
     * The builder is self-typed so that setters inherited by a subclass builder return that
     * subclass. Calls can then chain into the subclass's own setters and build(). The cast is
     * unchecked but holds when T is the subclass itself.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        private PaintProvider paintProvider;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public T paintProvider(PaintProvider provider) {
            paintProvider = provider;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            visibilityProvider = provider;
            return (T) this;
        }
    }
}
