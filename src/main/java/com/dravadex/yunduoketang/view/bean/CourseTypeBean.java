/*
 * A node in a course-type tree built on CourseList. It adds a checked flag and a list of child
 * nodes.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.CourseList;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeBean extends CourseList {

    private boolean checked = false;

    /**
     * Starts as an empty ArrayList so addChild works right after construction. After
     * setChildren(null), the next addChild throws NullPointerException.
     */
    private List<CourseTypeBean> children = new ArrayList<>();

    public CourseTypeBean(){

    }

    /**
     * Passes id, name and pId unchanged to the CourseList constructor.
     */
    public CourseTypeBean(long id,String name,long pId){
        super(id,name,pId);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CourseTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<CourseTypeBean> children) {
        this.children = children;
    }

    public void addChild(CourseTypeBean childBean){
        children.add(childBean);
    }

}
