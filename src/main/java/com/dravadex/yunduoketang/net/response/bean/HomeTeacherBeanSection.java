/*
 * Section-list entry that is either a header row holding text or an item row wrapping one
 * TeacherBean.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HomeTeacherBeanSection extends SectionEntity<TeacherBean> {
    /**
     * Set only by the item constructor; header rows keep the default 0.
     */
    public int postion;
    public HomeTeacherBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeTeacherBeanSection( TeacherBean teacherBean,int postion ) {
        super(teacherBean);
        this.postion=postion;
    }
}
