/*
 * Wraps either a header title or a CourseBean as one row of a sectioned list, adding the row's
 * position and a VIP marker. Header rows leave position at 0.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 主要用于多类型布局
 * <p> CourseBeanSection</p>
 */
public class CourseBeanSection extends SectionEntity<CourseBean> {
    public int postion;

    public CourseBeanSection(boolean isHeader, String header) {
        super( isHeader, header );

    }

    public CourseBeanSection(boolean isHeader, String header, boolean isVip) {
        super(isHeader, header);
        this.isVip = isVip;
    }

    public boolean isVip;

    public boolean isVip() {
        return isVip;
    }

    public CourseBeanSection(CourseBean t, int postion, boolean isVip) {
        super(t);
        this.postion = postion;
        this.isVip = isVip;
    }

    /**
     * Unlike the three-argument form, this constructor leaves isVip false.
     */
    public CourseBeanSection(CourseBean t, int postion) {
        super( t );
        this.postion = postion;
    }
}
