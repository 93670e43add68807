/*
 * A ViewPager whose page changes only through code, never by swiping, and always without the slide
 * animation. It also remembers the page shown before the last setCurrentPostion call so that
 * backPrePostion can return to it.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private int mPrePostion = 0;
    private int mCurrentPosition = 0;

    public NoScrollViewPager(Context context) {
        super(context);
        initView();
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPostion(int currentPostion)
    {
        mPrePostion = getmCurrentPosition();
        setCurrentItem(currentPostion);
    }

    public void backPrePostion()
    {
        setCurrentItem(mPrePostion);
    }

    private void initView()
    {
        // mCurrentPosition is updated from page selection callbacks, not in setCurrentItem.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition=position ;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    /**
     * Returning false here and true in onTouchEvent lets child views get touches while the pager
     * itself never scrolls.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
