/*
 * Horizontal variant of the divider decoration. Each shown item gets a bottom offset equal to the
 * divider thickness, and a band of that height is drawn directly below it. Left and right insets
 * come per position from a MarginProvider, which is either the fixed pair built by margin or one
 * the caller supplies.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Line under each item of a vertical list, inset from the left and right by the margins.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final MarginProvider mMarginProvider;

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        mMarginProvider = builder.mMarginProvider;
    }

    @Override
    protected void getDividerBound(int position, RecyclerView parent, View child, Rect bounds) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Starts below the item's bottom margin and follows translationY, so the band moves with
        // an animating item; for example, bottom 200, margin 0 and size 2 give a band from 200 to
        // 202.
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        // Spans the parent's inner width minus both insets, shifted by translationX; for example,
        // width 1080, no padding and insets of 30 and 30 give 30 to 1050.
        bounds.set(parent.getPaddingLeft() + mMarginProvider.dividerLeftMargin(position, parent) + (int) child.getTranslationX(),
                top,
                parent.getWidth() - parent.getPaddingRight() - mMarginProvider.dividerRightMargin(position, parent) + (int) child.getTranslationX(),
                top + getDividerSize(position, parent));
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Only the bottom grows, by the same thickness getDividerBound uses, so the band fits the
        // gap exactly.
        outRect.set(0, 0, 0, getDividerSize(position, parent));
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        /**
         * No inset on either side until margin or marginProvider replaces this.
         */
        private MarginProvider mMarginProvider = fixedMargins(0, 0);

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(int leftMargin, int rightMargin) {
            mMarginProvider = fixedMargins(leftMargin, rightMargin);
            return this;
        }

        public Builder marginProvider(MarginProvider provider) {
            mMarginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }

        /**
         * Ignores position and parent and returns the same two insets for every item.
         */
        private static MarginProvider fixedMargins(int left, int right) {
            return new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position, RecyclerView parent) {
                    return left;
                }

                @Override
                public int dividerRightMargin(int position, RecyclerView parent) {
                    return right;
                }
            };
        }
    }
}
