/*
 * Declares the contract for the course package detail screen: Presenter is bound to View through
 * BasePresenter, and View, also a progress dialog host, receives package data to fill or update,
 * collection state, a finish request and its Context.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.content.Context;

import com.dravadex.yunduoketang.base.BasePresenter;
import com.dravadex.yunduoketang.base.BaseView;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;

public interface CoursePackageDetailConstract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView<Presenter>, IProgressDialog {

        void fillData(CoursePackageNewBean data);

        void update(CoursePackageNewBean data);

        void updateCollection(boolean b);

        void finishActivity();

        Context getViewContext();

    }
}
