/*
 * Shows the tiku list as a flat vertical list through SubjectAdapter. The same adapter supplies
 * the divider's paint, visibility and margins, so each divider's look is decided per item.
 * createComponent runs the superclass version and then injects this activity through the
 * application's component. setData forwards the banks to the adapter unchanged.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.view.adapter.SubjectAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class SubjectListOneActivity extends SubjectListBaseActivity {

    private SubjectAdapter mSubjectAdapter;
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void initView() {
        mSubjectAdapter = new SubjectAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mSubjectAdapter);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(mSubjectAdapter)
                .visibilityProvider(mSubjectAdapter)
                .marginProvider( mSubjectAdapter)
                .build());
    }

    @Override
    public void setData(List<TikuBean> data) {
        mSubjectAdapter.setData(data);
    }
}
