// Stand-in for SmartRefreshLayout 1.1: holds one content view; pull down refreshes, pull up or scrolling to the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private int state = NONE, dragMode = NONE;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, loadWhenNotFull = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private TextView tip;
    private float downY, dy;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        View c = getContent();
        if (c != null && dragMode == NONE && c.canScrollVertically(-1) && !c.canScrollVertically(1)) autoLoadMore();
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != tip) return getChildAt(i);
        return null;
    }

    /**
     * A plain text bar with fixed wording stands in for the library's header and footer views,
     * which animate with the pull.
     */
    private void showTip(String text, int gravity) {
        if (tip == null) {
            tip = new TextView(getContext());
            tip.setGravity(Gravity.CENTER);
            tip.setPadding(0, 20, 0, 20);
            tip.setBackgroundColor(Color.argb(200, 255, 255, 255));
            addView(tip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) tip.getLayoutParams()).gravity = gravity;
        tip.setText(text);
        tip.setVisibility(text == null ? GONE : VISIBLE);
        tip.bringToFront();
        tip.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View c = getContent();
        if (c == null || state != NONE) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = ev.getY() - downY;
                if (d > touchSlop && enableRefresh && refreshListener != null && !c.canScrollVertically(-1)) dragMode = REFRESHING;
                else if (d < -touchSlop && enableLoadMore && !c.canScrollVertically(1) && (loadWhenNotFull || c.canScrollVertically(-1))) dragMode = LOADING;
                break;
        }
        return dragMode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View c = getContent();
        if (dragMode == NONE || c == null) return super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            dy = ev.getY() - downY;
            if (dragMode == REFRESHING ? dy < 0 : dy > 0) dy = 0;
            c.setTranslationY(dy / 2);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            c.setTranslationY(0);
            boolean far = action == MotionEvent.ACTION_UP && Math.abs(dy) / 2 > 4 * touchSlop;
            int mode = dragMode;
            dragMode = NONE;
            dy = 0;
            if (far && mode == REFRESHING) startRefresh();
            else if (far) autoLoadMore();
        }
        return true;
    }

    private void startRefresh() {
        state = REFRESHING;
        showTip("正在刷新...", Gravity.TOP);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    @Override
    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) return false;
        state = REFRESHING;
        post(() -> {
            if (state == REFRESHING) startRefresh();
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != NONE || !enableLoadMore) return false;
        state = LOADING;
        showTip("正在加载...", Gravity.BOTTOM);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, unlike the library, whose header shows a failed state
        // when it is false, and the refresh ends at once with no closing animation.
        if (state == REFRESHING) finish();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here too, unlike the library, whose footer shows a failed
        // state when it is false.
        if (state == LOADING) finish();
        return this;
    }

    private void finish() {
        state = NONE;
        if (tip != null) showTip(null, Gravity.TOP);
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadWhenNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }
}
