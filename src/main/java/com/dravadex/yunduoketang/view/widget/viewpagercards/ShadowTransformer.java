/*
 * Registers itself on the pager in its constructor. On every scroll callback it works out which
 * card is leaving and which is arriving, then interpolates their scale and elevation by how far
 * the scroll has gone. The only state kept between callbacks is the previous offset, which tells
 * the direction. transformPage and the other listener methods do nothing.
 */
package com.dravadex.yunduoketang.view.widget.viewpagercards;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * While the pager scrolls, the card being left shrinks back and sinks to its base elevation and
 * the card coming in grows (by up to 10% when scaling is on) and rises to MAX_ELEVATION_FACTOR
 * times it.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private static final float SCALE = 0.1f;
    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    private float mLastOffset;
    private boolean mScalingEnabled = true;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        // Applies the new scale to the current card at once, animated, because onPageScrolled only
        // runs while the pager moves. A card that does not exist yet is skipped.
        CardView current = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
        if (current != null) {
            float scale = enable ? 1 + SCALE : 1;
            current.animate().scaleX(scale).scaleY(scale);
        }
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrent, nextPosition;
        float realOffset;
        // An offset smaller than last time means the swipe is heading back toward position, so the
        // leaving card is position + 1 and the fraction is reversed. For example, offset 0.3 after
        // 0.6 gives realCurrent position + 1 and realOffset 0.7.
        boolean goingLeft = mLastOffset > positionOffset;
        if (goingLeft) {
            realCurrent = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrent = position;
            realOffset = positionOffset;
        }
        // On the last page position + 1 is out of range, so no card is changed.
        if (nextPosition > mAdapter.getCount() - 1 || realCurrent > mAdapter.getCount() - 1) {
            return;
        }
        float base = mAdapter.getBaseElevation();
        // Extra elevation at full lift. With base 2 and factor 8 it is 14, so a card moves between
        // 2 and 16.
        float lift = base * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        CardView current = mAdapter.getCardViewAt(realCurrent);
        if (current != null) {
            // At realOffset 0.25 with scaling on, the leaving card scales to 1.075 and sits at
            // base + 0.75 * lift. The arriving card gets 1.025 and base + 0.25 * lift.
            float scale = mScalingEnabled ? 1 + SCALE * (1 - realOffset) : 1;
            current.setScaleX(scale);
            current.setScaleY(scale);
            current.setCardElevation(base + lift * (1 - realOffset));
        }
        CardView next = mAdapter.getCardViewAt(nextPosition);
        if (next != null) {
            float scale = mScalingEnabled ? 1 + SCALE * realOffset : 1;
            next.setScaleX(scale);
            next.setScaleY(scale);
            next.setCardElevation(base + lift * realOffset);
        }
        // Saved for the direction test in the next callback.
        mLastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
