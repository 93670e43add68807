/*
 * Second quick-practice layout: after the base setup runs, it swaps in its own content view, binds
 * its views, and hands a tap on quick_start to the inherited toStart.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;

public class SubjectQuickTwoFragment extends SubjectQuickBaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.fragment_subject_quick_two);
        ButterKnife.bind(this,mContentView);
    }

    @OnClick(R.id.quick_start)
    void start(){
        toStart();
    }
}
