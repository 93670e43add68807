// Stand-in for the Polyv SDK player listener of the same name.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
