/*
 * Adapts CoursePackageBean to SectionEntity: one constructor builds a header row with title text,
 * the other an item row holding a package.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CoursePackageBeanSection extends SectionEntity<CoursePackageBean> {

    public CoursePackageBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CoursePackageBeanSection(CoursePackageBean coursePackageBean) {
        super(coursePackageBean);
    }


}
