/*
 * Binds one row of practice history for each TikuUserExerciseNet record shown by
 * SubjectHistoryActivity. Each row shows the exercise name, the end date, the time spent and the
 * correct and wrong counts, and for some exercise types the total question count. Whether the
 * count line appears depends on typeEnum, which setTypeEnum sets before rows bind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.Date;

public class SubjectHistoryAdapter extends BaseQuickAdapter<TikuUserExerciseNet, BaseViewHolder> {
    SubjectHistoryActivity activity;
    ExerciseTypeEnum typeEnum;

    public SubjectHistoryAdapter(SubjectHistoryActivity activity) {
        super(R.layout.item_subject_history);
        this.activity = activity;
    }

    public void setTypeEnum(ExerciseTypeEnum typeEnum){
        this.typeEnum = typeEnum;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TikuUserExerciseNet item) {
        TextView tv_name = (TextView)baseViewHolder.getView(R.id.tv_name);
        TextView tv_num = (TextView)baseViewHolder.getView(R.id.tv_num);
        TextView tv_time_ymd = (TextView)baseViewHolder.getView(R.id.tv_time_ymd);
        TextView tv_time_hms = (TextView)baseViewHolder.getView(R.id.tv_time_hms);
        SuperTextView tv_ok_num  = (SuperTextView)baseViewHolder.getView(R.id.tv_ok_num);
        SuperTextView tv_error_num  = (SuperTextView)baseViewHolder.getView(R.id.tv_error_num);
        String ymd = "";
        try{
            // endTime is taken as epoch milliseconds. Any exception while formatting leaves the
            // date text empty instead of failing the bind.
            long endTime = item.getEndTime();
            ymd = DateUtil.getStringYMD( new Date(endTime));
        }catch(Exception ex){}
        tv_time_ymd.setText(ymd);
        // useTime is multiplied by 1000 before formatting, so it is treated as seconds: 90 becomes
        // 90000 ms.
        tv_time_hms.setText(DateUtil.getMediaPlayerDuration(item.getUseTime()*1000));

        int ok_num = 0;
        // Missing counts fall back to 0, so both labels always show a number.
        if(CheckUtil.isNotEmpty(item.getCorrectTopic())){
            ok_num = item.getCorrectTopic();
        }
        int error_num = 0;
        if(CheckUtil.isNotEmpty(item.getErrorTopic())){
            error_num = item.getErrorTopic();
        }

        tv_ok_num.setLeftString(ok_num+"");
        tv_error_num.setLeftString(error_num+"");
        tv_name.setText(item.getExerciseName());
        // Chapter and paper records hide the count line, and 15-type records show the total. With
        // any other typeEnum, or null, the line is left as the layout or a recycled row had it.
        if(typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER){
            tv_num.setVisibility(View.GONE);
        }else if(typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15){
            tv_num.setText("共计："+item.getTotalTopic()+"道题");
        }else if(typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_PAPER){
            tv_num.setVisibility(View.GONE);
        }
    }
}
