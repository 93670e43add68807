/*
 * Read-only replay chat panel. After binding, it attaches a TextAdapter to the chat list without
 * keeping a reference, so this class never adds rows. It also hides the chat input area and the
 * private chat user list.
 */
package com.bokecc.dwlivedemo_new.controller.replay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.controller.live.ChatLayoutController.TextAdapter;

/** 回放聊天操作类：只看，不能发言 */
public class ChatLayoutController {
    RecyclerView mChatList;
    ImageView mPrivateChatIcon;
    LinearLayout mPrivateChatUserLayout;
    RelativeLayout mChatLayout;

    public ChatLayoutController(Context context, View view) {
        ButterKnife.bind(this, view);
        TextAdapter.attach(mChatList);
        mChatLayout.setVisibility(View.GONE);
        mPrivateChatUserLayout.setVisibility(View.GONE);
    }
}
