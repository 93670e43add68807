/*
 * ViewPager that ignores swipes and changes pages only from code, without animation, and remembers
 * the previous page so it can return to it.
 */
package com.gensee.rtdemo.gsview;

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


    /**
     * Saves the current page before moving. For example, on page 0, setCurrentPostion(2) saves 0,
     * and backPrePostion returns to 0. backPrePostion itself does not update the saved page.
     */
    public void setCurrentPostion(int position) {
        mPrePostion = getmCurrentPosition();
        setCurrentItem(position);
    }

    public void backPrePostion() {
        setCurrentItem(mPrePostion);
    }

    private void initView() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    /**
     * Never intercepting lets child views receive touches, while onTouchEvent consumes any touch
     * that reaches the pager, so the pager cannot be dragged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg) {
        return true;
    }
}
