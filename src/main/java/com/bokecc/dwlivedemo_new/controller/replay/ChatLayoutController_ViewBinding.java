/*
 * Binds the replay ChatLayoutController's chat list, private-chat icon, private-chat user panel
 * and chat container from a layout, and nulls those four fields on unbind. No click handlers are
 * attached, so unbind has no listeners to detach.
 */
package com.bokecc.dwlivedemo_new.controller.replay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class ChatLayoutController_ViewBinding implements Unbinder {
  private ChatLayoutController target;

  @UiThread
  public ChatLayoutController_ViewBinding(ChatLayoutController target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field if the id is missing or the view
    // has another type, so the layout must hold all four.
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'mChatList'", RecyclerView.class);
    target.mPrivateChatIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_pc_private_chat, "field 'mPrivateChatIcon'", ImageView.class);
    target.mPrivateChatUserLayout = Utils.findRequiredViewAsType(source, R.id.id_private_chat_user_layout, "field 'mPrivateChatUserLayout'", LinearLayout.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatLayoutController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above instead of
    // silently repeating.
    this.target = null;

    target.mChatList = null;
    target.mPrivateChatIcon = null;
    target.mPrivateChatUserLayout = null;
    target.mChatLayout = null;
  }
}
