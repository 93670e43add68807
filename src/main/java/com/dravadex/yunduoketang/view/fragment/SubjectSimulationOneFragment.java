/*
 * Grid variant of the simulated-exam list: papers appear in two columns through
 * SimulationOneAdapter, and an image replaces the list when there is nothing to show. initView
 * binds the views, captures the host activity, attaches the adapter and then calls fillData, so
 * any data stored earlier by setData appears once the views exist.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.adapter.SimulationOneAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;

public class SubjectSimulationOneFragment extends SubjectSimulationBaseFragment {
    @BindView(R.id.subject_simulate_list)
    RecyclerView mSimulateList;
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;
    /**
     * The adapter is built with the fragment and attached in initView, so both fillData paths feed
     * the same instance.
     */
    private SimulationOneAdapter mSimulationOneAdapter=new SimulationOneAdapter(this);
    private ExamDialog mExamDialog;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_subject_simulate_one);
        ButterKnife.bind(this, mContentView);
        subjectPaperTypeBaseActivity = (SubjectPaperTypeBaseActivity) getActivity();
        mSimulateList.setLayoutManager(new GridLayoutManager(getContext(),2));
        mSimulateList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSimulateList.setAdapter(mSimulationOneAdapter);
        fillData();
    }

    @Override
    public void fillData() {
        // mSimulateList is null before binding and after unbind, so setData then only stores the
        // data.
        if (CheckUtil.isNotEmpty(mSimulateList)) {
            mSimulationOneAdapter.setDatas(exams, userExercisMap);
             // The adapter's item count after setDatas, not exams itself, decides whether the list
             // or the empty image is shown.
             if (mSimulationOneAdapter.getItemCount() > 0) {
                 emptyView.setVisibility(View.GONE);
                 mSimulateList.setVisibility(View.VISIBLE);
             } else {
                 emptyView.setVisibility(View.VISIBLE);
                 mSimulateList.setVisibility(View.GONE);
             }
        }
    }
}
