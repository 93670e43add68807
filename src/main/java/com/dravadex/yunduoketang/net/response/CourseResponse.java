/*
 * Response envelope holding a list of CourseBean, set through the constructor or the setter,
 * alongside BasicResponse's flag and message.
 */
package com.dravadex.yunduoketang.net.response;

import com.google.gson.annotations.Expose;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;

import java.util.ArrayList;

public class CourseResponse extends BasicResponse {

    @Expose
    private ArrayList<CourseBean> data;

    public CourseResponse(int flag, String msg, ArrayList<CourseBean> data) {
        super(flag, msg);
        this.data = data;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this response.
     */
    public ArrayList<CourseBean> getData() {
        return data;
    }

    public void setData(ArrayList<CourseBean> data) {
        this.data = data;
    }
}
