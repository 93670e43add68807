// Stand-in for the CC live SDK's room events (chat and questions).
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

public interface DWLiveListener {
    void onPublicChatMessage(ChatMessage msg);
    void onQuestion(ChatMessage question);
}
