/*
 * Declares one callback with no arguments and no return value.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

/**
 *  
 * Drawer 打开事件监听器接口.
 */
public interface OnDrawerOpenListener {
    void onDrawerOpened();
}
