/*
 * Serves pages from the caller's list by index, so the list's order and length decide what the
 * pager shows. Titles and tags are parallel lists matched to pages by position. Either may be null
 * or shorter than the page list, and a missing entry gives null. The lists are held by reference,
 * so changing them takes effect only after notifyDataSetChanged().
 */
package com.dravadex.yunduoketang.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a fixed fragment list, with optional tab titles and a tag per page (e.g. the string
 * resource naming what the page shows). Pages get the user-visible hint, which drives
 * BaseFragment's first-visible callbacks.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;
    private final List<Object> mOtherTags;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null, null);
    }

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<Object> otherTags) {
        this(fm, fragments, null, otherTags);
    }

    /**
     * Uses the single-argument super constructor, which is deprecated. The annotation only
     * silences that warning.
     */
    @SuppressWarnings("deprecation")
    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Object> otherTags) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
        mOtherTags = otherTags;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /** Follows the fragment, so a list refilled with new fragments shows them instead of the old ones. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, with two titles and three pages, the third page's title is null.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }

    /**
     * The tag given for that page, or null without tags or out of range.
     */
    public Object getOtherTagByPosition(int position) {
        return mOtherTags != null && position >= 0 && position < mOtherTags.size() ? mOtherTags.get(position) : null;
    }
}
