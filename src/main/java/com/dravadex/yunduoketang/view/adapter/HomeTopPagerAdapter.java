/*
 * Pages a list of prebuilt Views in a ViewPager. setData replaces the list and notifies the pager,
 * instantiateItem adds the View at a position to the container and returns it as the page key, and
 * destroyItem removes it again. Because getItemPosition always reports POSITION_NONE, each setData
 * makes the pager drop and re-create all current pages rather than keep any.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeTopPagerAdapter extends PagerAdapter {
    private ArrayList<View> mViews = new ArrayList<>();

    @Inject
    public HomeTopPagerAdapter() {
    }

    public void setData(ArrayList<View> views) {
        mViews.clear();
        // A null list simply leaves the pager empty.
        if (views != null) {
            mViews.addAll(views);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    /**
     * Removes the view instantiated for this page, which may no longer be in the list after setData.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The View itself is the page object, which is why isViewFromObject can compare by
        // identity.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
