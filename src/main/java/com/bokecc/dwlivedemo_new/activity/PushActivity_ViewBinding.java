/*
 * Connects a PushActivity to the views of its inflated layout. The constructor finds each required
 * view under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward taps to activity methods such as toggleBeauty, sendMsg and close. Every
 * view that receives a listener is also kept in one of this object's own View fields, so unbind
 * can later detach that listener, including on views the activity never stores. The object must be
 * built after the layout exists, because a missing or wrongly typed view makes the lookup throw.
 * unbind may run only once; it clears the activity's fields and the listeners so the views no
 * longer lead back to the activity.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.sdk.mobile.push.view.DWTextureView;

public class PushActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call and
     * throw.
     */
    private PushActivity target;

    /**
     * Each of these twelve fields holds a view that was given a click listener, so unbind can
     * remove it. Seven of them, for close, swapCamera, chat, sendMsg, closePrivate,
     * closePrivateChatUserList and backChatUser, have no matching activity field, so this object
     * is the only holder of those views.
     */
    private View view7f090076;
    private View view7f090078;
    private View view7f09007e;
    private View view7f09007f;
    private View view7f090080;
    private View view7f090085;
    private View view7f090086;
    private View view7f090087;
    private View view7f09008a;
    private View view7f09008b;
    private View view7f090089;
    private View view7f09008f;

    @UiThread
    public PushActivity_ViewBinding(PushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushActivity_ViewBinding(final PushActivity target, View source) {
        this.target = target;

        // A reused working reference: each click-bound view is found once, cast into the activity
        // field where there is one, then saved in its own field before its listener is attached.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent under source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore fails here rather than later as a null.
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.id_push_gl_surface, "field 'mTextureView'", DWTextureView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.id_push_pusher_name, "field 'mUserName'", TextView.class);
        target.mRoomCount = Utils.findRequiredViewAsType(source, R.id.id_push_online_count, "field 'mRoomCount'", TextView.class);
        // For views with both a field and a click method, the untyped lookup comes first so the
        // same View can be cast for the field and also kept for unbind; the quoted text only
        // shapes the error message.
        view = Utils.findRequiredView(source, R.id.id_push_beauty, "field 'mBeauty' and method 'toggleBeauty'");
        target.mBeauty = Utils.castView(view, R.id.id_push_beauty, "field 'mBeauty'", ImageView.class);
        view7f090078 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // reset on the main thread, so a quick double tap does not toggle beauty twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by the anonymous listener, so
                // each listener keeps the activity reachable until unbind removes it.
                target.toggleBeauty();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_voice, "field 'mVoice' and method 'toggleVoice'");
        target.mVoice = Utils.castView(view, R.id.id_push_voice, "field 'mVoice'", ImageView.class);
        view7f09008f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleVoice();
            }
        });
        target.mOperLayout = Utils.findRequiredViewAsType(source, R.id.id_push_oper_layout, "field 'mOperLayout'", RelativeLayout.class);
        target.mPrivateChatUserLayout = Utils.findRequiredViewAsType(source, R.id.id_private_chat_user_layout, "field 'mPrivateChatUserLayout'", LinearLayout.class);
        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_push_chat_emoji, "field 'mEmoji' and method 'emoji'");
        target.mEmoji = Utils.castView(view, R.id.id_push_chat_emoji, "field 'mEmoji'", ImageView.class);
        view7f090076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emoji();
            }
        });
        target.mEmojiGrid = Utils.findRequiredViewAsType(source, R.id.id_push_emoji_grid, "field 'mEmojiGrid'", GridView.class);
        target.mChatList = Utils.findRequiredViewAsType(source, R.id.id_push_chat_list, "field 'mChatList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_push_private_chat, "field 'mPrivateIcon' and method 'openPrivateChatUserList'");
        target.mPrivateIcon = Utils.castView(view, R.id.id_push_private_chat, "field 'mPrivateIcon'", ImageView.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPrivateChatUserList();
            }
        });
        target.mPrivateChatMsgLayout = Utils.findRequiredViewAsType(source, R.id.id_private_chat_msg_layout, "field 'mPrivateChatMsgLayout'", LinearLayout.class);
        target.mPrivateChatUserList = Utils.findRequiredViewAsType(source, R.id.id_private_chat_user_list, "field 'mPrivateChatUserList'", RecyclerView.class);
        target.mPrivateChatMsgMask = Utils.findRequiredViewAsType(source, R.id.id_private_chat_msg_mask, "field 'mPrivateChatMsgMask'", FrameLayout.class);
        target.mPrivateChatUserName = Utils.findRequiredViewAsType(source, R.id.id_private_chat_title, "field 'mPrivateChatUserName'", TextView.class);
        target.mPrivateChatMsgList = Utils.findRequiredViewAsType(source, R.id.id_private_chat_list, "field 'mPrivateChatMsgList'", RecyclerView.class);
        // Taps on the mask layer call dismissAll; the layer is also stored in mMaskLayer so the
        // activity can show or hide it.
        view = Utils.findRequiredView(source, R.id.id_push_mask_layer, "field 'mMaskLayer' and method 'dismissAll'");
        target.mMaskLayer = Utils.castView(view, R.id.id_push_mask_layer, "field 'mMaskLayer'", FrameLayout.class);
        view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissAll();
            }
        });
        // From here on the views are bound for clicks only and the activity holds no reference to
        // them, so the saved field is unbind's only way to reach each listener.
        view = Utils.findRequiredView(source, R.id.id_push_close, "method 'close'");
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_camera, "method 'swapCamera'");
        view7f09007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.swapCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_private_chat_user_close, "method 'closePrivateChatUserList'");
        view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closePrivateChatUserList();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_chat, "method 'chat'");
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_private_chat_close, "method 'closePrivate'");
        view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closePrivate();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_chat_send, "method 'sendMsg'");
        view7f090086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_private_chat_back, "method 'backChatUser'");
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backChatUser();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target before nulling it, so the activity's fields can still be cleared below and
        // a repeated call sees null and throws.
        PushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the view tree be released even if the activity object
        // outlives it.
        target.mTextureView = null;
        target.mUserName = null;
        target.mRoomCount = null;
        target.mBeauty = null;
        target.mVoice = null;
        target.mOperLayout = null;
        target.mPrivateChatUserLayout = null;
        target.mChatLayout = null;
        target.mInput = null;
        target.mEmoji = null;
        target.mEmojiGrid = null;
        target.mChatList = null;
        target.mPrivateIcon = null;
        target.mPrivateChatMsgLayout = null;
        target.mPrivateChatUserList = null;
        target.mPrivateChatMsgMask = null;
        target.mPrivateChatUserName = null;
        target.mPrivateChatMsgList = null;
        target.mMaskLayer = null;

        // Detaching each listener breaks the path from these views back to the activity through
        // the captured target. Nulling the field afterwards means this binding keeps no views
        // either.
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f09008f.setOnClickListener(null);
        view7f09008f = null;
        view7f090076.setOnClickListener(null);
        view7f090076 = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        view7f090086.setOnClickListener(null);
        view7f090086 = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
    }
}
