/*
 * Groups what one exercise session returns in a single object: the exercise record, its batch, the
 * batch's topic list, the answer list, a course after-test history and the result data. Each part
 * is a separate reference with a plain getter and setter, and none is derived from another. A
 * caller must set each part it needs and check for null, since unset fields stay null.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.CourseAfterTestHis;
import com.dravadex.yunduoketang.database.bean.CourseAfterTestResult;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;

import java.util.List;

public class TikuUserExeriseBean {
    TikuUserExerciseNet tikuUserExercise;
    TikuUserBatchNet tikuUserBatch;
    /**
     * Both lists start as null rather than empty until a setter or deserialization fills them, so
     * iterating them needs a null check first.
     */
    List<TikuUserBatchTopicNet> tikuUserBatchTopicList;
    List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerList;
    CourseAfterTestHis courseAfterTestHis;
    CourseAfterTestResult courseAfterTestResult;// 做题完成后的结果界面的数据

    public CourseAfterTestHis getCourseAfterTestHis() {
        return courseAfterTestHis;
    }

    public void setCourseAfterTestHis(CourseAfterTestHis courseAfterTestHis) {
        this.courseAfterTestHis = courseAfterTestHis;
    }

    public CourseAfterTestResult getCourseAfterTestResult() {
        return courseAfterTestResult;
    }

    public void setCourseAfterTestResult(CourseAfterTestResult courseAfterTestResult) {
        this.courseAfterTestResult = courseAfterTestResult;
    }

    public TikuUserExerciseNet getTikuUserExercise() {
        return tikuUserExercise;
    }

    public void setTikuUserExercise(TikuUserExerciseNet tikuUserExercise) {
        this.tikuUserExercise = tikuUserExercise;
    }

    public TikuUserBatchNet getTikuUserBatch() {
        return tikuUserBatch;
    }

    public void setTikuUserBatch(TikuUserBatchNet tikuUserBatch) {
        this.tikuUserBatch = tikuUserBatch;
    }

    public List<TikuUserBatchTopicNet> getTikuUserBatchTopicList() {
        return tikuUserBatchTopicList;
    }

    public void setTikuUserBatchTopicList(List<TikuUserBatchTopicNet> tikuUserBatchTopicList) {
        this.tikuUserBatchTopicList = tikuUserBatchTopicList;
    }

    public List<TikuUserExerciseAnswerNet> getTikuUserExerciseAnswerList() {
        return tikuUserExerciseAnswerList;
    }

    public void setTikuUserExerciseAnswerList(List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerList) {
        this.tikuUserExerciseAnswerList = tikuUserExerciseAnswerList;
    }
}
