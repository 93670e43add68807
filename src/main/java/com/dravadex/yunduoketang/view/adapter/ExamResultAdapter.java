/*
 * Shows one row per question type of an exam result, with the number of right and wrong answers
 * for that type. Each String item is a key into dataMap. The matching AnswerCardBean provides the
 * type description and the answer list that is counted.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;

import java.util.List;
import java.util.TreeMap;

public class ExamResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity                   activity;
    /**
     * Maps each list item to its answer card. Every item in the list needs a non-null entry here,
     * because convert uses the result directly.
     */
    TreeMap<String, AnswerCardBean> dataMap;

    public ExamResultAdapter(Activity activity, List<String> data, TreeMap<String, AnswerCardBean> dataMap) {
        super(R.layout.item_exam_result, data);
        this.activity = activity;
        this.dataMap = dataMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView type = helper.getView(R.id.item_exam_result_type);
        TextView right = helper.getView(R.id.item_exam_result_right_count);
        TextView wrong = helper.getView(R.id.item_exam_result_wrong_count);
        AnswerCardBean answerCardBean = dataMap.get(item);
        type.setText(answerCardBean.getTopicType().getDesc());
        // The counts start at zero, so a type with an empty or missing answer list shows 0 and 0.
        int  rightCount = 0;
        int  wrongCount = 0;
        List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerList = answerCardBean.getCorrectList();
        if(CheckUtil.isNotEmpty(tikuUserExerciseAnswerList)){
            for (int i=0;i<tikuUserExerciseAnswerList.size();i++){
                TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet = tikuUserExerciseAnswerList.get(i);
                // An empty answer entry is counted as wrong.
                if(CheckUtil.isNotEmpty(tikuUserExerciseAnswerNet)){
                    // An answer is right only when its correctFlag is present and equals 1. A
                    // missing flag or any other value counts as wrong. Example: flags 1, 0 and
                    // missing give right 1 and wrong 2.
                    if(CheckUtil.isNotEmpty(tikuUserExerciseAnswerNet.getCorrectFlag())&&tikuUserExerciseAnswerNet.getCorrectFlag()==1){
                        rightCount++;
                    }else{
                        wrongCount++;
                    }
                }else{
                    wrongCount++;
                }
            }
        }
        right.setText(String.valueOf(rightCount));
        wrong.setText(String.valueOf(wrongCount));
    }
}
