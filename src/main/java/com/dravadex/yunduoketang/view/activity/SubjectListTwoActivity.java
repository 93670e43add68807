/*
 * Shows the tiku list as expandable groups, with each TikuBean as a header and its subjects added
 * as child items. setData builds this tree and hands it to SubjectListTwoAdapter, expanding every
 * group when there are three or fewer. createComponent injects through the application's component
 * after the superclass version.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.adapter.SubjectListTwoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubjectListTwoActivity extends SubjectListBaseActivity {
    private SubjectListTwoAdapter mSubjectAdapter;
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void initView() {


        mSubjectAdapter=new SubjectListTwoAdapter(this);
        recyclerview.setAdapter(mSubjectAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void setData(List<TikuBean> data) {
        // Each subject gets its 1-based position and its group's size, plus a link back to its
        // bank. For example, three subjects get positions 1, 2 and 3, each with count 3.
        List<MultiItemEntity> list = new ArrayList<>();
        if (CheckUtil.isNotEmpty(data)){
            for (TikuBean categoryBean:data ){
                ArrayList<Subject> subjects=categoryBean.getSubject();
                if (CheckUtil.isNotEmpty(subjects)){
                    for (int i = 0; i <subjects.size() ; i++) {
                        Subject subject=subjects.get(i);
                        subject.setItemPostion(i+1);
                        subject.setItemCount(subjects.size());
                        subject.setTikuBean(categoryBean);
                        categoryBean.addSubItem(subject);

                    }
                }
                // Banks with a null or empty subject list are still added as headers, just with no
                // children.
                list.add(categoryBean);
            }
        }

        // setNewData replaces the whole list; a null or empty input leaves the adapter empty.
        mSubjectAdapter.setNewData(list);

            // Three or fewer groups are all expanded; with four or more banks, every group stays
            // collapsed.
            if (list.size()<=3){
                mSubjectAdapter.expandAll();
            }

    }
}
