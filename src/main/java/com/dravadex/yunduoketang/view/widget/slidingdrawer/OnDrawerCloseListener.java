/*
 * Declares one callback with no arguments and no return value.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

/**
 * 
 *  Drawer 关闭监听接口.
 */
public interface OnDrawerCloseListener {
    void onDrawerClosed();
}
