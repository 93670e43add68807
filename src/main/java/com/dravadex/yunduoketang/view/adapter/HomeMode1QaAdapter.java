/*
 * Binds question-and-answer posts into rows with the asker's avatar, the question title, a
 * launch-time and answer-count line, the user name and a row of tags. The tags come from each
 * post's related list and are rebuilt with a new TagAdapter on every bind. Taps on the row root go
 * to the adapter's item-child click listener.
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

public class HomeMode1QaAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {
    Context context;

    public HomeMode1QaAdapter(Context context, ArrayList<QuestionsBean> data) {
        super(R.layout.item_home_mode1_qa, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsBean item) {
        helper.addOnClickListener(R.id.item_course_root);
        TagFlowLayout tagFlowLayout = helper.getView(R.id.multi_tags);
        setTagFlowLayout(item.getRelList(), tagFlowLayout);

        RoundedImageView image = helper.getView(R.id.img_portrait);
        GlideApp.with(context)
                .load(item.getHeadimg())
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .into(image);
        helper.setText(R.id.item_qa_title, item.getQuestionTitle());
        // Example: a post with 3 answers ends its time line with "·3个回答".
        helper.setText(R.id.item_qa_time, item.getLaunchTime() + "·" + item.getAnswerCount() + "个回答");
        helper.setText(R.id.item_qa_username, item.getUserName());
    }


    /**
     * Collects each related entry's getSecondeName in list order and installs a fresh TagAdapter,
     * replacing whatever tags a recycled row showed. An empty list leaves the flow layout with no
     * tags.
     */
    private void setTagFlowLayout(List<QuestionsBean.RelListBean> datas, TagFlowLayout tagFlowLayout) {
        List<String> list = new ArrayList<>();
        for (QuestionsBean.RelListBean data : datas) {
            list.add(data.getSecondeName());
        }
        TagAdapter<String> tagAdapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Each tag inflates its own view from the tag layout and shows its text in the
                // tv_tag child.
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_tag_bbs_list_qa, parent, false);

                TextView textView = (TextView) view.findViewById(R.id.tv_tag);
                textView.setText(t);
                return view;
            }
        };


        tagFlowLayout.setAdapter(tagAdapter);

    }
}
