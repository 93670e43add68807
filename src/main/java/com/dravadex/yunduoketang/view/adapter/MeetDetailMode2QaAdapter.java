/*
 * Binds question-and-answer items into list rows and shows at most two rows, however long the
 * backing list is. For each row, convert loads the poster's head image with Glide, fills in the
 * title, the launch time with the answer count, and the user name, then rebuilds the tag flow
 * layout from the item's related list. Tapping a row goes through jumpToQaDetail with type 2 and
 * opens QaDetailActivity. The extras it passes say whether the signed-in user posted that
 * question.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MeetDetailMode2QaAdapter extends BaseQuickAdapter<QaListBean.DataBean, BaseViewHolder> {
    Context context;
    //最多显示条目数
    private int MAX_SHOWCOUNT = 2;
    private List<QaListBean.DataBean> mData;

    public MeetDetailMode2QaAdapter(Context context, List<QaListBean.DataBean> mData) {
        super(R.layout.item_home_mode1_qa, mData);
        this.context = context;
        this.mData = mData;
        // The click position indexes getData() directly. Because getItemCount caps the rows at
        // two, only positions 0 and 1 can be tapped.
        this.setOnItemClickListener((adapter, view, i) -> {
            QaListBean.DataBean dataBean = getData().get(i);
            jumpToQaDetail(context, 2, dataBean);
        });
    }


    /**
     * CanDel is true only when the question's int user id equals the stored user id, which is
     * widened to long for the comparison. Type 3 sends the reply privilege as its own value under
     * ReplyPrivilege. Every other type sends it as a string under AnsAuth, so the constructor's
     * type 2 takes the AnsAuth branch.
     */
    protected void jumpToQaDetail(Context context, int type, QaListBean.DataBean pages) {
        boolean CanDel = false;
        int anotherId = pages.getUserId();
        long userId = Setting.getInstance(context).getUserId();
        if (anotherId == userId) {//本人发布的问题可删除
            CanDel = true;
        }
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", CanDel);
        intent.putExtra("ID", pages.getId());
        intent.putExtra("IsCorP", "");

        if (type == 3) {
            intent.putExtra("ReplyPrivilege", pages.getReplyPrivilege());//取得操作权限
        } else {
            intent.putExtra("AnsAuth", String.valueOf(pages.getReplyPrivilege()));//取得操作权限
        }

        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // With five questions this returns 2. With one or two questions it falls back to the
        // superclass count.
        if (getData().size() > MAX_SHOWCOUNT)
            return MAX_SHOWCOUNT;
        else
            return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, QaListBean.DataBean data) {
        TagFlowLayout layout = helper.getView(R.id.multi_tags);
        setTagFlowLayout(data.getRelList(), layout);
        RoundedImageView icon = helper.getView(R.id.img_portrait);

        // Setting both the placeholder and the error image to head_big means a recycled row shows
        // the default portrait, not the previous row's, while it loads or after a failed load.
        GlideApp.with(context).load(data.getHeadimg())
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .into(icon);


        helper.setText(R.id.item_qa_title, data.getQuestionTitle());
        // The launch time and the answer count are joined by a middle dot. For example, a launch
        // time of 10:30 with 4 answers reads "10:30·4个回答".
        helper.setText(R.id.item_qa_time, data.getLaunchTime() + "·" + data.getAnswerCount() + "个回答");
        helper.setText(R.id.item_qa_username, data.getUserName());

    }

    /**
     * Collects each related item's second-level name as a tag string and installs a new TagAdapter
     * on every bind. That adapter inflates one item_tag_bbs_list_qa view per string.
     */
    private void setTagFlowLayout(List<QaListBean.RelListBean> relList, TagFlowLayout layout) {
        List<String> tags = new ArrayList<>();
        // When relList is null or empty, the adapter is set with no tags, so a recycled row drops
        // the tags of whatever question it showed before.
        if (CheckUtil.isNotEmpty(relList)) {
            for (QaListBean.RelListBean bean : relList) {
                tags.add(bean.getSecondeName());
            }
        }
        layout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout tag = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_tag_bbs_list_qa, parent, false);
                TextView tv = (TextView) tag.findViewById(R.id.tv_tag);
                tv.setText(s);
                return tag;
            }
        });
    }

}
