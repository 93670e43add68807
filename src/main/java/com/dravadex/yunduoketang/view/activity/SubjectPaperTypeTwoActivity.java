/*
 * A variant of the exam paper screen without the unfinished-exercise panel. It uses its own icons,
 * option dialog and subject picker dialog. Tapping the title opens the picker with the current
 * subject and turns the arrow up; the picker's dismiss listener turns it back down. The base
 * activity calls initSimulateLast, which here only passes disciplineBean to the option dialog.
 * setSubjectData fills the picker, and shwoDBView and hideDBView switch between content and the
 * empty hint.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.view.dialog.SubjectOptionTwoDialog;
import com.dravadex.yunduoketang.view.dialog.SubjectPaperTypeTwoDialog;

import java.util.List;

public class SubjectPaperTypeTwoActivity extends SubjectPaperTypeBaseActivity {
    @BindView(R.id.li_content)
    View li_content;
    /**
     * The toolbar back button, which is bound both as a field and as the click target for back.
     */
    @BindView(R.id.toolbar_left)
    Button mBack;
    SubjectPaperTypeTwoDialog subjectListDialog;
    /**
     * Created on first use and then reused, so setNewData always reaches the same dialog.
     */
    private SubjectOptionTwoDialog mSubjectOptionOneDialog;

    public SubjectOptionTwoDialog getSubjectOptionDialog() {
        if (mSubjectOptionOneDialog == null) {
            mSubjectOptionOneDialog = new SubjectOptionTwoDialog(this);
        }
        return mSubjectOptionOneDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_paper_type_two);
        ButterKnife.bind(this);
        initViewPager();
        initView();
    }


    @Override
    public void initView() {
        // Each icon is tinted with the navigation title color and given bounds before it is set,
        // because setCompoundDrawables needs bounds to draw.
        Drawable option = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.nav_more_btn), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        option.setBounds(0, 0, option.getMinimumWidth(), option.getMinimumHeight());
        mMenu.setCompoundDrawables(null, null, option, null);
        // The arrow drawables are kept in fields because clickTitle and the dismiss listener swap
        // them on the title.
        mDown = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.kech_arrow_down), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        mDown.setBounds(0, 0, mDown.getMinimumWidth(), mDown.getMinimumHeight());
        mUp = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.kech_arrow_up), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        mUp.setBounds(0, 0, mUp.getMinimumWidth(), mUp.getMinimumHeight());
        super.initView();
    }

    protected void createComponent() {
        super.createComponent();
        YunApplation application = (YunApplation) getApplication();
        application.getAppComponent().inject(this);
    }

    @OnClick(R.id.toolbar_right)
    void option() {
        getSubjectOptionDialog().show();
    }


    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }


    @OnClick(R.id.title)
    void clickTitle() {
        // Passes the current subject id to the picker. The up arrow stays until the dialog is
        // dismissed.
        getSubjectListDialog().showWithSubjectId(mSubjectId);
        mTitle.setCompoundDrawables(null, null, mUp, null);
    }

    /**
     * Creates the picker only once and attaches the listener that puts the down arrow back
     * whenever the dialog closes.
     */
    private SubjectPaperTypeTwoDialog getSubjectListDialog() {
        if (CheckUtil.isEmpty(subjectListDialog)) {
            subjectListDialog = new SubjectPaperTypeTwoDialog(this, -1);
            subjectListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mTitle.setCompoundDrawables(null, null, mDown, null);
                }
            });
        }
        return subjectListDialog;
    }


    @Override
    public void shwoDBView() {
        showRightButtonWithState(true);
        // emptyView is not declared here. It is hidden so that only the content is visible.
        emptyView.setVisibility(View.GONE);
        li_content.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideDBView() {
        // Unlike the type-one screen, there is no unfinished panel to hide. The progress dialog is
        // dismissed only if it is showing.
        showRightButtonWithState(false);
        showEmptyHintView();
        li_content.setVisibility(View.GONE);
        Dialog progressDialog = getIProgressDialog();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void initSimulateLast() {
        // There is no last-exercise lookup here; the option dialog is just given the current
        // disciplineBean.
        getSubjectOptionDialog().setNewData(disciplineBean);
    }

    @Override
    public void setSubjectData(List<Subject> subjectList) {
        getSubjectListDialog().setData(subjectList);
    }
}
