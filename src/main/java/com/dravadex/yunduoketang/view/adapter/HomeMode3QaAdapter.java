/*
 * Fills home-page question cards with the asker's portrait, the title, the user name, a line of
 * launch time and answer count, and a row of tags built from the question's related entries.
 * setTagFlowLayout handles the tag row: it hides the TagFlowLayout when there are no related
 * entries, and otherwise gives it a new TagAdapter of name strings on every bind. Taps on the card
 * root go to the list's child-click listener.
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
import com.dravadex.yunduoketang.util.CheckUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeMode3QaAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {

    Context context;

    public HomeMode3QaAdapter(Context context, ArrayList<QuestionsBean> data){
        super(R.layout.item_home_mode3_qa,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, QuestionsBean item) {

        helper.addOnClickListener(R.id.item_course_root);
        TagFlowLayout flowLayout = helper.getView(R.id.multi_tags);
        setTagFlowLayout(item.getRelList(),flowLayout);
        RoundedImageView imageView = helper.getView(R.id.img_portrait);

        GlideApp.with(context).load(item.getHeadimg()).error(R.mipmap.head_big).placeholder(R.mipmap.head_big).into(imageView);

        helper.setText(R.id.item_qa_title,item.getQuestionTitle());
        // Joins the launch time and the answer count with a middle dot, then appends the Chinese
        // word for answers.
        helper.setText(R.id.item_qa_time, item.getLaunchTime() + "·" + item.getAnswerCount() + "个回答");
        helper.setText(R.id.item_qa_username, item.getUserName());
    }


    /**
     * Turns each related entry's second-level name into one tag string, in list order; an empty or
     * absent list hides the row and returns early.
     */
    private void setTagFlowLayout(final List<QuestionsBean.RelListBean> relList, TagFlowLayout tagFlowLayout) {

        if (CheckUtil.isEmpty(relList)) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }

        // Visibility is set back explicitly because a recycled holder may have been hidden while
        // binding an earlier item with no tags.
        tagFlowLayout.setVisibility(View.VISIBLE);

        List<String> tags = new ArrayList<>();
        for (QuestionsBean.RelListBean bean : relList) {
            tags.add(bean.getSecondeName());
        }
        // Each tag view is inflated fresh from item_tag_bbs_list_qa with the flow layout as parent
        // but not attached; the cast requires that layout's root to be a LinearLayout.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String title) {
                LinearLayout tagView = (LinearLayout) LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_bbs_list_qa, parent, false);
                TextView tvTag = tagView.findViewById(R.id.tv_tag);
                tvTag.setText(title);
                return tagView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }

}
