/*
 * Vertical variant of the divider decoration. Each shown item gets a right offset equal to the
 * divider thickness, and a band of that width is drawn just to its right. The same fixed top and
 * bottom insets apply to every item, and both default to 0.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Line to the right of each item (e.g. between grid columns), inset from the top and bottom by
 * the margins.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int mTopMargin;
    private final int mBottomMargin;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        mTopMargin = builder.mTopMargin;
        mBottomMargin = builder.mBottomMargin;
    }

    @Override
    protected void getDividerBound(int position, RecyclerView parent, View child, Rect bounds) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Begins past the item's right margin and follows translationX, so the band stays beside a
        // moving item.
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        // Top and bottom are the item's outer edges, including margins, pulled inward by the
        // insets; for example, an item from 0 to 300 with insets of 10 and 10 gives 10 to 290.
        bounds.set(left, child.getTop() - params.topMargin + mTopMargin + (int) child.getTranslationY(),
                left + getDividerSize(position, parent),
                child.getBottom() + params.bottomMargin - mBottomMargin + (int) child.getTranslationY());
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, getDividerSize(position, parent), 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private int mTopMargin;
        private int mBottomMargin;

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(int topMargin, int bottomMargin) {
            mTopMargin = topMargin;
            mBottomMargin = bottomMargin;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
