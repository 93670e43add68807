// Stand-in for the Gensee SDK's chat callback.
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatMessage(ChatMsg msg);
    void onChatCensor(long userId, String msgId);
    void onChatEnable(boolean enable);
    void onChatMode(int mode);
}
