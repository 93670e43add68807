/*
 * Lists the user's answers under one question. That question's title, top and essence flags,
 * course flag and id are held in dataBean from construction and repeated on every row. Each row
 * shows the answer text with a "[我的回答]" prefix, times and answer count. Tapping opens
 * QaDetailActivity with a type taken from the course flag and a delete flag set when the answer
 * belongs to the signed-in user.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MyAnswerBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;

import java.util.List;

public class MyInitAnswerAdapter extends BaseQuickAdapter<MyAnswerBean.DataBean.OneAnswersBean, BaseViewHolder> {

    /**
     * Used to start QaDetailActivity and to read the stored user id.
     */
    Activity context;
    /**
     * Header data shared by all rows; it must be non-null because each bind reads it.
     */
    private MyAnswerBean.DataBean dataBean;

    public MyInitAnswerAdapter(Activity context, List<MyAnswerBean.DataBean.OneAnswersBean> data, MyAnswerBean.DataBean headerData) {
        super(R.layout.adapter_myqa_item, data);

        this.context = context;
        this.dataBean = headerData;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyAnswerBean.DataBean.OneAnswersBean item) {
        // In this holder API the boolean means visible, so true shows ll_center and false hides
        // it.
        helper.setGone(R.id.ll_center, true);
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("[我的回答] ", CommonUtil.getColor(R.color.blue)))
                .append(new SpecialTextUnit(item.getAnswerDesc(), CommonUtil.getColor(R.color.course_list_title)))
                .build();

        helper.setText(R.id.tv_my_answer, spanBuild.build());
        helper.setText(R.id.tv_admire, item.getTimes());
        helper.setText(R.id.tv_headline, dataBean.getQuestionTitle());
        // The top and essence badges show only when their flag equals 1.
        helper.setGone(R.id.tv_top, dataBean.getTopFlag() == 1);
        helper.setGone(R.id.tv_essence, dataBean.getEssenceFlag() == 1);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it matches the row's place
                // even after the list shifts.
                int position = helper.getLayoutPosition();
                boolean isSelf;
                // The answer may be deleted in the detail screen only when its userId equals the
                // stored user id.
                if (item.getUserId() == Setting.getInstance(context).getUserId()) {
                    isSelf = true;
                } else {
                    isSelf = false;
                }
                // courseFlag 1 sends type 2; any other value sends type 3.
                if (dataBean.getCourseFlag() == 1) {
                    jumpToQaDetail(2, isSelf, dataBean.getQuestionId(), position);
                } else {
                    jumpToQaDetail(3, isSelf, dataBean.getQuestionId(), position);
                }
            }
        });
        // The answer-count view is hidden, though its text is still set below.
        helper.setGone(R.id.tv_comment, false);
        helper.setText(R.id.tv_comment, String.valueOf(item.getAnswerCount()));
    }


    public void jumpToQaDetail(int type, boolean canDel, int id, int position) {
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", canDel);
        intent.putExtra("ID", id);
        // The position is sent shifted by 2, e.g. the row at layout position 0 sends Pos 2.
        intent.putExtra("Pos", position + 2);
        context.startActivity(intent);
    }
}
