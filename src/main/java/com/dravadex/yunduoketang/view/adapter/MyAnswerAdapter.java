/*
 * Shows the questions the user has answered: the user's first answer highlighted, any further
 * answers in a nested list, and top, essence and answer-count markers. Tapping a row first asks
 * the server for the question's status through qa/queryQuestStatus. The question detail screen
 * opens only when that reply allows it, with type, delete permission, id and position passed as
 * intent extras.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.MyAnswerBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.bean.QuestStatusBean;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerBean.DataBean, BaseViewHolder> {

    Activity context;
    private NetManager netManager;

    public MyAnswerAdapter(Activity context, List<MyAnswerBean.DataBean> list, NetManager netManager) {
        super(R.layout.adapter_myqa_item, list);
        this.context = context;
        this.netManager = netManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyAnswerBean.DataBean item) {
        // In this holder's setGone the boolean means visible, so the center block is shown on
        // every bind.
        helper.setGone(R.id.ll_center, true);

        List<MyAnswerBean.DataBean.OneAnswersBean> oneAnswers = item.getOneAnswers();
        SimplifySpanBuild build = new SimplifySpanBuild();
        // Only the first answer fills the answer line and the count: a blue label followed by the
        // answer text in the list title color.
        if (oneAnswers.size() > 0) {
            String answerDesc = oneAnswers.get(0).getAnswerDesc();
            build.append(new SpecialTextUnit("[我的回答] ", CommonUtil.getColor(R.color.blue)))
                    .append(new SpecialTextUnit(answerDesc, CommonUtil.getColor(R.color.course_list_title)))
                    .build();
            helper.setText(R.id.tv_my_answer, build.build());
            helper.setText(R.id.tv_admire, oneAnswers.get(0).getTimes());
        }

        if (oneAnswers.size() > 1) {
            // the first answer is shown above, the rest go into the nested list
            List<MyAnswerBean.DataBean.OneAnswersBean> otherAnswers =
                    new ArrayList<>(oneAnswers.subList(1, oneAnswers.size()));
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // A new layout manager and adapter are made on every bind. With one answer or fewer, the
            // nested list is emptied.
            recyclerView.setAdapter(new MyInitAnswerAdapter(context, otherAnswers, item));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_list)).setAdapter(null);
        }

        helper.setText(R.id.tv_headline, item.getQuestionTitle());
        // Given the visible-flag meaning of setGone, the top and essence tags appear only when
        // their flags equal 1.
        helper.setGone(R.id.tv_top, item.getTopFlag() == 1);
        helper.setGone(R.id.tv_essence, item.getEssenceFlag() == 1);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time. Delete permission comes from comparing the
                // question's user id with the stored user id. Course flag 1 selects detail type 2
                // and anything else type 3, both with the same "-1000" crop value.
                int pos = helper.getLayoutPosition();
                boolean canDel = item.getUserId() == Setting.getInstance(context).getUserId();
                if (item.getCourseFlag() == 1) {
                    jumpToQaDetail(2, canDel, item.getQuestionId(), pos, "-1000");
                } else {
                    jumpToQaDetail(3, canDel, item.getQuestionId(), pos, "-1000");
                }
            }
        });

        // The answer count is written into its view, but that view is set gone.
        helper.setGone(R.id.tv_comment, false);
        helper.setText(R.id.tv_comment,
                String.valueOf(item.getAnswerCount()));
    }

    /**
     * All navigation goes through the status check below rather than starting the detail screen
     * directly.
     */
    public void jumpToQaDetail(int type, boolean canDel, int questId, int pos, String isCrop) {
        getQuestStatus(type, canDel, questId, pos, isCrop);
    }

    private void getQuestStatus(final int type, final boolean canDel,
                                final int id, final int pos, final String isCrop) {
        JsonObject object = BasicBean.newInstance(context);
        object.addProperty("id", id);

        // Asynchronous: the detail screen opens, if at all, in the success callback after the
        // server replies.
        netManager.getApiData("qa/queryQuestStatus", object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> o) {
                        QuestStatusBean statusBean = JsonUtil.json2Bean(o.body(), new TypeToken<QuestStatusBean>() {
                        });

                        // An empty or unparsed reply does nothing. When isValiad is true, only a
                        // toast saying the question's status has changed is shown; when it is
                        // false, the detail screen opens.
                        if (CheckUtil.isNotEmpty(statusBean)) {
                            if (statusBean.isValiad()) {
                                ToastUtils.showShort("该问答已变更状态");
                            } else {
                                Intent intent = new Intent(context, QaDetailActivity.class);
                                intent.putExtra("TYPE", type);
                                intent.putExtra("CanDel", canDel);
                                intent.putExtra("ID", id);
                                // The extra carries the layout position plus one; for example, the
                                // third row, at position 2, is sent as 3.
                                intent.putExtra("Pos", pos+1);
                                intent.putExtra("IsCrop", isCrop);
                                context.startActivity(intent);
                            }
                        }
                    }
                });

    }
}
