// Stand-in for the Gensee SDK's video callback.
package com.gensee.callback;

import com.gensee.routine.UserInfo;

public interface IVideoCallBack {
    void onVideoCameraOpened();
    void onVideoCameraClosed();
    void onVideoJoin(UserInfo user);
    void onVideoLeave(long userId);
    void onVideoDataRender(long userId, int width, int height, int format, float ratio, byte[] data);
}
