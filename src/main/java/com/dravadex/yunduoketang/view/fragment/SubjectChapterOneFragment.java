/*
 * Shows chapters as a one-column grid with their sections expanded, and shows an image placeholder
 * when there are no items. initView binds the views, takes the DAO session from the host activity
 * and calls fillData. setData stores new sections and the open flag, then calls fillData again.
 * Each fillData call builds a new adapter and layout manager.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.adapter.SubjectChapterOneAdapter;

import java.util.List;

public class SubjectChapterOneFragment extends SubjectChapterBaseFragment {
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;

    private SubjectChapterOneAdapter mSubjectChapterOneAdapter;
    boolean isOpenSection;
    List<MultiItemEntity> sections;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_subject_chapter);
        // Binding must happen before fillData, which checks subjectChapterList and uses emptyView.
        ButterKnife.bind(this, mContentView);
        mSubjectPaperTypeOneActivity = (SubjectPaperTypeBaseActivity) getActivity();
        mDaoSession = mSubjectPaperTypeOneActivity.getDaoSession();
        // If setData ran before the view existed, its fillData call did nothing because
        // subjectChapterList was null. This call applies the stored sections.
        fillData();
        tv_top_hint.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(List<MultiItemEntity> sections, boolean isOpenSection) {
        this.sections = sections;
        this.isOpenSection = isOpenSection;
        fillData();
    }

    @Override
    public void fillData() {
        // Skips all work when the list is not bound yet or no activity is attached.
        if (CheckUtil.isNotEmpty(subjectChapterList) && CheckUtil.isNotEmpty(getActivity())) {

            mSubjectChapterOneAdapter = new SubjectChapterOneAdapter((SubjectPaperTypeBaseActivity) getActivity(), sections, isOpenSection);

            // With a span count of 1, both branches of the lookup return 1, so every item fills
            // its row.
            final GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // item view type 1 takes a single span, all others fill the row
                    return mSubjectChapterOneAdapter.getItemViewType(position) == 1 ? 1 : manager.getSpanCount();
                }
            });
            subjectChapterList.setAdapter(mSubjectChapterOneAdapter);
            subjectChapterList.setLayoutManager(manager);
            // Expanding after setAdapter means the item count checked below includes the expanded
            // child items.
            mSubjectChapterOneAdapter.expandAll();
            subjectChapterList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            subjectChapterList.setItemAnimator(new DefaultItemAnimator());
            if (mSubjectChapterOneAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                subjectChapterList.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                subjectChapterList.setVisibility(View.GONE);
            }
        }
    }


}
