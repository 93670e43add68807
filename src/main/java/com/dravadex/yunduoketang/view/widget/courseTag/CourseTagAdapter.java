/*
 * Holds the tag data list and the set of positions to show as checked when CourseTagFlowLayout
 * builds the tags. The layout registers a change listener, and notifyDataChanged makes it rebuild
 * every tag from getCount, getItem and getView. After each rebuild the checked state is reset to
 * the pre-checked set. onSelected and unSelected are hooks, empty by default, that run when a
 * tag's checked state changes.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a CourseTagFlowLayout and the positions checked at first.
 */
public abstract class CourseTagAdapter<T> {
    private final List<T> mTagDatas;
    /**
     * A set, so repeated positions count once.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    /**
     * Registered by CourseTagFlowLayout.setAdapter; until then notifyDataChanged does nothing.
     */
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * A null list gives an adapter without tags.
     */
    public CourseTagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Replaces the checked positions and redraws the tags.
     */
    public void setSelectedList(int... poses) {
        // If called before setAdapter no rebuild happens, but setAdapter reads this set when it
        // builds the tags.
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set, not a copy.
     */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Checks the user made are lost, because the rebuild restores only the pre-checked positions.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(CourseTagFlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
