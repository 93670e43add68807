/*
 * Binds one message entry per row of a BaseQuickAdapter list: the title, the content with markup
 * removed, the creation time as hours and minutes, and an unread marker. The constructor supplies
 * the single row layout, and convert fills each recycled holder from its bean. Taps on the delete
 * view and the content area are registered as child clicks, so the adapter's owner handles them
 * through its item-child click listener rather than here.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;

import java.util.Date;

public class MyMsgAdapter extends BaseQuickAdapter<MsgBean.DataBean, BaseViewHolder> {
    public MyMsgAdapter() {
        super(R.layout.item_mymsg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.DataBean item) {
        TextView msg_title = helper.getView(R.id.item_msg_title);
        TextView msg_content = helper.getView(R.id.item_msg_content);
        ImageView msg_status = helper.getView(R.id.item_msg_status);
        TextView msg_time = helper.getView(R.id.item_msg_time);

        msg_title.setText(item.getTitle());
        // Tags are stripped with a non-greedy pattern first, so Html.fromHtml only decodes
        // entities; "<b>Hi</b> &amp; bye" shows as "Hi & bye". A null content throws here.
        msg_content.setText(Html.fromHtml(item.getContent().replaceAll("<.*?>", "")));

        Date date = DateUtil.getDate(item.getCreateTime());

        // When DateUtil yields no date, the time view is not written, so it keeps whatever text it
        // last showed.
        if (CheckUtil.isNotEmpty(date)) {
            String str = DateUtil.getString(date, DateUtil.FORMATOR_HM);
            msg_time.setText(str);
        }

        // Only a read flag of exactly "0" shows the marker, and a null flag throws; INVISIBLE
        // rather than GONE keeps the marker's space so rows stay aligned.
        if (item.getReadFlag().equals("0")) {
            msg_status.setVisibility(View.VISIBLE);
        } else {
            msg_status.setVisibility(View.INVISIBLE);
        }

        CommonUtil.setGradientDrawable(msg_status, R.color.blue);

        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.content);
    }
}
