/*
 * Contract for views that can show an error message.
 */
package com.dravadex.yunduoketang.base;

public interface BaseView<T> {
    //显示错误
    void noticeError(String message);
}
