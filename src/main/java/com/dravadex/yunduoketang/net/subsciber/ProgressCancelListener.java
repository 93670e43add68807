/*
 * A single no-argument callback for cancel events, which the implementer handles.
 */
package com.dravadex.yunduoketang.net.subsciber;

/**
 * 回调接口，自行处理取消事件
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
