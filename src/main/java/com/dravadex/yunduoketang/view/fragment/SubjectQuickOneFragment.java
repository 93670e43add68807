/*
 * Default quick-test page that adds its own layout to the base setup and starts a quick test when
 * the start view is tapped.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;

/**
 * 快速做题界面Fragment
 */

public class SubjectQuickOneFragment extends SubjectQuickBaseFragment {
    @BindView(R.id.quick_start)
    View quick_start;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come first so the host activity and DAO session are cached before any tap reaches
        // toStart.
        super.initView(savedInstanceState);

        setContentView(R.layout.fragment_subject_quick_one);
        ButterKnife.bind(this, mContentView);
    }

    @OnClick(R.id.quick_start)
    void start() {
        toStart();
    }

}
