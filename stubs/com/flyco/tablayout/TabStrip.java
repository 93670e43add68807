// Shared tab row for the FlycoTabLayout stand-ins (SlidingTabLayout, CommonTabLayout).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

abstract class TabStrip extends HorizontalScrollView {
    final LinearLayout strip;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final boolean spaceEqual;
    int current;
    int selectColor = Color.WHITE, unselectColor = Color.parseColor("#AAffffff"), indicatorColor = Color.WHITE, underlineColor, dividerColor;
    float tabWidthDp = -1, tabPaddingDp = 20;
    OnTabSelectListener listener;
    private int[][] icons;

    /**
     * The attribute set is handed only to HorizontalScrollView, so XML tl_ attributes such as
     * indicator or text colors take no effect here, unlike FlycoTabLayout, which reads them from
     * the layout; this stub starts from the field defaults and changes only through the setters.
     */
    TabStrip(Context context, AttributeSet attrs, boolean spaceEqual) {
        super(context, attrs);
        this.spaceEqual = spaceEqual;
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    abstract void onTabClick(int position);

    int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    void build(List<String> titles, int[][] icons) {
        this.icons = icons;
        strip.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int pos = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout inner = new LinearLayout(getContext());
            inner.setOrientation(LinearLayout.VERTICAL);
            inner.setGravity(Gravity.CENTER);
            if (icons != null) inner.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            inner.addView(title);
            tab.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.RED);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            tab.addView(dot, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
            tab.setOnClickListener(v -> onTabClick(pos));
            strip.addView(tab, tabParams());
        }
        select(Math.max(0, Math.min(current, titles.size() - 1)));
    }

    private LinearLayout.LayoutParams tabParams() {
        if (tabWidthDp > 0) return new LinearLayout.LayoutParams(dp(tabWidthDp), ViewGroup.LayoutParams.MATCH_PARENT);
        if (spaceEqual) return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.leftMargin = lp.rightMargin = dp(tabPaddingDp);
        return lp;
    }

    void select(int position) {
        current = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout inner = (LinearLayout) ((ViewGroup) strip.getChildAt(i)).getChildAt(0);
            boolean on = i == position;
            ((TextView) inner.getChildAt(inner.getChildCount() - 1)).setTextColor(on ? selectColor : unselectColor);
            if (icons != null && icons[i][on ? 0 : 1] != 0) ((ImageView) inner.getChildAt(0)).setImageResource(icons[i][on ? 0 : 1]);
            strip.getChildAt(i).setSelected(on);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        invalidate();
    }

    void relayoutTabs() {
        for (int i = 0; i < strip.getChildCount(); i++) strip.getChildAt(i).setLayoutParams(tabParams());
        select(current);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight(), n = strip.getChildCount();
        if (n == 0) return;
        if (underlineColor != 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(getScrollX(), h - 1, getScrollX() + getWidth(), h, paint);
        }
        if (dividerColor != 0) {
            paint.setColor(dividerColor);
            for (int i = 0; i < n - 1; i++) {
                int x = strip.getChildAt(i).getRight();
                canvas.drawRect(x, dp(12), x + 1, h - dp(12), paint);
            }
        }
        View tab = strip.getChildAt(current);
        if (tab != null) {
            paint.setColor(indicatorColor);
            // The indicator here is always a flat bar 2 dp high, spanning the whole selected tab;
            // FlycoTabLayout also offers triangle and block indicator styles and a configurable
            // indicator height, width and corner radius, none of which exist in this stub.
            canvas.drawRect(tab.getLeft(), h - dp(2), tab.getRight(), h, paint);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return current;
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public void setTextSelectColor(int color) {
        selectColor = color;
        select(current);
    }

    public void setTextUnselectColor(int color) {
        unselectColor = color;
        select(current);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTabWidth(float tabWidthDp) {
        this.tabWidthDp = tabWidthDp;
        relayoutTabs();
    }

    public void setTabPadding(float tabPaddingDp) {
        this.tabPaddingDp = tabPaddingDp;
        relayoutTabs();
    }

    public void showDot(int position) {
        if (position >= 0 && position < getTabCount()) ((ViewGroup) strip.getChildAt(position)).getChildAt(1).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < getTabCount()) ((ViewGroup) strip.getChildAt(position)).getChildAt(1).setVisibility(GONE);
    }
}
