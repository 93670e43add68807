/*
 * Fills the injected fields of a CoursePackageDetailActivityModeTwo in two steps: BaseActivity's
 * members through the supertype injector, then mPresenter from its provider. A null instance
 * throws NullPointerException before either step runs.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.presenter.CoursePackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageDetailActivityModeTwo_MembersInjector implements MembersInjector<CoursePackageDetailActivityModeTwo> {
    /**
     * Runs first so inherited fields are set before this class's own.
     */
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CoursePackagePresenter> mPresenterProvider;

    public CoursePackageDetailActivityModeTwo_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector, Provider<CoursePackagePresenter> mPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CoursePackageDetailActivityModeTwo instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // One Provider.get call per injection; whether that yields a fresh presenter depends
            // on the binding's scope.
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static  MembersInjector<CoursePackageDetailActivityModeTwo> create(MembersInjector<BaseActivity> supertypeInjector
            , Provider<CoursePackagePresenter> mPresenterProvider) {
        return new CoursePackageDetailActivityModeTwo_MembersInjector(supertypeInjector, mPresenterProvider);
    }
}
