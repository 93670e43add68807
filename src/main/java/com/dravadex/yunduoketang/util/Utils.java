/*
 * A static field shared by the whole app; it is null until something assigns it.
 */
package com.dravadex.yunduoketang.util;

import com.dravadex.yunduoketang.view.bean.CourseTypeBean;

/**
 * Holds the course type last picked in the classify list.
 */
public class Utils {
    public static CourseTypeBean mCourseTypeBean;
}
