/*
 * UI state of the publishing screen. onCreate binds the views, attaches a text adapter to the chat
 * list and shows the user name from the intent. The other methods only flip view visibility,
 * selection or a camera flag. The mask layer appears with the chat panel and the private-chat user
 * list, and dismissAll hides every panel along with it. Sent messages are added locally to the
 * chat adapter.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.dwlivedemo_new.controller.live.ChatLayoutController.TextAdapter;
import com.bokecc.sdk.mobile.push.view.DWTextureView;

/**
 * 推流页：摄像头预览、美颜/静音/切换摄像头开关、聊天与私聊面板。
 */
public class PushActivity extends Activity {
    public static final String KEY_NAME = "name";
    DWTextureView mTextureView;
    TextView mUserName;
    TextView mRoomCount;
    ImageView mBeauty;
    ImageView mVoice;
    RelativeLayout mOperLayout;
    LinearLayout mPrivateChatUserLayout;
    RelativeLayout mChatLayout;
    EditText mInput;
    ImageView mEmoji;
    GridView mEmojiGrid;
    RecyclerView mChatList;
    ImageView mPrivateIcon;
    LinearLayout mPrivateChatMsgLayout;
    RecyclerView mPrivateChatUserList;
    FrameLayout mPrivateChatMsgMask;
    TextView mPrivateChatUserName;
    RecyclerView mPrivateChatMsgList;
    FrameLayout mMaskLayer;

    private TextAdapter chatAdapter;
    /**
     * Records which camera is wanted; swapCamera only flips this flag.
     */
    private boolean frontCamera = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_push);
        ButterKnife.bind(this);
        chatAdapter = TextAdapter.attach(mChatList);
        // getStringExtra returns null when KEY_NAME is absent, which leaves the name blank.
        mUserName.setText(getIntent().getStringExtra(KEY_NAME));
        mRoomCount.setText("1人");
        // The chat panel starts hidden; chat() shows it together with the mask.
        mChatLayout.setVisibility(View.GONE);
    }

    void toggleBeauty() {
        // Only the icon's selected state flips here; toggleVoice works the same way.
        mBeauty.setSelected(!mBeauty.isSelected());
    }

    void toggleVoice() {
        mVoice.setSelected(!mVoice.isSelected());
    }

    void swapCamera() {
        frontCamera = !frontCamera;
    }

    void chat() {
        mChatLayout.setVisibility(View.VISIBLE);
        mMaskLayer.setVisibility(View.VISIBLE);
    }

    void emoji() {
        mEmojiGrid.setVisibility(mEmojiGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void sendMsg() {
        String text = mInput.getText().toString().trim();
        if (!text.isEmpty()) {
            // Each line is the displayed user name, a full-width colon and the text. Empty or
            // all-space input is skipped, and the field is cleared only after a send.
            chatAdapter.add(mUserName.getText() + "：" + text);
            mInput.setText("");
        }
    }

    void openPrivateChatUserList() {
        mPrivateChatUserLayout.setVisibility(View.VISIBLE);
        // The mask is shown with the list so that tapping it can close both through dismissAll.
        mMaskLayer.setVisibility(View.VISIBLE);
    }

    void closePrivateChatUserList() {
        // Leaves the mask visible; dismissAll is what hides it.
        mPrivateChatUserLayout.setVisibility(View.GONE);
    }

    void closePrivate() {
        mPrivateChatMsgLayout.setVisibility(View.GONE);
        mPrivateChatMsgMask.setVisibility(View.GONE);
    }

    void backChatUser() {
        // Going back from a private chat hides the message panel and reopens the user list, which
        // also shows the mask again.
        closePrivate();
        openPrivateChatUserList();
    }

    /**
     * 点遮罩收起所有面板。
     */
    void dismissAll() {
        mChatLayout.setVisibility(View.GONE);
        mEmojiGrid.setVisibility(View.GONE);
        closePrivate();
        // Neither closePrivate nor closePrivateChatUserList touches the mask, so it is hidden last
        // here.
        closePrivateChatUserList();
        mMaskLayer.setVisibility(View.GONE);
    }

    void close() {
        finish();
    }
}
