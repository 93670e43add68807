// Stand-in for the Gensee SDK's audio callback.
package com.gensee.callback;

public interface IAudioCallBack {
    void onAudioLevel(int level, long userId);
}
