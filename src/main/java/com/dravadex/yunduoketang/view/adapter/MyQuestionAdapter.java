/*
 * Lists question entries and opens QaDetailActivity when a row is tapped. convert fills the launch
 * time, title and answer count, and shows the top and essence badges only when their flags equal
 * 1. The detail screen receives a type of 2 for course questions and 3 for others, whether the
 * question's user id matches the stored one, and the question id.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;

import java.util.List;

public class MyQuestionAdapter extends BaseQuickAdapter<QaListBean.DataBean, BaseViewHolder> {

    Activity context;

    public MyQuestionAdapter(Activity context, List<QaListBean.DataBean> datas) {
        super(R.layout.adapter_myqa_item, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QaListBean.DataBean item) {

        // setGone(id, visible) shows the view when true, so ll_center is always hidden and each
        // badge is visible only for flag 1.
        helper.setGone(R.id.ll_center, false)
                .setText(R.id.tv_admire, item.getLaunchTime())
                .setText(R.id.tv_headline, item.getQuestionTitle())
                .setGone(R.id.tv_top, item.getTopFlag() == 1 ? true : false)
                .setGone(R.id.tv_essence, item.getEssenceFlag() == 1 ? true : false);

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a tap acts on the item currently shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getCourseFlag() == 1) {
                    // CanDel is true when the question's user id equals the user id stored in
                    // Setting for this activity.
                    jumpToQaDetail(2, item.getUserId() == Setting.getInstance(context).getUserId() ? true : false, item.getId());
                } else {
                    jumpToQaDetail(3, item.getUserId() == Setting.getInstance(context).getUserId() ? true : false, item.getId());
                }
            }
        });

        helper.setGone(R.id.tv_comment, false).setText(R.id.tv_comment, String.valueOf(item.getAnswerCount()));
    }

    /**
     * The extra keys TYPE, CanDel and ID are the contract with the detail screen, so renaming them
     * here changes what it receives.
     */
    public void jumpToQaDetail(int type, boolean canDel, int id) {
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", canDel);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }
}
