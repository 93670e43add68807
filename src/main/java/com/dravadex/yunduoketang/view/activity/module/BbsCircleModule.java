/*
 * Supplies the graph with the QaListActivity given at construction and builds a QaPresenter from
 * it plus a DaoSession, NetManager and CircleComponent.View drawn from the graph.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.component.CircleComponent;
import com.dravadex.yunduoketang.view.activity.presenter.QaPresenter;

import dagger.Provides;

@dagger.Module
public class BbsCircleModule {

    private QaListActivity circleActivity;

    public BbsCircleModule(QaListActivity circleActivity) {
        this.circleActivity = circleActivity;
    }

    @Provides
    QaListActivity privideCircleActivity() {
        return circleActivity;
    }

    @Provides
    QaPresenter providePresenter(DaoSession daoSession, NetManager netManager, CircleComponent.View view) {
        // Uses the stored activity field, not a graph binding, and passes arguments in the
        // presenter's own order: network first, then database.
        return new QaPresenter(netManager, daoSession, circleActivity, view);
    }
}
