/*
 * An Android screen for exam papers that shows the current subject in the title and lets the user
 * reopen their most recent practice session. Tapping the title opens a subject picker dialog and
 * turns the title arrow up; closing the picker turns it back down. The base activity calls
 * refreshView, setSubjectData, shwoDBView, hideDBView and initSimulateLast. initSimulateLast reads
 * the latest exercise record for the user and subject, fills the "unfinished" panel, and builds
 * nextIntent, which the continue button launches. onCreate sets the layout, binds views, sets up
 * the pager and then runs initView.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;
import com.dravadex.yunduoketang.view.dialog.SubjectOptionOneDialog;
import com.dravadex.yunduoketang.view.dialog.SubjectPaperTypeOneDialog;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.Date;
import java.util.List;

public class SubjectPaperTypeOneActivity extends SubjectPaperTypeBaseActivity {
    /**
     * Panel for the last unfinished exercise. It is shown only when initSimulateLast finds a
     * record, and hideDBView hides it.
     */
    @BindView(R.id.li_unfinish)
    LinearLayout li_unfinish;
    @BindView(R.id.simulate_last_time)
    TextView simulate_last_time;
    @BindView(R.id.simulate_last_type)
    TextView simulate_last_type;
    @BindView(R.id.simulate_last_name)
    TextView simulate_last_name;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.li_content)
    View li_content;

    /**
     * Rebuilt on every initSimulateLast call that finds a record. The continue button reads it at
     * click time, so a tap always opens the most recently built target.
     */
    Intent nextIntent;
    SubjectPaperTypeOneDialog subjectListDialog;
    /**
     * Created on first use and then reused, so data given through setNewData stays on the same
     * dialog instance.
     */
    private SubjectOptionOneDialog mSubjectOptionOneDialog;

    @OnClick(R.id.toolbar_right)
    void option() {
        getSubjectOptionDialog().show();
    }


    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    public SubjectOptionOneDialog getSubjectOptionDialog() {
        if (mSubjectOptionOneDialog == null) {
            mSubjectOptionOneDialog = new SubjectOptionOneDialog(this);
        }
        return mSubjectOptionOneDialog;
    }

    /**
     * Creates the picker only once and reuses it after that. Its dismiss listener puts the down
     * arrow back on the title, which undoes the up arrow set in clickTitle, however the dialog is
     * closed.
     */
    private SubjectPaperTypeOneDialog getSubjectListDialog() {
        if (CheckUtil.isEmpty(subjectListDialog)) {
            subjectListDialog = new SubjectPaperTypeOneDialog(this, -1);
            subjectListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mTitle.setCompoundDrawables(null, null, mDown, null);
                }
            });
        }
        return subjectListDialog;
    }

    @OnClick(R.id.title)
    void clickTitle() {
        // Passes the current subject id to the picker when showing it. The up arrow stays until
        // the dismiss listener swaps it back.
        getSubjectListDialog().showWithSubjectId(mSubjectId);
        mTitle.setCompoundDrawables(null, null, mUp, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_paper_type_one);
        // Binding must run after setContentView so the views exist. initView comes after it
        // because it draws on the bound toolbar views.
        ButterKnife.bind(this);
        initViewPager();
        initView();
    }

    @Override
    public void initView() {
        Drawable option = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.other), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables only draws a drawable that has bounds, so each tinted icon gets
        // bounds equal to its minimum size.
        option.setBounds(0, 0, option.getMinimumWidth(), option.getMinimumHeight());
        mMenu.setCompoundDrawables(null, null, option, null);
        // The arrows are kept in fields because clickTitle and the picker's dismiss listener swap
        // them on the title repeatedly.
        mDown = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.sanjiao_dow), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        mDown.setBounds(0, 0, mDown.getMinimumWidth(), mDown.getMinimumHeight());
        mUp = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.sanjiao_up), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        mUp.setBounds(0, 0, mUp.getMinimumWidth(), mUp.getMinimumHeight());
        super.initView();
    }


    @Override
    public void refreshView(Subject subject) {
        // Resets the database state and stores the new subject id and name, then redraws the title
        // and reloads the data with refreshData(true).
        reSetDB();
        setSubjectId(subject.getSubjectId());
        setmSubjectName(subject.getSubjectName());
        mTitle.setText(mSubjectName);
        refreshData(true);
    }

    @Override
    public void setSubjectData(List<Subject> subjectList) {
        getSubjectListDialog().setData(subjectList);
    }

    @Override
    public void shwoDBView() {
        // Used when content data is available: the right button is enabled, the empty hint is
        // hidden and the content is shown.
        showRightButtonWithState(true);
        emptyView.setVisibility(View.GONE);
        li_content.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDBView() {
        // The reverse of shwoDBView, which also hides the unfinished panel. The progress dialog is
        // dismissed only if it is showing.
        li_unfinish.setVisibility(View.GONE);
        showRightButtonWithState(false);
        showEmptyHintView();
        li_content.setVisibility(View.GONE);
        Dialog progressDialog = getIProgressDialog();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs the base component setup first, then injects this activity through the application's
     * component.
     */
    protected void createComponent() {
        super.createComponent();
        YunApplation application = (YunApplation) getApplication();
        application.getAppComponent().inject(this);
    }

    public SubjectPagerPresenter getPresenter() {
        return mSubjectPagerPresenter;
    }

    /**
     * First passes disciplineBean to the option dialog. Then it looks up the user's last exercise
     * for the current subject, using the user id from Setting cast to int.
     */
    public void initSimulateLast() {
        getSubjectOptionDialog().setNewData(disciplineBean);
        TikuUserExerciseNet last = SqlUtil.getLastUserExercise(getDaoSession(), getYunduoSubjectDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        if (CheckUtil.isNotEmpty(last)) {
            li_unfinish.setVisibility(View.VISIBLE);
            // The record's startTime is read as epoch milliseconds and formatted by DateUtil for
            // the time line.
            String date = DateUtil.getString(new Date(last.getStartTime().longValue()));
            ExerciseTypeEnum exerciseTypeEnum = ExerciseTypeEnum.getTypeEnumByName(last.getExerciseType());
            String quickTestName = last.getExerciseName();
            nextIntent = new Intent(SubjectPaperTypeOneActivity.this, TopicActivity.class);
            // Only the first topic config row is used. config stays null when the table has no
            // rows, and every later override checks for that.
            List<TikuTopicConfig> list = mDaoSession.getTikuTopicConfigDao().loadAll();
            TikuTopicConfig config = null;
            if (CheckUtil.isNotEmpty(list)) {
                config = list.get(0);
            }
            // Maps the exercise type to the CHAPTERMODE extra. EXERCISE_TYPE_15 gives 1, chapter
            // with topicMode 1 gives 4, chapter otherwise gives 0, and every other type gives 2.
            // The default label placed before the chapter case changes nothing, because a chapter
            // record still goes to its own label.
            int itemMode = 0;
            switch (exerciseTypeEnum) {
                case EXERCISE_TYPE_15:
                    itemMode = 1;
                    if (CheckUtil.isNotEmpty(config)) {
                        // For the quick type, the title passed on and shown becomes the configured
                        // quick-test name whenever a config row exists.
                        quickTestName = config.getQuickTestName();
                    }
                    break;
                default:
                    itemMode = 2;
                    break;
                case EXERCISE_TYPE_CHAPTER:
                    // topicMode is checked for emptiness before it is compared with 1. An empty
                    // mode falls through to itemMode 0.
                    if (CheckUtil.isNotEmpty(last.getTopicMode()) && last.getTopicMode() == 1) {
                        itemMode = 4;
                    } else
                        itemMode = 0;//章节练习
                    break;
            }
            int orgId;
            int batchId;
            // The isNet flag picks the key. For a local record (0), the exercise key is the local
            // row id; otherwise it is the remote id. batchId is the exercise id in both cases.
            if (last.getIsNet() == 0) {
                batchId = last.getExerciseId();
                orgId = last.getId().intValue();
            } else {
                batchId = last.getExerciseId();
                orgId = last.getRemoteId();
            }

            nextIntent.putExtra("MODE", 0);
            nextIntent.putExtra("CHAPTERMODE", itemMode);
            nextIntent.putExtra("BATCHID", batchId);
            nextIntent.putExtra("KEY_EXERCISEID", orgId);
            // The isNet flag itself is passed on as BATCHID_ORG, so the next screen can tell which
            // id source KEY_EXERCISEID came from.
            nextIntent.putExtra("BATCHID_ORG", last.getIsNet());
            nextIntent.putExtra("key_title_name", quickTestName);
            nextIntent.putExtra("key_subjectId", getSubjectId());
            nextIntent.putExtra("key_tikuId", getTikuId());
            TextViewUtils.setText(simulate_last_time, date);
            // The type label starts as the enum description. When a config row exists and its
            // matching name is non-empty, that name replaces it for the quick, paper or chapter
            // types. Other types keep the description.
            String typeName = exerciseTypeEnum.getDesc();
            if (CheckUtil.isNotEmpty(config)) {
                switch (exerciseTypeEnum) {
                    case EXERCISE_TYPE_15:
                        if (CheckUtil.isNotEmpty(config.getQuickTestName())) {
                            typeName = config.getQuickTestName();
                        }
                        break;
                    case EXERCISE_TYPE_PAPER:
                        if (CheckUtil.isNotEmpty(config.getSimulatedTestName())) {
                            typeName = config.getSimulatedTestName();
                        }
                        break;
                    case EXERCISE_TYPE_CHAPTER:
                        if (CheckUtil.isNotEmpty(config.getChapterTestName())) {
                            typeName = config.getChapterTestName();
                        }
                        break;
                }
            }
            TextViewUtils.setText(simulate_last_type, typeName);
            // For the quick type with a config row, quickTestName already equals the quick-test
            // name, which is also the type label, so the name line is left blank.
            if (exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15) {
                TextViewUtils.setText(simulate_last_name, "");
            } else {
                TextViewUtils.setText(simulate_last_name, quickTestName);
            }
            // The listener is set again on every refresh. It launches nextIntent as it stands when
            // the button is tapped.
            findViewById(R.id.bt_continue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(nextIntent);
                }
            });
        } else {
            li_unfinish.setVisibility(View.GONE);
        }
    }
}
