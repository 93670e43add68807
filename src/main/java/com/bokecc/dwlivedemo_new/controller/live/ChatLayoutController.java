/*
 * Drives the live chat panel. The constructor binds the panel's views and attaches a TextAdapter
 * to the public chat list, and addChatMessage formats each incoming message and appends it there.
 * The package-private handlers toggle the emoji grid, show or hide the private chat user list and
 * message layer, and send trimmed public text through the DWLive singleton. TextAdapter is a
 * static nested class, so the live question panel and both replay panels reuse it for their own
 * lists.
 */
package com.bokecc.dwlivedemo_new.controller.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.controller.BaseLayoutController;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/** 直播聊天操作类 */
public class ChatLayoutController extends BaseLayoutController {
    RecyclerView mChatList;
    LinearLayout mPrivateChatUserLayout;
    RelativeLayout mChatLayout;
    EditText mInput;
    ImageView mEmoji;
    GridView mEmojiGrid;
    ImageView mPrivateIcon;
    LinearLayout mPrivateChatMsgLayout;
    RecyclerView mPrivateChatUserList;
    FrameLayout mPrivateChatMsgMask;
    TextView mPrivateChatUserName;
    RecyclerView mPrivateChatMsgList;

    private final Context mContext;
    private final TextAdapter chatAdapter;

    public ChatLayoutController(Context context, View view) {
        mContext = context;
        ButterKnife.bind(this, view);
        // Attach reads mChatList, so it has to come after bind. The adapter is kept because
        // addChatMessage appends through it.
        chatAdapter = TextAdapter.attach(mChatList);
    }

    public void addChatMessage(ChatMessage msg) {
        // Each row reads as name, full-width colon, text. A null name or message becomes the word
        // null through string concatenation, and a null msg throws.
        chatAdapter.add(msg.getUserName() + "：" + msg.getMessage());
    }

    void emoji() {
        // Only VISIBLE counts as shown, so both GONE and INVISIBLE switch to VISIBLE.
        mEmojiGrid.setVisibility(mEmojiGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void openPrivateChatUserList() {
        mPrivateChatUserLayout.setVisibility(View.VISIBLE);
    }

    void closePrivateChatUserList() {
        mPrivateChatUserLayout.setVisibility(View.GONE);
    }

    void closePrivate() {
        mPrivateChatMsgLayout.setVisibility(View.GONE);
        mPrivateChatMsgMask.setVisibility(View.GONE);
    }

    void backChatUser() {
        closePrivate();
        openPrivateChatUserList();
    }

    void sendMsg() {
        String text = mInput.getText().toString().trim();
        // Whitespace-only input trims to empty. In that case the toast shows and the field keeps
        // what was typed, so nothing is sent or cleared.
        if (text.isEmpty()) {
            Toast.makeText(mContext, "聊天内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        DWLive.getInstance().sendPublicChatMsg(text);
        mInput.setText("");
        mEmojiGrid.setVisibility(View.GONE);
    }

    /**
     * 一行一条文字的列表，新行加在末尾并滚到末尾。
     */
    public static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> items = new ArrayList<>();
        private RecyclerView list;

        /**
         * Sets a vertical LinearLayoutManager and this adapter on the list, and keeps the list so
         * add can scroll it.
         */
        public static TextAdapter attach(RecyclerView list) {
            TextAdapter adapter = new TextAdapter();
            adapter.list = list;
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(adapter);
            return adapter;
        }

        public void add(String text) {
            items.add(text);
            // Notifies only the new last position rather than the whole set, then scrolls to it.
            // For example, with two rows present, a third goes to index 2 and the list jumps to
            // row 2.
            notifyItemInserted(items.size() - 1);
            list.scrollToPosition(items.size() - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a plain
            // TextView that onBindViewHolder fills.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
