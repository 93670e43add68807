/*
 * Shows one message's title, creation time and HTML content, read back from a JSON string in the
 * launching intent.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.util.JsonUtil;

/**
 * One message, handed over whole as JSON in extra KEY_MYMSG.
 */
public class MsgDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ((TextView) findViewById(R.id.title)).setText("消息详情");
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        // json2Bean turns the KEY_MYMSG extra into a MsgBean.DataBean. If it yields null, only the
        // toolbar title and back button are set.
        MsgBean.DataBean msg = JsonUtil.json2Bean(getIntent().getStringExtra("KEY_MYMSG"), MsgBean.DataBean.class);
        // Past this check all three fields are filled. Content is parsed as HTML so its tags
        // render as styled text, and null content is shown as empty text instead of being parsed.
        if (msg == null) return;
        ((TextView) findViewById(R.id.tv_title)).setText(msg.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(msg.getCreateTime());
        ((TextView) findViewById(R.id.tv_content)).setText(msg.getContent() == null ? "" : Html.fromHtml(msg.getContent()));
    }
}
