/*
 * Extends the detail View with the callbacks that the stage and title views here use: buying a
 * stage, paid state, a FragmentManager for dialogs, and the package id.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import androidx.fragment.app.FragmentManager;

import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;

public interface CoursePackageDetailViewTwo extends CoursePackageDetailConstract.View {
    void buyStageAndClassTypes(StageAndClassTypesBean bean);

    boolean isPaid();

    FragmentManager getViewFragmentManager();

    int getCoursePackageId();
}
