/*
 * Pairs a list of CmlcsBean entries with a list of VIP courses as CourseBean. Both start null and
 * are read and replaced whole through the accessors.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

public class VipPrivilegeBean {
    List<CmlcsBean> cmlcs;
    List<CourseBean> vipCourses;

    public List<CmlcsBean> getCmlcs() {
        return cmlcs;
    }

    public void setCmlcs(List<CmlcsBean> cmlcs) {
        this.cmlcs = cmlcs;
    }

    public List<CourseBean> getVipCourses() {
        return vipCourses;
    }

    public void setVipCourses(List<CourseBean> vipCourses) {
        this.vipCourses = vipCourses;
    }
}
