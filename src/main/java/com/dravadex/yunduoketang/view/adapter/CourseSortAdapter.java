/*
 * Grid check adapter for course sorting, built by injection from a CourseFragment, which it hands
 * to GridCheckAdapter and also keeps.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import javax.inject.Inject;

public class CourseSortAdapter extends GridCheckAdapter {

    private CourseFragment mCourseFragment;
    @Inject
    public CourseSortAdapter(CourseFragment courseFragment) {
        super(courseFragment);
        mCourseFragment = courseFragment;
    }

}
