/*
 * Builds a SubjectTestPresenter from the SubjectTestActivity given at construction plus a
 * DaoSession and NetManager from the graph.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import dagger.Provides;

@dagger.Module
public class SubjectTestModule {

    private SubjectTestActivity mSubjectPaperTypeActivity;

    public SubjectTestModule(SubjectTestActivity subjectPaperTypeActivity) {
        mSubjectPaperTypeActivity = subjectPaperTypeActivity;
    }

    /**
     * The activity is not offered to the graph itself; it reaches the presenter only through this
     * method, placed first among its arguments.
     */
    @Provides
    SubjectTestPresenter providePresenter(DaoSession daoSession, NetManager netManager) {
        return new SubjectTestPresenter(mSubjectPaperTypeActivity, daoSession, netManager);
    }

}
