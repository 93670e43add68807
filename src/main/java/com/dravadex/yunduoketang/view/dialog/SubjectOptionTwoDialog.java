/*
 * Variant of the subject option menu built on dialog_subject_option_two. Its three entries dismiss
 * the dialog and call the activity's jumpTopic or toSubjectHistoryPage, and a tap on back_ground
 * only dismisses. The click targets for the three entries are raw numeric ids rather than R.id
 * constants, and it binds no label fields.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.bean.DisciplineBean;

public class SubjectOptionTwoDialog extends BasicDialog {

    private SubjectPaperTypeBaseActivity mSubjectPaperTypeOneActivity;
    DisciplineBean bean;

    public SubjectOptionTwoDialog(SubjectPaperTypeBaseActivity activity) {
        super(activity);
        this.mSubjectPaperTypeOneActivity = activity;
        initView(mSubjectPaperTypeOneActivity);
    }

    @OnClick(2131297560)
    void collectClick() {
        dismiss();
        mSubjectPaperTypeOneActivity.jumpTopic(3,"我收藏的题");
    }

    @OnClick(2131297603)
    void wrongClick() {
        dismiss();
        mSubjectPaperTypeOneActivity.jumpTopic(2,"错题本");
    }

    @OnClick(2131297569)
    void historyClick() {
        dismiss();
        mSubjectPaperTypeOneActivity.toSubjectHistoryPage();
    }

    @OnClick(R.id.back_ground)
    void backClick() {
        dismiss();
    }

    protected void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_subject_option_two, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }
    public void setNewData(DisciplineBean bean){
        this.bean = bean;
        fillData();
    }

    private void fillData() {
    }
}
