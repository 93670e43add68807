// Stand-in for the Polyv live SDK's inner PPT view contract (layout hand-off with the video view).
package com.easefun.polyvsdk.live.chat;

public interface IPolyvLiveInnerPPTView {
    void setLiveType(boolean alone);
    void videoViewPPTLiveLayoutChange();
    void videoViewPPTLiveLayoutResume();
    void videoViewMeasureFinish();
    boolean waittingSwapLocationSur();
    int getLayoutChange_left();
    void setLayoutChange_left(int left);
    int getLayoutChange_top();
    void setLayoutChange_top(int top);
    int getPortrait_left();
    void setPortrait_left(int left);
    int getPortrait_top();
    void setPortrait_top(int top);
}
