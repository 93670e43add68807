/*
 * Shared base for presenters. It keeps the network manager, database session and Context that the
 * subclass passes in, and shows toast notices through ToastUtil with that Context.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.ToastUtil;

/**
 * Base of the screen presenters: holds the network and database access and shows short notices.
 */
public class BasePresenter {
    protected NetManager mNetManager;
    protected DaoSession mDaoSession;
    /**
     * Used here only for toasts; the presenter keeps a reference to whatever Context it was given.
     */
    protected Context context;

    public BasePresenter(NetManager netManager, DaoSession daoSession, Context context) {
        mNetManager = netManager;
        mDaoSession = daoSession;
        this.context = context;
    }

    /** Failed request without a server message. */
    public void notice() {
        notice("网络错误");
    }

    public void notice(String msg) {
        ToastUtil.showStringToast(context, msg);
    }
}
