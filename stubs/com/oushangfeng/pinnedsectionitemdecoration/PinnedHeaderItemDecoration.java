// Stand-in for pinned-section-item-decoration's PinnedHeaderItemDecoration: keeps the current section's header drawn at the top.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder holder;
    private int boundPos = RecyclerView.NO_POSITION;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boundPos = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            onChanged();
        }
    };

    private PinnedHeaderItemDecoration(int headerType) {
        this.headerType = headerType;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter a = parent.getAdapter();
        if (a != adapter) {
            if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
            adapter = a;
            holder = null;
            boundPos = RecyclerView.NO_POSITION;
            if (a != null) a.registerAdapterDataObserver(observer);
        }
        if (a == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION || first >= a.getItemCount()) return;
        int headerPos = first;
        while (headerPos >= 0 && a.getItemViewType(headerPos) != headerType) headerPos--;
        if (headerPos < 0) return;
        if (holder == null) holder = a.createViewHolder(parent, headerType);
        View v = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (headerPos != boundPos || v.getWidth() != width) {
            a.bindViewHolder(holder, headerPos);
            boundPos = headerPos;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int hs = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hs);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPos && pos < a.getItemCount() && a.getItemViewType(pos) == headerType) {
                offset = Math.min(0, child.getTop() - v.getHeight() - parent.getPaddingTop());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        v.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int headerType;

        public Builder(int pinnedHeaderType) {
            headerType = pinnedHeaderType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(headerType);
        }
    }
}
