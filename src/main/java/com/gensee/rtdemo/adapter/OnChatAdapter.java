/*
 * Shows one chat thread as plain text rows. init picks the message list from the public or the
 * private chat manager and refreshes the view, and each row reads a name and text from that list.
 */
package com.gensee.rtdemo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gensee.room.RtSdk;
import com.gensee.rtdemo.chat.AbsChatMessage;
import com.gensee.rtdemo.chat.PrivateChatManager;
import com.gensee.rtdemo.chat.PublicChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表：attendId 为 -1000 时显示公聊，否则显示与该用户的私聊。
 */
public class OnChatAdapter extends BaseAdapter {
    private final Context context;
    private final String nickName;
    /**
     * Starts empty, so the list shows nothing until init is called.
     */
    private List<AbsChatMessage> msgs = new ArrayList<>();

    public OnChatAdapter(Context context, String nickName, RtSdk rtSdk) {
        this.context = context;
        this.nickName = nickName;
    }

    public void init(long attendId) {
        // An id of -1000 selects public chat. Any other id is a user whose private messages are
        // shown.
        msgs = attendId == -1000 ? PublicChatManager.getIns().getMsgs() : PrivateChatManager.getIns().getMsgs(attendId);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public AbsChatMessage getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; otherwise a new one is created.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        AbsChatMessage msg = getItem(position);
        // A message without a sender name is shown under this adapter's own nickName.
        String name = msg.getSendUserName() == null ? nickName : msg.getSendUserName();
        tv.setText(name + "：" + msg.getText());
        return tv;
    }
}
