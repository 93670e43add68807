/*
 * Builds the data behind a subject's practice screen: chapter rows with topic and answered counts,
 * optional section rows under each chapter, and the published past and model papers, each paired
 * with the user's latest exercise on it. The activity supplies the subject database, its DAO
 * session, the topic config and the section toggle. The presenter queries through SqlUtil and the
 * DAOs on the calling thread, then hands the results to the chapter, quick and simulation
 * fragments on the UI thread. setFragment must run before refreshData, because both of its exits
 * touch the fragments.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuChapterDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperDao;
import com.dravadex.yunduoketang.database.dao.TikuSectionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.bean.TikuChapterInfoBean;
import com.dravadex.yunduoketang.view.fragment.SubjectChapterBaseFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectQuickBaseFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectPagerPresenter {

    private DaoSession mDaoSession;
    private NetManager mNetManager;
    private SubjectPaperTypeBaseActivity mSubjectPaperTypeActivity;


    private SubjectChapterBaseFragment mSubjectChapterFragment;
    private SubjectQuickBaseFragment mSubjectQuickFragment;
    private SubjectSimulationBaseFragment mSubjectSimulationOneFragment;


    /**
     * Filled by getTikuConfig, but refreshData reads its own local copy of the config, so the
     * chapter queries never read this field.
     */
    Map<String, Object> configMap;
    private int tikuId;
    private int subjectId;
    /**
     * Replaced on every refreshData; the posted UI runnable reads this field when it runs, not
     * when it is posted.
     */
    List<TikuPaper> exams = new ArrayList<>();

    public SubjectPagerPresenter(SubjectPaperTypeBaseActivity subjectPaperTypeActivity, DaoSession mDaoSession, NetManager mNetManager) {
        this.mDaoSession = mDaoSession;
        this.mNetManager = mNetManager;
        this.mSubjectPaperTypeActivity = subjectPaperTypeActivity;
    }

    /**
     * The three fragments are only stored here; refreshData dereferences them inside its UI
     * runnables, so they must be set first.
     */
    public void setFragment(SubjectChapterBaseFragment mSubjectChapterFragment, SubjectQuickBaseFragment mSubjectQuickFragment, SubjectSimulationBaseFragment mSubjectSimulationOneFragment) {
        this.mSubjectChapterFragment = mSubjectChapterFragment;
        this.mSubjectQuickFragment = mSubjectQuickFragment;
        this.mSubjectSimulationOneFragment = mSubjectSimulationOneFragment;
    }

    public void getTikuConfig() {
        configMap = mSubjectPaperTypeActivity.getYunduoSubjectTikuConfig();
    }

    /**
     * Remembers the tiku id and passes the subjects loaded from the main DAO session straight to
     * the activity.
     */
    public void initSubjectData(int tikuId) {
        this.tikuId = tikuId;
        List<Subject> results = SqlUtil.querySubjectData(mDaoSession, tikuId);
        mSubjectPaperTypeActivity.setSubjectData(results);
    }


    /**
     * Stores the subject id, reloads the config from the activity, then rebuilds every list for
     * that subject.
     */
    public void initData(int subjectId) {
        this.subjectId = subjectId;
        getTikuConfig();
        refreshData();
    }


    /**
     * The lists and map are final locals so the anonymous UI runnables can capture them; all
     * database work happens before any runnable is posted.
     */
    public void refreshData() {
        final List<TikuChapterInfoBean> chapters = new ArrayList<>();
        exams = new ArrayList<>();
        final Map<Integer, TikuUserExerciseNet> userExercisMap = new HashMap<>();


        final SQLiteDatabase db = mSubjectPaperTypeActivity.getYunduoSubjectDb();
        // With no subject database, the chapter fragment gets an empty list with sections off and
        // the simulation fragment gets an empty paper list and map. The quick fragment is not
        // initialised and setInitFragmentDataFinished is not called on this path.
        if (CheckUtil.isEmpty(db)) {
            mSubjectPaperTypeActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSubjectChapterFragment.setData((List) chapters, false);
                    mSubjectSimulationOneFragment.setData(exams, userExercisMap);
                }
            });
            return;
        }

        // Only chapters with Del_flag "0" for this subject, in Chapter_order, so row positions
        // follow that order.
        final List<TikuChapter> results = mSubjectPaperTypeActivity.getYunduoSubjectDaoSession().getTikuChapterDao().queryBuilder()
                .where(TikuChapterDao.Properties.Del_flag.eq("0"), TikuChapterDao.Properties.Tiku_subject_id.eq(subjectId))
                .orderAsc(TikuChapterDao.Properties.Chapter_order)
                .list();


        // The local shadows the field. The config must hold a String under "paperType" and a List
        // of String under "allowTopicRange", otherwise these casts throw ClassCastException.
        Map<String, Object> configMap = mSubjectPaperTypeActivity.getYunduoSubjectTikuConfig();
        String paperType = (String) configMap.get("paperType");
        List<String> allowTopicRange = (List<String>) configMap.get("allowTopicRange");
        final boolean isOpen = mSubjectPaperTypeActivity.isOpenSectionInChapter();


        // The user's last chapter-type exercise; its chapter and section ids mark which rows show
        // as unfinished.
        TikuUserExerciseNet tikuUserExercise = SqlUtil.getLastUserExerciseWithType(mSubjectPaperTypeActivity.getDaoSession(), mSubjectPaperTypeActivity.getYunduoSubjectDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId(), mSubjectPaperTypeActivity.getSubjectId(), ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER);

        if (CheckUtil.isNotEmpty(results)) {
            for (int i = 0; i < results.size(); i++) {
                TikuChapterInfoBean tikuChapterInfoBean = TikuChapterInfoBean.TikuChapter2TikuChapterInfoBean(results.get(i));

                // Fetches the chapter's topic ids under the config filter, passing 0 for the
                // section argument and null for the type argument.
                List<Integer> topicidList = SqlUtil.getTopicListbyConfigWithChapterAndSectionAndType(mSubjectPaperTypeActivity, mSubjectPaperTypeActivity.getYunduoSubjectDb(), paperType, allowTopicRange, tikuChapterInfoBean.getRemote_id(), 0, null);

                int topicNum = topicidList.size();
                // Chapters without matching topics are dropped, so later positions count only kept
                // chapters: of 5 chapters with 2 empty, 3 are kept at positions 0 to 2.
                if (topicNum > 0) {
                    tikuChapterInfoBean.setTopic_num(topicNum);

                    // The answered count is the size of the user's history for exactly these topic
                    // ids.
                    List<?> history = SqlUtil.getUserHistoryTopicidList(topicidList, mSubjectPaperTypeActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId());

                    tikuChapterInfoBean.setAnswer_num(history.size());
                    chapters.add(tikuChapterInfoBean);
                }

            }

            // Runs as a second pass because position and total depend on the final size of the
            // filtered list.
            for (int i = 0; i < chapters.size(); i++) {
                TikuChapterInfoBean tikuChapterInfoBean = chapters.get(i);
                tikuChapterInfoBean.setCurrentPostion(i);
                // Stores the last index, not the count: with 3 kept chapters every row gets 2.
                tikuChapterInfoBean.setAllPostion(chapters.size() - 1);


                if (CheckUtil.isNotEmpty(tikuUserExercise) && tikuChapterInfoBean.getRemote_id() == tikuUserExercise.getChapterId()) {
                    tikuChapterInfoBean.setUnfinishChapterTikuUserExercise(true);
                }

                if (isOpen) {
                    // Passed down so each section under the final chapter can be marked as
                    // belonging to the last chapter.
                    final boolean isLastChapter = i == (chapters.size() - 1);
                    handChapterSection(tikuChapterInfoBean, db, paperType, allowTopicRange, tikuUserExercise, isLastChapter);
                }

            }
        }

        // Published papers of type past or model for this subject; this replaces the empty list
        // created at the top.
        exams = mSubjectPaperTypeActivity.getYunduoSubjectDaoSession().getTikuPaperDao().queryBuilder().where(TikuPaperDao.Properties.Paper_status.eq("PAPER_STATUS_PUBLISH"), TikuPaperDao.Properties.Paper_type.in("PAPER_TYPE_PAST", "PAPER_TYPE_MODEL"), TikuPaperDao.Properties.Tku_subject_id.eq(subjectId)).list();

        if (CheckUtil.isNotEmpty(exams)) {
            for (TikuPaper paper : exams) {
                // An unfinished exercise wins over a finished one; a paper with neither gets no
                // entry in the map.
                TikuUserExerciseNet unFINISHUserExerciseNet = SqlUtil.getUnFINISHUserExerciseByPaper(mSubjectPaperTypeActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId(), paper.getRemote_id(), false);
                if (CheckUtil.isNotEmpty(unFINISHUserExerciseNet)) {
                    userExercisMap.put(paper.getRemote_id(), unFINISHUserExerciseNet);
                } else {
                    TikuUserExerciseNet finishUserExerciseNet = SqlUtil.getFINISHUserExerciseByPaper(mSubjectPaperTypeActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId(), paper.getRemote_id());

                    if (CheckUtil.isNotEmpty(finishUserExerciseNet)) {
                        userExercisMap.put(paper.getRemote_id(), finishUserExerciseNet);
                    }
                }
            }
        }

        // Fills all three fragments, then tells the activity that fragment data is ready.
        mSubjectPaperTypeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSubjectChapterFragment.setData((List) chapters, isOpen);
                mSubjectQuickFragment.initData();
                mSubjectSimulationOneFragment.setData(exams, userExercisMap);
                mSubjectPaperTypeActivity.setInitFragmentDataFinished(true);
            }
        });
        return;
    }


    /**
     * Loads the chapter's sections whose Del_flag is not 1 in Section_order. The full list is
     * stored with setSections, but only sections with matching topics become sub items.
     */
    private void handChapterSection(TikuChapterInfoBean tikuChapterInfoBean, SQLiteDatabase db, String paperType, List<String> allowTopicRange, TikuUserExerciseNet tikuUserExercise, boolean isLastChapter) {
        List<TikuSection> sections = mSubjectPaperTypeActivity.getYunduoSubjectDaoSession().getTikuSectionDao().queryBuilder().where(TikuSectionDao.Properties.Chapter_id.eq(tikuChapterInfoBean.getRemote_id()), TikuSectionDao.Properties.Del_flag.notEq(1)).orderAsc(TikuSectionDao.Properties.Section_order).list();
        tikuChapterInfoBean.setSections(sections);

        if (CheckUtil.isNotEmpty(sections)) {
            for (int j = 0; j < sections.size(); j++) {
                TikuSection section = sections.get(j);

                // Counts first and fetches the id list only when the count is above zero, skipping
                // the history lookup for empty sections.
                int topicNum = SqlUtil.getTopicNumberbyConfigWithChapterAndSection(mSubjectPaperTypeActivity, db, paperType, allowTopicRange, tikuChapterInfoBean.getRemote_id(), section.getRemote_id());

                if (topicNum > 0) {

                    section.setTopic_num(topicNum);
                    List<Integer> topicids = SqlUtil.getTopicListbyConfigWithChapterAndSectionAndType(mSubjectPaperTypeActivity, mSubjectPaperTypeActivity.getYunduoSubjectDb(), paperType, allowTopicRange, tikuChapterInfoBean.getRemote_id(), section.getRemote_id(), null);
                    List<?> history = SqlUtil.getUserHistoryTopicidList(topicids, mSubjectPaperTypeActivity.getDaoSession(), (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId());
                    section.setAnswer_num(history.size());

                    // A matching section is flagged, and its id is stored on the chapter as the
                    // unfinished section.
                    if (CheckUtil.isNotEmpty(tikuUserExercise) && section.getRemote_id() == tikuUserExercise.getSectionId()) {
                        section.setUnfinishTikuUserExercise(true);
                        tikuChapterInfoBean.setUnfinishSectionId(section.getRemote_id());
                    } else {
                        section.setUnfinishTikuUserExercise(false);
                    }

                    tikuChapterInfoBean.addSubItem(section);
                }

            }

            //section设置位置
            if (CheckUtil.isNotEmpty(tikuChapterInfoBean.getSubItems())) {
                // Positions count only the kept sub items: 4 sections with 1 empty give positions
                // 0 to 2, and each gets 2 as its total.
                for (int k = 0; k < tikuChapterInfoBean.getSubItems().size(); k++) {
                    TikuSection section = tikuChapterInfoBean.getSubItems().get(k);
                    section.setCurrentPostion(k);
                    section.setAllPostion(tikuChapterInfoBean.getSubItems().size() - 1);
                    section.setLastChapter(isLastChapter);

                }
            }
        }


    }


}
