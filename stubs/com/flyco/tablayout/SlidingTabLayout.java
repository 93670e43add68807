// Stand-in for FlycoTabLayout SlidingTabLayout: one tab per ViewPager page, tab clicks move the pager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private List<String> titles;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setViewPager(ViewPager vp) {
        setViewPager(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        // Nothing is checked here, while the library throws IllegalStateException when the pager
        // or its adapter is null, or when titles is empty or not as long as the page count.
        viewPager = vp;
        this.titles = titles == null ? null : new ArrayList<>(Arrays.asList(titles));
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        setViewPager(vp, titles);
    }

    public void notifyDataSetChanged() {
        List<String> t = titles;
        if (t == null) {
            t = new ArrayList<>();
            int n = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            for (int i = 0; i < n; i++) t.add(String.valueOf(viewPager.getAdapter().getPageTitle(i)));
        }
        if (viewPager != null) current = viewPager.getCurrentItem();
        build(t, null);
    }

    public void setCurrentTab(int currentTab) {
        current = currentTab;
        if (viewPager != null) viewPager.setCurrentItem(currentTab);
        select(currentTab);
    }

    @Override
    void onTabClick(int position) {
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            select(position);
            if (listener != null) listener.onTabSelect(position);
        } else if (viewPager != null && listener != null) listener.onTabReselect(position);
    }

    /**
     * This is empty here, so the tabs follow only onPageSelected, while the library's version also
     * moves its indicator with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
