/*
 * Menu dialog over a SubjectPaperTypeBaseActivity, with three entries bound to mCollect, mWrong
 * and mHistory plus a back_ground area. Each entry dismisses the dialog and then calls back into
 * the activity, and a back_ground tap only dismisses. setNewData stores a DisciplineBean and
 * writes its three counts into the entry labels.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.bean.DisciplineBean;

public class SubjectOptionOneDialog extends BasicDialog {

    private SubjectPaperTypeBaseActivity mSubjectPaperTypeOneActivity;
    @BindView(R.id.subject_dialog_collect)
    TextView mCollect;
    @BindView(R.id.subject_dialog_wrong)
    TextView mWrong;
    @BindView(R.id.subject_dialog_history)
    TextView mHistory;
    DisciplineBean bean;

    public SubjectOptionOneDialog(SubjectPaperTypeBaseActivity activity) {
        super(activity);
        this.mSubjectPaperTypeOneActivity = activity;
        initView(mSubjectPaperTypeOneActivity);
    }

    /**
     * Dismisses before jumping; collectClick passes 3 and wrongClick passes 2, each with its own
     * title.
     */
    @OnClick(R.id.subject_dialog_collect)
    void collectClick() {
        dismiss();
        mSubjectPaperTypeOneActivity.jumpTopic(3,"我收藏的题");
    }

    @OnClick(R.id.subject_dialog_wrong)
    void wrongClick() {
        dismiss();
        mSubjectPaperTypeOneActivity.jumpTopic(2,"错题本");
    }

    @OnClick(R.id.subject_dialog_history)
    void historyClick() {
        dismiss();
        mSubjectPaperTypeOneActivity.toSubjectHistoryPage();
    }

    @OnClick(R.id.back_ground)
    void backClick() {
        dismiss();
    }

    /**
     * Binds the fields through ButterKnife before setContentView. The constructor calls this, so
     * the labels exist before setNewData.
     */
    protected void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_subject_option, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }
    public void setNewData(DisciplineBean bean){
        this.bean = bean;
        fillData();
    }

    private void fillData() {
        // Returns early, leaving the previous text, when CheckUtil reports the label view or the
        // bean as empty.
        if (CheckUtil.isEmpty(mCollect)||CheckUtil.isEmpty(bean))return;
        // Each string resource serves as a format pattern filled with one count from the bean.
        mCollect.setText(String.format(getContext().getString(R.string.subject_collection), bean.getCllectNum()));
        mWrong.setText(String.format(getContext().getString(R.string.subject_wrong), bean.getWrongNum()));
        mHistory.setText(String.format(getContext().getString(R.string.subject_history), bean.getStudyNum()));
    }
}
