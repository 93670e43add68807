/*
 * Base for the quick-test pages: it picks the concrete page for a theme mode and holds the logic
 * that starts a 15-question quick test. initView caches the host SubjectPaperTypeBaseActivity and
 * its DAO session, which initData, toStart and toNextPage rely on, so subclasses must call
 * super.initView first. initData may replace the default question count from the config table,
 * toStart then resumes the user's unfinished quick test for the subject or creates a new batch,
 * and toNextPage opens TopicActivity in answering mode.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速做题界面Fragment, 快速做题的父类
 */

public abstract class SubjectQuickBaseFragment extends BaseFragment {

    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;

    /**
     * MODE_TWO yields SubjectQuickTwoFragment and every other mode yields SubjectQuickOneFragment.
     */
    public static SubjectQuickBaseFragment getInstance(ThemeModeEnum type) {
        SubjectQuickBaseFragment fragment;
        switch (type) {
            case MODE_TWO:
                fragment = new SubjectQuickTwoFragment();
                break;
            default:
                fragment = new SubjectQuickOneFragment();
                break;

        }

        return fragment;
    }


    /**
     * Stays 15 unless initData has run and found config rows; toStart uses whatever value it holds
     * at the time of the tap.
     */
    int topic_num = 15; //默认套题数量为15

    private SubjectPaperTypeBaseActivity mSubjectPaperTypeOneActivity;
    private DaoSession                   mDaoSession;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The host must be a SubjectPaperTypeBaseActivity, otherwise this cast throws
        // ClassCastException.
        mSubjectPaperTypeOneActivity = (SubjectPaperTypeBaseActivity) getActivity();
        mDaoSession = mSubjectPaperTypeOneActivity.getDaoSession();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    public void initData() {
        //查询快速测试配置表，获取加载条数
        List<TikuTopicConfig> configs = mDaoSession.getTikuTopicConfigDao().loadAll();
        // Only the first config row is read; an empty table keeps the current count.
        if (CheckUtil.isNotEmpty(configs)) {
            this.topic_num = configs.get(0).getGetTopicNum();
        }
    }

    void toStart() {
        List<String> typeList = new ArrayList<>();
        typeList.add(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());

        //查询是否有未完成的15题套题，有则继续做，没有则新建
        TikuUserExerciseNet commonTikuUserExerciseNet = SqlUtil.getUnFinshUserExerciseWithSubject(mSubjectPaperTypeOneActivity.getYunduoSubjectDaoSession(), mSubjectPaperTypeOneActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeOneActivity).getUserId(), typeList, mSubjectPaperTypeOneActivity.getSubjectId());
        if (CheckUtil.isNotEmpty(commonTikuUserExerciseNet)) {
            int exercisId = 0;
            // isNet 0 selects the local id and 1 the remote id; any other value leaves the
            // exercise id at 0.
            if (commonTikuUserExerciseNet.getIsNet() == 0) {
                exercisId = commonTikuUserExerciseNet.getId().intValue();
            } else if (commonTikuUserExerciseNet.getIsNet() == 1) {
                exercisId = commonTikuUserExerciseNet.getRemoteId();
            }

            // The same isNet value reaches TopicActivity as BATCHID_ORG.
            toNextPage(commonTikuUserExerciseNet.getExerciseId(), exercisId,
                       commonTikuUserExerciseNet.getIsNet());

        } else {
            // createQuickBatch returns the batch id and the exercise id in that order; an empty
            // result ends the tap without navigation.
            int[] ins = SqlUtil.createQuickBatch(mSubjectPaperTypeOneActivity, topic_num,
                                                 mSubjectPaperTypeOneActivity.getSubjectId());
            if (CheckUtil.isEmpty(ins)) return;
            int batchId = ins[0];
            int exerciseId = ins[1];

            // A freshly created batch is local, hence isNet 0.
            toNextPage(batchId, exerciseId, 0);
        }
    }

    void toNextPage(int batchId, int exerciseId, int isNet) {
        // MODE 0 and CHAPTERMODE 1 match the quick-test launch in SubjectHistoryFragment.
        Intent intent = new Intent(getContext(), TopicActivity.class);
        intent.putExtra("MODE", 0);
        intent.putExtra("CHAPTERMODE", 1);
        intent.putExtra("BATCHID", batchId);
        intent.putExtra("KEY_EXERCISEID", exerciseId);
        intent.putExtra("BATCHID_ORG", isNet);

        String quickTestName = ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc();
        List<TikuTopicConfig> list = mDaoSession.getTikuTopicConfigDao()
                .loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            TikuTopicConfig config = list.get(0);
            if (CheckUtil.isNotEmpty(config.getQuickTestName()))
                quickTestName = config.getQuickTestName();
        }
        intent.putExtra("key_title_name", quickTestName);
        intent.putExtra("key_subjectId", mSubjectPaperTypeOneActivity.getSubjectId());
        intent.putExtra("key_tikuId", mSubjectPaperTypeOneActivity.getTikuId());
        // getContext is used, so this must run while the fragment is attached.
        getContext().startActivity(intent);
    }

}
