/*
 * Keeps a row of TextView tabs in a LinearLayout inside the scroll view, rebuilt by
 * notifyDataSetChanged from titles and the fixed widths. It registers as the pager's page-change
 * listener: onPageScrolled records the page and fraction, scrolls the tab into the middle and
 * redraws, while onPageSelected restyles the text. onDraw paints dividers, underline and indicator
 * from currentTab and currentPositionOffset, and slides the indicator from one tab towards the
 * next. Tab clicks move the pager and report select or reselect to the OnTabSelectListener. Most
 * setters rebuild or redraw at once, so they can be called after setViewPager.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab strip for a ViewPager: one text tab per title, an indicator line under the current tab that
 * follows the swipe, an underline along the bottom and dividers between tabs. The first three tabs
 * can be given fixed widths (setmTabWidthItem0..2); the others wrap their text.
 */
public class YunduoSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed widths in px for tabs 0 to 2; 0 means the tab wraps its text.
     */
    private final int[] tabWidths = new int[3];
    private final float density;
    private ViewPager viewPager;
    private String[] titles = new String[0];
    private OnTabSelectListener listener;
    /**
     * Updated both by page callbacks and by setCurrentTab, and read by onDraw and updateTabStyles.
     */
    private int currentTab;
    /**
     * Fraction of the swipe from currentTab towards the next tab, from 0 to 1.
     */
    private float currentPositionOffset;
    private float tabPadding;
    private int indicatorColor = Color.parseColor("#3C8CF0");
    private int underlineColor = Color.TRANSPARENT;
    private int dividerColor = Color.TRANSPARENT;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private boolean selectTextBold;

    public YunduoSlidingTabLayout(Context context) {
        this(context, null);
    }

    public YunduoSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        tabPadding = 20 * density;
        // Fill viewport makes the tab row at least as wide as this view when the tabs are few.
        setFillViewport(true);
        // Scroll views skip onDraw by default, and the indicator and lines are drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        this.viewPager = vp;
        this.titles = titles == null ? new String[0] : titles;
        // Removing first means that calling setViewPager twice does not register this strip twice.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            // Only the first three positions can have a fixed width; a width of 0 or more tabs
            // than that fall back to WRAP_CONTENT.
            int width = i < tabWidths.length && tabWidths[i] > 0 ? tabWidths[i] : LinearLayout.LayoutParams.WRAP_CONTENT;
            final int position = i;
            tab.setOnClickListener(v -> {
                // With no pager set, or when the tab is already current, the click is reported as
                // a reselect.
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) listener.onTabSelect(position);
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Only the text colour and weight change here; the indicator comes from onDraw.
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTypeface(selected && selectTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // setCurrentItem also triggers onPageSelected, which restyles the tabs again.
        if (viewPager != null) viewPager.setCurrentItem(currentTab);
        updateTabStyles();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabPadding(float tabPaddingDp) {
        // Tabs are rebuilt, because the padding is applied only when a tab is created.
        this.tabPadding = tabPaddingDp * density;
        notifyDataSetChanged();
    }

    public void setmTabWidthItem0(int px) {
        tabWidths[0] = px;
        notifyDataSetChanged();
    }

    public void setmTabWidthItem1(int px) {
        tabWidths[1] = px;
        notifyDataSetChanged();
    }

    public void setmTabWidthItem2(int px) {
        tabWidths[2] = px;
        notifyDataSetChanged();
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

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    public void setSelectTextBold(boolean bold) {
        selectTextBold = bold;
        updateTabStyles();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left of the pair, so the indicator starts
        // from it and moves towards position + 1.
        currentTab = position;
        currentPositionOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab; for example, a tab at left 400 and 100 wide in a 360 wide strip
            // scrolls to 400 - (360-100)/2 = 270.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // With no tabs there is nothing to measure the indicator against.
        if (count == 0) return;
        int height = getHeight();
        paint.setColor(dividerColor);
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            // Each divider is 1 dp wide at the right edge of a tab and covers the middle half of
            // the height; the last tab gets none.
            canvas.drawRect(tab.getRight(), height / 4f, tab.getRight() + density, height * 3 / 4f, paint);
        }
        paint.setColor(underlineColor);
        // The underline spans the tab row or this view, whichever is wider, and is 1 dp high.
        canvas.drawRect(0, height - density, Math.max(tabsContainer.getWidth(), getWidth()), height, paint);
        // min keeps the lookup inside the tabs when the pager has more pages than there are
        // titles.
        View current = tabsContainer.getChildAt(Math.min(currentTab, count - 1));
        float left = current.getLeft(), right = current.getRight();
        View next = currentTab + 1 < count ? tabsContainer.getChildAt(currentTab + 1) : null;
        if (next != null && currentPositionOffset > 0) {
            // Linear blend towards the next tab: a tab at 0..100 with the next at 100..260 and
            // offset 0.5 gives 50..180.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        paint.setColor(indicatorColor);
        // The indicator is 2 dp high and sits on top of the underline.
        canvas.drawRect(left, height - 2 * density, right, height, paint);
    }
}
