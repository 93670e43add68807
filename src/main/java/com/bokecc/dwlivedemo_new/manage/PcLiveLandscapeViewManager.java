/*
 * Binds the landscape live overlay and routes its clicks through one onClick that branches on the
 * view id. Close asks the activity for portrait orientation, and send passes the trimmed input to
 * the DWLive singleton. The emoji button toggles the grid, and the mask hides grid and mask
 * together. Any other view that reaches onClick only flips its own selected state.
 */
package com.bokecc.dwlivedemo_new.manage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.sdk.mobile.live.DWLive;

/**
 * 横屏直播上的控制层：关闭回竖屏、发聊天、表情面板，其余按钮为开关。
 */
public class PcLiveLandscapeViewManager {
    TextView mUserCount;
    LinearLayout mLeftLayout;
    TextView mLiveAnnounce;
    ImageView mBarrageControl;
    ImageView mLiveClose;
    ImageView mEmoji;
    EditText mInput;
    RelativeLayout mChatLayout;
    GridView mEmojiGrid;
    FrameLayout mMaskLayer;
    RelativeLayout mTopLayout;
    ImageView mChangeSource;
    ImageView ivChangeAudioVideo;
    Button idPushChatSend;
    LinearLayout idPushBottom;
    TextView mTitle;
    LinearLayout mRightLayout;
    ImageView ivAnnounceNew;
    ImageView rtcView;

    private final Activity activity;

    public PcLiveLandscapeViewManager(Activity activity, View root) {
        this.activity = activity;
        ButterKnife.bind(this, root);
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_phone_live_close) {
            // Close does not finish the activity here; it only requests portrait orientation.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == R.id.id_push_chat_send) {
            // The trimmed text is sent as it is, and the field is cleared afterwards.
            DWLive.getInstance().sendPublicChatMsg(mInput.getText().toString().trim());
            mInput.setText("");
        } else if (id == R.id.id_push_chat_emoji) {
            mEmojiGrid.setVisibility(mEmojiGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.id_land_live_push_mask_layer) {
            mEmojiGrid.setVisibility(View.GONE);
            mMaskLayer.setVisibility(View.GONE);
        } else {
            // Selection is the only state kept for these buttons, so two clicks return a button to
            // where it started.
            view.setSelected(!view.isSelected());
        }
    }
}
