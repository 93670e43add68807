/*
 * Shared base for the simulated-exam screens. It holds the paper list and the user's exercise
 * records, picks a layout variant by theme, and opens TopicActivity to take, resume or review a
 * paper. setData stores both collections and calls the subclass's fillData at once, so each
 * subclass must cope with being called before its views exist. Starting a new paper counts its
 * topics, inserts a TikuUserExercise row and opens TopicActivity with that row's id. Resuming and
 * reviewing take their ids from a TikuUserExerciseNet record instead. Every navigation call goes
 * through the host SubjectPaperTypeBaseActivity, which each subclass assigns in initView.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Activity;
import android.content.Intent;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.List;
import java.util.Map;

public abstract class SubjectSimulationBaseFragment extends BaseFragment {
    /**
     * Papers from the last setData call; null until setData runs.
     */
    List<TikuPaper> exams;
    /**
     * Exercise records passed in with the papers; fillData hands them to the adapter together with
     * exams.
     */
    Map<Integer,TikuUserExerciseNet> userExercisMap;
    /**
     * Host activity assigned by subclasses in initView. The navigation methods use it without a
     * null check, so it must be set before any of them runs.
     */
    public SubjectPaperTypeBaseActivity subjectPaperTypeBaseActivity;


    /**
     * 拿到SubjectPaperTypeBaseActivity实例
     */
    public  SubjectPaperTypeBaseActivity getSubjectPaperTypeBaseActivity() {
        return subjectPaperTypeBaseActivity;
    }

    /**
     * 得到对应类型实例
     */
    public static SubjectSimulationBaseFragment getInstance(ThemeModeEnum themeModeEnum) {
        SubjectSimulationBaseFragment homeBaseFragment;
        // MODE_TWO picks the card-pager variant; MODE_ONE and any other value fall back to the
        // two-column grid variant.
        switch (themeModeEnum) {
            case MODE_TWO:
                homeBaseFragment = new SubjectSimulationTwoFragment();
                break;
            case MODE_ONE:
            default:
                homeBaseFragment = new SubjectSimulationOneFragment();
        }
        return homeBaseFragment;
    }

    /**
     * 设置信息
     *
     * @param exams           模拟考试试卷列表
     * @param userExercisMap 当前用户的考试记录
     */
    public void setData(List<TikuPaper> exams, Map<Integer, TikuUserExerciseNet> userExercisMap
            ) {
        this.exams = exams;
        this.userExercisMap = userExercisMap;
        // fillData runs immediately, so a call before binding only stores the data and relies on
        // the subclass guard. The initView call to fillData renders the data later.
        fillData();
    }

    /**
     * 填充数据
     */
    public abstract void fillData();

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
    /**
     * 模拟考试去继续
     *
     * @param tikuUserExerciseNet 当前模拟考试记录
     * @param paper               当前模拟考试
     */
    public void toContinuePage(TikuUserExerciseNet tikuUserExerciseNet, TikuPaper paper) {
        // isNet decides which id names the exercise: 0 uses the local id, 1 the remote id, and any
        // other value passes 0. isNet itself is always forwarded as batchIdOrg. For example, a
        // record with isNet 1 and remoteId 57 opens the paper with exerciseId 57.
        if (tikuUserExerciseNet.getIsNet() == 0) {
            toNextPage(tikuUserExerciseNet.getId().intValue(), paper.getRemote_id(), paper.getPaper_name(), tikuUserExerciseNet.getIsNet());
        } else if (tikuUserExerciseNet.getIsNet() == 1) {
            toNextPage(tikuUserExerciseNet.getRemoteId().intValue(), paper.getRemote_id(), paper.getPaper_name(), tikuUserExerciseNet.getIsNet());
        } else {
            toNextPage(0, paper.getRemote_id(), paper.getPaper_name(), tikuUserExerciseNet.getIsNet());
        }
    }

    /**
     * 模拟考试 开始跳转
     *
     * @param paper 点击项
     */
    public void createBatchTopic(TikuPaper paper) {
        int paperId = paper.getRemote_id();
        // Counting first means an empty paper never gets an exercise row written for it.
        int count = SqlUtil.getPaperTopicNum(paperId, getSubjectPaperTypeBaseActivity().getYunduoSubjectDb());
        if (count > 0) {
            TikuUserExercise tikuUserExercise = new TikuUserExercise();
            tikuUserExercise.setExerciseId(paperId);
            // The user and company ids from Setting are cast to int, which keeps only their low 32
            // bits.
            tikuUserExercise.setUserId(((int) Setting.getInstance(getSubjectPaperTypeBaseActivity()).getUserId()));
            tikuUserExercise.setExerciseType(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName());
            tikuUserExercise.setStartTime(DateUtil.getNow().getTime());
            tikuUserExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
            tikuUserExercise.setTotalTopic(count);
            tikuUserExercise.setCategoryId(getSubjectPaperTypeBaseActivity().getTikuId());
            tikuUserExercise.setSubjectId(getSubjectPaperTypeBaseActivity().getSubjectId());
            tikuUserExercise.setCompanyId(((int) Setting.getInstance(getSubjectPaperTypeBaseActivity()).getCompanyId()));
            tikuUserExercise.setTopicMode(2);
            // The id returned by insertOrReplace becomes KEY_EXERCISEID; the cast to int keeps
            // only its low 32 bits.
            long exerciseId = getSubjectPaperTypeBaseActivity().getDaoSession().getTikuUserExerciseDao().insertOrReplace(tikuUserExercise);
            // batchIdOrg 0 marks the new exercise as local, which matches the isNet 0 branch that
            // toContinuePage uses for local records.
            toNextPage(((int) exerciseId), paperId, paper.getPaper_name(), 0);
        } else {
            ToastUtil.showStringToast(getSubjectPaperTypeBaseActivity(), "您选择的试卷内暂无试题");
        }
    }

    public void toNextPage(int exerciseId, int batchId, String name, int batchIdOrg) {
        // The count is checked here too because toContinuePage calls this directly. A resumed
        // paper with no topics left shows the same toast and opens nothing. On the
        // createBatchTopic path the query simply runs a second time.
        int count = SqlUtil.getPaperTopicNum(batchId, getSubjectPaperTypeBaseActivity().getYunduoSubjectDb());
        if (count <= 0) {
            ToastUtil.showStringToast(getSubjectPaperTypeBaseActivity(), "您选择的试卷内暂无试题");
            return;
        }
        Intent intent = new Intent(getSubjectPaperTypeBaseActivity(), TopicActivity.class);
        // MODE 0 here, against MODE 1 in toCkjxPage, separates taking a paper from viewing its
        // analysis. CHAPTERMODE is fixed at 2 on this path.
        intent.putExtra("MODE", 0);
        intent.putExtra("CHAPTERMODE", 2);
        intent.putExtra("BATCHID", batchId);
        intent.putExtra("KEY_EXERCISEID", exerciseId);
        intent.putExtra("BATCHID_ORG", batchIdOrg);
        intent.putExtra("key_title_name", name);
        intent.putExtra("key_subjectId", getSubjectPaperTypeBaseActivity().getSubjectId());
        intent.putExtra("key_tikuId", getSubjectPaperTypeBaseActivity().getTikuId());
        getSubjectPaperTypeBaseActivity().startActivity(intent);
    }

    /**
     * 跳转到查看解析
     *
     * @param tikuUserExerciseNet
     */
    public void toCkjxPage(TikuUserExerciseNet tikuUserExerciseNet) {
        Activity activity = getSubjectPaperTypeBaseActivity();
        // A user id of zero or below counts as logged out. The user is sent to LoginActivity and
        // the analysis page is not opened.
        if (Setting.getInstance(activity).getUserId() <= 0) {
            ToastUtil.showToast(activity, R.string.login_after_examine);
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Any isNet other than 0 uses the remote id here, whereas toContinuePage passes 0 for
        // values other than 0 and 1.
        int exerciseId = tikuUserExerciseNet.getIsNet() == 0 ? tikuUserExerciseNet.getId().intValue() : tikuUserExerciseNet.getRemoteId().intValue();
        ExerciseTypeEnum typeEnumByName = ExerciseTypeEnum.getTypeEnumByName(tikuUserExerciseNet.getExerciseType());
        Intent intent = new Intent(getSubjectPaperTypeBaseActivity(), TopicActivity.class);
        intent.putExtra("MODE", 1);
        // CHAPTERMODE is the code of the record's own exercise type rather than the fixed 2 that
        // toNextPage sends.
        intent.putExtra("CHAPTERMODE", typeEnumByName.getCode());
        // The batch, subject and tiku ids come from the record, not from the host activity, so the
        // page reflects the subject the record was made under.
        intent.putExtra("BATCHID", tikuUserExerciseNet.getExerciseId());
        intent.putExtra("KEY_EXERCISEID", exerciseId);
        intent.putExtra("BATCHID_ORG",  tikuUserExerciseNet.getIsNet());
        intent.putExtra("key_title_name", tikuUserExerciseNet.getExerciseName());
        intent.putExtra("key_subjectId", tikuUserExerciseNet.getSubjectId());
        intent.putExtra("key_tikuId", tikuUserExerciseNet.getCategoryId());
        getSubjectPaperTypeBaseActivity().startActivity(intent);
    }


}
