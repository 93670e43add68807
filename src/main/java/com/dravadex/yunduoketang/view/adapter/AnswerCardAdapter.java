/*
 * Renders one numbered cell per question on an answer card and returns the tapped question to the
 * caller. The adapter's item list is the bean's marker list, and each cell's layout position is
 * used as an index into three parallel lists: question positions, answer records and marker flags.
 * Mode 0 colours cells by answered or unanswered and highlights the current question. Mode 1
 * colours them by right or wrong. Tapping a cell sets result code 101 with the question position
 * and closes the activity.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;

/**
 * Items are the marker flags, so the bean's position and answer lists must be at least as long as
 * the marker list, or binding a cell throws an index error.
 */
public class AnswerCardAdapter extends BaseQuickAdapter<Boolean,BaseViewHolder>{
    private AnswerCardActivity activity;
    AnswerCardBean answerCardBean ;
    /**
     * Mode 0 is answering and 1 is review; any other value leaves the cell's colours as the layout
     * or a recycled view left them.
     */
    int mMode;
    public AnswerCardAdapter(AnswerCardActivity activity,AnswerCardBean answerCardBean,int mMode) {
        super(R.layout.item_answer_card, answerCardBean.getMarkerList());
        this.activity = activity;
        this.answerCardBean = answerCardBean;
        this.mMode = mMode;
    }



    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
            TextView item_answer_option = helper.getView(R.id.item_answer_option);
            ImageView item_answer_sign = helper.getView(R.id.item_answer_sign);
            int layoutPosition = helper.getLayoutPosition();
            // The displayed number comes from the position list rather than the layout position,
            // so cells can map to questions out of order.
            int pos = answerCardBean.getPositionList().get(layoutPosition);
            TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet  = answerCardBean.getCorrectList().get(layoutPosition);
            // In mode 0 an answered cell turns blue and an empty one grey. The check against the
            // current position then overrides either with green, so the question being shown is
            // always green.
            if (!(mMode==1)){
                if (mMode == 0){
                    if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerNet)){//已作答
                        item_answer_option.setTextColor(activity.getResources().getColor(R.color.white));
                        item_answer_option.setBackgroundResource(R.drawable.card_blue);
                    }else {
                        item_answer_option.setTextColor(activity.getResources().getColor(R.color.chat_time_display));
                        item_answer_option.setBackgroundResource(R.drawable.card_default);
                    }
                    if (pos==answerCardBean.getCurrentPosition()){
                        item_answer_option.setTextColor(activity.getResources().getColor(R.color.white));
                        item_answer_option.setBackgroundResource(R.drawable.card_green);
                    }
                }

            }else if (mMode == 1){//解析模式
                item_answer_option.setTextColor(activity.getResources().getColor(R.color.white));
                if (CheckUtil.isEmpty(tikuUserExerciseAnswerNet)){
                    item_answer_option.setTextColor(activity.getResources().getColor(R.color.chat_time_display));
                    item_answer_option.setBackgroundResource(R.drawable.card_default);
                }else if (tikuUserExerciseAnswerNet.getCorrectFlag()==1){
                    item_answer_option.setTextColor(activity.getResources().getColor(R.color.white));
                    item_answer_option.setBackgroundResource(R.drawable.card_green);
                }else {
                    item_answer_option.setTextColor(activity.getResources().getColor(R.color.white));
                    item_answer_option.setBackgroundResource(R.drawable.card_red);
                }

            }
            //显示题号,
            item_answer_option.setText(""+(pos+1));
            //显示是否标记
            helper.setVisible(R.id.item_answer_sign,answerCardBean.getMarkerList().get(layoutPosition));
            //选项点击事件
            item_answer_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity's own launching intent is reused as the result, carrying the
                    // zero-based position (the cell labelled "5" sends 4).
                    Intent intent = activity.getIntent().putExtra("KEY_RESULT_TO_TOPIC", pos);
                    activity.setResult(101, intent);
                    activity.finish();
                }
            });


    }




}
