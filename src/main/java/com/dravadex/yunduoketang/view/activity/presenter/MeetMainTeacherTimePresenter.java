/*
 * Presenter for the teacher-time meeting screen. It passes the network manager, the database
 * session and the activity to BasePresenter, and stores the activity and its Resources, but
 * declares no methods of its own.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.res.Resources;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;

public class MeetMainTeacherTimePresenter extends BasePresenter {
    MeetMainTeacherTimeActivity activity;
    Resources res;

    public MeetMainTeacherTimePresenter(NetManager netManager, DaoSession appDaoSession, MeetMainTeacherTimeActivity activity) {
        super(netManager, appDaoSession, activity);
        this.activity = activity;
        res = this.activity.getResources();
    }
}
