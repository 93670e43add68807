// Stand-in for the Polyv live SDK's PPT load error callback.
package com.easefun.polyvsdk.live.chat;

public interface PolyvLivePPTLoadErrorListener {
    void onError(String tips, int code);
}
