/*
 * Binds question rows. Each row shows the asker's head image, the question title, a time and
 * answer-count line, the user name, and a flow of tag chips from the question's related items.
 * setTagFlowLayout gives the row's TagFlowLayout a new TagAdapter on every bind, inflating one tag
 * view per second-level name. Row-root taps go through addOnClickListener to the adapter's
 * item-child click listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeMode2QaAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {
    Context context;

    public HomeMode2QaAdapter(Context context, ArrayList<QuestionsBean> list) {
        super(R.layout.item_home_mode2_qa, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionsBean item) {
        helper.addOnClickListener(R.id.item_course_root);

        TagFlowLayout mFlowLayout = helper.getView(R.id.multi_tags);
        setTagFlowLayout(item.getRelList(), mFlowLayout);

        RoundedImageView imgPortrait = helper.getView(R.id.img_portrait);

        // head_big stands in both while loading and on error, and centerCrop fills the rounded
        // frame.
        GlideApp.with(context).load(item.getHeadimg())
                .error(R.mipmap.head_big)
                .centerCrop()
                .placeholder(R.mipmap.head_big)
                .into(imgPortrait);

        helper.setText(R.id.item_qa_title, item.getQuestionTitle());
        // A launch time T with 3 answers reads T, a middle dot, then 3 and the answer suffix.
        helper.setText(R.id.item_qa_time, item.getLaunchTime() + "·" + item.getAnswerCount() + "个回答");
        helper.setText(R.id.item_qa_username, item.getUserName());
    }

    private void setTagFlowLayout(List<QuestionsBean.RelListBean> dataList, TagFlowLayout mFlowLayout) {
        List<String> mVals = new ArrayList<>();
        // The list is iterated directly, so relList must be non-null; an empty list produces an
        // adapter with no tags.
        for (QuestionsBean.RelListBean bean : dataList) {
            mVals.add(bean.getSecondeName());
        }
        TagAdapter mAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                // Passing the parent with attachToRoot false gives the tag layout params from the
                // FlowLayout, while the FlowLayout adds the view itself.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_tag_bbs_list_qa,
                        parent, false);
                ((TextView) layout.findViewById(R.id.tv_tag)).setText(bean);
                return layout;
            }
        };
        mFlowLayout.setAdapter(mAdapter);
    }
}
