// Stand-in for the Gensee SDK's chat emoji resources; the stand-in chat is plain text, so there is nothing to load.
package com.gensee.rtlib;

import android.content.Context;

public class ChatResource {
    public static void initChatResource(Context context) { }
}
