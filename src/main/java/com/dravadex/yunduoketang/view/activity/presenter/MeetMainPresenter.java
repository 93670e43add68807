/*
 * Presenter for the meeting main screen. It passes the network manager, the database session and
 * the activity to BasePresenter, and keeps the activity and its Resources in fields without adding
 * any behaviour.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.res.Resources;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;

public class MeetMainPresenter extends BasePresenter {
    MeetMainActivity activity;

    Resources res;

    public MeetMainPresenter(NetManager netManager, DaoSession appDaoSession, MeetMainActivity activity) {
        super(netManager, appDaoSession, activity);
        this.activity = activity;
        res = this.activity.getResources();
    }
}
