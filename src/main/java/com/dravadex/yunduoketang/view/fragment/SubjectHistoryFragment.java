/*
 * Shows the current user's finished exercise records of one exercise type for the subject chosen
 * in the host SubjectHistoryActivity, and lets a tapped record be reviewed or started again. The
 * type travels in the arguments and is read back in initView, which also registers on the default
 * EventBus and sets up the list, adapter and tap dialog. Whenever the page becomes visible,
 * getData queries the records on a new thread into the shared data field, and fillData then runs
 * on the main thread to fill the adapter or show the empty hint. The isGetData flag blocks repeat
 * loads until a TopicBackEvent arrives or the view is destroyed during a load.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.adapter.SubjectHistoryAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.TopicBackEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做题记录
 */

public class SubjectHistoryFragment extends BaseFragment {
    @BindView(R.id.subject_history_view)
    RecyclerView  mSubjectHistoryView;
    @BindView(R.id.my_course_empty)
    EmptyHintView emptyView;

    /**
     * Host activity, cast in initView; the loader and every jump method below take DAO sessions,
     * subject and tiku ids and the progress dialog from it, so they must run after initView.
     */
    SubjectHistoryActivity activity;

    /**
     * jumpQuickTopic overwrites this with the first TikuTopicConfig row's count whenever that
     * table has rows, and the new value then stays for later taps.
     */
    int topic_num = 15; //默认套题数量为15

    SubjectHistoryAdapter     adapter;
    /**
     * Written by the background query in getData and read by fillData on the main thread after
     * onComplete, so it always holds the result of the latest finished load.
     */
    List<TikuUserExerciseNet> data;

    ExerciseTypeEnum typeEnum;
    EventBus         eventBus;

    /**
     * The type is kept in the arguments bundle under "typeEnum", which the framework restores when
     * the fragment is re-created; initView reads it back under the same key.
     */
    public static SubjectHistoryFragment newInstance(SubjectHistoryActivity activity, ExerciseTypeEnum type){
        SubjectHistoryFragment fragment = new SubjectHistoryFragment();
        Bundle                 bundle   = new Bundle();
        bundle.putSerializable("typeEnum", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_subject_history);
        // Binding reads the annotated views from mContentView, so it has to follow setContentView.
        ButterKnife.bind(this, mContentView);
        activity = (SubjectHistoryActivity) getActivity();

        Bundle bundle = getArguments();
        // With no arguments typeEnum stays null; getData and the adapter both depend on it being
        // set.
        if (CheckUtil.isNotEmpty(bundle)) {
            typeEnum = (ExerciseTypeEnum) BundleUtil.getSerializableFormBundle(bundle, "typeEnum");
        }

        // Registered here and unregistered in onDestroyView, so TopicBackEvent reaches this
        // fragment only while its view exists.
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        mSubjectHistoryView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SubjectHistoryAdapter(activity);
        mSubjectHistoryView.setAdapter(adapter);
        mSubjectHistoryView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(Color.LTGRAY).size(1).margin(5, 5).build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tapped record is first checked against both DAO sessions; an invalid one
                // only gets a toast and no dialog opens.
                TikuUserExerciseNet te      = (TikuUserExerciseNet) adapter.getItem(position);
                boolean             isValid = SqlUtil.checkTikuUserExerciseNetValide(activity.getDaoSession(), activity.getYunduoSubjectDaoSession(), te);

                if (!isValid) {
                    ToastUtil.showStringToast(activity, "做题记录有误");
                    return;
                }

                String content = "该试卷已经做完，耗时" + DateUtil.getMediaPlayerDuration(te.getUseTime().intValue() * 1000);
                // The left button opens the read-only analysis of this record, and the right one
                // starts it again in the way its own exercise type requires.
                new ExamDialog(activity).setContent(content).setLeft("查看解析").setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        dialog.dismiss();
                        toAnalysisPage(te);
                    }
                }).setRight("重新做题").setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                        toCreateBatch(te);
                    }
                }).show();
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
        // The first display loads through the same path as every later return to the page.
        onUserVisible();
    }

    /**
     * Set when a load starts and cleared by TopicBackEvent or by onDestroyView, so after returning
     * from TopicActivity the next onUserVisible reloads while other visibility changes reuse the
     * list already shown.
     */
    boolean isGetData = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTopicBackEvent(TopicBackEvent event) {
        // Only clears the flag; the reload itself happens on the next onUserVisible.
        isGetData = false;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onUserVisible() {
        getData();
    }

    /**
     * Handle to the most recent load, kept so onDestroyView can cancel it and close its progress
     * dialog.
     */
    Disposable taskDisposable = null;

    public void getData() {
        // Skips loading while the views are not bound yet, for example before initView has run.
        if (CheckUtil.isEmpty(mSubjectHistoryView)) return;
        if (isGetData) return;
        // The flag is set before the query starts, so a second call during a running load returns
        // at once.
        isGetData = true;

        // The source emits no items; completion alone tells the observer that data has been
        // replaced.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<String> typeList = new ArrayList<>();
                typeList.add(typeEnum.getName());

                // Finished exercises of the current user, limited to this page's single type and
                // the activity's subject, read through both DAO sessions.
                List<TikuUserExerciseNet> list = SqlUtil.getFinshUserExerciseByType(
                        activity.getYunduoSubjectDaoSession(), activity.getDaoSession(),
                        (int) Setting.getInstance(activity).getUserId(), typeList,
                        activity.getSubjectId());
                data = list;
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        taskDisposable = disposable;
                        // The dialog is keyed by this page's type and is hidden again in
                        // onComplete or in onDestroyView.
                        activity.showProgressDialog(typeEnum);
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The list is filled before the dialog is hidden.
                        fillData();
                        activity.hideProgressDialog(typeEnum);
                    }
                });
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check makes this a no-op when the fragment is no longer subscribed.
        if (CheckUtil.isNotEmpty(eventBus) && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // The handle is not cleared after a normal completion, so this runs after any started
        // load; a disposed load never reaches onComplete, hence the dialog is hidden and the flag
        // cleared here so the next view can load again.
        if (CheckUtil.isNotEmpty(taskDisposable)) {
            try {
                taskDisposable.dispose();
                taskDisposable = null;
                activity.hideProgressDialog(typeEnum);
                isGetData = false;
            } catch (Exception e) {
            }
        }
    }

    /**
     * The adapter gets the type before the list, and list or empty hint is then chosen by the
     * resulting item count.
     */
    void fillData() {
        if (CheckUtil.isEmpty(mSubjectHistoryView)) return;
        adapter.setTypeEnum(typeEnum);
        adapter.setNewData(data);

        if (adapter.getItemCount() > 0) {
            mSubjectHistoryView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            mSubjectHistoryView.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }

    private void showEmptyHintView() {
        // The hint is a single plain text unit with no styling.
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        SpecialTextUnit   unit      = new SpecialTextUnit("暂无做题记录.");
        spanBuild.append(unit);

        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    private void toCreateBatch(TikuUserExerciseNet te) {
        // The restart path follows the record's own type, not this page's typeEnum: chapter
        // records reopen the chapter option screen, paper records get a fresh local attempt,
        // 15-question records get a brand-new quick batch, and any other type does nothing.
        ExerciseTypeEnum typeEnum = ExerciseTypeEnum.getTypeEnumByName(te.getExerciseType());

        switch (typeEnum) {
            case EXERCISE_TYPE_CHAPTER:
                jumpChapterTopic(te);
                break;
            case EXERCISE_TYPE_PAPER:
                createBatchTopic(te);
                break;
            case EXERCISE_TYPE_15:
                jumpQuickTopic();
                break;
        }
    }

    /**
     * 创建批次
     */
    private void createBatchTopic(TikuUserExerciseNet te) {
        // The same paper id is reused as BATCHID, while a new in-progress TikuUserExercise row
        // stands for the new attempt.
        int exerciseId = te.getExerciseId();

        TikuUserExercise exercise = new TikuUserExercise();
        exercise.setExerciseId(exerciseId);
        exercise.setUserId((int) Setting.getInstance(activity).getUserId());
        exercise.setExerciseType(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName());
        exercise.setStartTime(DateUtil.getNow().getTime());
        exercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
        exercise.setTotalTopic(te.getTotalTopic());
        exercise.setCategoryId(activity.getTikuId());
        exercise.setSubjectId(activity.getSubjectId());
        exercise.setCompanyId((int) Setting.getInstance(activity).getCompanyId());
        exercise.setTopicMode(2);

        // greenDAO's insertOrReplace returns the row id of the stored row, which is passed on as
        // KEY_EXERCISEID.
        int exerciseIdOrg = (int) activity.getDaoSession().getTikuUserExerciseDao().insertOrReplace(exercise);

        Intent intent = new Intent(activity, TopicActivity.class);
        intent.putExtra("MODE", 0);
        intent.putExtra("CHAPTERMODE", 2);
        intent.putExtra("BATCHID", exerciseId);
        intent.putExtra("KEY_EXERCISEID", exerciseIdOrg);
        // 0 here matches the isNet value 0 that toAnalysisPage sends for local records, and the
        // new row is local.
        intent.putExtra("BATCHID_ORG", 0);
        intent.putExtra("key_title_name", te.getExerciseName());
        intent.putExtra("key_subjectId", activity.getSubjectId());
        intent.putExtra("key_tikuId", activity.getTikuId());
        activity.startActivity(intent);
    }

    private void jumpQuickTopic() {
        // Question count comes from the first config row when the table has rows; otherwise the
        // current topic_num is kept.
        List<TikuTopicConfig> configs = activity.getDaoSession().getTikuTopicConfigDao().loadAll();
        if (CheckUtil.isNotEmpty(configs)) {
            topic_num = configs.get(0).getGetTopicNum();
        }
        int[] ins = SqlUtil.createQuickBatch(activity, topic_num, activity.getSubjectId());
        // createQuickBatch returns the batch id and the exercise id in that order; an empty result
        // ends here without navigation.
        if (CheckUtil.isEmpty(ins)) return;

        int batchId        = ins[0];
        int exerciseIdTemp = ins[1];

        Intent intent = new Intent(getContext(), TopicActivity.class);
        intent.putExtra("MODE", 0);
        intent.putExtra("CHAPTERMODE", 1);
        intent.putExtra("BATCHID", batchId);
        intent.putExtra("KEY_EXERCISEID", exerciseIdTemp);

        // The title falls back to the enum's description unless the first config row has a
        // non-empty quick test name.
        String quickTestName = ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc();
        List<TikuTopicConfig> list = activity.getDaoSession().getTikuTopicConfigDao()
                .loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            TikuTopicConfig config = list.get(0);
            if (CheckUtil.isNotEmpty(config.getQuickTestName()))
                quickTestName = config.getQuickTestName();
        }
        intent.putExtra("key_title_name", quickTestName);
        intent.putExtra("key_subjectId", activity.getSubjectId());
        intent.putExtra("key_tikuId", activity.getTikuId());
        getContext().startActivity(intent);
    }

    private void jumpChapterTopic(TikuUserExerciseNet te) {
        // Chapter records do not start directly; the option screen gets the record's chapter and
        // section so the user can set up a new run.
        Intent intent = new Intent(activity, TopicOptionConfigActivity.class);
        intent.putExtra("key_title_name", te.getExerciseName());
        intent.putExtra("key_chapterid", te.getChapterId());
        intent.putExtra("key_sectionid", te.getSectionId());
        intent.putExtra("key_subjectId", activity.getSubjectId());
        intent.putExtra("key_tikuId", activity.getTikuId());
        activity.startActivity(intent);
    }

    private void toAnalysisPage(TikuUserExerciseNet te) {
        ExerciseTypeEnum typeEnum  = ExerciseTypeEnum.getTypeEnumByName(te.getExerciseType());
        // Records with isNet 0 are addressed by their local id and all others by their remote id,
        // and the same isNet value is sent as BATCHID_ORG.
        int              id        = te.getIsNet() == 0 ? te.getId().intValue() : te.getRemoteId().intValue();

        Intent intent = new Intent(activity, TopicActivity.class);
        // MODE 1 opens analysis, unlike the 0 used by the restart paths, and subject and tiku ids
        // come from the record itself rather than from the activity.
        intent.putExtra("MODE", 1);
        intent.putExtra("CHAPTERMODE", typeEnum.getCode());
        intent.putExtra("BATCHID", te.getExerciseId());
        intent.putExtra("KEY_EXERCISEID", id);
        intent.putExtra("BATCHID_ORG", te.getIsNet());
        intent.putExtra("key_title_name", te.getExerciseName());
        intent.putExtra("key_subjectId", te.getSubjectId());
        intent.putExtra("key_tikuId", te.getCategoryId());
        activity.startActivity(intent);
    }
}
