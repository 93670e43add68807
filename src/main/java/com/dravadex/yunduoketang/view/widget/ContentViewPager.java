/*
 * Sizes the pager to the page it is showing, so its height wraps the selected page's content
 * instead of filling the height the parent offers.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravadex.yunduoketang.util.CheckUtil;

/**
 * ViewPager whose height follows the content of the currently selected page.
 */
public class ContentViewPager extends ViewPager {

    public ContentViewPager(Context context) {
        this(context, null);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the current fragment's view with unlimited height and pins the pager to that
     * height; with no adapter, or a fragment that has no view yet, the parent's spec is used
     * unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentItem = getCurrentItem();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) getAdapter();
        if (CheckUtil.isNotEmpty(adapter)) {
            Fragment item = adapter.getItem(currentItem);
            View child = item.getView();
            if (CheckUtil.isNotEmpty(child)) {
                // UNSPECIFIED lets the page report its full content height, not one clipped to the
                // pager's bounds.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                // A page measuring 800 px makes the pager exactly 800 px tall.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
