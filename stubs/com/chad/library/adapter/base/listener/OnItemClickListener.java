// Stand-in for BaseRecyclerViewAdapterHelper 2.x listener.OnItemClickListener (touch listener on the RecyclerView).
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        // Only single taps on data rows are reported; the library's base class also shows pressed
        // state, handles long clicks and routes taps on registered child views to child-click
        // callbacks.
        if (detector == null) detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
                BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
                int type = holder.getItemViewType();
                if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.LOADING_VIEW) return false;
                int pos = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
                if (pos < 0) return false;
                onSimpleItemClick(adapter, child, pos);
                return true;
            }
        });
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
