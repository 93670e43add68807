/*
 * Binds TwoAnswersBean.DataBean replies into the same row layout as QaDetailInitReplyAdapter, but
 * reports to a QaDetailInitComponent.View. Content has no line limit and is prefixed with "回复 "
 * and a blue name when the reply targets a user. Only comment taps are forwarded here; tv_admire
 * shows a count but gets no listener in this class.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.dravadex.yunduoketang.net.response.bean.TwoAnswersBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.component.QaDetailInitComponent;

import java.util.List;

public class QaDetailInitReplyTwoAdapter extends BaseQuickAdapter< TwoAnswersBean.DataBean, BaseViewHolder> {

    private Activity activity;
    List< TwoAnswersBean.DataBean> list;
    QaDetailInitComponent.View view;

    /**
     * Defaults to 0, so the comment button stays hidden until setReplyPrivilege(1) is called and
     * the rows are bound again.
     */
    private int replyPrivilege;

    public void setReplyPrivilege(int replyPrivilege) {
        this.replyPrivilege = replyPrivilege;
    }

    public QaDetailInitReplyTwoAdapter(Activity activity, List< TwoAnswersBean.DataBean> list, QaDetailInitComponent.View view) {
        super(R.layout.adapter_circle_reply_init_item, list);
        this.activity = activity;
        this.list = list;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder helper,TwoAnswersBean.DataBean bean) {
        helper.setVisible(R.id.tv_comment,replyPrivilege== 1);
        // The avatar falls back to R.mipmap.icon both while loading and on error.
        GlideApp.with(activity)
                .load(bean.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon)
                .error(R.mipmap.icon)
                .into((ImageView) helper.getView(R.id.headIv));
        helper.setText(R.id.timeTv, bean.getTimes());
        // tv_admire shows getCommentCount() and tv_comment shows getSecLevelReplyCount(), the same
        // pairing the first-level reply adapter uses.
        helper.setText(R.id.tv_admire, String.valueOf(bean.getCommentCount()));
        helper.setText(R.id.tv_comment, String.valueOf(bean.getSecLevelReplyCount()));
        TextView textView = helper.getView(R.id.contentTv);
        textView.setTextIsSelectable(true);

        // Null or empty replyUserName gives plain text; otherwise the text becomes "回复 " + name in
        // blue + ":" + answer.
        if(TextUtils.isEmpty(bean.getReplyUserName())){


            textView.setText(bean.getAnswerDesc());
        }else{


            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild("回复 ");
            simplifySpanBuild.append(new SpecialTextUnit(bean.getReplyUserName(), CommonUtil.getColor(R.color.blue)))
                    .append(":").append( bean.getAnswerDesc()
            ).build();
            textView.setText(simplifySpanBuild.build());
        }

        helper.setText(R.id.nameTv,bean.getName());
        // Glide replaces the earlier request on the same ImageView with this one.
        GlideApp.with(activity)
                .load(bean.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon)
                .error(R.mipmap.icon)
                .into((ImageView) helper.getView(R.id.headIv));
        helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken at click time; the bean identifies the reply being
                // commented on.
                QaDetailInitReplyTwoAdapter.this.view.update2AddCommentInit(helper.getLayoutPosition(), bean);
            }
        });
    }
}
