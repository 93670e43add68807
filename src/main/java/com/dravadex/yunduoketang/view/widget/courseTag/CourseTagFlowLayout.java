/*
 * Rebuilds its children from the adapter whenever the adapter reports a change, wrapping each tag
 * view in a TagView. Tag positions double as child indexes, because changeAdapter adds exactly one
 * child per position in order. mSelectedView records checked positions in the order they were
 * checked; doSelect uses that order to find the tag to uncheck when only one may be checked.
 * setChildChecked is the single path that changes a tag's state: it updates the TagView, the set
 * and the adapter hooks together.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.TagView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Flow layout of checkable tags built by a CourseTagAdapter. Each tag sits in a TagView that
 * carries the checked state (and passes it on to the tag as "selected"). A click toggles the tag;
 * with setMaxSelectCount(1) checking a tag unchecks the previous one, with a larger limit further
 * checks are refused, and -1 (the default) means no limit.
 */
public class CourseTagFlowLayout extends CourseFlowLayout {
    private CourseTagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    /**
     * The insertion order is the check order, which getSelectedList and the single-choice swap
     * rely on.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, CourseFlowLayout parent);
    }

    public CourseTagFlowLayout(Context context) {
        this(context, null);
    }

    public CourseTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(CourseTagAdapter adapter) {
        mTagAdapter = adapter;
        // From here on, adapter.notifyDataChanged rebuilds the tags.
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public CourseTagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // Existing checks are kept; the new limit applies to later clicks.
        mSelectedMax = count;
    }

    /**
     * Checked positions in the order they were checked.
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers can't change the internal set.
        return new LinkedHashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // Selections are cleared, so after a rebuild only the adapter's pre-checked positions are
        // checked.
        mSelectedView.clear();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            // The tag's margins move to the wrapper, because CourseFlowLayout reads the
            // MarginLayoutParams of its direct children. Without margins the wrapper gets
            // WRAP_CONTENT defaults.
            tagView.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : generateDefaultLayoutParams());
            tagView.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (preChecked.contains(i)) {
                setChildChecked(i, tagView, true);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        // The wrapper is also marked selected, so the tag can show its checked state.
        view.setSelected(checked);
        View tag = view.getChildAt(0);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, tag);
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, tag);
        }
    }

    private void doSelect(TagView child, int position) {
        if (child.isChecked()) {
            setChildChecked(position, child, false);
            return;
        }
        // Single choice: with {2} checked, clicking 4 unchecks 2 and then checks 4.
        // getChildAt(pre) works because the child index equals the position.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int pre = mSelectedView.iterator().next();
            setChildChecked(pre, (TagView) getChildAt(pre), false);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        setChildChecked(position, child, true);
    }
}
