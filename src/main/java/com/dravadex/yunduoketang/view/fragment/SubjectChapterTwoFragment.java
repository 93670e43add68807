/*
 * Shows chapters as a vertical list inside a MultipleStatusView, which switches between content
 * and an empty state. initView binds the views, takes the DAO session from the host activity and
 * calls fillData. setData stores the sections and the open flag, then calls fillData again. Unlike
 * the grid variant, the adapter is created once and later only receives new data. When the list is
 * empty, the empty state's icon and hint are filled in, with the hint's title taken from the first
 * stored topic config.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.classic.common.MultipleStatusView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ReflectUtils;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.adapter.SubjectChapterTwoAdapter;

import java.util.List;

public class SubjectChapterTwoFragment extends SubjectChapterBaseFragment {
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multiple_status_view;
    private SubjectChapterTwoAdapter adapter;
    boolean isOpenSection;
    List<MultiItemEntity> sections;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_subject_chapter_two);
        ButterKnife.bind(this, mContentView);
        mSubjectPaperTypeOneActivity = (SubjectPaperTypeBaseActivity) getActivity();
        mDaoSession = mSubjectPaperTypeOneActivity.getDaoSession();
        fillData();
    }

    private void initEmptyViewInfo() {
        // This default title is replaced only when a stored config exists and its chapter test
        // name is not empty.
        String textTitle = "章节练习";
        List<TikuTopicConfig> tikuTopicConfigs = mDaoSession.getTikuTopicConfigDao().loadAll();
        if (CheckUtil.isNotEmpty(tikuTopicConfigs)) {
            // Only the first loaded config is used; any others are ignored.
            TikuTopicConfig tikuTopicConfig = tikuTopicConfigs.get(0);
            if (CheckUtil.isNotEmpty(tikuTopicConfig.getChapterTestName())) {
                textTitle = tikuTopicConfig.getChapterTestName();
            }
        }
        // Any failure in the reflective lookup or in finding the child views is swallowed, and the
        // empty view keeps its current icon and text.
        try {
            // the empty view is a private field of MultipleStatusView
            View emptyView = (View) ReflectUtils.reflect(multiple_status_view, "mEmptyView");
            ImageView img_icon = emptyView.findViewById(R.id.img_icon);
            TextView tv_empty_view_hint = emptyView.findViewById(R.id.tv_empty_view_hint);
            img_icon.setImageResource(R.mipmap.tiku_kong_bg);
            tv_empty_view_hint.setText("暂无" + textTitle);
        } catch (Exception ex) {

        }

    }

    @Override
    public void setData(List<MultiItemEntity> sections, boolean isOpenSection) {
        this.sections = sections;
        this.isOpenSection = isOpenSection;
        fillData();
    }

    /**
     * The first call creates the adapter, and later calls reuse it with new data and the open
     * flag. The first adapter also gets isOpenSection.
     */
    @Override
    public void fillData() {
        // Only the list view is checked, not the activity, so a call made before binding does
        // nothing.
        if (CheckUtil.isNotEmpty(subjectChapterList)) {
            if (CheckUtil.isEmpty(adapter)) {
                adapter = new SubjectChapterTwoAdapter((SubjectPaperTypeBaseActivity) getActivity(), sections);
                adapter.setOpenSection(isOpenSection);
                subjectChapterList.setAdapter(adapter);
                subjectChapterList.setLayoutManager(new LinearLayoutManager(context));
                subjectChapterList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                subjectChapterList.setItemAnimator(new DefaultItemAnimator());
            } else {
                adapter.setOpenSection(isOpenSection);
                adapter.setNewData(sections);
            }

            // This runs on both paths, so newly supplied sections also appear expanded.
            adapter.expandAll();

            if (adapter.getItemCount() > 0) {
                multiple_status_view.showContent();
            } else {
                multiple_status_view.showEmpty();
                // Runs after showEmpty and reloads every topic config from the DAO each time the
                // list turns out empty.
                initEmptyViewInfo();
            }
        }
    }


}
