/*
 * Binds the second-level replies shown inside each answer row of QaDetailAdapter: avatar, time,
 * name, two counters and content clipped to two lines. When a reply targets another user, the
 * content becomes a span with that user's name in blue. Like and comment taps call the Init
 * variants of the QaDetailComponent.View callbacks, with the row position and the reply bean.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.component.QaDetailComponent;

import java.util.List;

/**
 * 功能：问答
 */
public class QaDetailInitReplyAdapter  extends BaseQuickAdapter< OneAnswersBean.DataBean.TwoAnswersBean, BaseViewHolder> {

    private Activity activity;
    List< OneAnswersBean.DataBean.TwoAnswersBean> list;
    QaDetailComponent.View view;
    /**
     * Fixed at construction from the parent adapter. Only 1 shows the comment button.
     */
    int replyPrivilege;
    public QaDetailInitReplyAdapter(Activity activity, List< OneAnswersBean.DataBean.TwoAnswersBean> list, QaDetailComponent.View view,int replyPrivilege) {
        super(R.layout.adapter_circle_reply_init_item, list);
        this.activity = activity;
        this.list = list;
        this.view = view;
        this.replyPrivilege = replyPrivilege;
    }

    private void setTextSize(TextView textView, int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneAnswersBean.DataBean.TwoAnswersBean bean) {
        helper.setVisible(R.id.tv_comment,replyPrivilege==1);
        GlideApp.with(activity)
                .load(bean.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .into((ImageView) helper.getView(R.id.headIv));
        helper.setText(R.id.timeTv, bean.getTimes());
        // tv_admire shows getCommentCount() and tv_comment shows getSecLevelReplyCount().
        helper.setText(R.id.tv_admire, String.valueOf(bean.getCommentCount()));
        helper.setText(R.id.tv_comment, String.valueOf(bean.getSecLevelReplyCount()));
        TextView textView = helper.getView(R.id.contentTv);
        textView.setTextIsSelectable(true);
        // Long replies are cut to two lines and end in an ellipsis.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(textView, 16);
        // TextUtils.isEmpty treats both null and "" as having no reply target, so such replies
        // show plain text.
        if(TextUtils.isEmpty(bean.getReplyUserName())){


            textView.setText(bean.getAnswerDesc());
        }else{


            // For example, target name "A" and text "hi" give "回复 A:hi", with only "A" coloured
            // blue.
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild("回复 ");
             simplifySpanBuild.append(new SpecialTextUnit(bean.getReplyUserName(), CommonUtil.getColor(R.color.blue)))
                     .append(":").append( bean.getAnswerDesc()
             ).build();
            // The span is set through the helper on the same contentTv view that the plain branch
            // uses.
            helper.setText(R.id.contentTv,simplifySpanBuild.build());
        }

        helper.setText(R.id.nameTv,bean.getName());
        helper.setOnClickListener(R.id.tv_admire, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is passed with the position, so the handler can act on the reply
                // itself.
                QaDetailInitReplyAdapter.this.view.update2AddFavoriteInit(helper.getLayoutPosition(),bean);
            }
        });
        //评论
        helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QaDetailInitReplyAdapter.this.view.update2AddCommentInit(helper.getLayoutPosition(), bean);
            }
        });
    }
}
