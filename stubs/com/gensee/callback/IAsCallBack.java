// Stand-in for the Gensee SDK's desktop-share callback.
package com.gensee.callback;

public interface IAsCallBack {
    void onAsBegin(long userId);
    void onAsEnd();
    void onAsData(byte[] data, int width, int height);
}
