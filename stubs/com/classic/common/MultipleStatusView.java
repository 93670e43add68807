// Stand-in for multiple-status-view's MultipleStatusView (com.classic.common): switches between content and an empty view.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {
    private static final int STATUS_CONTENT = 0, STATUS_EMPTY = 2;
    private final int mEmptyViewResId;
    private View mEmptyView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    /** The empty view's layout comes from the app:emptyView attribute. */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        // Unlike the library's styleable lookup, this takes any attribute named emptyView in any
        // namespace, and it reads no loading, error or no-network views.
        super(context, attrs);
        int res = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("emptyView".equals(attrs.getAttributeName(i))) res = attrs.getAttributeResourceValue(i, 0);
        mEmptyViewResId = res;
    }

    public final void showEmpty() {
        if (mEmptyView == null) {
            if (mEmptyViewResId != 0) {
                mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyViewResId, this, false);
            } else {
                // The library inflates its default empty layout here.
                TextView tv = new TextView(getContext());
                tv.setText("暂无数据");
                tv.setGravity(Gravity.CENTER);
                mEmptyView = tv;
            }
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(STATUS_EMPTY);
    }

    public final void showContent() {
        show(STATUS_CONTENT);
    }

    private void show(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            boolean empty = v == mEmptyView;
            v.setVisibility(empty == (status == STATUS_EMPTY) ? VISIBLE : GONE);
        }
    }
}
