/*
 * Declares two no-argument callbacks, one invoked at a scroll's start, one at its end.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

/**
 *  
 * Drawer 滚动监听接口.
 */
public interface OnDrawerScrollListener {
    void onScrollStarted();

    void onScrollEnded();
}
