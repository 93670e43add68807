package com.dravadex.yunduoketang.base;

/**
 * Presenter contract: takeView binds the view and dropView releases it, so the two calls should
 * come in pairs.
 */
public interface BasePresenter<T> {

    /**
     * 绑定 view
     *
     * @param view view
     */
    void takeView(T view);


    void dropView();
}
