/*
 * Supplies the course screen's presenter and two adapters, each built around the one
 * CourseFragment passed to the constructor. The module has to be created with that fragment before
 * the subcomponent is built, because every provider here reads the stored field.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;
import com.dravadex.yunduoketang.view.fragment.scope.CourseScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CourseModule {
    private CourseFragment mCourseFragment;

    public CourseModule(CourseFragment courseFragment){
        mCourseFragment = courseFragment;
    }

    @CourseScope @Provides CoursePresenter providePresenter(CourseManager courseManager, DaoSession daoSession){
        return new CoursePresenter(mCourseFragment, courseManager, daoSession);
    }

    /**
     * This is built exactly like the "type" binding. The qualifier makes the two into separate
     * bindings, so the sort and type adapters are distinct objects.
     */
    @CourseScope @Provides @Named("sort") CourseSortAdapter provideSortAdapter(){
        return new CourseSortAdapter(mCourseFragment);
    }

    @CourseScope @Provides @Named("type") CourseSortAdapter provideCourseAdapter(){
        return new CourseSortAdapter(mCourseFragment);
    }
}
