/*
 * Opens the course-package and course detail screens, choosing each screen's activity class from
 * the display mode that CommonUtil reports for it.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.content.Intent;

import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

public class ModeController {
    /**
     * 启动课包详情
     */
    public static void startCoursePackageActivity(Context context, int classPackageId) {
        // MODE_TWO selects the mode-two package screen; every other mode keeps
        // CoursePackageDetailActivity.
        ThemeModeEnum coursePkgMode = CommonUtil.guerryCoursePkgDetailMode();
        int mode = coursePkgMode.getModeCode();
        Intent intent = new Intent(context, CoursePackageDetailActivity.class);
        if (mode == ThemeModeEnum.MODE_TWO.getModeCode()) {
            intent = new Intent(context, CoursePackageDetailActivityModeTwo.class);
        }
        intent.putExtra("classPackageId", classPackageId);
        context.startActivity(intent);
    }
    /**
     * Overload that passes 0 as the package id.
     */
    public static void startCourseDetailActivity(Context context, long courseId) {
        startCourseDetailActivity(context, 0, courseId);
    }
    /**
     * 启动课程详情
     */
    public static void startCourseDetailActivity(Context context, int pkgId, long courseId) {
        // MeetCourseDetailActivity is both the default and the MODE_ONE choice, so only MODE_TWO
        // changes the screen.
        ThemeModeEnum modeEnum = CommonUtil.guerryCourseDetailMode();
        int mode = modeEnum.getModeCode();
        Intent intent = new Intent(context, MeetCourseDetailActivity.class);
        if (mode == ThemeModeEnum.MODE_ONE.getModeCode()) {
            intent = new Intent(context, MeetCourseDetailActivity.class);
        } else if (mode == ThemeModeEnum.MODE_TWO.getModeCode()) {
            intent = new Intent(context, MeetCourseDetail2Activity.class);
        }
        // The course id goes as a long extra and the package id as an int extra, 0 when the caller
        // gave no package.
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("COURSE_PKG_ID", pkgId);
        context.startActivity(intent);
    }
}
